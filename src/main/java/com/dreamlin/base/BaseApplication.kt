package com.dreamlin.base

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * Application base of the app: keeps the instance the base utilities take their Context from and
 * prepares the key-value store before anything reads it.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that code needing a Context can use it as soon as onCreate has run.
        instance = this
        // MMKV must be initialized before any read or write of the store.
        MMKV.initialize(this)
    }

    companion object {
        lateinit var instance: BaseApplication
    }
}
