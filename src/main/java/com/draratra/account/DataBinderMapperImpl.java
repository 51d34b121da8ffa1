/*
 * Turns a layout resource id and an inflated root view into the binding class for that layout, and
 * turns a root tag back into its layout id. layoutIdsByResource gives each layout a small local
 * id. getDataBinder switches on that id and then checks the root's tag before it constructs the
 * binding. getLayoutId reads the tag map, and convertBrIdToString names the two variable ids this
 * module knows.
 */
package com.draratra.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.account.databinding.ActivityMainBinding;
import com.draratra.account.databinding.ActivitySplashBinding;
import com.draratra.account.databinding.ActivityWelcomeBinding;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts to their binding classes, as a data-binding build
 * generates it: the root view's tag names the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYWELCOME = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  /**
   * Capacity 3 matches the three layouts put in the static block below.
   */
  private static final SparseIntArray layoutIdsByResource = new SparseIntArray(3);

  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(3);

  static {
    layoutIdsByResource.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdsByResource.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIdsByResource.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
    layoutIdsByTag.put("layout/activity_welcome_0", R.layout.activity_welcome);
    layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 3 and takes the LAYOUT_ACTIVITYMAIN branch, while
    // a layout this map lacks gives 0 and falls through to null.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYSPLASH:
          // Only the exact tag with its _0 suffix passes; any other tag, such as one from a
          // different layout, throws instead of building the wrong binding class.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYWELCOME:
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMAIN:
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, so this mapper never binds from an array of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0; layout/activity_splash_0 yields R.layout.activity_splash.
    Integer id = tag == null ? null : layoutIdsByTag.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 0 maps to _all and 1 to viewModel; any other id gives null.
    return localId == 0 ? "_all" : localId == 1 ? "viewModel" : null;
  }
}
