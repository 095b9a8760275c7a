/*
 * Fetches journeys for a mobile ID from a remote service through Retrofit and copies each row of
 * strings onto a JourneyByMobileID record. One shared instance from getInstance holds the
 * ApiServices proxy built in init. getJourneyByMobileID queues the call, and its callback reports
 * through OnListenerJourneyByMobileID after checking the body and the server error code. When rows
 * arrive, one background task clears the stored journeys. Each new row is then inserted in its own
 * task, which first waits for that clear.
 */
package com.co.melrevio.repositories

import android.app.Application
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.Data
import com.co.melrevio.model.retrofit.RequestJourneyByMobileID
import com.co.melrevio.model.retrofit.ResponseDataList
import com.co.melrevio.model.roomdao.JourneyByMobileID
import com.co.melrevio.tools.Utils
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class JourneyRepository(application: Application) {

    /**
     * Root URL for every ApiServices path; Retrofit requires the trailing slash.
     */
    val BASE_URL = "http://api.service.example:80/"

    /**
     * Used by the background tasks to open AppSpace.
     */
    val context = application

    var apiServices: ApiServices

    companion object {

        private val LOCK = Object()

        /**
         * Volatile so that an instance published under LOCK is visible to threads reading it
         * without the lock.
         */
        @Volatile
        private var instance: JourneyRepository? = null

        /**
         * The outer null check skips locking after creation, and the inner one prevents a second
         * construction. The first caller's Application is the one that is kept.
         */
        fun getInstance(context: Application): JourneyRepository {

            if (instance == null) {

                synchronized(LOCK) {

                    if (instance == null) {
                        instance = JourneyRepository(context)
                    }
                }

            }
            return instance!!
        }

    }

    /**
     * Creates the Gson-backed Retrofit client and sets apiServices before any request can be made.
     */
    init {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        // The builder is never attached to Retrofit, so the logging interceptor is not used
        val client = OkHttpClient.Builder().addInterceptor(interceptor)

        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        apiServices = retrofit.create(ApiServices::class.java)

    }

    /**
     * Receives either the journey list or a code with a message: the HTTP status, the server's err
     * code, or -103.
     */
    interface OnListenerJourneyByMobileID {
        fun onResponseSuccessFullJourneyByMobileID(response: ArrayList<JourneyByMobileID>)
        fun onResponseErrorJourneyByMobileID(error: Int, message: String)
    }

    /**
     * Returns immediately; the result arrives later through the listener from Retrofit's callback.
     */
    fun getJourneyByMobileID(
        request: RequestJourneyByMobileID,
        listener: OnListenerJourneyByMobileID
    ) {

        Utils().printLog("getJourneyByMobileID Request: " + Gson().toJson(request))

        apiServices.getJourneyByMobileID(request).enqueue(object :
            Callback<ResponseDataList> {

            override fun onResponse(
                call: Call<ResponseDataList>,
                response: Response<ResponseDataList>
            ) {

                Utils().printLog("getJourneyByMobileID Response: " + Gson().toJson(response.body()))

                // A null body comes from a non-2xx status, which is reported with its HTTP code
                // and message.
                if (response.body() != null) {

                    val response = response.body()

                    // Any non-zero codeField is forwarded along with its descField.
                    if (response!!.err.codeField == 0) {

                        // Reads only the first dataList element, so at least one must be present.
                        val data: Data = response.dataList[0]
                        val dataItems = data.data

                        // Stays empty when no rows come back. Unlike the events call, an empty
                        // success therefore reaches the success callback as an empty list.
                        var journeyByMobileID = ArrayList<JourneyByMobileID>()

                        if (!dataItems.isEmpty()) {

                            // doAsync returns a Future, and each insert task below calls get on
                            // it, so no insert can run before deleteAll has finished.
                            val cleared = doAsync {
                                AppSpace(context).journeyByMobileIdDao().deleteAll()
                            }

                            // Fields are copied as strings with no parsing; each row needs at
                            // least 17 items, indices 0 to 16.
                            for (item in dataItems) {

                                val rhwHistoryID = JourneyByMobileID()

                                rhwHistoryID.rhwDateOn = item[0]
                                rhwHistoryID.rhwLocationOn = item[1]
                                rhwHistoryID.rhwDateOff = item[2]
                                rhwHistoryID.rhwLocationOff = item[3]
                                rhwHistoryID.rhwTimeStr = item[4]
                                rhwHistoryID.rhwDistance = item[5]
                                rhwHistoryID.rhwLatOn = item[6]
                                rhwHistoryID.rhwLngOn = item[7]
                                rhwHistoryID.rhwLatOff = item[8]
                                rhwHistoryID.rhwLngOff = item[9]
                                rhwHistoryID.rhwExcVel = item[10]
                                rhwHistoryID.rhwAcelerated = item[11]
                                rhwHistoryID.rhwBraking = item[12]
                                rhwHistoryID.rhwMaxSpeed = item[13]
                                rhwHistoryID.rhwAverageSpeed = item[14]
                                rhwHistoryID.rhwFuelConsumption = item[15]
                                rhwHistoryID.rhwTimeIdle = item[16]

                                journeyByMobileID.add(rhwHistoryID)

                                // One task per row. Every task waits on cleared, but nothing here
                                // fixes the order of the inserts among themselves.
                                doAsync {
                                    cleared.get(); AppSpace(context).journeyByMobileIdDao().insertAll(rhwHistoryID)
                                    println("Insertado en la BD getJourneyByMobileID ${Unit}")
                                }
                            }
                        }

                        // Called as soon as the tasks are queued, so the listener may get the list
                        // before the rows are stored.
                        listener.onResponseSuccessFullJourneyByMobileID(journeyByMobileID)

                    } else {
                        listener.onResponseErrorJourneyByMobileID(
                            response.err.codeField,
                            response.err.descField
                        )
                    }
                } else {
                    listener.onResponseErrorJourneyByMobileID(response.code(), response.message())
                }
            }

            override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                t.message
                call.toString()
                // Transport or conversion failures are reported as -103. A null message becomes
                // the text "null".
                listener.onResponseErrorJourneyByMobileID(-103, t.message.toString())
            }
        })
    }
}
