package com.dreamlin.data_core.share

import com.tencent.mmkv.MMKV

/**
 * Each read calls defaultMMKV(), so MMKV.initialize must have run first.
 */
object CoreMMKV {
    /** The app's default store, of the application MMKV was initialised with. */
    val mmkv: MMKV get() = MMKV.defaultMMKV()
}
