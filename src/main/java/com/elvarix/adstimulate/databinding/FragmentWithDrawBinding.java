/*
 * Wraps the fragment_with_draw layout, whose LinearLayout root has no child views bound by id, so
 * bind only checks and casts the root.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvarix.adstimulate.R;

public final class FragmentWithDrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentWithDrawBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; addView below does that, and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_with_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithDrawBinding bind(@NonNull View rootView) {
        // There are no child lookups here, so this explicit check is the only guard. A null
        // rootView is reported as NullPointerException with the message rootView before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new FragmentWithDrawBinding((LinearLayout) rootView);
    }
}
