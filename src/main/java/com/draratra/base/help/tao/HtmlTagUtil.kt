/*
 * Renames span tags to the custom tag by plain text replacement; null or empty input gives an
 * empty string.
 */
package com.draratra.base.help.tao

/**
 * Html.fromHtml drops the style of a span tag, so span tags are renamed to NEW_SPAN for
 * HtmlTagHandler to style. "<span style=\"color:#f00\">a</span>" gives
 * "<newSpan style=\"color:#f00\">a</newSpan>".
 */
object HtmlTagUtil {

    const val NEW_SPAN = "newSpan"

    fun replaceSpan(html: String?): String {
        if (html.isNullOrEmpty()) return ""
        return html.replace("<span", "<$NEW_SPAN").replace("</span>", "</$NEW_SPAN>")
    }
}
