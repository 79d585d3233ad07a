/*
 * Base fragment that, like MVPBaseActivity, creates its presenter by reflection in onCreate and
 * attaches itself as the view. It builds its view from the binding returned by initView and calls
 * bindData once that view exists. Loading and message calls are forwarded to the host activity,
 * and onReLogin does nothing. onDestroy detaches the presenter but keeps the reference.
 */
package com.elvarix.adstimulate.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.elvarix.adstimulate.base.LazyFragment
import java.lang.reflect.ParameterizedType

abstract class MVPBaseFragment<V : BaseView, T : BasePresenterImpl<V>> : LazyFragment() ,BaseView {
    var mPresenter :T? = null

    /**
     * Cast on first use, so the host must be an MVPBaseActivity and already attached, or this
     * throws.
     */
    private val baseActivity by lazy {
        activity as MVPBaseActivity<V, T>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 1 selects T; a null result leaves mPresenter null and skips attaching.
        mPresenter = this.getInstance<BasePresenterImpl<V>>(this, 1) as T?
        mPresenter?.attachView(this as V)
    }

    // Instantiates the i-th type argument of the generic superclass of o.
    fun <T> getInstance(o: Any, i: Int): T? = try {
        (o.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[i]
            .let { it as Class<T> }.newInstance()
    } catch (e: Fragment.InstantiationException) {
        e.printStackTrace()
        null
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
        null
    } catch (e: ClassCastException) {
        e.printStackTrace()
        null
    }catch (e:InstantiationException){
        e.printStackTrace()
        null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPresenter != null) {
            mPresenter?.detachView()
        }
    }

    abstract fun initView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding?
    abstract fun bindData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = initView(inflater, container)
        // initView must return a binding; a null binding makes !! throw.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    override fun showLoading(msg: String, cancel: Boolean) {
        baseActivity.showLoading(msg,cancel)
    }

    override fun hideLoading() {
        baseActivity.hideLoading()
    }

    override fun onReLogin() {
    }

    override fun showMsg(msg: String) {
        baseActivity.showMsg(msg)
    }

    override fun showMsg(msg: Int) {
        baseActivity.showMsg(msg)
    }
    override fun getMainContext(): Context {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return requireActivity()
    }

}
