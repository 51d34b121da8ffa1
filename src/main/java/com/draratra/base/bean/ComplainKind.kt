package com.draratra.base.bean

// 投诉类型
data class ComplainKind(
    val complaint_kind: String,//母级标题
    val complaint_subitem_kind: String,//子级标题
    val complaint_subitem_kind_list: List<String>,//子级内容
    val created_at: String,
    val id: Int,
    val remark: String,
    val sort: Int,
    val updated_at: String,
    var isSelect: Boolean = false,
)
