/*
 * Records the set of users chosen as assignees, so duplicates collapse.
 */
package unnamed

data class ApplyAssigneeSelection(val selectedUsers: Set<UserSelectionItem>): ConversationSelection
