package com.kotlin.base.presenter

import android.content.Context
import android.net.ConnectivityManager
import com.kotlin.base.presenter.view.BaseView
import com.prinoza.baselibrary.R
import com.trello.rxlifecycle2.LifecycleProvider
import javax.inject.Inject

/**
 * lifecycleProvider and context are written by the Dagger code (BasePresenter_MembersInjector),
 * mView by the activity after injection.
 */
open class BasePresenter<T : BaseView> {
    lateinit var mView: T

    @Inject
    lateinit var lifecycleProvider: LifecycleProvider<*>

    @Inject
    lateinit var context: Context

    /**
     * True when the device has a connected network; otherwise the view is told and false returned.
     */
    @Suppress("DEPRECATION")
    fun checkNetWork(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo?.isConnected == true) {
            return true
        }
        mView.onError(context.getString(R.string.base_network_error))
        return false
    }
}
