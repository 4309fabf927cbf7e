/*
 * Turns the contact, template and settings REST calls and the contact search into RequestResult
 * values, and registers the contact socket listeners. Most calls run inside accountRequest, and
 * the file's own map reshapes the Success value while passing a Failure through unchanged.
 * Creating a contact item instead goes through measureCreateContactItem, which sorts the service's
 * result kinds itself. HTTP failures go to handleHttpError, which picks a log level, reads the
 * body and passes both to logAndDecodeError; that function logs them and decodes an ErrorResponse,
 * which the Failure carries with the status code. The mappers at the end convert between response
 * models and the domain Contact, Template and settings types in both directions.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.network.ktor.socket.SocketClient
import unnamed.ContactDeleteAction
import unnamed.ContactSettingsUpdateEvent
import unnamed.ContactSuggestionCreatedEvent
import unnamed.ContactSuggestionDeletedEvent
import unnamed.ContactSuggestionUpdatedErrorEvent
import unnamed.ContactSuggestionUpdatedEvent
import unnamed.ContactUpdate
import unnamed.ListWithMapper
import unnamed.TemplateDelete
import unnamed.TemplateUpdateEvent
import unnamed.queued
import com.telmelia.models.contact.Contact
import com.telmelia.network.api.model.request.communication.MediaItemRequest
import com.telmelia.network.api.model.request.contact.ContactNoteRequest
import com.telmelia.network.api.model.response.contact.ContactItemResponse
import com.telmelia.network.api.model.response.contact.ContactNoteResponse
import com.telmelia.network.api.model.response.contact.ContactResponse
import com.telmelia.network.api.model.response.contact.ContactSearchResponse
import com.telmelia.network.api.model.response.contact.ContactSettingsResponse
import com.telmelia.network.api.model.response.contact.UpdateContactSettingsRequest
import com.telmelia.network.api.model.response.contact.TemplateOptionResponse
import com.telmelia.network.api.model.response.contact.TemplateResponse
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import unnamed.ConfirmContactSuggestionRequest
import unnamed.ContactRemoteDataSource
import unnamed.ContactService
import unnamed.ContactSettingsApiEntity
import unnamed.CreateSpamContactSuggestionRequest
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SearchClause
import unnamed.SearchContactsRequest
import unnamed.SearchService
import unnamed.Template
import unnamed.WhereContacts
import unnamed.TemplateOptionApiEntity
import unnamed.toDomain
import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import com.telmelia.network.api.model.response.contact.ContactItemResponse as ContactPayload
import unnamed.HttpErrorDetails as ErrorDetails
import unnamed.ErrorInfo
import unnamed.ErrorResponse
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfig
import unnamed.Logger
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * Calls createItem on the service and sorts its three result kinds. SuccessResult becomes Success.
 * HTTP failures, whether reported as HttpErrorResult or thrown as a ResponseException, go through
 * handleHttpError so their body is decoded. Any other exception is logged and becomes a Failure
 * with no decoded body. The trailing let then rebuilds each Failure so its error body is typed as
 * ErrorResponse.
 */
private suspend fun ContactRemoteDataSourceImpl.measureCreateContactItem(
    accountId: AccountId,
    contactPath: String,
    payload: ContactPayload,
) = when (val result = (service as ContactServiceImpl).createItem(accountId.id, contactPath, payload)) {
    is SuccessResult -> Success(result.value)
    is ExceptionResult -> {
        // An ExceptionResult can still hold an HTTP failure: a ResponseException carries the
        // HttpResponse, so it gets the same status-based logging and body decoding as an
        // HttpErrorResult.
        val throwable = result.throwable
        if (throwable is ResponseException) {
            handleHttpError(throwable.response, throwable)
        } else {
            Logger.logException(
                "Network exception error=${throwable.message}",
                throwable,
                logLevelFor(throwable),
            )
            // A throwable without a message gives an empty message rather than null.
            Failure(throwable, throwable.message ?: "")
        }
    }
    is HttpErrorResult -> handleHttpError(result.response, result.cause)
    else -> throw NoWhenBranchMatchedException()
}.let { outcome ->
    // A failure carries the decoded error body, or the empty one when none could be read.
    when (outcome) {
        is Failure -> Failure(
            outcome.throwable,
            outcome.message,
            (outcome.data as ErrorInfo?)?.body as ErrorResponse? ?: ErrorResponse.EMPTY,
            outcome.details,
        )
        is Success -> outcome
    }
}

