/*
 * Holds the registration payload that UserApi.register sends as its request body.
 */
package com.galvinex.usercenter.data.protocol

data class RegisterReq(
    val mobile: String,
    val pwd: String,
    val verifyCode: String
)
