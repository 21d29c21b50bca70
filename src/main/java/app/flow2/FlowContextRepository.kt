/*
 * Fetches a flow definition from a URL, renders it as a template against the parent FlowContext,
 * and parses the result into screens mapped for the user's language, wrapped in a Resource. The
 * language id is read before the fetch, and the fetch runs through retryWithBackoff. Render or
 * parse failures and fetch failures are logged with different messages, and both return an empty
 * result.
 */
package app.flow2

import app.common.ResultUtilsKt.emptyResult
import app.common.retryWithBackoff
import app.common.ResultUtilsKt.success
import app.flow.parcel.FlowContext
import app.flow.parcel.MustacheRendererKt.renderTemplate
import okhttp3.OkHttpClient as HttpClient
import app.network.fetchUrl
import r4.Resource
import timezone.TimezoneSettings as UserSettings
import callback.ResultCallback
import com.torrono.flow.data.ContentFlowMapper
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.CancellationException

class FlowContextRepository(
    private val client: HttpClient,
    private val userSettings: Observable<UserSettings>,
    private val crashLogger: ResultCallback
) {
    suspend fun loadFlowContext(url: String, parentState: FlowContext): Resource {
        // awaitFirst suspends until the settings observable emits; this sits outside the try, so
        // any failure here reaches the caller instead of becoming an empty result.
        val locale = userSettings.awaitFirst().language.id

        return try {
            val res = retryWithBackoff(5){
                fetchUrl(client, url)
            }
            try {
                val contentFlow = ContentFlowMapper.parseGenericContent(renderTemplate(parentState, res)).screens
                val screens = contentFlow.map {
                    // Each screen is mapped with the user's locale and the fixed "en" argument.
                    ContentFlowMapper.mapScreen(it, locale, "en")
                }
                success(screens)
            }
            catch (e: Exception){
                // The message goes through onSuccess and the exception through onError, so the log
                // gets a readable context line next to the error.
                crashLogger.onSuccess("Failed to resolve flow context")
                crashLogger.onError(e)
                emptyResult()
            }
        }
        catch (e: CancellationException){
            throw e
        }
        catch (e: Exception){
            crashLogger.onSuccess("Failed to fetch flow url $url")
            crashLogger.onError(e)
            emptyResult()
        }
    }
}
