// Stands in for the app's REST back end (GlobalConfig.JAVA_SERVER_URL, ".../app-api/") and its file
// host (GlobalConfig.OSS_SERVER_URL): a local HTTP server on the JDK's com.sun.net.httpserver that
// answers in the envelope common/converter/SerializationConverter reads ({code: 0, msg, data}; any
// other code becomes the app's error tip; code 401 drives RefreshTokenInterceptor). It keeps in
// memory what the app sends and answers from it. Each part adds its endpoints in a file of its own
// here (fun RestServer.xxxRoutes() with route(...) calls) and one line in `init` below.
package com.solvanex.stubs.rest

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.solvanex.stubs.Accounts
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object RestServer {

    /** A request as a handler sees it: query, JSON or form body merged into params; the caller's user. */
    class Call(
        val path: String,
        val method: String,
        val headers: Headers,
        val params: JsonObject,
        val body: JsonElement,
        val files: Map<String, Upload>,
        val token: String?,
    ) {
        val userId: Long? = Accounts.tokenToUser(token)
        val user: Accounts.User get() = Accounts.user(userId ?: fail(401, "账号未登录")) ?: fail(401, "账号未登录")

        fun has(name: String) = params.has(name) && !params[name].isJsonNull
        fun str(name: String): String = if (has(name)) params[name].let { if (it.isJsonPrimitive) it.asString else it.toString() } else ""
        fun long(name: String): Long = str(name).toBigDecimalOrNull()?.toLong() ?: 0L
        fun int(name: String): Int = long(name).toInt()
    }

    class Upload(val filename: String, val contentType: String?, val bytes: ByteArray)

    /** An error answer: the app shows msg as its tip; code 401 asks it to refresh its token. */
    class Fail(val code: Int, msg: String) : RuntimeException(msg)

    fun fail(code: Int, msg: String): Nothing = throw Fail(code, msg)
    fun fail(msg: String): Nothing = throw Fail(500, msg)

    /** A stored list of rows; insert gives each row an "id". */
    class Table {
        private val seq = AtomicLong(1)
        val rows: MutableList<JsonObject> = CopyOnWriteArrayList()

        fun insert(row: JsonObject): JsonObject {
            if (!row.has("id")) row.addProperty("id", seq.getAndIncrement())
            rows.add(row)
            return row
        }

        fun find(predicate: (JsonObject) -> Boolean): JsonObject? = rows.firstOrNull(predicate)
        fun filter(predicate: (JsonObject) -> Boolean): List<JsonObject> = rows.filter(predicate)
        fun remove(predicate: (JsonObject) -> Boolean): Boolean = rows.removeIf(predicate)
    }

    private class Route(val login: Boolean, val handler: (Call) -> Any?)

    private const val API = "/app-api/"
    private const val OSS = "/oss/"

    val gson = GsonBuilder().serializeNulls().create()
    private val routes = ConcurrentHashMap<String, Route>()
    private val tables = ConcurrentHashMap<String, Table>()
    private val received = CopyOnWriteArrayList<Pair<String, JsonObject>>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Uploaded files by their path below ossUrl. */
    internal val files = ConcurrentHashMap<String, Upload>()

    init {
        accountRoutes()
        mainRoutes()
        payRoutes()
        fileRoutes()
        openRoutes()
        chatRoutes()
        entrepRoutes()
        taskRoutes()
        taskFlowRoutes()
        chatTaskRoutes()
        quickTaskRoutes()
        complaintRoutes()
        groupRoutes()
        groupAdminRoutes()
        groupCollectionRoutes()
        rtcRoutes()
        walletRoutes()
        poolRoutes()
        dynamicRoutes()
        partTimeRoutes()
        jobManageRoutes()
        resumeRoutes()
        meRoutes()
        homeRoutes()
        socialRoutes()
        enterpriseRoutes()
        skillOrderRoutes()
        skillOrderStepRoutes()
        enterpriseOrderRoutes()
        enterpriseManageRoutes()
        contactRoutes()
        skillRoutes()
        skillManageRoutes()
        circleRoutes()
        friendRoutes()
        customerServiceRoutes()
        settingRoutes()
        walletAccountRoutes()
        certRoutes()
        scoreRoutes()
        settleRoutes()
    }

    /** Adds the endpoint at path (relative to .../app-api/); login = false lets callers without a token in. */
    fun route(path: String, login: Boolean = true, handler: (Call) -> Any?) {
        routes[path.trim('/')] = Route(login, handler)
    }

    fun table(name: String): Table = tables.getOrPut(name) { Table() }

    /** Starts the server on 127.0.0.1 (port 0: any free one) unless it runs already; returns baseUrl. */
    @Synchronized
    fun start(port: Int = 0): String {
        if (server == null) {
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "rest-stub").apply { isDaemon = true } }
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
                createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
                setExecutor(pool)
                start()
            }
            executor = pool
            println("[stub rest] listening at $baseUrl")
        }
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    val port: Int get() = server?.address?.port ?: error("RestServer is not started")

    /** The app's JAVA_SERVER_URL: http://127.0.0.1:PORT/app-api/ */
    val baseUrl: String get() = "http://127.0.0.1:$port$API"

    /** The app's OSS_SERVER_URL: uploaded files are served below it. */
    val ossUrl: String get() = "http://127.0.0.1:$port$OSS"

    /** The params of each call made to path, oldest first (for tests). */
    fun received(path: String): List<JsonObject> = received.filter { it.first == path.trim('/') }.map { it.second }

    /** Forgets all stored rows, received calls, users and tokens. */
    fun reset() {
        tables.clear()
        received.clear()
        files.clear()
        Accounts.reset()
    }

    private fun handle(exchange: HttpExchange) {
        val rawPath = exchange.requestURI.rawPath
        when {
            rawPath.startsWith(OSS) -> serveFile(exchange, rawPath.removePrefix(OSS))
            rawPath.startsWith(API) -> answer(exchange, rawPath.removePrefix(API).trim('/'))
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    private fun answer(exchange: HttpExchange, path: String) {
        val envelope = JsonObject()
        try {
            val call = parse(exchange, path)
            received.add(path to call.params)
            val route = routes[path] ?: fail(404, "接口不存在: $path")
            if (route.login && call.userId == null) fail(401, "账号未登录")
            envelope.addProperty("code", 0)
            envelope.addProperty("msg", "")
            envelope.add("data", toJson(route.handler(call)))
        } catch (e: Fail) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
            envelope.add("data", JsonNull.INSTANCE)
        } catch (e: Exception) {
            e.printStackTrace()
            envelope.addProperty("code", 500)
            envelope.addProperty("msg", "系统异常: $e")
            envelope.add("data", JsonNull.INSTANCE)
        }
        if (envelope["code"].asInt != 0) println("[stub rest] $path -> ${envelope["code"]} ${envelope["msg"]}")
        val bytes = envelope.toString().toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null, Unit -> JsonNull.INSTANCE
        is JsonElement -> value
        else -> gson.toJsonTree(value)
    }

    private fun parse(exchange: HttpExchange, path: String): Call {
        val params = JsonObject()
        decodeForm(exchange.requestURI.rawQuery, params)
        // The app's CryptoInterceptor sends some bodies (log-in, SMS code, token refresh) AES/ECB
        // encrypted as Base64 with the header X-Api-Encrypt: true, under the key BaseApplication gives it.
        val bytes = exchange.requestBody.readBytes().let {
            if (exchange.requestHeaders.getFirst("X-Api-Encrypt") != "true") it
            else Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec("YOUR_16BYTE_KEY_".toByteArray(), "AES")) }
                .doFinal(java.util.Base64.getDecoder().decode(it))
        }
        val type = exchange.requestHeaders.getFirst("Content-Type")?.toMediaTypeOrNull()
        var body: JsonElement = JsonNull.INSTANCE
        val files = HashMap<String, Upload>()
        when {
            type?.subtype == "json" || (type == null && bytes.isNotEmpty()) -> {
                body = runCatching { JsonParser.parseString(String(bytes)) }.getOrDefault(JsonNull.INSTANCE)
                if (body.isJsonObject) body.asJsonObject.entrySet().forEach { (k, v) -> params.add(k, v) }
            }
            type?.subtype == "x-www-form-urlencoded" -> decodeForm(String(bytes), params)
            type?.type == "multipart" -> MultipartReader(Buffer().write(bytes), type.parameter("boundary")!!).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("""name="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
                    val filename = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    if (filename != null) {
                        files[name] = Upload(filename, part.headers["Content-Type"], part.body.readByteArray())
                    } else {
                        params.addProperty(name, part.body.readUtf8())
                    }
                }
            }
        }
        val token = exchange.requestHeaders.getFirst("Authorization")
        return Call(path, exchange.requestMethod, exchange.requestHeaders, params, body, files, token)
    }

    private fun decodeForm(text: String?, into: JsonObject) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val key = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            into.add(key, JsonPrimitive(URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")))
        }
    }

    private fun serveFile(exchange: HttpExchange, path: String) {
        val file = files[URLDecoder.decode(path, "UTF-8")]
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.set(
            "Content-Type",
            file.contentType ?: URLConnection.guessContentTypeFromName(file.filename) ?: "application/octet-stream"
        )
        exchange.sendResponseHeaders(200, file.bytes.size.toLong())
        exchange.responseBody.write(file.bytes)
    }
}

/** One page of rows (pageNo from 1, pageSize 20 unless sent), in the list envelope the app's list models read. */
internal fun page(call: RestServer.Call, rows: List<JsonObject>): JsonObject {
    val pageSize = call.int("pageSize").takeIf { it > 0 } ?: 20
    val page = rows.drop((call.int("pageNo").coerceAtLeast(1) - 1) * pageSize).take(pageSize)
    return JsonObject().apply {
        addProperty("total", rows.size)
        add("list", JsonArray().apply { page.forEach { add(it) } })
        addProperty("pageNum", call.int("pageNo"))
        addProperty("pageSize", pageSize)
        addProperty("size", page.size)
    }
}

/** The same page, the newest rows first. */
internal fun newestFirstPage(call: RestServer.Call, rows: List<JsonObject>) = page(call, rows.reversed())

/** Marks a row as the caller's new one: a fresh uuid, their id, nickname and avatar, and the time. */
internal fun RestServer.Call.stampNew(row: JsonObject) = row.apply {
    addProperty("uuid", UUID.randomUUID().toString().replace("-", ""))
    addProperty("userId", userId)
    addProperty("nick", user.profile["nick"]?.asString ?: "")
    addProperty("avatar", user.profile["avatar"]?.asString ?: "")
    addProperty("createTime", System.currentTimeMillis())
}
