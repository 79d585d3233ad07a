/*
 * Gives typed access to the withdraw screen's layout. inflate inflates it and passes the root to
 * bind, which finds the included header, the amount grid, the donation and withdraw rows, the
 * tabs, the three text fields and the pager, in that order. bind returns an instance only when all
 * of them exist and otherwise throws with the first missing id's resource name. WithDrawActivity
 * reads these fields to wire clicks and show the balance and account.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

/**
 * Typed references for R.layout.activity_with_draw: balance, account, amounts and the record pages.
 */
public final class ActivityWithDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  @NonNull
  public final LinearLayout llWithDraw;

  @NonNull
  public final RecyclerView rcvMoneyList;

  @NonNull
  public final RelativeLayout rlDonation;

  @NonNull
  public final RelativeLayout rlWithDraw;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvInter;

  @NonNull
  public final TextView tvMaxInteger;

  @NonNull
  public final ViewPager vpPage;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every field
   * is non-null.
   */
  private ActivityWithDrawBinding(@NonNull LinearLayout rootView, @NonNull ViewHeaderBinding vhHeader, @NonNull LinearLayout llWithDraw, @NonNull RecyclerView rcvMoneyList, @NonNull RelativeLayout rlDonation, @NonNull RelativeLayout rlWithDraw, @NonNull TabLayout tabLayout, @NonNull TextView tvAliAccount, @NonNull TextView tvInter, @NonNull TextView tvMaxInteger, @NonNull ViewPager vpPage) {
    this.rootView = rootView;
    this.vhHeader = vhHeader;
    this.llWithDraw = llWithDraw;
    this.rcvMoneyList = rcvMoneyList;
    this.rlDonation = rlDonation;
    this.rlWithDraw = rlWithDraw;
    this.tabLayout = tabLayout;
    this.tvAliAccount = tvAliAccount;
    this.tvInter = tvInter;
    this.tvMaxInteger = tvMaxInteger;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root; attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // Views are looked up in a fixed order; the exception names the first absent one.
    int id;
    missingId: {
      id = R.id.vhHeader;
      View vhHeader = ViewBindings.findChildViewById(rootView, id);
      if (vhHeader == null) {
        break missingId;
      }
      // The header is bound through its own binding, which fails in the same way if its children
      // are missing.
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      // llWithDraw must exist even though WithDrawActivity does not use it; a layout without it
      // makes bind throw.
      id = R.id.llWithDraw;
      LinearLayout llWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithDraw == null) {
        break missingId;
      }

      id = R.id.rcvMoneyList;
      RecyclerView rcvMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoneyList == null) {
        break missingId;
      }

      id = R.id.rlDonation;
      RelativeLayout rlDonation = ViewBindings.findChildViewById(rootView, id);
      if (rlDonation == null) {
        break missingId;
      }

      id = R.id.rlWithDraw;
      RelativeLayout rlWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlWithDraw == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAliAccount;
      TextView tvAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.tvInter;
      TextView tvInter = ViewBindings.findChildViewById(rootView, id);
      if (tvInter == null) {
        break missingId;
      }

      id = R.id.tvMaxInteger;
      TextView tvMaxInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInteger == null) {
        break missingId;
      }

      id = R.id.vpPage;
      // The pager is a plain ViewPager here; the activity gives it the adapter and links it to
      // tabLayout.
      ViewPager vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to pass.
      return new ActivityWithDrawBinding((LinearLayout) rootView, binding_vhHeader, llWithDraw, rcvMoneyList, rlDonation, rlWithDraw, tabLayout, tvAliAccount, tvInter, tvMaxInteger, vpPage);
    }
    // id holds the id of the first lookup that came back null, because each break leaves the block
    // just after id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
