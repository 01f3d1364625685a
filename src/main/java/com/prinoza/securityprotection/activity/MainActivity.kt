/*
 * Drives the main map screen. It starts location tracking through the app-wide location service
 * and shows the user's own position and bound people as markers and info windows on a Baidu map.
 * It also routes taps to other screens or to presenter calls. Each fix reaching mListener updates
 * the my-location layer, is uploaded through the presenter and gets an own-position info window.
 * Presenter replies return through the MainView callbacks, and Rx bus events for added or deleted
 * people redraw the map. initLocation must run before checkLocationPermission, because only
 * initLocation assigns the lateinit locationService that the permission check may start.
 */
package com.prinoza.securityprotection.activity

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.content.Intent
import android.provider.Settings
import android.support.v4.widget.DrawerLayout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.facebook.drawee.view.SimpleDraweeView
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.baselibrary.utils.DensityUtils
import com.prinoza.securityprotection.LocationService
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.common.BaseApp
import com.prinoza.securityprotection.data.entity.Adv
import com.prinoza.securityprotection.data.entity.CustomerService
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.data.entity.UserInfo
import com.prinoza.securityprotection.event.PeopleAddRefreshEvent
import com.prinoza.securityprotection.event.PeopleDeleteRefreshEvent
import com.prinoza.securityprotection.injection.component.DaggerLocationComponent
import com.prinoza.securityprotection.injection.module.AdvModule
import com.prinoza.securityprotection.injection.module.LocationModule
import com.prinoza.securityprotection.presenter.MainPresenter
import com.prinoza.securityprotection.presenter.view.MainView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppPrefsUtils

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.layout_arg.view.*
import kotlinx.android.synthetic.main.layout_choice_dialog.view.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.makeCall
import org.jetbrains.anko.selector
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import pub.devrel.easypermissions.EasyPermissions

/**
 * Serves as the presenter's view, the EasyPermissions callback target, the click listener for the
 * views registered in onCreate and the map's marker-click listener.
 */
