/*
 * Fetches a user's events from a remote service through Retrofit and turns each returned row of
 * strings into an EventsUser record. One shared instance, made by getInstance, owns the
 * ApiServices proxy built in init. getEventUserByEventID queues the call. Its callback checks the
 * HTTP body, then the server error code, then the rows, and reports to an OnListenerEventsByUser.
 * On success the rows also replace the whole local events table in a background task.
 */
package com.co.melrevio.repositories

import android.app.Application
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.Data
import com.co.melrevio.model.retrofit.RequestGetEventsByUser
import com.co.melrevio.model.retrofit.ResponseDataList
import com.co.melrevio.model.roomdao.EventsUser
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

class EventsRepository(application: Application) {

    /**
     * Root URL that every ApiServices path is resolved against; Retrofit requires it to end with a
     * slash.
     */
    val BASE_URL = "http://api.service.example:80/"
    /**
     * Kept so the response callback can open AppSpace for its database writes.
     */
    val context = application

    var apiServices: ApiServices

    companion object {

        private val LOCK = Object()

        /**
         * Volatile so that a thread which skips the lock in getInstance still sees an instance
         * fully built by another thread.
         */
        @Volatile
        private var instance: EventsRepository? = null

        /**
         * Double-checked locking: the outer check avoids taking LOCK once an instance exists, and
         * the inner check stops two threads that both saw null from each building one. Only the
         * Application passed on the first call is kept; later arguments are ignored.
         */
        fun getInstance(context: Application): EventsRepository {

            if (instance == null) {

                synchronized(LOCK) {

                    if (instance == null) {
                        instance = EventsRepository(context)
                    }
                }

            }
            return instance!!
        }

    }

    /**
     * Builds the client with a Gson converter so ResponseDataList bodies are parsed from JSON, and
     * sets apiServices before any request method can run.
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
     * Callers receive either the mapped list or a code with a message. The code comes from the
     * HTTP status, from the server's err field, or is -103 for a transport failure.
     */
    interface OnListenerEventsByUser {
        fun onResponseSuccessFullEventsByUser(response: ArrayList<EventsUser>)
        fun onResponseErrorEventsByUser(error: Int, message: String)
    }

    /**
     * Returns at once; the listener is called later from Retrofit's callback, which on Android
     * runs on the main thread.
     */
    fun getEventUserByEventID(request: RequestGetEventsByUser, listener: OnListenerEventsByUser) {

        Utils().printLog("getEventUserByEventID Request: " + Gson().toJson(request))

        apiServices.getEventUserByEventID(request).enqueue(object :
            Callback<ResponseDataList> {

            override fun onResponse(
                call: Call<ResponseDataList>,
                response: Response<ResponseDataList>
            ) {

                Utils().printLog("getEventUserByEventID Response: " + Gson().toJson(response.body()))

                // Retrofit gives a null body for a non-2xx status, so the HTTP code and reason
                // phrase are reported instead.
                if (response.body() != null) {

                    val response = response.body()

                    // codeField 0 marks success; any other value is passed on together with
                    // descField.
                    if (response!!.err.codeField == 0) {

                        // Only the first element of dataList is read, so the server is expected to
                        // send at least one.
                        val data: Data = response.dataList[0]
                        val dataItems = data.data

                        // A success code with no rows is still reported through the error
                        // callback. For example, err {codeField 0} with an empty data list reaches
                        // onResponseErrorEventsByUser(0, descField).
                        if (!dataItems.isEmpty()) {

                            val eventsByUser = ArrayList<EventsUser>()

                            for (item in dataItems) {

                                val eventUser = EventsUser()

                                eventUser.emuID =  item[0].toInt()
                                eventUser.emuMobileID =  item[1].toInt()
                                eventUser.emuEventName =  item[2]
                                eventUser.emuUserID =  item[3].toInt()
                                eventUser.emuState = item[4]
                                eventUser.emuComment =  item[5]
                                eventUser.emuDateTime =  item[6]
                                eventUser.emuLocation = item[7]
                                eventUser.emuLat = item[8].toDouble()
                                eventUser.emuLng =  item[9].toDouble()
                                eventUser.emuEventID =  item[10].toInt()
                                eventUser.emuTimeUTC = item[11]
                                eventUser.emuCatalogEventID = item[12].toInt()
                                eventUser.emuCatalogJudgmentID = item[13].toInt()
                                eventUser.emuSpeed =  item[14]
                                eventUser.emuHeading = item[15]
                                eventUser.emuColor =  item[16]
                                eventUser.VEH_LCNS = item[17]
                                eventUser.VEH_NAM = item[18]

                                eventsByUser.add(eventUser)

                            }

                            // Replaces the stored events in a single background task, so deleteAll
                            // always finishes before the inserts begin. The listener below is
                            // called without waiting for this task.
                            doAsync {
                                AppSpace(context).eventsUserDao().deleteAll()

                                for (eventUser in eventsByUser) {
                                    AppSpace(context).eventsUserDao().insertAll(eventUser)

                                    println("Insertado en la BD getEventUserByEventID ${eventUser.emuID}")
                                }
                            }

                            listener.onResponseSuccessFullEventsByUser(eventsByUser)

                        } else {
                            listener.onResponseErrorEventsByUser(
                                response.err.codeField,
                                response.err.descField
                            )
                        }

                    } else {
                        listener.onResponseErrorEventsByUser(
                            response.err.codeField,
                            response.err.descField
                        )
                    }
                } else {
                    listener.onResponseErrorEventsByUser(response.code(), response.message())
                }
            }

            override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                t.message
                call.toString()
                // Network and conversion failures arrive here and are reported as -103. When the
                // throwable has no message, toString on the null yields the text "null".
                listener.onResponseErrorEventsByUser(-103, t.message.toString())
            }
        })
    }


}
