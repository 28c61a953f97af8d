/*
 * Builds the base URLs for bundled web pages and server-hosted pages from BuildConfig.FLAVOR, and
 * creates Retrofit clients whose host depends on AppEnvironment.isTestEnv(). Both URL strings are
 * computed once, when the object initializes. The clients are lazy, so the environment check runs
 * on first access and that host stays for the rest of the process.
 */
package app.helper

import app.environment.AppEnvironment
import com.dreamlin.data_core.helper.NetHelper
import com.cyroro.bzbnt.BuildConfig
import retrofit2.Retrofit

object ApiConfig {

    //assets 文件夹的 base url
    @JvmField
    val assetBaseUrl = "file:////android_asset/web/" + when {
        // vivo 渠道
        BuildConfig.FLAVOR == "vivo" -> "vivo"
        // oppo 渠道
        BuildConfig.FLAVOR == "oppo" -> "yy"
        // market 渠道
        BuildConfig.FLAVOR == "market" -> "sc"
        // mi 渠道
        BuildConfig.FLAVOR == "mi" -> "mi"
        else -> ""
    }.let { if (it.isEmpty()) it else "$it/" }
    //server文件夹base url
    @JvmField
    val serverBaseUrl = "https://group5.service.example/" + when {
        // vivo 渠道
        BuildConfig.FLAVOR == "vivo" -> "bzbntvivo"
        // oppo 渠道
        BuildConfig.FLAVOR == "oppo" -> "bzbntoppo"
        // market 渠道
        BuildConfig.FLAVOR == "market" -> "scbzbnt"
        // mi 渠道
        BuildConfig.FLAVOR == "mi" -> "bzbntmi"
        else -> "bzbnt"
    } + "/"

    private val gankRetrofit by lazy {
        NetHelper.newRetrofit("https://gank.io/api/v2/")
    }

    /**
     * The JvmName gives the delegated getter its own JVM name, so it does not clash with
     * getUserRetrofit() declared below.
     */
    @get:JvmName("lazyUserRetrofit") private val userRetrofit by lazy {
        NetHelper.newRetrofit(if (AppEnvironment.isTestEnv()) "http://bp-api.test.example/" else "https://user.service.example/")
    }

    /**
     * The test and production hosts both end in the shua-bzbnt/ path, so endpoint paths resolve
     * under that folder.
     */
    @get:JvmName("lazyBpRetrofit") private val bpRetrofit by lazy {
        NetHelper.newRetrofit(if (AppEnvironment.isTestEnv()) "http://bp-api.test.example/shua-bzbnt/" else "https://bp-api.service.example/shua-bzbnt/")
    }

    fun getBpRetrofit(): Retrofit {
        return bpRetrofit
    }

    fun getAssetBaseUrl(): String {
        return assetBaseUrl
    }

    fun getUserRetrofit(): Retrofit {
        return userRetrofit
    }

    fun getServerBaseUrl(): String {
        return serverBaseUrl
    }
}
