/*
 * Persists and looks up when a keyed launch prompt was seen, through the prompt DAO. Each call
 * runs inside withContext on the context from y0_2.b(). Times are stored as epoch milliseconds and
 * rebuilt as DateTime.
 */
package com.torrono.app.route.launch

import h20.y0_2
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class LaunchRecordRepository(
    private val dao: AppLaunchPromptDao
): AppLaunchLogStore {
    override suspend fun recordSeen(key: String, seenAt: DateTime) {
        withContext(y0_2.b()) {
            dao.insertPrompt(AppLaunchPromptEntity(type = key, seenAt = seenAt.millis))
        }
    }

    override suspend fun findSeenAt(key: String): AppLaunchLogEntry? {
        return withContext(y0_2.b()) {
            // Returns null when the DAO has no row for the key.
            dao.findLatestPrompt(key)?.let {
                AppLaunchLogEntry(
                    key,
                    DateTime(it.seenAt))
            }
        }
    }
}
