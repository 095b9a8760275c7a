/*
 * Fetches map data over Retrofit and reports it through listener callbacks. The vehicle requests
 * go through console, which builds a RequestDataMobileConsole and hands the call to enqueue.
 * enqueue sorts each answer into a missing body, an error code or data, and only data reaches the
 * per-request lambda that turns string rows into DataMobileDevice or DataMobileDeviceDetail. The
 * event request calls enqueue directly on the second service and saves the parsed EventsUser with
 * Room on a background thread. getInstance hands out one shared instance.
 */
package com.co.melrevio.repositories

import android.app.Application

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.retrofit.RequestGetAllDataEmeterLocation
import com.co.melrevio.model.retrofit.RequestGetDataMobileDeviceDetail
import com.co.melrevio.model.retrofit.RequestGetEventsByUser
import com.co.melrevio.model.retrofit.RequestGetFleetDataEmeterLocation
import com.co.melrevio.model.retrofit.ResponseDataList
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.model.roomdao.DataMobileDeviceDetail
import com.co.melrevio.model.roomdao.EventsUser
import com.co.melrevio.tools.Utils
import com.google.gson.Gson

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Data of the map screen: vehicles and vehicle detail from GetDataMobileConsole, event-user
 * records from GetEventUserByEventID. Code 0 is success; any other code goes to onResponseError.
 */
class MapsRepository(application: Application) {

    private val context = application

    /**
     * Two ApiServices are built from the same interface against different hosts. The console
     * requests use apiServices, and only getEventsByUser uses apiServicesEvents.
     */
    var apiServices: ApiServices = create("http://api.example:80/")
    var apiServicesEvents: ApiServices = create("http://api.service.example:80/")

