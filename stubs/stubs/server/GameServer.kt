// Stand-in for the game's server (not served anywhere): a plain HTTP server on loopback (JDK httpserver) that
// answers the app's API (net.ApiService) in JSON in the shapes of the app's entities, from what the request sends
// and what it has stored. start() points the app at it through the System property "api.host".
package stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

object GameServer {
    private val gson = Gson()
    private var server: HttpServer? = null
    private var baseUrl = ""

    /** The stored config it serves (keys as CommonConfig's fields). */
    @JvmField val config: MutableMap<String, Any?> = HashMap()
    /** What the real-name status answers: isShow, adultSymbol, and the channels that match. */
    @JvmField val realName: MutableMap<String, Any?> = HashMap()
    /** Whether the lock query finds the user in a locked region. */
    @JvmField var locked = false
    /** Online reports received per user id. */
    @JvmField val onlineReports: MutableMap<String, Int> = HashMap()
    /** While set, every connection is dropped unanswered, as when the network is down. */
    @Volatile @JvmField var down = false

    private val failures = HashSet<String>()
    private val devices = HashMap<String, String>()
    private val keys = HashMap<String, String>()
    private val users = HashMap<String, MutableMap<String, Any?>>()

    /** Binds a free loopback port once, sets api.host and returns the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server == null) {
            val loopback = InetAddress.getLoopbackAddress()
            val s = HttpServer.create(InetSocketAddress(loopback, 0), 0)
            s.createContext("/") { handle(it) }
            s.start()
            server = s
            baseUrl = "http://${loopback.hostAddress}:${s.address.port}"
            reset()
        }
        System.setProperty("api.host", baseUrl)
        return baseUrl
    }

    /** Stored config, real-name answer, lock, failures and users' data (balance, filled code) back to their defaults. */
    @JvmStatic
    @Synchronized
    fun reset() {
        config.clear()
        config.putAll(
            mapOf(
                "checkWechatLogin" to true, "onlineReport" to true, "ad" to mapOf("splash" to "1001"),
                "agreements" to listOf(mapOf("channel" to "all", "version" to "1.0.0"))
            )
        )
        realName.clear()
        realName["isShow"] = false
        realName["channels"] = listOf<String>()
        locked = false
        down = false
        failures.clear()
        users.clear()
    }

    /** The next request on a path ending in [path] answers HTTP 500. */
    @JvmStatic
    @Synchronized
    fun failOnce(path: String) {
        failures.add(path)
    }

    private fun handle(ex: HttpExchange) {
        check(!down) { "network down" } // the JDK server closes the connection of a handler that throws
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        val req = (if (text.isBlank()) null else gson.fromJson(text, Map::class.java)) as Map<String, Any?>? ?: emptyMap()
        val (status, answer) = answer(ex.requestURI.path, ex.requestHeaders.getFirst("accessKey"), req)
        val bytes = if (answer == null) ByteArray(0) else gson.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun ok(data: Any?) = 200 to mapOf("code" to 0, "data" to data)

    private fun refuse(msg: String) = 200 to mapOf("code" to 1, "msg" to msg)

    @Synchronized
    private fun answer(path: String, key: String?, req: Map<String, Any?>): Pair<Int, Any?> {
        val failing = failures.firstOrNull { path.endsWith(it) }
        if (failing != null) {
            failures.remove(failing)
            return 500 to null
        }
        if (path.endsWith("/user/register")) {
            val device = req["deviceId"] as? String
            if (device.isNullOrEmpty()) return 200 to mapOf("code" to 1, "msg" to "缺少设备号")
            val userId = devices.getOrPut(device) { (100001 + devices.size).toString() }
            val newKey = UUID.randomUUID().toString()
            keys.values.remove(userId)
            keys[newKey] = userId
            return ok(mapOf("userId" to userId, "accessKey" to newKey))
        }
        val userId = keys[key] ?: return 401 to null
        val user = users.getOrPut(userId) { mutableMapOf("userId" to userId, "inviteCode" to "I$userId", "balance" to 12345) }
        return when {
            path.endsWith("/config") -> ok(config)
            path.endsWith("/lock/query") -> ok(locked)
            path.endsWith("/records") -> ok(user)
            path.endsWith("/video/fake") -> ok(listOf("https://video.service.example/$userId/1.mp4"))
            path.endsWith("/user/wxLogin") -> {
                val code = req["code"] as? String
                if (code.isNullOrEmpty()) return 200 to mapOf("code" to 1, "msg" to "登录凭证无效")
                user["nickName"] = "微信用户$code"
                user["avatar"] = "https://avatar.service.example/$code.png"
                ok(user)
            }
            path.endsWith("/realName/status") -> ok(
                mapOf(
                    "isShow" to realName["isShow"], "adultSymbol" to realName["adultSymbol"],
                    "isChannelMatch" to ((realName["channels"] as List<*>).contains(req["channel"]))
                )
            )
            path.endsWith("/invite/data") -> ok(
                mapOf(
                    "income" to 56780, "amount" to user["balance"], "friendDiffReward" to 3000, "validCondition" to 3,
                    "newCoopConf" to mapOf("firstLimit" to 1880000, "secondLimit" to 1000000, "firstRange" to listOf(1, 3))
                )
            )
            path.endsWith("/invite/fillCode") -> {
                val code = req["code"] as? String
                when {
                    devices.values.none { "I$it" == code } -> refuse("邀请码不存在")
                    code == user["inviteCode"] -> refuse("不能填写自己的邀请码")
                    user["inviter"] != null -> refuse("已填写过邀请码")
                    else -> ok(code).also { user["inviter"] = code }
                }
            }
            path.endsWith("/invite/withdraw") -> {
                val balance = user["balance"]
                if (balance == 0) refuse("余额为0，无法提现") else ok(balance).also { user["balance"] = 0 }
            }
            path.endsWith("/invite/friendCondition") -> ok("好友累计登录3天即为有效好友")
            path.endsWith("/invite/shareUrl") -> ok("https://share.service.example/invite?code=${user["inviteCode"]}")
            path.endsWith("/online/report") -> {
                onlineReports[userId] = (onlineReports[userId] ?: 0) + 1
                ok(onlineReports[userId])
            }
            else -> 404 to mapOf("code" to 404, "msg" to "not found")
        }
    }
}
