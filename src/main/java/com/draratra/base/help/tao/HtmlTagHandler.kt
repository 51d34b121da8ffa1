/*
 * handleTag only receives the tag name, so the first call wraps the XMLReader's ContentHandler,
 * which records each matching element's style just before handleTag sees its opening tag. An
 * opening tag pushes the text offset and that style onto two stacks. The closing tag pops both and
 * sets spans over the text in between, so nested elements keep their own styles.
 */
package com.draratra.base.help.tao

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.XMLReader
import java.util.ArrayDeque

/**
 * Styles the text of tagName elements from their style attribute: color, font-size (px as dp)
 * and font-weight bold. The handler wraps the reader's ContentHandler at the first tag to see the
 * attributes, which Html.TagHandler does not pass; the parser's own html tag comes first, so no
 * tagName element is missed.
 */
class HtmlTagHandler(private val tagName: String, private val context: Context) : Html.TagHandler {

    /**
     * These are parallel stacks: entries at the same depth belong to the same open element, so
     * they are always pushed and popped together.
     */
    private val starts = ArrayDeque<Int>()
    private val styles = ArrayDeque<String>()
    private var wrapped = false
    private var lastStyle = ""

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!wrapped) wrap(xmlReader)
        if (!tag.equals(tagName, ignoreCase = true)) return
        if (opening) {
            starts.push(output.length)
            styles.push(lastStyle)
            return
        }
        // A closing tag without a recorded opening is ignored instead of popping an empty stack.
        if (starts.isEmpty()) return
        val start = starts.pop()
        val style = styles.pop()
        val end = output.length
        if (start >= end) return
        // "color:#ff0000; font-weight:700" gives a red span and a bold span over the same range.
        style.split(";").forEach { rule ->
            val name = rule.substringBefore(":").trim().lowercase()
            val value = rule.substringAfter(":", "").trim()
            // Color.parseColor throws IllegalArgumentException for an unknown or empty color; the
            // catch drops only that rule, and the later rules still apply.
            try {
                when (name) {
                    "color" -> output.setSpan(ForegroundColorSpan(Color.parseColor(value)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    "font-size" -> value.removeSuffix("px").trim().toFloatOrNull()?.let {
                        // With font-size:14px on a density of 3.0, the size is (14 * 3 +
                        // 0.5).toInt() = 42 px.
                        val px = (it * context.resources.displayMetrics.density + 0.5f).toInt()
                        output.setSpan(AbsoluteSizeSpan(px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    "font-weight" -> if (value == "bold" || (value.toIntOrNull() ?: 0) >= 600) {
                        output.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Puts a pass-through ContentHandler in front of the reader's own one that keeps the style
     * attribute of the last tagName element opened.
     */
    private fun wrap(xmlReader: XMLReader) {
        // With no content handler yet, wrapped stays false, so the next tag tries again.
        val inner = xmlReader.contentHandler ?: return
        wrapped = true
        xmlReader.contentHandler = object : ContentHandler by inner {
            override fun startElement(uri: String?, localName: String?, qName: String?, atts: Attributes?) {
                // An element without a style attribute sets lastStyle to empty, so it never
                // inherits the previous element's style.
                if (localName.equals(tagName, ignoreCase = true)) lastStyle = atts?.getValue("style") ?: ""
                inner.startElement(uri, localName, qName, atts)
            }
        }
    }
}
