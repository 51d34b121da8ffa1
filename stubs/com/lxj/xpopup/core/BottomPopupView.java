// Stand-in for XPopup's BottomPopupView (not served by any registry): a popup at the bottom of the content.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup content, FrameLayout.LayoutParams self, FrameLayout.LayoutParams impl) {
        // The enableDrag option is ignored here, unlike XPopup, where this popup can be dragged
        // down to close.
        impl.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
