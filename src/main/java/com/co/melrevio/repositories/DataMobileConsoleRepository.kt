/*
 * Sends requests to one remote endpoint through a Retrofit service and turns the positional table
 * rows it returns into fleet, device and device-detail objects. Each public method logs its
 * request and enqueues the call. The callback then checks the HTTP body, then an embedded error
 * code, before it maps rows by column index. The device, cluster and detail paths also clear and
 * refill a local table on a background thread, while passing the result to the listener straight
 * away. Callers reach the shared instance through getInstance, so every method uses the one
 * service built in init.
 */
package com.co.melrevio.repositories

import android.app.Application
import android.util.Log
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.DataMobileFleet
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.retrofit.ResponseDataList
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.model.roomdao.DataMobileDeviceDetail
import com.co.melrevio.tools.Utils
import com.google.gson.Gson
import java.util.ArrayList
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps no per-request state: each call's outcome reaches only the listener passed to that call.
 */
class DataMobileConsoleRepository(application: Application) {
    /**
     * Relative paths declared in ApiServices resolve against this URL. Retrofit rejects a base URL
     * that does not end in a slash, so the trailing slash must stay.
     */
    private val BASE_URL = "http://api.example:80/"

    /**
     * An Application is kept, not an Activity, and every database write below opens its DAO
     * through AppSpace with it.
     */
    private val context = application

