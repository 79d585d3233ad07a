/*
 * Binds the activity_screen layout, a FrameLayout root holding one FrameLayout with id
 * splash_container. With only one required view, bind checks it directly, without a labeled block,
 * and throws a NullPointerException naming that id if it is absent.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivityScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the layout root; a true attachToParent adds it to
    // parent afterwards.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // The lookup runs under rootView, and the root itself is cast to FrameLayout only after the
    // child is found.
    FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, R.id.splash_container);
    if (splashContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.splash_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityScreenBinding((FrameLayout) rootView, splashContainer);
  }
}
