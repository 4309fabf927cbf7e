/*
 * Holds an immutable snapshot of the home tab bar: whether it shows, the selected Tab, three
 * optional counts, an unread indicator flag and an optional tasks badge. equals, hashCode and
 * toString each cover all seven constructor fields in the same order. So two states built from
 * equal fields compare equal and hash alike, and they print with every field named.
 */
package unnamed

class HomeTabsState(
    val isVisible: Boolean,
    val selectedTab: Tab,
    val unreadChatCount: Int?,
    val unrespondedCallsCount: Int?,
    val isUnreadIndicatorVisible: Boolean,
    val openTasksCount: Int?,
    val tasksBadgeStatus: TasksBadgeStatus?
    ) {
    override fun toString(): String{
        return "HomeTabsState(isVisible=$isVisible, selectedTab=$selectedTab, unreadChatCount=$unreadChatCount, unrespondedCallsCount=$unrespondedCallsCount, isUnreadIndicatorVisible=$isUnreadIndicatorVisible, openTasksCount=$openTasksCount, tasksBadgeStatus=$tasksBadgeStatus)"
    }
    /**
     * Folds the fields with a multiplier of 31. The nullable counts and badge use Kotlin's
     * nullable hashCode, which gives 0 for null, so a null count and a count of 0 hash the same
     * while equals still tells them apart.
     */
    override fun hashCode():Int{
        var result=isVisible.hashCode()
        result=31*result+selectedTab.hashCode()
        result=31*result+unreadChatCount.hashCode()
        result=31*result+unrespondedCallsCount.hashCode()
        result=31*result+isUnreadIndicatorVisible.hashCode()
        result=31*result+openTasksCount.hashCode()
        result=31*result+tasksBadgeStatus.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean{
        if(this===other) return true
        if(other !is HomeTabsState) return false
        if(this.isVisible != other.isVisible) return false
        if(this.selectedTab != other.selectedTab) return false
        if(this.unreadChatCount != other.unreadChatCount) return false
        if(this.unrespondedCallsCount != other.unrespondedCallsCount) return false
        if(this.isUnreadIndicatorVisible != other.isUnreadIndicatorVisible) return false
        if(this.openTasksCount != other.openTasksCount) return false
        if(this.tasksBadgeStatus != other.tasksBadgeStatus) return false
        return true
    }

    /** The badge of the tasks tab (null: none); no caller in the tree reads one. */
    sealed interface TasksBadgeStatus

    /** The three tabs above the Home list. */
    enum class Tab { CHATS, CALLS, TASKS }
}