    /**
     * Created once in init and shared by all four fetch methods.
     */
    var apiServices: ApiServices

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // The client is built but not attached to Retrofit
        val client = OkHttpClient.Builder().addInterceptor(loggingInterceptor)
        // Gson converts the request and response bodies, so ResponseDataList fields must match the
        // server's JSON by name or annotation.
        val retrofit = Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        apiServices = retrofit.create(ApiServices::class.java)
    }

    /**
     * Loads the fleet list: rows come from the first data list, and the first three entries of
     * each row become one fleet.
     */
    fun getDataMobileConsoleFleets(
        request: RequestDataMobileConsole,
        listener: ListenerDataMobileConsoleFleets
    ) {
        // A fresh Gson serializes the request here only for the log line; the call body itself
        // goes through the Retrofit converter.
        Utils().printLog("getDataMobileFleets Request: ${Gson().toJson(request)}")
        // enqueue returns at once and the callback runs later; on Android, Retrofit delivers it on
        // the main thread, so listeners should not block.
        apiServices.getDataMobileConsole(request)
            .enqueue(object : Callback<ResponseDataList> {
                override fun onResponse(
                    call: Call<ResponseDataList>,
                    response: Response<ResponseDataList>
                ) {
                    Utils().printLog("getDataMobileFleets Response: ${Gson().toJson(response.body())}")
                    // A null body, as Retrofit gives for a non-2xx status, sends the HTTP code and
                    // message to the listener instead.
                    if (response.body() != null) {
                        val result = response.body()!!
                        // Zero in err.codeField marks success. Any other value is a server-side
                        // error, passed on with descField even when the HTTP status was 200.
                        if (result.err.codeField == 0) {
                            // Each row is a positional list. For example, a first list holding two
                            // rows [n, f, c] yields two fleets, each with name n, fleetId f and
                            // vehCant c.
                            val dataFleets = result.dataList[0].data
                            val fleets = ArrayList<DataMobileFleet>()
                            for (i in dataFleets.indices) {
                                val regionObj = DataMobileFleet()
                                regionObj.name = dataFleets[i][0]
                                regionObj.fleetId = dataFleets[i][1]
                                regionObj.vehCant = dataFleets[i][2]
                                // Children start as an empty list, so callers can add to it
                                // without a null check.
                                regionObj.children = ArrayList()
                                fleets.add(regionObj)
                            }
                            Log.e("FLEETSIZE", "${fleets.size}")
                            listener.onResponseSuccessfulDataMobileFleets(fleets)
                        } else {
                            listener.onResponseErrorDataMobileFleets(
                                result.err.codeField,
                                result.err.descField
                            )
                        }
                    } else {
                        listener.onResponseErrorDataMobileFleets(response.code(), response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                    t.message
                    call.toString()
                    // -103 marks a call that got no response, such as a timeout or no connection.
                    // If the throwable has no message, toString on the null gives the text "null".
                    listener.onResponseErrorDataMobileFleets(-103, t.message.toString())
                    Log.e("ONFAILURE","ON_FAIL_FLEETS")
                }
            })

    }

    /**
     * Loads devices from the second data list, index 1, unlike the fleet and cluster paths, which
     * read index 0; the response must therefore carry at least two lists.
     */
    fun getDataMobileConsoleDevices(
        request: RequestDataMobileConsole,
        listener: ListenerDataMobileConsoleDevices
    ) {
        Utils().printLog("getDataMobileDevices Request: ${Gson().toJson(request)}")
        apiServices.getDataMobileConsole(request)
            .enqueue(object : Callback<ResponseDataList> {
                override fun onResponse(
                    call: Call<ResponseDataList>,
                    response: Response<ResponseDataList>
                ) {
                    Utils().printLog("getDataMobileDevices Response: ${Gson().toJson(response.body())}")
                    if (response.body() != null) {
                        val result = response.body()!!
                        if (result.err.codeField == 0) {
                            val datalist = result.dataList!!
                            val dataDevices = datalist[1].data
                            val devices = ArrayList<DataMobileDevice>()
                            for (i in dataDevices.indices) {
                                val regionObj = DataMobileDevice()
                                // Columns 0 to 6 map in order, column 7 is skipped here and column
                                // 8 becomes heading, so each row needs at least nine entries.
                                regionObj.vehId = dataDevices[i][0]
                                regionObj.vehPlate = dataDevices[i][1]
                                regionObj.longitude = dataDevices[i][2]
                                regionObj.latitude = dataDevices[i][3]
                                regionObj.location = dataDevices[i][4]
                                regionObj.speed = dataDevices[i][5]
                                regionObj.route = dataDevices[i][6]
                                regionObj.heading = dataDevices[i][8]
                                devices.add(regionObj)
                            }
                            // The table is cleared before inserting so that it ends up holding
                            // only this response's devices. The work runs on a background thread
                            // so the callback thread does not wait for the deletes and inserts.
                            doAsync {
                                AppSpace(this@DataMobileConsoleRepository.context).dataMobileDeviceDao().deleteAll()
                                for (regionObj in devices) {
                                    val insert = AppSpace(this@DataMobileConsoleRepository.context).dataMobileDeviceDao().insertAll(regionObj)
                                    // One log line per inserted row is posted back to the main
                                    // thread.
                                    uiThread { println("Insertado en la BD getDataMobileDevices $insert") }
                                }
                            }
                            // Called right after the write is scheduled, so the listener may run
                            // before the table holds the new rows.
                            listener.onResponseSuccessfulDataMobileDevices(devices)
                        } else {
                            listener.onResponseErrorDataMobileDevices(
                                result.err.codeField,
                                result.err.descField
                            )
                        }
                    } else {
                        listener.onResponseErrorDataMobileDevices(response.code(), response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                    t.message
                    call.toString()
                    listener.onResponseErrorDataMobileDevices(-103, t.message.toString())
                    Log.e("ONFAILURE","ONFAIL_DEVICES")
                }
            })

    }

    /**
     * Maps devices like the device path but reads the first data list and also keeps column 7. It
     * clears and refills the same device table, so a later write from either path replaces the
     * other's rows.
     */
    fun getDataMobileConsoleDevicesCluster(
        request: RequestDataMobileConsole,
        listener: ListenerDataMobileConsoleDevicesCluster
    ) {
        Utils().printLog("getDataMobileDevicesCluster Request: ${Gson().toJson(request)}")
        apiServices.getDataMobileConsole(request)
            .enqueue(object : Callback<ResponseDataList> {
                override fun onResponse(
                    call: Call<ResponseDataList>,
                    response: Response<ResponseDataList>
                ) {
                    Utils().printLog("getDataMobileDevicesCluster Response: ${Gson().toJson(response.body())}")
                    if (response.body() != null) {
                        val result = response.body()!!
                        if (result.err.codeField == 0) {
                            val dataDevices = result.dataList[0].data
                            val devices = ArrayList<DataMobileDevice>()
                            for (i in dataDevices.indices) {
                                val regionObj = DataMobileDevice()
                                regionObj.vehId = dataDevices[i][0]
                                regionObj.vehPlate = dataDevices[i][1]
                                regionObj.longitude = dataDevices[i][2]
                                regionObj.latitude = dataDevices[i][3]
                                regionObj.location = dataDevices[i][4]
                                regionObj.speed = dataDevices[i][5]
                                regionObj.route = dataDevices[i][6]
                                // Among the list methods, only this path fills msg.
                                regionObj.msg = dataDevices[i][7]
                                regionObj.heading = dataDevices[i][8]
                                devices.add(regionObj)
                            }
                            doAsync {
                                AppSpace(this@DataMobileConsoleRepository.context).dataMobileDeviceDao().deleteAll()
                                for (regionObj in devices) {
                                    val insert = AppSpace(this@DataMobileConsoleRepository.context).dataMobileDeviceDao().insertAll(regionObj)
                                    uiThread { println("Insertado en la BD getDataMobileDevices $insert") }
                                }
                            }
                            listener.onResponseSuccessfulDataMobileDevicesCluster(devices)
                        } else {
                            listener.onResponseErrorDataMobileDevicesCluster(
                                result.err.codeField,
                                result.err.descField
                            )
                        }
                    } else {
                        listener.onResponseErrorDataMobileDevicesCluster(response.code(), response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                    t.message
                    call.toString()
                    listener.onResponseErrorDataMobileDevicesCluster(-103, t.message.toString())
                    Log.e("ONFAILURE","ONFAIL_DEVICES")
                }
            })

    }

    /**
     * Loads one vehicle's detail from the first row of the first data list; any further rows are
     * ignored.
     */
    fun getDataMobileConsoleDeviceDetail(
        request: RequestDataMobileConsole,
        listener: ListenerDataMobileConsoleDeviceDetail
    ) {
        Utils().printLog("getDataMobileDevices Request: ${Gson().toJson(request)}")
        apiServices.getDataMobileConsole(request)
            .enqueue(object : Callback<ResponseDataList> {
                override fun onResponse(
                    call: Call<ResponseDataList>,
                    response: Response<ResponseDataList>
                ) {
                    Utils().printLog("getDataMobileDeviceDetail Response: ${Gson().toJson(response.body())}")
                    if (response.body() != null) {
                        val result = response.body()!!
                        if (result.err.codeField == 0) {
                            val dataDevice = result.dataList[0].data
                            // An empty row list goes to the error callback with the response's own
                            // code, which is 0 at this point, and its description.
                            if(dataDevice.isNotEmpty()) {
                                val deviceDetail = DataMobileDeviceDetail()
                                // Columns are not read in order: 3, 8, 11 to 14 and 17 to 24 are
                                // skipped, and sensors comes from index 25. The row must therefore
                                // have at least 26 entries, or the mapping throws inside the
                                // callback.
                                deviceDetail.vehId = dataDevice[0][0]
                                deviceDetail.vehPlate = dataDevice[0][1]
                                deviceDetail.vehName = dataDevice[0][2]
                                deviceDetail.fecha = dataDevice[0][4]
                                deviceDetail.longitude = dataDevice[0][5]
                                deviceDetail.latitude = dataDevice[0][6]
                                deviceDetail.location = dataDevice[0][7]
                                deviceDetail.speed = dataDevice[0][9]
                                deviceDetail.sensors = dataDevice[0][25]
                                deviceDetail.route = dataDevice[0][10]
                                deviceDetail.msg = dataDevice[0][15]
                                deviceDetail.heading = dataDevice[0][16]

                                // The detail table is cleared first, so it holds a single record:
                                // the latest one fetched.
                                doAsync {
                                    AppSpace(this@DataMobileConsoleRepository.context).dataMobileDeviceDetailDao().deleteAll()
                                    val insert = AppSpace(this@DataMobileConsoleRepository.context).dataMobileDeviceDetailDao().insertAll(deviceDetail)
                                    uiThread { println("Insertado en la BD getDataDeviceDetail $insert") }
                                }
                                listener.onResponseSuccessfulDataMobileDeviceDetail(deviceDetail)
                            } else {
                                listener.onResponseErrorDataMobileDeviceDetail(
                                    result.err.codeField,
                                    result.err.descField
                                )
                            }
                        } else {
                            listener.onResponseErrorDataMobileDeviceDetail(
                                result.err.codeField,
                                result.err.descField
                            )
                        }
                    } else {
                        // HTTP status and message pass through unchanged when the body is null.
                        listener.onResponseErrorDataMobileDeviceDetail(response.code(), response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                    t.message
                    call.toString()
                    // Uses the same -103 code as the other paths for a call that never got a
                    // response.
                    listener.onResponseErrorDataMobileDeviceDetail(-103, t.message.toString())
                    Log.e("ONFAILURE","ONFAIL_DETAIL")
                }
            })

    }

    /**
     * Each fetch reports through one of its two methods. The error method carries either the
     * server's code, the HTTP status or -103.
     */
    interface ListenerDataMobileConsoleFleets {
        fun onResponseSuccessfulDataMobileFleets(
            response: ArrayList<DataMobileFleet>
        )

        fun onResponseErrorDataMobileFleets(error: Int, message: String)
    }

    /**
     * Receives the devices built from the second data list, without msg.
     */
    interface ListenerDataMobileConsoleDevices {
        fun onResponseSuccessfulDataMobileDevices(
            response: ArrayList<DataMobileDevice>
        )

        fun onResponseErrorDataMobileDevices(error: Int, message: String)
    }

    /**
     * Receives the devices read from the first data list, with msg filled.
     */
    interface ListenerDataMobileConsoleDevicesCluster {
        fun onResponseSuccessfulDataMobileDevicesCluster(
            response: ArrayList<DataMobileDevice>
        )

        fun onResponseErrorDataMobileDevicesCluster(error: Int, message: String)
    }

    /**
     * Receives a single detail object rather than a list; the empty case arrives through the error
     * method.
     */
    interface ListenerDataMobileConsoleDeviceDetail {
        fun onResponseSuccessfulDataMobileDeviceDetail(
            response: DataMobileDeviceDetail
        )

        fun onResponseErrorDataMobileDeviceDetail(error: Int, message: String)
    }

    companion object {

        /**
         * Volatile makes an instance written under the lock visible to another thread's unlocked
         * read in getInstance.
         */
        @Volatile
        private var instance: DataMobileConsoleRepository? = null
        private val LOCK = Any()

        /**
         * The fast path returns an existing instance without locking. The lock means only one
         * instance is built when threads race on first use.
         */
        fun getInstance(context: Application): DataMobileConsoleRepository = instance ?: synchronized(LOCK) {
            // Rechecked under the lock because another thread may have created the instance
            // between the first read and acquiring LOCK. The Application from the first call is
            // the one kept; later ones are ignored.
            if (instance == null) {
                instance =
                    DataMobileConsoleRepository(context)
                instance as DataMobileConsoleRepository
            } else {
                instance as DataMobileConsoleRepository
            }
        }
    }
}
