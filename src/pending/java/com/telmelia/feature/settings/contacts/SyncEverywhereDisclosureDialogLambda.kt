/*
 * Restart lambda for the SyncEverywhereDisclosureDialog composable. It captures the dialog's two
 * callbacks, its modifier and the Compose flag ints $changed and $default. When it is invoked with
 * a Composer, it calls the dialog again with those same captured arguments, so a recomposition
 * uses exactly what the earlier call received.
 */
package com.telmelia.feature.settings.contacts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal class SyncEverywhereDisclosureDialogLambda(
    onDismiss: Function0<Unit>,
    onConfirm: Function0<Unit>,
    modifier: Modifier,
    `$changed`: Int,
    `$default`: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    private final val onDismiss: Function0<Unit>

    private final val onConfirm: Function0<Unit>

    private final val modifier: Modifier

    private final val `$changed`: Int

    private final val `$default`: Int

    init {
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.modifier = modifier
        this.`$changed` = `$changed`
        this.`$default` = `$default`
    }

    // Recomposes the dialog with the arguments captured from the previous composition
    public override fun invoke(composer: Composer?, `$force`: Int): Unit {
        // ORing $changed with 1 sets its lowest bit before updateChangedFlags is applied; for
        // example, 6 becomes 7. $default passes through unchanged, so defaulted parameters stay
        // defaulted, and the $force argument is not used.
        SyncEverywhereDisclosureDialog(this.onDismiss, this.onConfirm, this.modifier, composer,
                updateChangedFlags(this.`$changed` or 1), this.`$default`)
    }
}
