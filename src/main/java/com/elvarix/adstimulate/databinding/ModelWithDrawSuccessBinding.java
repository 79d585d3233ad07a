/*
 * Binds a layout rooted at a LinearLayout and exposes two descendant views, an ImageView and a
 * RelativeLayout. The inflate overloads create the view tree and pass it to bind. bind looks up
 * both ids before constructing, so an instance exists only when both views were found.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ModelWithDrawSuccessBinding implements ViewBinding {
  /**
   * The root view that bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBind;

  private ModelWithDrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlBind) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlBind = rlBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_with_draw_success, parent, false);
    // parent must be non-null when this is true. Attaching happens before bind, so a bind failure
    // leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWithDrawSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If ivClose is missing, the break skips the rlBind lookup and the throw reports ivClose;
    // otherwise rlBind is checked next.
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ModelWithDrawSuccessBinding((LinearLayout) rootView, ivClose, rlBind);
    }
    // Converts the failed integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
