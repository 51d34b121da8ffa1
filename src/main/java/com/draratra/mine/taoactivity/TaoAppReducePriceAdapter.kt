/*
 * Binds each bargain record into a list row, with labels and buttons chosen by the constructor's
 * type and by the record's bargain status. A type of 1 uses the first title set and the my-price
 * label, and any other value uses the second. For status 1 with a future expiry, convert starts a
 * one-second CountDownTimer. It keeps that timer on the view holder, so a rebind of the holder can
 * cancel it, and in countDownTimers, so cancelCountDownTimers can stop all of them at once.
 * Because holders are reused, convert resets every optional view before applying the record.
 */
package com.draratra.mine.taoactivity

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.base.bean.ReducePriceBuy
import com.draratra.base.help.tao.HtmlTagHandler
import com.draratra.base.help.tao.HtmlTagUtil
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.mine.R

/**
 * @Description: 砍价商品列表适配器
 */
class TaoAppReducePriceAdapter(private var type: Int) : BaseQuickAdapter<ReducePriceBuy, TaoAppReducePriceViewHolder>(R.layout.item_reduce_price) {

    /**
     * Status labels for type 1, picked by convert at index 0 for pending, 1 for agreed, 2 for
     * refused and 4 for expired.
     */
    private val mTitles = arrayOf("砍价中", "卖家同意", "卖家拒绝", "卖家同意(已失效)", "已过期")

    /**
     * Labels for any other type; the expired label sits at index 3 here, where mTitles uses index
     * 4.
     */
    private val mTitles2 = arrayOf("待处理", "已同意", "已拒绝", "已过期")

    /**
     * Holds every timer started by convert, so cancelCountDownTimers can stop the ones still
     * running.
     */
    private val countDownTimers = mutableListOf<CountDownTimer>()

    /**
     * Styles the last five characters (the bracketed part) of the 9-character agreed-but-invalid
     * text at 12dp in gray, so both spans cover indices 4 to 9.
     */
    private fun getExpireStatus(): SpannableString {
        val string = "卖家同意(已失效)"
        val spanStr = SpannableString(string)
        val index = string.length - 5
        val index2 = string.length

        spanStr.setSpan(AbsoluteSizeSpan(12, true), index, index2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_888)),
                index, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /**
     * 获取时间
     */
    private fun getTime(millisecond: Long): String {
        // Despite the names, days holds whole hours, hours the leftover minutes and minutes the
        // leftover seconds; for example, 3,723,000 ms gives 1, 2 and 3, which is shown as "1 h 2
        // min 3 s".
        val days = millisecond / (60 * 60 * 1000)
        val hours = (millisecond - days * (60 * 60 * 1000)) / (60 * 1000)
        val minutes = (millisecond - days * (60 * 60 * 1000) - hours * (60 * 1000)) / 1000
        // Leading zero units are dropped: 125,000 ms has 0 hours, 2 minutes and 5 seconds, so it
        // yields "2 min 5 s".
        return when {
            days > 0 -> {
                "$days h $hours min $minutes s"
            }
            hours > 0 -> {
                "$hours min $minutes s"
            }
            else -> {
                "$minutes s"
            }
        }

    }

