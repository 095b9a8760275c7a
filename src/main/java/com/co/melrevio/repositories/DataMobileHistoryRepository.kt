/*
 * Fetches history rows from the remote tracking service, reports them to a caller through
 * ListenerDataHST and replaces the locally stored history with them. getDataHST sends the request
 * through the Retrofit ApiServices built in init. The enqueued callback then either maps each
 * positional row into a DataHST or turns the failure into an error code and message. One deleteAll
 * task is started first, and each row's insert task waits on it, so old rows are cleared before
 * new ones land. Callers that go through getInstance share one repository and so one Retrofit
 * service.
 */
package com.co.melrevio.repositories

import android.app.Application

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.RequestDataHST
import com.co.melrevio.model.retrofit.ResponseDataList
import com.co.melrevio.model.roomdao.DataHST
import com.co.melrevio.tools.Utils
import com.google.gson.Gson

import org.jetbrains.anko.doAsync

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DataMobileHistoryRepository(application: Application) {

    private val context = application
    var apiServices: ApiServices

    private val BASE_URL = "http://api.tracking.example:80/"

    init {

        var logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        var httpClient: OkHttpClient.Builder? = OkHttpClient.Builder()
        httpClient!!.addInterceptor(logging)

        // Requests go to BASE_URL, with request and response bodies converted by Gson; ApiServices
        // declares the endpoints used below.
        val apiService = Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiServices::class.java)

        apiServices = apiService

    }

    /**
     * Returns at once; the outcome arrives later through one of the listener's two methods, from
     * Retrofit's callback.
     */
    fun getDataHST(request: RequestDataHST, listener: ListenerDataHST) {

        Utils().printLog("getDataHST Request: "+Gson().toJson(request))
        apiServices.getDataHST(request)
                .enqueue(object : retrofit2.Callback<ResponseDataList> {
                    override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                        t.message
                        call.toString()
                        // -103 marks a transport failure with no HTTP response at all, which keeps
                        // it apart from the server err codes and HTTP status codes passed on in
                        // the other branches.
                        listener.onResponseErrorDataHST(-103, t.message.toString())
                    }

                    override fun onResponse(call: Call<ResponseDataList>,
                                            responseBody: Response<ResponseDataList>) {

                        Utils().printLog("getDataHST Response: "+Gson().toJson(responseBody.body()))
                        // Retrofit leaves the body null for non-2xx responses, so that case
                        // reports the HTTP status code and message instead of a server error.
                        if (responseBody.body() != null) {
                            val response = responseBody.body()!!

                            // An err.codeField of 0 means the service succeeded; any other value
                            // is passed to the listener together with descField.
                            if (response.err.codeField == 0) {

                                if (response.dataList != null && response.dataList!!.size > 0) {

                                    // The rows are read from the second entry of dataList, index
                                    // 1, not the first.
                                    val data = response.dataList!![1].data
                                    val listDataHST = ArrayList<DataHST>()

                                    // doAsync returns a Future, and keeping it in cleared lets
                                    // every insert below block on it, so deleteAll finishes before
                                    // any new row is written and the fresh rows are not wiped.
                                    val cleared = doAsync {
                                        AppSpace.invoke(context).dataHstDao().deleteAll()
                                    }

                                    // Each row holds the history columns by position
                                    for (itemDataHST in data!!) {

                                        val dataHST = DataHST()
                                        // Each row is a list read purely by column position, for
                                        // example 9 and 10 for latitude and longitude, so a row
                                        // needs at least 28 entries, indices 0 to 27, or this read
                                        // throws.
                                        dataHST._ID = itemDataHST[0]
                                        dataHST.location = itemDataHST[1]
                                        dataHST.dateGPS = itemDataHST[2]
                                        dataHST.dateInsert = itemDataHST[3]
                                        dataHST.course = itemDataHST[4]
                                        dataHST.vel = itemDataHST[5]
                                        dataHST.mensage = itemDataHST[6]
                                        dataHST.deviceID = itemDataHST[7]
                                        dataHST.value1 = itemDataHST[8]
                                        dataHST.latitude = itemDataHST[9]
                                        dataHST.longitude = itemDataHST[10]
                                        dataHST.heading = itemDataHST[11]
                                        dataHST.value2 = itemDataHST[12]
                                        dataHST.value3 = itemDataHST[13]
                                        dataHST.MSGID = itemDataHST[14]
                                        dataHST.value6 = itemDataHST[15]
                                        dataHST.value7 = itemDataHST[16]
                                        dataHST.distance = itemDataHST[17]
                                        dataHST.vehTag = itemDataHST[18]
                                        dataHST.zones = itemDataHST[19]
                                        dataHST.VEHLCNS = itemDataHST[20]
                                        dataHST.VEHID = itemDataHST[21]
                                        dataHST.vehDriverID = itemDataHST[22]
                                        dataHST.imgPath = itemDataHST[23]
                                        dataHST.altitud = itemDataHST[24]
                                        dataHST.sensors = itemDataHST[25]
                                        dataHST.GPSFix = itemDataHST[26]
                                        dataHST.MSG = itemDataHST[27]

                                        listDataHST.add(dataHST)
                                        println("DataHST "+dataHST.toString())
                                        // One background task is started per row, and each calls
                                        // cleared.get() first; with 3 rows, 3 tasks all wait for
                                        // the single delete and then insert in no fixed order.
                                        doAsync {
                                            cleared.get(); AppSpace.invoke(context).dataHstDao().insertAll(dataHST)
                                            println("Insertado en la BD getDataHST "+Unit)
                                        }
                                    }

                                    // The listener gets the list as soon as it is built, without
                                    // waiting for the background inserts, so the database may
                                    // still be catching up when it runs.
                                    listener.onResponseSuccessfulDataHST(listDataHST)
                                } else {
                                    listener.onResponseErrorDataHST(response.err.codeField, response.err.descField!!)
                                }

                            } else {
                                listener.onResponseErrorDataHST(response.err.codeField, response.err.descField!!)
                            }

                        } else {
                            listener.onResponseErrorDataHST(responseBody.code(), responseBody.message())
                        }
                    }
                })
    }

    interface ListenerDataHST {
        fun onResponseSuccessfulDataHST(response: ArrayList<DataHST>)

        fun onResponseErrorDataHST(error: Int, message: String)
    }

    companion object {
        /**
         * Volatile makes a stored instance visible to other threads, so the unlocked first check
         * can skip the lock once it is set.
         */
        @Volatile
        private var instance: DataMobileHistoryRepository? = null
        private val LOCK = Any()

        fun getInstance(context: Application): DataMobileHistoryRepository {
            if (instance == null) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a repository.
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = DataMobileHistoryRepository(context)
                    }
                }
            }
            return instance as DataMobileHistoryRepository
        }

    }

}
