/*
 * Stand-in for the app's REST backend (the real one also commands the tracking devices, so it is not
 * rebuilt): a MockWebServer on this machine that answers the endpoints the app's jobs call from the
 * in-memory BackendStore, with JSON made from the app's own models through its own Moshi builder.
 * The start (AppStart) and the tests seed the store and point the app at it (system property
 * pelrevex.api.url, read by RetrofitModule.provideBaseApiUrl).
 */
package vn.pelrevex.stub.server

import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import vn.pelrevex.data.service.providers.MoshiBuilderProvider

class BackendStub(val store: BackendStore = BackendStore()) {
    /** A request as a handler sees it: its path parameters, query, form or JSON body, and signed-in user. */
    class Call(val request: RecordedRequest, val params: List<String>, val user: StubUser?) {
        val query: (String) -> String? = { request.requestUrl?.queryParameter(it) }
        val form: Map<String, String> by lazy { readForm(request) }
        val body: String by lazy { request.body.clone().readUtf8() }
    }

    private class Route(val method: String, val pattern: Regex, val open: Boolean, val handler: (Call) -> MockResponse)

    val moshi: Moshi = MoshiBuilderProvider.getMoshiBuilder().build()
    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    val requests = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>() // tests read it while the server adds

    init {
        AuthEndpoints.register(this)
        DeviceEndpoints.register(this) // before DeviceSettingsEndpoints: its settings/devices/{id} would take search-global
        AccountEndpoints.register(this); PlacesEndpoints.register(this)
        RecordsEndpoints.register(this); BusinessEndpoints.register(this); ReportEndpoints.register(this) // before DeviceSettingsEndpoints: its settings/devices/{id} would take moves
        DeviceSettingsEndpoints.register(this); NotificationEndpoints.register(this)
        MapEndpoints.register(this)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(store) { answer(request) }
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL the app is to use. */
    fun start(): String {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/api/").toString()
    }

    fun shutdown() = server.shutdown()

    /** Adds an endpoint; {x} in the path is a parameter. An open route needs no token. */
    fun route(method: String, path: String, open: Boolean = false, handler: (Call) -> MockResponse) {
        val pattern = Regex("/api/" + path.trimStart('/').removePrefix("api/").replace(Regex("\\{\\w+\\}"), "([^/]+)"))
        routes += Route(method, pattern, open, handler)
    }

    private fun answer(request: RecordedRequest): MockResponse {
        requests += request
        val path = request.requestUrl?.encodedPath ?: return fail(404, "NOT_FOUND")
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.pattern.matchEntire(path) ?: continue
            val user = store.userByToken(request.getHeader("Authorization"))
            if (!route.open && user == null) return fail(401, "AUTH__UNAUTHORIZED")
            return route.handler(Call(request, match.groupValues.drop(1).map { java.net.URLDecoder.decode(it, "UTF-8") }, user))
        }
        return fail(404, "NOT_FOUND")
    }

    /** A 200 answer in the backend's envelope: status, datetime, message, messageCode, result and [more]. */
    fun ok(result: Any?, messageCode: String = "SUCCESS", more: Map<String, Any?> = emptyMap()): MockResponse {
        val envelope = mapOf(
            "status" to 200, "datetime" to now(), "message" to "OK",
            "messageCode" to messageCode, "result" to result
        ) + more
        return json(200, envelope)
    }

    fun fail(code: Int, messageCode: String): MockResponse =
        json(code, mapOf("status" to code, "datetime" to now(), "message" to messageCode, "messageCode" to messageCode))

    private fun json(code: Int, value: Any?): MockResponse {
        val text = moshi.adapter(Any::class.java).toJson(toJsonTree(value))
        return MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(text)
    }

    /** Turns the app's model objects into maps and lists through their Moshi adapters. */
    private fun toJsonTree(value: Any?): Any? = when (value) {
        null, is String, is Number, is Boolean -> value
        is Map<*, *> -> value.mapValues { toJsonTree(it.value) }
        is List<*> -> value.map { toJsonTree(it) }
        else -> @Suppress("UNCHECKED_CAST")
        (moshi.adapter(value.javaClass as Class<Any>).toJsonValue(value))
    }

    companion object {
        fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(Date())

        private fun readForm(request: RecordedRequest): Map<String, String> {
            val type = request.getHeader("Content-Type") ?: return emptyMap()
            val boundary = Regex("boundary=([^;]+)").find(type)?.groupValues?.get(1) ?: return emptyMap()
            val form = mutableMapOf<String, String>()
            MultipartReader(request.body.clone(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")?.groupValues?.get(1)
                    val text = part.body.readUtf8()
                    if (name != null) form[name] = text
                }
            }
            return form
        }
    }
}
