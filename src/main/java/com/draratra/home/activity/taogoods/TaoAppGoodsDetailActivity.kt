/*
 * initView reads the intent extras, sets up the seller or buyer bar, the recommend list, the three
 * tabs and one shared click listener, then starts the detail request; everything after that
 * follows from the view model's LiveData observed in createObserve. The detail observer stores the
 * result in bean, which every button except back needs, and from it starts the recommend, share
 * URL, game pool and copywriting requests. Collect, bargain, waiter and delete results come back
 * through their own observers.
 */
package com.draratra.home.activity.taogoods

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.TaoAppGoodsDetailBean
import com.draratra.base.bean.TaoAppShareBean
import com.draratra.base.dialog.showBargainPriceCenterPop
import com.draratra.base.dialog.showConsultSellerBottomPop
import com.draratra.base.dialog.showDecreasePricePop
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.base.taobase.TaoBaseVMBActivity
import com.draratra.base.taoext.hideLoading
import com.draratra.base.taoext.showLoading
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.utils.ToastUtil
import com.draratra.home.R
import com.draratra.home.databinding.ActivityGoodsNewDetailBinding
import com.draratra.home.taoadapter.TaoAppGoodsBannerAdapter
import com.draratra.home.taoadapter.TaoAppHomeTabAdapter
import com.draratra.home.taofragment.taodetail.TaoAppGameAccountInfoFragment
import com.draratra.home.taofragment.taodetail.TaoAppGameImgListFragment
import com.draratra.home.taofragment.taodetail.TaoAppGameProcessFragment
import com.draratra.home.taoweight.TaoAppSharePop

/**
 * desc: 商品详情. Opened by RouterManager.openGoodsDetailActivity; the listing is loaded by goodsId,
 * cached for the detail fragments (account info, images, trade process) and shown with its
 * recommended goods. A buyer collects, bargains, asks the seller, shares, contacts customer service
 * and buys; from the seller's own list (isFromSeller) the seller lowers the price or deletes it.
 */
