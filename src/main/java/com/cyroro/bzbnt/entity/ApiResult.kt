package com.cyroro.bzbnt.entity

/** The server's answer envelope: code 0 = ok. */
data class ApiResult<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
