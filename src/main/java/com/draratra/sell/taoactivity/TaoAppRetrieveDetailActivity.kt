/*
 * Shows the details of one retrieve listing, passed in as JSON in the "userData" extra. initView
 * parses it with Gson, and initData fills in the image, name, slogan and deposit badge. initData
 * also stores picUrl. The shared click listener uses it either to save the picture or to open a
 * full-screen preview, and both actions do nothing until picUrl is set. Emissions from the view
 * model's retrieveDetailValue also go through initData. Those emissions and request errors both
 * dismiss the loading indicator.
 */
package com.draratra.sell.taoactivity

import com.google.gson.Gson
import app.glide.image.ImageSaver

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.draratra.base.bean.TaoAppRetrieveListBean
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityRetrieveDetailBinding
import com.umeng.analytics.MobclickAgent

class TaoAppRetrieveDetailActivity : TaoBaseVMBActivity<TaoAppRetrieveDetailViewModel, ActivityRetrieveDetailBinding>(R.layout.activity_retrieve_detail) {

    companion object {

        /**
         * userData must be a JSON form of TaoAppRetrieveListBean, because initView parses it with
         * that type.
         */
        fun launch (context: Context, userData:String) {
            val intent = Intent(context, TaoAppRetrieveDetailActivity::class.java)
            intent.putExtra("userData", userData)
            context.startActivity(intent)
        }
    }
    /**
     * Stays null if the extra is missing or parsing fails; its user_id and nickname are read for
     * the save analytics event.
     */
    private var mData:TaoAppRetrieveListBean?=null
    /**
     * Set only when the bean carries a non-null img, and read by both click actions.
     */
    private var picUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("号商详情")
        // Both views share one listener, which tells them apart by view id; the property is
        // initialised during construction, so it exists before initView runs.
        mBinding.tvSavePic.setOnClickListener(clickListener)
        mBinding.ivPic.setOnClickListener(clickListener)
        val userData = intent.getStringExtra("userData")
        if(null != userData) {
            // Malformed JSON throws inside this try. A null result from fromJson fails the !!
            // check and is caught too. In both cases the stack trace is printed and the views keep
            // their layout defaults.
            try {
                mData = Gson().fromJson<TaoAppRetrieveListBean>(
                    userData,
                    TaoAppRetrieveListBean::class.java
                )
                initData(mData!!)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }


    }

    private val clickListener = object : TaoAppOnMultiClickListener(){
        override fun onMultiClick(view: View?) {
            when(view?.id){
                // Glide first loads the image as a Bitmap; the save runs only in onResourceReady,
                // once the bitmap has arrived.
                R.id.tv_save_pic->{
                    picUrl?.let {
                        Glide.with(this@TaoAppRetrieveDetailActivity)
                            .asBitmap()
                            .load(it)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Below Android 10 (API Q) the bitmap goes to external files;
                                    // from Q on it is written through MediaStore.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        ImageSaver.saveToExternalFiles(
                                            this@TaoAppRetrieveDetailActivity,
                                            resource
                                        )
                                    } else {
                                        ImageSaver.saveToMediaStore(
                                            this@TaoAppRetrieveDetailActivity,
                                            resource
                                        )
                                    }
                                }
                            })
                        // The event is sent right after the load is requested, without waiting for
                        // the save. A null field becomes the text "null" through the string
                        // template.
                        val hashMap = HashMap<String,String>()
                        hashMap["id"]="${mData?.user_id}"
                        hashMap["name"]="${mData?.nickname}"
                        MobclickAgent.onEvent(this@TaoAppRetrieveDetailActivity,"retrieve_save_img",hashMap)
                    }
                }
                R.id.iv_pic->{
                    picUrl?.let {
                        // Previews the single image at index 0 with the download button hidden.
                        ImagePreview
                            .getInstance()
                            .setContext(this@TaoAppRetrieveDetailActivity)
                            .setIndex(0)
                            .setImage(it)
                            .setShowDownButton(false)
                            .start()
                    }
                }
            }
        }
    }

    private fun initData(data:TaoAppRetrieveListBean) {
        data?.apply {
            // The same URL is loaded twice: rounded with 6 into ivRetrieve, and centre-cropped and
            // rounded with 8 into ivPic.
            img?.apply {
                picUrl=this
                TaoAppImageUtils.loadImageWithRound(this@TaoAppRetrieveDetailActivity, this, 6, mBinding.ivRetrieve)
                TaoAppImageUtils.loadImageWithCenterCropAndRound(this@TaoAppRetrieveDetailActivity, this, 8, mBinding.ivPic)
            }
            nickname?.apply {
                mBinding.tvRetrieveName.text = this
            }
            statement_title?.apply {
                mBinding.tvRetrieveGameSlogan.text = this
            }
            // Only a deposit_status of exactly 1 shows the badge; any other value hides it.
            if(this.deposit_status==1){
                mBinding.tvHasDeposit.visibility=View.VISIBLE
            }else{
                mBinding.tvHasDeposit.visibility=View.GONE
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission re-renders through initData and overwrites picUrl when the new bean has an
        // image.
        mViewModel.retrieveDetailValue.observe(this){
            hideLoading()
            initData(it)
        }

    }




    /**
     * After the base error handling, the loading indicator is dismissed so it does not stay on
     * screen after a failed request.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }
}
