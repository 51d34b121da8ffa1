/*
 * LinearLayoutManager that rebuilds the vertical scroll offset from item heights cached after each
 * layout pass. onLayoutCompleted records the height of every attached child by adapter position,
 * and computeVerticalScrollOffset adds up those cached heights.
 */
package com.draratra.base.widgets

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TaoAppOffsetLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    private val heightMap: MutableMap<Int, Int> = HashMap()
    /**
     * The offset is how far the first visible view sits above the top, plus the cached heights of
     * every earlier position, with unknown heights counted as 0; e.g. first visible position 3 at
     * y -40, with heights 100 and 120 cached and none for position 2, gives 260.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        var offset = 0
        //获取子View的个数
        val count = childCount
        if (count == 0) {
            return offset
        }
        try {
            //第一个可见的itemPosition
            val firstPosition = findFirstVisibleItemPosition()
            //第一个可见的view
            val firstView = findViewByPosition(firstPosition)
            // A missing first view throws here; the catch then returns the offset reached so far,
            // which is 0.
            val firstTop = (-firstView!!.y).toInt()
            offset = firstTop
            //加上第一个可见view之前的itemView的高度和
            if (firstPosition > 0) {
                for (i in 0 until firstPosition) {
                    offset += if (heightMap[i] == null) 0 else heightMap[i]!!
                }
            }
        } catch (e: Exception) {
            //忽略异常
        }
        return offset
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                val itemView = getChildAt(i)
                if (itemView != null) {
                    // Heights are keyed by adapter position.
                    heightMap[getPosition(itemView)] = itemView.height
                }
            }
        }
    }
}
