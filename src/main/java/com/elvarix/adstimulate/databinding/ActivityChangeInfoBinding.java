/*
 * Wraps the activity_change_info view tree: a RelativeLayout root with one ImageView, four
 * RelativeLayout rows, two TextView fields, two EditText fields and a nested header. The inflate
 * overloads create the tree and defer to bind, which resolves the ten ids one after another and
 * binds the header through ViewHeaderBinding. Only then does it construct the instance, so a
 * caller never receives a partly filled binding. A missing id is reported by name in a
 * NullPointerException instead.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityChangeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlChangeIcon;

  @NonNull
  public final RelativeLayout rlChangePass;

  @NonNull
  public final RelativeLayout rlChangePayPass;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as EditText, unlike the TextView fields beside it, so the view under R.id.tvRecomend
   * must be an EditText or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final EditText tvRecomend;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  private ActivityChangeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNickName, @NonNull ImageView ivUserIcon,
      @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlChangeIcon,
      @NonNull RelativeLayout rlChangePass, @NonNull RelativeLayout rlChangePayPass,
      @NonNull TextView tvId, @NonNull TextView tvPhone, @NonNull EditText tvRecomend,
      @NonNull ViewHeaderBinding vhHeader) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.ivUserIcon = ivUserIcon;
    this.rlChange = rlChange;
    this.rlChangeIcon = rlChangeIcon;
    this.rlChangePass = rlChangePass;
    this.rlChangePayPass = rlChangePayPass;
    this.tvId = tvId;
    this.tvPhone = tvPhone;
    this.tvRecomend = tvRecomend;
    this.vhHeader = vhHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; with no parent, the root's own layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then attaches through addView only when asked;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first failure, so if both tvId and tvPhone were
    // absent the message would name only tvId.
    missingId: {
      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.rlChange;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rlChangeIcon;
      RelativeLayout rlChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeIcon == null) {
        break missingId;
      }

      id = R.id.rlChangePass;
      RelativeLayout rlChangePass = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePass == null) {
        break missingId;
      }

      id = R.id.rlChangePayPass;
      RelativeLayout rlChangePayPass = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePayPass == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRecomend;
      EditText tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.vhHeader;
      View vhHeader = ViewBindings.findChildViewById(rootView, id);
      if (vhHeader == null) {
        break missingId;
      }
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      // The root is cast only here, after all lookups; a root of another ViewGroup type passes
      // every lookup yet fails at this cast.
      return new ActivityChangeInfoBinding((RelativeLayout) rootView, etNickName, ivUserIcon,
          rlChange, rlChangeIcon, rlChangePass, rlChangePayPass, tvId, tvPhone, tvRecomend,
          binding_vhHeader);
    }
    // Runs only when a break leaves the block, and id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
