/*
 * Binds the tips_vip layout's twelve required child views to typed final fields under a
 * LinearLayout root: three LinearLayouts, one RelativeLayout and eight TextViews. Both inflate
 * overloads end in bind. bind looks up each view by ID in the order the fields are declared. It
 * either builds the binding with every view found or throws, naming the first ID it could not
 * find. The binding keeps no other state, so callers only read the public fields and getRoot after
 * a static factory returns.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class TipsVipBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot; bind fills it by casting whatever
   * view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFristLevel;

  @NonNull
  public final LinearLayout llMaxLevel;

  @NonNull
  public final LinearLayout llMiddleLevel;

  @NonNull
  public final RelativeLayout rlOpenMsg;

  @NonNull
  public final TextView tvFristLevelPrice;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevelContent;

  @NonNull
  public final TextView tvMaxLevelPrice;

  @NonNull
  public final TextView tvMiddlePrice;

  @NonNull
  public final TextView tvOpenMsg;

  private TipsVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFristLevel,
      @NonNull LinearLayout llMaxLevel, @NonNull LinearLayout llMiddleLevel,
      @NonNull RelativeLayout rlOpenMsg, @NonNull TextView tvFristLevelPrice,
      @NonNull TextView tvLevel1, @NonNull TextView tvLevel2, @NonNull TextView tvLevel3,
      @NonNull TextView tvLevelContent, @NonNull TextView tvMaxLevelPrice,
      @NonNull TextView tvMiddlePrice, @NonNull TextView tvOpenMsg) {
    this.rootView = rootView;
    this.llFristLevel = llFristLevel;
    this.llMaxLevel = llMaxLevel;
    this.llMiddleLevel = llMiddleLevel;
    this.rlOpenMsg = rlOpenMsg;
    this.tvFristLevelPrice = tvFristLevelPrice;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevelContent = tvLevelContent;
    this.tvMaxLevelPrice = tvMaxLevelPrice;
    this.tvMiddlePrice = tvMiddlePrice;
    this.tvOpenMsg = tvOpenMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, because attaching through it would return the parent
    // rather than this layout's root; the parent is still passed so the root gets matching layout
    // params, and attaching is done by addView instead.
    View root = inflater.inflate(R.layout.tips_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsVipBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Any break jumps past the return to the error path below, so reaching the constructor call
    // means all twelve views were found.
    missingId: {
      id = R.id.llFristLevel;
      LinearLayout llFristLevel = ViewBindings.findChildViewById(rootView, id);
      if (llFristLevel == null) {
        break missingId;
      }

      id = R.id.llMaxLevel;
      LinearLayout llMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (llMaxLevel == null) {
        break missingId;
      }

      id = R.id.llMiddleLevel;
      LinearLayout llMiddleLevel = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleLevel == null) {
        break missingId;
      }

      id = R.id.rlOpenMsg;
      RelativeLayout rlOpenMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenMsg == null) {
        break missingId;
      }

      id = R.id.tvFristLevelPrice;
      TextView tvFristLevelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFristLevelPrice == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLevel3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLevelContent;
      TextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      id = R.id.tvMaxLevelPrice;
      TextView tvMaxLevelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLevelPrice == null) {
        break missingId;
      }

      id = R.id.tvMiddlePrice;
      TextView tvMiddlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddlePrice == null) {
        break missingId;
      }

      id = R.id.tvOpenMsg;
      TextView tvOpenMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMsg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails here with a
      // ClassCastException rather than the missing-view error.
      return new TipsVipBinding((LinearLayout) rootView, llFristLevel, llMaxLevel, llMiddleLevel,
          rlOpenMsg, tvFristLevelPrice, tvLevel1, tvLevel2, tvLevel3, tvLevelContent,
          tvMaxLevelPrice, tvMiddlePrice, tvOpenMsg);
    }
    // Turns the numeric ID into its resource name so the message names the view rather than
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if tvLevel2 and tvOpenMsg were both absent, the
    // message would name tvLevel2, since its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
