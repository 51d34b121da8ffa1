/*
 * Holds the settings of one image preview in a single shared instance. A caller sets them through
 * chained setters, each returning this, and then start launches the activity, which reads the
 * public getters. Because every caller shares the state, reset has to run between previews, or the
 * next preview starts with the previous one's values.
 */
package com.draratra.base.image

import android.content.Context

import com.draratra.base.R
import com.draratra.base.activity.CustomImagePreviewActivity
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppImageInfoBean

/**
 * Shared settings of the full-screen image preview: callers chain the setters on getInstance() and
 * call start(); CustomImagePreviewActivity reads them back and calls reset() when it closes.
 */
class CustomImagePreview private constructor() {

    /**
     * Needed only until start; reset clears it so the shared instance drops the screen that opened
     * the preview.
     */
    private var context: Context? = null

    var imageInfoList: List<TaoAppImageInfoBean> = ArrayList()
        private set
    var index = 0
        private set
    var isShowIndicator = true
        private set
    var isShowGoodsDetailButton = false
        private set
    var isShowWatermark = false
        private set
    var isShowSavePic = false
        private set
    var goodsId = ""
        private set
    var goodsStatus: String? = null
        private set
    var tableStatus: String? = null
        private set
    var isFromSeller = false
        private set
    var isHiddenBottom = false
        private set
    var errorPlaceHolder = R.mipmap.ic_goods_placeholder
        private set

    fun setContext(context: Context?): CustomImagePreview {
        this.context = context
        return this
    }

    fun setIndex(index: Int): CustomImagePreview {
        this.index = index
        return this
    }

    fun setImage(url: String): CustomImagePreview = setImageList(listOf(url))

    fun setImageList(list: List<String>): CustomImagePreview {
        // A plain url list uses the same url as both thumbnail and original, so each preview page
        // loads that url at full size.
        imageInfoList = list.map { TaoAppImageInfoBean().apply { thumbnailUrl = it; originUrl = it } }
        return this
    }

    /** Images that carry an "is_user" flag ("1" shows the user mark on that page). */
    fun setImageListStr(list: List<TaoAppGoodsDetailBean.ImageListStr>): CustomImagePreview {
        imageInfoList = list.map { TaoAppImageInfoBean().apply { thumbnailUrl = it.img; originUrl = it.img; isUser = it.is_user } }
        return this
    }

    fun setGoodsId(goodsId: String): CustomImagePreview {
        this.goodsId = goodsId
        return this
    }

    fun setShowGoodsDetailButton(show: Boolean): CustomImagePreview {
        isShowGoodsDetailButton = show
        return this
    }

    fun setShowWatermark(show: Boolean): CustomImagePreview {
        isShowWatermark = show
        return this
    }

    fun setShowSavePic(show: Boolean): CustomImagePreview {
        isShowSavePic = show
        return this
    }

    /** Opens the preview; without a context nothing opens. An index past the list starts at 0. */
    fun start() {
        val context = context ?: return
        // An index of 5 with three images, or any negative index, becomes 0 before the activity
        // opens; an empty list also leaves the index at 0.
        if (index !in imageInfoList.indices) index = 0
        CustomImagePreviewActivity.launch(context)
    }

    /** Back to the defaults, so the next preview does not inherit this one's settings. */
    fun reset() {
        // The context is cleared first, so start does nothing until setContext is called again.
        context = null
        imageInfoList = ArrayList()
        index = 0
        isShowIndicator = true
        isShowGoodsDetailButton = false
        isShowWatermark = false
        isShowSavePic = false
        goodsId = ""
        goodsStatus = null
        tableStatus = null
        isFromSeller = false
        isHiddenBottom = false
    }

    companion object {
        /**
         * JvmName keeps this property's getter from clashing on the JVM with getInstance below,
         * which has the same signature.
         */
        @get:JvmName("instance")
        val instance: CustomImagePreview by lazy { CustomImagePreview() }

        fun getInstance(): CustomImagePreview = instance
    }
}
