package unnamed

import kotlinx.collections.immutable.ImmutableList
import com.telmelia.data.MediaItem
import kotlinx.collections.immutable.toImmutableList as toKotlinxImmutableList

/** The stored activities of conversations. */
typealias ConversationActivitiesSource = CommunicationRepository

/** The stored conversations. */
typealias ConversationSource = CommunicationRepository

/** Marks a conversation read or unread. */
typealias MarkReadParams = Params7

/** A file attached to an activity. */
typealias MediaAttachment = MediaItem

/** Whether the socket is connected, as it changes. */
typealias ObserveSocketStatusUseCase = ObserveSocketStatusUseCase2

/** A participant's status in a conversation. */
typealias ParticipantStatus = com.telmelia.data.ParticipantStatus

/** A message for the screen's snackbar. */
typealias ShowMessageEvent = ShowMessage

/** The elements in an immutable list, in order. */
fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> = toKotlinxImmutableList()

/** Collection helpers of the screens' states. */
object CollectionHelpers {
    /** The elements of [items] in an immutable list, in order. */
    fun <T> toImmutableList(items: Iterable<T>): ImmutableList<T> = items.toKotlinxImmutableList()
}
