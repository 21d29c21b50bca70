/*
 * Runs a one-shot user data export and reports it as a stream of Progress values. export reads the
 * first AuthOutcome, then either finishes at once with Idle or runs exportAll on the io scheduler.
 * In the second case ExportFilesWriter writes each returned data set to disk, an event is logged,
 * and the written files are emitted.
 */
package app.userexport

import android.content.Context
import app.auth2.AuthOutcome
import app.events.EventListener
import app.export.ExportUserDataTask as DataExportedEvent
import rx.Observable
import rx.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.File
import java.io.FileOutputStream

class ExportUserData(
        private val context: Context,
        private val userRole: Observable<AuthOutcome>,
        private val exportUserDataTask: UserDataExporter,
        private val eventLogger: EventListener) {

    /**
     * isExporting is true only while exportAll is running; result stays null until the export
     * ends.
     */
    data class Progress(val isExporting: Boolean, val result: ExportResult?)

    sealed class ExportResult {
        object Idle : ExportResult()

        data class Success(val files: List<File>) : ExportResult()
    }

    /**
     * Progress(false, null) is emitted before the outcome is read; take(1).toSingle() ignores
     * later outcomes and errors if userRole completes without emitting.
     */
    fun export(options: Set<ExportDataType>, format: ExportFormat): Observable<Progress> {
        return userRole
                .take(1)
                .toSingle()
                .flatMapObservable {
                    exportData(it, options, format)
                }
                .startWith(Progress(false, null))
    }

    private fun exportData(outcome: AuthOutcome, options: Set<ExportDataType>, format: ExportFormat): Observable<Progress> {
        // Signed emits Idle with no export and no event, while Unsigned does the export, so an
        // Unsigned subscriber sees false/null, then true/null, then false/Success.
        return when (outcome) {
            AuthOutcome.Signed -> {
                Observable.just(Progress(false, ExportResult.Idle))
            }
            AuthOutcome.Unsigned -> {
                exportUserDataTask
                        .exportAll(options, format)
                        .subscribeOn(Schedulers.io())
                        .map(ExportFilesWriter(format))
                        .doOnSuccess {
                            eventLogger.onEvent(DataExportedEvent(format, options))
                        }
                        .toObservable()
                        .startWith(Progress(true, null))
            }
        }
    }

    // Writes every exported data set to its own timestamped file under the app's files directory.
    private inner class ExportFilesWriter(private val format: ExportFormat) : (Map<ExportDataType, String>) -> Progress {
        /**
         * For GOALS in CSV, the entry lands at filesDir/exports/<YYYY-MM-dd_HHmm>_data_goals.csv,
         * with the timestamp taken at the moment it is written.
         */
        override fun invoke(exported: Map<ExportDataType, String>): Progress {
            val files = ArrayList<File>(exported.size)
            for ((type, data) in exported) {
                val name = when (type) {
                    ExportDataType.GOALS -> "goals"
                    ExportDataType.LIFE_ASSESSMENTS -> "life_assessments"
                    ExportDataType.MOOD_ASSESSMENTS -> "mood_assessments"
                    ExportDataType.JOURNEY_ENTRIES -> "journey_entries"
                }
                val ext = when (format) {
                    ExportFormat.JSON -> "json"
                    ExportFormat.CSV -> "csv"
                }
                // The clock is read once per entry, so entries written across a minute boundary
                // get different prefixes.
                val fileName = "exports/${DateTime.now().toString(DateTimeFormat.forPattern("YYYY-MM-dd_HHmm"))}_data_$name.${ext}"
                val file = File(context.filesDir, fileName)
                // mkdirs creates the exports directory on first use and does nothing afterwards;
                // its result is ignored.
                file.parentFile!!.mkdirs()
                val os = FileOutputStream(file)
                os.write(data.toByteArray(Charsets.UTF_8))
                os.close()

                files += file
            }
            // Files follow the map's iteration order, and an empty map gives Success with an empty
            // list.
            return Progress(false, ExportResult.Success(files))
        }
    }
}
