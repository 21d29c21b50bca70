package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** Fetches the body of a url as text, off the main thread; a reply other than 2xx is a failed fetch. */
suspend fun fetchUrl(client: OkHttpClient, url: String): String = withContext(Dispatchers.IO) {
    client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
        response.body!!.string()
    }
}
