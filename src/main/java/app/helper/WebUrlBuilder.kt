package app.helper

import com.dreamlin.data_core.interceptor.Common

//用于拼接 common 参数
object WebUrlBuilder {

    /**
     * Adds "?" (or "&" when the url already has a query) and then key=value& for each common
     * header, then drops the last character. For example, headers a=1 and b=2 turn "x.html" into
     * "x.html?a=1&b=2" and "x.html?c=3" into "x.html?c=3&a=1&b=2". With no headers, only the
     * separator is removed.
     */
    fun appendCommonParams(url: String): String {
        val stringBuilder = StringBuilder(url).apply {
            append(if (url.contains("?")) "&" else "?")
        }

        Common.headers.forEach { (key, value) ->
            stringBuilder.append("$key=$value&")
        }

        return stringBuilder.toString().substring(0, stringBuilder.length - 1)
    }

    fun getAgreementUrl(): String {
        return appendCommonParams(ApiConfig.getAssetBaseUrl() + "agreement.html")
    }

    fun getPrivacyUrl(): String {
        return appendCommonParams(ApiConfig.getAssetBaseUrl() + "privacy.html")
    }

    fun getThirdPartyUrl(): String {
        // This page ignores the flavor folder and always loads from the asset web root.
        return appendCommonParams("file:////android_asset/web/" + "third.html")
    }

    fun getServerAgreementUrl(): String {
        return appendCommonParams(ApiConfig.getServerBaseUrl() + "Agreement.html")
    }

    fun getServerPrivacyUrl(): String {
        return appendCommonParams(ApiConfig.getServerBaseUrl() + "Privacy.html")
    }

    fun getThirdPageUrl(): String {
        return appendCommonParams("https://group5.service.example/thirdPage.html")
    }
}
