/*
 * Shows a screen where the user picks a game whose account they want to sell for recycling. It has
 * a four-column game grid, a scrolling ticker of recent entries and three guide images. initView
 * wires the clicks, builds the adapter and asks the view model for four text configs and three
 * game lists. createObserve then fills the grid, the ticker, the images and the stored all-games
 * lists as each LiveData delivers. Grid taps, the sell button and the all-games sheet all end in
 * itemClick, which needs a logged-in user whose is_submit_goods is 1.
 */
package com.draratra.sell.taoactivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.draratra.base.bean.TaoAppCopyWritingBean
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.dialog.GamesClickCallback
import com.draratra.base.dialog.showAllGamesBottomPop
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taoadapter.TaoAppGameSelectAdapter
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppJsonUtil
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.TaoAppOneKeyLoginUtil
import com.draratra.base.utils.ToastUtil
import com.draratra.sell.R
import com.draratra.sell.databinding.ActivityRecycleGameSelectBinding
import com.draratra.sell.taodialog.CommitGamePop
import com.draratra.sell.taodialog.showCommitGameCenterPop

@Route(path = "/ModuleSell/RecycleGameSelectActivity")
class TaoAppRecycleGameSelectActivity :
    TaoBaseVMBActivity<TaoAppSellGameSelectViewModel, ActivityRecycleGameSelectBinding>(R.layout.activity_recycle_game_select) {


    private var mAdapter: TaoAppGameSelectAdapter? = null
    /**
     * Never reassigned here, so every grid delivery takes the page-1 branch and replaces the
     * adapter contents instead of appending.
     */
    private var page = 1
    private var copyWritingBean: TaoAppCopyWritingBean? = null

    /**
     * The first entry of the latest non-empty first-page list. It stays null until one arrives,
     * and the sell button does nothing while it is null.
     */
    private var firstGame: TaoAppGameListBean? = null
    private var type = 0

    //移动游戏
    private var mobileGames: MutableList<TaoAppGameListBean>? = null

    //电脑游戏
    private var computerGames: MutableList<TaoAppGameListBean>? = null

    /**
     * One listener serves four views and picks the action by view id.
     */
    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_back -> {
                    finish()
                }
                R.id.tv_sell -> {
                    if (firstGame != null) {
                        itemClick(firstGame!!)
                    }
                }

                // Without a login, this starts the one-key login flow instead of opening the
                // recycle list.
                R.id.tv_my_retrieve -> {
                    if (UserManager.isLogin()) {
                        MyRetryActivity.launch(mContext) //回收列表
                    } else {
                        TaoAppOneKeyLoginUtil().toLogin(mContext)
                    }
                }

                R.id.iv_recycle_flow -> {
                    RouterManager.getInstance().openMerchantActivity()
                }
            }
        }
    }

    /**
     * Builds one ticker row per map and starts the flipper only after all rows are added.
     */
    @SuppressLint("WrongConstant")
    //循环播放数据
    private fun createViewFlipper(list: MutableList<Map<String, String>>) {
        mBinding.viewFlipper.apply {
            // Clears old rows so a repeated config delivery replaces the ticker instead of
            // stacking onto it.
            removeAllViews()
            setInAnimation(context, R.anim.flipper_bottom_in)
            setOutAnimation(context, R.anim.flipper_top_out)
        }
        for (datum in list) {
            val inflate = LayoutInflater.from(mBinding.viewFlipper.context).inflate(
                R.layout.sell_quick_report_item_layout,
                null,
                false
            )
            val ivIcon = inflate.findViewById<ImageView>(R.id.iv_icon)
            val tvName = inflate.findViewById<TextView>(R.id.tv_name)
            val img = datum["img"]
            val mobile = datum["mobile"]
            val price = datum["price"]

            // Every map must contain "img", because the !! throws when the key is absent.
            TaoAppImageUtils.loadImageWithCircle(mContext, img!!, ivIcon)
            // Mobile and price are joined with no separator, so "A" and "200" display as "A200".
            tvName.text = mobile + price.toString()
            mBinding.viewFlipper.addView(inflate)
        }
        mBinding.viewFlipper.startFlipping()
    }

    /**
     * A null url skips loading and leaves the current image in place.
     */
    private fun loadImg(url: String?, iv: ImageView) {
        url?.let {
            TaoAppImageUtils.loadImage(mContext, url, iv)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            ivBack.setOnClickListener(clickListener)
            tvMyRetrieve.setOnClickListener(clickListener)
            tvSell.setOnClickListener(clickListener)
            ivRecycleFlow.setOnClickListener(clickListener)

            mAdapter = TaoAppGameSelectAdapter().apply {
                // The login check comes first, so a logged-out user is sent to login for every
                // cell, including the two local buttons.
                setOnItemClickListener { adapter, view, position ->
                    if(UserManager.isLogin()){
                        val data = adapter.data[position] as TaoAppGameListBean
                        when (data.id) {
                            "0" -> showAllGamesBottomPop(mContext, mobileGames, computerGames,object  :GamesClickCallback{
                                override fun onGamesClick(data: TaoAppGameListBean) {
                                    itemClick(data)
                                }
                            })
                            "-1" -> {
                                // Submitting a name shows loading, which the sendWantRetrieveValue
                                // observer hides.
                                showCommitGameCenterPop(
                                    mContext,
                                    getString(R.string.please_input_your_recycler_game),
                                    object : CommitGamePop.GameValueListener {
                                        override fun inputValue(gameName: String) {
                                            showLoading()
                                            mViewModel.sendWantRetrieveGame(gameName)
                                        }
                                    })
                            }
                            else -> {
                                // With no user object nothing happens. The permission flag is
                                // checked here and again inside itemClick.
                                if (UserManager.getUser() != null) {
                                    if (UserManager.getUser()!!.is_submit_goods == 1) itemClick(data)
                                    else ToastUtil.showShort("您暂时无法发布商品,请联系官方客服")
                                }
                            }
                        }
                    }else{
                        TaoAppOneKeyLoginUtil().toLogin(mContext)
                    }
                }
            }
            // Four columns, so the at most eight cells built in gameListData fill two rows.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.adapter = mAdapter
        }

        mViewModel.apply {
            //获取各项配置
            val atmosphere = "recycling_atmosphere" //回收氛围
            val recycle_process_guide = "recycle_process_guide" //回收流程引导
            val sell_account_faq = "sell_account_faq" //回收提交
            val recycle_normal_question = "recycle_normal_question" //常见问题

            // The four config requests are made one after another, and each result reaches the
            // view through the config observers in createObserve.
            getConfig(atmosphere) //回收氛围
            getConfig(recycle_process_guide)            //回收流程引导
            getConfig(sell_account_faq)            //回收提交
            getConfig(recycle_normal_question)            //常见问题

            // Three list requests for page 1 with second arguments 0, 1 and 2; their results
            // arrive through the list observers below.
            getGameRetrieveList(page, 0)
            getGameRetrieveList(page, 1)
            getGameRetrieveList(page, 2)
        }
    }
    /**
     * Re-checks login and is_submit_goods, so each of its three callers is covered. It opens the
     * release screen with the game's id, name, icon and is_tencent.
     */
    fun itemClick(data: TaoAppGameListBean) {
        if (UserManager.isLogin()){
            UserManager.getUser()?.let {
                if (it.is_submit_goods == 1)
                    TaoAppRetrieveReleaseActivity.launch(mContext,
                        data.id,
                        data.name,
                        data.icon,
                        data.is_tencent)
                else ToastUtil.showShort("您暂时无法发布商品,请联系官方客服")
            }
        }else{
            TaoAppOneKeyLoginUtil().toLogin(mContext)
        }

    }
    override fun isSetStatusMargin(): Boolean = false
    override fun setFullScreen(): Boolean = false
    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {

            // Hides the loading started in the "-1" dialog and shows a fixed confirmation,
            // whatever value is delivered.
            sendWantRetrieveValue.observe(mContext) {
                hideLoading()
                ToastUtil.showShort("已收到您提交的信息，平台尽快开放该游戏收号功能。")
            }

            //文案配置
            copyWritingConfigValue.observe(mContext) {
                copyWritingBean = it
            }

            gameListData.observe(mContext) { games ->
                val it = games.toMutableList()
                mAdapter?.run {
                    if (page == 1) {
                        if (!it.isNullOrEmpty()) {
                            firstGame = it[0]
                        }
                        //加其他游戏按钮
                        val bean = TaoAppGameListBean("-1", "其它游戏", null, R.mipmap.ic_other_game, false,0)
                        // The game list plus the "-1" button fits if it stays under eight cells.
                        // For example, 5 games give 6 cells.
                        if (it.size + 1 < 8) {
                            // This appends to a copy of the delivered list.
                            it.add(bean)
                            setNewInstance(it)
                        } else {
                            // Reached only with at least 7 games. For example, 10 games keep the
                            // first 6 and add "-1" and "0", giving 8 cells. subList is a view of
                            // the copy, so the two adds insert into that copy and grow the view.
                            val newList = it.subList(0, 6)
                            newList.add(bean)
                            newList.add(TaoAppGameListBean("0","全部游戏",null,R.mipmap.ic_all_game,false,0))
                            setNewInstance(newList)
                        }
                    } else {
                        // Appends without adding the local buttons.
                        addData(it)
                    }
                }

            }

            mobileGameListData.observe(mContext){
                // A null delivery resets the stored list to null.
                mobileGames = it?.toMutableList()
            }

            computerGameListData.observe(mContext){
                computerGames = it?.toMutableList()
            }


            //回收氛围
            atmosphereConfigValue.observe(mContext) {
                val content = it?.content
                // The non-empty content is parsed as a JSON array of string maps, one per ticker
                // row.
                if (!content.isNullOrEmpty()) createViewFlipper(
                    TaoAppJsonUtil.jsonToList<Map<String, String>>(content).toMutableList()
                )
            }

            //回收流程引导
            processGuideConfigValue.observe(mContext) {
                loadImg(it?.content, mBinding.ivRecycleFlow2)
            }

            //回收提交
            accountFaqConfigValue.observe(mContext) {
                loadImg(it?.content, mBinding.ivRecycleFlow3)
            }

            //常见问题
            normalQuestionConfigValue.observe(mContext) {
                loadImg(it?.content, mBinding.ivRecycleFlow4)
            }
        }
    }
}
