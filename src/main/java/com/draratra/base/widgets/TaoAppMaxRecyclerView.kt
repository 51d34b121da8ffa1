/*
 * RecyclerView that caps its measured height at a maximum read from the maxCustomHeight attribute.
 */
package com.draratra.base.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.draratra.base.R

class TaoAppMaxRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Stays 0 when built with only a Context, since init runs only in the constructors that take
     * attributes.
     */
    private var mMaxHeight = 0

    private fun init(context: Context, attrs: AttributeSet?) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView)
        mMaxHeight =
            array.getLayoutDimension(R.styleable.MaxRecyclerView_maxCustomHeight, mMaxHeight)
        array.recycle()
    }


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // E.g. a cap of 200px turns a measured height of 350 into 200 and leaves 150 unchanged.
        if (measuredHeight > mMaxHeight) {
            setMeasuredDimension(widthSpec, mMaxHeight)
        }
    }

}
