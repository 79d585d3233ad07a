/*
 * Binds a layout rooted at a LinearLayout and exposes three TextViews found beneath it. Both
 * inflate methods hand the tree to bind. bind resolves tvLeft, tvNo and tvTips in that order and
 * builds the binding only when each one is found; otherwise it throws an exception that names the
 * first missing id.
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

import com.elvarix.adstimulate.R;

public final class TipsUnbindBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTips;

  private TipsUnbindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvNo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvNo = tvNo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.tips_unbind, parent, false);
    // parent must be non-null when this is true. The view is added before bind, so a failed lookup
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsUnbindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out. With tvNo missing, the lookup of tvTips is skipped and tvNo is the
    // reported id.
    missingId: {
      id = R.id.tvLeft;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new TipsUnbindBinding((LinearLayout) rootView, tvLeft, tvNo, tvTips);
    }
    // Converts the failing id to its resource name, for example one ending in ":id/tvLeft".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
