/*
 * Binds the activity_register layout to nine typed views under a LinearLayout root: a CheckBox,
 * four EditTexts, an ImageView, a RelativeLayout and two TextViews. Creation always goes through
 * bind, either directly on an existing view or via inflate, and bind calls the private constructor
 * only after every id has resolved. Several ids, such as cbAsk, etPass, etPhone, etSmsCode,
 * rlRegister, tvGetCode and tvInfo, are the same ones ActivityLoginBinding looks up, but each
 * binding searches only under its own root view.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind fixes its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAsk;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShare;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvInfo;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAsk,
      @NonNull EditText etPass, @NonNull EditText etPhone, @NonNull EditText etShare,
      @NonNull EditText etSmsCode, @NonNull ImageView ivBack, @NonNull RelativeLayout rlRegister,
      @NonNull TextView tvGetCode, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.cbAsk = cbAsk;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etShare = etShare;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.rlRegister = rlRegister;
    this.tvGetCode = tvGetCode;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent while
    // returning the inflated root itself. addView then attaches it, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If etShare, the fourth lookup, is absent, the first three succeed, id becomes R.id.etShare,
    // and the remaining five lookups never run.
    missingId: {
      CheckBox cbAsk = ViewBindings.findChildViewById(rootView, R.id.cbAsk);
      if (cbAsk == null) {
        id = R.id.cbAsk;
        break missingId;
      }

      EditText etPass = ViewBindings.findChildViewById(rootView, R.id.etPass);
      if (etPass == null) {
        id = R.id.etPass;
        break missingId;
      }

      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.etPhone);
      if (etPhone == null) {
        id = R.id.etPhone;
        break missingId;
      }

      EditText etShare = ViewBindings.findChildViewById(rootView, R.id.etShare);
      if (etShare == null) {
        id = R.id.etShare;
        break missingId;
      }

      EditText etSmsCode = ViewBindings.findChildViewById(rootView, R.id.etSmsCode);
      if (etSmsCode == null) {
        id = R.id.etSmsCode;
        break missingId;
      }

      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, R.id.rlRegister);
      if (rlRegister == null) {
        id = R.id.rlRegister;
        break missingId;
      }

      TextView tvGetCode = ViewBindings.findChildViewById(rootView, R.id.tvGetCode);
      if (tvGetCode == null) {
        id = R.id.tvGetCode;
        break missingId;
      }

      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
      if (tvInfo == null) {
        id = R.id.tvInfo;
        break missingId;
      }

      // Argument order must follow the constructor's parameter list, since several parameters
      // share a type and a swap would still compile.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbAsk, etPass, etPhone, etShare,
          etSmsCode, ivBack, rlRegister, tvGetCode, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
