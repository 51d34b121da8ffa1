// Stand-in for XPopup's CenterPopupView (not served by any registry): a popup centred over the content.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup content, FrameLayout.LayoutParams self, FrameLayout.LayoutParams impl) {
        impl.gravity = Gravity.CENTER;
    }
}
