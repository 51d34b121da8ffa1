/*
 * Shows a fast-retrieve screen for one game. The game id from the intent starts a view-model load,
 * and the observed result fills either a single-item layout or a two-column grid. Tapping the
 * title flips its arrow icon and opens a game picker popup. The popup's paging requests go to the
 * view model, and picking a game reloads the list and retitles the page. Images can be saved after
 * a runtime storage permission grant, or opened full screen in a one-image preview.
 */
package com.draratra.sell.taoactivity

import com.lxj.xpopup.interfaces.SimpleCallback
import com.yanzhenjie.permission.AndPermission
import app.glide.image.ImageSaver

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BasePopupView
import com.draratra.base.bean.RapidRetrieveBean
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.dialog.GameSelectListener
import com.draratra.base.dialog.GameSelectPop
import com.draratra.base.dialog.LoadDataListener
import com.draratra.base.dialog.builderGameSelectPop
import com.draratra.base.image.CustomImagePreview
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityFastRetrieveBinding
import com.draratra.sell.taoadapter.TaoAppFastRetrieveAdapter

@Route(path = "/ModuleSell/FastRetrieveActivity")
class TaoAppFastRetrieveActivity : TaoBaseVMBActivity<TaoAppFastRetrieveViewModel, ActivityFastRetrieveBinding>(R.layout.activity_fast_retrieve) {

    /**
     * Image URL of the lone entry when a result has exactly one item. The save button and the
     * image tap read it. A later result with several items leaves the old value in place.
     */
    private var singleUrl: String? = null
    /**
     * Created on the first title tap and then reused, so its listeners are bound only once.
     */
    private var gameSelectPop: GameSelectPop? = null
    /**
     * True while the title shows the down arrow. Each tap flips it, and closing the popup resets
     * it to true.
     */
    private var isDrawDown = true
    private var drawDown: Drawable? = null
    private var drawUp: Drawable? = null
    private var titleText: TextView? = null

    private val mAdapter by lazy { TaoAppFastRetrieveAdapter() }

    override fun createObserve() {
        super.createObserve()
        // Both the mobile and computer game lists replace the popup's data. Before the first title
        // tap the popup is null, so these updates are dropped.
        mViewModel.mobileGameListData.observe(mContext) {
            gameSelectPop?.setData(it.toMutableList())
        }
        mViewModel.computerGameListData.observe(mContext) {
            gameSelectPop?.setData(it.toMutableList())
        }
        mViewModel.rapidRetrieveValue.observe(mContext) {
            mBinding.tvTitle.text = it.retrieve_title
            // Exactly one item uses the dedicated layout. Zero items, or two or more, go to the
            // grid, so an empty list shows an empty grid.
            if (it.list.size == 1) {
                mBinding.llSingleItem.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                singleUrl = it.list[0].img
                TaoAppImageUtils.loadImage(mContext, it.list[0].img, mBinding.ivWechat)
                mBinding.tvName.text = it.list[0].nickname
                mBinding.tvIntro.text = it.list[0].statement_title
            } else {
                mBinding.llSingleItem.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                mAdapter.setNewInstance(it.list.toMutableList())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a gameId extra, no list is requested until a game is picked from the popup.
        intent.getStringExtra("gameId")?.let {
            mViewModel.rapidRetrieveList(it)
        }
        intent.getStringExtra("gameName")?.let {
            mBinding.titleLayout.setTitleText("急速回收·$it")
        }
        drawDown = resources.getDrawable(R.mipmap.ic_fast_triangle_down)
        drawUp = resources.getDrawable(R.mipmap.ic_fast_triangle_up)
        titleText = mBinding.titleLayout.titleTextView
        titleText?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawDown, null)
        // The arrow is switched before the popup opens. The popup's dismiss callback forces it
        // back to down, which keeps the icon and the flag in step.
        titleText?.setOnClickListener {
            val drawable: Drawable? = if (isDrawDown) drawUp
            else drawDown
            titleText?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            isDrawDown = !isDrawDown
            showGameSelectPop(titleText!!)
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        // The spacing decoration is added only when none exists, so running this setup again keeps
        // a single decoration.
        if (mBinding.recyclerView.itemDecorationCount > 0) {
            mBinding.recyclerView.getItemDecorationAt(0)
        } else {
            mBinding.recyclerView.addItemDecoration(
                TaoAppMyItemDecoration(
                    TaoAppScreenUtil.dp2px(mBinding.recyclerView.context, 12f),
                    3
                )
            )
        }
        // Only these two child ids reach the listener below, which tells them apart by view id.
        mAdapter.addChildClickViewIds(R.id.tv_save, R.id.iv_wechat)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as RapidRetrieveBean
            if (view.id== R.id.tv_save){
                savePic(bean.img)
            }else if (view.id==R.id.iv_wechat){
                showPic(bean.img)
            }
        }
        // May pass a null URL. In that case savePic still requests the permissions but skips
        // loading the image.
        mBinding.tvSave.setOnClickListener {
          savePic(singleUrl)
        }
        mBinding.ivWechat.setOnClickListener {
            singleUrl?.let { showPic(it) }
        }
    }

    private fun savePic(url: String?) {
        // The storage permissions are requested first. The bitmap is fetched and saved only inside
        // onGranted.
        AndPermission.with(mContext)
            .runtime()
            .permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onGranted {
                if (url != null) {
                    Glide.with(mContext).asBitmap().load(url)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Android 10 (API 29) and above save through the media store
                                if (Build.VERSION.SDK_INT < 29) {
                                    ImageSaver.saveToExternalFiles(mContext,resource)
                                } else {
                                    ImageSaver.saveToMediaStore(mContext,resource)
                                }
                            }
                        })
                }
            }.onDenied {

            }.start()

    }

    private fun showGameSelectPop(anchorView: TextView) {
        // The first call builds the popup with two listeners. The loader passes page and type to
        // the view model, and the selection handler retitles the page and reloads the list. Later
        // calls reuse the same popup.
        if (gameSelectPop == null) {
            gameSelectPop = GameSelectPop(mContext)
                .with(object : LoadDataListener {
                    override fun loadData(page: Int, type: Int) {
                        mViewModel.getGameRetrieveList(page, type)
                    }
                }, object : GameSelectListener {
                    override fun selectGame(bean: TaoAppGameListBean) {
                        mBinding.titleLayout.setTitleText("急速回收·${bean.name}")
                        // A picked game without an id throws here because of the non-null
                        // assertion.
                        mViewModel.rapidRetrieveList(bean.id!!)
                    }
                })
        }
        // The dismiss callback restores the down arrow and sets the flag back to true.
        builderGameSelectPop(mContext, anchorView, gameSelectPop, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                titleText?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawDown, null)
                isDrawDown = true
            }
        })
    }
    private fun showPic(url: String){
        // The preview takes a list, so the single URL is wrapped as a one-element list.
        val mPictureList: MutableList<String> = ArrayList()
        mPictureList.add(url)
        CustomImagePreview.getInstance()
            .setContext(mContext)
            .setImageList(mPictureList)
            .setShowGoodsDetailButton(false)
            .setShowSavePic(true)
            .start()
    }

}
