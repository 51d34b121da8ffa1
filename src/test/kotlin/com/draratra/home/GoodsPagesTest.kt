/*
 * Walks the goods screens the way a user would, under Robolectric, and checks both what each
 * screen shows and what the backend's state records. The private helpers chain the way in:
 * gamePage builds MainActivity and taps a game icon, listing taps a goods row, confirm taps the
 * buy button, and pay ticks the agreement and pays by WeChat. Each hop takes the next started
 * intent with next and brings that activity up with started. Orders, groups and users are read
 * back from Backend.server.state() on every call, so counts taken before and after an action
 * compare. The saved token or a logout decides whether a test acts as user 10001 or as a guest.
 */
package com.draratra.home

import android.app.Activity
import android.view.View
import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.account.activity.main.MainActivity
import com.draratra.base.bean.GoodsListBean
import com.draratra.base.bean.TaoAppKeyWordRelationBean
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.help.router.RouterManager
import com.draratra.home.activity.TaoAppOrderConfirmActivity
import com.draratra.home.activity.TaoAppPaySuccessActivity
import com.draratra.home.activity.TaoAppSearchActivity
import com.draratra.message.taoactivity.TaoAppGroupChatActivity
import com.draratra.mine.taoactivity.TaoAppCollectActivity
import server.SellOrdersRoutes
import com.draratra.home.activity.taogoods.TaoAppGoodsDetailActivity
import com.draratra.home.activity.taogoods.TaoAppGoodsKindActivity
import com.draratra.home.activity.taogoods.TaoAppGoodsKindFragment
import com.draratra.home.taofragment.TaoHomeFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.draratra.base.bean.TaoAppUser
import com.youth.banner.adapter.BannerAdapter
import host.Backend
import host.settle
import host.tap
import host.waitFor
import host.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The qualifiers give a 360 by 720 dp screen at xhdpi, which is twice mdpi, so 720 by 1440 pixels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen, as the start command's
class GoodsPagesTest {

