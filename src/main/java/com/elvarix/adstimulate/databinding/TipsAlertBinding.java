/*
 * Binds a layout rooted at a LinearLayout and exposes one RelativeLayout and two TextViews found
 * beneath it. The inflate overloads create the tree and pass it to bind. bind resolves rlSure,
 * then tvContent, then tvOpenMsg, and constructs the binding only if all three are present.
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

public final class TipsAlertBinding implements ViewBinding {
  /**
   * The view handed to bind, typed as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpenMsg;

  private TipsAlertBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSure,
      @NonNull TextView tvContent, @NonNull TextView tvOpenMsg) {
    this.rootView = rootView;
    this.rlSure = rlSure;
    this.tvContent = tvContent;
    this.tvOpenMsg = tvOpenMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag below controls attaching, and a
    // non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.tips_alert, parent, false);
    // A true value with a null parent fails at addView, so callers must pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. With tvContent missing, tvOpenMsg is not searched and
    // tvContent is the id named in the exception.
    missingId: {
      id = R.id.rlSure;
      RelativeLayout rlSure = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOpenMsg;
      TextView tvOpenMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TipsAlertBinding((LinearLayout) rootView, rlSure, tvContent, tvOpenMsg);
    }
    // The resource name of the failed id, such as one ending in ":id/tvOpenMsg", is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
