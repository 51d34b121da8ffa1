// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): the served 2.x
// kernel (com.scwang.smart.refresh.layout.SmartRefreshLayout) does the work; this adds the 1.x listener
// types and, like 1.x, a default header and footer (a spinner) when none is given.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null) setRefreshHeader(new Spinner(getContext()));
        if (getRefreshFooter() == null) setRefreshFooter(new Spinner(getContext()));
        super.onAttachedToWindow();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        // Only footer movement is passed on, and only for footers that implement the 1.x
        // RefreshFooter; 1.x's OnMultiPurposeListener also hears header moves and state changes,
        // which this stub never delivers.
        super.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(com.scwang.smart.refresh.layout.api.RefreshFooter footer, boolean isDragging,
                                       float percent, int offset, int footerHeight, int maxDragHeight) {
                if (footer instanceof RefreshFooter) {
                    listener.onFooterMoving((RefreshFooter) footer, isDragging, percent, offset, footerHeight, maxDragHeight);
                }
            }
        });
        return this;
    }

    /** The default header and footer: a spinner, hidden once there is no more data to load. */
    static class Spinner extends SimpleComponent implements RefreshHeader, RefreshFooter {
        private final ProgressBar bar;

        Spinner(Context context) {
            super(context, null, 0);
            mSpinnerStyle = SpinnerStyle.Translate;
            bar = new ProgressBar(context);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            bar.setPadding(pad, pad, pad, pad);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(bar, params);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            bar.setVisibility(noMoreData ? INVISIBLE : VISIBLE);
            return true;
        }
    }
}
