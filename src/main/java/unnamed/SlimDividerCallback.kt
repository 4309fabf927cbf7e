package unnamed

import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.models.parcelable.StringParcelable

/**
 * Fills the preferences screen's option sheet from its picker [action] (the screen's
 * branches, which read the choice back as a StringParcelable "payload" under their request key):
 * kind 0, the theme picker, one row a theme whose payload is the theme's name, under
 * "REQ_SELECT_THEME"; kind 1, the skin-tone picker, one row a tone (its preview emoji) whose payload
 * is the tone's modifier, under "REQ_EMOJI_SKIN_TONE".
 */
class SlimDividerCallback(
    private val action: PickerAction,
    private val kind: Int,
) : (MutableList<BottomSheetItem>) -> Unit {
    override fun invoke(items: MutableList<BottomSheetItem>) {
        when (kind) {
            0 -> (action as ShowThemePicker).options.mapTo(items) { option ->
                BottomSheetItem.Simple(iconTintRes = 0, title = option.label, requestId = "REQ_SELECT_THEME", payload = StringParcelable(option.type.name))
            }
            else -> (action as ShowSkinTonePicker).options.mapTo(items) { option ->
                BottomSheetItem.Simple(iconTintRes = 0, title = option.label, requestId = "REQ_EMOJI_SKIN_TONE", payload = StringParcelable(option.type.value))
            }
        }
    }
}
