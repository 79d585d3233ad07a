/*
 * Shows a centred dialog listing three membership tiers read from a serializable list and reports
 * the tier the user confirms. getInstance puts the list into the fragment arguments, and
 * onCreateDialog reads it back, fills the name and price views and wires one click handler per
 * tier row. Each tier handler updates the highlight and the shared selectIndex, which the confirm
 * row's handler then uses to pick the entry passed to eventListener. showAllowingStateLoss is an
 * alternative way to show the fragment, and onDestroy dismisses and releases the dialog built in
 * onCreateDialog.
 */
package com.elvarix.adstimulate.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.inter.OnClickEventListener
import com.elvarix.adstimulate.model.VipListModel

class VipTipsVew : DialogFragment(){
    /**
     * Receives the chosen VipListModel when the confirm row is tapped. When it is null, the tap
     * still dismisses the dialog.
     */
    internal var eventListener: OnClickEventListener? = null
    /**
     * Index into the argument list of the highlighted tier. The tier handlers write it, and only
     * the confirm handler reads it.
     */
    private var selectIndex: Int? = 0
    companion object {
        /**
         * onCreateDialog reads the list back under the same "data" key, so the fragment must be
         * built through this method for its arguments to hold the list.
         */
        fun getInstance(items: ArrayList<VipListModel>): VipTipsVew{
            val vipTipsVew = VipTipsVew()
            val bundle = Bundle()
            bundle.putSerializable("data", items)
            vipTipsVew.arguments = bundle
            return vipTipsVew
        }
    }

    private var showDialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in showDialog so that onDestroy can dismiss this same instance.
        showDialog = Dialog(requireActivity(),R.style.activityFullScreen)
        showDialog!!.setCanceledOnTouchOutside(true)
        val inflater = LayoutInflater.from(activity)
        val v: View = inflater.inflate(R.layout.tips_vip,null)
        showDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        showDialog?.setContentView(v)
        // The code below reads indexes 0, 1 and 2, so the list needs at least three entries, or
        // indexing throws IndexOutOfBoundsException.
        val datas =  arguments?.getSerializable("data") as ArrayList<VipListModel>


        val window = showDialog?.getWindow()
        // The 24 px side padding together with the MATCH_PARENT width below leaves a margin on
        // each side of a full-width dialog.
        window?.decorView?.setPadding(24,0,24,0)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //获得dialog的window窗口
        val params = window?.getAttributes()
        //设置window窗口的属性，对话框居中显示
        //设置宽度全屏，要设置高度用WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //将属性设置给窗体
        window?.attributes =  params

        val tvLevel1 = v.findViewById<TextView>(R.id.tvLevel1)
        val tvLevel2 = v.findViewById<TextView>(R.id.tvLevel2)
        val tvLevel3 = v.findViewById<TextView>(R.id.tvLevel3)
        tvLevel1.text =datas[0].name
        tvLevel2.text =datas[1].name
        tvLevel3.text =datas[2].name


        val tvFristLevelPrice = v.findViewById<TextView>(R.id.tvFristLevelPrice)
        tvFristLevelPrice.text = "￥" + datas[0].moneyStr

        val tvMiddlePrice = v.findViewById<TextView>(R.id.tvMiddlePrice)
        tvMiddlePrice.text = "￥" + datas[1].moneyStr
        val tvMaxLevelPrice = v.findViewById<TextView>(R.id.tvMaxLevelPrice)
        tvMaxLevelPrice.text = "￥" + datas[2].moneyStr
        val tvOpenMsg = v.findViewById<TextView>(R.id.tvOpenMsg)
        val tvLevelContent = v.findViewById<TextView>(R.id.tvLevelContent)
        val llFristLevel = v.findViewById<LinearLayout>(R.id.llFristLevel)
        val llMiddleLevel = v.findViewById<LinearLayout>(R.id.llMiddleLevel)
        val llMaxLevel = v.findViewById<LinearLayout>(R.id.llMaxLevel)

