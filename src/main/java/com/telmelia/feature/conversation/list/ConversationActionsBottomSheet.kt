package com.telmelia.feature.conversation.list

import androidx.fragment.app.Fragment
import com.telmelia.R
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem

/**
 * The conversation action sheet's items: one per action in list order (an empty list adds
 * nothing), each with its icon tinted gray_2 and its title, posting the action under
 * "requestHandleConversationItem".
 */
fun MutableList<BottomSheetItem>.ConversationActionsBottomSheet(actions: List<ConversationAction>, fragment: Fragment) {
    for (action in actions) {
        val iconRes = action.iconRes
        val titleRes = action.titleRes
        val title = fragment.requireContext().getString(titleRes)
        add(BottomSheetItem.Simple(iconRes, R.color.gray_2, title, null, false, "requestHandleConversationItem", action))
    }
}
