/*
 * Maps this module's layout resources to their binding classes, so that a layout inflated with
 * data binding gets the right binding object. A static table turns each resource layout id into a
 * small local id from 1 to 30. getDataBinder then switches on that local id and checks the root
 * view's tag before building the binding. Two nested lookup classes hold the reverse mappings:
 * getLayoutId turns a tag string into a resource id, and convertBrIdToString turns a binding
 * variable id into its name. collectDependencies names the other mappers that the framework also
 * consults, for layouts that this class does not own.
 */
package com.draratra.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.mine.databinding.ActivityBrowseRecordBindingImpl;
import com.draratra.mine.databinding.ActivityChangePersonalInfoBindingImpl;
import com.draratra.mine.databinding.ActivityCollectBindingImpl;
import com.draratra.mine.databinding.ActivityFeedBackBindingImpl;
import com.draratra.mine.databinding.ActivityFeedBackDetailBindingImpl;
import com.draratra.mine.databinding.ActivityFrozenDetailBindingImpl;
import com.draratra.mine.databinding.ActivityHelpCenterBindingImpl;
import com.draratra.mine.databinding.ActivityHelpDetailBindingImpl;
import com.draratra.mine.databinding.ActivityIncomeDetailBindingImpl;
import com.draratra.mine.databinding.ActivityMerchantBindingImpl;
import com.draratra.mine.databinding.ActivityPhoneChangeBindingImpl;
import com.draratra.mine.databinding.ActivityPhoneChangeSuccessBindingImpl;
import com.draratra.mine.databinding.ActivityPhoneChangeThreeBindingImpl;
import com.draratra.mine.databinding.ActivityPhoneChangeTwoBindingImpl;
import com.draratra.mine.databinding.ActivityReducePriceCenterBindingImpl;
import com.draratra.mine.databinding.ActivitySellServiceBindingImpl;
import com.draratra.mine.databinding.ActivitySettingBindingImpl;
import com.draratra.mine.databinding.ActivityUploadIdCardBindingImpl;
import com.draratra.mine.databinding.ActivityUploadSuccessBindingImpl;
import com.draratra.mine.databinding.ActivityViolationBindingImpl;
import com.draratra.mine.databinding.ActivityWalletBindingImpl;
import com.draratra.mine.databinding.ActivityWithdrawRecordBindingImpl;
import com.draratra.mine.databinding.FragmentFrozenDetailBindingImpl;
import com.draratra.mine.databinding.FragmentHelpCenterBindingImpl;
import com.draratra.mine.databinding.FragmentIncomeDetailBindingImpl;
import com.draratra.mine.databinding.FragmentMineBindingImpl;
import com.draratra.mine.databinding.FragmentReducePriceBindingImpl;
import com.draratra.mine.databinding.FragmentReducePriceCenterBindingImpl;
import com.draratra.mine.databinding.ItemBrowseRecordBindingImpl;
import com.draratra.mine.databinding.ItemReducePriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables filled in static initialisers, so any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run densely from 1 to 30 with none left out. Zero is never used, because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not one of this
   * module's layouts". A new layout needs the next free number here, a put in the static block
   * below, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYBROWSERECORD = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPERSONALINFO = 2;

  private static final int LAYOUT_ACTIVITYCOLLECT = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYFROZENDETAIL = 6;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 7;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 8;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYMERCHANT = 10;

  private static final int LAYOUT_ACTIVITYPHONECHANGE = 11;

  private static final int LAYOUT_ACTIVITYPHONECHANGESUCCESS = 12;

  private static final int LAYOUT_ACTIVITYPHONECHANGETHREE = 13;

  private static final int LAYOUT_ACTIVITYPHONECHANGETWO = 14;

  private static final int LAYOUT_ACTIVITYREDUCEPRICECENTER = 15;

  private static final int LAYOUT_ACTIVITYSELLSERVICE = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYUPLOADIDCARD = 18;

  private static final int LAYOUT_ACTIVITYUPLOADSUCCESS = 19;

  private static final int LAYOUT_ACTIVITYVIOLATION = 20;

  private static final int LAYOUT_ACTIVITYWALLET = 21;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 22;

  private static final int LAYOUT_FRAGMENTFROZENDETAIL = 23;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 24;

  private static final int LAYOUT_FRAGMENTINCOMEDETAIL = 25;

  private static final int LAYOUT_FRAGMENTMINE = 26;

  private static final int LAYOUT_FRAGMENTREDUCEPRICE = 27;

  private static final int LAYOUT_FRAGMENTREDUCEPRICECENTER = 28;

  private static final int LAYOUT_ITEMBROWSERECORD = 29;

  private static final int LAYOUT_ITEMREDUCEPRICE = 30;

  /**
   * Starts with room for 30 entries, one per local id, so the static block fills it without
   * growing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put is keyed by the resource id, which can be any int, and stores the compact local id,
    // for example activity_browse_record mapped to 1. The switch in getDataBinder uses only these
    // compact values. Because the block is static, the table is complete before any method can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_record, LAYOUT_ACTIVITYBROWSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_personal_info, LAYOUT_ACTIVITYCHANGEPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frozen_detail, LAYOUT_ACTIVITYFROZENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change, LAYOUT_ACTIVITYPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change_success, LAYOUT_ACTIVITYPHONECHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change_three, LAYOUT_ACTIVITYPHONECHANGETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change_two, LAYOUT_ACTIVITYPHONECHANGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reduce_price_center, LAYOUT_ACTIVITYREDUCEPRICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_service, LAYOUT_ACTIVITYSELLSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_id_card, LAYOUT_ACTIVITYUPLOADIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_success, LAYOUT_ACTIVITYUPLOADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation, LAYOUT_ACTIVITYVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frozen_detail, LAYOUT_FRAGMENTFROZENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_detail, LAYOUT_FRAGMENTINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reduce_price, LAYOUT_FRAGMENTREDUCEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reduce_price_center, LAYOUT_FRAGMENTREDUCEPRICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_record, LAYOUT_ITEMBROWSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reduce_price, LAYOUT_ITEMREDUCEPRICE);
  }

  /**
   * The framework also asks each mapper returned here, so bindings for layouts declared in those
   * modules can still be found. This class answers only for its own 30 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below. A new list is built on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper is listed first, followed by the library mapper and this project's
    // base module mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draratra.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. It returns null when layoutId belongs to another module,
   * and it throws when the layout is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id that was never put in the table, for example one from the base module, get
    // returns the default 0. The test below then fails and the method falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be local, so views from other
      // modules' layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/" plus the layout name plus "_0". These
      // strings must match the keys in InnerLayoutIdLookup. If one of them is renamed, the view is
      // rejected with IllegalArgumentException even though the layout id matched.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSERECORD: {
          // equals is called on the literal, so a tag that is not a String, or is a String with
          // other text, fails the check and reaches the throw below. It never causes a
          // ClassCastException.
          if ("layout/activity_browse_record_0".equals(tag)) {
            return new ActivityBrowseRecordBindingImpl(bindingComponent, view);
          }
          // The message includes the tag that was actually received, so a mismatch can be traced
          // to the view that caused it.
          throw new IllegalArgumentException("The tag for activity_browse_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPERSONALINFO: {
          if ("layout/activity_change_personal_info_0".equals(tag)) {
            return new ActivityChangePersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
          if ("layout/activity_feed_back_detail_0".equals(tag)) {
            return new ActivityFeedBackDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFROZENDETAIL: {
          if ("layout/activity_frozen_detail_0".equals(tag)) {
            return new ActivityFrozenDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_frozen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAIL: {
          if ("layout/activity_help_detail_0".equals(tag)) {
            return new ActivityHelpDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if ("layout/activity_income_detail_0".equals(tag)) {
            return new ActivityIncomeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANT: {
          if ("layout/activity_merchant_0".equals(tag)) {
            return new ActivityMerchantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
        }
        // The phone change screens have four separate layouts: this one, plus success, three and
        // two. Each has its own local id and its own tag, and none shares a case with another.
        case  LAYOUT_ACTIVITYPHONECHANGE: {
          if ("layout/activity_phone_change_0".equals(tag)) {
            return new ActivityPhoneChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGESUCCESS: {
          if ("layout/activity_phone_change_success_0".equals(tag)) {
            return new ActivityPhoneChangeSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGETHREE: {
          if ("layout/activity_phone_change_three_0".equals(tag)) {
            return new ActivityPhoneChangeThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGETWO: {
          if ("layout/activity_phone_change_two_0".equals(tag)) {
            return new ActivityPhoneChangeTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDUCEPRICECENTER: {
          if ("layout/activity_reduce_price_center_0".equals(tag)) {
            return new ActivityReducePriceCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reduce_price_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLSERVICE: {
          if ("layout/activity_sell_service_0".equals(tag)) {
            return new ActivitySellServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sell_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADIDCARD: {
          if ("layout/activity_upload_id_card_0".equals(tag)) {
            return new ActivityUploadIdCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSUCCESS: {
          if ("layout/activity_upload_success_0".equals(tag)) {
            return new ActivityUploadSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATION: {
          if ("layout/activity_violation_0".equals(tag)) {
            return new ActivityViolationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        // The fragment layouts from 23 to 28 follow the same pattern as the activities. Only the
        // prefix of the tag string differs.
        case  LAYOUT_FRAGMENTFROZENDETAIL: {
          if ("layout/fragment_frozen_detail_0".equals(tag)) {
            return new FragmentFrozenDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frozen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if ("layout/fragment_help_center_0".equals(tag)) {
            return new FragmentHelpCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMEDETAIL: {
          if ("layout/fragment_income_detail_0".equals(tag)) {
            return new FragmentIncomeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_detail is invalid. Received: " + tag);
        }
        // For example, a fragment_mine view tagged "layout/fragment_mine_0" reaches case 26 and
        // gets a FragmentMineBindingImpl. The same view tagged anything else throws with the text
        // it was given.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDUCEPRICE: {
          if ("layout/fragment_reduce_price_0".equals(tag)) {
            return new FragmentReducePriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reduce_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDUCEPRICECENTER: {
          if ("layout/fragment_reduce_price_center_0".equals(tag)) {
            return new FragmentReducePriceCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reduce_price_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSERECORD: {
          if ("layout/item_browse_record_0".equals(tag)) {
            return new ItemBrowseRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_record is invalid. Received: " + tag);
        }
        // Case 30 is the highest local id. Any value the table can return is covered by some case,
        // so the switch never falls out with a positive id.
        case  LAYOUT_ITEMREDUCEPRICE: {
          if ("layout/item_reduce_price_0".equals(tag)) {
            return new ItemReducePriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reduce_price is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when localizedLayoutId is 0, meaning the layout is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. A null tells the caller to try the other mappers.
    return null;
  }

  /**
   * This is the reverse of the tag check. It turns a tag string such as "layout/activity_wallet_0"
   * into the resource id of activity_wallet.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, and 0 is used as the "no such layout"
    // answer.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check. An unknown tag therefore also yields 0 and
    // never a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id from InnerBrLookup, for example 1 gives
   * "viewModel". For an id with no entry, SparseArray.get gives null, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This overload handles bindings whose layout spans several root views. It returns null for an
   * empty or null array before the layout table is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and the tag check match the single-view overload, but only views[0] is examined.
    // For a local layout without a tag this throws, and in every other path it ends at the null
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module is bound through several roots, so there are no cases here. The
    // caller receives null and falls back to the other mappers.
    return null;
  }

  /**
   * Binding variable ids mapped to their names. Id 0 stands for every variable at once, and 1 is
   * viewModel, the only named variable listed here.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two puts below. The array is public and mutable, so anything
     * that adds to it changes what convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    /**
     * The private constructor keeps this class from being instantiated; it is only a holder for
     * the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tag string to resource id for getLayoutId. It has the same 30 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact string that getDataBinder compares
   * against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * This is a plain HashMap, not a SparseArray, because its keys are Strings. It is created with
     * a capacity of 30, which HashMap treats as a hint before applying its load factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // The stored value is the R.layout resource id, not the local id 1 to 30. getLayoutId
      // therefore answers in the same terms as the layoutId passed to getDataBinder.
      sKeys.put("layout/activity_browse_record_0", R.layout.activity_browse_record);
      sKeys.put("layout/activity_change_personal_info_0", R.layout.activity_change_personal_info);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_feed_back_detail_0", R.layout.activity_feed_back_detail);
      sKeys.put("layout/activity_frozen_detail_0", R.layout.activity_frozen_detail);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_help_detail_0", R.layout.activity_help_detail);
      sKeys.put("layout/activity_income_detail_0", R.layout.activity_income_detail);
      sKeys.put("layout/activity_merchant_0", R.layout.activity_merchant);
      sKeys.put("layout/activity_phone_change_0", R.layout.activity_phone_change);
      sKeys.put("layout/activity_phone_change_success_0", R.layout.activity_phone_change_success);
      sKeys.put("layout/activity_phone_change_three_0", R.layout.activity_phone_change_three);
      sKeys.put("layout/activity_phone_change_two_0", R.layout.activity_phone_change_two);
      sKeys.put("layout/activity_reduce_price_center_0", R.layout.activity_reduce_price_center);
      sKeys.put("layout/activity_sell_service_0", R.layout.activity_sell_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_upload_id_card_0", R.layout.activity_upload_id_card);
      sKeys.put("layout/activity_upload_success_0", R.layout.activity_upload_success);
      sKeys.put("layout/activity_violation_0", R.layout.activity_violation);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/fragment_frozen_detail_0", R.layout.fragment_frozen_detail);
      sKeys.put("layout/fragment_help_center_0", R.layout.fragment_help_center);
      sKeys.put("layout/fragment_income_detail_0", R.layout.fragment_income_detail);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_reduce_price_0", R.layout.fragment_reduce_price);
      sKeys.put("layout/fragment_reduce_price_center_0", R.layout.fragment_reduce_price_center);
      sKeys.put("layout/item_browse_record_0", R.layout.item_browse_record);
      sKeys.put("layout/item_reduce_price_0", R.layout.item_reduce_price);
    }

    /**
     * Like InnerBrLookup, this class is never instantiated; only its static sKeys map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
