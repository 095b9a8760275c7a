/*
 * Talks to a push-notification service through its own Retrofit client: it registers a user's
 * device token, unregisters it, and sends a raw push from one user to another. Each call builds an
 * OPlatform from the PlatformId and PlatformType string resources, parsed as integers. If those
 * resources are not numeric, parseInt throws NumberFormatException on the calling thread before
 * any request is sent. subscribeDevice and sendRawPushNotification only log their outcome.
 * unSubscribeUserDevice reports success or failure through its listener.
 */
package com.co.melrevio.repositories

import android.app.Application

import com.co.melrevio.R
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.Err
import com.co.melrevio.model.retrofit.ONotification
import com.co.melrevio.model.retrofit.OPlatform
import com.co.melrevio.model.retrofit.OUser
import com.co.melrevio.model.retrofit.OUserPush
import com.co.melrevio.model.retrofit.RequestSendRowPush
import com.co.melrevio.model.retrofit.SubscribeDevice
import com.co.melrevio.tools.Utils
import com.google.gson.Gson

import java.util.Date

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PushRepository(application: Application) {
    private val context = application
    var apiServices:ApiServices
    /**
     * Unlike the location service, the host names port 80 explicitly. The trailing slash is still
     * required by Retrofit.
     */
    val BASE_URL = "http://push-service.example:80/"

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

    interface OnListenerUnSubscribeUserDevice {
        fun onResponseErrorUnSubscribeUserDevice(error:Int, message:String)
        fun onResponseSuccessUnSubscribeUserDevice(response: Err)
    }

    companion object {
        @Volatile
        private var instance: PushRepository? = null
        private val LOCK = Any()
        /**
         * Same double-checked singleton as the location repository. The Application from the first
         * call is kept and used for every later resource lookup.
         */
        fun getInstance(context: Application) = instance
            ?: synchronized(LOCK) {
                instance
                    ?: PushRepository(context).also {
                    instance = it
                }
            }
    }

    /**
     * There is no listener, so the caller cannot learn whether registration worked; the result
     * only reaches the log.
     */
    fun subscribeDevice(userId: Int, token: String) {

        val oUser =  OUser()
        oUser.token = token
        oUser.userId = userId

        val oPlatform = OPlatform()
        oPlatform.platformId = Integer.parseInt(context.getString(R.string.PlatformId))
        oPlatform.platformType = Integer.parseInt(context.getString(R.string.PlatformType))

        val requestSubscribeDevice = SubscribeDevice()
        requestSubscribeDevice.oPlatform = oPlatform
        requestSubscribeDevice.oUser = oUser
        Utils().printLog("subscribeDevice Request: " + Gson().toJson(requestSubscribeDevice))
        apiServices.getSubscribeDevice(requestSubscribeDevice).enqueue(object : Callback<Err?> {
            override fun onResponse(call: Call<Err?>, response: Response<Err?>) {
                // On an HTTP error body() is null, and Gson serializes that as the text "null", so
                // failed registrations show up in the log that way.
                val err:Err? = response.body()
                Utils().printLog("subscribeDevice Response: " + Gson().toJson(err))
            }
            override fun onFailure(call: Call<Err?> , t: Throwable) {
                Utils().printLog("subscribeDevice Error: ")
            }
        })

    }

    /**
     * The parameters come in a different order than in subscribeDevice (token first, then user
     * id), but the request body is built the same way.
     */
    fun unSubscribeUserDevice(token: String,idUser: Int, listener: OnListenerUnSubscribeUserDevice) {

        val oUser =  OUser()
        oUser.token = token
        oUser.userId = idUser

        val oPlatform = OPlatform()
        oPlatform.platformId = Integer.parseInt(context.getString(R.string.PlatformId))
        oPlatform.platformType = Integer.parseInt(context.getString(R.string.PlatformType))

        val requestSubscribeDevice = SubscribeDevice()
        requestSubscribeDevice.oPlatform = oPlatform
        requestSubscribeDevice.oUser = oUser
        Utils().printLog("unSubscribeUserDevice Request: " + Gson().toJson(requestSubscribeDevice))
        apiServices.unSubscribeUserDevice(requestSubscribeDevice).enqueue(object : Callback<Err?> {
            override fun onResponse(call: Call<Err?>, response: Response<Err?>) {
                val err:Err? = response.body()
                // Only a null body counts as failure here; isSuccessful is not checked. Non-2xx
                // replies still land here because their body is null, and the listener gets the
                // HTTP status and reason.
                if (err == null) {
                    listener.onResponseErrorUnSubscribeUserDevice(response.code(), response.message())
                    return
                }
                // The listener runs before the response is logged, so a listener that throws stops
                // the log line.
                listener.onResponseSuccessUnSubscribeUserDevice(err)
                Utils().printLog("unSubscribeUserDevice Response: " + Gson().toJson(err))
            }
            override fun onFailure(call: Call<Err?> , t: Throwable) {
                // Failures report -103 like the location repository, but the message is the call's
                // toString() rather than the throwable's message.
                listener.onResponseErrorUnSubscribeUserDevice(-103, call.toString())
                Utils().printLog("unSubscribeUserDevice Error: ")

            }
        })

    }





    /**
     * Assembles a JSON payload by hand and sends it as the notification's objectString, with the
     * plain message as defaultString.
     */
    fun sendRawPushNotification(typeUser : Int, receiverId: Int, senderId: Int, typePush: Int, msj: String, idStudent:Int, idNovelty:Int) {

        // The message is JSON-encoded so quotes or line breaks keep the payload valid
        val objectMessage = "{\"TYPE\":$typePush,\"OBJ_ID\":2,\"MSJ\":" + Gson().toJson(msj) + ",\"DTE\":"+ Utils().getDateEpochPush(
            Date()
        )+",\"studentId\":$idStudent,\"DESCRIPTION\":${idNovelty}}"
        // Example: typePush 3, msj `Hi "A"`, idStudent 7, idNovelty 9 give
        // {"TYPE":3,"OBJ_ID":2,"MSJ":"Hi \"A\"","DTE":…,"studentId":7,"DESCRIPTION":9}. The DTE
        // value is whatever getDateEpochPush returns, inserted unquoted.
        Utils().printLog("mensaje a enviar: $objectMessage")

        // Sender and receiver ids both travel on the receiver object.
        val receiver = OUserPush()
        receiver.userId = receiverId
        receiver.senderId = senderId

        val oPlatform = OPlatform()
        oPlatform.platformId = Integer.parseInt(context.getString(R.string.PlatformId))
        oPlatform.platformType = Integer.parseInt(context.getString(R.string.PlatformType))

        val notification = ONotification()
        // typePush appears twice: here and inside the payload's TYPE field.
        notification.pushType = typePush
        notification.objectString = objectMessage
        notification.defaultString = msj

        val requestRawPush = RequestSendRowPush(
            oPlatform,receiver,notification
        )
        Utils().printLog("SendRawPushNotification Request: " + Gson().toJson(requestRawPush))
        // Fire-and-forget, like subscribeDevice: delivery success or failure is only logged.
        apiServices.sendRawPushNotification(requestRawPush).enqueue(object : Callback<Err?> {
            override fun onResponse(call: Call<Err?>, response: Response<Err?>) {
                val err:Err? = response.body()
                Utils().printLog("SendRawPushNotification Response: " + Gson().toJson(err))
            }
            override fun onFailure(call: Call<Err?> , t: Throwable) {
                Utils().printLog("SendRawPushNotification Error: ")
            }
        })
    }

}
