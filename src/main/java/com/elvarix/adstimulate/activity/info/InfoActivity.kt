/*
 * Shows an HTML page supplied by the caller. The intent's "content" extra is rendered in a
 * WebView, and its "title" extra replaces the default header title. InfoPresenter adds no
 * behaviour, so this screen's logic lives entirely in initData and the back button.
 */
package com.elvarix.adstimulate.activity.info

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.databinding.ActivityInfoBinding
import com.elvarix.adstimulate.mvp.MVPBaseActivity

class InfoActivity: MVPBaseActivity<InfoContract.View, InfoPresenter>(),
    InfoContract.View, View.OnClickListener {
    private val binding: ActivityInfoBinding by lazy {
        ActivityInfoBinding.inflate(layoutInflater)
    }

    override fun getMainContext(): Context {
        return this
    }

    override fun getLayoutView(): ViewBinding {
        return binding
    }

    override fun initData() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
        binding.vhHeader.ivBack.setOnClickListener(this)
        // Default header text, kept when the intent carries no "title" extra.
        binding.vhHeader.tvTitle.text = "详情"
        val content = intent.getStringExtra("content")
        val title = intent.getStringExtra("title")
        title?.let {
           binding.vhHeader.tvTitle.text = it
        }
        // A null or empty "content" leaves the WebView blank. The !! below holds because isEmpty
        // is true for null.
        if (!TextUtils.isEmpty(content)) {
            // Loaded as it is, not as a data URL, so '#' and '%' in the HTML stay text.
            binding.wvView.loadDataWithBaseURL(null, content!!, "text/html", "UTF-8", null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
        }
    }
}
