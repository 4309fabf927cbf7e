/*
 * Defines what the picker hands back through navigation: a single Conversation, or a Result
 * holding a set of them. Both are PopResult and Parcelable, so either can be returned from the
 * screen and parcelled.
 */
package com.telmelia.featurev2.conversationpicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.slack.circuit.runtime.screen.PopResult

public object ConversationPicker {
    @Parcelize
    @Serializable
    public data class Conversation(
        @JvmField
        public val id: String,
        public val label: String,
        public val initials: String,
        public val phoneChannelName: String? = null,
        public val phoneChannelSymbol: String? = null,
    ) : PopResult, Parcelable

    @Parcelize
    public data class Result(
        public val selectedConversations: Set<Conversation>,
    ) : PopResult, Parcelable
}
