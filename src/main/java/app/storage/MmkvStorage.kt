/*
 * Opens an MMKV instance by the given ID and exposes it through getMmkv().
 */
package app.storage

import com.dreamlin.data_core.mmkv.property.BooleanProperty
import com.tencent.mmkv.MMKV

/**
 *  storage
 */
open class MmkvStorage(name: String) {

    private val mmkv: MMKV = MMKV.mmkvWithID(name)

    /**
     * The property receives only the key and the default, not this instance's mmkv.
     */
    fun createBooleanProperty(key: String, default: Boolean): BooleanProperty {
        return BooleanProperty(key, default)
    }

    fun getMmkv() = mmkv
}
