/*
 * Collects a game account, a new phone number and up to nine uploaded image URLs for the rebind
 * flow, then hands them to the hosting flow activity. initView fills the title, HTML rules and
 * example-image preview from the arguments set by newInstance, and prepares OSS upload and the
 * image grid. imgList drives the grid: String entries are uploaded image URLs, and one trailing
 * true entry is the plus tile, kept only while fewer than nine images exist. Tapping the plus tile
 * picks, compresses and uploads images, and each returned URL enters through insertLocalPic;
 * commitData validates the inputs and forwards them.
 */
package com.draratra.message.taoactivity

import android.view.View
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import com.draratra.base.help.glide.ImageCompressEngine
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taobase.TaoBaseVMBFragment
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.ToastUtil
import com.draratra.message.R
import com.draratra.message.databinding.FragmentTreatyTwoBinding
import com.draratra.base.help.glide.GlideEngine

/**
 * 换绑流程：输入换绑的游戏账号和新绑定的手机号，并上传换绑图片
 * */
class TaoAppTreatyTwoFragment :
    TaoBaseVMBFragment<TaoAppTreatyFragmentViewModel, FragmentTreatyTwoBinding>(R.layout.fragment_treaty_two) {

    companion object {
        fun newInstance(title: String?, content: String?, exampleImg: String?): TaoAppTreatyTwoFragment {
            val fragment = TaoAppTreatyTwoFragment()
            val bundle = Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("exampleImg", exampleImg)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mImgAdapter: TaoImageAdapter by lazy { TaoImageAdapter() }
    //图片地址（String）与加号占位（Boolean）
    private var imgList = mutableListOf<Any>()

    //图片未满9张时需要加号占位
    private fun checkIfNeedInsertCanAddImg(): Boolean {
        // Counts only String entries, so the plus tile never counts toward the nine-image limit.
        return getImgLiseSize() < 9
    }

    private fun checkIfNeedToRemoveAddImg(): Boolean {
        return getImgLiseSize() >= 9
    }

    private fun getImgLiseSize(): Int {
        return imgList.filterIsInstance<String>().toList().size
    }

    private fun initRecycle() {
        with(mBinding.treatyList) {
            layoutManager = GridLayoutManager(context, 3)
            mImgAdapter.addChildClickViewIds(R.id.iv_img_close)
            // A Boolean item can only be the plus tile, so a tap opens the picker; any other item
            // is an image and opens the preview.
            mImgAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position]
                if (item is Boolean) {
                    PictureSelector.create(this.context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .setMaxSelectNum(9 - getImgLiseSize())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                showLoading(isCancel = false)
                                // Items with no compressed path are skipped. Loading is hidden
                                // once every started upload has succeeded or failed.
                                var pending = result.count { it?.compressPath != null }
                                // If no selected item has a compressed path, no callback will ever
                                // arrive, so loading has to be hidden here.
                                if (pending == 0) {
                                    hideLoading()
                                }
                                result.forEach { localMedia ->
                                    val compressPath = localMedia?.compressPath
                                    compressPath?.let { path ->
                                        TaoAppOssUploadImage().uploadImage(
                                            "feedback",
                                            path,
                                            object : TaoAppOssUploadImage.UploadSuccessListener {
                                                override fun uploadSuccess(url: String) {
                                                    // The adapter is updated on the UI thread because
                                                    // the upload reports back through a listener
                                                    // callback.
                                                    PictureThreadUtils.runOnUiThread {
                                                        insertLocalPic(url)
                                                        // Each finished upload lowers the count, e.g. 3
                                                        // picks with one lacking a compressed path start at
                                                        // 2 and hide loading on the second callback.
                                                        if (--pending == 0) {
                                                            hideLoading()
                                                        }
                                                    }
                                                }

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
                    val imgs = mutableListOf<String>()
                    imgList.forEach {
                        if (it is String) {
                            imgs.add(it)
                        }
                    }
                    ImagePreview.getInstance()
                        .setContext(this.context)
                        .setIndex(position)
                        .setImageList(imgs)
                        .setShowDownButton(false)
                        .start()
                }
            }
            mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
                //删除图片
                val index: Int = imgList.indexOf(adapter.data[position])
                imgList.removeAt(index)
                mImgAdapter.notifyItemRemoved(position)
                //检测是否需要插入加号占位图片
                if (checkIfNeedInsertCanAddImg()) {
                    insertCanAddImg()
                }

            }
            adapter = mImgAdapter
        }

    }

    private fun insertCanAddImg() {
        val canAddCount = mutableListOf<Any>()
        imgList.forEach {
            if (it is Boolean) {
                canAddCount.add(it)
            }
        }
        // Appends a plus tile only when none exists, so repeated calls never add a second one.
        if (canAddCount.isEmpty()) {
            imgList.add(imgList.size, true)
            mImgAdapter.notifyItemInserted(imgList.size - 1)
        }
    }

    internal fun insertLocalPic(url: String) {
        if (url.isEmpty()) {
            return
        }
        //插入到最后一项之前
        var insertIndex: Int = imgList.size - 1
        imgList.add(insertIndex, url)

        //检测是否需要移除占位图片数据
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()
        }

        //更新集合
        mImgAdapter.notifyDataSetChanged()
    }

    private fun removeCanAddImg() {
        var removeCanAddIndex: Int = imgList.size - 1
        // Only the last row is checked, since a plus tile is only ever appended at the end.
        val data = mImgAdapter.data[removeCanAddIndex]
        if (data is Boolean) {
            try {
                imgList.remove(data)
                mImgAdapter.notifyItemRemoved(removeCanAddIndex)
            } catch (e: Exception) {

            }
        }
    }

    fun commitData() {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        val account = mBinding.gameAccount.text.trim().toString()
        val phone = mBinding.newPhone.text.trim().toString()
        // Checks run in a fixed order, account first, then phone, then images, and only the first
        // failure is shown.
        if (account.isEmpty()) {
            context?.let { ToastUtil.showShortInCenter(it, "请输入您换绑的游戏账号") }
            return
        }

        if (phone.isEmpty()) {
            context?.let { ToastUtil.showShortInCenter(it, "请输入您购买账号新绑定的手机号") }
            return
        }
        // Only the length of 11 is checked; the characters themselves are not validated.
        if (phone.length != 11) {
            context?.let { ToastUtil.showShortInCenter(it, "请输入正确的手机号") }
            return
        }
        val imgs = mutableListOf<String>()
        imgList.forEach {
            if (it is String) {
                imgs.add(it)
            }
        }
        // At least one uploaded image is required, and the plus tile is never counted.
        if (imgs.isEmpty()) {
            context?.let { ToastUtil.showShortInCenter(it, "换绑图片不能为空") }
            return
        }
        try {
            // The URL list is sent as one JSON array string.
            val gson = Gson()
                .toJson(imgs)
            (activity as TaoAppTreatyFlowActivity).stepThree(account, phone, gson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        arguments?.let {
            val title = it.getString("title")
            title?.let { t ->
                mBinding.title.text = t
            }
            val content = it.getString("content")
            content?.let { c ->
                mBinding.htmlText.setHtml(c, HtmlHttpImageGetter(mBinding.htmlText))
            }
            val exampleImg = it.getString("exampleImg")
            exampleImg?.let { l ->
                try {
                    // exampleImg is expected to be a JSON array of image URLs; a parse failure is
                    // caught, and the example button then gets no click listener.
                    val gson = Gson()
                        .fromJson(l, MutableList::class.java)
                    val exampleImgList = gson as MutableList<String>
                    mBinding.example.setOnClickListener(object : TaoAppOnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            context?.let {
                                ImagePreview.getInstance()
                                    .setContext(it)
                                    .setIndex(0)
                                    .setImageList(exampleImgList)
                                    .setShowDownButton(false)
                                    .start()
                            }
                        }

                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        // OSS is set up here, before the grid exists, so it is ready before any upload can be
        // started.
        TaoAppOssUploadImage().initOss()
        initRecycle()
        // Starting with an empty imgList, this leaves it as [true], a lone plus tile.
        insertCanAddImg()
        // The adapter gets imgList only after the plus tile is added, so the grid first shows just
        // that tile.
        mImgAdapter.setNewInstance(imgList)
    }

}
