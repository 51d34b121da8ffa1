/*
 * Resolves this module's two layouts to their binding classes in two steps. getDataBinder turns
 * the layout resource into a local code and checks that the root's tag names the same layout
 * before constructing the binding. getLayoutId goes the other way, from a tag to a resource. Both
 * lookup tables are filled once in the static block, and their keys must stay in step with the
 * switch below.
 */
package com.draratra.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.login.databinding.ActivityAgreementBinding;
import com.draratra.login.databinding.ActivityLoginBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts to their binding classes, as a data-binding build
 * generates it: the root view's tag names the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  /**
   * Unknown resources read as 0, the SparseIntArray default, which getDataBinder treats as not
   * handled by this module.
   */
  private static final SparseIntArray layoutIdsByResource = new SparseIntArray(2);

  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

  static {
    layoutIdsByResource.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    layoutIdsByResource.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdsByTag.put("layout/activity_agreement_0", R.layout.activity_agreement);
    layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module, localizedLayoutId is 0, so the method falls through and
    // returns null.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A root without a tag cannot be matched to a layout, so this fails at once rather than
        // binding blindly.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYAGREEMENT:
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBinding(component, view);
          }
          // Reached when the tag belongs to another layout, for example activity_login's tag on a
          // view bound as activity_agreement.
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYLOGIN:
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here spans several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : layoutIdsByTag.get(tag);
    // A null tag or an unknown tag both give 0.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
