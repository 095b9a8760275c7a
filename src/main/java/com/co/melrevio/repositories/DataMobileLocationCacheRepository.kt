/*
 * Fetches device location rows from the remote tracking service and hands the caller a list of
 * DataMobileDeviceDetail through ListenerDataMobileLocation. getDataMobileLocationCache sends the
 * request through the Retrofit ApiServices built in init. The enqueued callback maps each
 * positional row of the first dataList entry into a detail object, or turns a failure into an
 * error code and message. Nothing is written locally, and getInstance hands out one shared
 * instance.
 */
package com.co.melrevio.repositories

import android.app.Application
import android.util.Log

import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.RequestDataMobileLocationCache
import com.co.melrevio.model.retrofit.ResponseDataList
import com.co.melrevio.model.roomdao.DataMobileDeviceDetail
import com.co.melrevio.tools.Utils
import com.google.gson.Gson

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DataMobileLocationCacheRepository(application: Application) {

    private val context = application
    var apiServices: ApiServices

    private val BASE_URL = "http://api.tracking.example:80/"

    init {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        var httpClient: OkHttpClient.Builder? = OkHttpClient.Builder()
        httpClient!!.addInterceptor(logging)

        // Requests go to BASE_URL, with bodies converted by Gson both ways; the endpoint itself is
        // declared in ApiServices.
        val apiService = Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiServices::class.java)

        apiServices = apiService

    }

    /**
     * Returns at once and keeps no state from the call; the result comes later through the
     * listener passed here.
     */
    fun getDataMobileLocationCache(request: RequestDataMobileLocationCache, listener: ListenerDataMobileLocation){

        Utils().printLog("getDataMobileLocationCache Request: "+Gson().toJson(request))
        apiServices.getDataMobileLocationCache(request)
                .enqueue(object : retrofit2.Callback<ResponseDataList> {
                    override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                        t.message
                        call.toString()
                        // -103 marks a transport failure with no HTTP response, kept apart from
                        // server err codes and HTTP status codes.
                        listener.onResponseErrorDataMobileLocation(-103,t.message.toString())
                        Log.e("ONFAILURE","ONFAIL_CACHE")
                    }

                    override fun onResponse(call: Call<ResponseDataList>, response: Response<ResponseDataList>) {

                        Utils().printLog("getDataMobileLocationCache Response: "+Gson().toJson(response.body()))
                        // A null body comes from a non-2xx response, so the HTTP status code and
                        // message are reported instead.
                        if(response.body()!=null){
                            val responseResource = response.body()!!

                            if(responseResource.err.codeField==0){

                                // Once err.codeField is 0, the first dataList entry and its data
                                // are asserted non-null, and rows are taken from index 0.
                                val data = responseResource.dataList!![0].data!!
                                var listDataMobileDeviceDetail = ArrayList<DataMobileDeviceDetail>()

                                // An empty data list still counts as success, and the listener
                                // receives an empty list.
                                if (data.isNotEmpty()){
                                    // Each row holds the device columns by position
                                    for (itemData in data) {
                                        val dataMobileDeviceDetail = DataMobileDeviceDetail()
                                        // Only some columns are used, and not in order: 1 is the
                                        // vehicle id, 17 the plate, 2 and 3 latitude and
                                        // longitude, so each row needs at least 18 entries.
                                        dataMobileDeviceDetail.vehId = itemData[1]
                                        dataMobileDeviceDetail.vehPlate = itemData[17]
                                        dataMobileDeviceDetail.latitude = itemData[2]
                                        dataMobileDeviceDetail.longitude = itemData[3]
                                        dataMobileDeviceDetail.location = itemData[4]
                                        dataMobileDeviceDetail.heading = itemData[13]
                                        dataMobileDeviceDetail.speed = itemData[9]
                                        dataMobileDeviceDetail.fecha = itemData[6]
                                        dataMobileDeviceDetail.msg = itemData[11]
                                        dataMobileDeviceDetail.sensors = itemData[12]
                                        listDataMobileDeviceDetail.add(dataMobileDeviceDetail)
                                    }
                                }

                                listener.onResponseSuccessfulDataMobileLocation(listDataMobileDeviceDetail)

                            } else {
                                listener.onResponseErrorDataMobileLocation(responseResource.err.codeField,responseResource.err.descField!!)
                            }
                        } else {
                            listener.onResponseErrorDataMobileLocation(response.code(),response.message())
                        }

                    }

                })

    }

    interface ListenerDataMobileLocation{
        fun onResponseSuccessfulDataMobileLocation (response: ArrayList<DataMobileDeviceDetail>)
        fun onResponseErrorDataMobileLocation(error: Int,message: String)
    }

    companion object {
        @Volatile
        private var instance: DataMobileLocationCacheRepository? = null
        private val LOCK = Any()

        fun getInstance(context: Application): DataMobileLocationCacheRepository {
            if (instance == null) {
                // The check is repeated under the lock so that two threads that both saw null
                // build only one repository, and Volatile lets later callers see it without
                // locking.
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = DataMobileLocationCacheRepository(context)
                    }
                }
            }
            return instance as DataMobileLocationCacheRepository
        }

    }

}
