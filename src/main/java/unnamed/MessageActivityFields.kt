package unnamed

import com.apollographql.apollo.api.Fragment
import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

/**
 * The MessageActivityFields fragment (`fragment MessageActivityFields on Message { id createdAt direction body {
 * rawText } }` of LoadTask's and ConversationDetail's documents), as MessageActivityFieldsAdapter reads it (it
 * document): the body items are the build's MessageBody2, RawTextAdapter's.
 */
data class MessageActivityFields(
    @JvmField val id: String,
    @JvmField val createdAt: Instant,
    @JvmField val direction: ActivityDirection,
    @JvmField val body: List<MessageBody2>,
) : Fragment.Data
