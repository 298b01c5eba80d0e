/*
 * Returns the Firebase messaging token, suspending until its task finishes.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException

class FetchFcmTokenLambda {
    suspend fun invoke(): Any? {
        val token = FirebaseMessaging.getInstance().token
        // An already finished task is resolved inline: its failure is rethrown, cancellation
        // becomes a CancellationException, and otherwise its result is returned without
        // suspending.
        if (token.isComplete) {
            val exception = token.exception
            if (exception != null) {
                throw exception
            }
            if (token.isCanceled) {
                throw CancellationException("Task " + token + " was cancelled normally.")
            }
            return token.result
        }
        return token.await()
    }
}
