/*
 * Binds a layout rooted at a LinearLayout and exposes an ImageView, a RelativeLayout and two
 * TextViews found beneath it. inflate creates the tree and hands it to bind. bind resolves the
 * four ids in a fixed order and calls the private constructor only when none are null; otherwise
 * it throws an exception that names the first missing id.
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

public final class ModelWithDrawMoneyBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvWithMoney;

  private ModelWithDrawMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlBind, @NonNull TextView tvAlipayAccount,
      @NonNull TextView tvWithMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlBind = rlBind;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvWithMoney = tvWithMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWithDrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWithDrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root, and the manual addView below decides whether the root is attached.
    View root = inflater.inflate(R.layout.model_with_draw_money, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWithDrawMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return. Lookups stop at the first miss: with rlBind absent,
    // neither tvAlipayAccount nor tvWithMoney is checked, and rlBind is reported.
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

      id = R.id.tvAlipayAccount;
      TextView tvAlipayAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tvWithMoney;
      TextView tvWithMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithMoney == null) {
        break missingId;
      }

      // Runs only after all four views were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ModelWithDrawMoneyBinding((LinearLayout) rootView, ivClose, rlBind, tvAlipayAccount,
          tvWithMoney);
    }
    // id is the last value assigned before the break, so it names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
