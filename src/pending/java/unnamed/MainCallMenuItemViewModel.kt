/*
 * Derives the display state of one call menu entry once, at construction, from the item kind, the
 * premium flag and the recording status. Label and icon come from matching the item against known
 * singleton instances, and the record entry also varies by recording status. Any other item
 * throws. The ProgressItem overrides expose these derived values, and reset forwards clicks.
 */
package unnamed

import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.call.ongoing.RecordingUIStatus

data class MainCallMenuItemViewModel(
    val resourceProvider: ResourceHelper,
    private val callMenuItem: AdapterFactory,
    private val isPremium: Boolean,
    private val recordingStatus: RecordingUIStatus,
    override val isEnabled: Boolean,
    val onClick: (MainCallMenuItemViewModel) -> Unit
) : AbstractEntity(), ProgressItem {

    val layoutRes = R.layout.item_call_menu

    /**
     * Marks the end-call-for-everyone entry, which is the only one tinted red in colorRes.
     */
    private val isEndCallForEveryone = callMenuItem == MarkerInstances.SECOND

    /**
     * Add-people, transfer and record entries need premium; for example, a non-premium user on the
     * transfer entry gets true here, so isClickable is false and alpha is 0.6.
     */
    val isDisabledByPremium = !isPremium && (callMenuItem is DefaultAdapterHolder || callMenuItem is EmptyHandler2 || callMenuItem is SingletonFactory)

    /**
     * An entry is clickable only when it is enabled and not locked behind premium.
     */
    private val isClickable = isEnabled && !isDisabledByPremium

    val alpha = if (isClickable) 1F else 0.6f

    override val label = resourceProvider.getString2(
        when (callMenuItem) {
            DefaultAdapterHolder.INSTANCE -> R.string.call_menu_add_people
            EmptyHandler2.instance        -> R.string.call_menu_transfer_call
            // The record label follows the recording state, so it reads record when idle and stop
            // while recording.
            SingletonFactory.INSTANCE -> {
                when (recordingStatus) {
                    RecordingUIStatus.IDLE -> R.string.call_menu_record_call
                    RecordingUIStatus.STARTING -> R.string.call_menu_starting_recording_call
                    RecordingUIStatus.RECORDING -> R.string.call_menu_stop_record_call
                    RecordingUIStatus.PAUSED -> R.string.call_menu_pausing_recording_call
                }
            }
            MarkerInstances.SECOND         -> R.string.call_menu_end_call_everyone
            MarkerInstances.FIRST        -> R.string.call_menu_connection_status
            else -> throw NoWhenBranchMatchedException()
        }
    )

    /**
     * The icon lookup mirrors the label lookup, and the record entry shows the stop icon while
     * recording or paused.
     */
    val iconRes = when (callMenuItem) {
        DefaultAdapterHolder.INSTANCE -> R.drawable.icon_general_add_user
        EmptyHandler2.instance        -> {
            Icon.AddPeople
            R.drawable.ic_call_transfer
        }
        SingletonFactory.INSTANCE -> {
            when (recordingStatus) {
                RecordingUIStatus.IDLE, RecordingUIStatus.STARTING -> R.drawable.icon_general_record
                RecordingUIStatus.RECORDING, RecordingUIStatus.PAUSED -> R.drawable.icon_general_stop_record
            }
        }
        MarkerInstances.SECOND -> R.drawable.icon_call_end
        MarkerInstances.FIRST -> R.drawable.icon_general_call_connection_status
        else -> throw NoWhenBranchMatchedException()
    }

    val iconResText = iconRes.toString()

    /**
     * Red wins for end-for-everyone, the record entry gets no tint (null) while recording, and
     * every other entry gets gray_2.
     */
    val colorRes = if (isEndCallForEveryone) {
        R.color.secondary_red_default
    } else when {
        recordingStatus == RecordingUIStatus.RECORDING && callMenuItem == SingletonFactory.INSTANCE -> null
        else -> R.color.gray_2
    }

    val backgroundColorRes = R.color.gray_1

    override fun reset() {
        // This checks only isEnabled, not the premium lock, so an enabled but premium-locked entry
        // still calls onClick with itself.
        if (isEnabled) onClick(this)
    }

    override fun displayName(): String {
        return iconResText
    }

    override fun sortOrder(): Int {
        return layoutRes
    }

    override fun progress(): Float {
        return alpha
    }

    override fun index(): Int {
        return iconRes
    }

    override fun count(): Int {
        return backgroundColorRes
    }

    override fun isSelected(): Boolean {
        return false
    }

    override fun badge(): Int? {
        return colorRes
    }

    override fun isVisible(): Boolean {
        return isDisabledByPremium
    }
}
