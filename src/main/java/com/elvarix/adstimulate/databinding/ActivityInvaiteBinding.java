/*
 * Holds typed references into the activity_invaite layout: an XRecyclerView, four TextViews and a
 * nested header binding, all found once by id in bind. Both inflate overloads end in bind, which
 * checks each required view in declaration order and throws a NullPointerException naming the
 * first absent id. Callers reach the tree through getRoot, typed as LinearLayout, and through the
 * public final fields, which are never null after construction.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.elvarix.adstimulate.R;

public final class ActivityInvaiteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView rcvList;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvShimingCount;

  @NonNull
  public final TextView tvVipCount;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  private ActivityInvaiteBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView rcvList, @NonNull TextView tvMember, @NonNull TextView tvPoint,
      @NonNull TextView tvShimingCount, @NonNull TextView tvVipCount,
      @NonNull ViewHeaderBinding vhHeader) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.tvMember = tvMember;
    this.tvPoint = tvPoint;
    this.tvShimingCount = tvShimingCount;
    this.tvVipCount = tvVipCount;
    this.vhHeader = vhHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvaiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvaiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invaite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvaiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if tvPoint is absent, rcvList and tvMember are
      // found, id becomes R.id.tvPoint, the break skips the rest, and the message names that
      // entry.
      XRecyclerView rcvList = ViewBindings.findChildViewById(rootView, R.id.rcvList);
      if (rcvList == null) {
        id = R.id.rcvList;
        break missingId;
      }

      TextView tvMember = ViewBindings.findChildViewById(rootView, R.id.tvMember);
      if (tvMember == null) {
        id = R.id.tvMember;
        break missingId;
      }

      TextView tvPoint = ViewBindings.findChildViewById(rootView, R.id.tvPoint);
      if (tvPoint == null) {
        id = R.id.tvPoint;
        break missingId;
      }

      TextView tvShimingCount = ViewBindings.findChildViewById(rootView, R.id.tvShimingCount);
      if (tvShimingCount == null) {
        id = R.id.tvShimingCount;
        break missingId;
      }

      TextView tvVipCount = ViewBindings.findChildViewById(rootView, R.id.tvVipCount);
      if (tvVipCount == null) {
        id = R.id.tvVipCount;
        break missingId;
      }

      View vhHeader = ViewBindings.findChildViewById(rootView, R.id.vhHeader);
      if (vhHeader == null) {
        id = R.id.vhHeader;
        break missingId;
      }
      // The header is checked last here, so it is bound only after all five other views are
      // present.
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      return new ActivityInvaiteBinding((LinearLayout) rootView, rcvList, tvMember, tvPoint,
          tvShimingCount, tvVipCount, binding_vhHeader);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
