/*
 * Shows a rule document chosen by the "data" intent extra. The extra is sent unchanged to the
 * presenter inside a StringReq, and onResult loads the returned string into the WebView. The value
 * "2" also swaps the title bar text.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import com.prinoza.baselibrary.ext.loadData
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.protocal.StringReq
import com.prinoza.securityprotection.injection.component.DaggerAdvComponent
import com.prinoza.securityprotection.injection.module.AdvModule
import com.prinoza.securityprotection.presenter.RulePresenter
import com.prinoza.securityprotection.presenter.view.RuleView
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_rule.*

class RuleActivity : BaseMvpActivity<RulePresenter>(), RuleView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rule)
        // Only "2" changes the title. For "1", any other value or a missing extra (null), the
        // layout's title stays.
        if (intent.getStringExtra("data") == "2") {
            tvTitle.setTitleText("手机精准定位隐私政策")
        }
        mPresenter.rule(StringReq(intent.getStringExtra("data")))
    }

    override fun injectComponent() {
        DaggerAdvComponent.builder().activityComponent(mActivityComponent).advModule(AdvModule()).build().inject(this)
        mPresenter.mView = this
    }

    // The result string goes straight into the WebView through the loadData extension.
    override fun onResult(result: String) {
        mWeb.loadData(result)
    }


}
