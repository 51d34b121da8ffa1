/*
 * Full-screen image gallery that takes its image list, start index and display flags from the
 * shared CustomImagePreview.instance, not from the Intent. initView fills a TaoAppHackyViewPager
 * with a CustomImagePreviewAdapter and shows or hides the user badge, page indicator, watermark,
 * goods-detail button and save button. A page-change listener keeps currentItem, the badge and the
 * page text in step with the visible page. The public setAlpha darkens the background and hides
 * the indicator while not fully opaque. finish resets the shared singleton and closes the adapter,
 * so the singleton must be filled before each launch.
 */
package com.draratra.base.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.draratra.base.R
import com.draratra.base.bean.TaoAppImageInfoBean
import com.draratra.base.databinding.ActivityImagePreviewBinding
import com.draratra.base.help.router.RouterManager
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.image.CustomImagePreviewAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.widgets.TaoAppHackyViewPager
import app.glide.image.ImageSaver
import com.yanzhenjie.permission.AndPermission

import java.util.Locale

class CustomImagePreviewActivity :
    TaoBaseVMBActivity<ImagePreviewViewModel, ActivityImagePreviewBinding>(R.layout.activity_image_preview) {
    companion object {
        /**
         * Passes no extras, so the singleton must already hold the list; an empty list makes
         * initView close the screen at once.
         */
        fun launch(context: Context) {
            val intent = Intent(context, CustomImagePreviewActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Read only in onPageSelected, where true hides the progress container and clears
     * lastProgress.
     */
    private var isUserCustomProgressView: Boolean = false

    /**
     * 标记当前的progress值
     * */
    private var lastProgress: Int = 0

    private lateinit var context: Activity

    private lateinit var rootView: View
    private lateinit var viewPager: TaoAppHackyViewPager
    private lateinit var tvIndicator: TextView
    private lateinit var fmCenterProgressContainer: FrameLayout
    private var imagePreviewAdapter: CustomImagePreviewAdapter? = null
    private lateinit var imageInfoList: List<TaoAppImageInfoBean>
    private var currentItem: Int = 0
    private var isShowIndicator: Boolean = false
    private var isShowGoodDetailButton: Boolean = false
    /**
     * True only when the indicator is enabled and there is more than one image; setAlpha uses it
     * to decide whether the indicator may reappear.
     */
    private var indicatorStatus: Boolean = false

    /**
     * 将透明度百分比转化为颜色值 如果 percent 为 1 代表完全不透明 0代表完全透明
     */
    private fun convertPercentToBlackAlphaColor(percent: Float): Int {
        // Clamps to 0..1 and builds an ARGB black, e.g. 0.5 gives 127 as "7f", so "#7f000000";
        // 0.02 gives 5 as "5", padded to "#05000000".
        var percent = percent
        //容错
        percent = Math.min(1f, percent)
        percent = Math.max(0f, percent)
        val alpha = Integer.toHexString((255 * percent).toInt())
        val alpha16 = alpha.lowercase(Locale.CHINA)
        //不透明有一个16进制长度 需要补0方便转
        val alphaStr =
            (if (alpha16.length < 2) "0" else "") + alpha16 + "000000"
        //Color 会把 # 替换为 0x
        return Color.parseColor("#$alphaStr")
    }

    /**
     * 获取真实的角标
     * */
    private fun getRealIndexWithPath(path: String): Int {
        // Scans from last to first and overwrites on each match, so the lowest matching index
        // wins; with no match it returns 0, the same as the first image.
        var realIndex = 0
        for (i in imageInfoList.size - 1 downTo 0) {
            if (path.equals(imageInfoList[i].originUrl, ignoreCase = true)) {
                realIndex = i
            }
        }
        return realIndex
    }

    /**
     * 保存大图到本地
     * */
    private fun savePic(url: String?) {
        // Storage permissions are requested first; once granted, a null url does nothing,
        // otherwise Glide decodes it to a Bitmap. A denial is ignored.
        AndPermission.with(mContext)
            .runtime()
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onGranted {
                url?.let { it ->
                    Glide.with(mContext)
                        .asBitmap()
                        .load(it)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Below API 29 the bitmap goes through saveToExternalFiles, from
                                // API 29 on through saveToMediaStore.
                                if (Build.VERSION.SDK_INT < 29) {
                                    ImageSaver.saveToExternalFiles(mContext, resource)
                                } else {
                                    ImageSaver.saveToMediaStore(mContext, resource)
                                }
                            }
                        })
                }
            }.onDenied {
            }.start()
    }

    override fun finish() {
        super.finish()
        // Applies the fade animation to this exit, then resets the shared CustomImagePreview state
        // and closes the adapter's page.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        CustomImagePreview.instance.reset()
        imagePreviewAdapter?.closePage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        context = this
        //获取图片列表
        imageInfoList = CustomImagePreview.instance.imageInfoList
        // Returns before any view is looked up or the pager built.
        if (imageInfoList.isEmpty()) {
            onBackPressed()
            return
        }
        //初始化View
        rootView = findViewById(R.id.rootView)
        viewPager = findViewById(R.id.viewpager)
        tvIndicator = findViewById(R.id.tv_pager_indicator)
        val tvGoodsDetail = findViewById<TextView>(R.id.tv_go_goods_detail)
        fmCenterProgressContainer = findViewById(R.id.fm_center_progress_container)

        //初始化默认数据源
        fmCenterProgressContainer.visibility = View.GONE
        isUserCustomProgressView = false
        //配置参数
        isShowIndicator = CustomImagePreview.instance.isShowIndicator
        isShowGoodDetailButton = CustomImagePreview.instance.isShowGoodsDetailButton

        //定位当前位置
        currentItem = CustomImagePreview.instance.index
        // The singleton index must lie within imageInfoList; an isUser of "1" shows the user
        // badge.
        if (imageInfoList[currentItem].isUser == "1") {
            mBinding.ivIsUser.visibility = View.VISIBLE
        } else {
            mBinding.ivIsUser.visibility = View.GONE
        }
        //控制指示器
        indicatorStatus = if (!isShowIndicator) {
            tvIndicator.visibility = View.GONE
            false
        } else if (imageInfoList.size > 1) {
            tvIndicator.visibility = View.VISIBLE
            true
        } else {
            tvIndicator.visibility = View.GONE
            false
        }

        if (isShowGoodDetailButton) {
            tvGoodsDetail.visibility = View.VISIBLE
        } else {
            tvGoodsDetail.visibility = View.GONE
        }
        if (CustomImagePreview.instance.isShowWatermark) {
            mBinding.ivWatermark.visibility = View.VISIBLE
        } else {
            mBinding.ivWatermark.visibility = View.GONE
        }
        // Goods values are read at click time; an empty goodsId does nothing, otherwise the detail
        // screen opens and this one finishes, which also resets the singleton.
        tvGoodsDetail.setOnClickListener(object : TaoAppOnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                val goodsId = CustomImagePreview.instance.goodsId
                val goodsStatus = CustomImagePreview.instance.goodsStatus
                val isSelleer = CustomImagePreview.instance.isFromSeller
                val tableStatus = CustomImagePreview.instance.tableStatus
                val hiddenBottom = CustomImagePreview.instance.isHiddenBottom
                if (goodsId.isEmpty()) {
                    return
                }
                RouterManager.getInstance().openGoodsDetailActivity(
                    goodsId,
                    goodsStatus,
                    tableStatus,
                    isSelleer,
                    hiddenBottom
                )
                finish()
            }
        })
        val tvSavePic = findViewById<TextView>(R.id.tv_save_pic)
        // Shown only when saving is enabled and the goods-detail button is hidden, so the two are
        // never shown together by this code.
        if (CustomImagePreview.instance.isShowSavePic && !isShowGoodDetailButton) {
            tvSavePic.visibility = View.VISIBLE
        }
        tvSavePic.setOnClickListener {
            // Saves the page currently shown, as tracked by onPageSelected.
            savePic(imageInfoList[currentItem].originUrl)
        }
        //设置页码
        val text = String.format(
            getString(R.string.indicator),
            (currentItem + 1).toString(),
            imageInfoList.size.toString()
        )
        tvIndicator.text = text
        //适配器相关
        try {
            imagePreviewAdapter = CustomImagePreviewAdapter(this, imageInfoList)
            viewPager.adapter = imagePreviewAdapter
            // Set after the adapter so the pager opens at the singleton index; an exception here
            // is only printed and the screen stays open.
            viewPager.currentItem = currentItem
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    // Updating currentItem keeps the save button and page text tied to the visible
                    // page.
                    currentItem = position
                    if (imageInfoList[position].isUser == "1") {
                        mBinding.ivIsUser.visibility = View.VISIBLE
                    } else {
                        mBinding.ivIsUser.visibility = View.GONE
                    }
                    val text = String.format(
                        getString(R.string.indicator),
                        (currentItem + 1).toString(),
                        imageInfoList.size.toString()
                    )
                    tvIndicator.text = text
                    if (isUserCustomProgressView) {
                        fmCenterProgressContainer.visibility = View.GONE
                        lastProgress = 0
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onBackPressed() {
        // From Lollipop on, the exit goes through the activity transition framework; older
        // versions finish directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportFinishAfterTransition()
        } else {
            finish()
        }
    }

    /**
     * alpha 取值范围从 [0f - 1f]
     */
    fun setAlpha(alpha: Float) {
        val color = convertPercentToBlackAlphaColor(alpha)
        rootView.setBackgroundColor(color)
        // At full opacity the indicator returns only when indicatorStatus allows it; any lower
        // value, e.g. 0.8, hides it.
        if (alpha >= 1) {
            if (indicatorStatus) {
                tvIndicator.visibility = View.VISIBLE
            }
        } else {
            tvIndicator.visibility = View.GONE
        }
    }

}
