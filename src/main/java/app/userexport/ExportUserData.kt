package app.userexport

import android.content.Context
import app.analytics.DataExportedEvent
import app.auth2.AuthOutcome
import app.events.EventListener
import f20.d_2
import f40.e_2
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.File
import java.io.FileOutputStream

class ExportUserData(
        private val context: Context,
        private val userRole: e_2<AuthOutcome>,
        private val exportUserDataTask: ExportUserDataTask,
        private val eventLogger: EventListener) {

    data class Progress(val isExporting: Boolean, val result: ExportResult?)

    sealed class ExportResult {
        object Idle : ExportResult()

        data class Success(val files: List<File>) : ExportResult()
    }

    fun export(options: Set<ExportDataType>, format: ExportFormat): e_2<Progress> {
        return userRole
                .V(1)
                .Z()
                .m {
                    exportData(it, options, format)
                }
                .N(Progress(false, null))
    }

    private fun exportData(outcome: AuthOutcome, options: Set<ExportDataType>, format: ExportFormat): e_2<Progress> {
        return when (outcome) {
            AuthOutcome.Signed -> {
                e_2.y(Progress(false, ExportResult.Idle))
            }
            AuthOutcome.Unsigned -> {
                exportUserDataTask
                        .d(options, format)
                        .r(t40.a_2.c())
                        .p(ExportFilesWriter(format))
                        .i {
                            eventLogger.onEvent(DataExportedEvent(format, options))
                        }
                        .y()
                        .N(Progress(true, null))
            }
        }
    }

    // Writes every exported data set to its own timestamped file under the app's files directory.
    private inner class ExportFilesWriter(private val format: ExportFormat) : (Map<ExportDataType, String>) -> Progress {
        override fun invoke(exported: Map<ExportDataType, String>): Progress {
            val files = ArrayList<File>(exported.size)
            for ((type, data) in exported) {
                // These are exhaustive when expressions, so adding an ExportDataType or
                // ExportFormat value fails to compile until it gets a name or extension here.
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
                // The stamp has minute resolution, e.g. a GOALS export as CSV becomes
                // exports/<date>_<HHmm>_data_goals.csv. Two exports of the same type and format
                // within one minute get the same name, and the second overwrites the first.
                val fileName = "exports/${DateTime.W().t(DateTimeFormat.e("YYYY-MM-dd_HHmm"))}_data_$name.${ext}"
                val file = File(context.filesDir, fileName)
                // fileName always has the exports/ directory part, so parentFile is never null.
                // mkdirs does nothing once the directory exists.
                file.parentFile!!.mkdirs()
                val os = FileOutputStream(file)
                os.write(data.toByteArray(d_2.b))
                os.close()

                files += file
            }
            // An empty map still yields Success, with an empty file list.
            return Progress(false, ExportResult.Success(files))
        }
    }
}
