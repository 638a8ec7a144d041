/*
 * Throwable that carries a numeric status and a message for callers.
 */
package com.galvinex.base.rx

class BaseException(val status: Int, val msg: String) : Throwable()
