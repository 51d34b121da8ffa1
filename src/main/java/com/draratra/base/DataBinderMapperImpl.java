/*
 * Maps layout resources to their view-binding classes so the data-binding runtime can build a
 * binding from an inflated view. A layout id is first turned into a local code from 1 to 7 through
 * layoutIdsByResource. The root view's tag is then checked against that layout's expected
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId works the other
 * way, from tag string to layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. collectDependencies lists two further mappers
 * to be used alongside this one.
 */
package com.draratra.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.databinding.ActivityImagePreviewBindingImpl;
import com.draratra.base.databinding.FirmFeeCardViewBindingImpl;
import com.draratra.base.databinding.FragmentEsignBindingImpl;
import com.draratra.base.databinding.ItemConsultGoodsBindingImpl;
import com.draratra.base.databinding.LayoutTitleBindingImpl;
import com.draratra.base.databinding.RecycleEmptyLayoutBindingImpl;
import com.draratra.base.databinding.WidgetTipsToastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 1;

  private static final int LAYOUT_FIRMFEECARDVIEW = 2;

  private static final int LAYOUT_FRAGMENTESIGN = 3;

  private static final int LAYOUT_ITEMCONSULTGOODS = 4;

  private static final int LAYOUT_LAYOUTTITLE = 5;

  private static final int LAYOUT_RECYCLEEMPTYLAYOUT = 6;

  private static final int LAYOUT_WIDGETTIPSTOAST = 7;

  /**
   * Keyed by resource id; SparseIntArray.get returns 0 for a missing key, which is why the local
   * codes start at 1 and 0 can mean "not one of these layouts".
   */
  private static final SparseIntArray layoutIdsByResource = new SparseIntArray(7);
  static {
    layoutIdsByResource.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    layoutIdsByResource.put(R.layout.firm_fee_card_view, LAYOUT_FIRMFEECARDVIEW);
    layoutIdsByResource.put(R.layout.fragment_esign, LAYOUT_FRAGMENTESIGN);
    layoutIdsByResource.put(R.layout.item_consult_goods, LAYOUT_ITEMCONSULTGOODS);
    layoutIdsByResource.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    layoutIdsByResource.put(R.layout.recycle_empty_layout, LAYOUT_RECYCLEEMPTYLAYOUT);
    layoutIdsByResource.put(R.layout.widget_tips_toast, LAYOUT_WIDGETTIPSTOAST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, and the list is built fresh on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.fragment_esign gives 3, which selects the fragment_esign case; a layout
    // not in the table gives 0 and falls through to the null return.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the layout's marker string, and a view without it cannot be matched, so a
      // missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          // The tag must match exactly; a root carrying another layout's marker, for example
          // "layout/layout_title_0", throws IllegalArgumentException instead of building the wrong
          // binding.
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRMFEECARDVIEW: {
          if ("layout/firm_fee_card_view_0".equals(tag)) {
            return new FirmFeeCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for firm_fee_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIGN: {
          if ("layout/fragment_esign_0".equals(tag)) {
            return new FragmentEsignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTGOODS: {
          if ("layout/item_consult_goods_0".equals(tag)) {
            return new ItemConsultGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consult_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEEMPTYLAYOUT: {
          if ("layout/recycle_empty_layout_0".equals(tag)) {
            return new RecycleEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIPSTOAST: {
          if ("layout/widget_tips_toast_0".equals(tag)) {
            return new WidgetTipsToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_tips_toast is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdsByResource.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and no case here builds a binding
    // from several root views, so the result is null whenever no exception is thrown.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id other than 0 or 1 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mirrors layoutIdsByResource but is keyed by tag string; each of its seven keys must equal the
   * string tested in getDataBinder for the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/firm_fee_card_view_0", R.layout.firm_fee_card_view);
      sKeys.put("layout/fragment_esign_0", R.layout.fragment_esign);
      sKeys.put("layout/item_consult_goods_0", R.layout.item_consult_goods);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/recycle_empty_layout_0", R.layout.recycle_empty_layout);
      sKeys.put("layout/widget_tips_toast_0", R.layout.widget_tips_toast);
    }

    /**
     * The private constructor prevents instances, since the class only holds the static table.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all" and id 1 is "viewModel"; these are the only two names this mapper can
      // report.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }
}
