package com.dreamlin.data_core.mmkv.property

import app.storage.MmkvStorage
import com.dreamlin.data_core.share.CoreMMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean kept under [key] in the store of the MmkvStorage that owns it (CoreMMKV.mmkv for any
 * other owner), [default] until first written.
 */
class BooleanProperty(private val key: String, private val default: Boolean) : ReadWriteProperty<Any?, Boolean> {

    /**
     * Any other owner, including null for top-level properties, falls back to the default store.
     */
    private fun store(owner: Any?) = (owner as? MmkvStorage)?.getMmkv() ?: CoreMMKV.mmkv

    /**
     * Reading never writes: default is returned and the key stays absent.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = store(thisRef).decodeBool(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        store(thisRef).encode(key, value)
    }
}
