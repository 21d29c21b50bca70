/*
 * Imports Google Fit step history for the current user into the repository once. Skips the fetch
 * when an integration already exists, and otherwise stores the steps from account creation through
 * today.
 */
package com.torrono.app.integrations.googlefit

import r4.Resource
import app.googlefit.GoogleFitRepository
import app.user2.UserAccount
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.DateTime

class GoogleFitSync(
    private val accountStream: Observable<Resource>,
    private val googleFitClient: GoogleFitClient,
    private val googleFitRepository: GoogleFitRepository
) {

    sealed class SyncResult {
        object AlreadySynced : SyncResult()
        object SyncUnavailable : SyncResult()
        object Done : SyncResult()
        data class UnknownError(val error: Exception) : SyncResult()
        object NoUser : SyncResult()
    }

    suspend fun sync(): SyncResult {
        // Only the first emission is used; null data ends with NoUser.
        val account = accountStream.awaitFirst().data as UserAccount?
            ?: return GoogleFitSync.SyncResult.NoUser
        val integration = googleFitRepository.observeIntegration(account.id).awaitFirst()
        if ((integration as Resource).hasValue()) {
            return GoogleFitSync.SyncResult.AlreadySynced
        }
        val fromDate = account.createdAt.withTimeAtStartOfDay()
        // The range ends at the midnight after now, so today's steps so far are included.
        val toDate = DateTime.now().plusDays(1).withTimeAtStartOfDay()
        return when (val result = googleFitClient.fetchSteps(fromDate, toDate)) {
            is GoogleFitClient.FetchResult.Success -> {
                // The write is awaited before Done, and a failed write throws out of sync rather
                // than returning UnknownError.
                googleFitRepository.updateData(account.id, result.data).await()
                GoogleFitSync.SyncResult.Done
            }
            GoogleFitClient.FetchResult.Unavailable -> GoogleFitSync.SyncResult.SyncUnavailable
            is GoogleFitClient.FetchResult.UnknownError -> GoogleFitSync.SyncResult.UnknownError(result.error)
        }
    }
}
