/*
 * Shows vehicles on a Google map in one of several modes chosen from the launching intent: all
 * devices or one fleet as marker clusters, one vehicle refreshed every 30 seconds, a stored
 * history point, or a partner event loaded by emu or event id. onCreate binds views, view models
 * and button listeners, then asks for the map; onMapReady reads the extras, sets TYPE_MAP_VARIABLE
 * and starts that mode's loader, which the center button later re-runs. Loaders read the token
 * rows on a doAsync background thread, build AuthObjX from the first row and call a view model;
 * error 201 opens the login screen and 203 goes to getLoginUpdate. Callbacks write shared fields
 * such as dataMobileDeviceDetail, eventUser and auth, which the buttons, the polling runnable and
 * the helper tasks then read, and each helper task receives the activity itself.
 */
package com.co.melrevio.view.activities

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.RequestGetAllDataEmeterLocation
import com.co.melrevio.model.retrofit.RequestGetAvailableCommands
import com.co.melrevio.model.retrofit.RequestGetDataMobileDeviceDetail
import com.co.melrevio.model.retrofit.RequestGetEventsByUser
import com.co.melrevio.model.retrofit.RequestGetFleetDataEmeterLocation
import com.co.melrevio.model.roomdao.AvailableCommands
import com.co.melrevio.model.roomdao.DataMobileConsole
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.model.roomdao.DataMobileDeviceDetail
import com.co.melrevio.model.roomdao.EventsUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.CommandsRepository
import com.co.melrevio.repositories.MapsRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.CommandsViewModel
import com.co.melrevio.viewModel.DevicesViewModel
import com.co.melrevio.viewModel.EventsViewModel
import com.co.melrevio.viewModel.LoginViewModel
import com.co.melrevio.viewModel.MapsViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import org.jetbrains.anko.doAsync
import com.co.melrevio.tools.Constants

/**
 * Serves as the map-ready callback for the SupportMapFragment and as the connection and failure
 * listener for the GoogleApiClient built in setUpGClient. A successful connection is what starts
 * the permission check and then the location-settings check.
 */
class MapsActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Its click listener is ShownMapOptionsClickListener, which is given this activity.
     */
    private lateinit var mBtnMenu: ImageView
    /**
     * Read by activeGoogleMaps and activeMapWaze for the coordinates and plate they use. Being
     * lateinit, it throws UninitializedPropertyAccessException if it is read before it is
     * assigned.
     */
    private lateinit var deviceSelect: DataMobileConsole

    /**
     * Bound to the main looper in onCreate. It carries the 30-second polling runnable, so each
     * poll starts on the UI thread.
     */
    private lateinit var mHandler: Handler
    /**
     * Stays null until runRequestDataMobileSelectedDetail builds it, and only the single-vehicle
     * paths call that. onStart and onStop act on it only when it is set.
     */
    private var mRunnable: Runnable? = null

    /**
     * Lets the center button reload the same fleet. It is set only when a FLEET_ID_SELECT extra is
     * present; otherwise it stays empty and the center button sends that empty id.
     */
    private var fleetId     = ""
    /**
     * History point id from the intent. The center button reuses it to read and mark the same
     * point again.
     */
    private var pointHstId  = ""
    /**
     * Event id kept as text from the notification extras. The center button parses it with toInt,
     * so by then it must hold a whole number, or NumberFormatException is thrown.
     */
    private var eventId     = ""

    /**
     * Emu id from POINT_EVENT_USER_EMU_ID in the partner event mode. getInt gives 0 when the extra
     * is missing. requestGetEventsByUser uses it again to redraw from the stored record.
     */
    private var emuId = 0

    /**
     * addItems clears and refills it without any check, so it must already be initialized when
     * addItems runs.
     */
    lateinit var clusterManager : ClusterManager<DeviceInCluster>
    /**
     * Set to true only by the TYPE_MAP_DEVICE_ONE_SELECT branch of onMapReady, and nothing here
     * resets it.
     */
    var oneDeviceSelect = false

    // Caja de los botones que activan las vistas de mapas
    lateinit var viewNavigation : View

    /**
     * Application instance, refreshed from AppSpace.instanceApp by the cluster loaders. On error
     * 201 its currentActivity is checked so that MainSpaceActivity can be finished. The Google
     * Maps button asks it for the user's own location.
     */
    lateinit var contextApp: AppSpace

    /**
     * Its listener in onCreate re-runs the loader for the current TYPE_MAP_VARIABLE, so
     * recentering also reloads the data.
     */
    private lateinit var mBtnCenterMap: ImageView
    /**
     * Assigned only in onMapReady. Every path that draws, clears or moves the camera must
     * therefore run after that callback.
     */
    lateinit var mMap: GoogleMap
    /**
     * Request code 1, used both for the runtime permission request and for the location-settings
     * resolution. onRequestPermissionsResult compares against the literal 1 and onActivityResult
     * compares against this field, so the two must stay equal.
     */
    private val REQUEST_CHECK_SETTINGS_GPS = 1

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var mylocation: Location? = null

    // Si la petición se realiza para un vehículo de un cliente con tipo de cuenta Socio
    var isEventUser = false
    var dataMobileDeviceDetail = DataMobileDeviceDetail()
    var cmdID = ""

    // Mapa inicial 1: principal vehículos, 3: vehículo seleccionado, 4: historica, 6: socios, 7: flotas, 8: Flota socios
    private var TYPE_MAP_VARIABLE = 0

    // Tipo de mapa
    var typeMapInit = 0

    /**
     * Token rows from the local DAO. Every reader takes element [0], so an empty table throws
     * IndexOutOfBoundsException. Several loaders reset this to an empty list before reloading it,
     * so any read in that gap sees no rows.
     */
    var auth : List<TokenAuthentication> = ArrayList()
    /**
     * Starts empty and is replaced wholesale by the success callback of requestAvailableCommands.
     */
    var arrayCommands = ArrayList<AvailableCommands>()

    // Detalles últimos eventos de la unidad de un usuario socio
    lateinit var eventUser: EventsUser

    // Botones opciones de mapa
    lateinit var viewButtons: HorizontalScrollView

    // Boton regresar
    private lateinit var backBtn: ImageView

    // Tarjetas dentro de la vista de mapas
    lateinit var deviceDetailCard: LinearLayout
    /**
     * displayMobileInfoEvent fills the plate, address and speed views with eventUser values; the
     * speed is shown as the raw text.
     */
    lateinit var devicePlate: TextView
    lateinit var deviceLocation: TextView
    lateinit var deviceSpeedValue: TextView
    lateinit var viewSensorContainer: LinearLayout
    lateinit var emptySensorView: LinearLayout
    lateinit var viewDataDeploy: LinearLayout
    lateinit var bgSpeedValue: LinearLayout

    // Viewmodels
    lateinit var loginViewModel: LoginViewModel
    /**
     * All five view models come from ViewModelProvider(this) in onCreate, so they are scoped to
     * this activity and kept across configuration changes.
     */
    lateinit var mapsViewModel: MapsViewModel
    lateinit var devicesViewModel: DevicesViewModel
    lateinit var commandsViewModel: CommandsViewModel
    /**
     * Holds an EventsViewModel.
     */
    lateinit var utilsViewModel: EventsViewModel

    // BOTONES DE OPCIONES EN EL MAPA
    // Night box
    lateinit var nightBox: LinearLayout
    /**
     * Box and label pairs for the night, traffic and satellite options. loadMapOptionsPref sets
     * the three flags and then hands the activity to MapOptionsApplier.
     */
    lateinit var nightLabel: TextView
    // Traffic box
    lateinit var trafficBox: LinearLayout
    lateinit var trafficLabel: TextView
    // Satellite box
    lateinit var satelliteBox: LinearLayout
    lateinit var satelliteLabel: TextView

    /**
     * One dialog is shared by all loaders. Each shows it only if it is not already showing and
     * hides it on finish, error or failure. onStop also hides it, so it does not stay up over a
     * stopped activity.
     */
    lateinit var progress: AlertDialog
    /**
     * Views, view models and the progress dialog are all set before getMapAsync, so onMapReady and
     * the loaders it starts find them in place. setUpGClient comes last, and its connection drives
     * the permission and GPS-settings chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)

        contextApp = AppSpace.instanceApp
        supportActionBar?.hide()
        mHandler = Handler(Looper.getMainLooper())

        viewButtons = findViewById(R.id.view_buttons)
        mBtnMenu = findViewById(R.id.btn_menu)
        mBtnCenterMap = findViewById(R.id.btn_map_center)
        // This id and several card view ids below come from the com.co.melrevio.innovatech R
        // class, not from the app's own R.
        backBtn = findViewById(com.co.melrevio.innovatech.R.id.backNav)

            backBtn.setOnClickListener{
                finish()
            }

        // Each branch repeats the loader for its mode, so this button refreshes data as well as
        // recentering. Only the single-vehicle branch moves the camera directly, to the stored
        // coordinates at zoom 16. Until onMapReady sets TYPE_MAP_VARIABLE it is 0, and a press
        // then runs whichever branch, if any, has that constant value.
        mBtnCenterMap.setOnClickListener{
            when(TYPE_MAP_VARIABLE){
                Constants.TYPE_MAP_DEVICE_ALL -> {
                    requestDataMobileConsoleCluster()
                }
                Constants.TYPE_MAP_DEVICES_FLEET -> {
                    requestDataMobileConsoleFleetCluster(fleetId)
                }
                Constants.TYPE_MAP_DEVICE_ONE_SELECT -> {
                    var tmpLocation = LatLng(dataMobileDeviceDetail.latitude.toDouble(), dataMobileDeviceDetail.longitude.toDouble())
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(tmpLocation, 16f))
                    Log.e("ONE_SELECT", "$tmpLocation")
                }
                Constants.TYPE_MAP_DEVICE_SELECT_HST -> {
                    readHstForPointId(pointHstId)
                }
                Constants.TYPE_MAP_DEVICE_EVENT -> {
                    // eventUser is lateinit and is set only by onResponseEventsByUser, so this
                    // branch needs a completed event response.
                    drawMarkerEventUser(eventUser)
                }
                Constants.TYPE_MAP_DEVICE_EVENT_NOTIFICATION -> {
                    requestGetEventsByUser(eventId.toInt())
                }
            }
        }

        // Views of the detail card. The event path fills them through displayMobileInfoEvent, and
        // the single-vehicle path hands the activity to MobileInformationAsync.
        deviceDetailCard = findViewById(R.id.vehicle_detail_card)
        devicePlate = findViewById(com.co.melrevio.innovatech.R.id.textPlate)
        deviceLocation = findViewById(com.co.melrevio.innovatech.R.id.textLocation)
        deviceSpeedValue = findViewById(com.co.melrevio.innovatech.R.id.speed_value)
        viewSensorContainer = findViewById(com.co.melrevio.innovatech.R.id.device_sensors_container)
        emptySensorView = findViewById(com.co.melrevio.innovatech.R.id.empty_sensor_view)
        viewDataDeploy = findViewById(com.co.melrevio.innovatech.R.id.view_data_deploy)
        viewNavigation = findViewById(R.id.view_navigation)
        bgSpeedValue = findViewById(com.co.melrevio.innovatech.R.id.background_speed_value)

        nightBox = findViewById(R.id.night_box)
        nightLabel = findViewById(R.id.label_night)
        trafficBox = findViewById(R.id.traffic_box)
        trafficLabel = findViewById(R.id.label_traffic_btn)
        satelliteBox = findViewById(R.id.satellite_box)
        satelliteLabel = findViewById(R.id.label_satellite)

        // The view models are created before any listener or loader that uses them can run.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mapsViewModel = ViewModelProvider(this).get(MapsViewModel::class.java)
        devicesViewModel = ViewModelProvider(this).get(DevicesViewModel::class.java)
        commandsViewModel = ViewModelProvider(this).get(CommandsViewModel::class.java)
        utilsViewModel = ViewModelProvider(this).get(EventsViewModel::class.java)

        // Evento regresar a Home
        mBtnMenu.setOnClickListener(ShownMapOptionsClickListener(this))

        // Obtengo la autorización guardada
        doAsync {
            // The token rows are loaded off the main thread. Loaders that reload auth themselves
            // do not depend on this, but requestAvailableCommands reads the field as it stands.
            auth = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()
            Utils().printLog("Token guardado en DB")
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The dialog shows at once and stays up until a loader hides it. If onMapReady starts no
        // loader, nothing hides it before onStop.
        progress = MessageFactory().setProgressDialogNoText(this)
        if (!progress.isShowing){
            Log.e("ON_RESUME_MAPS", "progress")
            progress.show()
        }

        // getMapAsync hands the map to onMapReady on the main thread, and the mode is read from
        // the intent there.
        val mapFragment = getSupportFragmentManager().findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        /** BOTONES DE OPCION EN LA PARTE SUPERIOR */
        // Eventos para los botones de opcion en el map
        // Activa o desactiva transito
        findViewById<ImageView>(R.id.btn_traffic)
            .setOnClickListener(TrafficToggleClickListener(this))

        // Habilita o desabilita el modo noche
        findViewById<ImageView>(R.id.btn_night_map)
            .setOnClickListener(DarkToggleClickListener(this))

        // Habilita o desabilita la vista satelital
        findViewById<ImageView>(R.id.btn_satellite_map)
            .setOnClickListener(SatelliteToggleClickListener(this))

        // Integración con Waze
        findViewById<ImageView>(R.id.btn_waze)
            .setOnClickListener{
                // The destination is the stored detail position. In the event modes that position
                // is the event's coordinates, copied in by requestGetEventsByUser.
                val location = LatLng(dataMobileDeviceDetail.latitude.toDouble(), dataMobileDeviceDetail.longitude.toDouble())
                Utils().launchWaze(this, location)
            }

        // Integración con google maps para abrir navegacion
        findViewById<ImageView>(R.id.btn_google_maps)
            .setOnClickListener {
                // The user's current position is the start and the vehicle is the destination. The
                // !! on the next line throws if getLocation returns null.
                val myLocation  = contextApp.getLocation(this)
                val mLocationMe = LatLng(myLocation!!.latitude, myLocation.longitude)
                val unitLocation = LatLng(dataMobileDeviceDetail.latitude.toDouble(), dataMobileDeviceDetail.longitude.toDouble())

                Utils().launchGoogleMaps(this, mLocationMe, unitLocation)
            }

        // Ocultar el la vista de opciones de mapa
        findViewById<ImageView>(R.id.close_map_options)
            .setOnClickListener {
                // Hides the options panel and clears isShownMapOptions, so the flag matches what
                // is on screen.
                viewNavigation.visibility = View.GONE
                isShownMapOptions = false
            }

        // Lanza ventana de ruta
        findViewById<LinearLayout>(R.id.btn_journey)
            .setOnClickListener {
                // The journey, history and command buttons all follow one rule: in the event modes
                // the id and plate come from eventUser, otherwise from dataMobileDeviceDetail.
                if (isEventUser) {
                    // TODO validar si tiene plan o no tiene plan con peticion via web service
                    startActivityJourney(eventUser.emuMobileID.toString(), eventUser.VEH_LCNS)
                }else{
                    startActivityJourney(dataMobileDeviceDetail.vehId, dataMobileDeviceDetail.vehPlate)
                }
            }

        // Lanza ventana de histórico
        findViewById<LinearLayout>(R.id.btn_histories)
            .setOnClickListener {
                if (isEventUser) {
                    // TODO validar si tiene plan o no tiene plan con peticion via web service
                    startActivityHistory(eventUser.emuMobileID.toString(), eventUser.VEH_LCNS)
                }else{
                    startActivityHistory(dataMobileDeviceDetail.vehId, dataMobileDeviceDetail.vehPlate)
                }
            }

        // Lanza ventana de comandos
        findViewById<LinearLayout>(R.id.btn_commands)
            .setOnClickListener {
                if (isEventUser) {
                    startActivityCommands(eventUser.emuMobileID.toString(), eventUser.VEH_LCNS)
                }else{
                    startActivityCommands(dataMobileDeviceDetail.vehId, dataMobileDeviceDetail.vehPlate)
                }
            }

        // Building and connecting the client here makes onConnected fire later, and that starts
        // the permission check.
        setUpGClient()
    }

    /**
     * Whether the options panel is open. The close button resets it to false.
     */
    var isShownMapOptions   = false
    /**
     * These three flags default to false until loadMapOptionsPref reads the stored preferences,
     * which also default to false when no value was saved.
     */
    var isTraffic           = false
    var isDark              = false
    var isSatelliteView     = false
    /**
     * The three flags are written by the toggle listeners. MapOptionsApplier applies them to the
     * map and to their three option boxes.
     */
    private fun loadMapOptionsPref(){
        isTraffic = ManagerPreferences().getBoolean(this, "TRAFFIC_ENABLE_PREF", false)
        isDark = ManagerPreferences().getBoolean(this, "NIGHT_ENABLE_PREF", false)
        isSatelliteView = ManagerPreferences().getBoolean(this, "SATELLITE_ENABLE_PREF", false)

        // MapOptionsApplier runs on a doAsync background thread and receives the activity, so it
        // sees the three flags just read.
        doAsync(task = MapOptionsApplier(this))
    }

    /** Abrir modulo de MIS RUTAS */
    private fun startActivityJourney(vehId: String, vehPlate: String ){
        // The plate goes under VEHICLE_PLATE_HST_SELECT, the same key the history launch uses.
        val nextView = Intent(this, CourseListActivity::class.java).apply {
            putExtra("VEHICLE_ID_SELECT"            , vehId     )
            putExtra("VEHICLE_PLATE_HST_SELECT"     , vehPlate  )
        }
        startActivity(nextView)
    }

    /** Abrir modulo de HSTORICO */
    private fun startActivityHistory(vehId: String, vehPlate: String ){
        // VEHICLE_NAME_HST_SELECT also carries the vehicle id, the same value as
        // VEHICLE_ID_HST_SELECT.
        val nextView = Intent(this, HistoricalActivity::class.java).apply {
            putExtra("VEHICLE_ID_HST_SELECT"        , vehId     )
            putExtra("VEHICLE_PLATE_HST_SELECT"     , vehPlate  )
            putExtra("VEHICLE_NAME_HST_SELECT"      , vehId)
        }
        startActivity(nextView)
    }

    /** Abrir modulo de COMANDOS */
    private fun startActivityCommands(vehId: String, vehPlate: String ){
        val nextView = Intent(this, CommandsActivity::class.java).apply {
            // Every launch from this screen sends 0 as TYPE_START_COMMAND_ACTIVITY.
            putExtra("TYPE_START_COMMAND_ACTIVITY"     , 0    )
            putExtra("VEHICLE_PLATE_COMMANDS_ACTIVITY"  , vehPlate   )
            putExtra("VEHICLE_ID_COMMANDS_ACTIVITY"     , vehId      )
        }
        startActivity(nextView)
    }

    /**
     * Re-arms polling only if a runnable exists. removeCallbacks first keeps at most one pending
     * post. The first refresh after returning comes 30 seconds later, not at once.
     */
    override fun onStart() {
        super.onStart()
        if (mRunnable != null){
            mHandler.removeCallbacks(mRunnable!!)
            mHandler.postDelayed(mRunnable!!, 30 * 1000L)
        }
    }

    /**
     * Cancels the pending poll so no refreshes run while the activity is hidden, but keeps the
     * runnable for onStart. Then it hides the dialog if it is showing.
     */
    override fun onStop() {
        super.onStop()
        if (mRunnable != null){
            mHandler.removeCallbacks(mRunnable!!)
        }

        if (progress.isShowing){
            progress.dismiss()
        }
    }

    /**
     * enableAutoManage ties the client to this activity's lifecycle under client id 0 and sends
     * unresolved connection failures to onConnectionFailed.
     */
    @Synchronized
    private fun setUpGClient() {
        googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, 0, this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        googleApiClient!!.connect()
    }

    /**
     * Up navigation does the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The mode is read in two passes: first the notification extra "type" ("6" opens one vehicle,
     * "3" opens an event id), then the TYPE_MAP_DEVICE int, which getInt reads as 0 when it is
     * missing. If both match, the second pass overwrites TYPE_MAP_VARIABLE and starts a second
     * loader. With no extras, nothing loads.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Called right after mMap is assigned, because the option flags are applied to the map.
        loadMapOptionsPref()

        val intent = intent
        val extras = intent.extras

        if (extras != null) {
            // Se obtiene de la notificación un tipo de acción al vehículo
            var value       = extras.getString("type")
            Log.e("MapsActivity:", "BUNDLE NOTIFICATION type: $value")
            // Same setup as the TYPE_MAP_DEVICE_ONE_SELECT branch below, except that
            // oneDeviceSelect stays false. Without a vehId extra nothing is loaded.
            if (value == "6"){
                // Se obtiene del payload de la notificación el vehId del vehículo
                val valueVehId  = extras.getString("vehId")
                Log.e("MapsActivity:", "BUNDLE NOTIFICATION vehId: $valueVehId")

                if (valueVehId != null){
                    TYPE_MAP_VARIABLE = Constants.TYPE_MAP_DEVICE_ONE_SELECT
                    dataMobileDeviceDetail.vehId = valueVehId

                    viewButtons.visibility = View.VISIBLE

                    // Draws the cached position now, then starts the 30-second polling loop.
                    requestDataMobileLocationCache(valueVehId, 3)
                    runRequestDataMobileSelectedDetail()
                }
            }

            else if (value == "3") {
                // Set before the request is sent, so the journey, history and command buttons use
                // eventUser from now on.
                isEventUser = true
                // Se abre desde la notificación con EventId
                // Ocultar los botones de Móviles
                findViewById<LinearLayout>(R.id.view_btn_actions).visibility = View.GONE

                val string = extras.getString("eventid")
                if (string != null) {
                    TYPE_MAP_VARIABLE = Constants.TYPE_MAP_DEVICE_EVENT_NOTIFICATION
                    eventId = string
                    Log.e("MapsActivity:", "BUNDLE NOTIFICATION eventid: $string")
                    // toInt throws NumberFormatException if the eventid extra is not a whole
                    // number.
                    requestGetEventsByUser(string.toInt())
                }
            }

            // TODO verificar si se pueden colapsar los intent.extras.get(x)

            // Se obtiene el tipo de mapa
            Log.e("MapsActivity:", "TYPE MAp: " + extras.getInt("TYPE_MAP_DEVICE"))

            // Each branch records its mode for the center button, shows or hides the navigation
            // and action views, and starts one loader.
            when(extras.getInt("TYPE_MAP_DEVICE")){

                // Ver todos los dispositivos juntos
                Constants.TYPE_MAP_DEVICE_ALL -> {
                    TYPE_MAP_VARIABLE = Constants.TYPE_MAP_DEVICE_ALL
                    // Ocultar opciones de navegación
                    findViewById<LinearLayout>(R.id.view_navigate_with).visibility = View.GONE
                    viewButtons.visibility = View.GONE

                    // Se cambia el título de la actividad
                    findViewById<TextView>(R.id.maps_activity_title).text = getString(R.string.all_devices_title)
                    // The devices reach setUpClusterer through the view model callback in
                    // requestDataMobileConsoleCluster.
                    requestDataMobileConsoleCluster()
                }
                // Ver todos los dispositivos de una flota
                Constants.TYPE_MAP_DEVICES_FLEET -> {
                    TYPE_MAP_VARIABLE = Constants.TYPE_MAP_DEVICES_FLEET
                    // Ocultar opciones de navegación
                    findViewById<LinearLayout>(R.id.view_navigate_with).visibility = View.GONE
                    viewButtons.visibility = View.GONE

                    // Se cambia el título de la actividad
                    val fleetName = extras.getString("FLEET_NAME_SELECT")
                    // If FLEET_NAME_SELECT is missing, the title becomes null, which a TextView
                    // shows as empty.
                    findViewById<TextView>(R.id.maps_activity_title).text = fleetName

                    // Mostrar todos los vehículos de una flota, viene con el ID
                    val fleetSelect = extras.getString("FLEET_ID_SELECT")
                    Log.e("MapsActivity:", "FLEET_ID_SELECT: $fleetSelect")
                    // Without a fleet id no request is sent, and fleetId stays empty.
                    if (fleetSelect != null){
                        fleetId = fleetSelect
                        requestDataMobileConsoleFleetCluster(fleetSelect)
                    }
                }

                // ========== Vehículo específico ===========
                Constants.TYPE_MAP_DEVICE_ONE_SELECT -> { // Mostrando la vehículo seleccionado
                    TYPE_MAP_VARIABLE = Constants.TYPE_MAP_DEVICE_ONE_SELECT
                    oneDeviceSelect = true
                    // VEHICLE_ID_SELECT is required in this mode. The !! throws
                    // NullPointerException if it is missing.
                    val vehiculeId = extras.getString("VEHICLE_ID_SELECT")!!
                    Log.e("MapsActivity:", "VEHICLE_ID_SELECT: $vehiculeId")

                    dataMobileDeviceDetail.vehId = vehiculeId
                    viewButtons.visibility = View.VISIBLE

                    // Display type 3 is passed, the same value the notification branch and the
                    // polling runnable use.
                    requestDataMobileLocationCache(vehiculeId, 3)
                    runRequestDataMobileSelectedDetail()
                }

                Constants.TYPE_MAP_DEVICE_SELECT_HST -> { // historica
                    TYPE_MAP_VARIABLE = Constants.TYPE_MAP_DEVICE_SELECT_HST
                    // In mode 4 the VEHICLE_ID_SELECT extra carries a history point id. It selects
                    // the stored history row with that _ID.
                    val splitVehiculeId = extras.getString("VEHICLE_ID_SELECT")
                    Log.e("MapsActivity:", "POINT_ID_SELECT_HST: $splitVehiculeId")

                    // Without the extra nothing is read, and pointHstId stays empty.
                    if (splitVehiculeId != null){
                        pointHstId = splitVehiculeId
                        readHstForPointId(splitVehiculeId)
                    }
                }

                Constants.TYPE_MAP_DEVICE_EVENT -> { // Socio
                    TYPE_MAP_VARIABLE = Constants.TYPE_MAP_DEVICE_EVENT
                    isEventUser = true
                    emuId = extras.getInt("POINT_EVENT_USER_EMU_ID")
                    Log.e("MapsActivity:", "POINT_EVENT_USER_EMU_ID: $emuId")
                    // The emu id is sent where RequestGetEventsByUser takes its event id.
                    requestGetEventsByUser(emuId)
                    findViewById<LinearLayout>(R.id.view_btn_actions).visibility = View.GONE
                }

                Constants.TYPE_MAP_DEVICE_EVENT_NOTIFICATION -> { // Flota socio
                    TYPE_MAP_VARIABLE = Constants.TYPE_MAP_DEVICE_EVENT_NOTIFICATION
                    isEventUser = true

                    // Ocultar los botones de Dispositivos
                    findViewById<LinearLayout>(R.id.view_btn_actions).visibility = View.GONE

                    val pointEventId = extras.getString("POINT_EVENT_ID")
                    if (pointEventId != null){
                        eventId = pointEventId
                        Log.e("MapsActivity:", "POINT_EVENT_ID: $pointEventId")
                        // Same parsing as the eventid notification branch: the extra must be a
                        // whole number.
                        requestGetEventsByUser(pointEventId.toInt())
                    }
                }
            }
        }
    }

    /**
     * Callers pass a code that names the failed request and, for the fleet reload, its fleet id.
     * Both go to LoginUpdateListener together with this activity.
     */
    fun getLoginUpdate(update: Int, fleetId: String){
        loginViewModel.getLogin(update, LoginUpdateListener(this, fleetId))
    }

    /** Comandos disponibles para cada unidad */
    fun requestAvailableCommands(){
        // Reads auth as it is now, on the caller's thread. If a loader has just reset auth to an
        // empty list, auth[0] throws IndexOutOfBoundsException.
        val authObjX        = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)
        val availableReq    = RequestGetAvailableCommands(authObjX, dataMobileDeviceDetail.vehId, "1")

        // On success the response list is only stored; no view is refreshed.
        commandsViewModel.getAvailableCommandsApp(availableReq, object : CommandsRepository.OnListenerAvailableCommands{
            override fun onResponseSuccessFullAvailableCommands(response: ArrayList<AvailableCommands>) {
                // Array de comandos disponibles para la unidad seleccionada
                arrayCommands = response
            }

            override fun onResponseErrorAvailableCommands(error: Int, message: String) {
                when(error){
                    // This activity is not finished on 201, so it stays on the back stack under
                    // the login screen that is opened.
                    201 -> {
                        // Token de usuario inválido. Iniciar nuevamente sesión.
                        // Token inválido por eso se redirige al login principal
                        ManagerPreferences().putBoolean(this@MapsActivity, "INIT_SESSION", false)
                        val activity = contextApp.currentActivity

                        if (activity is MainSpaceActivity) {
                            activity.finish()
                        }

                        val intentBaseSpace = Intent(this@MapsActivity, LoginSpaceActivity::class.java)
                        val intentBase = Intent(this@MapsActivity, LoginBaseActivity::class.java)

                        if (Utils().isSpace()){
                            startActivity(intentBaseSpace)
                        } else{
                            startActivity(intentBase)
                        }
                    }
                    // Passes REQUEST_AVAILABLE_COMMANDS so getLoginUpdate knows which request
                    // failed. The commands request itself is not repeated here.
                    203 -> {
                        // La autenticación de token ha caducado. Iniciar sesión para actualizar el token
                        // Token expirado - Se debe actualizar el token
                        getLoginUpdate(Constants.REQUEST_AVAILABLE_COMMANDS, "")
                    }
                    else -> {
                        // Para otro tipo de error
                        Utils().printLog(message)
                    }
                }
            }
        })
    }

    /** Obtener la información del dispositivo remoto */
    fun requestDataMobileConsoleDeviceDetail(vehId: String, displayType: Int){
        // Cleared before the reload, so any other code reading auth before the DAO query returns
        // sees an empty list.
        auth = ArrayList()

        // Obtengo la autorización guardada
        doAsync {
            auth = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()

            val authObjX = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)

            val consoleDevicesRequest = RequestGetDataMobileDeviceDetail(authObjX, vehId)

            // Checked on the worker thread, but shown through runOnUiThread because a dialog must
            // be shown on the UI thread.
            if (!progress.isShowing){
                Log.e("ON_RESUME_MAPS", "progress")
                runOnUiThread { progress.show() }
            }

            // onSuccess draws whatever dataMobileDeviceDetail holds, so it depends on
            // onResponseDataMobileDeviceDetail having already stored the response.
            mapsViewModel.getDataMobileDeviceDetail(consoleDevicesRequest, object : MapsRepository.OnListenerDataMobileDeviceDetail{

                override fun onResponseDataMobileDeviceDetail(response: DataMobileDeviceDetail) {
                    dataMobileDeviceDetail = response
                }

                // Hides the dialog without checking isShowing, then draws with the display type
                // this method was given.
                override fun onSuccess() {
                    progress.dismiss()
                    displayCurrentMobileMap(dataMobileDeviceDetail, displayType)
                }

                override fun onFinish() {
                    if (progress.isShowing){
                        progress.dismiss()
                    }
                }

                override fun onResponseError(error: Int, message: String) {
                    // 201 means the token is invalid. The session flag is cleared,
                    // MainSpaceActivity is closed if it is current, and the login screen for the
                    // current variant is opened. 203 means the token expired and is refreshed in
                    // place through getLoginUpdate.
                    when(error){
                        201 -> {
                            // Token inválido. Unauthorized
                            progress.dismiss()
                            ManagerPreferences().putBoolean(this@MapsActivity, "INIT_SESSION", false)
                            val activity = contextApp.currentActivity

                            if (activity is MainSpaceActivity) {
                                activity.finish()
                            }

                            val intentBaseSpace = Intent(this@MapsActivity, LoginSpaceActivity::class.java)
                            val intentBase = Intent(this@MapsActivity, LoginBaseActivity::class.java)

                            if (Utils().isSpace()){
                                startActivity(intentBaseSpace)
                            } else{
                                startActivity(intentBase)
                            }
                        }
                        203 -> {
                            // El token ha expirado
                            progress.dismiss()
                            // Token expirado - Se debe actualizar el token
                            getLoginUpdate(3, "")
                        }
                        else -> {
                            Utils().printLog(message)
                        }
                    }
                }

                // A network or parse failure only logs. The map keeps what it showed before.
                override fun onFailure(message: String?) {
                    if (progress.isShowing){
                        progress.dismiss()
                    }
                    Utils().printLog(message.toString())
                }
            })
        }
    }

    // Obtiene la ubicación mas reciente en memoria caché
    fun requestDataMobileLocationCache(vehId: String, displayType: Int){
        // Returns at once. RequestDataMobileLocationCacheAsync gets the activity, the vehicle id
        // and the display type, and runs on a doAsync background thread.
        doAsync(task = RequestDataMobileLocationCacheAsync(this, vehId, displayType))
    }

    // Actualizar la información para la variable dataMobileDeviceDetail
    fun updateCurrentMobile(response: DataMobileDeviceDetail){
        // Replaces the shared reference instead of copying fields, so code that still holds the
        // old object keeps seeing its old values.
        dataMobileDeviceDetail = response
    }

    // Pintar la ubicación actual
    fun displayCurrentMobileMap(dataMobileDeviceDetail: DataMobileDeviceDetail, displayType: Int){
        // The parameter shadows the field, so the task draws the object passed in even if the
        // field is replaced before the task runs.
        doAsync(task = CurrentMobileMapAsync(this, dataMobileDeviceDetail, displayType))
    }

    /**
     * Starts false. While it is true, each polling tick also redraws the detail card from the
     * current dataMobileDeviceDetail.
     */
    var singleDetailCardShown = false

    /** Mostrar información en la tarjeta del móvil */
    fun displayMobileInformation(dataMobileDeviceDetail: DataMobileDeviceDetail){
        // MobileInformationAsync receives the activity and the given detail object on a doAsync
        // background thread.
        doAsync(task = MobileInformationAsync(this, dataMobileDeviceDetail))
    }

    // HISTORICAS
    private fun readHstForPointId(pointID: String){
        // Reads the stored history point whose _ID is pointID and marks it on the map.
        doAsync(task = ReadHstForPointIdTask(this, pointID))
    }

    /**
     * Loads the stored event-user record by emu id. Unlike drawMarkerEventUser it does not open the
     * event card until the marker is tapped.
     */
    private fun drawMarkerEventUserId(emuID: Int){
        // EventUserIdMarkerAsync receives the activity and the id. The two event callers pass
        // either the intent's emuId or the response's emuID.
        doAsync(task = EventUserIdMarkerAsync(this, emuID))
    }

    // Tarjeta el los event user
    fun drawMarkerEventUser(eventUsr: EventsUser){
        // requestGetEventsByUser passes the response it has just stored in eventUser.
        doAsync(task = EventUserMarkerAsync(this, eventUsr))
    }

    // Tarjeta el los event user
    fun displayMobileInfoEvent(){
        // Reads the lateinit eventUser, so it may run only after an event response has set it. It
        // changes views directly, so it must run on the UI thread.
        deviceDetailCard.visibility = View.VISIBLE

        devicePlate.text        = eventUser.VEH_LCNS
        deviceLocation.text     = eventUser.emuLocation
        deviceSpeedValue.text   = eventUser.emuSpeed

        // msgChild is looked up twice: once to show it and once to set the event name.
        findViewById<TextView>(R.id.msgChild)
            .visibility = View.VISIBLE

        findViewById<TextView>(R.id.msgChild)
            .text = eventUser.emuEventName

        // Deploy
        viewDataDeploy.visibility = View.VISIBLE

        emptySensorView.visibility = View.GONE
    }

    private fun activeGoogleMaps(){
        val latitude      = deviceSelect.latitude
        val longitude     = deviceSelect.longitude

        // Builds a geo: URI from the device coordinates with zoom 19 and the plate, limited to the
        // Google Maps package. The block below runs only when an app resolves that intent.
        val gmmIntentUri = Uri.parse("geo:$latitude,$longitude?z=19?q=${deviceSelect.VEH_LCNS}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(packageManager) != null) {
            val intentBaseSpace = Intent(this@MapsActivity, LoginSpaceActivity::class.java)
            val intentBase = Intent(this@MapsActivity, LoginBaseActivity::class.java)

            if (Utils().isSpace()){
                startActivity(intentBaseSpace)
            } else{
                startActivity(intentBase)
            }
        }
    }

    private fun activeMapWaze(){
        try {
            val latitude      = deviceSelect.latitude
            val longitude     = deviceSelect.longitude
            val selectedMobilName = deviceSelect.VEH_LCNS
            val wazeUrl = "https://waze.com/ul?ll=$latitude,$longitude&z=16"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(wazeUrl)))
        } catch (ex: ActivityNotFoundException) {
            // If no app handles the https link, ActivityNotFoundException is caught and the store
            // page for Waze opens instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze")))
        }
    }

    /**
     * Null until setUpGClient builds it. getMyLocation checks both that it exists and that it is
     * connected before using it.
     */
    private var googleApiClient : GoogleApiClient? = null
    /**
     * The connection is the trigger for the permission check, because getMyLocation does nothing
     * without a connected client.
     */
    override fun onConnected(p0: Bundle?) {
        requestGetAccountsPermission()
        Utils().printLog("onConnected $p0")
    }

    override fun onConnectionSuspended(p0: Int) {
        Utils().printLog("onConnectionSuspended $p0")
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
        Utils().printLog("onConnectionFailed $p0")
    }

    /**
     * If any one of the three permissions is missing, all three are requested together under
     * REQUEST_CHECK_SETTINGS_GPS. Only when all are granted does it go straight to getMyLocation.
     */
    private fun requestGetAccountsPermission(){
        if (
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
        ){
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE),
                REQUEST_CHECK_SETTINGS_GPS
            )
        }
        else {
            getMyLocation()
        }
    }


    /**
     * Only grantResults[0], the READ_PHONE_STATE result, decides whether getMyLocation runs; the
     * location and call results are not checked.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getMyLocation()
            }
            else {
                // The explanation dialog appears only while the system still allows asking for
                // phone state or location. "Permitir" asks again, so the cycle repeats until the
                // user grants or refuses for good. With no rationale allowed, nothing else
                // happens.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        android.Manifest.permission.READ_PHONE_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    // Show an explanation to the user *asynchronously*
                    android.app.AlertDialog.Builder(this)
                        .setTitle(resources.getString(R.string.tittle_permission))
                        .setMessage(resources.getString(R.string.permissions_necessary))
                        .setPositiveButton(
                            "Permitir"
                        ) { _, _ -> requestGetAccountsPermission() }
                        .setNegativeButton(
                            "Rechazar"
                        ) { _, _ ->
                            Toast.makeText(
                                this,
                                R.string.permissions_not_granted,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Result of the settings dialog started in getMyLocation. Accepting checks the settings again;
     * declining closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CHECK_SETTINGS_GPS) {
            when (resultCode) {
                 Activity.RESULT_OK ->{
                     // All required changes were successfully made
                    getMyLocation()
                }
                Activity.RESULT_CANCELED -> {
                    // The user was asked to change settings, but chose not to
                    finish()
                }
            }
        }
    }

    // Función agregar unidades al mapa
    fun requestDataMobileConsoleCluster(){
        // The tokens are loaded into a local list and AuthObjX is built from that, not from the
        // shared field. An empty table still throws at tokens[0].
        contextApp = AppSpace.instanceApp
        auth = ArrayList()

        // Obtengo la autorización guardada
        doAsync {
            val tokens = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()
            auth = tokens
            val authObjX = AuthObjX(tokens[0].expirationDate, tokens[0].sign, tokens[0].token)

            val allDataEmeterLocationRequest    = RequestGetAllDataEmeterLocation(authObjX)
            if (!progress.isShowing){
                Log.e("ON_RESUME_MAPS", "progress")
                runOnUiThread { progress.show() }
            }
            // The device list goes to setUpClusterer. onSuccess does nothing and onFinish hides
            // the dialog.
            mapsViewModel.getAllDataEmeterLocation(allDataEmeterLocationRequest, object : MapsRepository.OnListenerAllDataEmeterLocation{
                override fun onResponseAllDataEmeterLocation(response: ArrayList<DataMobileDevice>) {
                    setUpClusterer(response)
                }
                override fun onSuccess() {
                }

                override fun onFinish() {
                    if (progress.isShowing){
                        progress.dismiss()
                    }
                }

                // The map is cleared only if the dialog was still showing. An error that arrives
                // after onFinish has hidden it leaves the old markers in place.
                override fun onResponseError(error: Int, message: String) {
                    if(progress.isShowing){
                        mMap.clear()
                        progress.dismiss()
                    }
                    when(error){
                        201 -> {
                            // Token inválido. Unauthorized
                            ManagerPreferences().putBoolean(this@MapsActivity, "INIT_SESSION", false)
                            val activity = contextApp.currentActivity

                            if (activity is MainSpaceActivity) {
                                activity.finish()
                            }

                            val intentBaseSpace = Intent(this@MapsActivity, LoginSpaceActivity::class.java)
                            val intentBase = Intent(this@MapsActivity, LoginBaseActivity::class.java)

                            if (Utils().isSpace()){
                                startActivity(intentBaseSpace)
                            } else{
                                startActivity(intentBase)
                            }
                        }
                        203 -> {
                            // El token ha expirado
                            // Token expirado - Se debe actualizar el token
                            getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICES_ALL_CLUSTER, "")
                        }
                        else -> {
                            Utils().printLog(message)
                        }
                    }
                }

                override fun onFailure(message: String?) {
                    // Hides the dialog without checking isShowing and logs the message. The map is
                    // not cleared.
                    progress.dismiss()
                    Utils().printLog(message.toString())
                }
            })
        }
    }

    // Función agregar unidades de forma independiente al mapa según la fleetId
    internal fun requestDataMobileConsoleFleetCluster(fleetId: String){
        contextApp = AppSpace.instanceApp
        auth = ArrayList()

        // Obtengo la autorización guardada
        doAsync {
            val tokens = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()
            auth = tokens
            val authObjX = AuthObjX(tokens[0].expirationDate, tokens[0].sign, tokens[0].token)

            val fleetDataEmeterLocationRequest    = RequestGetFleetDataEmeterLocation(authObjX, fleetId)

            if (!progress.isShowing){
                Log.e("ON_RESUME_MAPS", "progress")
                runOnUiThread { progress.show() }
            }

            mapsViewModel.getFleetDataEmeterLocation(fleetDataEmeterLocationRequest, object : MapsRepository.OnListenerFleetDataEmeterLocation{
                override fun onResponseFleetDataEmeterLocation(response: ArrayList<DataMobileDevice>) {
                    setUpClusterer(response)
                }

                override fun onSuccess() {
                }

                override fun onFinish() {
                    if (progress.isShowing){
                        progress.dismiss()
                    }
                }

                override fun onResponseError(error: Int, message: String) {
                    if(progress.isShowing){
                        mMap.clear()
                        progress.dismiss()
                    }

                    when(error){
                        201 -> {
                            // Token inválido. Unauthorized
                            ManagerPreferences().putBoolean(this@MapsActivity, "INIT_SESSION", false)
                            val activity = contextApp.currentActivity

                            if (activity is MainSpaceActivity) {
                                activity.finish()
                            }

                            val intentBaseSpace = Intent(this@MapsActivity, LoginSpaceActivity::class.java)
                            val intentBase = Intent(this@MapsActivity, LoginBaseActivity::class.java)

                            if (Utils().isSpace()){
                                startActivity(intentBaseSpace)
                            } else{
                                startActivity(intentBase)
                            }
                        }
                        203 -> {
                            // El token ha expirado
                            // Token expirado - Se debe actualizar el token
                            getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICES_FLEET_CLUSTER, fleetId)
                        }
                        else -> {
                            Utils().printLog(message)
                        }
                    }
                }

                override fun onFailure(message: String?) {
                    progress.dismiss()
                    Utils().printLog(message.toString())
                }
            })
        }
    }

    //FUNCION PRINCIPAL CLUSTER
    fun setUpClusterer(listDevices: ArrayList<DataMobileDevice>){
        // Receives the device list from either cluster loader. SetUpClustererAsync gets the
        // activity and the list through doAsync.
        doAsync(task = SetUpClustererAsync(this, listDevices))
    }

    /**
     * Touches mMap and the cluster manager, so it must run on the UI thread with clusterManager
     * already set. It clears every marker on the map, not only the clusters, before adding the
     * devices again.
     */
    fun addItems(listDevices: ArrayList<DataMobileDevice>){
        mMap.clear()
        clusterManager.clearItems()

        // Se excluyen los dispositivos sin coordenadas
        val locationExcl = ArrayList<DataMobileDevice>()
        locationExcl.clear()

        for (y in listDevices){
            // A device is skipped when either coordinate is exactly the text "0". For example, lat
            // "0" with lon "-74.1" is dropped, while "4.6" with "-74.1" is kept; "0.0" is not
            // equal to "0", so it is kept and drawn.
            val latLng      = y.latitude == "0"  || y.longitude == "0"
            if (!latLng){
                locationExcl.add(y)
            }
        }

        // The bounds grow by one point per kept device. If every device was skipped, no point is
        // ever included, so the camera is left as it is, as LatLngBounds.Builder
        // requires at least one point.
        val builder : LatLngBounds.Builder = LatLngBounds.Builder()

        locationExcl.forEach {
            val lat = it.latitude.toDouble()
            val lon = it.longitude.toDouble()

            builder.include(LatLng(lat,lon ))
            val device = DeviceInCluster(lat, lon, it.vehId, it.vehPlate, it.heading)
            clusterManager.addItem(device)
        }

        // Reclusters even when no device was kept, so the cleared set is rendered and the old
        // clusters disappear.
        clusterManager.cluster()

        if (locationExcl.isEmpty()){
            // Returns before builder.build(), which throws IllegalStateException when no point was
            // included. The dialog is hidden on this path too.
            progress.dismiss()
            return
        }

        val bounds              = builder.build()
        // The viewport is the whole display size in pixels, with 100 px padding on each side. On a
        // 1080x2340 screen, for example, the devices are fitted into 880x2140 px.
        val currentDisplay: Display =  windowManager.defaultDisplay
        val dm: Point               = Point()
        currentDisplay.getSize(dm)
        val width               = dm.x
        val height              = dm.y

        // Centrar el mapa en todos los dispositivos
        progress.dismiss()
        // The dialog is hidden just before the camera animation starts.
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, 100))
    }

    // Esta clase se encarga de personalizar la vista del cluster
    inner class CustomClusterRender(context: Context, map: GoogleMap,
        cManager: ClusterManager<DeviceInCluster>) : DefaultClusterRenderer<DeviceInCluster>(context,
        map, cManager) {

        /**
         * Single devices get the red arrow icon, rotated by heading and drawn flat, so the arrow
         * turns with the map. heading must parse as a float, or toFloat throws.
         */
        override fun onBeforeClusterItemRendered(item: DeviceInCluster, markerOptions: MarkerOptions) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icons_location_arrow_top_red))
                .rotation(item.heading.toFloat())
                .title(item.getTitle())
                .flat(true)
        }

        override fun onClusterRendered(
            cluster: Cluster<DeviceInCluster>?,
            marker: Marker?
        ) {
            super.onClusterRendered(cluster, marker)
        }

        override fun onClusterItemRendered(
            clusterItem: DeviceInCluster?,
            marker: Marker
        ) {
            super.onClusterItemRendered(clusterItem, marker)
        }

        override fun getBucket(cluster: Cluster<DeviceInCluster>?): Int {
            return super.getBucket(cluster)
        }

        /**
         * Draws the resource at its natural size onto a new ARGB_8888 bitmap, then writes size in
         * bold white 45 px text centred on it. The baseline is the centre minus (descent + ascent)
         * / 2. With ascent -42 and descent 11, it sits 15.5 px below the centre, and toInt
         * truncates that to 15.
         */
        private fun getBitmapFromResource(resId: Int, size: Int): Bitmap {

            val conf: Bitmap.Config = Bitmap.Config.ARGB_8888

            val sourceBmp = BitmapFactory.decodeResource(resources, resId)
            val bitmap = Bitmap.createBitmap(sourceBmp.width, sourceBmp.height, conf)

            val can = Canvas(bitmap)

            val paint = Paint()
            paint.textSize = 45f
            paint.isFakeBoldText = true
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER

            // Draw the image bitmap into the cavas
            can.drawBitmap(BitmapFactory.decodeResource(resources, resId), 0f, 0f, paint);

            // Note that the draw text starts at the bottom of the text, so we move down with the rect height
            can.drawText("${size}", (can.width/2).toFloat(), (can.height/2 -(paint.descent() + paint.ascent())/2).toInt().toFloat(), paint);


            return bitmap

        }

        /**
         * Calls super first, then replaces the icon according to the cluster size. 0 to 8 items
         * use yellow_cluster, 9 to 50 use blue_cluster, and anything larger uses red_cluster. A
         * cluster of 12 devices, for example, gets blue_cluster labelled 12.
         */
        override fun onBeforeClusterRendered(cluster: Cluster<DeviceInCluster>, markerOptions: MarkerOptions) {
            super.onBeforeClusterRendered(cluster, markerOptions)
            //create desired icon here
            when(cluster.size) {
                in 0..8 -> {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromResource(R.drawable.yellow_cluster, cluster.size)))
                }
                in 9..50 -> {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromResource(R.drawable.blue_cluster, cluster.size)))
                }
                else -> {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromResource(R.drawable.red_cluster, cluster.size)))
                }
            }
        }
    }

    //---------------------------------------------------------------------------------------
    private fun getMyLocation(){
        // Does nothing unless the client exists and is connected. It only checks the device's
        // location settings against a 5-second, high-accuracy request; it does not request
        // location updates.
        if(googleApiClient!=null) {
            if (googleApiClient!!.isConnected()) {
                var locationRequest : LocationRequest? = null
                locationRequest = LocationRequest.create()
                    .setInterval(5000)
                    .setFastestInterval(5000)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                var builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                // Lets the settings dialog offer to turn location on without a "never" choice.
                builder.setAlwaysShow(true)
                var result : PendingResult<LocationSettingsResult> =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                    override fun onResult(res: LocationSettingsResult) {
                        var status: Status = res.getStatus()
                        var statusCode = status.getStatusCode()
                        // Only two status codes act. RESOLUTION_REQUIRED shows the system dialog,
                        // whose answer returns to onActivityResult under
                        // REQUEST_CHECK_SETTINGS_GPS. SETTINGS_CHANGE_UNAVAILABLE closes the
                        // screen. SUCCESS and any other code do nothing.
                        when (statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                                // Location settings are not satisfied. Show the user a dialog to
                                // upgrade location settings
                                status.startResolutionForResult(
                                    this@MapsActivity,
                                    REQUEST_CHECK_SETTINGS_GPS
                                )
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                                // Location settings are inadequate, and cannot be fixed here. Dialog not created.
                                finish()
                        }
                    }
                })

            }
        }
    }

    /**
     * Reloads the stored tokens off the main thread, like the other loaders, and builds AuthObjX
     * from the first row.
     */
    private fun requestGetEventsByUser(intEventID: Int){
        doAsync {
            auth = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()
            // intEventID is sent as given, whether the caller passed an event id or the emu id.
            val eventIDObj = RequestGetEventsByUser(AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token), intEventID)
            mapsViewModel.getEventsByUser(eventIDObj, object: MapsRepository.OnListenerEventUser{
                override fun onResponseEventsByUser(response: EventsUser) {
                    // eventUser is stored before the mode checks, because displayMobileInfoEvent
                    // and the marker tasks read it.
                    isEventUser = true
                    eventUser   = response

                    // In mode 6 the marker is redrawn from the stored record when ACCOUNT_TYPE is
                    // 1, using the emu id from the intent, else drawn from the response. In mode 8
                    // it is always drawn, using emuID from the response.
                    if (TYPE_MAP_VARIABLE == Constants.TYPE_MAP_DEVICE_EVENT){
                        // Copies the event-user vehicle id, plate and the event's position into
                        // dataMobileDeviceDetail, so the code paths that read dataMobileDeviceDetail
                        // act on this vehicle where the event happened.
                        dataMobileDeviceDetail.vehId        = eventUser.emuMobileID.toString()
                        dataMobileDeviceDetail.vehPlate     = eventUser.VEH_LCNS.toString()
                        dataMobileDeviceDetail.latitude     = eventUser.emuLat.toString()
                        dataMobileDeviceDetail.longitude    = eventUser.emuLng.toString()

                        // Si tipo de cuenta es 1 corresponde a socio
                        if(ManagerPreferences().getInt(this@MapsActivity, "ACCOUNT_TYPE", 0) == 1){
                            // Volvemos pedir el detalle
                            drawMarkerEventUserId(emuId)
                        } else {
                            // As RequestGetEventsByUserListener does: the event's marker with its info window
                            drawMarkerEventUser(eventUser)
                        }
                    }

                    if (TYPE_MAP_VARIABLE == Constants.TYPE_MAP_DEVICE_EVENT_NOTIFICATION){
                        dataMobileDeviceDetail.vehId        = eventUser.emuMobileID.toString()
                        dataMobileDeviceDetail.vehPlate     = eventUser.VEH_LCNS.toString()
                        dataMobileDeviceDetail.latitude     = eventUser.emuLat.toString()
                        dataMobileDeviceDetail.longitude    = eventUser.emuLng.toString()
                        drawMarkerEventUserId(eventUser.emuID)
                    }

                    // Fills the card from eventUser directly inside this callback, while the
                    // dialog is hidden through runOnUiThread.
                    displayMobileInfoEvent()

                    runOnUiThread {
                        if(progress.isShowing){
                            progress.dismiss()
                        }
                    }
                }

                // Hides the dialog before routing. 201 opens the login screen, and 203 refreshes
                // the token under code 3.
                override fun onResponseError(error: Int, message: String) {
                    if(progress.isShowing){
                        progress.dismiss()
                    }
                    when(error){
                        201 -> {
                            // Token inválido. Unauthorized
                            ManagerPreferences().putBoolean(this@MapsActivity, "INIT_SESSION", false)
                            val activity = contextApp.currentActivity

                            if (activity is MainSpaceActivity) {
                                activity.finish()
                            }

                            val intentBaseSpace = Intent(this@MapsActivity, LoginSpaceActivity::class.java)
                            val intentBase = Intent(this@MapsActivity, LoginBaseActivity::class.java)

                            if (Utils().isSpace()){
                                startActivity(intentBaseSpace)
                            } else{
                                startActivity(intentBase)
                            }
                        }
                        203 -> {
                            // El token ha expirado
                            // Token expirado - Se debe actualizar el token
                            getLoginUpdate(3, "")
                        }
                        else -> {
                            Utils().printLog(message)
                        }
                    }
                }

                override fun onFailure(message: String?) {
                    progress.dismiss()
                    Utils().printLog(message.toString())
                }
            })
        }
    }

    /**
     * One cluster item per kept device, built in addItems. The snippet is always null and the
     * title is the plate, which the renderer sets as the marker title. heading stays text until
     * the renderer parses it.
     */
    inner class DeviceInCluster(lat: Double, lng: Double, val vehId: String, private val title: String, val heading: String): ClusterItem{
        override fun getSnippet(): String? {
            return null
        }
        override fun getPosition(): LatLng {
            return position
        }
        override fun getTitle(): String {
            return title
        }

        /**
         * Initialized in the constructor even though it is declared after the getters, so
         * getPosition never sees it unset.
         */
        private val position : LatLng = LatLng(lat, lng)
    }

    /** ACTUALIZAR DATOS DEL VEHICULO AL INTERVALO DE TIEMPO ESTABLECIDO */
    private fun runRequestDataMobileSelectedDetail(){
        // Each run re-posts itself 30 seconds later, so one call creates a loop that runs until
        // onStop removes the callback. The vehicle id is read fresh from dataMobileDeviceDetail on
        // every tick.
        mRunnable = object : Runnable {
            override fun run() {
                // Llamar al servicio web
                requestDataMobileLocationCache(dataMobileDeviceDetail.vehId, 3)

                // requestDataMobileLocationCache returns before its response arrives. The card
                // therefore shows dataMobileDeviceDetail from the previous poll, and the new
                // values appear on the next tick.
                if (singleDetailCardShown){
                    displayMobileInformation(dataMobileDeviceDetail)
                }

                Log.e("RUN", "DETAIL_VEHICLE_MAP_UPDATED")
                // Posts mRunnable, not this object, so the loop follows whatever runnable the
                // field holds at that moment.
                mHandler.postDelayed(mRunnable!!, 30 * 1000L)
            }
        }
        // The first tick comes 30 seconds after setup; the first draw is the cache request made
        // just before this call.
        mHandler.postDelayed(mRunnable!!, 30 * 1000L)
    }
}
