/*
 * Renders one banner page for the MZBanner view: the layout is inflated once and its image view
 * kept, then each bind loads the advert picture with Coil and sets a click that acts by
 * advertType.
 */
package com.elvarix.adstimulate.fragment.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.activity.info.InfoActivity
import com.elvarix.adstimulate.model.BannerListModel
import com.zhouwei.mzbanner.holder.MZViewHolder

class BannerItemAdapter : MZViewHolder<BannerListModel> {
    /**
     * Set by createView and read by onBind, so createView must run first; while it is null, every
     * step in onBind is skipped.
     */
    private var mImageView: ImageView? = null
    override fun createView(context: Context?): View? {
        // 返回页面布局
        val view = LayoutInflater.from(context).inflate(R.layout.banner_item, null)
        mImageView = view.findViewById<ImageView>(R.id.banner_image)
        return view
    }

    override fun onBind(context: Context?, position: Int, data: BannerListModel?) {
        // 数据绑定
        mImageView?.let {
            val url = data?.advertUrl
            val loader = Coil.imageLoader(it.context)
            // advertUrl is both the picture source here and the link opened for type 3 clicks;
            // corners are rounded by 15 pixels.
            val request = ImageRequest.Builder(it.context)
                .data(url)
                .target(it)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(15f))
                .build()
            loader.enqueue(request)
        }

        mImageView?.setOnClickListener {
            // Type "3" opens the link in whatever app handles ACTION_VIEW, and type "1" opens
            // InfoActivity with content as an extra; any other type, or null data, makes the tap
            // do nothing.
            if (data?.advertType == "3") {
                if (TextUtils.isEmpty(data.advertUrl)) return@setOnClickListener
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(data.advertUrl)
                context?.startActivity(intent)
            } else if (data?.advertType == "1") {
                context ?: return@setOnClickListener
                val intent = Intent(context, InfoActivity::class.java)
                intent.putExtra("content", data.content)
                context.startActivity(intent)
            }
        }
    }
}
