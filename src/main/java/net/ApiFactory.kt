package net

import c7.ApiClient
import c7.ApiService

object ApiFactory {
    object Holder {
        fun create(): ApiService = ApiClient.instance.service()
    }
}
