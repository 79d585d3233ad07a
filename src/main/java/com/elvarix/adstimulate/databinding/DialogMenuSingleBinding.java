/*
 * Inflates or wraps the dialog_menu_single layout and holds typed references to its two text
 * buttons, number field, title, content text and divider view. Both inflate overloads end in bind,
 * which can also be called on a view tree that already exists. bind looks up each child by id in a
 * fixed order and stops at the first one missing, so a binding is only built when every public
 * field can be set.
 */
package com.elvarix.adstimulate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.adstimulate.R;

public final class DialogMenuSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btCancelNo;

    @NonNull
    public final TextView btCancelYes;

    @NonNull
    public final EditText etNum;

    /**
     * This is the same object as the root view. bind assigns it by casting rootView instead of
     * searching for it, so it and getRoot() always return one LinearLayout.
     */
    @NonNull
    public final LinearLayout lLayoutBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viLine;

    private DialogMenuSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancelNo,
            @NonNull TextView btCancelYes, @NonNull EditText etNum, @NonNull LinearLayout lLayoutBg,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viLine) {
        this.rootView = rootView;
        this.btCancelNo = btCancelNo;
        this.btCancelYes = btCancelYes;
        this.etNum = etNum;
        this.lLayoutBg = lLayoutBg;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viLine = viLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMenuSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMenuSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by the explicit addView below.
        // A true attachToParent therefore needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_menu_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMenuSingleBinding bind(@NonNull View rootView) {
        // id holds the first required view found missing, for the error message.
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the view that
        // failed. For example, if bt_cancel_no is found but bt_cancel_yes is absent, id is
        // R.id.bt_cancel_yes and the message reports that name.
        missingId: {
            id = R.id.bt_cancel_no;
            TextView btCancelNo = ViewBindings.findChildViewById(rootView, id);
            if (btCancelNo == null) {
                break missingId;
            }

            id = R.id.bt_cancel_yes;
            TextView btCancelYes = ViewBindings.findChildViewById(rootView, id);
            if (btCancelYes == null) {
                break missingId;
            }

            id = R.id.etNum;
            EditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            // No lookup is needed here; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viLine;
            View viLine = ViewBindings.findChildViewById(rootView, id);
            if (viLine == null) {
                break missingId;
            }

            return new DialogMenuSingleBinding((LinearLayout) rootView, btCancelNo, btCancelYes, etNum,
                    lLayoutBg, tvContent, tvTitle, viLine);
        }
        // Reached only by a break; getResourceName turns the numeric id into its readable resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
