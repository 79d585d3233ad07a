/*
 * Shows a small centred progress dialog with a message and a chosen cancel behaviour. getInstance
 * stores the message and the cancel flag in the arguments, which defaults to "加载中" and not
 * cancelable. onCreateDialog builds the Dialog from view_dialog_loading, keeps it in showDialog
 * and applies those settings. onDestroy dismisses that Dialog and clears the reference.
 * showAllowingStateLoss adds the fragment with a commit that is allowed after state saving, so a
 * loading indicator can be shown from callbacks that arrive late.
 */
package com.elvarix.adstimulate.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elvarix.adstimulate.R

class LoadingView : DialogFragment() {
    private var showDialog: Dialog? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        showDialog = Dialog(requireActivity(), R.style.loadingDialogStyle)
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.view_dialog_loading, null)
        // The root view must be focusable and hold focus, or the key listener set below would
        // never receive the back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        if (showDialog != null) {
            // Must run before setContentView, or the platform throws AndroidRuntimeException.
            showDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        if (showDialog != null) {
            showDialog!!.setContentView(view)
        }
        val tv = view.findViewById<TextView>(R.id.tv)
        val window = if (showDialog != null) showDialog!!.window else null
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // The attributes are changed in place and then assigned back, because the window applies
        // them only on that assignment.
        val lp = window?.attributes
        if (lp != null) {
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (window != null) {
            window.attributes = lp
        }
        // With no arguments, for example an instance made by the plain constructor, the text stays
        // as in the layout and the Dialog keeps its default cancel settings.
        arguments?.let {
            val msg = it.getString("msg")
            // A missing "cancel" key reads as false.
            val cancel = it.getBoolean("cancel")
            tv.text = msg
            if (showDialog != null) {
                showDialog!!.setCanceledOnTouchOutside(cancel)
            }
            if (showDialog != null) {
                showDialog!!.setCancelable(cancel)
            }

            // Swallow the back key when the dialog is not cancelable
            if (!cancel) {
                // Returning true consumes the event; only back-key releases are consumed, and
                // every other key passes on.
                view.setOnKeyListener { _, keyCode, event ->
                    event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
                }
            }
        }
        return showDialog!!
    }

    // Marks the fragment as shown via reflection so it can be committed after state is saved.
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // If the field is missing or inaccessible, the error is printed and the fragment is
            // still added below.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // The tag may be null, in which case the fragment is added without one.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    companion object {
        /**
         * With the defaults, the dialog cannot be closed by the user and must be dismissed from
         * code.
         */
        fun getInstance(msg: String = "加载中", cancel: Boolean = false): LoadingView {
            val view = LoadingView()
            val bundle = Bundle()
            bundle.putString("msg", msg)
            bundle.putBoolean("cancel", cancel)
            view.arguments = bundle
            return view
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        showDialog?.dismiss()
        showDialog = null
    }

}
