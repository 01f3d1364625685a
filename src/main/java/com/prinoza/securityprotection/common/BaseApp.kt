/*
 * Application class that sets up process-wide services once at startup: a LocationService exposed
 * to other code, the vibrator service, the Baidu map SDK and its BMapManager, the Fresco image
 * pipeline and ZXing display settings.
 */
package com.prinoza.securityprotection.common

import android.content.Context
import android.os.Vibrator
import com.baidu.lbsapi.BMapManager
import com.baidu.lbsapi.MKGeneralListener
import com.baidu.mapapi.SDKInitializer
import com.facebook.drawee.backends.pipeline.Fresco
import com.prinoza.baselibrary.common.BaseApplication
import com.prinoza.securityprotection.LocationService
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import org.jetbrains.anko.AnkoLogger

class BaseApp : BaseApplication() {
    lateinit var locationService: LocationService
    private lateinit var mVibrator: Vibrator

    /**
     * 百度地图
     */
    var mBMapManager: BMapManager? = null
    override fun onCreate() {
        super.onCreate()
        locationService = LocationService(applicationContext)
        mVibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        /***
         * 初始化百度地图SDK
         */
        SDKInitializer.initialize(applicationContext)
       initEngineManager(this)
        // Fresco must be initialized before any SimpleDraweeView is inflated, such as the splash
        // images.
        Fresco.initialize(this)
        //初始化 zxing lib
        ZXingLibrary.initDisplayOpinion(this)
    }


    fun initEngineManager(context: Context) {
        // The manager is created only once, so later calls reuse it and just call init again.
        if (mBMapManager == null) {
            mBMapManager = BMapManager(context)
        }

        // init returns false when initialization fails, and the listener's onGetPermissionState
        // receives a nonzero code when the key is rejected.
        if (!mBMapManager!!.init(object : MKGeneralListener {

            override fun onGetPermissionState(iError: Int) {
                if (iError != 0) {
                    AnkoLogger("授权Key错误")
                }
            }
        })) {
            AnkoLogger("初始化错误")
        }
    }
}
