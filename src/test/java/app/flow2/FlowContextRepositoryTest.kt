/*
 * Tests FlowContextRepository.loadFlowContext against a JDK HttpServer on loopback, so real HTTP
 * requests go through OkHttp. serve registers a handler that answers one path with a fixed status
 * and body, and returns the path's full url. The repository's ResultCallback records every message
 * it logs. The last test instead builds the app's own client and points it at a socket that
 * accepts connections but never answers.
 */
package app.flow2

import app.common.Language
import app.flow.parcel.ContentScreenData
import app.flow.parcel.FlowContext
import app.network.fetchUrl
import android.content.ContextWrapper
import callback.ResultCallback
import com.sun.net.httpserver.HttpServer
import com.torrono.flow.data.FlowElement
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import r4.Resource
import timezone.TimezoneSettings
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException

/** Server-driven flow: the flow's url is fetched from a server on this machine, rendered with the flow context and mapped to screens. */
class FlowContextRepositoryTest {

    /**
     * Port 0 lets the system choose a free port. serve reads the real port back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    private val logged = mutableListOf<String>()
    /**
     * The settings carry language "de", which picks the German markdown in the first test.
     */
    private val repository = FlowContextRepository(
        OkHttpClient(),
        Observable.just(TimezoneSettings(Language("de", "German", "Deutsch", emptyList<Any>()))),
        object : ResultCallback {
            override fun onSuccess(result: String) { logged += result }
            override fun onError(throwable: Throwable) {}
        })

    /**
     * Each call adds a new context on the running server. Every path must differ, since the server
     * refuses a path it already has.
     */
    private fun serve(path: String, status: Int, body: String): String {
        server.createContext(path) { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        return "http://127.0.0.1:${server.address.port}$path"
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun loadFlowContext_rendersTheServedFlowInTheUsersLanguage() {
        // The markdown holds one text per language code and a {{name}} placeholder filled from the
        // flow context.
        val url = serve("/flow", 200, """{"screens":[{"rows":[{"type":"markdown","markdown":{"en":"Hi {{name}}","de":"Hallo {{name}}"}}]}]}""")
        val result = runBlocking { repository.loadFlowContext(url, FlowContext(mapOf("name" to "Ana"))) }

        val screen = (result.data as List<*>).single() as ContentScreenData
        // The German text is chosen and {{name}} is replaced by the context's name value.
        assertEquals("Hallo Ana", (screen.rows.single() as FlowElement.Markdown).markdown)
    }

    @Test
    fun failedFetchOrUnreadableFlow_givesEmptyResultAndLogsWhich() {
        val missing = serve("/missing", 404, "")
        val broken = serve("/broken", 200, """{"screens":[{"rows":[{"type":"unknown"}]}]}""")

        // Both a 404 and a flow with an unknown row type give Resource.Empty rather than throwing.
        assertTrue(runBlocking { repository.loadFlowContext(missing, FlowContext()) } is Resource.Empty)
        assertTrue(runBlocking { repository.loadFlowContext(broken, FlowContext()) } is Resource.Empty)
        // The fetch message carries the url and the mapping message does not. They are logged in
        // call order.
        assertEquals(listOf("Failed to fetch flow url $missing", "Failed to resolve flow context"), logged)
    }

    @Test(timeout = 30_000)
    fun theAppsClientGivesUpOnAServerThatAcceptsButNeverAnswers() {
        // A listening socket with backlog 1 on the server's address. Connections complete, but
        // nothing ever reads or writes, so the client waits until its own timeout.
        val silent = ServerSocket(0, 1, server.address.address)
        // With no base context, any call not overridden here would fail. This wrapper answers
        // getApplicationContext with itself and getCacheDir with a new temporary directory.
        val context = object : ContextWrapper(null) {
            override fun getApplicationContext() = this
            override fun getCacheDir() = java.nio.file.Files.createTempDirectory("http").toFile()
        }
        val client = app.di.NetworkModule().createHttpClient(context)
        // The test passes only if fetchUrl surfaces the client's SocketTimeoutException. The
        // 30-second test timeout bounds the wait, and use closes the socket afterwards.
        silent.use { assertThrows(SocketTimeoutException::class.java) { runBlocking { fetchUrl(client, "http://127.0.0.1:${it.localPort}/flow") } } }
    }
}
