/*
 * Turns one AudioDeviceItem into the display values for a call menu row: a drawable, a label,
 * colors chosen by selection and a dimming value chosen by enablement. Labels come from the
 * resource provider, and Remove also reads the call's participant count. Every value is fixed at
 * construction, and reset passes the model itself to onClick.
 */
package unnamed

import com.telmelia.R
import com.telmelia.models.call.PhoneCall

class CallTapMenuItemViewModel(
    private val resourceProvider: ResourceHelper,
    val callMenuItem: AudioDeviceItem,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    private val phoneCall: PhoneCall,
    private val onClick: (CallTapMenuItemViewModel) -> Unit
) {

    /**
     * Holds a drawable id, not a position: the device's own icon for SelectAudioDevice, the leave
     * icon for Leave and Remove, or the hold icon for Hold and Unhold.
     */
    val index: Int = when (callMenuItem) {
        is SelectAudioDevice -> callMenuItem.iconRes
        Leave, Remove -> R.drawable.ic_call_leave
        Hold, Unhold -> R.drawable.ic_call_hold
    }

    val label: String = when (callMenuItem) {
        is SelectAudioDevice -> callMenuItem.deviceName

        Leave -> resourceProvider.getString2(
            R.string.call_menu_leave_call
        )

        // Removing reads "remove from call" in a conference (more than two participants, as
        // the room holds no conference flag), otherwise "remove and end call".
        Remove -> if (phoneCall.participants.size > 2) {
            resourceProvider.getString2(
                R.string.call_menu_remove_from_call
            )
        } else {
            resourceProvider.getString2(
                R.string.call_menu_remove_and_end_call
            )
        }

        Hold -> resourceProvider.getString2(
            R.string.call_menu_put_on_hold
        )

        Unhold -> resourceProvider.getString2(
            R.string.call_menu_take_off_hold
        )
    }

    val isVisible: Boolean = false
    /**
     * 1 when enabled and 0.5 when disabled, with no other values.
     */
    val progress: Float = if (isEnabled) 1f else 0.5f
    val layoutResId = R.layout.item_call_menu
    /**
     * Selected rows get primary_strong and others get gray_2, so the value is typed nullable but
     * never null.
     */
    val badge: Int? = when {
        isSelected -> R.color.primary_strong
        else -> R.color.gray_2
    }

    val count = when {
        isSelected -> R.color.primary_strong
        else -> R.color.gray_1
    }

    /**
     * The drawable id from index, written as decimal text.
     */
    val displayName: String = index.toString()

    fun reset() {
        onClick(this)
    }

    /**
     * Every constructor value counts, the onClick lambda included, so models built with separately
     * created lambda instances compare unequal even when all else matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallTapMenuItemViewModel) return false
        return resourceProvider == other.resourceProvider &&
            callMenuItem == other.callMenuItem &&
            isSelected == other.isSelected &&
            isEnabled == other.isEnabled &&
            phoneCall == other.phoneCall &&
            onClick == other.onClick
    }

    /**
     * Folds the same values as equals with multiplier 31, plus one constant slot that never
     * varies, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = resourceProvider.hashCode()
        result = result * 31 + callMenuItem.hashCode()
        result = result * 31 + isSelected.hashCode()
        result = result * 31 + isEnabled.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + phoneCall.hashCode()
        result = result * 31 + onClick.hashCode()
        return result
    }

    override fun toString(): String =
        "CallTapMenuItemViewModel(resourceProvider=$resourceProvider, callMenuItem=$callMenuItem, " +
            "isSelected=$isSelected, isEnabled=$isEnabled, isPremium=false, phoneCall=$phoneCall, onClick=$onClick)"
}
