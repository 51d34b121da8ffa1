/*
 * Wraps one Android Dialog tied to an activity behind chainable setters that each return this.
 * Every setter first creates the dialog with the default dialog theme if none exists, then applies
 * its change, so calls can come in any order before show(). Because createDialog builds only when
 * no dialog exists yet, a style passed to it takes effect only if it is called before any setter
 * or getWindow. show and dismiss act only when a dialog exists, the activity is not finishing, and
 * the showing state would actually change.
 */
package app.ui.appbar.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.draratra.base.R;

public class CustomDialog {
    /**
     * Created lazily at most once and never replaced, so every setter configures the same dialog.
     */
    private Dialog dialog;
    private Activity activity;

    public CustomDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used by every setter to supply the default theme when the caller has not chosen one.
     */
    private CustomDialog createDefaultDialog() {
        createDialog(R.style.Theme_Dialog);
        return this;
    }

    /**
     * Builds only on the first call and only with a non-null activity; later calls keep the
     * existing dialog and ignore resStyle.
     */
    public CustomDialog createDialog(final int resStyle) {
        if (this.dialog == null && ((this.activity != null))) {
            this.dialog = new Dialog(this.activity, resStyle);
        }
        return this;
    }

    public void dismiss() {
        // Skips the call when there is no dialog, when the activity is finishing, or when the
        // dialog is already hidden.
        if (this.dialog != null && !this.activity.isFinishing() && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }

    /**
     * Forces creation, so callers can adjust the window directly before show().
     */
    public Window getWindow() {
        if (this.dialog == null) {
            createDefaultDialog();
        }
        return this.dialog.getWindow();
    }

    public boolean isShowing() {
        // Reports false before any dialog exists, without creating one.
        return this.dialog == null ? false : this.dialog.isShowing();
    }

    public CustomDialog setWindowAnimations(final int animation) {
        if (this.dialog == null) {
            createDefaultDialog();
        }
        this.dialog.getWindow().setWindowAnimations(animation);
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        if (this.dialog == null) {
            createDefaultDialog();
        }

        this.dialog.setCancelable(cancelable);

        return this;
    }

    public CustomDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        if (this.dialog == null) {
            createDefaultDialog();
        }

        this.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        return this;
    }

    public CustomDialog setLayoutRes(final int layoutResID) {
        if (this.dialog == null) {
            createDefaultDialog();
        }

        this.dialog.setContentView(layoutResID);

        return this;
    }


    public CustomDialog setView(View viewRes) {
        // Defaults to full width, content height and centred placement.
        return setView(viewRes, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

    }

    public CustomDialog setView(View viewRes, final int gravity) {
        // Wraps both dimensions, so only the gravity is placed by the caller.
        return setView(viewRes, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }

    public CustomDialog setView(View viewRes, final int width, final int height, final int gravity) {
        if (this.dialog == null) {
            createDefaultDialog();
        }

        // Content is set before the window attributes are changed, so the new size applies to the
        // window that holds this view.
        this.dialog.setContentView(viewRes);
        Window dialogWindow = this.dialog.getWindow();
        // Copies the current attributes, changes only width and height, and writes them back with
        // setAttributes so the window relayouts.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width; // 宽度
        lp.height = height; // 高度
        dialogWindow.setGravity(gravity);
        dialogWindow.setAttributes(lp);

        return this;
    }

    public CustomDialog setDimAmount(float dimamount) {
        if (this.dialog == null) {
            createDefaultDialog();
        }

        this.dialog.getWindow().setDimAmount(dimamount);

        return this;
    }

    public CustomDialog setGravity(int gravity) {
        if (this.dialog == null) {
            createDefaultDialog();
        }

        Window dialogWindow = this.dialog.getWindow();
        // Only the gravity changes here; the attributes are written back unchanged.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(gravity);
        dialogWindow.setAttributes(lp);

        return this;

    }


    public CustomDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (this.dialog == null) {
            createDefaultDialog();
        }
        // A null listener is ignored rather than clearing the one already set.
        if (listener != null) {
            this.dialog.setOnDismissListener(listener);
        }
        return this;
    }

    public CustomDialog setOnShowListener(DialogInterface.OnShowListener listener) {
        if (this.dialog == null) {
            createDefaultDialog();
        }
        if (listener != null) {
            this.dialog.setOnShowListener(listener);

        }
        return this;
    }

    /**
     * width and height take pixel values or the LayoutParams MATCH_PARENT and WRAP_CONTENT
     * constants.
     */
    public CustomDialog setSize(final int width, final int height) {
        if (this.dialog == null) {
            createDefaultDialog();
        }

        Window dialogWindow = this.dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width; // 宽度
        lp.height = height; // 高度
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void show() {
        // Does nothing if no setter or createDialog ran first, since show never creates the
        // dialog.
        if (this.dialog != null && !this.activity.isFinishing() && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
