package unnamed

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** String resources read in compiled-form composables, which pass their composer. */
object StringResources {
    /** The string [id] names, from the composition's context (what stringResource reads). */
    @JvmStatic
    fun stringResource(@StringRes id: Int, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id)

    /** The string [id] names, formatted with [formatArgs] (what stringResource(id, *args) reads). */
    @JvmStatic
    fun stringResource(@StringRes id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id, *formatArgs)

    /** The plural string [id] names for [count], formatted with [formatArgs] (what pluralStringResource reads). */
    @JvmStatic
    fun pluralStringResource(@PluralsRes id: Int, count: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        composer.consume(LocalContext).resources.getQuantityString(id, count, *formatArgs)
}
