// Stand-in for XPopup's AttachPopupView (not served by any registry): a popup placed just below (or, for
// PopupPosition.Top, just above) the builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup content, FrameLayout.LayoutParams self, FrameLayout.LayoutParams impl) {
        View anchor = popupInfo.atView;
        int[] edges = anchorIn(content, anchor);
        int left = edges[0];
        if (popupInfo.isCenterHorizontal && anchor != null) {
            getChildAt(0).measure(View.MeasureSpec.makeMeasureSpec(content.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(content.getHeight(), View.MeasureSpec.AT_MOST));
            left += (anchor.getWidth() - getChildAt(0).getMeasuredWidth()) / 2;
        }
        impl.leftMargin = Math.max(0, left);
        // Only an explicit Top places the popup above the anchor, unlike XPopup's AttachPopupView,
        // which also flips it above when there is too little room below.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            impl.gravity = Gravity.BOTTOM | Gravity.START;
            impl.bottomMargin = content.getHeight() - edges[1];
        } else {
            impl.gravity = Gravity.TOP | Gravity.START;
            impl.topMargin = edges[2];
        }
    }
}
