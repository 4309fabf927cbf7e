/*
 * Immutable snapshot of a conversations screen: loading flag, list, filters, selected tab, dialog
 * visibility and task-filter menu state. The secondary constructor builds the starting state, and
 * copy derives each next one. equals, hashCode and toString give it data-class value behaviour
 * over its eleven constructor properties. The empty-state placeholder is computed from those
 * properties when an instance is built, so every copy recomputes it, and it takes no part in
 * equality.
 */
package unnamed

import com.telmelia.R
import com.telmelia.common.emoji.Emoji
import kotlinx.collections.immutable.ImmutableList
import unnamed.HomeTabsState.Tab
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker.User
import com.telmelia.featurev2.tasklist.TaskFilters

class ConversationsState(
    @JvmField
    val conversationsLoading: Boolean,
    val conversations: ImmutableList<Any>?,
    val shouldScrollToTop: Boolean,
    val isNewConversationButtonEnabled: Boolean,
    val conversationFilter: ConversationFilter,
    val selectedTab: Tab,
    val isUpgradeToScaleDialogVisible: Boolean,
    val isTaskFiltersMenuVisible: Boolean,
    val taskFilters: TaskFilters,
    val currentTaskUser: User?,
    val showMoreTaskFilters: MoreTaskFilters?,
) {
    /**
     * Starting state: loading is true, so emptyState.isVisible is false until a later copy sets
     * conversationsLoading to false. The chats tab is selected, the new-conversation button is
     * enabled and every dialog and menu flag is off.
     */
    constructor(conversations: ImmutableList<Any>? = null) : this(
        conversationsLoading = true,
        conversations = conversations,
        shouldScrollToTop = false,
        isNewConversationButtonEnabled = true,
        // No filter selected yet (ConversationFilter's own fields; this call named an older
        // shape of it).
        conversationFilter = ConversationFilter(
            isDropdownMenuExpanded = false,
            filters = null,
            selectedFilters = SelectedFilters(emptyList()),
        ),
        selectedTab = Tab.CHATS,
        isUpgradeToScaleDialogVisible = false,
        isTaskFiltersMenuVisible = false,
        taskFilters = TaskFilters(),
        currentTaskUser = null,
        showMoreTaskFilters = null,
    )

    /**
     * Built once per instance from the constructor values. It is visible only when loading has
     * finished and a non-null list is empty: loading=false with an empty list shows it, while
     * conversations=null or loading=true hides it. With no selected filter it uses the sun emoji,
     * the clean-inbox texts and a null actionButtonText. With any filter selected it uses the
     * magnifying glass, the no-chats-found texts and an action button text.
     */
    @JvmField
    val emptyState = NoDataPlaceholder(
        isVisible = !conversationsLoading && conversations != null && conversations.isEmpty(),
        emoji = if (conversationFilter.selectedFilters.filters.isEmpty()) Emoji.Sun else Emoji.MagnifyingGlassTiltedLeft,
        title = if (conversationFilter.selectedFilters.filters.isEmpty()) R.string.clean_inbox else R.string.no_chats_found,
        subtitle = if (conversationFilter.selectedFilters.filters.isEmpty()) R.string.clean_inbox_clear_mind else R.string.try_different_filter_combinations_or_switch_inboxes,
        actionButtonText = if (conversationFilter.selectedFilters.filters.isEmpty()) null else R.string.clean_inbox
    )

    /**
     * Compares all eleven constructor properties and returns at the first difference; emptyState
     * is left out because it follows from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationsState) return false

        if (conversationsLoading != other.conversationsLoading) return false
        if (conversations != other.conversations) return false
        if (shouldScrollToTop != other.shouldScrollToTop) return false
        if (isNewConversationButtonEnabled != other.isNewConversationButtonEnabled) return false
        if (conversationFilter != other.conversationFilter) return false
        if (selectedTab != other.selectedTab) return false
        if (isUpgradeToScaleDialogVisible != other.isUpgradeToScaleDialogVisible) return false
        if (isTaskFiltersMenuVisible != other.isTaskFiltersMenuVisible) return false
        if (taskFilters != other.taskFilters) return false
        if (currentTaskUser != other.currentTaskUser) return false
        if (showMoreTaskFilters != other.showMoreTaskFilters) return false

        return true
    }

    /**
     * Folds the same properties with the usual 31 multiplier; each nullable field adds 0 when
     * null.
     */
    override fun hashCode(): Int {
        var result = conversationsLoading.hashCode()
        result = 31 * result + (conversations?.hashCode() ?: 0)
        result = 31 * result + shouldScrollToTop.hashCode()
        result = 31 * result + isNewConversationButtonEnabled.hashCode()
        result = 31 * result + conversationFilter.hashCode()
        result = 31 * result + selectedTab.hashCode()
        result = 31 * result + isUpgradeToScaleDialogVisible.hashCode()
        result = 31 * result + isTaskFiltersMenuVisible.hashCode()
        result = 31 * result + taskFilters.hashCode()
        result = 31 * result + (currentTaskUser?.hashCode() ?: 0)
        // showMoreTaskFilters is hashed through its value property, null-safe at both steps, so a
        // null filter or a null value adds 0.
        result = 31 * result + (showMoreTaskFilters?.value?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the name State and lists only the constructor properties.
     */
    override fun toString(): String {
        return "State(" +
                "conversationsLoading=$conversationsLoading, " +
                "conversations=$conversations, " +
                "shouldScrollToTop=$shouldScrollToTop, " +
                "isNewConversationButtonEnabled=$isNewConversationButtonEnabled, " +
                "conversationFilter=$conversationFilter, " +
                "selectedTab=$selectedTab, " +
                "isUpgradeToScaleDialogVisible=$isUpgradeToScaleDialogVisible, " +
                "isTaskFiltersMenuVisible=$isTaskFiltersMenuVisible, " +
                "taskFilters=$taskFilters, " +
                "currentTaskUser=$currentTaskUser, " +
                "showMoreTaskFilters=$showMoreTaskFilters" +
                ")"
    }

    /**
     * Returns a new state in which any property can be replaced; omitted arguments keep the
     * current value. The new instance's initializer recomputes emptyState, so
     * copy(conversationsLoading = false) on a state holding an empty list makes the placeholder
     * visible.
     */
    fun copy(
        conversationsLoading: Boolean = this.conversationsLoading,
        conversations: ImmutableList<Any>? = this.conversations,
        shouldScrollToTop: Boolean = this.shouldScrollToTop,
        isNewConversationButtonEnabled: Boolean = this.isNewConversationButtonEnabled,
        conversationFilter: ConversationFilter = this.conversationFilter,
        selectedTab: Tab = this.selectedTab,
        isUpgradeToScaleDialogVisible: Boolean = this.isUpgradeToScaleDialogVisible,
        isTaskFiltersMenuVisible: Boolean = this.isTaskFiltersMenuVisible,
        taskFilters: TaskFilters = this.taskFilters,
        currentTaskUser: User? = this.currentTaskUser,
        showMoreTaskFilters: MoreTaskFilters? = this.showMoreTaskFilters,
    ) = ConversationsState(
        conversationsLoading = conversationsLoading,
        conversations = conversations,
        shouldScrollToTop = shouldScrollToTop,
        isNewConversationButtonEnabled = isNewConversationButtonEnabled,
        conversationFilter = conversationFilter,
        selectedTab = selectedTab,
        isUpgradeToScaleDialogVisible = isUpgradeToScaleDialogVisible,
        isTaskFiltersMenuVisible = isTaskFiltersMenuVisible,
        taskFilters = taskFilters,
        currentTaskUser = currentTaskUser,
        showMoreTaskFilters = showMoreTaskFilters,
    )
}