/**
 * Reads the status, the request method and the URL from the response. It chooses the log level,
 * then fetches the body text, because both the log line and the error details need it.
 */
private suspend fun handleHttpError(response: HttpResponse, cause: Throwable): Failure {
    val errorCode = response.status.value
    val method: HttpMethod = response.requestMethod
    val url = response.requestUrl
    // A 401, 403 or 404 is logged as a WARNING. For example, a 500 instead gets whatever level
    // logLevelFor picks for the cause.
    val level = if (response.isStatusIn(listOf(401, 403, 404) + emptyList<Int>())) {
        LogLevel.WARNING
    } else {
        logLevelFor(cause)
    }
    // Reading the body suspends, so a cancellation of the calling coroutine can surface here,
    // before anything is logged.
    val bodyText = response.bodyAsText()
    return logAndDecodeError(
        response = response,
        cause = cause,
        statusCode = errorCode,
        method = method,
        url = url,
        body = bodyText,
        level = level,
    )
}

/**
 * Logs the failed request with its method, status, URL and body. It then tries to decode the body
 * as an ErrorResponse and returns a Failure holding the status code and that response, or null
 * when decoding did not succeed.
 */
private suspend fun logAndDecodeError(
    response: HttpResponse,
    cause: Throwable,
    statusCode: Int,
    method: HttpMethod,
    url: String,
    body: String,
    level: LogLevel,
): Failure {
    // The same text is logged and becomes the Failure's message. For example, a 404 on GET gives
    // "Network error code=404, method= GET, url=…, errorBody=…".
    val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$body"

    Logger.logHttpError(
        message,
        cause,
        level,
        ErrorDetails(method, statusCode, url, body),
    )

    // The body is read a second time here for decoding. Any failure other than a plain
    // cancellation leaves errorResponse null instead of replacing the Failure being built.
    val errorResponse = try {
        Json(builderAction = JsonConfig(false))
            .decodeFromString(ErrorResponse.serializer(), response.bodyAsText())
    } catch (exception: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException, so this clause has to come
        // before the next one. Otherwise a timeout while reading the error body would be rethrown
        // instead of being treated as an undecodable body.
        Logger.logCancellation(exception)
        null
    } catch (exception: CancellationException) {
        // Any other cancellation is logged and rethrown, so coroutine cancellation keeps
        // propagating instead of becoming a Failure.
        Logger.logCancellation(exception)
        throw exception
    } catch (throwable: Throwable) {
        // Any other error, such as a body that is not valid ErrorResponse JSON, is logged at
        // WARNING and the Failure carries no decoded body.
        Logger.logException(throwable = throwable, level = LogLevel.WARNING)
        null
    }

    // The status code goes into ErrorInfo together with the decoded body. This is the value that
    // measureCreateContactItem later unwraps into an ErrorResponse, or ErrorResponse.EMPTY when
    // the body was null.
    return Failure(
        message = message,
        value = ErrorInfo(statusCode, errorResponse),
    )
}

/**
 * The contact REST calls over [contactService]; each answer becomes a [Success] or a [Failure]
 * carrying the decoded error body (see [accountRequest]; a contact item is created through
 * [measureCreateContactItem], which decodes it the same way); the contact search goes to
 * [searchService]. Each call passes the caller's context id; the client's Auth plugin sends the
 * session's access token as Authorization.
 */
