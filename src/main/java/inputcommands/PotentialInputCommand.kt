package inputcommands

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmelia.models.InputCommandType

/**
 * One row of the composer's command popup (InputCommandSelectionDialogView): the command [type]
 * with its icon, the icon's tint, its title and subtitle; a tap hands [type] to [onClick].
 */
data class PotentialInputCommand(
    val type: InputCommandType,
    @DrawableRes val iconRes: Int,
    @ColorRes val iconTintRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    val onClick: (InputCommandType) -> Unit,
)
