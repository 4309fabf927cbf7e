package unnamed

import kotlin.time.Instant

/**
 * A GlobalSearch message prediction's `message { id body { rawText } createdAt phoneChannel { id symbol } conversation { ... } }`
 * (of the GlobalSearch document). Its body is a list of text segments, its phoneChannel the
 * build's PhoneChannelSymbol (SymbolAdapter's).
 */
data class SearchMessage(
    @JvmField val id: String,
    @JvmField val body: List<MessageBody2>,
    @JvmField val createdAt: Instant,
    @JvmField val phoneChannel: PhoneChannelSymbol?,
    @JvmField val conversation: SearchMessageConversation?,
)
