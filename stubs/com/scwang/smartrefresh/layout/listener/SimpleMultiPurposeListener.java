// Stand-in for SmartRefreshLayout 1.x's SimpleMultiPurposeListener (1.x not served): an OnMultiPurposeListener
// that ignores everything until overridden.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class SimpleMultiPurposeListener implements OnMultiPurposeListener {
    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
    }
}
