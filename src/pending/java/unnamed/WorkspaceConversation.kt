/*
 * A UiEvent2 that carries one WorkspaceConversationPickerScreen value.
 */
package unnamed

import com.telmelia.featurev2.conversationpicker.WorkspaceConversationPickerScreen

data class WorkspaceConversation(
    val screen: WorkspaceConversationPickerScreen,
) : UiEvent2()
