package com.cyroro.bzbnt.entity

/** The signed-in player, as the server answers it (also cached as JSON in the entities table). */
data class User(
    val userId: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val inviteCode: String? = null
) {
    /**
     * Never null: an absent id reads as the empty string.
     */
    fun userId(): String = userId ?: ""
}

/** The device's registration: the user id and the key sent as header "accessKey" on every request. */
data class AccessKey(val userId: String? = null, val accessKey: String? = null)

data class ChannelConf(val channel: String? = null, val version: String = "0")

data class GameVoice(val open: Boolean)

data class ShowRealName(val isShow: Boolean = false, val adultSymbol: Boolean? = null, val isChannelMatch: Boolean = false)
