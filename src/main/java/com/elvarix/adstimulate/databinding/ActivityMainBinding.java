/*
 * Binds the activity_main layout, rooted at a RelativeLayout, to a RadioGroup, three RadioButtons
 * and a ViewPagerFixed. Both inflate overloads end in bind, which resolves the views by id and
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find. Resource ids here use underscores, such as gr_bottom and rb_jf, while the fields carry
 * camel-case names like grBottom and rbJf.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;
import com.elvarix.adstimulate.view.ViewPagerFixed;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup grBottom;

  @NonNull
  public final RadioButton rbJf;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbZixuan;

  /**
   * Typed as ViewPagerFixed, so the view with id viewpager must be of that class; a view of
   * another class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final ViewPagerFixed viewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup grBottom,
      @NonNull RadioButton rbJf, @NonNull RadioButton rbMy, @NonNull RadioButton rbZixuan,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.grBottom = grBottom;
    this.rbJf = rbJf;
    this.rbMy = rbMy;
    this.rbZixuan = rbZixuan;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand afterwards, so bind gets the layout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent id. If rb_my were missing, gr_bottom and rb_jf are found
      // first and the exception names rb_my.
      RadioGroup grBottom = ViewBindings.findChildViewById(rootView, R.id.gr_bottom);
      if (grBottom == null) {
        id = R.id.gr_bottom;
        break missingId;
      }

      RadioButton rbJf = ViewBindings.findChildViewById(rootView, R.id.rb_jf);
      if (rbJf == null) {
        id = R.id.rb_jf;
        break missingId;
      }

      RadioButton rbMy = ViewBindings.findChildViewById(rootView, R.id.rb_my);
      if (rbMy == null) {
        id = R.id.rb_my;
        break missingId;
      }

      RadioButton rbZixuan = ViewBindings.findChildViewById(rootView, R.id.rb_zixuan);
      if (rbZixuan == null) {
        id = R.id.rb_zixuan;
        break missingId;
      }

      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, grBottom, rbJf, rbMy, rbZixuan,
          viewpager);
    }
    // getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
