package com.dreamlin.base.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the view models that VMActivity and VMFragment create.
 */
open class BaseViewModel : ViewModel() {
    /** A view model posts true here when a request answers HTTP 401; VMActivity reacts to it. */
    val tokenExpired = MutableLiveData<Boolean>()
}
