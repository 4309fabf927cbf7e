/*
 * Event to show the home screen, optionally with a selected tab, call tag and phone channel. Any
 * of the three may be null, and equality compares all three.
 */
package unnamed

class ShowHome(
    val selectedTab: String?,
    val callTagId: String?,
    val phoneChannelId: String?,
) : MainFragmentEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowHome) return false

        if (selectedTab != other.selectedTab) return false
        if (callTagId != other.callTagId) return false
        if (phoneChannelId != other.phoneChannelId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiply by 31, so with all three fields null the
        // hash is 0.
        var result = selectedTab?.hashCode() ?: 0
        result = 31 * result + (callTagId?.hashCode() ?: 0)
        result = 31 * result + (phoneChannelId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShowHome(selectedTab=$selectedTab, callTagId=$callTagId, phoneChannelId=$phoneChannelId)"
    }
}
