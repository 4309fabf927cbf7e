package unnamed

import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl

/** A socket event of any group (account, api, billing, communication, contact, suggestion, voice). */
typealias SocketEvent = com.telmelia.network.api.model.socket.SocketEvent

/** One queued piece of socket-event work ([SocketEventHandler]). */
typealias SuspendAction = SocketEventHandler

/** The context an action is tracked under ([ServiceContext]). */
typealias PerformanceOperation = ServiceContext

/**
 * The action context built with the defaults of the parameters whose bit is set in [defaultsMask]
 * (bit 2: no parent, bit 3: the default log configuration); tags, id and creation time always
 * take their defaults.
 */
fun PerformanceOperation(
    operation: ServiceContext.Operation,
    name: String,
    parentContext: ServiceContext?,
    logConfig: LogConfig?,
    defaultsMask: Int,
): ServiceContext = ServiceContext(
    operation = operation,
    name = name,
    parentContext = if (defaultsMask and 4 != 0) null else parentContext,
    logConfig = if (defaultsMask and 8 != 0 || logConfig == null) LogConfig() else logConfig,
)

// The socket event processor's data sources and its event groups and events.
typealias ActivityStorage = CommunicationLocalDataSourceImpl
typealias EventStorage2 = ContactLocalDataSourceImpl
typealias UserPreferences = BillingLocalDataSourceImpl
typealias SocketCallEvent = com.telmelia.network.api.model.socket.SocketEvent.Account
typealias SocketTypingEvent = com.telmelia.network.api.model.socket.SocketEvent.Api
typealias SocketContactEvent = com.telmelia.network.api.model.socket.SocketEvent.Contact
typealias SocketPresenceEvent = com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion
typealias SocketVoiceEvent = com.telmelia.network.api.model.socket.SocketEvent.Voice
typealias SocketScheduledMessageUpdate = com.telmelia.network.api.model.socket.SocketEvent.Communication.ScheduledMessageUpdate
typealias SocketSyncEvent = com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityUpdate
typealias SocketSyncEventAlt = com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationUpdate
typealias MemberDelete = com.telmelia.network.api.model.socket.SocketEvent.Account.MemberDelete
typealias PayloadSerializerC = com.telmelia.network.api.model.socket.SocketEvent.Account.PresenceUpdate
typealias ContactNoteDelete = com.telmelia.network.api.model.socket.SocketEvent.Communication.ReactionDelete
typealias ConversationAgentDisabled = com.telmelia.network.api.model.socket.SocketEvent.Communication.ActivityLabelUpdate
typealias ConversationAgentHandoffEvent = com.telmelia.network.api.model.socket.SocketEvent.Communication.ConversationAgentHandoff
typealias ContactDeleteEvent = com.telmelia.network.api.model.socket.SocketEvent.Contact.TemplateUpdate
typealias ContactSettingsEvent = com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactSettingsUpdate
typealias ContactSettingsUpdate = com.telmelia.network.api.model.socket.SocketEvent.Contact.TemplateDelete
typealias ContactSignalEvent = com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactNoteReaction
typealias ContactUpdateEvent = com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactDelete
typealias ContactSuggestionDeleted = com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionDeleted
typealias ContactSuggestionError = com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionUpdatedError
