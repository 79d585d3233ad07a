/*
 * Binds a layout rooted at a LinearLayout and exposes a RelativeLayout and a TextView found
 * beneath it. Both inflate methods end in bind, which checks the two ids in order and only then
 * calls the private constructor, so each field of a built instance refers to a view that was
 * found.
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

public final class TipsAuthBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOpenMsg;

  @NonNull
  public final TextView tvOpenMsg;

  private TipsAuthBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlOpenMsg,
      @NonNull TextView tvOpenMsg) {
    this.rootView = rootView;
    this.rlOpenMsg = rlOpenMsg;
    this.tvOpenMsg = tvOpenMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tips_auth, parent, false);
    // parent must be non-null here. Because the view is attached before bind, a lookup failure
    // leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing rlOpenMsg breaks out at once, so tvOpenMsg is then not looked up and rlOpenMsg is
    // reported.
    missingId: {
      id = R.id.rlOpenMsg;
      RelativeLayout rlOpenMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOpenMsg == null) {
        break missingId;
      }

      id = R.id.tvOpenMsg;
      TextView tvOpenMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMsg == null) {
        break missingId;
      }

      // Requires a LinearLayout root and throws ClassCastException for any other type.
      return new TipsAuthBinding((LinearLayout) rootView, rlOpenMsg, tvOpenMsg);
    }
    // id still refers to whichever lookup returned null, and it is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
