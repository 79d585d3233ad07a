/*
 * Binds the layout_notification layout: a LinearLayout root with an ImageView, a ProgressBar and
 * three TextViews. inflate produces the tree, and bind, which also accepts an existing tree,
 * resolves the five ids in order. bind throws naming the first missing id, so a returned binding
 * has all five views set.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class LayoutNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconIv;

    /**
     * Resolved from my_progressbar. bind fails unless the layout has a ProgressBar there, so
     * callers can use this field without a null check.
     */
    @NonNull
    public final ProgressBar myProgressbar;

    /**
     * tagTv1, tagTv2 and tagTv3 are three separate TextViews from tag_tv1, tag_tv2 and tag_tv3.
     * Each is required, and they are checked in numeric order.
     */
    @NonNull
    public final TextView tagTv1;

    @NonNull
    public final TextView tagTv2;

    @NonNull
    public final TextView tagTv3;

    private LayoutNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
            @NonNull ProgressBar myProgressbar, @NonNull TextView tagTv1, @NonNull TextView tagTv2,
            @NonNull TextView tagTv3) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.myProgressbar = myProgressbar;
        this.tagTv1 = tagTv1;
        this.tagTv2 = tagTv2;
        this.tagTv3 = tagTv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching is left to addView, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationBinding bind(@NonNull View rootView) {
        // id holds the first required view found missing, for the error message.
        int id;
        // If tag_tv2 is missing, tag_tv1 has already been found, id is left as R.id.tag_tv2,
        // tag_tv3 is never looked up, and the message names tag_tv2.
        missingId: {
            id = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.my_progressbar;
            ProgressBar myProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (myProgressbar == null) {
                break missingId;
            }

            id = R.id.tag_tv1;
            TextView tagTv1 = ViewBindings.findChildViewById(rootView, id);
            if (tagTv1 == null) {
                break missingId;
            }

            id = R.id.tag_tv2;
            TextView tagTv2 = ViewBindings.findChildViewById(rootView, id);
            if (tagTv2 == null) {
                break missingId;
            }

            id = R.id.tag_tv3;
            TextView tagTv3 = ViewBindings.findChildViewById(rootView, id);
            if (tagTv3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, even though
            // all five children were found.
            return new LayoutNotificationBinding((LinearLayout) rootView, iconIv, myProgressbar,
                    tagTv1, tagTv2, tagTv3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
