// Stand-in for Airbnb Lottie's LottieAnimationView (not in the offline repository): an ImageView
// whose playAnimation() starts its drawable when that drawable is Animatable.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private boolean ignoreDisabledSystemAnimations;

    public LottieAnimationView(Context context) { super(context); }

    public LottieAnimationView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setIgnoreDisabledSystemAnimations(boolean ignore) { ignoreDisabledSystemAnimations = ignore; }

    public void playAnimation() {
        Drawable d = getDrawable();
        if (d instanceof Animatable) ((Animatable) d).start();
    }
}
