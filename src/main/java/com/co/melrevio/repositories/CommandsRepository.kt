/*
 * A single repository sends requests to the remote command service and passes each answer to a
 * listener interface for that request. Each method logs its request with Gson, queues an
 * asynchronous Retrofit call and sends the result either to its success callback or to its error
 * callback as an (error code, message) pair. A server code of 0 means success; any other code, a
 * missing body or a transport failure goes to the error callback. Only the available-commands
 * request writes to local storage, through one single-thread executor, so each call's delete runs
 * before its inserts.
 */
package com.co.melrevio.repositories

import android.app.Application

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.Err
import com.co.melrevio.model.retrofit.RequestGetAvailableCommands
import com.co.melrevio.model.retrofit.RequestGetStatusCommand
import com.co.melrevio.model.retrofit.RequestSendCommand
import com.co.melrevio.model.retrofit.RequestSuggestionsSpace
import com.co.melrevio.model.retrofit.ResponseDataList
import com.co.melrevio.model.roomdao.AvailableCommands
import com.co.melrevio.model.roomdao.DataMobileConsole
import com.co.melrevio.tools.Utils
import com.google.gson.Gson

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.jetbrains.anko.doAsync
import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CommandsRepository constructor(application: Application){

    var apiServices: ApiServices
    val BASE_URL: String = "http://ws.commands.example:80/"


    /**
     * Double-checked locking: the first null check skips the lock once the instance exists, and
     * the second check inside the lock stops two threads from each building one.
     */
    companion object {
        /**
         * Volatile makes the instance stored by one thread visible to a thread that reads it
         * outside the lock.
         */
        @Volatile
        private var instance: CommandsRepository? = null
        private val LOCK = Any()
        fun getInstance(context: Application): CommandsRepository {
            return instance
                ?: synchronized(LOCK) {
                    instance
                        ?: CommandsRepository(context).also {
                            instance = it
                        }
                }
        }
    }


    /**
     * The Application context is kept for the database calls, so no Activity is held by this
     * singleton.
     */
    private val context = application

    /**
     * A single worker thread runs queued tasks one at a time in submission order, which keeps each
     * cache clear ahead of the inserts queued after it.
     */
    private val dbExecutor = Executors.newSingleThreadExecutor()


    init {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        val clientOkhttp = OkHttpClient.Builder().addInterceptor(interceptor)

        // Retrofit needs a base URL that ends in '/', and the Gson converter maps JSON bodies to
        // the model classes.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Retrofit builds the ApiServices implementation at runtime, and every request method
        // sends its call through it.
        apiServices = retrofit.create(ApiServices::class.java)
    }




    /**
     * Each listener pairs one success method with one error method, and the request methods below
     * call one of them for each response or failure.
     */
    interface OnListenerSuggestionsSpace {
        fun onResponseSuccessFullSuggestionsSpace(response: Err)
        fun onResponseErrorSuggestionsSpace(error: Int, message: String)
    }
    interface OnListenerStatusCommands {
        fun onResponseSuccessFullStatusCommands(response: Err)
        fun onResponseErrorStatusCommands(error: Int, message: String)
    }
    interface OnListenerAvailableCommands {
        fun onResponseSuccessFullAvailableCommands(response: ArrayList<AvailableCommands>)
        fun onResponseErrorAvailableCommands(error: Int, message: String)
    }
    interface OnListenerSendCommand {
        fun onResponseSuccessFullSendCommand(response: Err)
        fun onResponseErrorSendCommand(error: Int, message: String)
    }
    interface OnListenerDataMobileConsole {
        fun onResponseSuccessFullDataMobileConsole(response: ArrayList<DataMobileConsole>)
        fun onResponseErrorDataMobileConsole(error: Int, message: String)
    }

    fun getAvailableCommandsApp(request: RequestGetAvailableCommands, listener: OnListenerAvailableCommands) {

        Utils().printLog("getAvailableCommandsApp Request: " + Gson().toJson(request))

        apiServices.getAvailableCommandsApp(request)
            .enqueue(object : Callback<ResponseDataList> {
                override fun onResponse(
                    call: Call<ResponseDataList>,
                    response: Response<ResponseDataList>
                ) {

                    Utils().printLog("getAvailableCommandsApp Response: " + Gson().toJson(response.body()))

                    // Retrofit leaves the body null for non-2xx responses, so a 404 reaches the
                    // listener as (404, the HTTP reason phrase).
                    if (response.body() != null) {

                        if (response.body()!!.err.codeField == 0) {

                            // Only the first dataList entry is read, so a response with code 0
                            // must carry at least one entry.
                            val dataListUnit = response.body()?.dataList!!.get(0)

                            val dataEcho = dataListUnit.data

                            val arrayItems = ArrayList<AvailableCommands>()

                            // An empty data array leaves the cached commands untouched, and the
                            // listener gets an empty list.
                            if (dataEcho.isNotEmpty()) {

                                // Clear the cached commands before storing the new ones
                                doAsync(executorService = dbExecutor) {
                                    // Queued before any insert from this response, so the executor
                                    // clears the table first.
                                    AppSpace(context).availableCommandDao().deleteAll()
                                }

                                for (i in dataEcho.indices) {

                                    val item = AvailableCommands()
                                    // Rows are read by position, so each row needs at least four
                                    // entries: index 0 to cmdID, 1 to cmdDiviceID, 2 to cmdName, 3
                                    // to cmdAvailableApp.
                                    item.cmdID = dataEcho[i][0]
                                    item.cmdDiviceID = dataEcho[i][1]
                                    item.cmdName = dataEcho[i][2]
                                    item.cmdAvailableApp = dataEcho[i][3]

                                    arrayItems.add(item)

                                    // One insert task is queued per item, so three rows give one
                                    // delete followed by three inserts, all on dbExecutor.
                                    doAsync(executorService = dbExecutor) {
                                        val inserted = AppSpace(context).availableCommandDao().insertAll(item)
                                        println("Insertado en la BD getAvailableCommandsApp " + "${inserted}")
                                    }

                                }

                            }
                            // Called at once on the callback thread without waiting for the queued
                            // database tasks, so the cache may not yet hold these items.
                            listener.onResponseSuccessFullAvailableCommands(arrayItems)

                        } else {
                            // A body such as err.codeField 7 with descField "busy" reaches the
                            // listener as (7, "busy").
                            listener.onResponseErrorAvailableCommands(response.body()!!.err.codeField, response.body()!!.err.descField)
                        }
                    } else {
                        listener.onResponseErrorAvailableCommands(response.code(), response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseDataList>, t: Throwable) {
                    t.message.toString()
                    call.toString()
                    // -103 marks calls that got no usable HTTP response, such as a network or
                    // parse failure; a null message is passed as the text "null".
                    listener.onResponseErrorAvailableCommands(-103, t.message.toString())
                }
            })
    }

    /**
     * Sends a command and reports the returned Err. Code 0 passes the whole Err object to the
     * success callback, and any other code passes its code and description to the error callback.
     */
    fun setSendCommand(request: RequestSendCommand, listener: OnListenerSendCommand) {

        Utils().printLog("setSendCommand Request: " + Gson().toJson(request))

        apiServices.sendCommand(request)
            .enqueue(object : Callback<Err> {
                override fun onResponse(
                    call: Call<Err>,
                    response: Response<Err>
                ) {
                    Utils().printLog("setSendCommand Response: " + Gson().toJson(response.body()))

                    // As above, a null body means a non-2xx or empty response, so the HTTP status
                    // and its reason phrase are passed on.
                    if (response.body() != null) {

                        if (response.body()!!.codeField == 0) {
                            listener.onResponseSuccessFullSendCommand(response.body()!!)
                        } else {
                            listener.onResponseErrorSendCommand(response.body()!!.codeField, response.body()!!.descField)
                        }
                    } else {
                        listener.onResponseErrorSendCommand(response.code(), response.message())
                    }
                }

                override fun onFailure(call: Call<Err>, t: Throwable) {
                    t.message.toString()
                    call.toString()
                    listener.onResponseErrorSendCommand(-103, t.message.toString())
                }
            })
    }

    /**
     * Same flow as setSendCommand, but it asks for a command's status, and the success callback
     * gets the server's Err with code 0.
     */
    fun getStatusCommands(request: RequestGetStatusCommand, listener: OnListenerStatusCommands) {

        Utils().printLog("getStatusCommands Request: " + Gson().toJson(request))

        apiServices.getStatusCommand(request)
            .enqueue(object : Callback<Err> {
                override fun onResponse(
                    call: Call<Err>,
                    response: Response<Err>
                ) {
                    Utils().printLog("getStatusCommands Response: " + Gson().toJson(response.body()))

                    if (response.body() != null) {

                        if (response.body()!!.codeField == 0) {
                            listener.onResponseSuccessFullStatusCommands(response.body()!!)
                        } else {
                            listener.onResponseErrorStatusCommands(response.body()!!.codeField, response.body()!!.descField)
                        }
                    } else {
                        // The HTTP status code shares the error callback with the server's own
                        // codes, so callers cannot tell them apart by this method alone.
                        listener.onResponseErrorStatusCommands(response.code(), response.message())
                    }
                }

                override fun onFailure(call: Call<Err>, t: Throwable) {
                    t.message.toString()
                    call.toString()
                    listener.onResponseErrorStatusCommands(-103, t.message.toString())
                }
            })
    }


    /**
     * Sends a suggestion request with the same result handling: code 0 is success, and everything
     * else goes to onResponseErrorSuggestionsSpace.
     */
    fun setSuggestionsSpace(request: RequestSuggestionsSpace, listener: OnListenerSuggestionsSpace) {

        Utils().printLog("SuggestionsSpace Request: " + Gson().toJson(request))

        apiServices.suggestionsSpace(request)
            .enqueue(object : Callback<Err> {
                override fun onResponse(
                    call: Call<Err>,
                    response: Response<Err>
                ) {
                    Utils().printLog("SuggestionsSpace Response: " + Gson().toJson(response.body()))

                    if (response.body() != null) {

                        if (response.body()!!.codeField == 0) {
                            listener.onResponseSuccessFullSuggestionsSpace(response.body()!!)
                        } else {
                            listener.onResponseErrorSuggestionsSpace(response.body()!!.codeField, response.body()!!.descField)
                        }
                    } else {
                        listener.onResponseErrorSuggestionsSpace(response.code(), response.message())
                    }
                }

                override fun onFailure(call: Call<Err>, t: Throwable) {
                    t.message.toString()
                    call.toString()
                    // As with the other requests, -103 is the error code used for failures that
                    // came with no HTTP response.
                    listener.onResponseErrorSuggestionsSpace(-103, t.message.toString())
                }
            })
    }
}
