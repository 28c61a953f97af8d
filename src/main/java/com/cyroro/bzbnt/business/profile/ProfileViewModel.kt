/*
 * Supplies the profile page's invite code. It looks up the cached user by the session's user id
 * and falls back to the session's own code.
 */
package com.cyroro.bzbnt.business.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.GetUserUseCase
import app.user.UserRepository
import com.cyroro.bzbnt.global.GlobalInstance
import com.dreamlin.base.vm.BaseViewModel

class ProfileViewModel : BaseViewModel() {
    private val inviteCode = MutableLiveData<String>()

    fun inviteCodeLiveData(): LiveData<String> = inviteCode

    /** Shows the cached user's invite code, or the session's when no user is cached. */
    fun refreshData() {
        // A failed lookup folds to null, as does a user without a code. Either way the session's
        // invite code is shown instead.
        GetUserUseCase(UserRepository)(GlobalInstance.userId(), viewModelScope) { result ->
            inviteCode.value = result.fold({ null }, { it.inviteCode }) ?: GlobalInstance.getInviteCode()
        }
    }
}
