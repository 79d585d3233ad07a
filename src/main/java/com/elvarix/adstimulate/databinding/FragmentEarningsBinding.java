/*
 * Binds the fragment_earnings layout, whose LinearLayout root holds one XRecyclerView under the
 * rcvList id. inflate builds the view tree and hands it to bind, which throws if that list is
 * absent.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.elvarix.adstimulate.R;

public final class FragmentEarningsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XRecyclerView rcvList;

    private FragmentEarningsBinding(@NonNull LinearLayout rootView,
            @NonNull XRecyclerView rcvList) {
        this.rootView = rootView;
        this.rcvList = rcvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root take that parent's layout parameters, but the
        // root is attached only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEarningsBinding bind(@NonNull View rootView) {
        // id holds the first required view found missing, for the error message.
        int id;
        missingId: {
            id = R.id.rcvList;
            // This is the only required child; when it is missing, the labeled block is left and
            // the exception names rcvList's resource.
            XRecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
            if (rcvList == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentEarningsBinding((LinearLayout) rootView, rcvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
