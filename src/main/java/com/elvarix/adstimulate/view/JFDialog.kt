package com.elvarix.adstimulate.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.DialogMenuSingleBinding

/**
 * The update dialog: the new version's text, a confirm button that calls the listener and closes,
 * and a cancel button that a single-menu (forced) update hides.
 */
class JFDialog private constructor(context: Context) : Dialog(context, R.style.activityFullScreen) {

    class Builder(private val context: Context) {
        private var contentText: String? = null
        private var singleMenu = false
        private var sureListener: (() -> Unit)? = null

        fun setContentText(text: String?): Builder {
            contentText = text
            return this
        }

        fun setSingleMenu(single: Boolean): Builder {
            singleMenu = single
            return this
        }

        fun setDialogSureListener(listener: () -> Unit): Builder {
            sureListener = listener
            return this
        }

        fun create(): JFDialog {
            val dialog = JFDialog(context)
            val binding = DialogMenuSingleBinding.inflate(LayoutInflater.from(context))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            binding.tvTitle.text = "发现新版本"
            binding.tvContent.text = contentText
            binding.etNum.visibility = View.GONE
            // A forced update can only be confirmed: no cancel button and no way around it.
            if (singleMenu) {
                binding.btCancelNo.visibility = View.GONE
                binding.viLine.visibility = View.GONE
                dialog.setCancelable(false)
            }
            binding.btCancelNo.setOnClickListener { dialog.dismiss() }
            binding.btCancelYes.setOnClickListener {
                sureListener?.invoke()
                dialog.dismiss()
            }
            return dialog
        }
    }
}
