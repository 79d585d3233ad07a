/*
 * Binds the activity_login layout to thirteen typed view fields under a LinearLayout root: one
 * CheckBox, three EditTexts, two LinearLayouts, two RelativeLayouts and five TextViews. inflate
 * creates the tree and delegates to bind. bind finds each view by id in the order the fields are
 * declared, and builds the binding only when all thirteen exist. This layout has no nested
 * binding, so every field is a plain view.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind looks up all the other views under it.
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
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPassLogin;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAsk,
      @NonNull EditText etPass, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull LinearLayout llPass, @NonNull LinearLayout llSms, @NonNull RelativeLayout rlLogin,
      @NonNull RelativeLayout rlRegister, @NonNull TextView tvForgetPass,
      @NonNull TextView tvGetCode, @NonNull TextView tvInfo, @NonNull TextView tvPassLogin,
      @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.cbAsk = cbAsk;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.llPass = llPass;
    this.llSms = llSms;
    this.rlLogin = rlLogin;
    this.rlRegister = rlRegister;
    this.tvForgetPass = tvForgetPass;
    this.tvGetCode = tvGetCode;
    this.tvInfo = tvInfo;
    this.tvPassLogin = tvPassLogin;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller is left to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the inflater returns the layout's own root rather
    // than the parent, and bind always receives that root. Attaching is then done by addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: with cbAsk and etPass present but etPhone absent, two lookups succeed and id is
    // set to R.id.etPhone. The break then skips the ten remaining lookups and the constructor, and
    // the exception reports etPhone only.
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

      EditText etSmsCode = ViewBindings.findChildViewById(rootView, R.id.etSmsCode);
      if (etSmsCode == null) {
        id = R.id.etSmsCode;
        break missingId;
      }

      LinearLayout llPass = ViewBindings.findChildViewById(rootView, R.id.llPass);
      if (llPass == null) {
        id = R.id.llPass;
        break missingId;
      }

      LinearLayout llSms = ViewBindings.findChildViewById(rootView, R.id.llSms);
      if (llSms == null) {
        id = R.id.llSms;
        break missingId;
      }

      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, R.id.rlLogin);
      if (rlLogin == null) {
        id = R.id.rlLogin;
        break missingId;
      }

      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, R.id.rlRegister);
      if (rlRegister == null) {
        id = R.id.rlRegister;
        break missingId;
      }

      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, R.id.tvForgetPass);
      if (tvForgetPass == null) {
        id = R.id.tvForgetPass;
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

      TextView tvPassLogin = ViewBindings.findChildViewById(rootView, R.id.tvPassLogin);
      if (tvPassLogin == null) {
        id = R.id.tvPassLogin;
        break missingId;
      }

      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, R.id.tvSmsCode);
      if (tvSmsCode == null) {
        id = R.id.tvSmsCode;
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root is cast to
      // LinearLayout, so a layout with another root type fails here with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, cbAsk, etPass, etPhone, etSmsCode,
          llPass, llSms, rlLogin, rlRegister, tvForgetPass, tvGetCode, tvInfo, tvPassLogin,
          tvSmsCode);
    }
    // The resource name of the first missing id becomes the message suffix. Views after it are not
    // checked, so making one present may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
