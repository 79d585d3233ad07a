/*
 * Base activity that, in onCreate, creates its presenter by reflection and attaches itself as the
 * view. It then registers with MainApplication, sets the binding root as content and calls
 * initData. onDestroy detaches the presenter and drops it. The BaseView callbacks are implemented
 * with toasts and a single LoadingView dialog whose visibility is tracked by isShow. Separate
 * helpers set system UI flags and bar colors for fullscreen or immersive display.
 */
package com.elvarix.adstimulate.mvp

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.elvarix.adstimulate.MainApplication
import com.elvarix.adstimulate.R
import com.elvarix.adstimulate.utils.Utils
import com.elvarix.adstimulate.view.LoadingView
import java.lang.reflect.ParameterizedType

abstract class MVPBaseActivity<V : BaseView, T : BasePresenterImpl<V>> : AppCompatActivity(),BaseView {
    private var loadingView : LoadingView? =null
    private var isShow =false
    var mPresenter :T? = null
    var myApplication: MainApplication? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 1 selects T from <V, T>. The concrete subclass must extend this class directly,
        // naming a presenter class that has a no-argument constructor; otherwise getInstance
        // returns null and mPresenter stays null.
        mPresenter = this.getInstance<BasePresenterImpl<V>>(this, 1) as T?
        mPresenter?.attachView(this as V)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Throws ClassCastException if the application object is not a MainApplication.
        myApplication = application as MainApplication
        myApplication?.addActivity(this)
        // Content is set before initData, so views from the binding are ready there.
        setContentView(getLayoutView().root)
        initData()
    }
    abstract fun initData()
    abstract fun getLayoutView() : ViewBinding
    open fun setFullscreen(isShowStatusBar: Boolean, isShowNavigationBar: Boolean) {
        // With the status bar shown, SYSTEM_UI_FLAG_FULLSCREEN is left out, so the bar stays
        // visible while content lays out behind it; otherwise the flag is added to hide the bar.
        var uiOptions: Int = if (isShowStatusBar) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (!isShowNavigationBar) {
            uiOptions = uiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        window.decorView.setSystemUiVisibility(uiOptions)
        //代码控制Activity全屏时同时需要隐藏ActionBar
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        setNavigationStatusColor(Color.TRANSPARENT)
    }
    protected open fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        val uiFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) // for new api versions.
                // From KitKat on, IMMERSIVE keeps both bars hidden until the user swipes from an
                // edge; older versions only get the navigation flags.
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
            else View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

        window.decorView.systemUiVisibility = uiFlags
    }

    open fun setNavigationStatusColor(color: Int) {
        // Without this flag the window does not draw the bar backgrounds, so the colors set below
        // would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color
        window.statusBarColor = color
    }

    // Instantiates the i-th type argument of the generic superclass of o.
    fun <T> getInstance(o: Any, i: Int): T? = try {
        (o.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[i]
            .let { it as Class<T> }.newInstance()
    } catch (e: InstantiationException) {
        // Each failure is logged and turned into a null result instead of being rethrown.
        e.printStackTrace()
        null
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
        null
    } catch (e: ClassCastException) {
        e.printStackTrace()
        null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached and then dropped, so later mPresenter?. calls do nothing.
        if (mPresenter != null) {
            mPresenter?.detachView()
            mPresenter = null
        }
    }

    override fun onReLogin() {
        myApplication?.exitApp()
    }

    override fun showMsg(msg: Int) {
        // Here msg is a string resource id.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showMsg(msg: String) {
        // String messages are also logged before the toast.
        Utils.logs("提示数据："+msg)
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(msg : String,cancel :Boolean) {
        // Skipped while a dialog is already up or the activity is finishing, so at most one
        // LoadingView is shown at a time.
        if (isShow || isFinishing) return
        isShow =true
        // An empty msg falls back to R.string.loadding.
        loadingView =LoadingView.getInstance(if (TextUtils.isEmpty(msg)) getString(R.string.loadding) else msg,cancel)
        loadingView?.showAllowingStateLoss(supportFragmentManager, "dialog")
    }

    override fun hideLoading() {
        // A dialog whose transaction has not run yet, or that was cancelled, has no activity: it is
        // still removed, and isShow is cleared either way.
        if (loadingView?.activity!=null) loadingView?.dialog?.dismiss()
        loadingView?.dismissAllowingStateLoss()
        loadingView = null
        isShow =false
    }
}
