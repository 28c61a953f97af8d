package com.dreamlin.data_core.mmkv.property

import com.dreamlin.data_core.share.CoreMMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Boolean kept under [key] in CoreMMKV.mmkv, [default] until first written. */
class BooleanProperty(private val key: String, private val default: Boolean) : ReadWriteProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = CoreMMKV.mmkv.decodeBool(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        CoreMMKV.mmkv.encode(key, value)
    }
}