@Route(path = "/ModuleHome/GoodsDetailActivity")
class TaoAppGoodsDetailActivity :
    TaoBaseVMBActivity<TaoAppGoodsDetailViewModel, ActivityGoodsNewDetailBinding>(R.layout.activity_goods_new_detail) {

    var taoGoodsId: String? = null
    /**
     * Null until the detail arrives; the collect observers keep its is_collect in step with the
     * icon.
     */
    var bean: TaoAppGoodsDetailBean? = null
    var taoShareBean: TaoAppShareBean? = null
    private var isFromSeller = false
    private var waiterSalesId: String? = null
    private var consultationId: String? = null
    private var consultSellerTexts: List<String> = emptyList()
    private val recommendAdapter: TaoAppHomeTabAdapter by lazy { TaoAppHomeTabAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.run {
            taoGoodsId = getStringExtra("goodsId")
            isFromSeller = getBooleanExtra("isFromSeller", false)
            waiterSalesId = getStringExtra("waiter_sales_id")
            consultationId = getStringExtra("consultationId")
            val hideBottom = getBooleanExtra("isHideBottom", false)
            // isHideBottom hides the whole bottom bar, whatever the seller and buyer bars inside
            // it are set to.
            mBinding.clBottom.visibility = if (hideBottom) View.GONE else View.VISIBLE
        }
        // Exactly one of the seller and buyer bars shows.
        mBinding.clSeller.visibility = if (isFromSeller) View.VISIBLE else View.GONE
        mBinding.clBuyer.visibility = if (isFromSeller) View.GONE else View.VISIBLE
        mBinding.rvRecommend.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = recommendAdapter
        }
        // Opens another detail screen for the tapped recommended item; an item without an id is
        // ignored.
        recommendAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as GoodsListBean).id?.let {
                RouterManager.getInstance().openGoodsDetailActivity("$it")
            }
        }
        // The order of these tabs fixes positions 0, 1 and 2, which showTab maps to account info,
        // images and trade process.
        for (title in listOf("账号信息", "商品图片", "交易流程")) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title))
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a change of tab builds a new fragment; reselecting the current tab does
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mBinding.ivToolBack.setOnClickListener(clickListener)
        mBinding.ivOvalBack.setOnClickListener(clickListener)
        mBinding.llCollect.setOnClickListener(clickListener)
        mBinding.llBargain.setOnClickListener(clickListener)
        mBinding.tvConsultSeller.setOnClickListener(clickListener)
        mBinding.ivOvalShare.setOnClickListener(clickListener)
        mBinding.ivOvalCustomer.setOnClickListener(clickListener)
        mBinding.llBottomCustomer.setOnClickListener(clickListener)
        mBinding.tvContactAccountBusiness.setOnClickListener(clickListener)
        mBinding.tvBuy.setOnClickListener(clickListener)
        mBinding.tvDecreasePrice.setOnClickListener(clickListener)
        mBinding.tvDelete.setOnClickListener(clickListener)
        // Without a goodsId no request is made, so bean stays null and only the back buttons act.
        taoGoodsId?.let {
            showLoading()
            mViewModel.getGoodsDetail(it)
        }
    }

    private val clickListener = object : TaoAppOnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            // Back works even before the detail has loaded.
            if (v == mBinding.ivToolBack || v == mBinding.ivOvalBack) {
                finish()
                return
            }
            // Every other button waits for a loaded detail that has an id.
            val goods = bean ?: return
            val goodsId = goods.id ?: return
            when (v) {
                // "1" means collected, so a tap sends the opposite request; showCollect then flips
                // the stored flag.
                mBinding.llCollect ->
                    if (goods.is_collect == "1") mViewModel.userCollectDelete(goodsId) else mViewModel.userCollectCreate(goodsId)
                // A missing or non-numeric price reaches the dialog as 0.
                mBinding.llBargain ->
                    showBargainPriceCenterPop(mContext, goods.price?.toFloatOrNull() ?: 0f, BargainPriceListener(this@TaoAppGoodsDetailActivity))
                // The texts stay empty until the copywriting config for consult_seller arrives.
                mBinding.tvConsultSeller ->
                    showConsultSellerBottomPop(mContext, consultSellerTexts, ConsultSellerListener(this@TaoAppGoodsDetailActivity))
                mBinding.ivOvalShare -> TaoAppSharePop(mContext, ShareClickListener(this@TaoAppGoodsDetailActivity))
                // A missing game_id is sent as "0"; the result, through waiterValue, opens a peer
                // chat.
                mBinding.ivOvalCustomer, mBinding.llBottomCustomer -> mViewModel.getWaiter(goods.game_id ?: "0")
                mBinding.tvContactAccountBusiness -> mViewModel.goodsInitialWaiter(goods.game_id ?: "0")
                mBinding.tvBuy -> RouterManager.getInstance().openOrderConfirmActivity(goodsId)
                mBinding.tvDecreasePrice ->
                    showDecreasePricePop(mContext, goods.price?.toFloatOrNull() ?: 0f, DecreasePriceInputListener(this@TaoAppGoodsDetailActivity))
                // A successful delete closes this screen through deleteGoodsValue.
                mBinding.tvDelete -> mViewModel.deleteUserGoods(goodsId)
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            goodsDetailValue.observe(mContext) {
                hideLoading()
                bean = it
                // Saved before showTab builds a fragment; the account-info and image fragments are
                // created without arguments.
                CacheManager.saveGoodsDetail(it)
                showGoods(it)
                // selectedTabPosition is -1 when no tab is selected, and that falls back to the
                // account-info tab.
                showTab(mBinding.tabLayout.selectedTabPosition.coerceAtLeast(0))
                // Recommended goods are requested only when game_id parses as an integer.
                it.game_id?.toIntOrNull()?.let { gameId -> getRecommendGoods(gameId) }
                it.id?.let { goodsId ->
                    shareUrl(goodsId)
                    // Only a logged-in user who did not arrive with isFromSeller is recorded in
                    // the game pool.
                    if (UserManager.isLogin() && !isFromSeller) setUserGamePool(it.game_id ?: "0", goodsId, "2")
                }
                getCopyWritingConfig("consult_seller")
            }
            collectValue.observe(mContext) { showCollect("1") }
            collectDeleteValue.observe(mContext) { showCollect("0") }
            recommendGoodsList.observe(mContext) {
                mBinding.llRecommend.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                recommendAdapter.setNewInstance(it)
            }
            shareUrlValue.observe(mContext) { taoShareBean = it }
            copyWritingConfigValue.observe(mContext) {
                // The config holds the choices as one comma-separated string, so "a,b" becomes two
                // texts.
                consultSellerTexts = it.content?.split(",") ?: emptyList()
            }
            submitBargainSuccess.observe(mContext) {
                hideLoading()
                ToastUtil.showShortInCenter(mContext, "议价已提交")
            }
            userConsultationValue.observe(mContext) {
                ToastUtil.showShortInCenter(mContext, "已向卖家提问")
            }
            waiterValue.observe(mContext) { enterPeerChat(it) }
            initialWaiterValue.observe(mContext) { enterPeerChat(it) }
            deleteGoodsValue.observe(mContext) { finish() }
        }
    }

    /**
     * Hides the spinner so that a failed request does not leave it showing.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

    private fun enterPeerChat(waiterId: String?) {
        // A null or empty waiter id opens nothing.
        if (waiterId.isNullOrEmpty()) return
        RouterManager.getInstance().openPeerChatActivity(waiterId, "chat", "", "")
    }

    private fun showCollect(isCollect: String) {
        bean?.is_collect = isCollect
        mBinding.ivCollect.isSelected = isCollect == "1"
    }

    private fun showGoods(goods: TaoAppGoodsDetailBean) {
        mBinding.run {
            // goodsItemTitle stands in when goods_title is null.
            tvTitle.text = goods.goods_title ?: goods.goodsItemTitle
            tvPrice.text = goods.price
            tvPriceIcon.text = "¥"
            tvOriginalPrice.text = goods.price_original
            // Null parts are dropped before joining, so a missing area gives just the game name.
            tvGameDesc.text = listOfNotNull(goods.game_name, goods.game_area_service).joinToString(" ")
            tvProduct.text = goods.goods_desc
            tvWantNum.text = "${goods.hot}人想要"
            // An empty or null shelf time falls back to the creation time.
            tvCreateAt.text = goods.shelf_at?.takeIf { it.isNotEmpty() } ?: goods.created_at
            // Any online_status other than 1 shows as offline.
            tvOnlineStatus.text = if (goods.online_status == 1) "在线" else "离线"
            detailBanner.setAdapter(TaoAppGoodsBannerAdapter(goods.img_list_str))
            // The counter starts on the first of the img_list_str images.
            tvBannerNum.text = "1/${goods.img_list_str.size}"
        }
        showCollect(goods.is_collect ?: "0")
    }

    private fun showTab(position: Int) {
        // Does nothing until the detail has loaded; the detail observer calls it again at that
        // point.
        val goods = bean ?: return
        // Each call builds a fresh fragment, and any position other than 1 or 2 gets account info.
        val fragment: Fragment = when (position) {
            1 -> TaoAppGameImgListFragment.newInstance()
            2 -> TaoAppGameProcessFragment.newInstance(goods.game_id ?: "0")
            else -> TaoAppGameAccountInfoFragment.newInstance()
        }
        // commitAllowingStateLoss does not throw when it is called after the activity's state is
        // saved, though such a change may be lost if the activity is recreated.
        supportFragmentManager.beginTransaction().replace(R.id.fl_detail_container, fragment).commitAllowingStateLoss()
    }
}
