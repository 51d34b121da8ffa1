// Stand-in for XPopup's FullScreenPopupView (not served by any registry): a popup filling the content frame.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup content, FrameLayout.LayoutParams self, FrameLayout.LayoutParams impl) {
        impl.width = FrameLayout.LayoutParams.MATCH_PARENT;
        impl.height = FrameLayout.LayoutParams.MATCH_PARENT;
    }
}
