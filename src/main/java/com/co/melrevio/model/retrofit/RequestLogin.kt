/*
 * Holds five mutable login values, and the Gson annotations fix each JSON key to its property
 * name.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class RequestLogin(
    iLang: Int, sService: String, sLogin: String, sPassword: String, strAppId: String
) {
    @SerializedName(value = "sService") var sService= ""
    @SerializedName(value = "sLogin") var sLogin= ""
    @SerializedName(value = "sPassword") var sPassword=""
    @SerializedName(value = "strAppId") var strAppId=""
    @SerializedName(value = "iLang") var iLang = 0

    /**
     * The constructor parameters are not properties, so init copies each one into its field and
     * replaces the default.
     */
    init {
        this.iLang=iLang
        this.sService=sService
        this.sLogin=sLogin
        this.sPassword=sPassword
        this.strAppId=strAppId
    }
}
