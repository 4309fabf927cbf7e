package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telmelia.R

/**
 * Opens the AI reply suggestions sheet of the conversation [conversationId] (the composer's "/ai"
 * command).
 */
data class SuggestionDirections(val conversationId: String) : NavDirections {
    override val actionId: Int = R.id.aiMessageSuggestionsBottomSheetDialog

    override val arguments: Bundle
        get() = bundleOf("conversationId" to conversationId)
}
