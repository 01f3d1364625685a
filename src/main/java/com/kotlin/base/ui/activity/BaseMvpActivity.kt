package com.kotlin.base.ui.activity

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import com.kotlin.base.injection.component.ActivityComponent
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.presenter.view.BaseView
import com.prinoza.baselibrary.R
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.jetbrains.anko.toast
import javax.inject.Inject

/**
 * An activity with a presenter: it is the presenter's lifecycle provider and context (through
 * mActivityComponent), shows a loading dialog and shows errors as a toast.
 */
@Suppress("DEPRECATION")
abstract class BaseMvpActivity<T : BasePresenter<*>> : RxAppCompatActivity(), BaseView {
    @Inject
    lateinit var mPresenter: T

    lateinit var mActivityComponent: ActivityComponent

    private var mLoadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No annotation processing runs, so the parent component is this activity itself.
        mActivityComponent = object : ActivityComponent {
            override fun lifecycleProvider(): LifecycleProvider<*> = this@BaseMvpActivity

            override fun context(): Context = this@BaseMvpActivity
        }
        injectComponent()
    }

    /**
     * Builds the screen's Dagger component with mActivityComponent, injects this activity (which
     * sets mPresenter) and gives the presenter its view.
     */
    abstract fun injectComponent()

    override fun showLoading() {
        val dialog = mLoadingDialog ?: ProgressDialog(this).apply {
            setMessage(getString(R.string.base_loading))
            setCanceledOnTouchOutside(false)
        }
        mLoadingDialog = dialog
        dialog.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    override fun onError(text: String) {
        toast(text)
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
