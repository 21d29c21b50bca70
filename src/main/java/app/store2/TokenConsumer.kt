/*
 * Redeems a token through the consumeToken callable Cloud Function and turns the outcome into a
 * TokenResult. Progress and failures are reported through crashLogger.
 */
package app.store2

import callback.ResultCallback
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

class TokenConsumer(private val crashLogger: ResultCallback) {

    suspend fun consumeToken(token: String): TokenResult {
        crashLogger.onSuccess("Consuming token")
        // Any exception thrown by the call or the await is returned as TokenResult.Error rather
        // than propagated.
        return try {
            FirebaseFunctions.getInstance()
                .getHttpsCallable("consumeToken")
                .call(token).await().let {
                    TokenResult.Success( // Reads the optional linkTo field of the response
                        linkTo = (it.data as? Map<String?, Any?>)?.get("linkTo") as? String
                    )
                }
        } catch (e: Exception) {
            // Logs a message first and then the exception itself.
            crashLogger.onSuccess("Error while consuming token")
            crashLogger.onError(e)
            TokenResult.Error(e)
        }
    }
}
