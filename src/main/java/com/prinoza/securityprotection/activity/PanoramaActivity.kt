/*
 * Displays a high-definition panorama at the coordinates given in the launching intent's "lat" and
 * "lng" extras. The map engine manager is stored on BaseApp and created before the layout is
 * inflated. The activity's pause, resume and destroy callbacks are passed on to the panorama view.
 * Every listener callback is left empty, so loading progress and errors are not acted on.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.baidu.lbsapi.BMapManager
import com.baidu.lbsapi.panoramaview.PanoramaView
import com.baidu.lbsapi.panoramaview.PanoramaViewListener
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.common.BaseApp
import kotlinx.android.synthetic.main.activity_panorama.*

/**
 * 类的介绍：全景图
 */
class PanoramaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBMapManager()
        setContentView(R.layout.activity_panorama)
        // If either extra is missing, it falls back to 0.0.
        val lat = intent.getDoubleExtra("lat", 0.0)
        val lng = intent.getDoubleExtra("lng", 0.0)
        mPanoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionHigh)
        mPanoramaView.setPanoramaViewListener(object : PanoramaViewListener {
            override fun onLoadPanoramaEnd(p0: String?) {

            }

            override fun onCustomMarkerClick(p0: String?) {

            }

            override fun onMoveEnd() {

            }

            override fun onMessage(p0: String?, p1: Int) {

            }

            override fun onMoveStart() {

            }

            override fun onLoadPanoramaError(p0: String?) {

            }

            override fun onLoadPanoramaBegin() {

            }

            override fun onDescriptionLoadEnd(p0: String?) {

            }

        })
        // Longitude is passed first and latitude second, the reverse of the order in which the
        // extras are read.
        mPanoramaView.setPanorama(lng, lat)
    }

    private fun initBMapManager() {
        val app = application as BaseApp
        // The manager is created only once per application instance, and later launches reuse the
        // one already stored.
        if (app.mBMapManager == null) {
            app.mBMapManager = BMapManager(application)
            app.initEngineManager(application)
        }
    }

    override fun onPause() {
        super.onPause()
        mPanoramaView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mPanoramaView.onResume()
    }

    override fun onDestroy() {
        // The view is released before super.onDestroy runs.
        mPanoramaView.destroy()
        super.onDestroy()
    }

}
