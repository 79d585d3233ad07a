/*
 * Binds the activity_bind_account layout, a RelativeLayout root holding two EditText fields, a
 * RelativeLayout and a header. inflate builds the tree, and bind checks the four ids in
 * declaration order before constructing the instance. The first id with no matching descendant
 * ends the checks and is reported in a NullPointerException.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAliName;

  @NonNull
  public final EditText etOtherPass;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * Kept as a binding of its own, so the header's children are reached through vhHeader rather
   * than through fields here.
   */
  @NonNull
  public final ViewHeaderBinding vhHeader;

  private ActivityBindAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAliName, @NonNull EditText etOtherPass,
      @NonNull RelativeLayout rlSubmit, @NonNull ViewHeaderBinding vhHeader) {
    this.rootView = rootView;
    this.etAliName = etAliName;
    this.etOtherPass = etOtherPass;
    this.rlSubmit = rlSubmit;
    this.vhHeader = vhHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so nothing supplies the root's layout parameters and the
   * root comes back detached.
   */
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etAliName;
      // findChildViewById searches the root's descendants, not the root itself; the declared
      // EditText type casts the result, so another view type under this id throws
      // ClassCastException rather than returning null.
      EditText etAliName = ViewBindings.findChildViewById(rootView, id);
      if (etAliName == null) {
        break missingId;
      }

      id = R.id.etOtherPass;
      EditText etOtherPass = ViewBindings.findChildViewById(rootView, id);
      if (etOtherPass == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.vhHeader;
      View vhHeader = ViewBindings.findChildViewById(rootView, id);
      if (vhHeader == null) {
        break missingId;
      }
      // Reached only after the null check above, so the header view handed to ViewHeaderBinding is
      // never null on this path.
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      return new ActivityBindAccountBinding((RelativeLayout) rootView, etAliName, etOtherPass,
          rlSubmit, binding_vhHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
