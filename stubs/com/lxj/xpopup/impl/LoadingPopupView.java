// Stand-in for XPopup's LoadingPopupView (not served by any registry): a centred spinner on a dark
// rounded box, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xCC000000);
        box.setCornerRadius(pad / 2f);
        ProgressBar bar = new ProgressBar(getContext());
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackground(box);
        addView(bar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }
}
