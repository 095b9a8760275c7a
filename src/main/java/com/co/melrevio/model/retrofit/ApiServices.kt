/*
 * Declares the Retrofit endpoints the app calls. Each is a POST whose body object Gson turns into
 * JSON, and whose reply is parsed into the stated return type. Every method sends an Accept header
 * asking for JSON and returns a Call that has not run yet, so nothing goes out until the caller
 * runs execute or enqueue. Each Call can run only once. Paths are resolved against the Retrofit
 * base URL. The Authentication returned by login can be wrapped in an AuthObj to serve as the
 * getDataUser body.
 */
package com.co.melrevio.model.retrofit

import com.co.melrevio.model.roomdao.DataUser

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Stops Kotlin from putting wildcard types in the Java signatures that Retrofit reads by
 * reflection.
 */
@JvmSuppressWildcards
interface ApiServices {

    /**
     * Login takes no AuthObj; its Authentication reply carries the Token, Sign and ExpirationDate,
     * or an Err.
     */
    @Headers("Accept:Application/json")
    @POST("ServiceAA/rest/getTA")
    fun login(
        @Body dataLogin: RequestLogin
    ): Call<Authentication>

    //Get Data from AA
    @Headers("Accept:Application/json")
    @POST("ServiceAA/rest/getDataUser")
    fun getDataUser(
        @Body data: AuthObj
    ): Call<DataUser>

    //Get Data from BL
    @Headers("Accept:Application/json")
    @POST("ServiceBL/rest/GetDataMobileConsole")
    fun getDataMobileConsole(
        @Body dataMobileConsole: RequestDataMobileConsole
    ): Call<ResponseDataList>

    @Headers("Accept:Application/json")
    @POST("ServiceBL/rest/GetDataMobileStatus")
    fun getDataMobileStatus(
        @Body dataMobileStatus: RequestDataMobileStatus
    ): Call<ResponseDataList>

    //Get Data from BL (HST)
    @Headers("Accept:Application/json")
    @POST("ServiceBL/rest/GetDataHSTText")
    fun getDataHST(
        @Body dataHST: RequestDataHST
    ): Call<ResponseDataList>

    //Set app space config in AA
    @Headers("Accept:Application/json")
    @POST("ServiceAA/rest/SetAppSpaceConfig")
    fun setDataSpeedConfig(
        @Body dataSpeed: RequestSetAppSpaceConfig
    ): Call<ResponseDataList>

    //GetEventByUser
    @Headers("Accept:Application/json")
    @POST("ServiceSpaceBO/rest/GetEventUserByEventID")
    fun getEventUserByEventID(
        @Body dataEvents: RequestGetEventsByUser
    ): Call<ResponseDataList>

    //GetAvailableCommands App
    @Headers("Accept:Application/json")
    @POST("ServiceCommand/rest/GetAvailableCommandsApp")
    fun getAvailableCommandsApp(
        @Body dataCommands: RequestGetAvailableCommands
    ): Call<ResponseDataList>

    @Headers("Accept:Application/json")
    @POST("ServiceReport/Rest/GetJourneyByMobileID")
    fun getJourneyByMobileID(
        @Body dataJourney: RequestJourneyByMobileID
    ): Call<ResponseDataList>

    @Headers("Accept:Application/json")
    @POST("ServiceLastLocation/rest/GetLocationByMobileList")
    fun getDataMobileLocationCache(
        @Body dataMobileLocation: RequestDataMobileLocationCache
    ): Call<ResponseDataList>

    @Headers("Accept:Application/json")
    @POST("ServiceSpaceBO/rest/SuggestionsSpace")
    fun suggestionsSpace(@Body dataSuggestions: RequestSuggestionsSpace): Call<Err>

    //Used for Manual Ubication
    @Headers("Accept:Application/json")
    @POST("GetMobileLocation")
    fun getLocationDevice(@Body dataLocation: LocationManualRequest): Call<LocationDriverResponse>

    /**
     * Subscribe and unsubscribe take the same SubscribeDevice body, so one object can serve both
     * calls.
     */
    @Headers("Accept:Application/json")
    @POST("ChatNotification/rest/SubscribeUserDevice")
    fun getSubscribeDevice(@Body dataSubscribeDevice: SubscribeDevice): Call<Err>

    @Headers("Accept:Application/json")
    @POST("ChatNotification/rest/UnSubscribeUserDevice")
    fun unSubscribeUserDevice(@Body data: SubscribeDevice): Call<Err>

    @Headers("Accept:Application/json")
    @POST("ChatNotification/rest/SendRawPushNotification")
    fun sendRawPushNotification(@Body data: RequestSendRowPush): Call<Err>

    /**
     * Both command calls parse only an Err, so any result must come through its Code, Desc or
     * DynamicJson.
     */
    @Headers("Accept:Application/json")
    @POST("ServiceCommand/REST/SendCommand")
    fun sendCommand(@Body data: RequestSendCommand): Call<Err>

    @Headers("Accept:Application/json")
    @POST("ServiceCommand/REST/GetStatusCommand")
    fun getStatusCommand(@Body data: RequestGetStatusCommand): Call<Err>
}