    /**
     * A getter, so every test reads its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        // Touched before each test so the backend is ready before any screen loads.
        Backend.server
    }

    @Test
    fun goodsDetailShowsTheListingAndKeepsCollectBargainAndQuestion() {   // J17, J47
        // The checks below read user 10001's record, so requests made with this token are expected
        // to count as that user's.
        UserManager.saveToken("tok-10001-seed")
        // By the checks below, this 和平 listing is goods 5004.
        val a = listing("和平", "和平 战神号")
        val shown = texts(a.window.decorView)
        assertTrue(shown.containsAll(listOf("和平 战神号", "320.00", "游戏名称", "和平精英", "商品编号", "SN5004", "卖家ID")))
        // realCount counts the banner's own items, without the ones the banner adds for looping:
        // one image for this listing.
        assertEquals(1, (a.mBinding.detailBanner.adapter as BannerAdapter<*, *>).realCount)
        // An empty list fails, and every recommended title must start with 和平, so the
        // recommendations stay within this game.
        assertTrue(goods(a.mBinding.rvRecommend).let { it.isNotEmpty() && it.all { t -> t!!.startsWith("和平") } })

        // The first tap collects the goods; the same tap further down removes it again.
        tap(a.mBinding.llCollect)
        settle()

        // Waits on the backend's record rather than on the icon, so the request must have reached
        // it.
        waitFor { user("10001").getAsJsonArray("_collects").map { it.asString }.contains("5004") }
        // the favourites list reads it back
        RouterManager.getInstance().openCollectActivity()
        val collect = Robolectric.buildActivity(TaoAppCollectActivity::class.java, next(TaoAppCollectActivity::class.java)).setup()
        waitFor { "商品编号：SN5004" in texts(collect.get().window.decorView) }
        // Torn down in lifecycle order before the test goes back to the detail screen, which it
        // still holds.
        collect.pause().stop().destroy()
        tap(a.mBinding.llCollect)
        settle()
        waitFor { !user("10001").getAsJsonArray("_collects").map { it.asString }.contains("5004") }

        tap(a.mBinding.llBargain)
        settle()
        // The bid field lives in a dialog, so it is found by id under the detail's window.
        val price = views(a.window.decorView).filterIsInstance<EditText>().single { it.id == com.draratra.base.R.id.et_bid_price }
        price.setText("5")
        tap(a, "确定")
        // 5 is below the floor of 10, so the dialog refuses it with this toast.
        assertEquals("价格需低于当前价格，高于10元", ShadowToast.getTextOfLatestToast())
        price.setText("100")
        tap(a, "确定")
        val bargain = Backend.server.state().getAsJsonArray("bargains").map { it.asJsonObject }.last()
        // The stored price has two decimals: 100 typed becomes 100.00.
        assertEquals(listOf("5004", "10001", "100.00"), listOf("goods_id", "buyer_id", "price").map { bargain.get(it).asString })

        // the seller's preset questions come from the stand-in; picking one sends it
        tap(a.mBinding.tvConsultSeller)
        settle()
        // Picks a preset question by its text. The wait below is for a consultation on goods 5004.
        tap(a, "能否二次实名")
        waitFor { Backend.server.state().getAsJsonArray("consultations")?.any { it.asJsonObject.get("goods_id").asString == "5004" } == true }
        val question = Backend.server.state().getAsJsonArray("consultations").map { it.asJsonObject }.last()
        assertEquals("能否二次实名", question.get("buyer_consultation").asString)
        // the page was recorded as browsed by this user
        assertEquals("5004", user("10001").getAsJsonArray("_history")[0].asString)
    }

    @Test
    fun searchSuggestsFindsKeepsHistoryClearsItAndOpensHotWords() {   // J16
        // from the home tab's search bar, as a new user: no game chosen yet
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = TaoHomeFragment.newInstance()
        // The home fragment is hosted in a bare activity so the search bar is tapped from the home
        // tab.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // The search screen shows hot words from CacheManager, so the home feed must have stored
        // them first.
        waitFor { CacheManager.getHotSearch() != null }
        tap(home.mBinding.clSearch)
        settle()
        val a = started(TaoAppSearchActivity::class.java)
        val b = a.mBinding
        // the hot words the home feed stored
        assertTrue(texts(b.hotSearchList).containsAll(listOf("王者荣耀", "和平精英", "英雄联盟")))

        b.searchEdit.setText("貂蝉")
        // The suggestion list is shown only once the typed word has been answered.
        waitFor { b.searchKeyList.isShown }
        @Suppress("UNCHECKED_CAST")
        val suggested = (b.searchKeyList.adapter as BaseQuickAdapter<TaoAppKeyWordRelationBean, *>).data.map { it.value }
        // Suggestions follow the typed word: the listing containing 貂蝉 is offered and the 和平 one
        // is not.
        assertTrue(suggested.contains("王者 貂蝉典藏"))
        assertFalse(suggested.contains("和平 战神号"))

        // searching with no game first asks for one; picking it runs the search
        tap(b.searchText)
        // With no game chosen, search opens a game picker instead of searching; the wait is for
        // that picker to list 王者荣耀.
        settle()
        waitFor { views(a.window.decorView).any { it.id == com.draratra.base.R.id.rv_game_list && texts(it).contains("王者荣耀") } }
        val games = views(a.window.decorView).filterIsInstance<RecyclerView>().single { it.id == com.draratra.base.R.id.rv_game_list }
        tap(row(games) { it == "王者荣耀" })
        settle()
        waitFor { b.searchList.isShown && goods(b.searchList).isNotEmpty() }
        // Only the one listing that matches both the word and the chosen game.
        assertEquals(listOf("王者 貂蝉典藏"), goods(b.searchList))
        // The typed word, not the listing title, is kept as history.
        assertEquals(listOf("貂蝉"), CacheManager.getSearchHistory()!!.searchList)

        // an emptied field shows the history kept; clearing it (after a confirm) empties screen and store
        tap(b.searchClearImage)
        settle()
        // Emptying the field brings back the history section with the one word kept.
        assertTrue(b.searchHistoryLayout.isShown && texts(b.historyFlow) == listOf("貂蝉"))
        tap(b.clearImage)
        settle()
        // The clear button asks for a confirm, and 清除 accepts it.
        tap(a, "清除")
        assertFalse(b.searchHistoryLayout.isShown)
        // The history object must still exist, or !! throws, but its list must be empty.
        assertTrue(CacheManager.getSearchHistory()!!.searchList.isEmpty())

        // a hot word opens that game's page
        tap(row(b.hotSearchList) { it == "和平精英" })
        settle()
        // The hot word's name travels as the title extra.
        assertEquals("和平精英", next(TaoAppGoodsKindActivity::class.java).getStringExtra("title"))
    }

    @Test
    fun buyingFromTheDetailPricesTheChosenProtectionAndLeavesTheOrderUnpaid() {   // J19
        UserManager.saveToken("tok-10001-seed")
        val a = confirm("王者 貂蝉典藏", "5003")
        val b = a.mBinding
        assertTrue(texts(b.root).containsAll(listOf("王者 貂蝉典藏", "￥460.00", "SN5003")))
        // the stand-in prices each plan from this goods' price; the recommended one is chosen
        assertEquals(listOf("46.00", "23.00"), a.mProtectionAdapter.data.map { it.amount })
        // The first plan is chosen at the start, so the plan price is 46.00 and the total is 460 +
        // 46 = 506.00.
        assertEquals(listOf("￥46.00", "￥506.00"), listOf(b.tvSafeguardPrice, b.tvBottomPrice).map { it.text.toString() })
        tap(row(b.rvProtection) { it == "基础包赔" })
        settle()
        // Switching to 基础包赔 at 23.00 gives 460 + 23 = 483.00.
        assertEquals("￥483.00", b.tvBottomPrice.text.toString())

        // Taken before the time change and the unticked pay, so both can be shown to add no order.
        val before = orders().size
        tap(b.tvTime)   // a new return time places no order and starts no payment
        // Enters a return time of 10 in the picker, and tv_finish confirms it.
        views(a.window.decorView).filterIsInstance<EditText>().single { it.id == com.draratra.base.R.id.et_time }.setText("10")
        tap(views(a.window.decorView).single { it.id == com.draratra.base.R.id.tv_finish })
        settle()
        assertEquals("10 分钟", b.time.text.toString())
        assertEquals(before, orders().size)
        tap(a, "立即支付")   // the transfer agreement is not ticked yet
        // showedToast looks through every toast shown, not only the latest.
        assertTrue(ShadowToast.showedToast("请先同意《账号转让协议》"))
        assertEquals(before, orders().size)
        val order = pay(a)
        // protection_type 2 is the plan picked above, amount is the shown total of 483.00, and
        // status 0 is unpaid.
        assertEquals(listOf("5003", "10001", "10007", "2", "23.00", "483.00", "wechat", "0"),
            listOf("goods_id", "buyer_id", "seller_id", "protection_type", "protection_amount", "amount", "pay_type", "status").map { order.get(it).asString })
        // no payment service answers here (no WeChat on this machine): the screen keeps polling an unpaid order
        waitFor { ShadowToast.showedToast("微信未安装") }
        settle()
        // Still 0 after settling, because nothing marks this order paid.
        assertEquals("0", orders().last().get("status").asString)
        // The screen stays open while the order is unpaid; in the paid test it finishes.
        assertFalse(a.isFinishing)
    }

    @Test
    fun withoutAPlanPayingFirstOffersOneAndAnOrderOfOnesOwnGoodsIsRefused() {   // J19: no protection; a refused order
        UserManager.saveToken("tok-10001-seed")
        val a = confirm("王者V8 全英雄", "5001")   // 10001's own listing
        tap(row(a.mBinding.rvProtection) { it == "安心包赔" })   // the chosen plan, tapped again: none
        // With no plan chosen, the plan row is hidden and the total is the goods price alone,
        // 1288.00.
        assertFalse(a.mBinding.clSafePrice.isShown)
        assertEquals("￥1288.00", a.mBinding.tvBottomPrice.text.toString())
        tap(a.mBinding.ivCheckTransfer)
        settle()
        tap(a, "立即支付")
        // Paying without a plan first opens a dialog that offers one; 暂不包赔 declines it and leads
        // on to the pay button.
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer.isShowing)
        tap(a, "暂不包赔")
        val before = orders().size
        tap(views(a.window.decorView).single { it.id == com.draratra.base.R.id.tv_pay })
        settle()
        // The refusal arrives as the view model's error message.
        waitFor { a.mViewModel.errorResponse.value?.message == "不能购买自己的商品" }
        // The refused order adds nothing to the backend's orders.
        assertEquals(before, orders().size)
    }

    @Test
    fun aPaidOrderOpensTheResultAndItsTradeGroup() {   // J20
        UserManager.saveToken("tok-10001-seed")
        val a = confirm("王者 貂蝉典藏", "5003")
        val orderNo = pay(a).get("order_no").asString
        SellOrdersRoutes.markPaid(Backend.server, orderNo)   // the test's own call: no payment service here
        // Once the order shows as paid, the confirm screen finishes on its own and starts the
        // result screen.
        waitFor { a.isFinishing }
        val r = started(TaoAppPaySuccessActivity::class.java)
        assertTrue(texts(r.window.decorView).containsAll(listOf("支付成功", "联系客服", "查看订单", "回首页")))
        tap(r.mBinding.customerText)
        settle()
        // Contacting customer service creates a group chat tied to this order number.
        waitFor { groups().any { it.get("order_no")?.asString == orderNo } }
        val group = groups().single { it.get("order_no")?.asString == orderNo }
        assertEquals(listOf("10001", "10007"), listOf("buyer_id", "seller_id").map { group.get(it).asString })
        settle()
        // One more settle so the group chat's intent is queued; its groupId extra must be the new
        // group's id.
        assertEquals(group.get("id").asString, next(TaoAppGroupChatActivity::class.java).getStringExtra("groupId"))
    }

    @Test
    fun collectingAsAGuestIsRefusedAndNothingIsKept() {   // J17: collect needs a login
        UserManager.logout()
        val a = listing("王者", "星耀小号 李白")
        // Counted on user 10001's record before the guest taps collect.
        val before = user("10001").getAsJsonArray("_collects").size()
        tap(a.mBinding.llCollect)
        settle()
        assertEquals(before, user("10001").getAsJsonArray("_collects").size())
        // The detail's own flag stays "0", that is, not collected.
        assertEquals("0", a.bean!!.is_collect)
    }

    @Test
    fun shareCopiesTheListingLinkAndDrawsItsPoster() {   // J18
        UserManager.saveToken("tok-10001-seed")
        // Also stores user 10001 as the local user, built from the backend's own record.
        UserManager.saveUser(Gson().fromJson(user("10001"), TaoAppUser::class.java))
        val a = listing("王者", "星耀小号 李白")
        tap(a.mBinding.ivOvalShare)
        settle()
        // The copy button is inside the share popup, so it is reached through the shadow
        // application's latest popup.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.iv_copy_link))
        settle()
        val clip = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The link is the backend URL followed by share/goods/ and the goods id, which is 5002 for
        // this listing.
        assertEquals(Backend.server.url() + "share/goods/5002", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        // Share is opened again, this time for the poster option.
        tap(a.mBinding.ivOvalShare)
        settle()

        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.iv_poster))
        settle()
        val poster = shadowOf(app).latestPopupWindow.contentView
        assertTrue(texts(poster).containsAll(listOf("测试买家", "\uffe588.00", "商品编号：SN5002")))
        val qr = (poster.findViewById<ImageView>(R.id.iv_zxing).drawable as BitmapDrawable).bitmap
        // The QR code must be drawn as a non-empty, square bitmap.
        assertTrue(qr.width > 0 && qr.height == qr.width)
    }

    @Test
    fun gamePageFromTheHomeIconListsTheGameAndItsFiltersNarrowIt() {   // J15
        val a = gamePage("王者")
        // The 王者 icon passes game id 33 to the page.
        assertEquals("33", a.intent.getStringExtra("gameId"))
        // Tab titles are read from each tab's custom view.
        val tabs = (0 until a.mBinding.tabLayout.tabCount).map {
            a.mBinding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_name).text.toString()
        }
        assertTrue(tabs.containsAll(listOf("高性价比", "新上架")))
        val page = page(a)
        val all = goods(page.mBinding.rvGoodsList)
        assertTrue(all.containsAll(listOf("王者V8 全英雄", "星耀小号 李白")))
        // Only this game's goods are listed.
        assertFalse(all.contains("和平 战神号"))
        // a quick-filter chip narrows the list to that value
        val chips = page.mBinding.llGameValue
        // The chip is found by its text; 星耀 leaves a single listing.
        tap((0 until chips.childCount).map { chips.getChildAt(it) }.first { (it as TextView).text == "星耀" })
        settle()
        assertEquals(listOf("星耀小号 李白"), goods(page.mBinding.rvGoodsList))
    }

    /** The main screen's home tab → the game's icon: that game's goods page, its list loaded. */
    private fun gamePage(icon: String): TaoAppGoodsKindActivity {
        // A full MainActivity, so the home tab is the one the app itself shows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Taps the home menu entry labelled icon.
        tap(main, icon)
        // The wait needs a resumed kind fragment holding goods, because page() picks the resumed
        // one.
        return started(TaoAppGoodsKindActivity::class.java).also { a ->
            waitFor { a.supportFragmentManager.fragments.any { it is TaoAppGoodsKindFragment && it.isResumed } && goods(page(a).mBinding.rvGoodsList).isNotEmpty() }
        }
    }

