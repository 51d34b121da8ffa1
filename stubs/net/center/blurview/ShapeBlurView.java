// Stand-in for centerzx ShapeBlurView (com.github.centerzx:ShapeBlurView, not served): the app only inflates
// it from XML and calls none of its members; here it is a plain View that does not blur what lies behind.
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
