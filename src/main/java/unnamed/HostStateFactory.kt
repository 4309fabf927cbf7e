package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

/** The snackbar host state of a screen (its caller remembers it in the slot it read). */
object HostStateFactory {
    @JvmStatic
    fun create(composer: Composer): SnackbarHostState =
        SnackbarHostState().also { composer.updateRememberedValue(it) }
}