        // This initial state matches what the first tier's click handler sets, so the dialog opens
        // with tier 0 highlighted.
        llFristLevel.setBackgroundResource(R.drawable.vip_round_shape)
        llMiddleLevel.setBackgroundResource(R.drawable.vip_round_gold_shape)
        llMaxLevel.setBackgroundResource(R.drawable.vip_round_gold_shape)
        tvFristLevelPrice.setTextColor(resources.getColor(R.color.colorPrimary))
        tvOpenMsg.text = "￥" + datas[0].money + "开通初级会员"
        tvLevelContent.text = datas[0].remarks
        // Reset here because the listeners below only ever set 0, 1 or 2, which keeps
        // datas[selectIndex!!] in range.
        selectIndex = 0

        // All three handlers follow the same pattern. The tapped row gets vip_round_shape and a
        // colorPrimary price, and the other two get the gold shape and c3D3D3D. Each also sets the
        // content and confirm text from its own entry and updates selectIndex. A change to the
        // highlight style must be made in all three.
        llFristLevel.setOnClickListener {
            tvLevelContent.text = datas[0].remarks
            tvFristLevelPrice.setTextColor(resources.getColor(R.color.colorPrimary))
            tvMiddlePrice.setTextColor(resources.getColor(R.color.c3D3D3D))
            tvMaxLevelPrice.setTextColor(resources.getColor(R.color.c3D3D3D))
            llFristLevel.setBackgroundResource(R.drawable.vip_round_shape)
            llMiddleLevel.setBackgroundResource(R.drawable.vip_round_gold_shape)
            llMaxLevel.setBackgroundResource(R.drawable.vip_round_gold_shape)
            tvOpenMsg.text = "￥" + datas[0].money + "开通初级会员"
            selectIndex = 0
        }
        llMiddleLevel.setOnClickListener {
            tvLevelContent.text = datas[1].remarks
            tvMiddlePrice.setTextColor(resources.getColor(R.color.colorPrimary))
            tvFristLevelPrice.setTextColor(resources.getColor(R.color.c3D3D3D))
            tvMaxLevelPrice.setTextColor(resources.getColor(R.color.c3D3D3D))
            llMiddleLevel.setBackgroundResource(R.drawable.vip_round_shape)
            llFristLevel.setBackgroundResource(R.drawable.vip_round_gold_shape)
            llMaxLevel.setBackgroundResource(R.drawable.vip_round_gold_shape)
            tvOpenMsg.text = "￥" + datas[1].money + "开通中级会员"
            selectIndex = 1
        }
        llMaxLevel.setOnClickListener {
            tvLevelContent.text = datas[2].remarks
            tvMaxLevelPrice.setTextColor(resources.getColor(R.color.colorPrimary))
            tvMiddlePrice.setTextColor(resources.getColor(R.color.c3D3D3D))
            tvFristLevelPrice.setTextColor(resources.getColor(R.color.c3D3D3D))
            llMaxLevel.setBackgroundResource(R.drawable.vip_round_shape)
            llMiddleLevel.setBackgroundResource(R.drawable.vip_round_gold_shape)
            llFristLevel.setBackgroundResource(R.drawable.vip_round_gold_shape)
            tvOpenMsg.text = "￥" + datas[2].money + "开通高级会员"
            selectIndex = 2
        }

        val rlOpenMsg = v.findViewById<RelativeLayout>(R.id.rlOpenMsg)
        // Passes the entry at selectIndex to the listener, then always dismisses. For example,
        // after llMiddleLevel is tapped, datas[1] is delivered.
        rlOpenMsg.setOnClickListener {
            if (eventListener != null) {
                eventListener?.onClick(datas[selectIndex!!])
            }
            dismiss()
        }

        return showDialog!!
    }

    /**
     * Before adding the fragment, sets the private DialogFragment flags mDismissed to false and
     * mShownByMe to true through reflection, as show() does. If a field is missing or
     * inaccessible, the stack trace is printed and the fragment is still added.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val dismissed =
                DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // commitAllowingStateLoss does not throw when the manager has already saved its state, but
        // the transaction can then be lost on restore.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the fragment, and clearing the field
        // drops the reference to it.
        showDialog?.dismiss()
        showDialog = null
    }
}
