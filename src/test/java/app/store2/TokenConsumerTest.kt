/*
 * Creates the store with a callback that records messages and errors, then consumes a token inside
 * runBlocking. The call is expected to return TokenResult.Error rather than throw. onSuccess must
 * receive a start message and then an error message, in that order, and onError must receive one
 * throwable.
 */
package app.store2

import callback.ResultCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Token redemption: with no functions server, consuming a token is an error that is logged, not thrown. */
class TokenConsumerTest {

    @Test
    fun unreachableServerGivesAnErrorResult() {
        val logged = mutableListOf<String>()
        val errors = mutableListOf<Throwable>()
        // onSuccess receives progress messages, not results, as the expected log shows.
        val consumer = StoreProvider.createStore(object : ResultCallback {
            override fun onSuccess(result: String) { logged += result }
            override fun onError(throwable: Throwable) { errors += throwable }
        })
        // runBlocking runs the suspend call on the test thread. No exception escapes, so the
        // failure shows only in the result and the callbacks.
        val result = runBlocking { consumer.consumeToken("t-123") }
        assertTrue(result is TokenResult.Error)
        assertEquals(listOf("Consuming token", "Error while consuming token"), logged)
        assertEquals(1, errors.size)
    }
}
