package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.pasbanguard.viewmodel.Upgrade.UpgradeViewModel

/** UpgradeActivity's content. */
object UpgradeComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val content: Function2<Composer, Int, Unit> = (@Composable { UpgradeScreen() }) as Function2<Composer, Int, Unit>
}

/**
 * A new version is on the server: its update button downloads and installs it (TaskDispatcher
 * kind 21), close leaves the screen. While the download runs, its progress shows instead.
 */
@Composable
fun UpgradeScreen() {
    val model: UpgradeViewModel = viewModel()
    val activity = LocalContext.current as? Activity
    val downloading = model.progressFlow.collectAsState()
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(AppStringIds.new_version_title), fontFamily = AppFonts.main, color = ThemeColors.primary)
            Text(text = stringResource(AppStringIds.new_version_text1), fontFamily = AppFonts.main)
            Text(text = stringResource(AppStringIds.new_version_text2), fontFamily = AppFonts.main)
            if (downloading.value) {
                CircularProgressIndicator(color = ThemeColors.primary)
                Text(text = stringResource(AppStringIds.new_version_start_download), fontFamily = AppFonts.main)
            } else {
                Button(onClick = { UpgradeAction(model).invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(AppStringIds.new_version_btn), fontFamily = AppFonts.main)
                }
                TextButton(onClick = { activity?.finish() }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(AppStringIds.new_version_btn_close), fontFamily = AppFonts.main)
                }
            }
        }
    }
}
