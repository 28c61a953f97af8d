package net

object ApiFactory {
    object Holder {
        fun create(): ApiService = ApiClient.instance.service()
    }
}
