/*
 * Checks the headers the app's HTTP client adds to each request. NetUrl.DEV_URL is pointed at a
 * local JDK HttpServer that records every request's headers and body and answers each one with a
 * login envelope. Two logins run in order: the first after the token is deleted, the second after
 * one is stored, so the recorded pair shows Auth-Token absent and then present. The first
 * request's apiSign-sign is then recomputed as an HMAC-SHA1 over path, body, timestamp and nonce,
 * Base64-encoded without wrapping and then URI-encoded.
 */
package com.wc.bot.app

import android.net.Uri
import android.util.Base64
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import com.wc.bot.app.api.NetUrl
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.data.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Every request goes out through the client APP builds: HeadInterceptor signs the path below DEV_URL and adds the token. */
@RunWith(RobolectricTestRunner::class)
class HeadersTest {
    @Test
    fun requestsCarryTheSignedPathAndTheTokenOnceLoggedIn() {
        // One entry per request in arrival order, so seen[0] is the logged-out login and seen[1]
        // the logged-in one.
        val seen = mutableListOf<Pair<Headers, String>>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/") { ex ->
            seen += ex.requestHeaders to ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = """{"code":200,"msg":"","data":{"token":"t2","newRegister":false}}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            // This must be set before the first request so the client targets this server. The
            // /api/ prefix is left out of the signed text, which is why the expected path is
            // /auth/login.
            NetUrl.DEV_URL = "http://127.0.0.1:${server.address.port}/api/"
            // Clearing the token first is what leaves the first request without Auth-Token, and
            // setting t1 between the calls is what the second must carry.
            TokenCache.deleteToken()
            runBlocking { UserRepository.login("13800009901", "123456").await() }
            TokenCache.token = "t1"
            runBlocking { UserRepository.login("13800009901", "654321").await() }
        } finally {
            server.stop(0)
        }
        val (before, body) = seen[0]
        assertNull(before.getFirst("Auth-Token"))
        assertEquals("t1", seen[1].first.getFirst("Auth-Token"))
        assertEquals("APP", before.getFirst("Login-Channel"))
        // signed: "/auth/login" + the JSON body + timestamp + nonce, with the app's key
        val signed = "/auth/login" + body + before.getFirst("apiSign-timestamp") + before.getFirst("apiSign-nonce")
        // The HMAC is keyed with the secret the test expects the app to sign with. Any change in
        // key, field order or encoding fails the last assertion.
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("YOUR_APP_SECRET".toByteArray(), "HmacSHA1")) }
        assertEquals(Uri.encode(Base64.encodeToString(mac.doFinal(signed.toByteArray()), Base64.NO_WRAP)), before.getFirst("apiSign-sign"))
    }
}
