/*
 * Logs a user in against a remote HTTP API, then fetches that user's profile, and stores each
 * result in the local Room database before reporting back. One shared instance builds a single
 * Retrofit service when it is constructed. getLogin reads the stored credentials from preferences,
 * posts them and, on an accepted code, replaces the stored token row. getDataUser sends a token,
 * such as the one given to onResponseSuccessFullLogin, and replaces the stored user row. Both
 * methods answer through the same OnListenerLogin, writing to the database on a background thread
 * and calling back on the UI thread.
 */
package com.co.melrevio.repositories

import android.app.Application

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.ApiServices
import com.co.melrevio.model.retrofit.AuthObj
import com.co.melrevio.model.retrofit.Authentication
import com.co.melrevio.model.retrofit.RequestLogin
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.tools.ManagerPreferences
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

class UserRepository(application: Application) {
    /**
     * Callback contract shared by both requests. The error callback carries an HTTP status, a
     * server error code, or -103 for a transport failure.
     */
    interface OnListenerLogin{
        fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest : Int)
        fun onResponseErrorLogin(error: Int, message: String)
        fun onResponseSuccessFullDataUser(dataUser: DataUser)
    }
    companion object {
        @Volatile private var instance: UserRepository? = null
        private val LOCK = Any()
        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside the lock stops two threads that both saw null from building two
         * repositories. The Application from the first call is the one kept.
         */
        fun getInstance(context: Application): UserRepository = instance ?: synchronized(LOCK) {
            instance ?: UserRepository(context).also { instance = it }
        }
    }

    private val BASE_URL = "http://api.example:80/"
    val context: Application = application
    private var apiServices: ApiServices
    init {
        var logging = HttpLoggingInterceptor()

        // set your desired log level
        logging.level = HttpLoggingInterceptor.Level.BODY
        var httpClient = OkHttpClient.Builder()
        // the logging client is built but not passed to Retrofit
        httpClient.addInterceptor(logging)

        val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        apiServices = retrofit.create(ApiServices::class.java)
    }


    /**
     * updateRequest is not sent to the server; it is only handed back unchanged through
     * onResponseSuccessFullLogin.
     */
    fun getLogin(updateRequest: Int, listenerLogin: OnListenerLogin ) {
        val user: String? = ManagerPreferences().getString(context, "SESSION_USER", "")
        val pass: String? = ManagerPreferences().getString(context, "SESSION_PASS", "")

        // The !! operators throw NullPointerException if getString returned null, before any
        // request is sent.
        val request  = RequestLogin(1,"SPACEAPP", user!!, pass!!,"com.co.melrevio.innovatech")
        Utils().printLog("getLogin Request: user " + user)

        apiServices.login(request).enqueue(object : Callback<Authentication> {

            override fun onResponse(call: Call<Authentication>, response: Response<Authentication>) {
                // A null body, as with a non-2xx response, ends the callback early by reporting
                // the HTTP code and message as an error.
                val responseMain = response.body() ?: return listenerLogin.onResponseErrorLogin(response.code(), response.message())
                // Codes 0 and 110 both count as success. Any other code, for example 5, goes to
                // onResponseErrorLogin with its description. A missing errField throws here.
                if(responseMain.errField!!.codeField != 0  && responseMain.errField!!.codeField !=110 ){
                    listenerLogin.onResponseErrorLogin(responseMain.errField!!.codeField, responseMain.errField!!.descField)
                }else{
                    //Insertar en Room
                    Utils().printLog("getLogin Response: " +  Gson().toJson(responseMain))
                    val auth = TokenAuthentication().apply {
                        this.code = responseMain.errField!!.codeField
                        this.desc = responseMain.errField!!.descField
                        this.expirationDate = responseMain.expirationDate!!
                        this.sign = responseMain.sign!!
                        this.token = responseMain.token!!

                    }

                    // deleteAll runs before insertAll, so the table holds only this latest token.
                    // The listener fires on the UI thread only after both writes finish.
                    doAsync {
                        AppSpace.invoke(context).tokenAuthenticationDao().deleteAll()
                        val inserted = AppSpace.invoke(context).tokenAuthenticationDao().insertAll(auth)
                        Utils().printLog("Insertado en la BD getLogin " + inserted)
                        uiThread {
                            listenerLogin.onResponseSuccessFullLogin(auth,updateRequest)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<Authentication>, t: Throwable) {
                var message:String = t.message.toString()

                // A substring match swaps a host-resolution failure for a localized no-internet
                // message. Other messages pass through unchanged, and a null message becomes the
                // text "null".
                if(message.contains("Unable to resolve host")){
                    message = context.getString(R.string.error_login_no_internet)
                }
                call.toString()

                // -103 marks a transport failure, apart from HTTP and server codes.
                listenerLogin.onResponseErrorLogin( -103, message)
            }
        })
    }

    fun getDataUser(tokenAuthentication: TokenAuthentication,listener: OnListenerLogin) {
        // Only sign, token and expirationDate are copied into a fresh Authentication wrapped in
        // AuthObj. The token's code and desc are not sent.
        val authetication : com.co.melrevio.model.retrofit.Authentication = com.co.melrevio.model.retrofit.Authentication()
        authetication.sign = tokenAuthentication.sign
        authetication.token = tokenAuthentication.token
        authetication.expirationDate = tokenAuthentication.expirationDate
        val auth = AuthObj(authetication)

        Utils().printLog("getDataUser Request: " +  Gson().toJson(auth))

        apiServices.getDataUser(auth).enqueue(object : Callback<DataUser> {


            override fun onResponse(call: Call<DataUser>, response: Response<DataUser>) {
                Utils().printLog("getDataUser Response: " +  Gson().toJson(response.body()))
                // Unlike getLogin, this does not check a server error code, so any non-null body
                // is stored and reported as success.
                val respuesta = response.body() ?: return listener.onResponseErrorLogin(response.code(), response.message())
                doAsync {
                    // Same delete-then-insert order as for the token, which leaves a single user
                    // row.
                    AppSpace.invoke(context).dataUserDao().deleteAll()
                    val inserted = AppSpace.invoke(context).dataUserDao().insertAll(respuesta)
                    Utils().printLog("Insertado en la BD getDataUser " + inserted)
                    uiThread {
                        listener.onResponseSuccessFullDataUser(respuesta)
                    }
                }
            }

            override fun onFailure(call: Call<DataUser>, t: Throwable) {
                t.message
                call.toString()
                // Unlike getLogin, the raw message is passed on with -103, without the no-internet
                // translation.
                listener.onResponseErrorLogin( -103, t.message.toString())
            }
        })
    }
}
