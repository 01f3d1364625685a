/*
 * Shows a hint layout whose button opens PayActivity and finishes this screen, so Back from that
 * page does not come here.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.securityprotection.R
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class HintActivity: AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hint)
        find<Button>(R.id.mBtnPay).onClick {
            startActivity<PayActivity>()
            finish()
        }
    }
}
