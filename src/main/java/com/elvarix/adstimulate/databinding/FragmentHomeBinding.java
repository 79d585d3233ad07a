/*
 * Binds the fragment_home layout: a LinearLayout root with an MZBannerView, several LinearLayout
 * and RelativeLayout containers and one TextView. inflate creates the views and passes the root to
 * bind. bind resolves eight ids in declaration order and throws at the first absent one, so a
 * returned binding has every field set.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as MZBannerView, so the view under this id must be that widget, or the assignment from
     * the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final MZBannerView banner;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final RelativeLayout bannerRealayout;

    @NonNull
    public final LinearLayout flVideo;

    @NonNull
    public final RelativeLayout jfRl;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final RelativeLayout rlTry;

    /**
     * Non-null for the binding's life, since bind never constructs the binding without it.
     */
    @NonNull
    public final TextView tvInfo;

    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView banner,
            @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout bannerRealayout,
            @NonNull LinearLayout flVideo, @NonNull RelativeLayout jfRl,
            @NonNull LinearLayout llShare, @NonNull RelativeLayout rlTry,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerContainer = bannerContainer;
        this.bannerRealayout = bannerRealayout;
        this.flVideo = flVideo;
        this.jfRl = jfRl;
        this.llShare = llShare;
        this.rlTry = rlTry;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Added explicitly because the inflate call above never attaches; a null parent with
            // attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id holds the first required view found missing, for the error message.
        int id;
        // Lookups run from banner first to tvInfo last. When several views are missing, only the
        // earliest in this order appears in the message.
        missingId: {
            id = R.id.banner;
            MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bannerContainer;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.bannerRealayout;
            RelativeLayout bannerRealayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerRealayout == null) {
                break missingId;
            }

            id = R.id.flVideo;
            LinearLayout flVideo = ViewBindings.findChildViewById(rootView, id);
            if (flVideo == null) {
                break missingId;
            }

            id = R.id.jfRl;
            RelativeLayout jfRl = ViewBindings.findChildViewById(rootView, id);
            if (jfRl == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.rlTry;
            RelativeLayout rlTry = ViewBindings.findChildViewById(rootView, id);
            if (rlTry == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // The root is cast instead of searched for, so a root that is not a LinearLayout fails
            // here with ClassCastException, after all eight lookups have succeeded.
            return new FragmentHomeBinding((LinearLayout) rootView, banner, bannerContainer,
                    bannerRealayout, flVideo, jfRl, llShare, rlTry, tvInfo);
        }
        // getResourceName gives the failed id's readable name, for example one ending in tvInfo
        // when that was the lookup that broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
