/*
 * Binds a layout rooted at a LinearLayout and exposes an ImageView, a RelativeLayout and a
 * TextView found beneath it. Both inflate methods end in bind. bind checks the three ids in a
 * fixed order and builds the binding only when each one resolved; otherwise it throws an exception
 * that names the first missing id.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ModelWithDrawUnbindingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final TextView tvWithDrawMoney;

  private ModelWithDrawUnbindingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlBind,
      @NonNull TextView tvWithDrawMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlBind = rlBind;
    this.tvWithDrawMoney = tvWithDrawMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWithDrawUnbindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWithDrawUnbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent contribute layout params without the inflater attaching
    // the root; the check below does the attaching.
    View root = inflater.inflate(R.layout.model_with_draw_unbinding, parent, false);
    // Requires a non-null parent when true; bind runs only after the root has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWithDrawUnbindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of the block. If only tvWithDrawMoney is absent, ivClose and
    // rlBind are found first, and the throw then names tvWithDrawMoney.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlBind;
      RelativeLayout rlBind = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.tvWithDrawMoney;
      TextView tvWithDrawMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawMoney == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new ModelWithDrawUnbindingBinding((LinearLayout) rootView, ivClose, rlBind,
          tvWithDrawMoney);
    }
    // id still holds the failing lookup, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
