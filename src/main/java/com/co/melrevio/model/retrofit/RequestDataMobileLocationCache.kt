package com.co.melrevio.model.retrofit

//{"MobileList":[5]}
data class RequestDataMobileLocationCache (
    val MobileList: ArrayList<Int>
)
