/*
 * Binds the fragment_user layout, whose root is a CoordinatorLayout instead of a LinearLayout, and
 * exposes twenty-one typed child views: LinearLayout rows, a CardView, a FrameLayout, an ImageView
 * and five TextViews. inflate builds the tree and routes it to bind, the one place that checks the
 * views. bind resolves each id in the order the fields are declared and throws a
 * NullPointerException naming the first missing one. Construction happens only after every lookup
 * succeeds, so all fields are non-null from the moment a binding is returned.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class FragmentUserBinding implements ViewBinding {
    /**
     * Typed CoordinatorLayout, so getRoot returns that type, and the cast in bind throws
     * ClassCastException for any other root class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout allorder;

    @NonNull
    public final LinearLayout completeorder;

    /**
     * Declared as the androidx CardView. The view under flDetail must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CardView flDetail;

    /**
     * A FrameLayout, separate from the TextView tvFace; bind requires each of them independently.
     */
    @NonNull
    public final FrameLayout flFace;

    @NonNull
    public final ImageView ivUserIcon;

    /**
     * The seven linearLayout fields starting here are found with underscore ids such as
     * R.id.linearLayout_about, while the fields themselves drop the underscore, so search the
     * layout by the id form.
     */
    @NonNull
    public final LinearLayout linearLayoutAbout;

    @NonNull
    public final LinearLayout linearLayoutDizhi;

    @NonNull
    public final LinearLayout linearLayoutKefu;

    @NonNull
    public final LinearLayout linearLayoutMyJifen;

    @NonNull
    public final LinearLayout linearLayoutMyYaoqing;

    @NonNull
    public final LinearLayout linearLayoutShezhi;

    @NonNull
    public final LinearLayout linearLayoutShiming;

    @NonNull
    public final LinearLayout linearLayoutYaoqing;

    /**
     * Found by R.id.llUserInfo and required like the rest; its absence stops bind before any later
     * view is looked up.
     */
    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final LinearLayout recieveorder;

    /**
     * Each of the five TextView fields from here on must exist as a TextView under its id, or bind
     * fails before the binding is built.
     */
    @NonNull
    public final TextView tvDateOuttime;

    @NonNull
    public final TextView tvFace;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserNick;

    @NonNull
    public final TextView tvWithDraw;

    @NonNull
    public final LinearLayout waitorder;

    /**
     * Private, so instances come only from bind, which passes views it has already checked. The
     * arguments are stored unchanged, one per field.
     */
    private FragmentUserBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout allorder,
            @NonNull LinearLayout completeorder, @NonNull CardView flDetail,
            @NonNull FrameLayout flFace, @NonNull ImageView ivUserIcon,
            @NonNull LinearLayout linearLayoutAbout, @NonNull LinearLayout linearLayoutDizhi,
            @NonNull LinearLayout linearLayoutKefu, @NonNull LinearLayout linearLayoutMyJifen,
            @NonNull LinearLayout linearLayoutMyYaoqing,
            @NonNull LinearLayout linearLayoutShezhi,
            @NonNull LinearLayout linearLayoutShiming, @NonNull LinearLayout linearLayoutYaoqing,
            @NonNull LinearLayout llUserInfo, @NonNull LinearLayout recieveorder,
            @NonNull TextView tvDateOuttime, @NonNull TextView tvFace, @NonNull TextView tvUserId,
            @NonNull TextView tvUserNick, @NonNull TextView tvWithDraw,
            @NonNull LinearLayout waitorder) {
        this.rootView = rootView;
        this.allorder = allorder;
        this.completeorder = completeorder;
        this.flDetail = flDetail;
        this.flFace = flFace;
        this.ivUserIcon = ivUserIcon;
        this.linearLayoutAbout = linearLayoutAbout;
        this.linearLayoutDizhi = linearLayoutDizhi;
        this.linearLayoutKefu = linearLayoutKefu;
        this.linearLayoutMyJifen = linearLayoutMyJifen;
        this.linearLayoutMyYaoqing = linearLayoutMyYaoqing;
        this.linearLayoutShezhi = linearLayoutShezhi;
        this.linearLayoutShiming = linearLayoutShiming;
        this.linearLayoutYaoqing = linearLayoutYaoqing;
        this.llUserInfo = llUserInfo;
        this.recieveorder = recieveorder;
        this.tvDateOuttime = tvDateOuttime;
        this.tvFace = tvFace;
        this.tvUserId = tvUserId;
        this.tvUserNick = tvUserNick;
        this.tvWithDraw = tvWithDraw;
        this.waitorder = waitorder;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent; the caller adds getRoot() wherever it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout parameters from parent when one is given but is never attached by
        // this call. Attaching happens in the addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View rootView) {
        // id holds the first required view found missing, for the error message.
        int id;
        // Suppose allorder through flFace are present and ivUserIcon is missing. The fifth step
        // then breaks with id set to R.id.ivUserIcon, the remaining sixteen lookups never run, and
        // the exception text ends with that resource's name.
        missingId: {
            id = R.id.allorder;
            LinearLayout allorder = ViewBindings.findChildViewById(rootView, id);
            if (allorder == null) {
                break missingId;
            }

            id = R.id.completeorder;
            LinearLayout completeorder = ViewBindings.findChildViewById(rootView, id);
            if (completeorder == null) {
                break missingId;
            }

            id = R.id.flDetail;
            CardView flDetail = ViewBindings.findChildViewById(rootView, id);
            if (flDetail == null) {
                break missingId;
            }

            id = R.id.flFace;
            FrameLayout flFace = ViewBindings.findChildViewById(rootView, id);
            if (flFace == null) {
                break missingId;
            }

            id = R.id.ivUserIcon;
            ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            // From here the ids use underscores, from linearLayout_about through
            // linearLayout_yaoqing, while the local names are camel case. The order still follows
            // field declaration.
            id = R.id.linearLayout_about;
            LinearLayout linearLayoutAbout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAbout == null) {
                break missingId;
            }

            id = R.id.linearLayout_dizhi;
            LinearLayout linearLayoutDizhi = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDizhi == null) {
                break missingId;
            }

            id = R.id.linearLayout_kefu;
            LinearLayout linearLayoutKefu = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutKefu == null) {
                break missingId;
            }

            id = R.id.linearLayout_my_jifen;
            LinearLayout linearLayoutMyJifen = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMyJifen == null) {
                break missingId;
            }

            id = R.id.linearLayout_my_yaoqing;
            LinearLayout linearLayoutMyYaoqing = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMyYaoqing == null) {
                break missingId;
            }

            id = R.id.linearLayout_shezhi;
            LinearLayout linearLayoutShezhi = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutShezhi == null) {
                break missingId;
            }

            id = R.id.linearLayout_shiming;
            LinearLayout linearLayoutShiming = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutShiming == null) {
                break missingId;
            }

            id = R.id.linearLayout_yaoqing;
            LinearLayout linearLayoutYaoqing = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutYaoqing == null) {
                break missingId;
            }

            id = R.id.llUserInfo;
            LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.recieveorder;
            LinearLayout recieveorder = ViewBindings.findChildViewById(rootView, id);
            if (recieveorder == null) {
                break missingId;
            }

            // The five TextViews are checked after the LinearLayout rows. A layout lacking both
            // tvFace and waitorder reports only tvFace, because tvFace is checked first.
            id = R.id.tvDateOuttime;
            TextView tvDateOuttime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOuttime == null) {
                break missingId;
            }

            id = R.id.tvFace;
            TextView tvFace = ViewBindings.findChildViewById(rootView, id);
            if (tvFace == null) {
                break missingId;
            }

            id = R.id.tvUserId;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tvUserNick;
            TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNick == null) {
                break missingId;
            }

            id = R.id.tvWithDraw;
            TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithDraw == null) {
                break missingId;
            }

            id = R.id.waitorder;
            LinearLayout waitorder = ViewBindings.findChildViewById(rootView, id);
            if (waitorder == null) {
                break missingId;
            }

            // The cast runs only after all twenty-one lookups succeed, so a root of the wrong
            // class is reported as ClassCastException and never as a missing view.
            return new FragmentUserBinding((CoordinatorLayout) rootView, allorder, completeorder,
                    flDetail, flFace, ivUserIcon, linearLayoutAbout, linearLayoutDizhi,
                    linearLayoutKefu, linearLayoutMyJifen, linearLayoutMyYaoqing,
                    linearLayoutShezhi, linearLayoutShiming, linearLayoutYaoqing, llUserInfo,
                    recieveorder, tvDateOuttime, tvFace, tvUserId, tvUserNick, tvWithDraw, waitorder);
        }
        // Reached only through a break, when id still holds the value of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
