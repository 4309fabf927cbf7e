package unnamed

import com.telmelia.feature.legacy.SendMessageViewState
import kotlinx.coroutines.flow.MutableStateFlow

/** What the message composer of a conversation asks of its screen's view model. */
interface SendMessageViewListener {
    fun onDismiss()

    fun onRetry()

    fun onInputCommand()

    fun onSendActionClicked()

    /** The composer's state, which the view writes as the user types. */
    fun getSendMessageViewState(): MutableStateFlow<SendMessageViewState>

    fun onCopyToClipboard()

    fun onPrimaryActionClicked()
}
