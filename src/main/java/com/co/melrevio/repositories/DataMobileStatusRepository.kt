/*
 * Fetches a fleet status summary, turns each column of the first returned row into a
 * DataMobileStatus entry with a value and a percentage, hands the list to the listener and mirrors
 * it into a local Room table through AppSpace's DAO. Callers get the one shared instance from
 * getInstance, and failures map to listener codes as in the speed repository: -103 for transport
 * errors, the server err code, or the HTTP status. Database writes go through a single-thread
 * executor, so the table is cleared before the new rows are inserted. The listener is called
 * before those queued writes have necessarily run.
 */
package com.co.melrevio.repositories

import android.app.Application
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.RequestDataMobileStatus
import com.co.melrevio.model.retrofit.ResponseDataList
import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.tools.Utils
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

class DataMobileStatusRepository(application: Application) {

    interface ListenerDataMobileStatus {
        fun  onResponseSuccessfulDataMobileStatus(response: ArrayList<DataMobileStatus>)
        fun onResponseErrorDataMobileStatus(error: Int, message: String)
    }

    private val BASE_URL: String = "http://api.example:80/"
    private val context: Application = application
    /**
     * With a single thread, queued tasks run in submission order, which keeps deleteAll ahead of
     * every insert from the same response.
     */
    private val dbExecutor = Executors.newSingleThreadExecutor()
    var apiServices: ApiServices
    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // The client is built but not attached to Retrofit
        val cliente = OkHttpClient.Builder().addInterceptor(loggingInterceptor)
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        apiServices = retrofit.create(ApiServices::class.java)
    }

    companion object {

        @Volatile private var instance: DataMobileStatusRepository? = null

        private val LOCK = Any()

        /**
         * Double-checked locking as in the other repository; only the first caller's Application
         * is kept.
         */
        fun getInstance(context: Application) =
            instance ?: synchronized(LOCK) {
                instance ?: DataMobileStatusRepository(context).also {
                    instance = it
                }
            }
    }

    fun getDataMobileStatus(request: RequestDataMobileStatus, listener: ListenerDataMobileStatus) {
        Utils().printLog("getDataMobileStatus Request: " + Gson().toJson(request))
        apiServices.getDataMobileStatus(request).enqueue(object : Callback<ResponseDataList> {
            override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                Utils().printLog("getDataMobileStatus Response Error: " + t.message)
                call.toString()
                listener.onResponseErrorDataMobileStatus(-103, t.message.toString())
            }

            override fun onResponse(call: Call<ResponseDataList>, response: Response<ResponseDataList>) {
                Utils().printLog("getDataMobileStatus Response: " + Gson().toJson(response.body()))
                if (response.body() != null) {
                    val response = response.body()!!
                    if (response.err.codeField == 0) {
                        // struct holds the column names, and the first row of data holds the
                        // matching values at the same indices.
                        val dataInfoHeader = response.dataList[0].struct
                        val dataInfo = response.dataList[0].data
                        val dataMobileStatus: ArrayList<DataMobileStatus> = ArrayList()
                        // An empty header leaves the table untouched and sends an empty list to
                        // the listener.
                        if (dataInfoHeader.isNotEmpty()) {

                            doAsync(executorService = dbExecutor) {
                                AppSpace(context).dataMobileStatusDao().deleteAll()
                            }

                            // total takes the VEH count and unkownState the FLEET count.
                            // Percentages are computed only for columns that come after a nonzero
                            // VEH, because total is filled as the loop reaches that column.
                            var total = 0
                            var unkownState = 0
                            for (i in dataInfoHeader.indices) {
                                val mSta = DataMobileStatus()
                                mSta.name = dataInfoHeader[i]
                                if (dataInfoHeader[i] == "VEH") {
                                    total = Integer.parseInt(dataInfo[0][i])
                                    mSta.value = dataInfo[0][i]
                                    mSta.perc = "N/A"
                                } else if(dataInfoHeader[i] == "FLEET") {
                                    unkownState = Integer.parseInt(dataInfo[0][i])
                                    mSta.value = dataInfo[0][i]
                                    mSta.perc = "N/A"
                                }
                                else
                                    if(dataInfoHeader[i] != "VEH" && dataInfoHeader[i] != "FLEET" && total > 0){
                                        // Share of the vehicle total, with one decimal
                                        val floatNumber = java.lang.Double.valueOf((Integer.parseInt(dataInfo[0][i]) * 100).toDouble() / total)
                                        // Worked example: total 40 and a column value of 7 give
                                        // 700 / 40 = 17.5, formatted as "17.5". The default locale
                                        // decides the decimal separator.
                                        val formatted2 = java.lang.String.format("%.1f", floatNumber)
                                        mSta.perc = formatted2
                                        mSta.value = dataInfo[0][i]
                                    } else if (total == 0 && unkownState == 0) {
                                        mSta.value = "0"
                                        mSta.perc = "0"
                                    }

                                dataMobileStatus.add(mSta)
                                // Each entry is inserted in its own task after the deletion. The
                                // insert result is printed on the UI thread.
                                doAsync(executorService = dbExecutor) {
                                    val insertar = AppSpace(context).dataMobileStatusDao().insertAll(mSta)
                                    uiThread {
                                        println("Insertado en la BD getDataMobileStatus $insertar")
                                    }
                                }
                            }
                        }
                        // Called synchronously, so the list is complete here even though the
                        // queued database writes may still be pending.
                        listener.onResponseSuccessfulDataMobileStatus(dataMobileStatus)
                    } else {
                        listener.onResponseErrorDataMobileStatus(response.err.codeField, response.err.descField)
                    }
                } else {
                    // The shadowing val is scoped to the if block, so `response` here is the
                    // Retrofit Response, giving the HTTP status code and message.
                    listener.onResponseErrorDataMobileStatus(response.code(), response.message())
                }
            }
        })
    }
}
