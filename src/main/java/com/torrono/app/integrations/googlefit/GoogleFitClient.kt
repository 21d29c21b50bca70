/*
 * Fetches daily step totals from the Google Fit history API for the signed-in account and wraps
 * them in a result the caller can branch on. fetchSteps resolves the account and history client,
 * readSteps sends one day-bucketed request, and sumStepsByDate folds the response into a
 * date-to-steps map. Read failures become Unavailable or UnknownError.
 */
package com.torrono.app.integrations.googlefit

import android.content.Context
import app.googlefit.FitDataOptionsHolder
import app.googlefit.GoogleFitData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import kotlinx.coroutines.tasks.await
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit

class GoogleFitClient(
    private val context: Context
) {

    /**
     * Hands scheduling to SyncGoogleFitDataWorker with update set to true, using the stored
     * context.
     */
    fun scheduleSync() {
        SyncGoogleFitDataWorker.schedule(context, update = true)
    }

    /**
     * GoogleFitSync branches on all three cases in an exhaustive when.
     */
    sealed class FetchResult {
        data class Success(val data: GoogleFitData) : FetchResult()
        object Unavailable : FetchResult()
        data class UnknownError(val error: Exception) : FetchResult()
    }

    suspend fun fetchSteps(
        fromDate: DateTime,
        toDate: DateTime
    ): FetchResult {
        // These lookups sit outside the try, so any exception they throw reaches the caller
        // instead of becoming UnknownError.
        val googleAccount =
            GoogleSignIn.getAccountForExtension(
                context,
                FitDataOptionsHolder.fitOptions
            )

        val client = Fitness.getHistoryClient(
            context,
            googleAccount
        )

        return try {
            val resp = readSteps(
                client,
                fromDate,
                toDate
            )
            val steps = sumStepsByDate(resp)
            FetchResult.Success(GoogleFitData(steps))
        } catch (e: ApiException) {
            // Status code 5000 is reported as the history data being unavailable
            if (e.statusCode == 5000) {
                FetchResult.Unavailable
            } else {
                FetchResult.UnknownError(e)
            }
        } catch (e: Exception) {
            // Any other failure, including one raised while summing buckets, is returned as
            // UnknownError with the original exception.
            FetchResult.UnknownError(e)
        }
    }

    private suspend fun readSteps(
        client: HistoryClient,
        fromDate: DateTime,
        toDate: DateTime
    ): DataReadResponse {
        // Reads the derived estimated_steps stream that the Google Play services package
        // publishes.
        val dataSource = DataSource.Builder()
            .setAppPackageName("com.google.android.gms")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .build()

        // With one-day buckets counted from fromDate, midnight-aligned bounds keep each bucket on
        // a single calendar day.
        val request = DataReadRequest.Builder()
            .read(dataSource)
            .setTimeRange(fromDate.millis, toDate.millis, TimeUnit.MILLISECONDS)
            .bucketByTime(1, TimeUnit.DAYS)
            .build()

        // await suspends until the Task completes and rethrows its failure, which is how
        // ApiException reaches the catch in fetchSteps.
        return client.readData(request).await()
    }

    private fun sumStepsByDate(
        response: DataReadResponse
    ): Map<LocalDate, Int> {
        // Each bucket start becomes a LocalDate in the default time zone; if two buckets map to
        // one date, toMap keeps the later one.
        val data = response.buckets
            .map { bucket ->
                val date = LocalDate(
                    bucket.getStartTime(TimeUnit.MILLISECONDS)
                )
                // Adds every data point in every data set, so sets holding 120 and 30 steps give
                // 150, and an empty bucket gives 0.
                val steps = bucket.dataSets
                    .sumBy { set ->
                        set.dataPoints.sumBy { it.getValue(Field.FIELD_STEPS).asInt() }
                    }
                Pair(date, steps)
            }
            .toMap()

        return data
    }
}
