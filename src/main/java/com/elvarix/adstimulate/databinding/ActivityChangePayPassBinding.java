/*
 * Binds the activity_change_pay_pass layout, whose RelativeLayout root holds four EditText fields,
 * a RelativeLayout, a TextView and a nested header. The inflate overloads produce the tree, and
 * bind resolves the seven ids in order. It constructs the instance only when all are present and
 * otherwise throws a NullPointerException with the first missing id's name.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityChangePayPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOtherPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Holds the nested header as a ViewHeaderBinding made from the view found under R.id.vhHeader.
   */
  @NonNull
  public final ViewHeaderBinding vhHeader;

  private ActivityChangePayPassBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNewPass, @NonNull EditText etOtherPass, @NonNull EditText etPhone,
      @NonNull EditText etSmsCode, @NonNull RelativeLayout rlChange, @NonNull TextView tvGetCode,
      @NonNull ViewHeaderBinding vhHeader) {
    this.rootView = rootView;
    this.etNewPass = etNewPass;
    this.etOtherPass = etOtherPass;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.rlChange = rlChange;
    this.tvGetCode = tvGetCode;
    this.vhHeader = vhHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the returned root is not in any
   * hierarchy yet.
   */
  @NonNull
  public static ActivityChangePayPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_pay_pass, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so bind always receives the layout's
      // own root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePayPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so the shared error path after the block reports the
    // right one; with etPhone absent, the message ends in the name of R.id.etPhone.
    missingId: {
      id = R.id.etNewPass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etOtherPass;
      EditText etOtherPass = ViewBindings.findChildViewById(rootView, id);
      if (etOtherPass == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.rlChange;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.vhHeader;
      View vhHeader = ViewBindings.findChildViewById(rootView, id);
      if (vhHeader == null) {
        break missingId;
      }
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      // The root is cast only now, so a top element other than RelativeLayout passes all lookups
      // and then fails with ClassCastException.
      return new ActivityChangePayPassBinding((RelativeLayout) rootView, etNewPass, etOtherPass,
          etPhone, etSmsCode, rlChange, tvGetCode, binding_vhHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
