package com.telmelia.feature.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import com.telmelia.common.file.VCardParser
import com.telmelia.databinding.ViewSendMessageBinding
import javax.inject.Inject
import unnamed.IdGenerator
import unnamed.InjectedConstraintLayout

/**
 * The composer where a message, thread comment or contact note is written and sent: the message
 * field, its buttons and the list of attachments above it (`view_send_message`). Its fields are
 * set from the graph by [InjectedConstraintLayout] as soon as it is built.
 */
class SendMessageView(context: Context, attrs: AttributeSet?) : InjectedConstraintLayout(context, attrs) {

    /** Which screen the composer serves; [SendMessageViewState] picks its colours and buttons by it. */
    enum class Type {
        CONVERSATION,
        THREAD,
        CONTACT,
        EDIT_COMMENT,
    }

    /** Reads the vCards of shared contact attachments. */
    @Inject
    lateinit var vCardParser: VCardParser

    /** Hands out the ids of the attachment list's items. */
    @Inject
    lateinit var idGenerator: IdGenerator

    val binding: ViewSendMessageBinding = ViewSendMessageBinding.inflate(LayoutInflater.from(context), this)

    /** Closes the soft keyboard if it is open for the message field. */
    fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(InputMethodManager::class.java) ?: return
        inputMethodManager.hideSoftInputFromWindow(binding.messageInput.windowToken, 0)
        binding.messageInput.clearFocus()
    }
}
