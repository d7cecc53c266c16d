/*
 * Runs the app's RxHttp calls against a local JDK HttpServer started before each test and stopped
 * after, with NetUrl.DEV_URL pointed at its /api/ path. The handler picks a canned reply by
 * request path: login echoes the request body, other paths return error, empty or page envelopes,
 * and upload describes the multipart body it got. Failed envelopes surface as ParseException, and
 * expectCode compares their errorCode.
 */
package com.wc.bot.app

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.wc.bot.app.api.NetUrl
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.ShareBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import rxhttp.toFlow
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import java.io.File
import java.net.InetSocketAddress

/** The RxHttp replacement sends real HTTP to DEV_URL and runs the app's ResponseParser on the envelope. */
class RxHttpTest {
    /**
     * Port 0 gives each test instance a free port, and base is built from it in start().
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private lateinit var base: String

    private fun HttpExchange.reply(status: Int, text: String) {
        val bytes = text.toByteArray()
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    @Before
    fun start() {
        server.createContext("/api/") { ex ->
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            // Login wraps the body with Gson.toJson, which quotes and escapes it, so data is a
            // JSON string holding exactly what the client sent. Upload replies with plain text,
            // not an envelope: "stored", the body length, then whether the key field and the a.png
            // file part were present. Unknown paths get 500 with an empty body.
            when (ex.requestURI.path) {
                "/api/auth/login" -> ex.reply(200, """{"code":200,"msg":"","data":${com.google.gson.Gson().toJson(body)}}""")
                "/api/quota" -> ex.reply(200, """{"code":10006,"msg":"额度不足","data":null}""")
                "/api/empty" -> ex.reply(200, """{"code":200,"msg":"","data":null}""")
                "/api/page" -> ex.reply(200, """{"code":200,"msg":"","data":{"records":[],"current":1,"size":10,"total":0}}""")
                "/api/page2" -> ex.reply(200, """{"code":200,"msg":"","data":{"records":[{"domain":"d","shareCode":"s"}],"current":2,"size":10,"total":11}}""")
                "/api/upload" -> ex.reply(200, "stored ${body.length} " + body.contains("name=\"key\"") + body.contains("filename=\"a.png\""))
                else -> ex.reply(500, "")
            }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}/"
        NetUrl.DEV_URL = base + "api/"
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Because it is inline, block can call suspending functions from the surrounding runBlocking.
     * Any other exception type escapes, and no exception at all fails the test.
     */
    private inline fun expectCode(code: String, block: () -> Unit) {
        try {
            block()
            fail("no ParseException")
        } catch (e: ParseException) {
            assertEquals(code, e.errorCode)
        }
    }

    @Test
    fun jsonPostIsParsedByResponseParser() = runBlocking {
        // The echoed JSON has to keep insertion order and write the null field as "type":null.
        val sent = RxHttp.postJson("auth/login").add("phone", "1").apply { add("ids", listOf("a", "b")) }
            .add("type", null).toAwaitResponse<String>().await()
        assertEquals("""{"phone":"1","ids":["a","b"],"type":null}""", sent)
        // A null data field comes back as an empty string for a String result instead of throwing.
        assertEquals("", RxHttp.postJson("empty").toAwaitResponse<String>().await())
        expectCode("10006") { RxHttp.postJson("quota").toAwaitResponse<Any>().await() }
        // An empty records list on a page result is reported as code 99999, while page2 with one
        // record parses normally.
        expectCode("99999") { RxHttp.postJson("page").toAwaitResponse<ApiPagerResponse<ShareBean>>().await() }
        assertEquals("s", RxHttp.postJson("page2").toAwaitResponse<ApiPagerResponse<ShareBean>>().await().records[0].shareCode)
        // An HTTP 500 surfaces as a ParseException whose code is the status.
        expectCode("500") { RxHttp.postJson("missing").toAwaitResponse<Any>().await() }
    }

    @Test
    fun uploadReportsProgressToTheEnd() = runBlocking {
        // 300 000 zero bytes make the upload large enough to report several progress steps.
        val png = File(kotlin.io.path.createTempDirectory().toFile(), "a.png").apply { writeBytes(ByteArray(300_000)); deleteOnExit() }
        val progress = mutableListOf<Int>()
        var result = ""
        RxHttp.postForm("upload").addFile("file", png).add("key", "k")
            .toFlow<String>().onProgress { progress.add(it.progress) }
            .collect { result = it }
        assertTrue(result, result.startsWith("stored ") && result.endsWith("truetrue"))
        assertEquals(100, progress.last())
        // Progress must rise strictly, with at least three updates, and end at 100.
        assertTrue(progress.size > 2 && progress.zipWithNext().all { (a, b) -> a < b })
    }
}
