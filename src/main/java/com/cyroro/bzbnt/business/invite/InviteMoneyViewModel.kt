package com.cyroro.bzbnt.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import c7.ApiClient
import c7.ApiService
import com.cyroro.bzbnt.entity.ApiResult
import com.cyroro.bzbnt.entity.InviteData
import com.dreamlin.base.vm.BaseViewModel
import kotlinx.coroutines.launch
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
    fun loadShareUrl() = load(url) { shareUrl().also { WechatUtils.shareUrl = it.data } }

    /** A failed request keeps the value shown before. */
    private fun <T> load(target: MutableLiveData<T>, request: suspend ApiService.() -> ApiResult<T>) {
        viewModelScope.launch {
            runCatching { ApiClient.instance.service().request() }.getOrNull()?.data?.let { target.value = it }
        }
    }
}
