/*
 * Collects each emitted list of raw alerts, turns every alert into its matching display item, and
 * passes the finished list to the downstream collector in one emit. Alert subtypes that need extra
 * data look up the sender, the referenced alert, a comment, or a contact and its note by
 * suspending on repositories and taking the first value of their flows. The other subtypes are
 * wrapped directly. Lookups run one after another in list order, so downstream sees nothing until
 * every alert in the list is resolved.
 */
package unnamed

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.domain.implementation.inbox.usecase.getAlertById
import com.telmelia.domain.implementation.inbox.usecase.getSender
import com.telmelia.storage.room.datasource.PortingService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/**
 * Resolves every raw alert of an emitted list into its display item
 * (sender, related activity, comment, contact note) and forwards the result downstream.
 */
class AlertListMapper(
    val downstream: FlowCollector<List<AlertItem<*>>>,
    val contactDataSource: ContactDataSource,
    val userContext: UseCaseContext,
    val contactRemoteDataSource: AccountRepositoryImpl,
    val communicationRepository: CommunicationRepository,
) : FlowCollector<List<Alert>> {

    /**
     * Suspends until every lookup finishes, and the output list has the same size and order as the
     * input.
     */
    override suspend fun emit(value: List<Alert>) {
        // An alert of a subtype not matched below throws NoWhenBranchMatchedException, which
        // escapes emit, so nothing from that list reaches downstream.
        val items: List<AlertItem<*>> = value.map { alert ->
            when (alert) {
                is ContactNoteWithNotes -> {
                    val contactId = alert.contactId
                    // Only the first contact the flow emits is used, and if the flow completes
                    // without emitting, contact is null.
                    val contact = if (contactId != null) {
                        (contactDataSource as ContactRepositoryImpl)
                            .observeContactItems(userContext.serviceContext, contactId)
                            .firstOrNull()
                    } else {
                        null
                    }
                    val noteId = alert.noteId
                    val note = if (noteId != null) {
                        // The note is null when the contact is missing, has no notes, or has none
                        // with a matching id; for example, noteId 7 against notes with ids 3 and 5
                        // gives null.
                        contact?.notes?.firstOrNull { it.id == noteId }
                    } else {
                        null
                    }
                    ContactNoteAlert(
                        alert,
                        getSender(contactRemoteDataSource, userContext, contactDataSource, alert.senderId),
                        contact,
                        note,
                    )
                }
                is ActivityItem -> {
                    val sender = getSender(contactRemoteDataSource, userContext, contactDataSource, alert.senderId)
                    // The alert referenced by alertId is fetched together with the sender, so the
                    // item carries both.
                    val alertById = getAlertById(communicationRepository, userContext, alert.alertId)
                    ActivityAlert(alert, sender, alertById)
                }
                is CommentItem -> {
                    val sender = getSender(contactRemoteDataSource, userContext, contactDataSource, alert.senderId)
                    val alertById = getAlertById(communicationRepository, userContext, alert.alertId)
                    val commentId = alert.commentId
                    // The comment is looked up only when commentId is present, and the item is
                    // still built with a null comment otherwise.
                    val comment = if (commentId != null) {
                        val repository = communicationRepository as CommunicationRepositoryImpl
                        val flow = (repository.localDataSource as PortingService)
                            .observeCommentWithRelations(userContext.serviceContext, commentId)
                        // The first value of the wrapped flow is cast to the comment type, and an
                        // empty flow yields null.
                        FlowTransform(flow, 26).firstOrNull() as ActivityCommentWithRelations?
                    } else {
                        null
                    }
                    ActivityCommentAlert(alert, sender, alertById, comment)
                }
                is Named -> {
                    val sender = getSender(contactRemoteDataSource, userContext, contactDataSource, alert.senderId)
                    val alertById = getAlertById(communicationRepository, userContext, alert.alertId)
                    val commentId = alert.commentId
                    // Uses the same comment lookup as the CommentItem branch; only the resulting
                    // wrapper type differs.
                    val comment = if (commentId != null) {
                        val repository = communicationRepository as CommunicationRepositoryImpl
                        val flow = (repository.localDataSource as PortingService)
                            .observeCommentWithRelations(userContext.serviceContext, commentId)
                        FlowTransform(flow, 26).firstOrNull() as ActivityCommentWithRelations?
                    } else {
                        null
                    }
                    ActivityThreadAlert(alert, sender, alertById, comment)
                }
                is TaskOverdueEvent -> TaskOverdueAlert(alert)
                is MessageEntity -> VoicemailAlertSource(alert)
                is ContactImportCompletedAlert -> OutboundAlertSource(alert)
                is TaskAssignedEvent -> TaskAssignedAlert(
                    alert,
                    getSender(contactRemoteDataSource, userContext, contactDataSource, alert.senderUserId),
                )
                is ShortCodeEvent -> PortRequestAlert(alert)
                is SystemAlert -> SystemAlertItem(alert)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The whole resolved list is emitted once, after the last alert is mapped.
        downstream.emit(items)
    }
}