    private fun create(baseUrl: String) = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiServices::class.java)

    /**
     * OnListenerRequest adds onSuccess and onFinish. OnListenerEventUser extends this interface
     * directly, so the event request never receives onFinish.
     */
    interface OnListenerError {
        fun onResponseError(error: Int, message: String)
        fun onFailure(message: String?)
    }

    interface OnListenerRequest : OnListenerError {
        fun onSuccess()
        fun onFinish()
    }

    interface OnListenerAllDataEmeterLocation : OnListenerRequest {
        fun onResponseAllDataEmeterLocation(response: ArrayList<DataMobileDevice>)
    }

    interface OnListenerFleetDataEmeterLocation : OnListenerRequest {
        fun onResponseFleetDataEmeterLocation(response: ArrayList<DataMobileDevice>)
    }

    interface OnListenerDataMobileDeviceDetail : OnListenerRequest {
        fun onResponseDataMobileDeviceDetail(response: DataMobileDeviceDetail)
    }

    interface OnListenerEventUser : OnListenerError {
        fun onResponseEventsByUser(response: EventsUser)
    }

    companion object {
        @Volatile
        private var instance: MapsRepository? = null
        private val LOCK = Any()

        fun getInstance(context: Application) = instance ?: synchronized(LOCK) {
            instance ?: MapsRepository(context).also { instance = it }
        }
    }

    /** Every vehicle: AddFleetList=BASIC, rows of dataList[0]. */
    fun getAllDataEmeterLocation(request: RequestGetAllDataEmeterLocation, listener: OnListenerAllDataEmeterLocation) {
        console(request.AuthObj, "BASIC", "", "1", "", listener) {
            listener.onResponseAllDataEmeterLocation(devices(it.dataList[0].data))
            listener.onSuccess()
        }
    }

    /** The vehicles of one fleet: AddFleetList=BASIC_FLEET, rows of dataList[0]. Fleet 9 is sent as 0. */
    fun getFleetDataEmeterLocation(request: RequestGetFleetDataEmeterLocation, listener: OnListenerFleetDataEmeterLocation) {
        // Only the exact string "9" is replaced; "09" or any other id is sent unchanged.
        val idFleet = if (request.fleetId == "9") "0" else request.fleetId
        console(request.AuthObj, "BASIC_FLEET", idFleet, "5", "", listener) {
            listener.onResponseFleetDataEmeterLocation(devices(it.dataList[0].data))
            listener.onSuccess()
        }
    }

    /** One vehicle: AddFleetList=DATA, first row of dataList[0]. No row, no detail. */
    fun getDataMobileDeviceDetail(request: RequestGetDataMobileDeviceDetail, listener: OnListenerDataMobileDeviceDetail) {
        // mobiles carries the vehicle id here, while the two list requests pass an empty string.
        console(request.AuthObj, "DATA", "0", "1", request.vehId, listener) { result ->
            result.dataList[0].data.firstOrNull()?.let {
                val detail = DataMobileDeviceDetail()
                detail.vehId = it[0]
                detail.vehPlate = it[1]
                detail.vehName = it[2]
                detail.fecha = it[4]
                detail.longitude = it[5]
                detail.latitude = it[6]
                detail.location = it[7]
                detail.speed = it[9]
                detail.route = it[10]
                detail.msg = it[15]
                detail.heading = it[16]
                detail.sensors = it[25]
                listener.onResponseDataMobileDeviceDetail(detail)
                listener.onSuccess()
            }
        }
    }

    /**
     * The first event of the answer. It is stored before the listener hears of it, so the map can
     * read it back by emuID. No row gives onResponseError(0, Desc).
     */
    fun getEventsByUser(request: RequestGetEventsByUser, listener: OnListenerEventUser) {
        Utils().printLog("getEventsByUser Request: " + Gson().toJson(request))
        // The answer must hold at least one dataList entry, since dataList[0] is read directly.
        enqueue(apiServicesEvents.getEventUserByEventID(request), listener) { result ->
            val row = result.dataList[0].data.firstOrNull()
            if (row == null) {
                listener.onResponseError(0, result.err.descField)
            } else {
                val event = EventsUser(0, row[0].toInt(), row[1].toInt(), row[2], row[3].toInt(), row[4], row[5], row[6],
                    row[7], row[8].toDouble(), row[9].toDouble(), row[10].toInt(), row[11], row[12].toInt(),
                    row[13].toInt(), row[14], row[15], row[16], row[17], row[18])
                // doAsync keeps the Room write off the main thread, which Room refuses by default.
                // uiThread then switches back to the main thread for the listener.
                doAsync {
                    AppSpace(context).eventsUserDao().insertAll(event)
                    uiThread { listener.onResponseEventsByUser(event) }
                }
            }
        }
    }

    private fun console(auth: AuthObjX, fleetList: String, idFleet: String, consoleType: String, mobiles: String,
                        listener: OnListenerError, onData: (ResponseDataList) -> Unit) {
        val request = RequestDataMobileConsole(auth, "false", arrayListOf(DicParam("AddFleetList", fleetList)),
            idFleet, consoleType, "0", "0", "100", mobiles)
        Utils().printLog("MapsRepository Request: " + Gson().toJson(request))
        enqueue(apiServices.getDataMobileConsole(request), listener, onData)
    }

    private fun enqueue(call: Call<ResponseDataList>, listener: OnListenerError, onData: (ResponseDataList) -> Unit) {
        call.enqueue(object : Callback<ResponseDataList> {
            override fun onResponse(call: Call<ResponseDataList>, response: Response<ResponseDataList>) {
                Utils().printLog("MapsRepository Response: " + Gson().toJson(response.body()))
                // A null body covers non-2xx answers and empty bodies; the HTTP status code and
                // message are then reported as the error.
                val result = response.body()
                if (result == null) {
                    listener.onResponseError(response.code(), response.message())
                    if (listener is OnListenerRequest) listener.onFinish()
                    return
                }
                // Example: codeField 5 with descField "x" gives onResponseError(5, "x") followed
                // by onFinish, and onData is never called.
                if (result.err.codeField == 0) {
                    onData(result)
                } else {
                    listener.onResponseError(result.err.codeField, result.err.descField)
                }
                // onFinish follows the data branch, the error branch and the null-body branch, but
                // only for listeners that implement OnListenerRequest.
                if (listener is OnListenerRequest) listener.onFinish()
            }

            // A transport failure or a conversion error arrives here, and only the throwable's
            // message is passed on; that message may be null.
            override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                listener.onFailure(t.message)
            }
        })
    }

    /**
     * Each row is mapped by position, cells 0 to 8 going to vehId, plate, longitude, latitude,
     * location, speed, route, msg and heading. A row shorter than nine cells throws, and no rows
     * give an empty list.
     */
    private fun devices(rows: List<List<String>>): ArrayList<DataMobileDevice> {
        val devices = ArrayList<DataMobileDevice>()
        for (row in rows) {
            val device = DataMobileDevice()
            device.vehId = row[0]
            device.vehPlate = row[1]
            device.longitude = row[2]
            device.latitude = row[3]
            device.location = row[4]
            device.speed = row[5]
            device.route = row[6]
            device.msg = row[7]
            device.heading = row[8]
            devices.add(device)
        }
        return devices
    }
}
