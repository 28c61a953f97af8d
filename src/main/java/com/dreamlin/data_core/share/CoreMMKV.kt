package com.dreamlin.data_core.share

import com.tencent.mmkv.MMKV

object CoreMMKV {
    /** The app's default store; opened on first use, after BaseApplication initialised MMKV. */
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
}
