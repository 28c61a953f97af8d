/*
 * An exception carrying a numeric code alongside its message.
 */
package com.dreamlin.data_core.exceptions

class ClientException(val code: Int, message: String) : Exception(message)