    /**
     * 保障图标
     */
    private fun initSafeguard(str: String?): View {

        val inflater = LayoutInflater.from(context)
        // With a null parent, the layout's own XML params are ignored, so 20dp-high params with a
        // 6dp end margin are set below; the cast needs the layout's root to be a TextView.
        val view: View = inflater.inflate(R.layout.safeguard_icon_item_layout, null)
        val textView = view as TextView
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, TaoAppScreenUtil.dp2px(context, 20f))
        params.setMargins(0, 0, TaoAppScreenUtil.dp2px(context, 6f), 0)
        textView.layoutParams = params
        textView.text = str
        return textView

    }

    /**
     * 取消倒计时
     */

    fun cancelCountDownTimers(){
        // Stops each stored timer so no later onTick or onFinish writes into row views, then
        // empties the list.
        for (timer in countDownTimers) {
            timer.cancel()
        }
        countDownTimers.clear()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: TaoAppReducePriceViewHolder, item: ReducePriceBuy) {
        val binding = holder.dataBinding ?: return

        // The holder may have shown another record, so its old countdown is cancelled before it
        // can rewrite this row's expiry text or mark the row expired.
        if (holder.countDownTimer != null) {
            holder.countDownTimer!!.cancel()
        }

        // A recycled row keeps the visibility the last record's status branch left, so the
        // defaults are restored first.
        binding.tvDeal.visibility = View.INVISIBLE
        binding.tvBuy.visibility = View.INVISIBLE
        binding.tvExpireTime.visibility = View.INVISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvPeople.visibility = View.VISIBLE
        binding.ivMore.visibility = View.VISIBLE

        if (type == 1) {
            binding.tvMyPriceTxt.text = context.getString(R.string.my_out_price)
        } else {
            binding.tvMyPriceTxt.text = context.getString(R.string.buyer_out_price)
        }

        //保障图标
        binding.llTips.removeAllViews()
        // Old chips are cleared first so a reused row does not pile them up; blank titles get no
        // chip.
        item.goods_service_assurance.forEach {
            if (!it.title.isNullOrBlank()) {
                binding.llTips.addView(initSafeguard(it.title))
            }
        }

        binding.tvCustomer.text = item.game_area_service
        binding.tvExpireTime.text = item.bargainInfo.expire_time
        if (item.goodsListItemTitle.isNullOrBlank()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            // The HTML title is rewritten by HtmlTagUtil and its newSpan tags are handled by
            // HtmlTagHandler; a parse failure is only printed and the text is left unset.
            try {
                val s = HtmlCompat.fromHtml(
                    HtmlTagUtil.replaceSpan(item.goodsListItemTitle),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    HtmlTagHandler("newSpan", context)
                )
                s.replace("\\n".toRegex(), "")

                binding.tvTitle.text = s
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        binding.tvPrice.text = "¥" + item.price

        TaoAppImageUtils.loadImageWithCenterCropAndRound(
            context = context,
            imagePath = item.img,
            radius = TaoAppScreenUtil.dp2px(context, 8f),
            imageView = binding.ivCover
        )
        binding.tvImageTips.text = "${item.imgList.size}图"

        // hot is text; zero hides the want-count line.
        if (item.hot.toInt() == 0) {
            binding.tvPeople.visibility = View.GONE
        } else {
            binding.tvPeople.visibility = View.VISIBLE
            binding.tvPeople.text = item.hot + "人想要"
        }

        binding.tvMyPrice.text = "¥" + item.bargainInfo.price
        val iconId: Int
        when (item.bargainInfo.status) {
            -1 -> { //卖家同意(已失效
                binding.tvStatus.text = getExpireStatus()
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvTime.text = context.getString(R.string.agree_price_time, item.bargainInfo.agree_at)
                iconId = R.mipmap.ic_reduce_price_ok_expire
            }
            0-> {//待处理 砍价中
                // Only for type 2 does a pending row show the deal button in place of the more
                // icon.
                if (type == 2) {
                    binding.tvDeal.visibility = View.VISIBLE
                    binding.ivMore.visibility = View.INVISIBLE
                }
                binding.tvStatus.text = if (type==1) mTitles[0] else mTitles2[0]
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvTime.text = context.getString(R.string.reduce_price_time, item.bargainInfo.created_at)
                iconId = R.mipmap.ic_reduce_price_ing
            }
            1 -> {//卖家同意
                if (type == 1) binding.tvBuy.visibility = View.VISIBLE
                binding.tvStatus.text = if (type==1) mTitles[1] else mTitles2[1]
                binding.tvTime.text = context.getString(R.string.agree_price_time, item.bargainInfo.agree_at)
                //过期时间
                if (item.bargainInfo.expire_time.toLong() > 0) {
                    binding.tvExpireTime.visibility = View.VISIBLE
                    val time = (item.bargainInfo.expire_time.toLong() - item.bargainInfo.currentTime.toLong()) * 1000
                    if (time > 0) {
                        holder.countDownTimer = object : CountDownTimer(time, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                val txt = if (type == 1) R.string.reduce_price_expire_time else R.string.reduce_price_expire_time2
                                binding.tvExpireTime.text = context.getString(txt, getTime(millisUntilFinished))
                            }

                            // On expiry, the row switches itself to the expired icon and label and
                            // hides the action button of its type, replacing the agreed icon set
                            // after the when.
                            override fun onFinish() {
                                binding.tvExpireTime.visibility = View.INVISIBLE
                                binding.ivStatus.setImageResource(R.mipmap.ic_reduce_price_expire)
                                binding.tvStatus.text = if (type==1) mTitles[4] else mTitles2[3]
                                if (type == 1) binding.tvBuy.visibility = View.INVISIBLE else binding.tvDeal.visibility = View.INVISIBLE
                            }
                        }
                        holder.countDownTimer!!.start()
                        countDownTimers.add(holder.countDownTimer!!)
                    }else{
                        binding.tvExpireTime.visibility = View.INVISIBLE
                    }
                }else{
                    binding.tvExpireTime.visibility = View.INVISIBLE
                }
                iconId = R.mipmap.ic_reduce_price_ok
            }
            2 -> {//卖家拒绝
                binding.tvStatus.text = if (type == 1) mTitles[2] else mTitles2[2]
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvTime.text = context.getString(R.string.reduce_price_time, item.bargainInfo.created_at)
                iconId = R.mipmap.ic_reduce_price_no
            }
            // Shows the expired label, with the goods status in the expiry slot: -1 or 0, 1 and 2
            // each have a text, and any other value gets the last one.
            9 -> {
                binding.tvStatus.text = if (type == 1) mTitles[4] else mTitles2[3]
                binding.tvTime.text = context.getString(R.string.reduce_price_time, item.bargainInfo.created_at)
                binding.tvExpireTime.visibility = View.VISIBLE
                binding.tvExpireTime.text = when (item.status) {
                    -1, 0 -> context.getString(R.string.goods_is_checking)
                    1 -> context.getString(R.string.goods_connecting)
                    2 -> context.getString(R.string.goods_have_ban)
                    else -> context.getString(R.string.goods_selled_out)
                }
                iconId = R.mipmap.ic_reduce_price_expire
            }
            else -> {
                // Unknown statuses only pick the expired icon.
                iconId = R.mipmap.ic_reduce_price_expire
            }
        }
        // Every branch must assign iconId, which is applied once here.
        binding.ivStatus.setImageResource(iconId)
    }
}
