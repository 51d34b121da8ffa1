// Stand-in for XPopup's BasePopupView (not served by any registry): a FrameLayout that inflates
// getImplLayoutId() into itself, and that show() lays over the activity's content frame.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Lays the popup out in the content frame: self is this view's params, impl the inflated view's. */
    protected void place(ViewGroup content, FrameLayout.LayoutParams self, FrameLayout.LayoutParams impl) {
    }

    /**
     * Nothing animates here, and onShow runs as soon as the view is added, unlike XPopup, which
     * calls onShow after its show animation ends.
     */
    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        FrameLayout.LayoutParams self = new FrameLayout.LayoutParams(-1, -1);
        View impl = getChildCount() > 0 ? getChildAt(0) : null;
        if (impl != null && impl.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            place(content, self, (FrameLayout.LayoutParams) impl.getLayoutParams());
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        content.addView(this, self);
        showing = true;
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        EditText edit = popupInfo.autoOpenSoftInput ? firstEdit(this) : null;
        if (edit != null && edit.requestFocus()) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, 0);
        }
        onShow();
        return this;
    }

    /**
     * This removes the popup at once with no dismiss animation, unlike XPopup, which animates
     * first and calls onDismiss afterwards.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getParent();
            content.removeView(this);
            // the back key goes to the pop-up now on top, as it did before this one was shown
            for (int i = content.getChildCount() - 1; i >= 0; i--) {
                View v = content.getChildAt(i);
                if (v instanceof BasePopupView && ((BasePopupView) v).popupInfo.isRequestFocus) {
                    v.requestFocus();
                    break;
                }
            }
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    /**
     * The afterDismiss callback runs at once here, unlike XPopup, which runs it when the dismiss
     * animation ends.
     */
    public void dismissWith(Runnable afterDismiss) {
        dismiss();
        if (afterDismiss != null) afterDismiss.run();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View impl = getChildCount() > 0 ? getChildAt(0) : null;
        boolean outside = impl == null || event.getX() < impl.getLeft() || event.getX() > impl.getRight()
                || event.getY() < impl.getTop() || event.getY() > impl.getBottom();
        if (event.getAction() == MotionEvent.ACTION_UP && outside && popupInfo.dismissOnTouchOutside) dismiss();
        return !(outside && popupInfo.isClickThrough);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || !popupInfo.dismissOnBackPressed) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
        return true;
    }

    /** The anchor's left, top and bottom edges, relative to the content frame. */
    protected static int[] anchorIn(ViewGroup content, View anchor) {
        int[] a = new int[2];
        int[] c = new int[2];
        if (anchor == null) return new int[]{0, 0, 0};
        anchor.getLocationInWindow(a);
        content.getLocationInWindow(c);
        return new int[]{a[0] - c[0], a[1] - c[1], a[1] - c[1] + anchor.getHeight()};
    }

    static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static EditText firstEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText edit = firstEdit(((ViewGroup) view).getChildAt(i));
            if (edit != null) return edit;
        }
        return null;
    }
}
