/*
 * Waits two seconds, deletes the given file, then cancels the passed scope, ending any other work
 * still running in it.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun delayedFileDelete(scope: CoroutineScope, fileToDelete: File) {
    delay(2000L)
    try {
        fileToDelete.delete()
    } catch (e: NullPointerException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    scope.cancel(null)
}
