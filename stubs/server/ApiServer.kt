// Stand-in for the app's backend API, which can't be had: a small HTTP server on 127.0.0.1 with the endpoints the
// app calls, users, tokens and orders in memory, and its music catalogue in catalogue.json beside this file, with the
// tracks' cover images in covers/.
// Every reply is the envelope {status, code, timestamp, message, data}; success has code 200.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

class ApiServer(catalogue: File = File("stubs/server/catalogue.json")) {
    class Track(
        val id: Int, val name: String, val cover: String, val uri: String, val mime: String, val list: String,
        val price: String, val vip: Int, val style: List<String>, val mood: List<String>, val instrument: List<String>,
    )

    class Section(val name: String, val music: List<Int>)
    private class Catalogue(val sections: List<Section>, val tracks: List<Track>)
    private class User(val id: Int, val name: String, val email: String, val password: String, val createdAt: String)
    class Order(val id: Int, val userId: Int, val musicId: Int, val orderNo: String, val price: String, val createdAt: Instant) {
        var status = 0
        var paymentTime: Instant? = null
    }

    private class Failure(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val data = gson.fromJson(catalogue.readText(), Catalogue::class.java)
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, Int>()
    private val orders = mutableListOf<Order>()
    private val covers = File(catalogue.parentFile, "covers")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The address the app's NetConfig.host is pointed at, ending with a slash. */
    val url get() = "http://127.0.0.1:${server.address.port}/"

    fun start() = apply {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        server.createContext("/covers/") { exchange ->
            val file = covers.listFiles()?.firstOrNull { "/covers/" + it.name == exchange.requestURI.path }
            if (exchange.requestMethod != "GET" || file == null) synchronized(this) { handle(exchange) } else {
                exchange.responseHeaders.add("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { file.inputStream().use { input -> input.copyTo(it) } }
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Marks an order paid, as the payment service's notice would; a past [at] lets a test age the payment. */
    @Synchronized
    fun markPaid(orderId: Int, at: Instant = Instant.now()) {
        orders.first { it.id == orderId }.apply { status = 1; paymentTime = at }
    }

    /** Every order so far, oldest first. */
    @Synchronized
    fun orders(): List<Order> = orders.toList()

    @Synchronized
    fun register(name: String, email: String, password: String): String {
        if (name.isBlank() || email.isBlank() || password.isBlank()) throw Failure(422, "名称、邮箱和密码不能为空")
        if (users.any { it.email == email }) throw Failure(422, "该邮箱已被注册")
        users += User(users.size + 1, name, email, password, format(Instant.now()))
        return login(email, password)
    }

    @Synchronized
    fun login(email: String, password: String): String {
        val user = users.firstOrNull { it.email == email && it.password == password } ?: throw Failure(422, "邮箱或密码错误")
        return UUID.randomUUID().toString().also { tokens[it] = user.id }
    }

    @Synchronized
    fun createOrder(token: String, musicId: Int): Order {
        val user = user(token) ?: throw Failure(401, "请先登录")
        val track = data.tracks.firstOrNull { it.id == musicId } ?: throw Failure(404, "歌曲不存在")
        val id = orders.size + 1
        return Order(id, user.id, musicId, "MS%08d".format(id), track.price, Instant.now()).also { orders += it }
    }

    private fun handle(exchange: HttpExchange) {
        var code = 200
        var message = "success"
        var result: Any? = null
        try {
            val query = decode(exchange.requestURI.rawQuery)
            val form = decode(exchange.requestBody.readBytes().decodeToString())
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
            result = route(exchange.requestMethod + " " + exchange.requestURI.path, query + form, token)
        } catch (failure: Failure) {
            code = failure.code
            message = failure.message.orEmpty()
        }
        val body = gson.toJson(
            mapOf(
                "status" to if (code == 200) "success" else "error", "code" to code,
                "timestamp" to Instant.now().epochSecond, "message" to message, "data" to result,
            )
        ).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun route(route: String, params: Map<String, String>, token: String): Any? = when (route) {
        "POST /login/register" -> loginReply(register(params["name"].orEmpty(), params["email"].orEmpty(), params["password"].orEmpty()))
        "POST /login/email" -> loginReply(login(params["email"].orEmpty(), params["password"].orEmpty()))
        "POST /login/logout" -> { signedIn(token); tokens.remove(token); null }
        "GET /home/border" -> data.sections.map { section ->
            mapOf("name" to section.name, "list" to section.music.map { id -> trackFor(data.tracks.first { it.id == id }, user(token)) })
        }
        "GET /home/category" -> mapOf(
            "style" to data.tracks.flatMap { it.style }.distinct(),
            "mood" to data.tracks.flatMap { it.mood }.distinct(),
            "instrument" to data.tracks.flatMap { it.instrument }.distinct(),
        )
        "GET /home/list" -> page(data.tracks.filter { track ->
            matches(track.style, params["style"]) && matches(track.mood, params["mood"]) && matches(track.instrument, params["instrument"])
        }.map(::trackJson), params)
        "GET /order/list" -> {
            val user = signedIn(token)
            page(orders.filter { it.userId == user.id }.reversed().map(::orderJson), params)
        }
        "GET /purchase" -> {
            val user = signedIn(token)
            val paid = orders.filter { it.userId == user.id && it.status == 1 }.map { it.musicId }.distinct()
            page(paid.map { id -> trackJson(data.tracks.first { it.id == id }) }, params)
        }
        "POST /order" -> {
            val order = createOrder(token, params["music_id"]?.toIntOrNull() ?: 0)
            val track = data.tracks.first { it.id == order.musicId }
            "out_trade_no=${order.orderNo}&total_amount=${order.price}&subject=${track.name}"
        }
        else -> throw Failure(404, "接口不存在")
    }

    private fun user(token: String) = tokens[token]?.let { id -> users.first { it.id == id } }

    private fun signedIn(token: String) = user(token) ?: throw Failure(401, "请先登录")

    private fun loginReply(token: String): Map<String, Any?> {
        val user = users.first { it.id == tokens[token] }
        return mapOf(
            "token" to token,
            "user" to mapOf(
                "id" to user.id, "name" to user.name, "email" to user.email, "email_verified_at" to user.createdAt,
                "created_at" to user.createdAt, "updated_at" to user.createdAt,
            ),
        )
    }

    /** A track with the caller's payment: is_pay once paid, expire while that payment is under 30 days old. */
    private fun trackFor(track: Track, user: User?): JsonObject {
        val paid = orders.filter { it.userId == user?.id && it.musicId == track.id && it.status == 1 }
            .mapNotNull { it.paymentTime }.maxOrNull()
        return trackJson(track).apply {
            addProperty("is_pay", if (paid != null) 1 else 0)
            addProperty("expire", if (paid != null && paid.plus(PAYMENT_VALIDITY).isAfter(Instant.now())) 1 else 0)
        }
    }

    private fun trackJson(track: Track) = gson.toJsonTree(track).asJsonObject.apply {
        addProperty("cover", url + track.cover)
        addProperty("uri", url + track.uri)
    }

    private fun orderJson(order: Order) = mapOf(
        "id" to order.id, "user_id" to order.userId, "music_id" to order.musicId, "order_no" to order.orderNo,
        "price" to order.price, "status" to order.status, "cancel_time" to null,
        "payment_time" to order.paymentTime?.let(::format), "refund_req_time" to null, "refund_time" to null,
        "created_at" to format(order.createdAt), "music" to trackJson(data.tracks.first { it.id == order.musicId }),
    )

    private fun matches(values: List<String>, wanted: String?) = wanted.isNullOrEmpty() || wanted in values

    private fun page(items: List<Any>, params: Map<String, String>): Map<String, Any> {
        val size = params["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val current = params["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        return mapOf(
            "current_page" to current, "last_page" to maxOf(1, (items.size + size - 1) / size), "per_page" to size,
            "total" to items.size, "data" to items.drop((current - 1) * size).take(size),
        )
    }

    private fun decode(text: String?): Map<String, String> =
        text.orEmpty().split("&").filter { it.isNotEmpty() }.associate { pair ->
            val (name, value) = (pair.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun format(instant: Instant) =
        LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    companion object {
        private val PAYMENT_VALIDITY = Duration.ofDays(30)
    }
}
