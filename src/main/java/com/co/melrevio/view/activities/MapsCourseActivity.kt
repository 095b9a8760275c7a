/*
 * Shows one recorded journey on a Google map: it fills a summary panel and draws the route points
 * returned by a history request, and it can replay those points on a timer. Startup order matters.
 * onCreate loads the stored tokens on a background thread and only then asks for the map, so
 * onMapReady can read the journey extras, place the start and finish markers and call
 * requestDataHST, which needs both the token and the map. The replay runs on a main-thread Handler
 * that re-posts playAnimateMarker every 500 ms, sharing the paused flag and the animatedMarkers
 * index with play and pause. A 203 reply triggers a fresh login and then repeats the history
 * request.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.RequestDataHST
import com.co.melrevio.model.roomdao.DataHST
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.JourneyByMobileID
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.DataMobileHistoryRepository
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.viewModel.HistoryViewModel
import com.co.melrevio.viewModel.LoginViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

/**
 * Map callbacks arrive through OnMapReadyCallback; getMapAsync(it) in onCreate passes this
 * activity as that callback.
 */
class MapsCourseActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Origin and destination of the journey, built from the parcel's on/off coordinates in
     * onMapReady; being lateinit, any read before that throws.
     */
    lateinit var latLngO: LatLng
    lateinit var latLngD: LatLng
    /**
     * Raw on/off date strings from the journey, turned into epoch seconds by requestDataHST.
     */
    lateinit var dateInit: String
    lateinit var dateEnd: String
    lateinit var loginViewModel: LoginViewModel
    lateinit var historyViewModel: HistoryViewModel
    lateinit var contextApp: AppSpace
    /**
     * Tracks whether the viewData panel is shown; tapping the course name flips it.
     */
    var isVisibleView = true
    /**
     * Set by pause, so a resumed replay keeps the markers already drawn instead of clearing the
     * map; each queued animation step also checks it.
     */
    var paused = false
    /**
     * Index of the next history point the replay will draw. Pause leaves it unchanged, so play
     * resumes from there, and only reaching the end resets it to 0.
     */
    var animatedMarkers = 0
    /**
     * Created while the activity is built on the main thread, so posted animation steps run on the
     * UI thread, where map calls are made.
     */
    private val handler = Handler()
    private lateinit var map: GoogleMap
    private var mobile: JourneyByMobileID = JourneyByMobileID()
    private var deviceId: String = ""
    /**
     * Route points from the last successful history response. It stays empty until then, in which
     * case pressing play ends the replay at once.
     */
    var arrayDataHST: ArrayList<DataHST> = ArrayList()
    /**
     * Stored tokens; every use reads element 0, so an empty table makes auth[0] throw.
     */
    var auth: List<TokenAuthentication> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps_course)
        contextApp = AppSpace.getInstanceApp()

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment

        doAsync {
            // Room queries run on this background thread; the map, whose onMapReady reads auth[0],
            // is asked for once they finish.
            auth = AppSpace(applicationContext).tokenAuthenticationDao().getAll()
            Utils().printLog("Token guardado en DB ${auth[0].token}")
            uiThread { mapFragment.getMapAsync(it) }
        }

        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        historyViewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)

        this.findViewById<ImageView>(R.id.imgMapPlay).setOnClickListener {
            markerPlay()
        }

        this.findViewById<ImageView>(R.id.imgMapPause).setOnClickListener {
            markerPause()
        }

        this.findViewById<TextView>(R.id.textNameCourse).setOnClickListener {
            if (isVisibleView) {
                findViewById<LinearLayout>(R.id.viewData).visibility = View.GONE
                isVisibleView = false
            } else {
                findViewById<LinearLayout>(R.id.viewData).visibility = View.VISIBLE
                isVisibleView = true
            }
        }

        this.findViewById<ImageView>(R.id.backNavJourneySelect).setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // Drops every pending replay step so none runs against the map after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // With no extras, nothing is filled in and no history is requested. With extras, the
        // journey parcel and vehicle id are required, because !! throws when either is missing.
        val b = intent.extras
        if (b != null) {
            mobile = b.getParcelable("JourneyByMobileID")!!
            deviceId = b.getString("VEHICLE_ID_SELECT")!!
            val nameCourse = b.getString("NameCourse")
            latLngO = LatLng(mobile.rhwLatOn.toDouble(), mobile.rhwLngOn.toDouble())
            latLngD = LatLng(mobile.rhwLatOff.toDouble(), mobile.rhwLngOff.toDouble())
            dateInit = mobile.rhwDateOn
            dateEnd = mobile.rhwDateOff

            findViewById<TextView>(R.id.textNameCourse).text = "Trayecto $nameCourse"
            findViewById<TextView>(R.id.tittle_journey).text = "Trayecto $nameCourse"
            findViewById<TextView>(R.id.textIdCourse).text = nameCourse
            findViewById<TextView>(R.id.textDateInit).text = mobile.rhwDateOn
            findViewById<TextView>(R.id.textDateFinish).text = mobile.rhwDateOff
            findViewById<TextView>(R.id.textAddressInit).text = mobile.rhwLocationOn
            findViewById<TextView>(R.id.textAddressFinish).text = mobile.rhwLocationOff
            findViewById<TextView>(R.id.textSpeedAverage).text = mobile.rhwAverageSpeed
            findViewById<TextView>(R.id.textFuelConsumption).text = mobile.rhwFuelConsumption
            findViewById<TextView>(R.id.textSpeedingMax).text = mobile.rhwMaxSpeed
            findViewById<TextView>(R.id.textTimeIdle).text = "${mobile.rhwTimeIdle} min"
            findViewById<TextView>(R.id.textHourWork).text = mobile.rhwTimeStr
            // Distance comes in meters, shown in km
            val mDistance = mobile.rhwDistance.toFloat() / 1000
            // Example: a distance of "12345" becomes 12.345 and prints as "12.35"; String.format
            // uses the default locale, so the separator may be a comma.
            val s = java.lang.String.format("%.2f", mDistance)
            findViewById<TextView>(R.id.textDistance).text = "$s km"
            findViewById<TextView>(R.id.textHardBraking).text = mobile.rhwBraking
            findViewById<TextView>(R.id.textSpeeding).text = mobile.rhwExcVel
            findViewById<TextView>(R.id.textAbruptAccelerated).text = mobile.rhwAcelerated

            // Called last, after latLngO, latLngD, the dates and deviceId are set, since
            // setMapLocation and the request it starts read all of them.
            setMapLocation()
        }

    }

    /**
     * Places fixed start and finish markers and starts the history request. The guard makes it a
     * no-op if called before onMapReady has stored the map.
     */
    fun setMapLocation() {
        if (!::map.isInitialized) return
        map.addMarker(
            MarkerOptions()
                .position(latLngO)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start))
        )
        map.addMarker(
            MarkerOptions()
                .position(latLngD)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_finish))
        )
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        requestDataHST()
    }

    private fun markerPlay() {
        if (!::map.isInitialized) return
        // A fresh start wipes the drawn route, markers and polyline so the replay draws onto an
        // empty map. After a pause the map is kept and the replay continues over what is already
        // there.
        if (!paused) {
            map.clear()
        }
        paused = false
        playAnimateMarker()
        findViewById<ImageView>(R.id.imgMapPlay).visibility = View.GONE
        findViewById<ImageView>(R.id.imgMapPause).visibility = View.VISIBLE
    }

    private fun markerPause() {
        // Removing all callbacks cancels the queued next step; animatedMarkers keeps its value for
        // the next play.
        paused = true
        handler.removeCallbacksAndMessages(null)
        findViewById<ImageView>(R.id.imgMapPlay).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imgMapPause).visibility = View.GONE
    }

    /**
     * Draws one point per call and schedules itself again after 500 ms until every point is drawn.
     * Example with three points: calls at index 0, 1 and 2 each add a marker and repost. The
     * fourth call finds 3 not below 3, so it shows the finish toast, adds the finish marker,
     * restores the play button and resets the index to 0.
     */
    private fun playAnimateMarker() {
        val markerLimit = arrayDataHST.size
        if (animatedMarkers < markerLimit) {
            addMarker(animatedMarkers)
            // The start marker is added again on every step, so it is back on the map after the
            // clear in markerPlay.
            map.addMarker(
                MarkerOptions()
                    .position(latLngO)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start))
            )
            handler.postDelayed({
                // Pausing removes this pending callback, and the callback also checks
                // paused before it continues.
                if (!paused) playAnimateMarker()
            }, 500)
        } else {
            val text = getString(R.string.journey_finish_msg)
            Toast.makeText(this, text, Toast.LENGTH_LONG).show()
            map.addMarker(
                MarkerOptions()
                    .position(latLngD)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_finish))
            )
            paused = false
            this.findViewById<ImageView>(R.id.imgMapPlay).visibility = View.VISIBLE
            this.findViewById<ImageView>(R.id.imgMapPause).visibility = View.GONE
            animatedMarkers = 0
        }
    }

    /**
     * Adds an arrow marker turned by the point's heading and flat so it rotates with the map. It
     * then moves the camera to that point at zoom 13 without animation and advances
     * animatedMarkers. numMarker must be a valid index into arrayDataHST.
     */
    private fun addMarker(numMarker: Int) {
        val markerLatLng =
            LatLng(
                arrayDataHST[numMarker].latitude.toDouble(),
                arrayDataHST[numMarker].longitude.toDouble()
            )
        map.addMarker(
            MarkerOptions().position(markerLatLng).icon(
                BitmapDescriptorFactory.fromResource(R.drawable.icons_location_arrow_top)
            ).rotation(arrayDataHST[numMarker].heading.toFloat()).flat(true)
        )
        val cameraPosition = CameraPosition.Builder()
            .target(
                LatLng(
                    arrayDataHST[numMarker].latitude.toDouble(),
                    arrayDataHST[numMarker].longitude.toDouble()
                )
            ) // Centers the map on the marker
            .zoom(13f) // Sets the zoom
            .build() // Creates a CameraPosition from the builder
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        animatedMarkers++
    }

    /**
     * Builds the history request for the journey's time window and vehicle. On success it draws
     * every returned point with a connecting polyline and frames the view around them.
     */
    internal fun requestDataHST() {
        val utils = Utils()
        val dateInitEpoch = utils.convertDateToEpoch(dateInit)
        val dateEndEpoch = utils.convertDateToEpoch(dateEnd)
        // Dates sent as "/Date(<millis>)/" built from epoch seconds
        val fromDate = "/Date($dateInitEpoch" + "000)/"
        // For an end epoch of 1000 this yields "/Date(1000000)/": three zeros are appended to the
        // text rather than multiplied.
        val toDate = "/Date($dateEndEpoch" + "000)/"
        val authenticationObj = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)
        val getHST = RequestDataHST(authenticationObj, toDate, fromDate, deviceId, 1, "")

        historyViewModel.getDataHST(
            getHST,
            object : DataMobileHistoryRepository.ListenerDataHST {
                override fun onResponseSuccessfulDataHST(response: ArrayList<DataHST>) {
                    arrayDataHST = response
                    // The bounds start with origin and destination and then take in every returned
                    // point, so the camera frames the whole route with 100 px padding.
                    val builder = LatLngBounds.Builder()
                    builder.include(latLngO)
                    builder.include(latLngD)
                    val flightPath = PolylineOptions()
                        .color(Color.rgb(0, 135, 255))
                        .width(5f)
                    // arrayDataHST now holds the response list, and this is the same list the
                    // replay later walks.
                    for (dataHST in arrayDataHST) {
                        val markerLatLng =
                            LatLng(dataHST.latitude.toDouble(), dataHST.longitude.toDouble())
                        map.addMarker(
                            MarkerOptions().position(markerLatLng).icon(
                                BitmapDescriptorFactory.fromResource(R.drawable.icons_location_arrow_top)
                            ).rotation(dataHST.heading.toFloat()).flat(true)
                        )
                        builder.include(markerLatLng)
                        flightPath.add(markerLatLng)
                    }
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
                    map.addPolyline(flightPath)
                }

                override fun onResponseErrorDataHST(error: Int, message: String) {

                    // Codes are handled by value: 0 only frames origin and destination, -103 shows
                    // the no-internet message, 203 logs in again and repeats this request, 201
                    // ends the session, and any other code is only logged.
                    when (error) {

                        0 -> {
                            val builder = LatLngBounds.Builder()
                            builder.include(latLngO)
                            builder.include(latLngD)
                            map.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    builder.build(),
                                    100
                                )
                            )
                        }

                        -103 -> {
                            Toast.makeText(
                                this@MapsCourseActivity,
                                R.string.error_login_no_internet,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        203 -> {
                            getLoginUpdate(Constants.REQUEST_DATA_HST)
                        }

                        201 -> {

                            // Clears the INIT_SESSION flag, closes the main screen if it is the
                            // current activity, and opens one of two login screens depending on
                            // Utils().isSpace(); this activity itself is not finished here.
                            val mRefresh = ManagerPreferences()
                            mRefresh.putBoolean(this@MapsCourseActivity, "INIT_SESSION", false)
                            val activity = contextApp.currentActivity
                            if (activity is MainSpaceActivity) {
                                activity.finish()
                            }

                            val intentS = Intent(this@MapsCourseActivity, LoginSpaceActivity::class.java)
                            val intent = Intent(this@MapsCourseActivity, LoginBaseActivity::class.java)
                            if (Utils().isSpace()) {
                                startActivity(intentS)
                            } else {
                                startActivity(intent)
                            }
                        }

                        else -> {
                            Utils().printLog(message)

                        }
                    }
                }
            })
    }

    /**
     * Logs in again and, on success, reloads the tokens and repeats the request named by update.
     * REQUEST_DATA_HST is the only value acted on, so any other value leads only to a token
     * reload.
     */
    private fun getLoginUpdate(update: Int) {
        loginViewModel.getLogin(
            update,
            object : UserRepository.OnListenerLogin {
                override fun onResponseSuccessFullLogin(
                    tokenAuthentication: TokenAuthentication,
                    updateRequest: Int
                ) {
                    doAsync {
                        // The query runs on a background thread and its result is in auth before
                        // uiThread calls requestDataHST, so the retry uses the new token.
                        auth = ArrayList()
                        auth = AppSpace(applicationContext).tokenAuthenticationDao().getAll()
                        Utils().printLog("Nuevo Token actualizado en DB ${auth[0].token}")
                        uiThread {
                            when (updateRequest) {
                                Constants.REQUEST_DATA_HST -> {
                                    requestDataHST()
                                }
                            }
                        }
                    }
                }

                override fun onResponseSuccessFullDataUser(
                    dataUser: DataUser
                ) {

                }

                override fun onResponseErrorLogin(errorType: Int, message: String) {
                    Utils().printLog("Error de Login: $errorType mensaje: $message")

                    // Only -103 is shown to the user; other login errors are just logged above,
                    // and the history request is not retried.
                    when (errorType) {
                        -103 -> {
                            Toast.makeText(
                                this@MapsCourseActivity,
                                R.string.error_login_no_internet,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            })
    }
}
