/*
 * Sends two requests to a remote API through a Retrofit-generated ApiServices and reports each
 * outcome through a caller-supplied listener interface. Callers get the one shared instance from
 * getInstance. Each request method logs the request as JSON, enqueues the call asynchronously and
 * maps the outcome to one listener callback. A transport failure yields code -103 and the
 * exception message. A body whose err.codeField is 0 is a success, a body with any other code
 * passes that code and description on, and a missing body passes the HTTP status code and message.
 * For the speed-range query, the rows of the first returned data list are turned into
 * DataMobileDevice objects.
 */
package com.co.melrevio.repositories

import android.app.Application
import android.util.Log
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.retrofit.RequestSetAppSpaceConfig
import com.co.melrevio.model.retrofit.ResponseDataList
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.tools.Utils
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DataMobileSpeedRepository(application: Application)  {

    private val BASE_URL: String = "http://api.example:80/"
    private val context: Application = application

    /**
     * Callback contract for the speed-range query: success carries the parsed devices, and error
     * carries a code and message whose source depends on which failure branch ran.
     */
    interface ListenerDataMobileFilteredBySpeedRange {
        fun onResponseSuccessfulMobileFilteredBySpeedRange(response: ArrayList<DataMobileDevice>)
        fun onResponseErrorMobileFilteredBySpeedRange(error: Int, message: String)
    }

    /**
     * Callback contract for saving speed ranges: success carries nothing, and errors follow the
     * same code and message mapping as the query.
     */
    interface ListenerDataMobileSetSpeedRanges {
        fun onResponseSuccessDataMobileSetSpeedRanges()
        fun onResponseErrorDataMobileSetSpeedRanges(error: Int, message: String)
    }

    /**
     * Assigned once in init; both request methods send their calls through it.
     */
    var apiServices: ApiServices
    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // The client is built but not attached to Retrofit
        val cliente = OkHttpClient.Builder().addInterceptor(loggingInterceptor)
        // The Gson converter serializes the request objects into JSON bodies and parses replies
        // into ResponseDataList, relative to BASE_URL.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        apiServices = retrofit.create(ApiServices::class.java)
    }

    companion object {

        @Volatile private var instance: DataMobileSpeedRepository? = null

        private val LOCK = Any()

        /**
         * Double-checked locking: once the volatile field is set, the unlocked read returns at
         * once, and the second check inside the lock stops two racing threads from both
         * constructing. Only the first caller's Application is used; later arguments are ignored.
         */
        fun getInstance(context: Application) =
            instance ?: synchronized(LOCK) {
                instance ?: DataMobileSpeedRepository(context).also {
                    instance = it
                }
            }
    }

    /**
     * Result arrives asynchronously: exactly one listener method is invoked per call, from the
     * Retrofit callback.
     */
    fun setDataSpeedConfig(request: RequestSetAppSpaceConfig, listener: ListenerDataMobileSetSpeedRanges) {
        Utils().printLog("setDataSpeedConfig Request: " + Gson().toJson(request))
        apiServices.setDataSpeedConfig(request).enqueue(object : Callback<ResponseDataList> {
            override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                t.message
                call.toString()
                listener.onResponseErrorDataMobileSetSpeedRanges(-103, t.message.toString())
            }

            override fun onResponse(call: Call<ResponseDataList>, response: Response<ResponseDataList>) {
                Utils().printLog("setDataSpeedConfig Response: " + Gson().toJson(response.body()))
                // A server-level code of 0 means success. Any other code, for example 5, is
                // reported as error(5, descField) by the next branch.
                if (response.body() != null && response.body()!!.err.codeField == 0) {
                    listener.onResponseSuccessDataMobileSetSpeedRanges()
                } else if (response.body() != null) {
                    listener.onResponseErrorDataMobileSetSpeedRanges(response.body()!!.err.codeField, response.body()!!.err.descField)
                } else {
                    // A null body occurs when Retrofit treats the HTTP status as unsuccessful, so
                    // a 500 reply is reported as error(500, status message).
                    listener.onResponseErrorDataMobileSetSpeedRanges(response.code(), response.message())
                }
            }
        })
    }

    /**
     * Result arrives asynchronously as a list of devices, or as one error callback chosen by the
     * same three-way mapping as setDataSpeedConfig.
     */
    fun getDataMobileFilteredBySpeedRange(request: RequestDataMobileConsole, listener: ListenerDataMobileFilteredBySpeedRange) {
        Utils().printLog("getDataMobileFilteredBySpeedRange Request: " + Gson().toJson(request))
        apiServices.getDataMobileConsole(request).enqueue(object : Callback<ResponseDataList> {
            override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                t.message
                call.toString()
                listener.onResponseErrorMobileFilteredBySpeedRange(-103, t.message.toString())
                Log.e("ON_FAILURE","getDataMobileFilteredBySpeedRange")
            }

            override fun onResponse(call: Call<ResponseDataList>, response: Response<ResponseDataList>) {
                Utils().printLog("getDataMobileFilteredBySpeedRange Response: " + Gson().toJson(response.body()))
                if (response.body() != null) {
                    // Shadows the Retrofit Response inside this block, so below here `response`
                    // means the parsed body.
                    val response = response.body()!!
                    val dataMobileLastPositions: ArrayList<DataMobileDevice> = ArrayList()
                    if (response.err.codeField == 0) {
                        // Only the first entry of dataList is read, and its data is a list of
                        // rows, each a positional array of fields.
                        val dataInfo = response.dataList[0].data
                        for (i in dataInfo.indices) {
                            val dataMobileDevice = DataMobileDevice()
                            Log.e("DEVICES_ID", dataInfo[i][0].toString())
                            Log.e("DEVICES_PLATE",dataInfo[i][1].toString())
                            Log.e("DEVICES_LON",dataInfo[i][2].toString())
                            Log.e("DEVICES_LAT",dataInfo[i][3].toString())
                            Log.e("DEVICES_LOC",dataInfo[i][4].toString())
                            Log.e("DEVICES_SPEED",dataInfo[i][5].toString())
                            Log.e("DEVICES_ROUTE",dataInfo[i][6].toString())
                            Log.e("DEVICES_MSG",dataInfo[i][7].toString())
                            Log.e("DEVICES_HEADING",dataInfo[i][8].toString())

                            // Fields are mapped by position: 0 id, 1 plate, 2 longitude, 3
                            // latitude, 4 location, 5 speed, 6 route and 8 heading; index 7 is
                            // logged but not copied.
                            dataMobileDevice.vehId = dataInfo[i][0]
                            dataMobileDevice.vehPlate = dataInfo[i][1]
                            dataMobileDevice.longitude = dataInfo[i][2]
                            dataMobileDevice.latitude = dataInfo[i][3]
                            dataMobileDevice.location = dataInfo[i][4]
                            dataMobileDevice.speed = dataInfo[i][5]
                            dataMobileDevice.route = dataInfo[i][6]
                            dataMobileDevice.heading = dataInfo[i][8]
                            dataMobileLastPositions.add(dataMobileDevice)
                        }
                        // Zero rows still reach the success callback, with an empty list.
                        listener.onResponseSuccessfulMobileFilteredBySpeedRange(dataMobileLastPositions)
                    } else {
                        listener.onResponseErrorMobileFilteredBySpeedRange(response.err.codeField, response.err.descField)
                    }
                } else {
                    // The shadowing val is scoped to the if block, so here `response` is again the
                    // Retrofit Response carrying the HTTP code.
                    listener.onResponseErrorMobileFilteredBySpeedRange(response.code(), response.message())
                }
            }
        })
    }

}
