/*
 * Derives how a message composer looks from its type and its enabled flag: colours, send icon,
 * cursor and which buttons show. The body properties are worked out once whenever an instance is
 * built, copy included, and are left out of equals, hashCode and toString, which compare only the
 * five constructor values. The companion makes a copy that keeps the type and chooses each other
 * field through a bit mask.
 */
package com.telmelia.feature.legacy

import com.telmelia.R
import com.telmelia.feature.legacy.SendMessageView.Type

data class SendMessageViewState(
  val type: Type,
  val attachments: List<Any>,
  @JvmField
  val input: CharSequence,
  val sendMessageEnabled: Boolean,
  val shouldDisplayScheduleMessageIcon: Boolean
) {
  /**
   * Starts with no attachments, empty input, sending disabled and the schedule flag off, so every
   * colour below takes its disabled choice.
   */
  constructor(type: Type) : this(type, emptyList(), "", false, false)

  /**
   * Follows sendMessageEnabled only, so typing is possible exactly when sending is.
   */
  val inputEnabled = sendMessageEnabled
  /**
   * Sending disabled gives gray_4 for every type; enabled, CONVERSATION and CONTACT get
   * primary_default, while THREAD and EDIT_COMMENT get note_highlight.
   */
  val sendButtonColor = if (sendMessageEnabled && (type == Type.CONVERSATION || type == Type.CONTACT)) {
    R.color.primary_default
  } else if (sendMessageEnabled && listOf(Type.THREAD, Type.EDIT_COMMENT).contains(type)) {
    R.color.note_highlight
  } else {
    R.color.gray_4
  }
  val borderColor = if (sendMessageEnabled) R.color.gray_2 else R.color.gray_4
  /**
   * With no else branch, this and the whens below must name every Type value, so a new value needs
   * a branch in each one.
   */
  val backgroundColor = when (type) {
    Type.CONVERSATION -> R.color.gray_5
    Type.THREAD -> R.color.note_bg
    Type.CONTACT -> R.color.gray_5
    Type.EDIT_COMMENT -> R.color.note_bg
  }
  val textColor = when (type) {
    Type.CONVERSATION -> R.color.gray_1
    Type.THREAD -> R.color.note_text
    Type.CONTACT -> R.color.gray_1
    Type.EDIT_COMMENT -> R.color.note_text
  }
  val hintColor = when (type) {
    Type.CONVERSATION -> R.color.gray_1_alpha_40
    Type.THREAD -> R.color.note_text_alpha_40
    Type.CONTACT -> R.color.gray_1_alpha_40
    Type.EDIT_COMMENT -> R.color.note_text_alpha_40
  }
  val sendIcon = when (type) {
    Type.CONVERSATION -> R.drawable.ic_send_external
    Type.THREAD -> R.drawable.ic_message_send_internal
    Type.CONTACT -> R.drawable.ic_message_send_internal
    Type.EDIT_COMMENT -> R.drawable.ic_message_send_internal
  }
  val cursorDrawable = when (type) {
    Type.CONVERSATION -> R.drawable.cursor_input
    Type.THREAD -> R.drawable.cursor_input_comment
    Type.CONTACT -> R.drawable.cursor_input
    Type.EDIT_COMMENT -> R.drawable.cursor_input_comment
  }
  val isConversation = type == Type.CONVERSATION
  /**
   * Depends on type alone; shouldDisplayScheduleMessageIcon is not consulted.
   */
  val showScheduleIcon = listOf(Type.CONVERSATION, Type.THREAD, Type.CONTACT).contains(type)
  /**
   * CONVERSATION hides the attach button yet shows emoji; EDIT_COMMENT shows attach but neither
   * emoji nor schedule.
   */
  val showAttachButton = listOf(Type.THREAD, Type.CONTACT, Type.EDIT_COMMENT).contains(type)
  val showEmojiButton = listOf(Type.CONVERSATION, Type.THREAD, Type.CONTACT).contains(type)

  /**
   * A null attachments or input keeps the state's own value whatever the mask says.
   */
  companion object {
    /**
     * The copy as compiled callers call it, without the type: each bit set in [mask] keeps the
     * state's own value (2 attachments, 4 input, 8 sendMessageEnabled, 16 the schedule icon).
     * For example, mask 27 keeps all but the input.
     */
    @JvmStatic
    fun `copy$default`(
      state: SendMessageViewState,
      attachments: List<Any>?,
      input: CharSequence?,
      sendMessageEnabled: Boolean,
      shouldDisplayScheduleMessageIcon: Boolean,
      mask: Int,
    ): SendMessageViewState = state.copy(
      attachments = if (mask and 2 != 0 || attachments == null) state.attachments else attachments,
      input = if (mask and 4 != 0 || input == null) state.input else input,
      sendMessageEnabled = if (mask and 8 != 0) state.sendMessageEnabled else sendMessageEnabled,
      shouldDisplayScheduleMessageIcon = if (mask and 16 != 0) state.shouldDisplayScheduleMessageIcon else shouldDisplayScheduleMessageIcon,
    )
  }
}
