/*
 * Calls the "enrollProgram" Firebase callable with the program id and suspends until it finishes.
 * Any exception is logged through the crash logger and not rethrown.
 */
package app.flow2

import callback.ResultCallback
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

class ProgramEnrollmentTask(private val crashLogger: ResultCallback) {

    suspend fun enrollProgram(programId: String){
        try {
            FirebaseFunctions
                .getInstance()
                .getHttpsCallable("enrollProgram")
                .call(mapOf("programId" to programId))
                .await()

        }
        catch (e: Exception){
            crashLogger.onSuccess("Unable to enroll in program $programId")
            crashLogger.onError(e)
        }



    }

}
