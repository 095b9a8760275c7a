/*
 * Bundles auth, a start and end date, mobile id, option and filters into required read-only
 * fields.
 */
package com.co.melrevio.model.retrofit

data class RequestDataHST(
    val AuthObj: AuthObjX,
    val dEndDate: String,
    val dStartDate: String,
    val intMobileId: String,
    val intOption: Int,
    val strFilters: String
)
