/*
 * Binds the activity_rule layout to a TextView and a nested header binding under a LinearLayout
 * root. inflate produces the tree and calls bind. bind finds tvContent first, then the header
 * view, wraps the header in ViewHeaderBinding, and throws naming the first id it cannot find.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  private ActivityRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull ViewHeaderBinding vhHeader) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vhHeader = vhHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; when attachToParent is true, the
    // root is added to parent by hand.
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      View vhHeader = ViewBindings.findChildViewById(rootView, R.id.vhHeader);
      if (vhHeader == null) {
        id = R.id.vhHeader;
        break missingId;
      }
      // The located header view is handed to ViewHeaderBinding.bind, and the result, not the raw
      // view, is what vhHeader holds.
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      return new ActivityRuleBinding((LinearLayout) rootView, tvContent, binding_vhHeader);
    }
    // The id's resource name, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
