package com.draratra.base.bean

/**
 * 产品编辑实体
 */

data class EstimateEditBean(
    val foundationList: List<Foundation>,
    var moduleList: List<ModuleNew>,
)
