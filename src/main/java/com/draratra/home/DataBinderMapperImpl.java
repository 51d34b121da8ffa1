/*
 * Maps this module's layout resources to their binding classes for the data binding library, and
 * gives names to its binding property ids. A layout id is first translated through layoutIdMap
 * into a local constant from 1 to 14. That constant selects a switch case, which checks the root
 * view's tag and builds the matching binding implementation. getLayoutId runs the reverse path,
 * from a tag string back to a layout id through LayoutTagLookup, and convertBrIdToString reads
 * BrIdLookup. All tables are static and filled once in static initializers, so layoutIdMap, the
 * switch and LayoutTagLookup must be kept in step when a layout is added or removed.
 */
package com.draratra.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.home.databinding.ActivityGoodsKindBindingImpl;
import com.draratra.home.databinding.ActivityGoodsNewDetailBindingImpl;
import com.draratra.home.databinding.ActivityOrderConfirmBindingImpl;
import com.draratra.home.databinding.ActivityPaySuccessBindingImpl;
import com.draratra.home.databinding.ActivitySearchBindingImpl;
import com.draratra.home.databinding.FragmentGameAccountInfoBindingImpl;
import com.draratra.home.databinding.FragmentGameImgListBindingImpl;
import com.draratra.home.databinding.FragmentGameProcessBindingImpl;
import com.draratra.home.databinding.FragmentGoodsKindBindingImpl;
import com.draratra.home.databinding.FragmentHomeBindingImpl;
import com.draratra.home.databinding.FragmentHomeItemBindingImpl;
import com.draratra.home.databinding.FragmentHomeNewBindingImpl;
import com.draratra.home.databinding.HomeMenuItemLayoutBindingImpl;
import com.draratra.home.databinding.HomeTabItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYGOODSKIND = 1;

  private static final int LAYOUT_ACTIVITYGOODSNEWDETAIL = 2;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 3;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_FRAGMENTGAMEACCOUNTINFO = 6;

  private static final int LAYOUT_FRAGMENTGAMEIMGLIST = 7;

  private static final int LAYOUT_FRAGMENTGAMEPROCESS = 8;

  private static final int LAYOUT_FRAGMENTGOODSKIND = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 11;

  private static final int LAYOUT_FRAGMENTHOMENEW = 12;

  private static final int LAYOUT_HOMEMENUITEMLAYOUT = 13;

  private static final int LAYOUT_HOMETABITEMLAYOUT = 14;

  /**
   * The capacity of 14 matches the fourteen entries put below; it is only an initial size, not a
   * limit.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(14);

  static {
    layoutIdMap.put(R.layout.activity_goods_kind, LAYOUT_ACTIVITYGOODSKIND);
    layoutIdMap.put(R.layout.activity_goods_new_detail, LAYOUT_ACTIVITYGOODSNEWDETAIL);
    layoutIdMap.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    layoutIdMap.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    layoutIdMap.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIdMap.put(R.layout.fragment_game_account_info, LAYOUT_FRAGMENTGAMEACCOUNTINFO);
    layoutIdMap.put(R.layout.fragment_game_img_list, LAYOUT_FRAGMENTGAMEIMGLIST);
    layoutIdMap.put(R.layout.fragment_game_process, LAYOUT_FRAGMENTGAMEPROCESS);
    layoutIdMap.put(R.layout.fragment_goods_kind, LAYOUT_FRAGMENTGOODSKIND);
    layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdMap.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    layoutIdMap.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    layoutIdMap.put(R.layout.home_menu_item_layout, LAYOUT_HOMEMENUITEMLAYOUT);
    layoutIdMap.put(R.layout.home_tab_item_layout, LAYOUT_HOMETABITEMLAYOUT);
  }

  /**
   * Returns three other mappers, each a new instance on every call, that the data binding library
   * can consult as well; this mapper's own tables cover only the fourteen layouts listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draratra.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.fragment_home maps to 10, the tag
   * must equal "layout/fragment_home_0", and a FragmentHomeBindingImpl over that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id on a view without a tag is treated as an error rather than a miss, so
      // the caller gets a RuntimeException instead of null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOODSKIND: {
          // The tag must match this exact string, including the _0 suffix. Any other tag, even one
          // naming a different known layout, throws IllegalArgumentException with the received tag
          // in the message.
          if("layout/activity_goods_kind_0".equals(tag)) {
            return new ActivityGoodsKindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_kind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSNEWDETAIL: {
          if("layout/activity_goods_new_detail_0".equals(tag)) {
            return new ActivityGoodsNewDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEACCOUNTINFO: {
          if("layout/fragment_game_account_info_0".equals(tag)) {
            return new FragmentGameAccountInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEIMGLIST: {
          if("layout/fragment_game_img_list_0".equals(tag)) {
            return new FragmentGameImgListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_img_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEPROCESS: {
          if("layout/fragment_game_process_0".equals(tag)) {
            return new FragmentGameProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSKIND: {
          if("layout/fragment_goods_kind_0".equals(tag)) {
            return new FragmentGoodsKindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_kind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM: {
          if("layout/fragment_home_item_0".equals(tag)) {
            return new FragmentHomeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMENUITEMLAYOUT: {
          if("layout/home_menu_item_layout_0".equals(tag)) {
            return new HomeMenuItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETABITEMLAYOUT: {
          if("layout/home_tab_item_layout_0".equals(tag)) {
            return new HomeTabItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdMap, because every mapped case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value used elsewhere to mean no layout.
    // For example, "layout/fragment_home_0" returns R.layout.fragment_home.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    return tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] is read only when at least
    // one view exists.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. An untagged first view with a mapped layout id
      // throws; otherwise the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the property name for a binding id, or null for any id other than 0 and 1, since
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.nameByBrId.get(localId);
    return tmpVal;
  }

  /**
   * Static holder only; the private constructor blocks instances, and the table must list every
   * binding id that convertBrIdToString should name.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> nameByBrId = new SparseArray<>(2);

    static {
      nameByBrId.put(0, "_all");
      nameByBrId.put(1, "viewModel");
    }

    private BrIdLookup() {}
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag string that one switch
   * case accepts. Editing one without the other lets getLayoutId return an id whose binding case
   * then rejects that tag.
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(14);

    static {
      layoutIdByTag.put("layout/activity_goods_kind_0", R.layout.activity_goods_kind);
      layoutIdByTag.put("layout/activity_goods_new_detail_0", R.layout.activity_goods_new_detail);
      layoutIdByTag.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      layoutIdByTag.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      layoutIdByTag.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdByTag.put("layout/fragment_game_account_info_0", R.layout.fragment_game_account_info);
      layoutIdByTag.put("layout/fragment_game_img_list_0", R.layout.fragment_game_img_list);
      layoutIdByTag.put("layout/fragment_game_process_0", R.layout.fragment_game_process);
      layoutIdByTag.put("layout/fragment_goods_kind_0", R.layout.fragment_goods_kind);
      layoutIdByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdByTag.put("layout/fragment_home_item_0", R.layout.fragment_home_item);
      layoutIdByTag.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      layoutIdByTag.put("layout/home_menu_item_layout_0", R.layout.home_menu_item_layout);
      layoutIdByTag.put("layout/home_tab_item_layout_0", R.layout.home_tab_item_layout);
    }

    private LayoutTagLookup() {}
  }
}
