/*
 * Wraps an Authentication under the JSON key AuthObj for getDataUser.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class AuthObj (
    @SerializedName("AuthObj")
    var authentication: Authentication?
)
