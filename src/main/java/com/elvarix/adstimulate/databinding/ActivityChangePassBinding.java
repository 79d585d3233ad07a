/*
 * Gives typed access to the views of the activity_change_pass layout: four EditText fields, a
 * RelativeLayout, a TextView and the nested header under a RelativeLayout root. inflate creates
 * the tree, and bind walks the seven ids in order, binds the header through ViewHeaderBinding and
 * constructs the instance. A missing id becomes a NullPointerException naming it.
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

public final class ActivityChangePassBinding implements ViewBinding {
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

  /**
   * The view under R.id.tvGetCode must be a TextView or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  /**
   * Private, so bind is the only path to an instance and every field it receives has passed a null
   * check.
   */
  private ActivityChangePassBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation; the root is attached by addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one error path; if etSmsCode is absent,
    // etNewPass, etOtherPass and etPhone were found, and id equals R.id.etSmsCode at the throw.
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

      return new ActivityChangePassBinding((RelativeLayout) rootView, etNewPass, etOtherPass,
          etPhone, etSmsCode, rlChange, tvGetCode, binding_vhHeader);
    }
    // Builds a message such as "Missing required view with ID: " followed by the
    // package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
