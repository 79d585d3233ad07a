/*
 * Collects the views of the activity_donation layout: two EditText fields, a LinearLayout, a
 * RelativeLayout, two TextView fields, a nested header and a WebView, all under a RelativeLayout
 * root. inflate builds the tree, and bind looks up the eight ids in order. The header is bound as
 * soon as it is found, before the WebView lookup, and the instance is constructed only if every id
 * resolves.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityDonationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInteger;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  /**
   * Typed as android.webkit.WebView, so a view of another class under R.id.webView throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final WebView webView;

  private ActivityDonationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInteger, @NonNull EditText etUserId, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlChange, @NonNull TextView tvCurrent, @NonNull TextView tvInfo,
      @NonNull ViewHeaderBinding vhHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.etInteger = etInteger;
    this.etUserId = etUserId;
    this.llTop = llTop;
    this.rlChange = rlChange;
    this.tvCurrent = tvCurrent;
    this.tvInfo = tvInfo;
    this.vhHeader = vhHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_donation, parent, false);
    // Attaching manually keeps the inflated root as the value passed to bind; letting the inflater
    // attach would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step jumps to the error path with id holding the failed id; if llTop is
    // missing, etInteger and etUserId were found and id is R.id.llTop.
    missingId: {
      id = R.id.etInteger;
      EditText etInteger = ViewBindings.findChildViewById(rootView, id);
      if (etInteger == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlChange;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.vhHeader;
      View vhHeader = ViewBindings.findChildViewById(rootView, id);
      if (vhHeader == null) {
        break missingId;
      }
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      // The WebView is checked after the header, so a missing webView throws after
      // ViewHeaderBinding.bind has already run on the header view.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDonationBinding((RelativeLayout) rootView, etInteger, etUserId, llTop,
          rlChange, tvCurrent, tvInfo, binding_vhHeader, webView);
    }
    // Only reached by a break; the exception message combines the fixed prefix with the
    // package:type/entry name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
