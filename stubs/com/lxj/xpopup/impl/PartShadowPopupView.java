// Stand-in for XPopup's PartShadowPopupView (not served by any registry): a full-width popup that drops
// from the bottom edge of atView (or rises from its top edge for PopupPosition.Top), shading only that
// part of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup content, FrameLayout.LayoutParams self, FrameLayout.LayoutParams impl) {
        View anchor = popupInfo.atView;
        int[] edges = anchorIn(content, anchor);
        if (popupInfo.popupPosition == PopupPosition.Top) {
            self.height = edges[1];
            impl.gravity = Gravity.BOTTOM;
        } else {
            self.topMargin = edges[2];
            impl.gravity = Gravity.TOP;
        }
    }
}
