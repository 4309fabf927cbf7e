/*
 * Navigation route to the home screen with an optional selected tab, call tag id and phone channel
 * id. All three may be null and all take part in equals and hashCode, and toString prints the type
 * as ShowHome.
 */
package unnamed

// Class: ShowHome2
// Kind: data class
data class ShowHome2(val selectedTab: String?, val callTagId: String?, val phoneChannelId: String?) : NavigationRoute {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowHome2) return false
        if (selectedTab != other.selectedTab) return false
        if (callTagId != other.callTagId) return false
        if (phoneChannelId != other.phoneChannelId) return false
        return true
    }
    
    override fun hashCode(): Int {
        // A null field contributes 0, so a route with all three fields null hashes to 0.
        var result = selectedTab?.hashCode() ?: 0
        result = 31 * result + (callTagId?.hashCode() ?: 0)
        result = 31 * result + (phoneChannelId?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "ShowHome(selectedTab=$selectedTab, callTagId=$callTagId, phoneChannelId=$phoneChannelId)"
    }
}
