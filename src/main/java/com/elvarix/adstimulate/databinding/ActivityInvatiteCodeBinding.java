/*
 * Binds the activity_invatite_code layout, whose root is a RelativeLayout, to seven typed fields:
 * a FrameLayout, two ImageViews, two RelativeLayouts, a TextView and a nested header binding.
 * inflate builds the tree and passes its root to bind. bind resolves every id in turn and
 * constructs the instance only once all are present; otherwise it throws, naming the first absent
 * one. Fields are final and set only in the private constructor, so a binding never changes the
 * views it points at.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityInvatiteCodeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  private ActivityInvatiteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBg, @NonNull ImageView ivBg, @NonNull ImageView ivCode,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlSave, @NonNull TextView tvID,
      @NonNull ViewHeaderBinding vhHeader) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.rlBottom = rlBottom;
    this.rlSave = rlSave;
    this.tvID = tvID;
    this.vhHeader = vhHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvatiteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvatiteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve layout params. Attaching is done by addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invatite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvatiteCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup sets id and breaks out to the throw after it, while full
    // success returns from inside, so id is always assigned before it is read.
    missingId: {
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, R.id.flBg);
      if (flBg == null) {
        id = R.id.flBg;
        break missingId;
      }

      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
      if (ivBg == null) {
        id = R.id.ivBg;
        break missingId;
      }

      ImageView ivCode = ViewBindings.findChildViewById(rootView, R.id.ivCode);
      if (ivCode == null) {
        id = R.id.ivCode;
        break missingId;
      }

      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, R.id.rlBottom);
      if (rlBottom == null) {
        id = R.id.rlBottom;
        break missingId;
      }

      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, R.id.rlSave);
      if (rlSave == null) {
        id = R.id.rlSave;
        break missingId;
      }

      TextView tvID = ViewBindings.findChildViewById(rootView, R.id.tvID);
      if (tvID == null) {
        id = R.id.tvID;
        break missingId;
      }

      View vhHeader = ViewBindings.findChildViewById(rootView, R.id.vhHeader);
      if (vhHeader == null) {
        id = R.id.vhHeader;
        break missingId;
      }
      // The found header view is passed to ViewHeaderBinding.bind, and the resulting binding, not
      // the raw view, is stored in vhHeader.
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child id was found.
      return new ActivityInvatiteCodeBinding((RelativeLayout) rootView, flBg, ivBg, ivCode,
          rlBottom, rlSave, tvID, binding_vhHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
