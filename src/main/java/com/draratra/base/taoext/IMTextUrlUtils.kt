/*
 * Turns chat message text into a SpannableStringBuilder whose http/https links are coloured and
 * clickable, and decides where a tapped link opens. chatTextMessageContent finds the links with
 * getUrls and puts a click span and a colour span on each one. Each click span calls chatUrlJump,
 * which opens links containing "esign" in ESignWebViewActivity and sends every other link to an
 * ACTION_VIEW intent. checkIsUrl is a separate check that the whole string is one URL. If building
 * the spans throws, the error is printed and the text is returned with whatever spans were already
 * set.
 */
package com.draratra.base.taoext

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.draratra.base.esion.ESignWebViewActivity
import java.util.regex.Pattern

/** IM 消息内容链接点击跳转处理  */
fun chatTextMessageContent(str: String, context: Context): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(str)
    try {
        // Text with no scheme skips the regex scan and is returned as plain, unspanned text.
        if (!str.contains("http://") && !str.contains("https://")) {
            return spannableStringBuilder
        }
        // getUrls trims its input, but the span offsets below come from indexOf on the untrimmed
        // str, so they always index the builder's own text.
        val urls = getUrls(str)
        return if (urls.isNotEmpty() && !urls.isEmpty()) {
            for (url in urls) {
                if (url.isNotBlank()) {
                    // Each span captures its own url, so a tap opens the link under the finger.
                    val myClickSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            chatUrlJump(url, context)
                        }


                        override fun updateDrawState(ds: TextPaint) {
                            // Uses the TextView's link colour and drops the underline; the
                            // ForegroundColorSpan set below also colours the same range.
                            ds.color = ds.linkColor
                            ds.isUnderlineText = false
                        }
                    }
                    val indexOfUrl = str.indexOf(url)
                    if (indexOfUrl >= 0) {
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                        // link.
                        spannableStringBuilder.setSpan(myClickSpan, indexOfUrl, indexOfUrl + url.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#00A8FF")), indexOfUrl, indexOfUrl + url.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            spannableStringBuilder
        } else {
            spannableStringBuilder
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannableStringBuilder
}

/** 聊天内链接跳转处理  */
fun chatUrlJump(str: String, context: Context) {
    // Any link with "esign" anywhere in it opens the in-app web page with a fixed title; all other
    // links go to the system.
    if (str.contains("esign")) {
        ESignWebViewActivity.launch(context = context, url = str, title = "协议签订")
    } else {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url = Uri.parse(str)
            intent.data = content_url
            // If no app can handle the Uri, startActivity throws; the exception is printed and the
            // tap does nothing.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** 判断是否为 url  */
fun checkIsUrl(text: String): Boolean {
    return try {
        // After trimming, the whole string must match: a scheme, a host of alphanumeric parts
        // joined by '-' or '.', a final part of 2 to 5 letters, an optional port of up to five
        // digits, and an optional path. Any exception yields false.
        val p3 = Pattern.compile("^(http|https)://[a-zA-Z0-9]+([-.]{1}[a-zA-Z0-9]+)*.[a-zA-Z]{2,5}(:[0-9]{1,5})?(/.*)?$".trim())
        p3.matcher(text.trim()).matches()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/** 匹配字符串内所有的 url  */
fun getUrls(str: String): List<String> {
    val p = Pattern.compile("(http?|https)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]")
    val m = p.matcher(str.trim())
    val urls = mutableListOf<String>()
    while (m.find()) {
        val url = m.group()
        urls.add(url)
    }
    return urls
}