class MainActivity : BaseMvpActivity<MainPresenter>(), EasyPermissions.PermissionCallbacks, View.OnClickListener,
    MainView, BaiduMap.OnMarkerClickListener {
    /**
     * Taken from BaseApp in initLocation; being lateinit, any use before that call throws.
     */
    private lateinit var locationService: LocationService
    /**
     * Marker icons picked in initObserve by the added person's start flag: start == 1 uses mine,
     * any other value uses other.
     */
    private var otherBitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.other)
    private var mineBitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.mine)
    /**
     * Holds the most recently inflated info-window layout; each showInfoWindow call replaces it
     * before turning it into a bitmap.
     */
    private var view: View? = null
    private lateinit var baiduMap: BaiduMap
    /**
     * Filled by onBindPeopleList; the selector's position indexes straight into it, so its order
     * must match the names shown.
     */
    private lateinit var list: MutableList<PeopleBind>
    /**
     * Agreement dialog, built once on first show and reused. Refusing clears login_status and
     * returns to LoginActivity. Agreeing stores the isfasdadasoihf flag that onResume checks.
     */
    private val dialog by lazy {
        val dialogView = layoutInflater.inflate(R.layout.layout_arg, null)
        val dialog = Dialog(this, R.style.AsyncTaskDialog)
        dialog.setContentView(dialogView)
        val window = dialog.window
        // Insets the dialog content 70 px from the left and right edges; the same padding is used
        // for the other dialogs here.
        window.decorView.setPadding(70, 0, 70, 0)
        dialogView.btn_refuse.setOnClickListener {
            AppPrefsUtils.putBoolean("login_status", false)
            startActivity<LoginActivity>()
            finish()
            dialog.dismiss()
        }

        dialogView.btn_agree.setOnClickListener {
            AppPrefsUtils.putBoolean("isfasdadasoihf", true)
            dialog.dismiss()
        }
        // The notice is built from two spannables so each link's offsets count from its own part.
        // In builder, indices 7 to 13 (end exclusive) cover the six characters 《用户协议》. In
        // builder1, indices 1 to 7 cover 《隐私政策》.
        dialogView.tvText.let{
            val builder = SpannableStringBuilder()
            val builder1 = SpannableStringBuilder()
            builder.append("(请您仔细阅读《用户协议》")
            builder1.append("与《隐私政策》以了解详尽内容。)")
            // The two spans open RuleActivity with data "1" or "2", the same values the
            // rlSecurity1 and rlSecurity2 taps pass.
            val clickSpan1 = object : ClickableSpan() {
                override fun onClick(p0: View) {
                    startActivity<RuleActivity>("data" to "1")
                }
            }
            val clickSpan2 = object : ClickableSpan() {
                override fun onClick(p0: View) {
                    startActivity<RuleActivity>("data" to "2")
                }
            }
            builder.setSpan(clickSpan1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder1.setSpan(clickSpan2, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val span1 = ForegroundColorSpan(Color.parseColor("#ff427EF8"))
            val span2 = ForegroundColorSpan(Color.parseColor("#ff427EF8"))

            builder.setSpan(span1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder1.setSpan(span2, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Appending a spanned builder1 carries its spans along, shifted by builder's length of
            // 13, so the second link ends up at 14 to 20 in the final text.
            builder.append(builder1)
            it.text = builder
            // A transparent highlight hides the tap selection colour, and LinkMovementMethod is
            // what lets the ClickableSpans receive touches.
            it.highlightColor = Color.TRANSPARENT
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text =  builder
        }
        dialog
    }

    /**
     * initLocation assigns locationService and baiduMap before checkLocationPermission may start
     * the service. initObserve subscribes to the bus before any bus event can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initLocation()
        checkLocationPermission()
        initObserve()
        list = mutableListOf()
        // Requests adverts; the reply arrives in onAdvListResult.
        mPresenter.advList()
        mTvPeople.onClick(this)
        mTvCode.onClick(this)
        mTvScan.onClick(this)
        mLocation.onClick(this)
        mTvPanorama.onClick(this)
        mTvService.onClick(this)
        mTvNotice.onClick(this)
        mTvNotice1.onClick(this)
        rlSecurity0.onClick(this)
        rlSecurity1.onClick(this)
        rlSecurity2.onClick(this)
        rlSecurity3.onClick(this)
        rlSecurity4.onClick(this)
    }

    /**
     * Dispatches by view identity among the views registered in onCreate; a view not listed here
     * does nothing.
     */
    override fun onClick(v: View) {
        when(v){
            mLocation -> startActivity<PeopleAddActivity>()
            // Fetches user info for the stored mobile number; onUserInfoResult then shows its QR
            // code.
            mTvCode -> mPresenter.getUserInfo(AppPrefsUtils.getString("mobile"))
            mTvScan -> {
                // With camera permission the scanner starts for result code 1006. Otherwise
                // permission is requested under code 2001, which onPermissionsGranted handles.
                if(EasyPermissions.hasPermissions(this,Manifest.permission.CAMERA)){
                    startActivityForResult<CustomScanActivity>(1006)
                }else{
                    EasyPermissions.requestPermissions(this,"扫一扫需要获取摄像头权限?",2001,Manifest.permission.CAMERA)
                }
            }
            // The service hours and number come back in onMakeCallResult.
            mTvService -> mPresenter.makeCall()
            mTvNotice -> startActivity<NoticeActivity>()
            mTvNotice1 -> findViewById<DrawerLayout>(R.id.dlView).openDrawer(Gravity.LEFT)
            // My-location is turned off once a PeopleAddRefreshEvent has been handled, so after
            // that, as before the first fix, the panorama falls back to picking a bound person's
            // coordinates.
            mTvPanorama -> if(baiduMap.isMyLocationEnabled && baiduMap.locationData != null){
                val locationData = baiduMap.locationData!!
                startActivity<PanoramaActivity>("lat" to locationData.latitude,"lng" to locationData.longitude)
            }else{
                // onBindPeopleList then lets the user pick a bound person whose coordinates open
                // the panorama.
                mPresenter.getBindedPeopleList(AppPrefsUtils.getString("mobile"))
            }
            rlSecurity0 -> startActivity<NoticeActivity>()
            mTvPeople -> startActivity<PeopleActivity>()
            rlSecurity1 -> startActivity<RuleActivity>("data" to "1")
            rlSecurity2 -> startActivity<RuleActivity>("data" to "2")
            // Confirmation dialog for cancelling the account. Only tvSure calls outAccount, and
            // its success lands in onOutResult.
            rlSecurity3 -> {
                val view= layoutInflater.inflate(R.layout.layout_choice_dialog,null)
                val tvTitle: TextView = view.findViewById(R.id.tvContent)
                tvTitle.text = "确定注销账户吗"
                val dialog = Dialog(this, R.style.AsyncTaskDialog)
                dialog.setContentView(view)
                val window = dialog.window
                window.decorView.setPadding(70, 0, 70, 0)
                view.tvCancel.onClick   { dialog.dismiss() }
                view.tvSure.onClick {
                    dialog.dismiss()
                    mPresenter.outAccount(AppPrefsUtils.getString("mobile"))
                }
                dialog.show()

            }
            // Logout: clearing login_status and finishing leaves LoginActivity as the visible
            // screen.
            rlSecurity4 ->{
                AppPrefsUtils.putBoolean("login_status", false)
                startActivity<LoginActivity>()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Show the agreement dialog until the user has accepted it
        if(!AppPrefsUtils.getBoolean("isfasdadasoihf")){
            // The 500 ms delay defers showing until after resume. Because the dialog is lazy,
            // repeated resumes reuse one instance.
            Handler().postDelayed({  showDialog() },500)
        }

    }


    private fun showDialog() {

        dialog.show()

    }


    /**
     * Fine location and external storage are both required. If either is missing, the request uses
     * code 2002, and a grant starts the service in onPermissionsGranted.
     */
    private fun checkLocationPermission() {
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            locationService.start()
        } else {
            EasyPermissions.requestPermissions(this, "你好,定位功能需要获取位置权限和存储权限。你能允许吗?",
                2002, *perms)
        }
    }


    /**
     * Runs for any denied request code, whether location, camera or phone. The positive button
     * opens this app's system settings page, built from packageName.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        alert("拒绝权限无法正常使用APP，是否前往设置？","提示") {
            positiveButton(android.R.string.yes) {
                val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                localIntent.data = Uri.parse("package:" + packageName)
                startActivity(localIntent)
            }
            negativeButton(android.R.string.no) {}
        }.show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            2002 -> {
                locationService.start()
            }
            2001 ->{
                startActivity<CustomScanActivity>()
            }
        }

    }

    /**
     * Forwarding to EasyPermissions is what ends in onPermissionsGranted or onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
            grantResults, this)
    }


    /**
     * Registers mListener and sets the default options; starting the service is left to the
     * permission checks. The map opens at zoom 19 in FOLLOWING mode, so each new location data
     * recentres it. It uses the mine icon with a translucent accuracy circle.
     */
    private fun initLocation() {
        locationService = (application as BaseApp).locationService
        locationService.registerListener(mListener)
        locationService.setLocationOption(locationService.defaultLocationClientOption)
        mapView.showZoomControls(false)
        baiduMap = mapView.map
        baiduMap.setOnMarkerClickListener(this)
        baiduMap.isMyLocationEnabled = true
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().zoom(19.0F).build()))
        baiduMap.setMyLocationConfiguration(MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING,true, BitmapDescriptorFactory.fromResource(R.mipmap.mine)
            ,Color.parseColor("#200080ff"),Color.parseColor("#200080ff")))
    }

    private val mListener = object : BDAbstractLocationListener() {
        override  fun onReceiveLocation(location: BDLocation?) {
            // Only null and server-error results are dropped; every other fix is drawn, uploaded
            // and labelled.
            if (null != location && location.locType != BDLocation.TypeServerError) {
                // Direction is set to 100 degrees for every fix; accuracy comes from the fix's
                // radius.
                val locData = MyLocationData.Builder().accuracy(location.radius)
                    .direction(100f).latitude(location.latitude)
                    .longitude(location.longitude).build()
                baiduMap.setMyLocationData(locData)
                val mobile = AppPrefsUtils.getString("mobile")
                val longitude = location.longitude.toString()
                val latitude = location.latitude.toString()
                val address = location.address.address
                // Coordinates go to the presenter as strings with the address text; the reply
                // reaches onUploadResult, which has an empty body.
                mPresenter.uploadLocation(mobile,longitude,latitude,address)
                val bdLatLng= LatLng(location.latitude, location.longitude)
                        // Reopens the own-position window at each fix, hiding whichever window was
                        // shown before.
                        showInfoWindow(bdLatLng)
            }
        }

    }

    override fun onStop() {
        // The listener is removed and the service stopped whenever the activity leaves the
        // foreground; onRestart brings them back.
        locationService.unregisterListener(mListener)
        locationService.stop()
        super.onStop()
    }

    /**
     * Re-registers the listener removed in onStop. The service restarts only if both
     * location-related permissions are still held.
     */
    override fun onRestart() {
        super.onRestart()
        locationService.registerListener(mListener)
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            locationService.start()
        }
    }

    /**
     * Builds the Dagger graph with the location and advert modules and injects mPresenter. Setting
     * mView here is what routes presenter callbacks to this activity.
     */
    override fun injectComponent() {
        DaggerLocationComponent.builder().activityComponent(mActivityComponent).locationModule(LocationModule()).advModule(AdvModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onUploadResult() {

    }

    /**
     * After the account is cancelled, the same logout steps as rlSecurity4 run.
     */
    override fun onOutResult() {
        AppPrefsUtils.putBoolean("login_status", false)
        startActivity<LoginActivity>()
        finish()
    }

    override fun onUserInfoResult(result: UserInfo) {
        val view = layoutInflater.inflate(R.layout.layout_qr_code,null)
        // The image URL is the base_url string resource followed by QRCodeImg/ and the user's
        // QRCode value.
        view.findViewById<SimpleDraweeView>(R.id.image).setImageURI(getString(R.string.base_url) + "QRCodeImg/" + result.QRCode)
        val dialog = Dialog(this,R.style.AsyncTaskDialog)
        dialog.setContentView(view)
        val window = dialog.window
        window.decorView.setPadding(70,0,70,0)
        dialog.show()
    }

    /**
     * A null or empty result leaves list cleared and shows no selector. Otherwise the names in
     * list1 match list index for index, so the picked position maps to the same person. This also
     * runs after a PeopleDeleteRefreshEvent, because that handler requests the same list.
     */
    override fun onBindPeopleList(result: List<PeopleBind>?) {
        list.clear()
        if(result != null && result.isNotEmpty()){
            list.addAll(result)
        }else{
            return
        }
        val list1= mutableListOf<String>()
        for (item in list) {
            list1.add(item.BinDingUser)
        }
        selector("请选择", list1) { _,position ->
            val p = list[position]
            startActivity<PanoramaActivity>("lat" to p.lat.toDouble(),"lng" to p.lng.toDouble())
        }
    }

    /**
     * Expects the clicked marker to carry a PeopleBind under the data key, as initObserve
     * attaches; returning true marks the click consumed.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val peopleBind = marker.extraInfo["data"] as PeopleBind
        val position = marker.position
        showInfoWindow(peopleBind, position)
        return true
    }

    /**
     * start == 1 shows the bound user with the fixed notice text, and other values show
     * CreateTime. The window is raised 20 dp above the point, and clicking it does nothing.
     */
    private fun showInfoWindow(people: PeopleBind, latLng: LatLng){
        baiduMap.hideInfoWindow()
        view = layoutInflater.inflate(R.layout.layout_infowindow,null)
        if(people.start == 1){
            view!!.findViewById<TextView>(R.id.mTvMobile).setText(people.BinDingUser)
            view!!.findViewById<TextView>(R.id.mTvAddress).setText("此显示位置为手机号码归属地，如需查看对方位置需要同意下载同款软件扫二维码绑定即可")
        }else{
            view!!.findViewById<TextView>(R.id.mTvAddress).setText("最近更新时间：\n" + people.CreateTime)
            view!!.findViewById<TextView>(R.id.mTvMobile).setText(people.BinDingUser)
        }
        val infoWindow = InfoWindow(BitmapDescriptorFactory.fromView(view), latLng, DensityUtils.dp2px(this,20f), object : InfoWindow.OnInfoWindowClickListener {
            override fun onInfoWindowClick() {
            }
        })
        baiduMap.showInfoWindow(infoWindow)
    }

    /**
     * Own-position window labelled with the stored mobile number and raised 30 dp; tapping it
     * hides it.
     */
    private fun showInfoWindow(latLng: LatLng){
        baiduMap.hideInfoWindow()
        view = layoutInflater.inflate(R.layout.layout_infowindow_mine,null)
        view!!.findViewById<TextView>(R.id.mTvMobile).text = AppPrefsUtils.getString("mobile")
        val infoWindow = InfoWindow(BitmapDescriptorFactory.fromView(view), latLng, DensityUtils.dp2px(this,30f), object : InfoWindow.OnInfoWindowClickListener {
            override fun onInfoWindowClick() {
                baiduMap.hideInfoWindow()
            }
        })
        baiduMap.showInfoWindow(infoWindow)
    }

    /**
     * With a null or empty list the banner keeps whatever visibility the layout gives it.
     */
    override fun onAdvListResult(result: List<Adv>?) {
        if(result != null && result.isNotEmpty()){
            mIvAdv.visibility = View.VISIBLE
            mIvAdv.setData(result)
        }
    }

    /**
     * Builds an Anko alert with a custom view. Tapping mCall dials directly if CALL_PHONE is held;
     * otherwise it requests that permission with code 0, which onPermissionsGranted has no branch
     * for.
     */
    override fun onMakeCallResult(result: CustomerService) {
        alert {
            val customView = layoutInflater.inflate(R.layout.layout_service,null)
            val tvWorkTime = customView.findViewById<TextView>(R.id.mTvWorkTime)
            tvWorkTime.text = result.WorkTime
            val tvWorkMobile = customView.findViewById<TextView>(R.id.mTvWorkMobile)
            tvWorkMobile.text = "联系电话 ${result.Mobile}"
            customView.findViewById<RelativeLayout>(R.id.mCall).onClick {
                if (EasyPermissions.hasPermissions(this@MainActivity, Manifest.permission.CALL_PHONE)) {
                    makeCall(result.Mobile)
                } else {
                    EasyPermissions.requestPermissions(this@MainActivity, "你好,通话功能需要拨打电话的权限。你能允许吗?",
                        0, Manifest.permission.CALL_PHONE)
                }
            }
            this.customView = customView
        }.show()
    }

    /**
     * Each added-person event clears every overlay, including any earlier person's marker, and
     * disables my-location. It then adds a marker whose extras carry the PeopleBind for
     * onMarkerClick, centres the map on that point and opens the person's window.
     */
    private fun initObserve() {
        Bus.observe<PeopleAddRefreshEvent>().subscribe{ onNext ->
            val result = onNext.result
            baiduMap.clear()
            val options = MarkerOptions()
                .position(LatLng(result.lat.toDouble(),result.lng.toDouble()))
                .icon(if (result.start == 1){mineBitmapDescriptor} else otherBitmapDescriptor)
                .title(result.BinDingUser).zIndex(5).extraInfo(bundleOf("data" to result))
            baiduMap.isMyLocationEnabled = false
            baiduMap.addOverlay(options)
            val fromScreenLocation = LatLng(result.lat.toDouble(),result.lng.toDouble())
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(fromScreenLocation))
            showInfoWindow(result, fromScreenLocation)
        }.registerInBus(this)
        // A deletion clears the map and list, then refetches the bound people, which leads to
        // onBindPeopleList.
        Bus.observe<PeopleDeleteRefreshEvent>().subscribe{ onNext ->
            baiduMap.clear()
            list.clear()
            mPresenter.getBindedPeopleList(AppPrefsUtils.getString("mobile"))
        }.registerInBus(this)
    }

    /**
     * The location listener is removed in onStop; here the bus subscriptions are released,
     * my-location is turned off and the MapView is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
        baiduMap.isMyLocationEnabled = false
        mapView.onDestroy()
    }
}
