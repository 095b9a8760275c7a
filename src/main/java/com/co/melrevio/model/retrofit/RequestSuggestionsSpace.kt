/*
 * Request body that pairs the auth object with a free-text comment.
 */
package com.co.melrevio.model.retrofit

data class RequestSuggestionsSpace(
    val AuthObj: AuthObjX,
    val strComment: String
)
