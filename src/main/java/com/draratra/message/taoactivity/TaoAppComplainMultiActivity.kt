/*
 * Lets the user file a complaint with a category, an optional sub-reason, text and up to nine
 * images. Complaint categories are requested from the view model, and when they arrive one tab is
 * built per category, with the selected category's sub-reasons shown in a wrapping list below it.
 * The image grid holds uploaded URL strings followed by a single Boolean `true` entry that acts as
 * the add button; picked images are uploaded to OSS and each returned URL is inserted before that
 * entry. parentReasonStr and childReasonStr carry the current selection from the tab and
 * sub-reason clicks to the submit handler, which sends a ComplainParams through complaintWaiter.
 * When the view model reports the submission, the result screen opens and this one finishes.
 */
package com.draratra.message.taoactivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draratra.base.bean.ComplainKind
import com.draratra.base.bean.ComplainKindSub
import com.draratra.base.bean.ComplainParams
import com.draratra.base.help.UserManager
import com.draratra.base.help.glide.ImageCompressEngine
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.listener.OnPermissionListener
import com.draratra.base.taoadapter.TaoImageAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.taoext.showStoragePermission
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOssUploadImage
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.message.R
import com.draratra.message.databinding.ActivityComplainMuitiBinding
import com.draratra.message.taoadapter.TaoAppComplainKindAdapter
import com.draratra.base.help.glide.GlideEngine

@Route(path = "/ModuleMessage/ComplainMultiActivity")
class TaoAppComplainMultiActivity : TaoBaseVMBActivity<TaoAppComplainCustomerViewModel, ActivityComplainMuitiBinding>(R.layout.activity_complain_muiti) {

