/*
 * Gives the fragment_mine screen typed handles to its avatar, name, balance, the counts row with
 * its numbers, and the text entries that open the personal screens. Each field is assigned once by
 * the constructor and never changes, so code can hold onto it for the life of the view tree.
 * inflate creates a new tree and binding; bind attaches a binding to a view already inflated from
 * fragment_mine.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draratra.mine.R;

/**
 * Binding of the fragment_mine layout, as a data-binding build generates it.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvBalance;

  /**
   * The fragment shows or hides this row as a whole according to login state.
   */
  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvIssueNum;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvMyBuy;

  @NonNull
  public final TextView tvMySell;

  @NonNull
  public final TextView tvMyIssue;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvBrowseRecord;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvSetting;

  /**
   * Parameters arrive in field order from the subclass's super call. Fifteen of them are
   * TextViews, so putting two in the wrong order would still compile and silently give a field
   * another view. This list and that call must therefore change together.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvNickname, TextView tvBalance, LinearLayout llCounts, TextView tvBuyNum, TextView tvSellNum, TextView tvIssueNum, TextView tvCollectNum, TextView tvMyBuy, TextView tvMySell, TextView tvMyIssue, TextView tvWallet, TextView tvCollect, TextView tvBrowseRecord, TextView tvReducePrice, TextView tvCustomer, TextView tvHelpCenter, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvBalance = tvBalance;
    this.llCounts = llCounts;
    this.tvBuyNum = tvBuyNum;
    this.tvSellNum = tvSellNum;
    this.tvIssueNum = tvIssueNum;
    this.tvCollectNum = tvCollectNum;
    this.tvMyBuy = tvMyBuy;
    this.tvMySell = tvMySell;
    this.tvMyIssue = tvMyIssue;
    this.tvWallet = tvWallet;
    this.tvCollect = tvCollect;
    this.tvBrowseRecord = tvBrowseRecord;
    this.tvReducePrice = tvReducePrice;
    this.tvCustomer = tvCustomer;
    this.tvHelpCenter = tvHelpCenter;
    this.tvSetting = tvSetting;
  }

  /**
   * With attachToRoot true, the inflated root is added to root at once; with false, root is used
   * only for layout params and the caller adds the view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this creates no views, and the view must come from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
