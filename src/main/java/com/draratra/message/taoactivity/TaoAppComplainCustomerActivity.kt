/*
 * Complaint form that reads ComplainParams from the launching intent, then collects text and up to
 * nine uploaded images and submits them through the view model. imgList holds uploaded image URLs
 * as Strings, plus a single Boolean true kept last as the "add image" tile. The adapter is handed
 * imgList itself through setNewInstance. Because of that, every change to imgList must be followed
 * by the matching notify call. Picking images opens PictureSelector and uploads each compressed
 * file to OSS. Each returned URL is inserted just before the tile, and the tile is dropped once
 * nine images exist. On submit, the URLs are comma-joined into the params, and the view model's
 * reply opens the result screen.
 */
package com.draratra.message.taoactivity

import com.draratra.base.help.glide.GlideEngine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.bean.ComplainParams
import com.draratra.base.help.UserManager
import com.draratra.base.help.glide.ImageCompressEngine
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.ToastUtil
import com.draratra.message.R
import com.draratra.message.databinding.ActivityComplainCustomerBinding

@Route(path = "/ModuleMessage/ComplainCustomerActivity")
class TaoAppComplainCustomerActivity :
    TaoBaseVMBActivity<TaoAppComplainCustomerViewModel, ActivityComplainCustomerBinding>(
        R.layout.activity_complain_customer
    ) {


    /**
     * Filled from the "complainParam" extra; when it is absent, the type field stays unset and
     * submitting sends nothing.
     */
    var complainParam: ComplainParams? = null
    lateinit var context: Context
    /**
     * Mixed list: String entries are image URLs and a Boolean entry is the add tile, so code
     * filters by type instead of using the size directly.
     */
    var imgList: MutableList<Any> = mutableListOf()
    private val mImgAdapter: TaoImageAdapter by lazy { TaoImageAdapter() }
    /**
     * Cap on uploaded images; the add tile is not counted against it.
     */
    private val maxImageNum = 9

    /**
     * True while fewer than nine URLs exist, e.g. 8 URLs plus the tile still allows one more.
     */
    private fun checkIfNeedInsertCanAddImg() = getImgLiseSize() < maxImageNum

    private fun checkIfNeedToRemoveAddImg() = getImgLiseSize() >= maxImageNum

    private fun getImgLiseSize() = imgList.filterIsInstance<String>().size

    /**
     * Appends the tile only when no Boolean is already present, so the list never holds two tiles.
     */
    private fun insertCanAddImg() {
        val data = arrayListOf<Any>()
        imgList.forEach {
            if (it is Boolean) {
                data.add(it)
            }
        }
        if (data.isEmpty()) {
            imgList.add(imgList.size, true)
            mImgAdapter.notifyItemInserted(imgList.size - 1)
        }
    }

    /**
     * Relies on the tile being the last element: [a, true] becomes [a, b, true]. Empty URLs are
     * ignored.
     */
    fun insertLocalPic(imgUrl: String) {
        if (imgUrl.isEmpty()) {
            return
        }
        imgList.add(imgList.size - 1, imgUrl)
        // Reaching nine URLs removes the tile so no further picks can start.
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()
        }
        mImgAdapter.notifyDataSetChanged()
    }

    /**
     * Assumes the tile is the last element and reads it through the adapter, which holds the same
     * list. A non-Boolean last element means there is no tile, so nothing is removed; exceptions
     * during removal are swallowed.
     */
    private fun removeCanAddImg() {
        val canAddImgIndex = imgList.size - 1
        val canAddImg = mImgAdapter.data[canAddImgIndex]
        if (canAddImg is Boolean) {
            try {
                imgList.remove(canAddImg)
                mImgAdapter.notifyItemRemoved(canAddImgIndex)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Any emitted value is treated as success: it hides the loading view, opens the result screen
     * and closes this form.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.feedApplyValue.observe(this) {
            hideLoading()
            TaoAppComplainResultActivity.launch(this)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        context = this
        intent?.let {
            val param = it.getParcelableExtra<ComplainParams>("complainParam")
            param?.let { item ->
                complainParam = item
            }
        }
        complainParam?.let {
            mBinding.type.setText(it.name)
        }

        // OSS is initialised before any upload callback can run.
        TaoAppOssUploadImage().initOss()
        mBinding.let {
            // Shadows the outer names so code inside the anonymous listeners below reaches the
            // activity and its binding instead of the listener object.
            val mBinding = this@TaoAppComplainCustomerActivity.mBinding
            val mActivity = this@TaoAppComplainCustomerActivity
            mBinding.titleLayout.setTitleText("投诉客服")
            mBinding.feedbackContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Shows the current character count against 200, e.g. "37/200".
                        mBinding.num.text = "${it.length}/200"
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            mBinding.commitFeedback.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    val content = mBinding.feedbackContent.text.toString()
                    //去掉空格后为空则提示
                    val con = content.replace(" ", "")
                    if (con.isNullOrEmpty()) {
                        ToastUtil.showShortInCenter(mActivity.context, "请输入反馈内容");
                        return;
                    }
                    // Joins URLs with commas and no trailing comma, e.g. [u1, u2] gives "u1,u2";
                    // no images gives an empty string.
                    val imagList = mActivity.imgList.filterIsInstance<String>()
                    val builder = StringBuffer()
                    imagList.forEachIndexed { index, s ->
                        if (index == imagList.size - 1) {
                            builder.append(s)
                        } else {
                            builder.append(s).append(",")
                        }
                    }
                    mActivity.showLoading()

                    // The result arrives asynchronously through feedApplyValue, observed in
                    // createObserve.
                    complainParam?.let {
                        it.complain_content = content
                        it.complain_img = builder.toString()
                        it.from_user_id = UserManager.getUser()?.id

                        mViewModel.complaintWaiter(it)
                    }
                }
            })

            mBinding.feedbackList.run {
                // Four thumbnails per row.
                layoutManager = GridLayoutManager(context, 4)
                mImgAdapter.run {
                    // Taps on the close icon go to the child-click listener below, not to the
                    // item-click listener.
                    addChildClickViewIds(R.id.iv_img_close)
                    setOnItemClickListener { adapter, view, position ->
                        val any = adapter.data[position]
                        // The Boolean item is the add tile, so tapping it opens the gallery; the
                        // selection limit is what remains of the cap, e.g. 3 images already allow
                        // 6 more.
                        if (any is Boolean) {
                            PictureSelector.create(mBinding.feedbackList.context)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(ImageCompressEngine())
                                .setMaxSelectNum(mActivity.maxImageNum - mActivity.getImgLiseSize())
                                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                    override fun onResult(result: ArrayList<LocalMedia?>) {
                                        mActivity.showLoading(isCancel = false)
                                        // Counts only media with a compressed path, since only
                                        // those are uploaded; each upload callback decrements it.
                                        // The loading view is hidden when the count reaches zero,
                                        // or at once if nothing is uploaded.
                                        var pending = result.count { it?.compressPath != null }
                                        if (pending == 0) {
                                            hideLoading()
                                        }
                                        result.forEach { localMedia ->
                                            localMedia?.let {
                                                if (null != it.compressPath) {
                                                    TaoAppOssUploadImage().uploadImage(
                                                        "feedback",
                                                        it.compressPath,
                                                        object :
                                                            TaoAppOssUploadImage.UploadSuccessListener {
                                                            override fun uploadSuccess(url: String) {
                                                                // Switches to the UI thread before changing imgList
                                                                // and notifying the adapter.
                                                                mActivity.runOnUiThread {
                                                                    mActivity.insertLocalPic(url)
                                                                    // Loading is hidden once every started
                                                                    // upload has reported back.
                                                                    if (--pending == 0) {
                                                                        hideLoading()
                                                                    }
                                                                }
                                                            }

                                                            override fun uploadFail(message: String) {
                                                                super.uploadFail(message)
                                                                // A failed upload still counts as reported back, so
                                                                // the loading view clears even when some uploads
                                                                // fail.
                                                                if (--pending == 0) {
                                                                    hideLoading()
                                                                }
                                                            }
                                                        })
                                                }
                                            }
                                        }
                                    }

                                    override fun onCancel() {
                                        hideLoading()
                                    }

                                })
                        } else {
                            // Adapter position matches the index in the URL-only list because the
                            // tile, when present, is always last.
                            val imagList = mActivity.imgList.filterIsInstance<String>()
                            ImagePreview.getInstance()
                                .setContext(mBinding.feedbackList.context)
                                .setIndex(position)
                                .setImageList(imagList as MutableList<String>)
                                .setShowDownButton(false)
                                .start()
                        }
                    }
                    // Removes the tapped image by looking up its value in imgList; with duplicate
                    // URLs, indexOf returns the first match.
                    setOnItemChildClickListener { adapter, view, position ->
                        val imgItem = adapter.data[position]
                        val indexInImgList = mActivity.imgList.indexOf(imgItem)

                        mActivity.imgList.removeAt(indexInImgList)
                        mActivity.mImgAdapter.notifyItemRemoved(position)
                        // Restores the tile after a removal drops below the cap, e.g. removing one
                        // of nine images appends the tile again.
                        if (mActivity.checkIfNeedInsertCanAddImg()) {
                            mActivity.insertCanAddImg()
                        }
                    }
                }
                adapter = mImgAdapter
            }

            // Starts the list as just [true], so the grid first shows only the add tile.
            insertCanAddImg()
            mImgAdapter.setNewInstance(imgList)
        }

    }

    companion object {

        /**
         * Passes the params under the "complainParam" key that initView reads back.
         */
        fun launch(context: Context, complainParam: ComplainParams) {
            val intent = Intent(context, TaoAppComplainCustomerActivity::class.java).apply {
                putExtra("complainParam", complainParam)
            }
            context.startActivity(intent)
        }
    }
}
