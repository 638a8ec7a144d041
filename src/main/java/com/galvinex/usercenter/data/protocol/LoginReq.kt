/*
 * Holds a mobile number, a password and a push id for a login request.
 */
package com.galvinex.usercenter.data.protocol

data class LoginReq(
    val mobile: String,
    val pwd: String,
    val pushId: String
)
