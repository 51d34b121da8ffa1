/*
 * Popup anchored to another view that shows the goods_more_attach_popup layout and turns taps on
 * its contact-seller and delete text views into callbacks. Each tap first dismisses the popup and
 * then calls the matching method of the listener, if one is set.
 */
package com.draratra.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.draratra.base.R;

public class TaoAppGoodsMoreAttachPopup extends AttachPopupView {
    /**
     * Null until setOnItemSelectListener is called; the item taps then only dismiss.
     */
    private OnItemSelectListener listener;

    public TaoAppGoodsMoreAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.goods_more_attach_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_contact_seller)).setOnClickListener(this::onContactSellerClicked);
        ((TextView) findViewById(R.id.tv_delete)).setOnClickListener(this::onDeleteClicked);
    }

    private void onContactSellerClicked(View v) {
        // Dismisses first, so the popup closes even when no listener is set.
        dismiss();
        // Read into a local once so the null check and the call use the same listener reference.
        OnItemSelectListener current = listener;
        if (current != null) {
            current.onContactSeller();
        }
    }

    private void onDeleteClicked(View v) {
        dismiss();
        OnItemSelectListener current = listener;
        if (current != null) {
            current.onDelete();
        }
    }

    /**
     * Replaces any earlier listener; passing null leaves both items only dismissing the popup.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.listener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onContactSeller();

        void onDelete();
    }
}
