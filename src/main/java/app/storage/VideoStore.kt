package app.storage

import android.content.Context
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.share.CoreMMKV

/** The review videos the server hands out (fetchFakeVideos saves them; init loads them for the market screens). */
object VideoStore {
    private const val KEY = "fakeVideos"

    /**
     * Stays empty until init runs. save() does not change it; only the next init does.
     */
    var videos: List<String> = emptyList()
        private set

    fun save(list: List<String>) {
        CoreMMKV.mmkv.encode(KEY, GsonHelper.toJson(list))
    }

    fun init(context: Context) {
        // A null from the parse leaves the list empty.
        videos = GsonHelper.toEntity(CoreMMKV.mmkv.decodeString(KEY, null), Array<String>::class.java)?.toList() ?: emptyList()
    }
}
