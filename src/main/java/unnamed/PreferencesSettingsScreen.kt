package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.telmelia.feature.settings.preferences.PreferencesSettingsContent
import com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel

/** Draws the preferences screen (PreferencesSettingsContent) on the composer that a compiled-form caller holds. */
fun PreferencesSettingsScreen(viewModel: PreferencesSettingsViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { PreferencesSettingsContent(viewModel) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
