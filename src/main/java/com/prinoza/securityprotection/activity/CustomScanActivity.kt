/*
 * Runs a QR scan screen: a zxing CaptureFragment with the custom my_camera layout fills the
 * container, and each decoded string goes to ScanPresenter.scan. The presenter answers through
 * ScanView. onScanResult announces the binding and closes. onError and decode failures restart the
 * camera via reStartScan, which needs captureFragment from onCreate.
 */
package com.prinoza.securityprotection.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.widget.Toast
import com.eightbitlab.rxbus.Bus
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.event.PeopleAddRefreshEvent
import com.prinoza.securityprotection.injection.component.DaggerLocationComponent
import com.prinoza.securityprotection.injection.module.LocationModule
import com.prinoza.securityprotection.presenter.ScanPresenter
import com.prinoza.securityprotection.presenter.view.ScanView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.android.synthetic.main.activity_custom_scan.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class CustomScanActivity: BaseMvpActivity<ScanPresenter>(), ScanView {
    private lateinit var captureFragment: CaptureFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_scan)
        captureFragment = CaptureFragment()
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera)
        // analyzeCallback is declared below but set up when the activity is constructed, before
        // onCreate, so it is already non-null here.
        captureFragment.setAnalyzeCallback(analyzeCallback)
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit()
       back.onClick {
           finish()
       }
    }

    override fun injectComponent() {
        DaggerLocationComponent.builder().activityComponent(mActivityComponent)
                .locationModule(LocationModule())
                .build().inject(this)
        // Links the presenter back to this activity so its results reach onScanResult and onError.
        mPresenter.mView = this
    }

    override fun onScanResult(result: PeopleBind) {
        toast("添加成功")
        // Subscribers to PeopleAddRefreshEvent get the new PeopleBind before this screen closes.
        Bus.send(PeopleAddRefreshEvent(result))
        finish()
    }

    override fun onError(text: String) {
        // The camera is restarted first, even when HintActivity opens on top. The text "1" is the
        // only value that opens HintActivity instead of showing a toast.
        reStartScan()
        if("1" == text){
            startActivity<HintActivity>()
        }else{
            toast(text)
        }
    }


    /**
     * 二维码解析回调函数
     */
    private val analyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            mPresenter.scan(result)
        }

        override fun onAnalyzeFailed() {
            //解析失败
            Toast.makeText(this@CustomScanActivity, "扫描失败", Toast.LENGTH_SHORT).show()
            reStartScan()
        }
    }

    /**
     * 重新启动预览
     */
    fun reStartScan() {
        val message = Message.obtain()
        message.what = R.id.restart_preview
        // Posts restart_preview to the capture fragment's handler after 500 ms. If captureFragment
        // is not assigned yet, the lateinit access throws.
        captureFragment.handler.sendMessageDelayed(message, 500)

    }
}