    /**
     * Holds URL strings plus at most one Boolean placeholder. removeCanAddImg indexes
     * mImgAdapter.data with imgList positions, so the code treats the two as the same sequence.
     * Every change here is followed by a notify call on mImgAdapter.
     */
    private var imgList = mutableListOf<Any>()     //需要上传的图片集合
    private val mImgAdapter by lazy { TaoImageAdapter() }
    /**
     * The cap counts only String entries, so the placeholder never uses up a slot.
     */
    private val maxImageNum = 9
    var mAdapter: TaoAppComplainKindAdapter? = null
    /**
     * Set to the first category on load and to each newly tapped category. childReasonStr becomes
     * null when the tab changes, holds the sub-reason name while one is selected, and becomes ""
     * when it is deselected.
     */
    var parentReasonStr: String?= null
    var childReasonStr: String?= null
    /**
     * A selected tab gets a bottom drawable and main_color text. An unselected tab loses all
     * compound drawables and uses color_444.
     */
    private fun changeTabStatus(tv: TextView, isSelect: Boolean) {
        val drawable1 = resources.getDrawable(R.drawable.shape_56w_1h_rectangle)
        if (isSelect) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable1)
            tv.setTextColor(resources.getColor(R.color.main_color))
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tv.setTextColor(resources.getColor(R.color.color_444))
        }
    }

    /**
     * Rebuilds the tab row from scratch. The first category is always marked selected, and its
     * sub-reasons are loaded into mAdapter with none selected. Each tab's click listener captures
     * its own index.
     */
    private fun initSafeguard(list: MutableList<ComplainKind>) {
        mBinding.safeguardLayout.removeAllViews()
        list.forEachIndexed { index, kind ->
            if(index == 0){
                kind.isSelect = true
                parentReasonStr = kind.complaint_kind
                val arrayList = ArrayList<ComplainKindSub>()
                kind.complaint_subitem_kind_list.iterator().forEach {
                    arrayList.add(ComplainKindSub(it,false))
                }
                mAdapter?.setNewInstance(arrayList)
            }
            // The inflated layout's root must be a TextView, because it is cast on the next line.
            val itemView = LayoutInflater.from(this).inflate(R.layout.item_tab_complain_kind, null, false)
            val tv = itemView as TextView
            val lparams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, TaoAppScreenUtil.dp2px(this, 25f)
            )
            val leftDpValue = TaoAppScreenUtil.dp2px(mContext, 20f)
            val rightDpValue = TaoAppScreenUtil.dp2px(mContext, 20f)
            lparams.setMargins(leftDpValue, 0, rightDpValue, 0)
            tv.layoutParams = lparams
            // Relies on child i of safeguardLayout being the tab for list[i], which holds because
            // tabs are added in list order after removeAllViews. Example with three tabs, tab 0
            // selected and tab 1 tapped: at i=0 tab 0 is deselected and the current sub-reasons
            // are cleared; at i=1 tab 1 is selected and its sub-reasons are loaded; at i=2 tab 2
            // is deselected. Tapping the tab that is already selected changes nothing for that
            // tab.
            tv.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    val parentCount = list.size
                    if (parentCount > 0) {
                        for (i in 0 until parentCount) {
                            val childrenView = mBinding.safeguardLayout.getChildAt(i)
                            val childTV = childrenView as TextView
                            val kind = list[i]
                            if (i == index) {
                                if (!kind.isSelect) {//当前处于未选择状态时才更新界面
                                    kind.isSelect = true
                                    parentReasonStr = kind.complaint_kind
                                    childReasonStr = null
                                    changeTabStatus(childTV, true)
                                    //刷新子项原因数据
                                    val arrayList = ArrayList<ComplainKindSub>()
                                    kind.complaint_subitem_kind_list.iterator().forEach {
                                        arrayList.add(ComplainKindSub(it,false))
                                    }
                                    mAdapter?.setNewInstance(arrayList)

                                }
                            } else {
                                kind.isSelect = false
                                changeTabStatus(childTV, false)
                                mAdapter!!.data.iterator().forEach {
                                    it.isSelect = false
                                }
                            }
                        }
                    }
                }
            })

            // The first tab was forced to selected above; the other tabs keep whatever isSelect
            // value their data arrived with.
            changeTabStatus(tv, kind.isSelect)
            tv.text = kind.complaint_kind
            mBinding.safeguardLayout.addView(tv)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The categories come back through complaintKindValue in createObserve, which then calls
        // initSafeguard.
        mViewModel.complaintKindList()
        // Initialised here so the client is ready before openImagePictureSelector starts any
        // upload.
        TaoAppOssUploadImage().initOss()//先登录oss
        mBinding.run {
            titleLayout.setTitleText("投诉")
            // A row-direction flexbox lets the sub-reason chips wrap onto new lines.
            val flexboxLayoutManager = FlexboxLayoutManager(mContext)
            flexboxLayoutManager.flexDirection  = FlexDirection.ROW
            imageList.layoutManager = flexboxLayoutManager
            mAdapter = TaoAppComplainKindAdapter()
            imageList.adapter = mAdapter
            // Single selection that can be toggled off. Example with A selected: tapping B sets A
            // false, sets B true and stores "B". Tapping B again sets it false and stores "".
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                //刷新子项原因数据
                mAdapter!!.data.forEachIndexed { index, kind ->
                    if(position == index){
                        kind.isSelect  = !kind.isSelect
                        childReasonStr  = if(kind.isSelect) kind.name else ""//选中则存入当前值，没有选中则清除已存数值
                    }else{
                        kind.isSelect  = false
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
            feedbackContent.addTextChangedListener(object : TextWatcher{
                @SuppressLint("SetTextI18n")
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        // Shows the current length over 200; this listener does not limit the
                        // input.
                        num.text = "${s.length}/200"
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            //提交意见
            commitFeedback.setOnClickListener(object : TaoAppOnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // Spaces are ignored for the empty check, so input made only of spaces is
                    // rejected. The text is sent as typed.
                    val feedbackContent = this@run.feedbackContent.text.toString()
                    if (feedbackContent.replace(" ", "").isEmpty()) {
                        ToastUtil.showShortInCenter(mContext, "请输入反馈内容")
                    }else{
                        // Keeps only the String entries, so the Boolean placeholder is not sent.
                        val imgList = imgList.filterIsInstance<String>().toList()
                        //获取图片地址
                        val imgBuff = StringBuffer().apply {
                            imgList.forEachIndexed { index, any ->
                                if (index == imgList.size - 1) {
                                    append(any)
                                } else {
                                    append(any)
                                    append(",")
                                }
                            }
                        }
                        // Hidden again in the feedApplyValue observer.
                        showLoading()
                        val params = ComplainParams().apply {
                            // These fields are sent with the same fixed values on every submission
                            // from this screen.
                            type  = "2"
                            to_waiter_id = ""
                            complain_content = feedbackContent
                            complain_img = imgBuff.toString()
                            from_user_id = UserManager.getUser()?.id
                            complaint_kind = parentReasonStr
                            complaint_subitem_kind = childReasonStr
                            order_no = ""
                            im_group_id = ""
                        }
                        mViewModel.complaintWaiter(params)
                    }
                }
            })
            feedbackList.run {
                // Image thumbnails and the add button are laid out in a four-column grid.
                layoutManager = GridLayoutManager(context, 4)
                //注册点击事件
                mImgAdapter.addChildClickViewIds(R.id.iv_img_close)
                //点击整个item打开系统相册
                mImgAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position]
                    // Storage permission is checked on every tap. Once it is granted,
                    // openImagePictureSelector decides by the item's type whether to open the
                    // picker or the preview.
                    showStoragePermission(mContext, object : OnPermissionListener {
                        override fun onPermissionGrand() {
                            openImagePictureSelector(item, position)
                        }
                    })
                }
                //刪除相片的事件
                mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val removeIndex = imgList.indexOf(adapter.data[position])
                    // The index is looked up by value in imgList rather than taken from the
                    // adapter position. After the removal, the add button is appended again if the
                    // count is now under the cap; e.g. nine images and no button, remove one,
                    // leaves eight images and a `true` at the end.
                    imgList.removeAt(removeIndex)//需要移除的只能是图片，一般情况下加号固定不需要刪除的
                    mImgAdapter.notifyItemRemoved(position)
                    if (checkIfNeedInsertCanAddImg()) insertCanAddImg()
                }
                adapter = mImgAdapter
            }
            // Runs before setNewInstance, so the grid starts as [true], showing only the add
            // button.
            insertCanAddImg()
            mImgAdapter.setNewInstance(imgList)

        }
    }

    /**
     * 更新可添加的图片
     */
    private fun insertCanAddImg() {
        // Appends `true` only when no Boolean is already present, so repeated calls never add a
        // second button.
        val canAddList = mutableListOf<Any>()
        for (img in imgList) {
            if (img is Boolean) {
                canAddList.add(img)
            }
        }
        if (canAddList.isEmpty()) {
            imgList.add(imgList.size, true)
            mImgAdapter.notifyItemInserted(imgList.size - 1)
        }
    }

    /**
     * 添加一张图片
     */
    fun insertLocalPic(url: String) {
        // An empty URL is ignored and nothing is inserted.
        if (url.isEmpty()) {
            return
        }
        // Inserts at size-1, just before the last entry, which is the placeholder whenever one is
        // present. Example: eight URLs plus `true` puts the new URL at index 8, giving nine URLs,
        // and the placeholder is then removed.
        imgList.add(imgList.size - 1, url)
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()
        }
        mImgAdapter.notifyDataSetChanged()
    }

    /**
     * 打开系统相册
     */
    private fun openImagePictureSelector(item: Any?, position: Int) {
        when (item) {
            is Boolean -> {
                // The add button opens an image-only gallery capped at the slots that remain, e.g.
                // six images allow three more. Any other item, a URL, opens the preview at the
                // tapped position.
                PictureSelector.create(mContext)
                    //选择类型包括图片、视频、音频、全部，可自行更改，SelectMimeType.ofAll()>全部 SelectMimeType.ofImage()>图片
                    .openGallery(SelectMimeType.ofImage())
                    //图片加载引擎
                    .setImageEngine(GlideEngine.createGlideEngine())
                    //图片压缩引擎
                    .setCompressEngine(ImageCompressEngine())
                    //最大选择图片数量
                    .setMaxSelectNum(maxImageNum - getImgLiseSize())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            showLoading()
                            // Each picked image is uploaded on its own. Entries that are null or
                            // have no compressPath are skipped. Each returned URL is inserted
                            // through runOnUiThread, because insertLocalPic updates the adapter.
                            for (localMedia in result) {
                                if (localMedia == null) {
                                    continue
                                }
                                val compressPath = localMedia.compressPath
                                if (compressPath == null) {
                                    continue
                                }
                                //上传oss服务器并添加到数据集合中去
                                TaoAppOssUploadImage().uploadImage("feedback", compressPath, object : TaoAppOssUploadImage.UploadSuccessListener {
                                    override fun uploadSuccess(url: String) {
                                        runOnUiThread {
                                            insertLocalPic(url)
                                        }
                                    }
                                })
                            }
                            // Runs directly after the loop; each URL is added from its own
                            // uploadSuccess callback.
                            hideLoading()
                        }

                        override fun onCancel() {
                            hideLoading()
                        }
                    })
            }
            else -> {
                // The preview receives only the URL strings. The placeholder is always last, so a
                // tapped position maps to the same image in this filtered list.
                val imgList = imgList.filterIsInstance<String>().toList() as MutableList<String>
                CustomImagePreview.getInstance().setContext(mContext).setIndex(position).setImageList(imgList).start()
            }
        }
    }

    /**
     * 刪除最后一个添加按钮
     */
    private fun removeCanAddImg() {
        // Looks only at the last entry and removes it only when it is the Boolean placeholder. Any
        // exception thrown during the removal is caught and ignored.
        val lastIndex = imgList.size - 1
        val lastAddImg = mImgAdapter.data[lastIndex]
        when (lastAddImg) {
            is Boolean -> {
                try {
                    imgList.remove(lastAddImg)
                    mImgAdapter.notifyItemRemoved(lastIndex)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 检测图片数量是否达到上限，达到则刪除添加按钮
     */
    private fun checkIfNeedToRemoveAddImg(): Boolean {
        // True once nine or more URLs are present. checkIfNeedInsertCanAddImg below is the exact
        // opposite test.
        return getImgLiseSize() >= maxImageNum
    }

    /**
     * 检测图片数量是否未达到上限,从而决定是否需要添加添加按钮
     */
    private fun checkIfNeedInsertCanAddImg(): Boolean {
        return getImgLiseSize() < maxImageNum
    }

    /**
     * 获取当前图片的数量
     */
    private fun getImgLiseSize(): Int {
        // Counts only the uploaded URL strings, never the placeholder.
        return imgList.filterIsInstance<String>().toList().size
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            // A value here means the submission went through: loading is hidden, the result screen
            // opens and this activity finishes.
            feedApplyValue.observe(this@TaoAppComplainMultiActivity) {
                hideLoading()
                TaoAppComplainResultActivity.launch(this@TaoAppComplainMultiActivity)
                finish()
            }
            // Each category list received rebuilds the tabs and resets the selection to the first
            // category.
            complaintKindValue.observe(this@TaoAppComplainMultiActivity){
                hideLoading()
                initSafeguard(it)
            }
        }
    }
}