@OptIn(ExperimentalTime::class)
class ContactRemoteDataSourceImpl(
    private val contactService: ContactService,
    private val searchService: SearchService,
    private val clock: Clock,
) : ContactRemoteDataSource {
    /** The contact service the measured calls are made at. */
    internal val service: ContactService get() = contactService

    /**
     * Built with the socket client, construction subscribes to the contact and contact-suggestion
     * socket events, as CommunicationRemoteDataSourceImpl does to its own: each listener decodes
     * its message as the event its type names and queues it on [scopeProvider] for the socket
     * event processor. (No file in the tree gives the keys of the contact settings and the contact
     * suggestion events, see SocketEventKeys; the note reaction carries no type and has no key.)
     */
    internal constructor(
        contactService: ContactService,
        searchService: SearchService,
        clock: Clock,
        scopeProvider: QueueProcessor,
        socketClient: SocketClient,
    ) : this(contactService, searchService, clock) {
        // All nine listeners are registered once, when the object is built. Each pairs one event
        // key with a listener that decodes the payload with the given serializer and queues it on
        // scopeProvider.
        socketClient.addListeners(
            ListWithMapper(listOf(ContactUpdate.contactUpdate), queued(SocketEvent.Contact.ContactUpdate.serializer(), scopeProvider)),
            ListWithMapper(listOf(ContactDeleteAction.ContactDelete), queued(SocketEvent.Contact.ContactDelete.serializer(), scopeProvider)),
            ListWithMapper(listOf(TemplateUpdateEvent.TEMPLATE_UPDATE), queued(SocketEvent.Contact.TemplateUpdate.serializer(), scopeProvider)),
            ListWithMapper(listOf(TemplateDelete.templateDelete), queued(SocketEvent.Contact.TemplateDelete.serializer(), scopeProvider)),
            ListWithMapper(listOf(ContactSettingsUpdateEvent.INSTANCE), queued(SocketEvent.Contact.ContactSettingsUpdate.serializer(), scopeProvider)),
            ListWithMapper(
                listOf(ContactSuggestionCreatedEvent.INSTANCE),
                queued(SocketEvent.ContactSuggestion.ContactSuggestionCreated.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ContactSuggestionUpdatedEvent.INSTANCE),
                queued(SocketEvent.ContactSuggestion.ContactSuggestionUpdated.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ContactSuggestionDeletedEvent.INSTANCE),
                queued(SocketEvent.ContactSuggestion.ContactSuggestionDeleted.serializer(), scopeProvider)
            ),
            ListWithMapper(
                listOf(ContactSuggestionUpdatedErrorEvent.INSTANCE),
                queued(SocketEvent.ContactSuggestion.ContactSuggestionUpdatedError.serializer(), scopeProvider)
            ),
        )
    }


    override suspend fun confirmContactSuggestion(
        accountId: ServiceContext,
        suggestionId: String,
        request: ConfirmContactSuggestionRequest,
    ): RequestResult<Unit> =
        accountRequest { contactService.confirmContactSuggestion(accountId.id, suggestionId, request) }

    /**
     * Unlike the other calls, this does not use accountRequest. contactId is passed through as the
     * path segment that createItem receives.
     */
    override suspend fun createContactItem(
        accountId: ServiceContext,
        contactId: String,
        contactItem: ContactItemResponse,
    ): RequestResult<ContactItemResponse> = measureCreateContactItem(accountId, contactId, contactItem)

    /** [sender] is the note's own id, made by the caller. */
    override suspend fun createContactNote(
        accountId: ServiceContext,
        contactId: String,
        sender: String,
        content: String,
        userId: String,
        attachments: List<MediaItemRequest>,
    ): RequestResult<ContactNoteResponse> =
        accountRequest { contactService.createNote(accountId.id, contactId, ContactNoteRequest(sender, userId, content, attachments)) }

    override suspend fun createSpamContactSuggestion(
        accountId: ServiceContext,
        request: CreateSpamContactSuggestionRequest,
    ): RequestResult<Unit> =
        accountRequest { contactService.createSpamContactSuggestion(accountId.id, request) }

    override suspend fun deleteContact(accountId: ServiceContext, contactId: String): RequestResult<Unit> =
        accountRequest { contactService.deleteContact(accountId.id, contactId) }

    override suspend fun deleteContactItem(accountId: ServiceContext, contactId: String, itemId: String): RequestResult<Unit> =
        accountRequest { contactService.deleteItem(accountId.id, contactId, itemId) }

    /** Sends only the contacts' ids. */
    override suspend fun deleteContacts(accountId: ServiceContext, contacts: List<Contact>): RequestResult<Unit> =
        accountRequest { contactService.deleteContacts(accountId.id, contacts.map { it.id }) }

    override suspend fun deleteTemplate(accountId: ServiceContext, templateId: String): RequestResult<Unit> =
        accountRequest { contactService.deleteTemplate(accountId.id, templateId) }

    override suspend fun fetchContact(accountId: ServiceContext, contactId: String): RequestResult<ContactResponse> =
        accountRequest { contactService.getContact(accountId.id, contactId) }

    /**
     * The settings response is converted to the API entity only on success; a Failure comes back
     * as it was.
     */
    override suspend fun fetchContactSettings(accountId: ServiceContext): RequestResult<ContactSettingsApiEntity> =
        accountRequest { contactService.getSettings(accountId.id) }.map { it.toApiEntity() }

    /**
     * One page of up to [PAGE_SIZE] contacts changed since [from] (all when null), deleted ones
     * too when [includeDeleted]; each marked as synced now (epoch seconds).
     */
    override suspend fun fetchContacts(
        accountId: ServiceContext,
        from: Instant?,
        contactNoteTags: Boolean,
    ): RequestResult<List<Contact>> {
        // The contactNoteTags argument is what decides whether deleted contacts are requested.
        val includeDeleted = contactNoteTags
        // The timestamp is read once, before the request. Every contact in the page therefore gets
        // the same synced time, however long the call takes.
        val syncedAt = clock.now().epochSeconds
        return accountRequest {
            // A null from sends no lower bound. Otherwise InstantFormatter renders the instant as
            // text for the query.
            contactService.getContacts(accountId.id, PAGE_SIZE, from?.let { InstantFormatter.format(it) }, includeDeleted)
        }.map { page -> page.result.map { it.toDomain(syncedAt) } }
    }

    /**
     * Contacts matching [searchTerm], from the search service (POST search/filter): the term is the
     * only clause of the where filter.
     */
    override suspend fun fetchContacts(accountId: ServiceContext, searchTerm: String): RequestResult<List<Contact>> =
        accountRequest {
            // The search term is wrapped as the single value of a one-element clause list. Each
            // hit is unwrapped from its contact field.
            searchService.searchContacts(accountId.id, SearchContactsRequest(WhereContacts(SearchClause(listOf(searchTerm)))))
        }.map { response -> response.data.map { it.contact.toContact() } }

    /**
     * A search hit as a [Contact]: only id, names, company and role come from the hit, stamped as
     * synced now (as the search's local entities are); items, notes and phone numbers stay empty.
     */
    private fun ContactSearchResponse.HitContact.toContact() = Contact(
        id = id, userId = null, firstName = firstName, lastName = lastName, pictureUrl = null,
        company = company, location = null, role = role, source = null, sourceName = null,
        sourceUrl = null, sourceIconUrl = null, updatedAt = null, deletedAt = null, orgId = null,
        items = emptyList(), notes = emptyList(), meta = null, sharedWith = null, fromPublicApi = null,
        isEditable = null, lastSyncedWithNewSyncParadigm = clock.now().epochSeconds,
        contactPhoneNumbers = emptyList(), contactEmails = emptyList(),
    )

    override suspend fun fetchTemplates(accountId: ServiceContext): RequestResult<List<Template>> =
        accountRequest { contactService.getTemplates(accountId.id) }.map { list -> list.map { it.toTemplate() } }

    /**
     * A template the server has not seen yet (no updatedAt: CreateContactItemTemplateUseCase builds
     * it with createdAt set and updatedAt empty) is created; otherwise it is updated.
     */
    override suspend fun saveTemplate(accountId: ServiceContext, template: Template): RequestResult<Template> =
        accountRequest {
            // Both branches return a TemplateResponse, and toTemplate maps that back. The caller
            // therefore gets the template as the server answered it, not the one that was sent.
            if (template.updatedAt.isEmpty()) {
                contactService.createTemplate(accountId.id, template.toResponse())
            } else {
                // An update addresses the template by its own id and sends the full converted
                // template as the body.
                contactService.updateTemplate(accountId.id, template.id, template.toResponse())
            }
        }.map { it.toTemplate() }

    /** Sends the contact's own fields and items; notes are sent through createContactNote only. */
    override suspend fun updateContact(accountId: ServiceContext, contact: Contact): RequestResult<Unit> =
        accountRequest { contactService.updateContact(accountId.id, contact.id, contact.toResponse()) }.map { }

    /**
     * The item's own id selects which item under contactId is updated; the whole item is sent as
     * the body.
     */
    override suspend fun updateContactItem(
        accountId: ServiceContext,
        contactId: String,
        contactItem: ContactItemResponse,
    ): RequestResult<ContactItemResponse> =
        accountRequest { contactService.updateItem(accountId.id, contactId, contactItem.id, contactItem) }

    /**
     * Only suggestionsEnabled is sent; the entity's other fields are ignored. The result is
     * rebuilt from the server's settings response.
     */
    override suspend fun updateContactSettings(
        accountId: ServiceContext,
        settings: ContactSettingsApiEntity,
    ): RequestResult<ContactSettingsApiEntity> =
        accountRequest { contactService.updateSettings(accountId.id, UpdateContactSettingsRequest(settings.suggestionsEnabled)) }.map { it.toApiEntity() }

    private companion object {
        /** Contacts asked for in one page. */
        const val PAGE_SIZE = 400
    }
}

