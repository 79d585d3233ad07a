/*
 * Gives typed access to the settings layout. inflate inflates the layout and hands its root to
 * bind. bind looks up the included header and five rows by id, binds the header with its own
 * binding class, and returns an instance only when every view is found. Otherwise it throws with
 * the resource name of the first id it cannot find.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

/**
 * Typed references for R.layout.activity_shezhi: the settings rows under a vhHeader include.
 */
public final class ActivityShezhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlModifyPayPwd;

  @NonNull
  public final RelativeLayout rlmodifyPwd;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityShezhiBinding(@NonNull LinearLayout rootView, @NonNull ViewHeaderBinding vhHeader, @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlCheckVersion, @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlModifyPayPwd, @NonNull RelativeLayout rlmodifyPwd) {
    this.rootView = rootView;
    this.vhHeader = vhHeader;
    this.rlAbout = rlAbout;
    this.rlCheckVersion = rlCheckVersion;
    this.rlLogout = rlLogout;
    this.rlModifyPayPwd = rlModifyPayPwd;
    this.rlmodifyPwd = rlmodifyPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShezhiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand returns the layout's own root rather
    // than the parent; passing the parent still lets the layout params be built.
    View root = inflater.inflate(R.layout.activity_shezhi, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShezhiBinding bind(@NonNull View rootView) {
    // Views are looked up in a fixed order; the exception names the first absent one.
    int id;
    missingId: {
      id = R.id.vhHeader;
      View vhHeader = ViewBindings.findChildViewById(rootView, id);
      if (vhHeader == null) {
        break missingId;
      }
      // The header is an included layout, so its children are reached through its own binding
      // rather than looked up here.
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      id = R.id.rlAbout;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlCheckVersion;
      RelativeLayout rlCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckVersion == null) {
        break missingId;
      }

      id = R.id.rlLogout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rlModifyPayPwd;
      RelativeLayout rlModifyPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPayPwd == null) {
        break missingId;
      }

      id = R.id.rlmodifyPwd;
      RelativeLayout rlmodifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlmodifyPwd == null) {
        break missingId;
      }

      // The layout's root has to be a LinearLayout, or this cast throws.
      return new ActivityShezhiBinding((LinearLayout) rootView, binding_vhHeader, rlAbout, rlCheckVersion, rlLogout, rlModifyPayPwd, rlmodifyPwd);
    }
    // id still holds the last id tried, which is the missing one; if rlLogout were absent, the
    // message would carry R.id.rlLogout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
