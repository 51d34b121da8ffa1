/*
 * Maps the app's layout resources to the binding classes that wrap their inflated views, in both
 * directions. A static table turns each R.layout id into a small local id from 1 to 47, and
 * getDataBinder switches on that local id, checks the root view's tag string, then builds the
 * matching binding. getLayoutId runs the reverse path, from a tag string back to the R.layout id,
 * through a separate string-keyed table. The tag strings in getDataBinder's cases and the keys in
 * InnerLayoutIdLookup must stay identical, or a tag resolved by one path is rejected by the other.
 * convertBrIdToString names binding variables, and collectDependencies lists the mappers of the
 * libraries this module depends on.
 */
package com.draratra.sell;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratra.sell.databinding.ActivityAccountExposureBindingImpl;
import com.draratra.sell.databinding.ActivityApplyRefundBindingImpl;
import com.draratra.sell.databinding.ActivityAuthIssueBindingImpl;
import com.draratra.sell.databinding.ActivityAuthenticationBindingImpl;
import com.draratra.sell.databinding.ActivityBaseInfoBindingImpl;
import com.draratra.sell.databinding.ActivityChangeAuthBindingImpl;
import com.draratra.sell.databinding.ActivityCheckAccountBindingImpl;
import com.draratra.sell.databinding.ActivityConnectRetrieveBindingImpl;
import com.draratra.sell.databinding.ActivityEstimateEditBindingImpl;
import com.draratra.sell.databinding.ActivityEstimateGameSelectBindingImpl;
import com.draratra.sell.databinding.ActivityEstimateInfoBindingImpl;
import com.draratra.sell.databinding.ActivityEstimateRecordListBindingImpl;
import com.draratra.sell.databinding.ActivityEstimateReportBindingImpl;
import com.draratra.sell.databinding.ActivityEstimatingBindingImpl;
import com.draratra.sell.databinding.ActivityFastRetrieveBindingImpl;
import com.draratra.sell.databinding.ActivityGameInfoBindingImpl;
import com.draratra.sell.databinding.ActivityGameInfoEditBindingImpl;
import com.draratra.sell.databinding.ActivityIssueGameSelectBindingImpl;
import com.draratra.sell.databinding.ActivityMyBuyBindingImpl;
import com.draratra.sell.databinding.ActivityMyIssueBindingImpl;
import com.draratra.sell.databinding.ActivityMyRetrieveBindingImpl;
import com.draratra.sell.databinding.ActivityMySellBindingImpl;
import com.draratra.sell.databinding.ActivityOrderRepayBindingImpl;
import com.draratra.sell.databinding.ActivityRecycleGameSelectBindingImpl;
import com.draratra.sell.databinding.ActivityReleaseSuccessBindingImpl;
import com.draratra.sell.databinding.ActivityReselectGameBindingImpl;
import com.draratra.sell.databinding.ActivityRetrieveDetailBindingImpl;
import com.draratra.sell.databinding.ActivityRetrieveReleaseBindingImpl;
import com.draratra.sell.databinding.ActivityRetryDetailBindingImpl;
import com.draratra.sell.databinding.ActivitySelectGameReleaseBindingImpl;
import com.draratra.sell.databinding.ActivitySincerityExampleBindingImpl;
import com.draratra.sell.databinding.ActivitySincerityReturnBindingImpl;
import com.draratra.sell.databinding.ActivitySinceritySellBindingImpl;
import com.draratra.sell.databinding.ActivityStepOptionsBindingImpl;
import com.draratra.sell.databinding.ActivityStepServerSelectBindingImpl;
import com.draratra.sell.databinding.ActivitySubmitRecycleSuccessBindingImpl;
import com.draratra.sell.databinding.ActivitySubmitSuccessBindingImpl;
import com.draratra.sell.databinding.FragmentGameSelectBindingImpl;
import com.draratra.sell.databinding.FragmentGameTypeBindingImpl;
import com.draratra.sell.databinding.FragmentGameTypeSubBindingImpl;
import com.draratra.sell.databinding.FragmentIssueRecordBindingImpl;
import com.draratra.sell.databinding.FragmentMyBuyBindingImpl;
import com.draratra.sell.databinding.FragmentSelectGameReleaseBindingImpl;
import com.draratra.sell.databinding.FragmentSellBindingImpl;
import com.draratra.sell.databinding.FragmentSellRecordBindingImpl;
import com.draratra.sell.databinding.ItemFastRetrieveBindingImpl;
import com.draratra.sell.databinding.PreUftgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. All lookup data lives in
 * static tables that are filled once, at class initialization, and only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 47, one for each layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to keep meaning "not a layout of this
   * module". Giving any layout the value 0 would make it unreachable in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTEXPOSURE = 1;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 2;

  private static final int LAYOUT_ACTIVITYAUTHISSUE = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  private static final int LAYOUT_ACTIVITYBASEINFO = 5;

  private static final int LAYOUT_ACTIVITYCHANGEAUTH = 6;

  private static final int LAYOUT_ACTIVITYCHECKACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCONNECTRETRIEVE = 8;

  private static final int LAYOUT_ACTIVITYESTIMATEEDIT = 9;

  private static final int LAYOUT_ACTIVITYESTIMATEGAMESELECT = 10;

  private static final int LAYOUT_ACTIVITYESTIMATEINFO = 11;

  private static final int LAYOUT_ACTIVITYESTIMATERECORDLIST = 12;

  private static final int LAYOUT_ACTIVITYESTIMATEREPORT = 13;

  private static final int LAYOUT_ACTIVITYESTIMATING = 14;

  private static final int LAYOUT_ACTIVITYFASTRETRIEVE = 15;

  private static final int LAYOUT_ACTIVITYGAMEINFO = 16;

  private static final int LAYOUT_ACTIVITYGAMEINFOEDIT = 17;

  private static final int LAYOUT_ACTIVITYISSUEGAMESELECT = 18;

  private static final int LAYOUT_ACTIVITYMYBUY = 19;

  private static final int LAYOUT_ACTIVITYMYISSUE = 20;

  private static final int LAYOUT_ACTIVITYMYRETRIEVE = 21;

  private static final int LAYOUT_ACTIVITYMYSELL = 22;

  private static final int LAYOUT_ACTIVITYORDERREPAY = 23;

  private static final int LAYOUT_ACTIVITYRECYCLEGAMESELECT = 24;

  private static final int LAYOUT_ACTIVITYRELEASESUCCESS = 25;

  private static final int LAYOUT_ACTIVITYRESELECTGAME = 26;

  private static final int LAYOUT_ACTIVITYRETRIEVEDETAIL = 27;

  private static final int LAYOUT_ACTIVITYRETRIEVERELEASE = 28;

  private static final int LAYOUT_ACTIVITYRETRYDETAIL = 29;

  private static final int LAYOUT_ACTIVITYSELECTGAMERELEASE = 30;

  private static final int LAYOUT_ACTIVITYSINCERITYEXAMPLE = 31;

  private static final int LAYOUT_ACTIVITYSINCERITYRETURN = 32;

  private static final int LAYOUT_ACTIVITYSINCERITYSELL = 33;

  private static final int LAYOUT_ACTIVITYSTEPOPTIONS = 34;

  private static final int LAYOUT_ACTIVITYSTEPSERVERSELECT = 35;

  private static final int LAYOUT_ACTIVITYSUBMITRECYCLESUCCESS = 36;

  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 37;

  private static final int LAYOUT_FRAGMENTGAMESELECT = 38;

  private static final int LAYOUT_FRAGMENTGAMETYPE = 39;

  private static final int LAYOUT_FRAGMENTGAMETYPESUB = 40;

  private static final int LAYOUT_FRAGMENTISSUERECORD = 41;

  private static final int LAYOUT_FRAGMENTMYBUY = 42;

  private static final int LAYOUT_FRAGMENTSELECTGAMERELEASE = 43;

  private static final int LAYOUT_FRAGMENTSELL = 44;

  private static final int LAYOUT_FRAGMENTSELLRECORD = 45;

  private static final int LAYOUT_ITEMFASTRETRIEVE = 46;

  private static final int LAYOUT_PREUFTG = 47;

  /**
   * Keys are the R.layout resource ids and values are the local ids above. The capacity of 47
   * equals the number of puts below, so the array never grows. Each resource id must appear only
   * once, because a second put with the same key would overwrite the first mapping.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs before any lookup, because a static initializer completes before the class's methods
    // can be used. Each line pairs one layout resource with its constant. A layout added here also
    // needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_exposure, LAYOUT_ACTIVITYACCOUNTEXPOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_issue, LAYOUT_ACTIVITYAUTHISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_info, LAYOUT_ACTIVITYBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_auth, LAYOUT_ACTIVITYCHANGEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_account, LAYOUT_ACTIVITYCHECKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_retrieve, LAYOUT_ACTIVITYCONNECTRETRIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estimate_edit, LAYOUT_ACTIVITYESTIMATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estimate_game_select, LAYOUT_ACTIVITYESTIMATEGAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estimate_info, LAYOUT_ACTIVITYESTIMATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estimate_record_list, LAYOUT_ACTIVITYESTIMATERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estimate_report, LAYOUT_ACTIVITYESTIMATEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estimating, LAYOUT_ACTIVITYESTIMATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_retrieve, LAYOUT_ACTIVITYFASTRETRIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_info, LAYOUT_ACTIVITYGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_info_edit, LAYOUT_ACTIVITYGAMEINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_game_select, LAYOUT_ACTIVITYISSUEGAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_buy, LAYOUT_ACTIVITYMYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_issue, LAYOUT_ACTIVITYMYISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_retrieve, LAYOUT_ACTIVITYMYRETRIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sell, LAYOUT_ACTIVITYMYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_repay, LAYOUT_ACTIVITYORDERREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_game_select, LAYOUT_ACTIVITYRECYCLEGAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_success, LAYOUT_ACTIVITYRELEASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reselect_game, LAYOUT_ACTIVITYRESELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_detail, LAYOUT_ACTIVITYRETRIEVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_release, LAYOUT_ACTIVITYRETRIEVERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retry_detail, LAYOUT_ACTIVITYRETRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_game_release, LAYOUT_ACTIVITYSELECTGAMERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sincerity_example, LAYOUT_ACTIVITYSINCERITYEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sincerity_return, LAYOUT_ACTIVITYSINCERITYRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sincerity_sell, LAYOUT_ACTIVITYSINCERITYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_options, LAYOUT_ACTIVITYSTEPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_server_select, LAYOUT_ACTIVITYSTEPSERVERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_recycle_success, LAYOUT_ACTIVITYSUBMITRECYCLESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_select, LAYOUT_FRAGMENTGAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_type, LAYOUT_FRAGMENTGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_type_sub, LAYOUT_FRAGMENTGAMETYPESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_record, LAYOUT_FRAGMENTISSUERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_buy, LAYOUT_FRAGMENTMYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_game_release, LAYOUT_FRAGMENTSELECTGAMERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell, LAYOUT_FRAGMENTSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_record, LAYOUT_FRAGMENTSELLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_retrieve, LAYOUT_ITEMFASTRETRIEVE);
    // This is the 47th entry, which matches the constant LAYOUT_PREUFTG and the table's initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_uftg, LAYOUT_PREUFTG);
  }

  /**
   * Resolves layoutId to a local id, requires the root view to carry a tag, and returns a new
   * binding for that view. It returns null only for layouts this mapper does not know. Each call
   * builds a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0. For example, a layout that belongs to one of the dependency modules is not
    // in this table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids reach the tag check. Unknown layouts skip straight to the final return
    // null, which leaves the caller free to try other mappers, such as those returned by
    // collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag on the root view says which layout variant the view came from. It is read once and
      // then compared against a single expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the switch, so a missing tag on the root of any known layout
        // fails here with a RuntimeException. A null is never returned in that case.
        throw new RuntimeException("view must have a tag");
      }
      // All 47 local ids have a case, and each case either returns or throws. So once the id is
      // positive, control never falls out of the switch.
      switch(localizedLayoutId) {
        // Trace for local id 1: layoutId R.layout.activity_account_exposure gives 1, the tag
        // "layout/activity_account_exposure_0" matches, and an ActivityAccountExposureBindingImpl
        // is built over the view. The constant is on the left of equals, so a tag that is not a
        // String simply fails the match.
        case  LAYOUT_ACTIVITYACCOUNTEXPOSURE: {
          if ("layout/activity_account_exposure_0".equals(tag)) {
            return new ActivityAccountExposureBindingImpl(component, view);
          }
          // Reached when the tag is present but differs from the expected string. The message
          // appends the tag through string concatenation, which calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_account_exposure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREFUND: {
          if ("layout/activity_apply_refund_0".equals(tag)) {
            return new ActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHISSUE: {
          if ("layout/activity_auth_issue_0".equals(tag)) {
            return new ActivityAuthIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEINFO: {
          if ("layout/activity_base_info_0".equals(tag)) {
            return new ActivityBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEAUTH: {
          if ("layout/activity_change_auth_0".equals(tag)) {
            return new ActivityChangeAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKACCOUNT: {
          if ("layout/activity_check_account_0".equals(tag)) {
            return new ActivityCheckAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTRETRIEVE: {
          if ("layout/activity_connect_retrieve_0".equals(tag)) {
            return new ActivityConnectRetrieveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_retrieve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTIMATEEDIT: {
          if ("layout/activity_estimate_edit_0".equals(tag)) {
            return new ActivityEstimateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimate_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTIMATEGAMESELECT: {
          if ("layout/activity_estimate_game_select_0".equals(tag)) {
            return new ActivityEstimateGameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimate_game_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTIMATEINFO: {
          if ("layout/activity_estimate_info_0".equals(tag)) {
            return new ActivityEstimateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTIMATERECORDLIST: {
          if ("layout/activity_estimate_record_list_0".equals(tag)) {
            return new ActivityEstimateRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimate_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTIMATEREPORT: {
          if ("layout/activity_estimate_report_0".equals(tag)) {
            return new ActivityEstimateReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimate_report is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: it passes only on the exact string
        // "layout/activity_estimating_0", and suffixes other than _0 are rejected.
        case  LAYOUT_ACTIVITYESTIMATING: {
          if ("layout/activity_estimating_0".equals(tag)) {
            return new ActivityEstimatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTRETRIEVE: {
          if ("layout/activity_fast_retrieve_0".equals(tag)) {
            return new ActivityFastRetrieveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_retrieve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEINFO: {
          if ("layout/activity_game_info_0".equals(tag)) {
            return new ActivityGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEINFOEDIT: {
          if ("layout/activity_game_info_edit_0".equals(tag)) {
            return new ActivityGameInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISSUEGAMESELECT: {
          if ("layout/activity_issue_game_select_0".equals(tag)) {
            return new ActivityIssueGameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_issue_game_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBUY: {
          if ("layout/activity_my_buy_0".equals(tag)) {
            return new ActivityMyBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYISSUE: {
          if ("layout/activity_my_issue_0".equals(tag)) {
            return new ActivityMyIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRETRIEVE: {
          if ("layout/activity_my_retrieve_0".equals(tag)) {
            return new ActivityMyRetrieveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_retrieve is invalid. Received: " + tag);
        }
        // Local id 22. The binding class, the tag string and the layout name in the message must
        // all name the same layout, because a mismatch here would bind a view to the wrong class.
        case  LAYOUT_ACTIVITYMYSELL: {
          if ("layout/activity_my_sell_0".equals(tag)) {
            return new ActivityMySellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERREPAY: {
          if ("layout/activity_order_repay_0".equals(tag)) {
            return new ActivityOrderRepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_repay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEGAMESELECT: {
          if ("layout/activity_recycle_game_select_0".equals(tag)) {
            return new ActivityRecycleGameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_game_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASESUCCESS: {
          if ("layout/activity_release_success_0".equals(tag)) {
            return new ActivityReleaseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESELECTGAME: {
          if ("layout/activity_reselect_game_0".equals(tag)) {
            return new ActivityReselectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reselect_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEDETAIL: {
          if ("layout/activity_retrieve_detail_0".equals(tag)) {
            return new ActivityRetrieveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVERELEASE: {
          if ("layout/activity_retrieve_release_0".equals(tag)) {
            return new ActivityRetrieveReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRYDETAIL: {
          if ("layout/activity_retry_detail_0".equals(tag)) {
            return new ActivityRetryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGAMERELEASE: {
          if ("layout/activity_select_game_release_0".equals(tag)) {
            return new ActivitySelectGameReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_game_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINCERITYEXAMPLE: {
          if ("layout/activity_sincerity_example_0".equals(tag)) {
            return new ActivitySincerityExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sincerity_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINCERITYRETURN: {
          if ("layout/activity_sincerity_return_0".equals(tag)) {
            return new ActivitySincerityReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sincerity_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINCERITYSELL: {
          if ("layout/activity_sincerity_sell_0".equals(tag)) {
            return new ActivitySinceritySellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sincerity_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPOPTIONS: {
          if ("layout/activity_step_options_0".equals(tag)) {
            return new ActivityStepOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPSERVERSELECT: {
          if ("layout/activity_step_server_select_0".equals(tag)) {
            return new ActivityStepServerSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_server_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITRECYCLESUCCESS: {
          if ("layout/activity_submit_recycle_success_0".equals(tag)) {
            return new ActivitySubmitRecycleSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_recycle_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
          if ("layout/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
        // Fragment layouts begin here at local id 38 and continue the same numbering with no gap.
        // They go through the same tag check as the activity layouts.
        case  LAYOUT_FRAGMENTGAMESELECT: {
          if ("layout/fragment_game_select_0".equals(tag)) {
            return new FragmentGameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMETYPE: {
          if ("layout/fragment_game_type_0".equals(tag)) {
            return new FragmentGameTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMETYPESUB: {
          if ("layout/fragment_game_type_sub_0".equals(tag)) {
            return new FragmentGameTypeSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_type_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISSUERECORD: {
          if ("layout/fragment_issue_record_0".equals(tag)) {
            return new FragmentIssueRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBUY: {
          if ("layout/fragment_my_buy_0".equals(tag)) {
            return new FragmentMyBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGAMERELEASE: {
          if ("layout/fragment_select_game_release_0".equals(tag)) {
            return new FragmentSelectGameReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_game_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELL: {
          if ("layout/fragment_sell_0".equals(tag)) {
            return new FragmentSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLRECORD: {
          if ("layout/fragment_sell_record_0".equals(tag)) {
            return new FragmentSellRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell_record is invalid. Received: " + tag);
        }
        // Local id 46 is an item layout. Every item view inflated from it gets its own new binding
        // through this case.
        case  LAYOUT_ITEMFASTRETRIEVE: {
          if ("layout/item_fast_retrieve_0".equals(tag)) {
            return new ItemFastRetrieveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fast_retrieve is invalid. Received: " + tag);
        }
        // This is the last case, local id 47. The name is used exactly as it appears in the
        // resource.
        case  LAYOUT_PREUFTG: {
          if ("layout/pre_uftg_0".equals(tag)) {
            return new PreUftgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_uftg is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the local id is 0, that is, when the layout is unknown to
    // this mapper.
    return null;
  }

  /**
   * Overload for layouts whose inflation produces several root views. It resolves the local id the
   * same way as the single-view version, but it reads the tag only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null before the lookup when the array is null or empty. This is what makes views[0]
    // below safe to index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the remaining views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a null tag on the first view throws. This happens even though the
        // switch below returns nothing for any layout.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so none of this module's layouts is bound from a view array.
      // Every id that passes the tag check falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup that turns a tag string into its R.layout id. It returns 0 when the string is
   * null or unknown, which matches the 0 convention used by the sparse table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap accepts a null key and would also return null here, so the
    // result is the same 0 either way.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_sell_0" gives R.layout.fragment_sell. A string with a
    // different suffix or an unknown name is not a key, so it gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is mapped to 0 before unboxing, because auto-unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. Id 0 gives "_all", id 1 gives "viewModel", and any
   * other id gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so that layouts missing from this mapper
   * can be resolved by them. Each call builds new instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes first, then the com.chad.library mapper, then the
    // com.draratra.base mapper. The list keeps this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // This entry is the mapper of the com.draratra.base package. Like the others, it is created
    // fresh here.
    result.add(new com.draratra.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the variable-name table. It is initialized on first access to sKeys, not
   * when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2, matching the two entries below. The field is public and mutable, so a put from
     * outside would change what convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", and id 1 is the only named variable, "viewModel". The ids are dense
      // from 0, so the SparseArray stores both entries in order.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    /**
     * The private constructor keeps the class from being instantiated. It only carries static
     * data.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key here must be the exact string that the
   * matching case compares against, and each value must be an R.layout id that is also a key of
   * INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId would return an id that getDataBinder rejects
   * or does not recognize.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap initial capacity of 47 rounds up to a table of 64 buckets. With the default load
     * factor of 0.75, the resize threshold is 48, so all 47 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Every key has the form "layout/" followed by the layout name and "_0". This is the same
      // form the single-view getDataBinder expects on a root view.
      sKeys.put("layout/activity_account_exposure_0", R.layout.activity_account_exposure);
      sKeys.put("layout/activity_apply_refund_0", R.layout.activity_apply_refund);
      sKeys.put("layout/activity_auth_issue_0", R.layout.activity_auth_issue);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_base_info_0", R.layout.activity_base_info);
      sKeys.put("layout/activity_change_auth_0", R.layout.activity_change_auth);
      sKeys.put("layout/activity_check_account_0", R.layout.activity_check_account);
      sKeys.put("layout/activity_connect_retrieve_0", R.layout.activity_connect_retrieve);
      sKeys.put("layout/activity_estimate_edit_0", R.layout.activity_estimate_edit);
      sKeys.put("layout/activity_estimate_game_select_0", R.layout.activity_estimate_game_select);
      sKeys.put("layout/activity_estimate_info_0", R.layout.activity_estimate_info);
      sKeys.put("layout/activity_estimate_record_list_0", R.layout.activity_estimate_record_list);
      sKeys.put("layout/activity_estimate_report_0", R.layout.activity_estimate_report);
      sKeys.put("layout/activity_estimating_0", R.layout.activity_estimating);
      sKeys.put("layout/activity_fast_retrieve_0", R.layout.activity_fast_retrieve);
      sKeys.put("layout/activity_game_info_0", R.layout.activity_game_info);
      sKeys.put("layout/activity_game_info_edit_0", R.layout.activity_game_info_edit);
      sKeys.put("layout/activity_issue_game_select_0", R.layout.activity_issue_game_select);
      sKeys.put("layout/activity_my_buy_0", R.layout.activity_my_buy);
      sKeys.put("layout/activity_my_issue_0", R.layout.activity_my_issue);
      sKeys.put("layout/activity_my_retrieve_0", R.layout.activity_my_retrieve);
      sKeys.put("layout/activity_my_sell_0", R.layout.activity_my_sell);
      sKeys.put("layout/activity_order_repay_0", R.layout.activity_order_repay);
      sKeys.put("layout/activity_recycle_game_select_0", R.layout.activity_recycle_game_select);
      sKeys.put("layout/activity_release_success_0", R.layout.activity_release_success);
      sKeys.put("layout/activity_reselect_game_0", R.layout.activity_reselect_game);
      sKeys.put("layout/activity_retrieve_detail_0", R.layout.activity_retrieve_detail);
      sKeys.put("layout/activity_retrieve_release_0", R.layout.activity_retrieve_release);
      sKeys.put("layout/activity_retry_detail_0", R.layout.activity_retry_detail);
      sKeys.put("layout/activity_select_game_release_0", R.layout.activity_select_game_release);
      sKeys.put("layout/activity_sincerity_example_0", R.layout.activity_sincerity_example);
      sKeys.put("layout/activity_sincerity_return_0", R.layout.activity_sincerity_return);
      sKeys.put("layout/activity_sincerity_sell_0", R.layout.activity_sincerity_sell);
      sKeys.put("layout/activity_step_options_0", R.layout.activity_step_options);
      sKeys.put("layout/activity_step_server_select_0", R.layout.activity_step_server_select);
      sKeys.put("layout/activity_submit_recycle_success_0", R.layout.activity_submit_recycle_success);
      sKeys.put("layout/activity_submit_success_0", R.layout.activity_submit_success);
      sKeys.put("layout/fragment_game_select_0", R.layout.fragment_game_select);
      sKeys.put("layout/fragment_game_type_0", R.layout.fragment_game_type);
      sKeys.put("layout/fragment_game_type_sub_0", R.layout.fragment_game_type_sub);
      sKeys.put("layout/fragment_issue_record_0", R.layout.fragment_issue_record);
      sKeys.put("layout/fragment_my_buy_0", R.layout.fragment_my_buy);
      sKeys.put("layout/fragment_select_game_release_0", R.layout.fragment_select_game_release);
      sKeys.put("layout/fragment_sell_0", R.layout.fragment_sell);
      sKeys.put("layout/fragment_sell_record_0", R.layout.fragment_sell_record);
      sKeys.put("layout/item_fast_retrieve_0", R.layout.item_fast_retrieve);
      // This is the 47th entry, so the tag table and the resource-id table hold the same number of
      // layouts.
      sKeys.put("layout/pre_uftg_0", R.layout.pre_uftg);
    }

    /**
     * The private constructor prevents instances. The class is used only through its static sKeys
     * field, whose first access triggers the static block above.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
