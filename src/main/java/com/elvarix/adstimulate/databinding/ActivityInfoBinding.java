/*
 * Binds the activity_info layout to typed fields: inflate creates the view tree and hands its root
 * to bind, which looks up the header and the WebView by id and builds the instance, or throws a
 * NullPointerException if either is absent. The header is wrapped in its own ViewHeaderBinding, so
 * callers reach its views through vhHeader. The root must be a LinearLayout because bind casts it.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  @NonNull
  public final WebView wvView;

  private ActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewHeaderBinding vhHeader, @NonNull WebView wvView) {
    this.rootView = rootView;
    this.vhHeader = vhHeader;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root's layout params for that
    // parent without adding it. The manual addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View vhHeader = ViewBindings.findChildViewById(rootView, R.id.vhHeader);
      if (vhHeader == null) {
        id = R.id.vhHeader;
        break missingId;
      }
      // The header is bound before wvView is looked up, so a missing wvView is reported only after
      // the header binding has already been built.
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      WebView wvView = ViewBindings.findChildViewById(rootView, R.id.wvView);
      if (wvView == null) {
        id = R.id.wvView;
        break missingId;
      }

      return new ActivityInfoBinding((LinearLayout) rootView, binding_vhHeader, wvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
