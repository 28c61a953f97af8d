package com.cyroro.bzbnt.business.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.GetUserUseCase
import app.user.UserRepository
import net.ApiClient
import net.ApiService
import com.cyroro.bzbnt.entity.AccessKey
import com.cyroro.bzbnt.entity.ApiResult
import com.cyroro.bzbnt.entity.CommonConfig
import com.cyroro.bzbnt.entity.User
import com.cyroro.bzbnt.global.GlobalInstance
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.device.DeviceInfo
import com.dreamlin.utils.Toast
import stats.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.storage.VideoStore
import retrofit2.HttpException

/**
 * The startup and login steps against the game server. A failing step posts its code to [state]
 * (0 register, 1 config, 2 lock query, 4 records); an HTTP 401 posts [tokenExpired] instead.
 */
class SplashViewModel : BaseViewModel() {
    val accessKey = MutableLiveData<AccessKey>()
    val config = MutableLiveData<CommonConfig>()
    val lockedData = MutableLiveData<Boolean>()
    val state = MutableLiveData<Int>()
    val loginResult = MutableLiveData<User>()

    /**
     * A null failCode posts no state. onFail still runs on every failure except a 401.
     */
    private fun <T> request(
        failCode: Int?,
        call: suspend ApiService.() -> ApiResult<T>,
        onFail: () -> Unit = {},
        onData: suspend (T) -> Unit
    ) = viewModelScope.launch {
        try {
            // Only the call runs on IO. onData and the LiveData writes run on viewModelScope's
            // main thread.
            val result = withContext(Dispatchers.IO) { ApiClient.instance.service().call() }
            val data = result.data
            // A success code with null data counts as a failure.
            if (result.code == 0 && data != null) {
                onData(data)
                return@launch
            }
            DebugLog.info("server answered ${result.code} ${result.msg}")
        } catch (e: HttpException) {
            // A 401 posts tokenExpired and skips both state and onFail. Other HTTP errors take the
            // normal failure path.
            if (e.code() == 401) {
                tokenExpired.value = true
                return@launch
            }
        } catch (e: Exception) {
            // Any other error is logged, then handled as a normal failure.
            DebugLog.info("request failed: $e")
        }
        failCode?.let { state.value = it }
        onFail()
    }

    /** Step 0: registers the device and stores the access key. */
    fun fetchUserInfo(retry: Int = 0) = request(0, {
        register(mapOf("deviceId" to DeviceInfo.getDeviceId(), "channel" to Common.headers["channel"]))
    }) {
        GlobalInstance.saveAccessKey(it)
        accessKey.value = it
    }

    /** Step 1: the config. */
    fun fetchRegister(retry: Int = 0) = request(1, { config() }) { config.value = it }

    /** Step 2: the lock query. */
    fun fetchVideoConfig(retry: Int = 0) = request(2, { lockQuery() }) { lockedData.value = it }

    /** Step 4: the user's records, saved as the current user. */
    fun fetchRecords(retry: Int = 0) = request(4, { records() }) { saveUser(it) }

    fun fetchFakeVideos() = request(null, { fakeVideos() }) { VideoStore.save(it) }

    /** A registered launch: the saved user first, then the server's records. */
    fun preload() {
        GetUserUseCase(UserRepository)(GlobalInstance.userId(), viewModelScope) { found ->
            found.fold({ DebugLog.debug("no saved user: ${it.message}") }, { GlobalInstance.user = it })
            // Runs whether or not a saved user was found.
            fetchRecords()
        }
    }

    /** Re-login: the old login is dropped and the device registers again. */
    fun register() {
        // The old login is cleared before the new access key is saved.
        GlobalInstance.logout()
        fetchUserInfo()
    }

    /**
     * No state code is posted, so a failure only shows the toast.
     */
    fun loginByCode(code: String) = request(null, { wxLogin(mapOf("code" to code)) }, { Toast.show("登录失败") }) {
        saveUser(it)
        GlobalInstance.login(it)
        loginResult.value = it
    }

    private suspend fun saveUser(user: User) {
        // Stored before it becomes the current user, so a crash in between leaves the cache ahead,
        // not behind.
        withContext(Dispatchers.IO) { UserRepository.save(user) }
        GlobalInstance.user = user
    }
}
