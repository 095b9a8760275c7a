/*
 * Wraps one required oMobile value, which has no default and must be supplied.
 */
package com.co.melrevio.model.retrofit

data class LocationManualRequest (
        var oMobile: oMobile
)
