/*
 * Concrete binding for activity_change_personal_info: the constructor takes the ConstraintLayout
 * root and eight views with ids from the inflated tree and passes those eight to
 * ActivityChangePersonalInfoBinding, whose public fields callers use directly. With no variables
 * and no observed fields, invalidateAll schedules a rebind whose executeBindings only clears
 * mDirtyFlags, and after that hasPendingBindings returns false.
 */
package com.draratra.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public class ActivityChangePersonalInfoBindingImpl extends ActivityChangePersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers follow this table, not the order of the fields: tv_nick goes to slot 2 and
        // et_nickname to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.et_nickname, 3);
        sViewsWithIds.put(R.id.tv_avatar_num, 4);
        sViewsWithIds.put(R.id.tv_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_avatar_add, 7);
        sViewsWithIds.put(R.id.tv_confirm_change, 8);
    }
    public ActivityChangePersonalInfoBindingImpl(@Nullable DataBindingComponent comp, @NonNull View view) {
        // Nine slots: the root at 0 plus the eight ids listed above.
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangePersonalInfoBindingImpl(DataBindingComponent comp, View view, Object[] bindings) {
        // The arguments follow the super constructor's parameter order, so each one takes its slot
        // from the table, for example etNickname from slot 3 and tvNick from slot 2; editing the
        // table means editing these indexes too. The 0 is the count of observed local fields.
        super(comp, view, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TaoAppTitleLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from creation until executeBindings first sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
