/*
 * Shows a notice dialog whose title and content come from the arguments bundle. getInstance
 * creates an empty bundle, the setters fill it, and onCreateDialog reads it when the dialog is
 * built. The dialog is kept in a field so that onDestroy can dismiss it.
 */
package com.elvarix.adstimulate.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.TipsNotifyBinding

/**
 * Centered dialog showing a notice's title and content; ivCancel closes it and then notifies
 * dissListener.
 */
class NotifyVew : DialogFragment() {
    /**
     * Kept so that onDestroy can dismiss the dialog it built.
     */
    private var showDialog: Dialog? = null
    private var dissListener: OnDissCallBackListener? = null

    interface OnDissCallBackListener {
        fun onDissmiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.activityFullScreen)
        showDialog = dialog
        // Touches outside the dialog do not close it; only ivCancel does.
        dialog.setCanceledOnTouchOutside(false)
        val binding = TipsNotifyBinding.inflate(LayoutInflater.from(activity))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = arguments?.getString("title")
        binding.tvContent.text = arguments?.getString("content")
        // Wrap-content size and centred gravity keep the dialog from filling the full-screen
        // style's window.
        dialog.window?.let {
            val lp = it.attributes
            lp.gravity = Gravity.CENTER
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        binding.ivCancel.setOnClickListener {
            dismiss()
            // Runs after dismiss, so the listener sees the dialog already closing.
            dissListener?.onDissmiss()
        }
        return dialog
    }

    fun setTitle(title: String?) {
        // requireArguments throws unless the bundle from getInstance is present; call these
        // setters before showing, because onCreateDialog reads the values when it builds the
        // dialog.
        requireArguments().putString("title", title)
    }

    fun setContent(content: String?) {
        requireArguments().putString("content", content)
    }

    fun setDissListener(listener: OnDissCallBackListener?) {
        dissListener = listener
    }

    // Added with commitAllowingStateLoss, so a notice that arrives after the state is saved does
    // not throw.
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    companion object {
        /**
         * Use this rather than the constructor, since the setters need the bundle it creates.
         */
        fun getInstance(): NotifyVew {
            val vew = NotifyVew()
            vew.arguments = Bundle()
            return vew
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving its fragment.
        showDialog?.dismiss()
        showDialog = null
    }
}