/**
 * Runs transform only on a Success. A Failure is returned unchanged, so its message, cause and
 * decoded error body reach the caller whatever the result type.
 */
private inline fun <T, R> RequestResult<T>.map(transform: (T) -> R): RequestResult<R> = when (this) {
    is Success -> Success(transform(value))
    is Failure -> this
}

/**
 * Copies each settings field one to one, with no defaults or conversion.
 */
internal fun ContactSettingsResponse.toApiEntity() = ContactSettingsApiEntity(
    id = id,
    defaultSharingIds = defaultSharingIds,
    orgId = orgId,
    userId = userId,
    updatedAt = updatedAt,
    createdAt = createdAt,
    meta = meta,
    suggestionsEnabled = suggestionsEnabled,
)

/**
 * A null clientId becomes an empty string and null options become an empty list. Each option keeps
 * only its name and color.
 */
internal fun TemplateResponse.toTemplate() = Template(
    id = id,
    clientId = clientId.orEmpty(),
    createdAt = createdAt,
    updatedAt = updatedAt,
    key = key,
    name = name,
    options = options.orEmpty().map { TemplateOptionApiEntity(it.name, it.color) },
    order = order,
    orgId = orgId,
    type = type,
)

/**
 * Options that are not TemplateOptionApiEntity are dropped. For example, a list with two such
 * entities and one other option sends two options, and each sends colorHexCode as the response
 * color.
 */
