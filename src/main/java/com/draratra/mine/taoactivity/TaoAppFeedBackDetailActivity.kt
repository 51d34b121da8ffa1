/*
 * Collects written feedback and up to five uploaded pictures, then submits them through the view
 * model. imgList holds uploaded image URLs as Strings plus at most one Boolean placeholder that
 * shows as the "add picture" tile. The adapter is expected to read the same list, so the helpers
 * edit imgList and then notify the adapter. Tapping the placeholder opens the gallery, and each
 * compressed picture is uploaded to OSS, and each returned URL is inserted before the placeholder.
 * Submitting sends the text and a JSON array of the URLs, and the feedApplyValue observer hides
 * loading, shows a toast and closes the screen.
 */
package com.draratra.mine.taoactivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.help.glide.ImageCompressEngine
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.ToastUtil
import com.draratra.mine.R
import com.draratra.mine.databinding.ActivityFeedBackDetailBinding

import com.draratra.base.help.glide.GlideEngine

/**
 *
 * 意见反馈
 */
class TaoAppFeedBackDetailActivity :
    TaoBaseVMBActivity<TaoAppFeedBackDetailViewModel, ActivityFeedBackDetailBinding>(R.layout.activity_feed_back_detail) {

    /**
     * Read from the "id" extra; submission is skipped while this stays null.
     */
    private var mId: String? = null

    /**
     * Counts only the URL entries, so the Boolean placeholder never counts toward the limit of
     * five.
     */
    private val imgLiseSize: Int
        get() {
            return imgList.filterIsInstance<String>().toList().size
        }

    private fun checkIfNeedInsertCanAddImg(): Boolean {
        return imgLiseSize < 5
    }

    private fun checkIfNeedToRemoveAddImg(): Boolean {
        return imgLiseSize >= 5
    }

    /**
     * Appends the placeholder only when imgList has no Boolean yet, so calling it twice leaves a
     * single add tile.
     */
    private fun insertCanAddImg() {
        val findIsCanAddImg = mutableListOf<Any>()
        imgList.forEach { item ->
            if (item is Boolean) {
                findIsCanAddImg.add(item)
            }
        }

        if (findIsCanAddImg.isEmpty()) {
            imgList.add(imgList.size, true)
            mImgAdapter.notifyItemInserted(imgList.size - 1)
        }
    }


    /**
     * Inserts at size - 1, which assumes the placeholder is last. For example, [a, b, true] plus c
     * gives [a, b, c, true]. With four URLs, adding a fifth gives [a, b, c, d, e, true], and the
     * placeholder is then removed because the count reached five.
     */
    private fun insertLocalPic(url: String) {
        if (url.isEmpty()) return
        imgList.add(imgList.size - 1, url)
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()
        }
        mImgAdapter.notifyDataSetChanged()
    }

    /**
     * Looks only at the last adapter item and removes it only if it is the Boolean placeholder.
     * remove(Object) drops the first element equal to that value, which is the single placeholder.
     */
    private fun removeCanAddImg() {
        mImgAdapter.run {
            val indexLast = imgList.size - 1
            val findIsCanAddImg = data[indexLast]
            if (findIsCanAddImg is Boolean) {
                try {
                    imgList.remove(findIsCanAddImg)
                    mImgAdapter.notifyItemRemoved(indexLast)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Holds mixed entries: Strings for uploaded URLs and a Boolean placeholder, which must stay
     * last while present.
     */
    private var imgList: MutableList<Any> = mutableListOf()

    private val mImgAdapter: TaoImageAdapter by lazy {
        TaoImageAdapter()
    }

    override fun createObserve() {
        super.createObserve()
        // Fires after the view model reports a result for feedbackApply, ending the loading state
        // started on submit.
        mViewModel.feedApplyValue.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this, "提交成功")
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The "id" and "name" extras are the ones put in by launch.
        intent?.getStringExtra("id")?.let {
            mId = it
        }
        intent?.getStringExtra("name")?.let {
            mBinding.typeText.text = it
        }
        // OSS is set up before any upload can start from the gallery callback.
        TaoAppOssUploadImage().initOss()
        mBinding.run {
            titleLayout.setTitleText("意见反馈")
            feedbackContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    p0?.let {
                        // Shows the current length against 200, for example "37/200", and updates
                        // on every edit.
                        wordCountText.text = "${p0.length}/200"
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            commitButton.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // Spaces are ignored for the empty check, so input made only of spaces counts as
                    // empty.
                    val content = feedbackContent.text.toString()
                    if (content.replace(" ", "").isEmpty()) {
                        ToastUtil.showShortInCenter(
                            this@TaoAppFeedBackDetailActivity,
                            "请输入反馈内容"
                        )
                        return
                    }
                    // Only the uploaded URLs are sent; the placeholder is filtered out.
                    val feedList = imgList.filterIsInstance<String>().toList()
                    // If serializing fails, an empty string is sent as the image list instead of
                    // aborting the submit.
                    val images: String = try {
                        Gson().toJson(feedList)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ""
                    }
                    showLoading()
                    // When mId is null, loading has already been shown but no request is made.
                    mId?.let { mViewModel.feedbackApply(it, content, images) }

                }
            })

            feedbackList.apply {
                // Four columns, so five pictures take two rows.
                layoutManager = GridLayoutManager(this@TaoAppFeedBackDetailActivity, 4)
                mImgAdapter.run {
                    addChildClickViewIds(R.id.iv_img_close)
                    setOnItemClickListener { adapter, view, position ->
                        if (adapter.data[position] is Boolean) {
                            // Only the placeholder tile opens the gallery, limited to 5 minus the
                            // current URL count, so a list with three URLs allows two more picks.
                            PictureSelector.create(this@TaoAppFeedBackDetailActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(ImageCompressEngine()).setMaxSelectNum(
                                    5 - imgLiseSize
                                )
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        showLoading(isCancel = false)
                                        // Counts only picks that have a compressed path, since
                                        // only those are uploaded. For example, three picks with
                                        // two compressed paths give pending = 2, and loading hides
                                        // after both uploads report back.
                                        var pending = result.count { it?.compressPath != null }
                                        if (pending == 0) {
                                            hideLoading()
                                        }
                                        result.forEach { localMedia ->
                                            localMedia?.compressPath?.let {
                                                TaoAppOssUploadImage().uploadImage("feedback", it,
                                                    object : TaoAppOssUploadImage.UploadSuccessListener {
                                                        override fun uploadSuccess(url: String) {
                                                            // insertLocalPic changes the adapter, so it runs on
                                                            // the UI thread.
                                                            runOnUiThread {
                                                                insertLocalPic(url)
                                                                // Loading is hidden once every started upload has
                                                                // reported back.
                                                                if (--pending == 0) {
                                                                    hideLoading()
                                                                }
                                                            }
                                                        }

                                                        // A failed upload still counts down pending, so
                                                        // loading does not stay shown when some uploads
                                                        // fail.
                                                        override fun uploadFail(message: String) {
                                                            super.uploadFail(message)
                                                            if (--pending == 0) {
                                                                hideLoading()
                                                            }
                                                        }
                                                    })
                                            }
                                        }
                                    }

                                    override fun onCancel() {
                                        hideLoading()
                                    }
                                })
                        } else {
                            // The tapped position indexes the URL list directly, because the
                            // placeholder, when present, is always last.
                            val allImageList = imgList.filterIsInstance<String>().toList()
                            ImagePreview.getInstance().setContext(this@TaoAppFeedBackDetailActivity)
                                .setIndex(position).setImageList(allImageList as MutableList<String>)
                                .setShowDownButton(false).start()
                        }
                    }
                    // Handles the close icon on a picture by removing that URL from imgList and
                    // from the grid.
                    setOnItemChildClickListener { baseQuickAdapter, view, position ->
                        val deleteItem = baseQuickAdapter.data[position]
                        val removeIndex = imgList.indexOf(deleteItem)
                        imgList.removeAt(removeIndex)
                        mImgAdapter.notifyItemRemoved(position)
                        // After a removal drops the count below five, the add tile comes back if
                        // it had been removed at the limit.
                        if (checkIfNeedInsertCanAddImg()) {
                            insertCanAddImg()
                        }
                    }
                }
                adapter = mImgAdapter
            }

            // The placeholder is added before the list is handed to the adapter, so the grid first
            // shows a single add tile.
            insertCanAddImg()
            mImgAdapter.setNewInstance(imgList)

        }
    }

    companion object {
        /**
         * 启动给外面的方法
         */
        fun launch(
            context: Context,
            id: String,
            name: String
        ) {
            // Passes the feedback type id and the display name that initView reads back.
            val starter = Intent(context, TaoAppFeedBackDetailActivity::class.java)
            starter.putExtra("id", id)
            starter.putExtra("name", name)
            context.startActivity(starter)
        }
    }

}
