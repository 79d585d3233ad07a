/*
 * Binds a layout rooted at a LinearLayout and exposes one ImageView, one RelativeLayout and one
 * TextView found beneath it. Both inflate overloads lead into bind, which resolves the three ids
 * in order and only then calls the private constructor, so a constructed instance never holds a
 * null view.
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

public final class ModelUnbindAlipayBinding implements ViewBinding {
  /**
   * Held only for getRoot; it is the view passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlUnBind;

  @NonNull
  public final TextView tvAlipayAccount;

  private ModelUnbindAlipayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlUnBind, @NonNull TextView tvAlipayAccount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlUnBind = rlUnBind;
    this.tvAlipayAccount = tvAlipayAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnbindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnbindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_unbind_alipay, parent, false);
    // A true attachToParent needs a non-null parent. The view is added before bind runs, so a
    // failed lookup throws with the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnbindAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw below. If ivClose is present but rlUnBind is
    // absent, tvAlipayAccount is never searched and rlUnBind is the id reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlUnBind;
      RelativeLayout rlUnBind = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUnBind == null) {
        break missingId;
      }

      id = R.id.tvAlipayAccount;
      TextView tvAlipayAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ModelUnbindAlipayBinding((LinearLayout) rootView, ivClose, rlUnBind,
          tvAlipayAccount);
    }
    // The message uses the resource name of the failed id rather than its integer value, for
    // example one ending in ":id/rlUnBind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
