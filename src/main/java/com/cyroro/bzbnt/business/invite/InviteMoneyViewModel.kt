package com.cyroro.bzbnt.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ApiClient
import net.ApiService
import com.cyroro.bzbnt.entity.ApiResult
import com.cyroro.bzbnt.entity.InviteData
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.utils.Toast
import kotlinx.coroutines.launch
import util.AmountFormat
import wechat.WechatUtils

/** The invite pages' data from the game server. */
class InviteMoneyViewModel : BaseViewModel() {
    private val data = MutableLiveData<InviteData>()
    private val friendCondition = MutableLiveData<String>()
    private val url = MutableLiveData<String>()

    fun getInviteData(): LiveData<InviteData> = data
    fun getValidFriendCondition(): LiveData<String> = friendCondition
    fun getShareUrl(): LiveData<String> = url

    fun loadInviteData() = load(data) { inviteData() }
    fun loadFriendCondition() = load(friendCondition) { friendCondition() }
    /**
     * The share URL also goes to WechatUtils.shareUrl, even when it is null.
     */
    fun loadShareUrl() = load(url) { shareUrl().also { WechatUtils.shareUrl = it.data } }

    /** Sends an inviter's code and toasts the answer; [done] runs when the server took it. */
    fun fillCode(code: String, done: () -> Unit) = viewModelScope.launch {
        // A network or parse failure is silent: no toast, and done() is not called.
        val result = runCatching { ApiClient.instance.service().fillCode(mapOf("code" to code)) }.getOrNull() ?: return@launch
        // The server's message wins. The fallback text shows only when msg is null, even for a
        // failing code.
        Toast.show(result.msg ?: "填写成功")
        if (result.code == 0) done()
    }

    /** Withdraws the balance, toasts the answer and reloads the invite data with the new balance. */
    fun withdraw() = viewModelScope.launch {
        val result = runCatching { ApiClient.instance.service().withdraw() }.getOrNull() ?: return@launch
        // Without data it shows the server's message, or an empty toast if that is missing too.
        Toast.show(result.data?.let { "已提现${AmountFormat.formatAmount(it)}元" } ?: result.msg.orEmpty())
        // Reloads even after a failed withdraw, so the balance matches the server.
        loadInviteData()
    }

    /** A failed request keeps the value shown before. */
    private fun <T> load(target: MutableLiveData<T>, request: suspend ApiService.() -> ApiResult<T>) {
        viewModelScope.launch {
            // Null data also keeps the old value.
            runCatching { ApiClient.instance.service().request() }.getOrNull()?.data?.let { target.value = it }
        }
    }
}
