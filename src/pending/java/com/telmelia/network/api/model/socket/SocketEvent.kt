package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.communication.ScheduledMessageResponse
import com.telmelia.network.api.model.response.communication.SnippetResponse
import com.telmelia.network.api.model.response.contact.ContactResponse
import kotlinx.serialization.Serializable

class SocketEvent{
    class Communication{
        @Serializable
        data class SnippetUpdate(
            val type: String,
            val message: SnippetResponse
        )

        @Serializable
        data class SnippetDelete(
            val type: String,
            val message: SnippetResponse
        )
        @Serializable
        data class ScheduledMessageUpdate(
            val type: String,
            val message: ScheduledMessageResponse
        )

        @Serializable
        data class ScheduledMessageDelete(
            val type: String,
            val message: ScheduledMessageResponse
        )
    }
    class Contact{
        @Serializable
        data class ContactDelete(
            val type: String,
            val contact: ContactResponse
        )
    }

}
