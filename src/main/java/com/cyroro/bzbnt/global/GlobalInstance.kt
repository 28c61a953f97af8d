package com.cyroro.bzbnt.global

import com.cyroro.bzbnt.BuildConfig
import com.cyroro.bzbnt.entity.AccessKey
import com.cyroro.bzbnt.entity.CommonConfig
import com.cyroro.bzbnt.entity.User
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV

/** The app's session: registration (access key), login, the saved server config and the flags read from it. */
object GlobalInstance {
    private const val KEY_ACCESS = "accessKey"
    private const val KEY_LOGIN = "wxLogin"

    /** The signed-in user; a registered launch loads it from the entities table. */
    @Volatile
    var user = User()

    /**
     * True for the market build flavor, or when the saved config says market. With no saved
     * config, only the flavor counts.
     */
    val isMarket: Boolean get() = BuildConfig.FLAVOR == "market" || getConfig()?.market == true

    /** Called at process start: forgets the in-memory user and sends the stored access key again. */
    fun restore() {
        user = User()
        // The header is empty when no access key was ever stored.
        Common.headers[KEY_ACCESS] = accessKey()
    }

    /**
     * Parsed from storage on every call, so each getter below reflects the last saveAccessKey.
     */
    private fun key(): AccessKey? =
        GsonHelper.toEntity(CoreMMKV.mmkv.decodeString(KEY_ACCESS, null), AccessKey::class.java)

    fun saveAccessKey(key: AccessKey) {
        CoreMMKV.mmkv.encode(KEY_ACCESS, GsonHelper.toJson(key))
        // The header takes effect at once; the stored copy is what restore() sends after the next
        // start.
        Common.headers[KEY_ACCESS] = key.accessKey ?: ""
    }

    fun login(user: User) {
        this.user = user
        // Only the logged-in flag is stored; the user object itself is kept in memory only.
        CoreMMKV.mmkv.encode(KEY_LOGIN, true)
    }

    fun logout() {
        user = User()
        CoreMMKV.mmkv.encode(KEY_LOGIN, false)
    }

    fun getConfig(): CommonConfig? =
        GsonHelper.toEntity(CoreMMKV.mmkv.decodeString(CommonConfig.KEY, null), CommonConfig::class.java)

    fun userId(): String = key()?.userId ?: ""
    fun accessKey(): String = key()?.accessKey ?: ""
    /**
     * Unlike accessKey(), this gives null rather than an empty string when no key is stored.
     */
    fun getToken(): String? = key()?.accessKey
    fun getInviteCode(): String = user.inviteCode ?: ""

    /** Registered once a launch got both the access key and the config. */
    fun isRegistered(): Boolean = !getToken().isNullOrEmpty() && getConfig() != null
    /**
     * False when nothing was ever stored, so a fresh install counts as a guest.
     */
    fun isLoggedIn(): Boolean = CoreMMKV.mmkv.decodeBool(KEY_LOGIN, false)
    fun isGuest(): Boolean = !isLoggedIn()

    /** The login screen comes first when the config offers it (WeChat or skippable) and nobody is logged in. */
    fun shouldLogin(): Boolean = !isLoggedIn() && (checkWechatLogin() || allowSkipLogin())

    fun checkWechatLogin(): Boolean = getConfig()?.checkWechatLogin == true
    fun allowSkipLogin(): Boolean = getConfig()?.allowSkipLogin == true
    fun notCheckLogin(): Boolean = getConfig()?.notCheckLogin == true
    fun wxAgreementDisplay(): Boolean = getConfig()?.wxAgreementDisplay == true
    fun altLoginStyle(): Boolean = getConfig()?.altLoginStyle == true
    fun realNameVisibility(): Boolean = getConfig()?.realNameVisibility == true
    fun isReviewMode(): Boolean = getConfig()?.reviewMode == true
    fun isWhiteUser(): Boolean = getConfig()?.whiteUser == true
    fun isAdDebug(): Boolean = getConfig()?.adDebug == true
    fun isAltSkin(): Boolean = getConfig()?.altSkin == true
}
