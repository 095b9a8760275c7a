/*
 * Wraps a Retrofit client for a location REST service and offers one asynchronous lookup of a
 * vehicle's location. Callers get the shared instance from getInstance, then call
 * getLocationDevice with a vehicle id and a listener. The request is enqueued, and the listener
 * hears back once when Retrofit delivers the result. Non-2xx statuses, empty bodies and transport
 * failures all go to the error callback; transport failures carry code -103.
 */
package com.co.melrevio.repositories

import android.app.Application

import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.LocationDriverResponse
import com.co.melrevio.model.retrofit.LocationManualRequest
import com.co.melrevio.model.retrofit.oMobile
import com.co.melrevio.tools.Utils
import com.google.gson.Gson

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LocationRepository(application: Application) {
    private val context = application
    var apiServices: ApiServices
    /**
     * Retrofit rejects a base URL that does not end in "/", so the trailing slash must stay when
     * this value changes.
     */
    val BASE_URL = "http://location-service.example/API/rest/"

    init {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // The logging client is built but not attached to Retrofit
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
        val retrofit = builder.build()
        this.apiServices = retrofit.create(ApiServices::class.java)
    }

    interface OnListenerLocationDevice {
        fun onResponseSuccessLocationDevice(locationDevice: LocationDriverResponse)
        fun onResponseErrorLocationDevice(error: Int, message: String)
    }

    companion object {
        @Volatile
        private var instance: LocationRepository? = null
        private val LOCK = Any()
        /**
         * Double-checked locking: the first read skips the lock once an instance exists, and the
         * re-check inside synchronized stops two racing threads from each building a repository.
         * Once an instance exists, later context arguments are ignored.
         */
        fun getInstance(context: Application) = instance
            ?: synchronized(LOCK) {
                instance
                    ?: LocationRepository(context).also {
                    instance = it
                }
            }
    }

    fun getLocationDevice(
        veh_id: String,
        listener: OnListenerLocationDevice
    ) {
        // The vehicle id is the only caller input in the request body.
        val requestPushDevice = LocationManualRequest(
            oMobile(veh_id)
        )

        Utils().printLog("getLocationDevice Request: " + Gson().toJson(requestPushDevice))

        apiServices.getLocationDevice(requestPushDevice).enqueue(object : Callback<LocationDriverResponse> {
            override fun onResponse(
                call: Call<LocationDriverResponse>,
                response: Response<LocationDriverResponse>
            ) {
                val mLocationDevice:LocationDriverResponse? = response.body()
                // Retrofit calls onResponse for HTTP error statuses too, so success must be
                // checked explicitly. body() is null for non-2xx replies and can also be null for
                // a 2xx reply with no content.
                if (!response.isSuccessful || mLocationDevice == null) {
                    listener.onResponseErrorLocationDevice(response.code(), response.message())
                    return
                }
                Utils().printLog("getLocationDevice Response: " + Gson().toJson(mLocationDevice))
                listener.onResponseSuccessLocationDevice(mLocationDevice)
            }

            override fun onFailure(call: Call<LocationDriverResponse>, t: Throwable) {
                t.message
                call.toString()
                // -103 marks a failure with no HTTP status, such as no connection or a parse
                // error. If the throwable has no message, toString() sends the text "null".
                listener.onResponseErrorLocationDevice(-103,t.message.toString())

            }

        })
    }

}
