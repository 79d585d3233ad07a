/*
 * Holds direct references to the views of the activity_auth layout so callers avoid repeated
 * lookups. Either inflate overload inflates the layout and passes the root to bind. bind finds
 * each required child by id in a fixed order, binds the nested header through ViewHeaderBinding
 * and then calls the private constructor. One absent id stops the lookups with a
 * NullPointerException that names it.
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

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIcCard;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final ViewHeaderBinding vhHeader;

  private ActivityAuthBinding(@NonNull RelativeLayout rootView, @NonNull EditText etIcCard,
      @NonNull EditText etPhoneNum, @NonNull EditText etUserName,
      @NonNull RelativeLayout rlSubmit, @NonNull ViewHeaderBinding vhHeader) {
    this.rootView = rootView;
    this.etIcCard = etIcCard;
    this.etPhoneNum = etPhoneNum;
    this.etUserName = etUserName;
    this.rlSubmit = rlSubmit;
    this.vhHeader = vhHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, so the parent only supplies layout parameters and
   * attaching is left to attachToParent; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it holds the id that failed; with
    // etIcCard found and etPhoneNum absent, the block exits with id equal to R.id.etPhoneNum.
    missingId: {
      id = R.id.etIcCard;
      EditText etIcCard = ViewBindings.findChildViewById(rootView, id);
      if (etIcCard == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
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
      ViewHeaderBinding binding_vhHeader = ViewHeaderBinding.bind(vhHeader);

      return new ActivityAuthBinding((RelativeLayout) rootView, etIcCard, etPhoneNum, etUserName,
          rlSubmit, binding_vhHeader);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
