/*
 * Shows a centred, title-less dialog from the tips_auth layout with one button that closes it and
 * then tells an optional listener. onCreateDialog builds the Dialog and keeps it in showDialog,
 * and onDestroy dismisses that Dialog and clears the reference. The caller sets dissListener
 * directly on the instance that getInstance returns, before showing it. showAllowingStateLoss adds
 * the fragment with a commit that is allowed after state saving.
 */
package com.elvarix.adstimulate.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elvarix.adstimulate.R

class AuthTipsVew : DialogFragment() {

    private var showDialog: Dialog? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        showDialog = Dialog(requireActivity(), R.style.activityFullScreen)
        // Outside touches do not close the dialog, so the button click is the path that reaches
        // the listener; a back-key cancel closes it without calling onDissmiss.
        showDialog!!.setCanceledOnTouchOutside(false)
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.tips_auth, null)
        if (showDialog != null) {
            // Must run before setContentView, or the platform throws AndroidRuntimeException.
            showDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        if (showDialog != null) {
            showDialog!!.setContentView(view)
        }

        val window = if (showDialog != null) showDialog!!.window else null
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // The attributes are edited in place and assigned back below so the window applies the
        // centred, wrap-content size.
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

        view.findViewById<RelativeLayout>(R.id.rlOpenMsg).setOnClickListener {
            // The fragment is dismissed first, and only then is the listener told.
            dismiss()
            if (dissListener != null) {
                dissListener?.onDissmiss()
            }
        }

        return showDialog!!
    }

    /**
     * Set only in code, never in arguments, so an instance the framework recreates after a
     * configuration change starts with no listener.
     */
    internal var dissListener: OnDissCallBackListener? = null

    interface OnDissCallBackListener {
        fun onDissmiss()
    }


    // Marks the fragment as shown via reflection so it can be committed after state is saved.
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // A missing field or denied access is printed and skipped, and the transaction is still
        // committed.
        try {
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
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }


    companion object {
        fun getInstance(): AuthTipsVew {
            return AuthTipsVew()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes the Dialog built in onCreateDialog and drops the reference to it.
        showDialog?.dismiss()
        showDialog = null
    }

}
