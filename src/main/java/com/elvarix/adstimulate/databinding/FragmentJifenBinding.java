/*
 * Binds the fragment_jifen layout, a LinearLayout root holding one WebView under the shop_webView
 * id; inflate and bind both end with that WebView checked and stored.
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

public final class FragmentJifenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only when the lookup found a WebView, so it stays non-null for the binding's whole life.
     */
    @NonNull
    public final WebView shopWebView;

    private FragmentJifenBinding(@NonNull LinearLayout rootView, @NonNull WebView shopWebView) {
        this.rootView = rootView;
        this.shopWebView = shopWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached and no parent layout
        // parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_jifen, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJifenBinding bind(@NonNull View rootView) {
        // id holds the first required view found missing, for the error message.
        int id;
        missingId: {
            // If this id is absent under rootView, the block is left and a NullPointerException
            // names shop_webView.
            id = R.id.shop_webView;
            WebView shopWebView = ViewBindings.findChildViewById(rootView, id);
            if (shopWebView == null) {
                break missingId;
            }

            return new FragmentJifenBinding((LinearLayout) rootView, shopWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