    /** Home icon → the game's page → the listing with this title: its detail, loaded. */
    private fun listing(icon: String, title: String): TaoAppGoodsDetailActivity {
        val kind = gamePage(icon)
        // row only sees rows that are laid out, so the title must be among those on screen.
        tap(row(page(kind).mBinding.rvGoodsList) { it == title })
        settle()
        return started(TaoAppGoodsDetailActivity::class.java).also { d ->
            waitFor { d.bean != null && title in texts(d.window.decorView) }
        }
    }

    /** Home icon → listing → 立即购买: the order confirm screen, loaded. */
    private fun confirm(title: String, goodsId: String): TaoAppOrderConfirmActivity {
        val d = listing("王者", title)
        // The buy button on the detail screen.
        tap(d, "立即购买")
        return started(TaoAppOrderConfirmActivity::class.java).also { a ->
            waitFor { a.mProtectionAdapter.data.isNotEmpty() && texts(a.window.decorView).contains("SN$goodsId") }
        }
    }

    /** Ticks the transfer agreement, pays by WeChat in the confirm pop; the order the stand-in made. */
    private fun pay(a: TaoAppOrderConfirmActivity): JsonObject {
        // The count before paying, so the wait below sees the new order arrive.
        val before = orders().size
        tap(a.mBinding.ivCheckTransfer)
        settle()
        tap(a, "立即支付")
        // WeChat is picked in the pay popup by its id.
        tap(views(a.window.decorView).single { it.id == com.draratra.base.R.id.cl_wechat })
        settle()
        tap(views(a.window.decorView).single { it.id == com.draratra.base.R.id.tv_pay })
        settle()
        waitFor { orders().size > before }
        // Once the count has grown, the new order is the last element.
        return orders().last()
    }

