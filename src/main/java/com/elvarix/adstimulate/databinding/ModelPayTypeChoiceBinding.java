/*
 * Wraps a layout whose root is a LinearLayout and exposes eleven of its descendant views as final
 * fields: three CheckBox, four RelativeLayout and four TextView. Callers either inflate the layout
 * with one of the two inflate methods, which both end in bind, or pass an existing view tree to
 * bind directly. bind looks up every required view before the private constructor runs, so an
 * instance exists only when all eleven lookups succeeded; otherwise bind throws instead of
 * returning.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ModelPayTypeChoiceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that was handed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbInteger;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlInteger;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlWechatpay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKYong;

  @NonNull
  public final TextView tvLastInteger;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null.
   */
  private ModelPayTypeChoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbInteger, @NonNull CheckBox cbWechat, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlInteger, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlWechatpay, @NonNull TextView tvCancel, @NonNull TextView tvKYong,
      @NonNull TextView tvLastInteger, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbInteger = cbInteger;
    this.cbWechat = cbWechat;
    this.rlAlipay = rlAlipay;
    this.rlInteger = rlInteger;
    this.rlPay = rlPay;
    this.rlWechatpay = rlWechatpay;
    this.tvCancel = tvCancel;
    this.tvKYong = tvKYong;
    this.tvLastInteger = tvLastInteger;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPayTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPayTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When a parent is given, the inflater still uses it to
    // build layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.model_pay_type_choice, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ModelPayTypeChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and reaching the
    // throw below. Lookups run in field order and stop at the first miss, so if both cbInteger and
    // tvMoney were absent, only cbInteger would be named.
    missingId: {
      id = R.id.cbAlipay;
      CheckBox cbAlipay = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cbInteger;
      CheckBox cbInteger = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbInteger == null) {
        break missingId;
      }

      id = R.id.cbWechat;
      CheckBox cbWechat = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.rlAlipay;
      RelativeLayout rlAlipay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rlInteger;
      RelativeLayout rlInteger = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInteger == null) {
        break missingId;
      }

      id = R.id.rlPay;
      RelativeLayout rlPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rlWechatpay;
      RelativeLayout rlWechatpay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWechatpay == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvKYong;
      TextView tvKYong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKYong == null) {
        break missingId;
      }

      id = R.id.tvLastInteger;
      TextView tvLastInteger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastInteger == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ModelPayTypeChoiceBinding((LinearLayout) rootView, cbAlipay, cbInteger, cbWechat,
          rlAlipay, rlInteger, rlPay, rlWechatpay, tvCancel, tvKYong, tvLastInteger, tvMoney);
    }
    // id still holds the lookup that failed. getResourceName returns a package:type/entry name, so
    // the message ends in something like ":id/cbWechat" when that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
