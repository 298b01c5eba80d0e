/*
 * Lets Java activities hand a compiled composable lambda to setContent.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** activity-compose's ComponentActivity.setContent as the Java activities call it. */
object ComposeHost {
    /**
     * A composable () -> Unit compiles to a Function2 of Composer and changed, so the cast only
     * relabels the same object.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Function2<Composer, Int, *>) =
        activity.setContent(content = content as @Composable () -> Unit)
}