    /**
     * Read afresh from the backend state on each call, so successive sizes can be compared.
     */
    private fun orders() = Backend.server.state().getAsJsonArray("orders").map { it.asJsonObject }

    private fun groups() = Backend.server.state().getAsJsonArray("groups").map { it.asJsonObject }

    /**
     * first throws NoSuchElementException when no user has this id.
     */
    private fun user(id: String): JsonObject =
        Backend.server.state().getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asString == id }

    /**
     * The tab page on screen is the resumed one.
     */
    private fun page(a: TaoAppGoodsKindActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<TaoAppGoodsKindFragment>().first { it.isResumed }

    /**
     * Titles of all the adapter's data, including rows that are not laid out.
     */
    @Suppress("UNCHECKED_CAST")
    private fun goods(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<GoodsListBean, *>).data.map { it.goodsListItemTitle }

    /** The activity the app started last of cls, brought up. */
    private fun <T : Activity> started(cls: Class<T>): T =
        Robolectric.buildActivity(cls, next(cls)).setup().get().also { settle() }

    /**
     * Pops started intents until one names cls. Skipped intents are lost, and first throws if the
     * queue runs out.
     */
    private fun next(cls: Class<*>) =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }

    /** The first row of rv whose shown texts include one that matches. */
    private fun row(rv: RecyclerView, match: (String) -> Boolean): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { row -> texts(row).any(match) }


    /**
     * Only shown text views count, so text in hidden layouts is ignored.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
