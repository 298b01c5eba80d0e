/*
 * Waits 1.5 seconds, then goes to HomeScreen if hasStoredValue is true and to LoginScreen
 * otherwise, clearing the whole back stack either way.
 */
package unnamed

import androidx.navigation.NavController
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import kotlinx.coroutines.delay

suspend fun Login_ViewModel.splash(navController: NavController) {
    delay(1500)
    val storedKey = hasStoredValue()
    if (storedKey) {
        navController.navigate("HomeScreen") {
            popUpTo(0) { inclusive = true }
        }
    } else {
        navController.navigate("LoginScreen") {
            popUpTo(0) { inclusive = true }
        }
    }
}
