/*
 * Binds the activity_forget_pass layout, whose root is a LinearLayout, with four EditText fields,
 * an ImageView, a RelativeLayout and a TextView, and no nested header. The inflate overloads
 * inflate the layout and call bind. bind finds the seven ids in order and either builds the
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityForgetPassBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one; getRoot returns
   * it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etSubPass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private; bind passes each view only after its null check, so no field of an instance is ever
   * null.
   */
  private ActivityForgetPassBinding(@NonNull LinearLayout rootView, @NonNull EditText etPass,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode, @NonNull EditText etSubPass,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlForget, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.etSubPass = etSubPass;
    this.ivBack = ivBack;
    this.rlForget = rlForget;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off so the parent only shapes layout parameters; attachToParent then
   * decides on addView, and needs a non-null parent when true.
   */
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matches field order; with etPass found and etPhone missing, the break leaves id
    // at R.id.etPhone and the later lookups never run.
    missingId: {
      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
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

      id = R.id.etSubPass;
      EditText etSubPass = ViewBindings.findChildViewById(rootView, id);
      if (etSubPass == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlForget;
      RelativeLayout rlForget = ViewBindings.findChildViewById(rootView, id);
      if (rlForget == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Every child view was found, so only the root cast remains; a root of another type throws
      // ClassCastException here.
      return new ActivityForgetPassBinding((LinearLayout) rootView, etPass, etPhone, etSmsCode,
          etSubPass, ivBack, rlForget, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