private fun Template.toResponse() = TemplateResponse(
    id = id,
    clientId = clientId,
    createdAt = createdAt,
    updatedAt = updatedAt,
    key = key,
    name = name,
    options = options.filterIsInstance<TemplateOptionApiEntity>().map { TemplateOptionResponse(it.name, it.colorHexCode) },
    order = order,
    orgId = orgId,
    type = type,
)

/**
 * Sends the contact's own fields and its items; userId is unwrapped to its raw value. Fields such
 * as sourceUrl, sourceIconUrl, the phone numbers, the emails and the sync timestamp are not
 * passed. Notes are always sent as null.
 */
private fun Contact.toResponse() = ContactResponse(
    id = id,
    userId = userId?.value,
    firstName = firstName,
    lastName = lastName,
    pictureUrl = pictureUrl,
    company = company,
    location = location,
    role = role,
    source = source,
    sourceName = sourceName,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    orgId = orgId,
    items = items.map {
        // Each item's id comes from its contactId field, and its type is sent as the type's raw
        // value.
        ContactItemResponse(
            id = it.contactId,
            createdAt = it.createdAt,
            deletedAt = it.deletedAt,
            updatedAt = it.updatedAt,
            name = it.name,
            templateKey = it.templateKey,
            type = it.type.value,
            value = it.value,
        )
    },
    notes = null,
    meta = meta,
    sharedWith = sharedWith,
)
