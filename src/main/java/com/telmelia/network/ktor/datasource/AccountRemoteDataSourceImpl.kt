package com.telmelia.network.ktor.datasource

import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.network.ktor.socket.SocketClient
import unnamed.AlertUpdateEvent
import unnamed.BlocklistDeleteOperation
import unnamed.BlocklistUpdateEvent
import unnamed.ListWithMapper
import unnamed.MemberDeleteEvent
import unnamed.MemberUpdateEvent
import unnamed.PhoneNumberDelete
import unnamed.PhoneNumberUpdateEvent
import unnamed.PresenceUpdateEvent
import unnamed.UserUpdateEvent
import unnamed.queued
import com.telmelia.data.Account
import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.api.model.request.account.BlockNumberRequest
import com.telmelia.network.api.model.request.account.DoNotDisturbRequest
import com.telmelia.network.api.model.request.account.FeedbackRequest
import com.telmelia.network.api.model.request.account.UpdateVoicemailRequest
import com.telmelia.network.api.model.response.account.AccountResponse
import com.telmelia.network.api.model.response.account.AlertResponse
import com.telmelia.network.api.model.response.account.BlocklistResponse
import com.telmelia.network.api.model.response.account.MemberResponse
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import com.telmelia.network.api.model.response.account.SystemUserResponse
import com.telmelia.network.api.model.response.account.UserSettingsResponse
import com.telmelia.network.api.model.response.account.VoicemailResponse
import com.telmelia.network.api.model.response.account.WrappedAvailabilityResponse
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.AvailabilityHoursEntity
import unnamed.AccountService
import unnamed.AlertEntity
import com.telmelia.data.implementation.repository.toAlertEntity
import kotlin.time.Instant
import unnamed.Logger
import unnamed.ErrorCode
import unnamed.ApiErrorBody
import unnamed.ErrorResult
import unnamed.GroupResponse
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.HttpErrorResult
import unnamed.JsonSetup
import unnamed.NetworkResult
import unnamed.OrganizationApiEntity
import unnamed.OrganizationEntity
import unnamed.PhoneSettingsResponse
import unnamed.PhoneNumberEntity
import unnamed.Presence4
import unnamed.toPresencePayload
import com.telmelia.network.api.model.response.account.PresenceResponse
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.StandardPaginatedResponse
import unnamed.Success
import unnamed.SuccessResult
import unnamed.Voicemail
import unnamed.hasStatusIn
import unnamed.logLevelFor
import unnamed.toLogLevel
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * Runs one account service call and turns its response into a [Success] or a [Failure] carrying
 * the decoded [ErrorCode].
 */
internal suspend fun <T> accountRequest(call: suspend () -> NetworkResult<T>): RequestResult<T> {
        val response = call()
        // Extra status codes that are logged as warnings only
        val ignoredCodes = emptyList<Int>()
        val result: RequestResult<T> = when (response) {
            is SuccessResult -> Success(response.value)
            is ExceptionResult -> {
                val throwable = response.cause
                // Without a ResponseException there is no HTTP response to read, so a null message
                // becomes an empty string.
                if (throwable !is ResponseException) {
                    Logger.logAtLevel("Network exception error=${throwable.message}", throwable, logLevelFor(throwable))
                    Failure(throwable, throwable.message ?: "")
                } else {
                    httpErrorResult(throwable.response, throwable, ignoredCodes)
                }
            }
            is HttpErrorResult -> httpErrorResult(response.response, response.cause, ignoredCodes)
            else -> throw NoWhenBranchMatchedException()
        }
        return when (result) {
            is Failure -> {
                // Missing data or an undecodable body falls back to ErrorCode.UNKNOWN, so every
                // returned failure has a non-null body.
                val body = ((result.value as ErrorResult<*>?)?.body as ErrorCode?) ?: ErrorCode.UNKNOWN
                Failure(result.throwable, result.message, body, result.logLevel)
            }
            is Success -> result
        }
    }

private suspend fun httpErrorResult(response: HttpResponse, throwable: Throwable, ignoredCodes: List<Int>): Failure {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // With ignoredCodes empty, only 401, 403 and 404 drop to WARNING; other statuses use the
    // throwable's own level.
    val warningCodes = listOf(401, 403, 404) + ignoredCodes
    val level = if (response.hasStatusIn(warningCodes)) LogLevel.WARNING else throwable.toLogLevel()
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    Logger.logAtLevel(message, throwable, level, HttpErrorDetails(method, code, url, errorBody))
    val statusCode: Int? = code
    val decodeFailureLevel = LogLevel.WARNING
    val decoded = try {
        val text = response.bodyAsText()
        Result.success(Json(builderAction = JsonSetup(false)).decodeFromString<ApiErrorBody>(text))
    } catch (e: TimeoutCancellationException) {
        Logger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        Logger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        Logger.log(throwable = e, level = decodeFailureLevel)
        Result.failure(e)
    }
    // A decode failure leaves the body null, but the status code is still kept.
    return Failure(message = message, value = ErrorResult(statusCode, decoded.getOrNull()))
}

class AccountRemoteDataSourceImpl(
    private val accountService: AccountService,
) {
    /**
     * Built with the socket client, construction subscribes to the account service's socket events,
     * as CommunicationRemoteDataSourceImpl does to its own: each listener decodes its message as the
     * event its type names and queues it on [scopeProvider] for the socket event processor. (No
     * file in the tree gives the keys of the member, presence, phone number update, alert and
     * blocklist update events; see SocketEventKeys.)
     */
    internal constructor(
        accountService: AccountService,
        scopeProvider: QueueProcessor,
        socketClient: SocketClient,
    ) : this(accountService) {
        socketClient.addListeners(
            ListWithMapper(listOf(UserUpdateEvent.USER_UPDATE), queued(SocketEvent.Account.UserUpdate.serializer(), scopeProvider)),
            ListWithMapper(listOf(MemberUpdateEvent.INSTANCE), queued(SocketEvent.Account.MemberUpdate.serializer(), scopeProvider)),
            ListWithMapper(listOf(MemberDeleteEvent.INSTANCE), queued(SocketEvent.Account.MemberDelete.serializer(), scopeProvider)),
            ListWithMapper(listOf(PresenceUpdateEvent.INSTANCE), queued(SocketEvent.Account.PresenceUpdate.serializer(), scopeProvider)),
            ListWithMapper(listOf(PhoneNumberUpdateEvent.INSTANCE), queued(SocketEvent.Account.PhoneNumberUpdate.serializer(), scopeProvider)),
            ListWithMapper(listOf(PhoneNumberDelete.INSTANCE), queued(SocketEvent.Account.PhoneNumberDelete.serializer(), scopeProvider)),
            ListWithMapper(listOf(AlertUpdateEvent.INSTANCE), queued(SocketEvent.Account.AlertUpdate.serializer(), scopeProvider)),
            ListWithMapper(listOf(BlocklistUpdateEvent.INSTANCE), queued(SocketEvent.Account.BlocklistUpdate.serializer(), scopeProvider)),
            ListWithMapper(listOf(BlocklistDeleteOperation.BLOCKLIST_DELETE), queued(SocketEvent.Account.BlocklistDelete.serializer(), scopeProvider)),
        )
    }

    // Each call passes the caller's context id; the client's Auth plugin sends the access token.

    suspend fun fetchAccount(serviceContext: ServiceContext): RequestResult<AccountResponse> =
        accountRequest { accountService.getAccount(serviceContext.id) }

    suspend fun fetchOrganizations(serviceContext: ServiceContext): RequestResult<List<OrganizationApiEntity>> =
        accountRequest { accountService.getOrgList(serviceContext.id) }

    suspend fun fetchPhoneNumbers(serviceContext: ServiceContext): RequestResult<List<PhoneNumberResponse>> =
        accountRequest { accountService.getPhoneNumbers(serviceContext.id) }

    suspend fun fetchMembers(serviceContext: ServiceContext): RequestResult<List<MemberResponse>> =
        accountRequest { accountService.getMembers(serviceContext.id) }

    /** The presences of the organization's members. */
    suspend fun fetchOrganizationPresences(serviceContext: ServiceContext, organization: OrganizationApiEntity): RequestResult<List<PresenceResponse>> =
        accountRequest { accountService.getPresence(serviceContext.id, organization.id) }

    suspend fun fetchBlocklist(serviceContext: ServiceContext): RequestResult<BlocklistResponse> =
        accountRequest { accountService.getBlocklist(serviceContext.id) }

    /** One page of system users; a null [pageToken] asks for the first page. */
    suspend fun fetchSystemUsers(serviceContext: ServiceContext, pageToken: String?): RequestResult<StandardPaginatedResponse<SystemUserResponse>> =
        accountRequest { accountService.getSystemUsers(serviceContext.id, pageToken) }

    /**
     * The workspace's groups: [modifiedAfter] (its ISO text; null on a first fetch leaves it out)
     * goes in the query's type slot as the request (measureGroupsRequest) sends
     * it, deleted groups too when [includeDeleted].
     */
    suspend fun fetchGroups(serviceContext: ServiceContext, modifiedAfter: Instant?, includeDeleted: Boolean): RequestResult<List<GroupResponse>> =
        accountRequest { accountService.getGroups(serviceContext.id, modifiedAfter?.toString(), includeDeleted) }

    suspend fun fetchVoicemails(serviceContext: ServiceContext): RequestResult<List<VoicemailResponse>> =
        accountRequest { accountService.fetchVoicemails(serviceContext.id) }

    /** Renames the greeting [voicemail] to [name]; only the name can be changed. */
    suspend fun updateVoicemail(serviceContext: ServiceContext, voicemail: Voicemail, name: String): RequestResult<VoicemailResponse> =
        accountRequest { accountService.updateVoicemail(serviceContext.id, voicemail.id, UpdateVoicemailRequest(name)) }

    suspend fun createVoicemail(serviceContext: ServiceContext, voicemail: Voicemail): RequestResult<VoicemailResponse> =
        accountRequest {
            accountService.createVoicemail(
                serviceContext.id,
                VoicemailResponse(voicemail.id, voicemail.name, voicemail.url, voicemail.type.tag, voicemail.default),
            )
        }

    suspend fun deleteVoicemail(serviceContext: ServiceContext, voicemail: Voicemail): RequestResult<VoicemailResponse> =
        accountRequest { accountService.deleteVoicemail(serviceContext.id, voicemail.id) }

    /** [minutes] is the do-not-disturb length in whole minutes. */
    suspend fun enableDoNotDisturb(serviceContext: ServiceContext, minutes: Long): RequestResult<WrappedAvailabilityResponse> =
        accountRequest { accountService.enableDoNotDisturb(serviceContext.id, DoNotDisturbRequest(minutes)) }

    suspend fun disableDoNotDisturb(serviceContext: ServiceContext): RequestResult<WrappedAvailabilityResponse> =
        accountRequest { accountService.disableDoNotDisturb(serviceContext.id) }

    suspend fun markAlertsAsRead(serviceContext: ServiceContext, alertIds: List<String>): RequestResult<Unit> =
        accountRequest { accountService.alertMarkRead(serviceContext.id, ArrayList(alertIds)) }

    suspend fun markAlertsAsOpened(serviceContext: ServiceContext, alertIds: List<String>): RequestResult<Unit> =
        accountRequest { accountService.alertMarkOpened(serviceContext.id, ArrayList(alertIds)) }

    suspend fun alertDelete(serviceContext: ServiceContext, alertIds: List<String>): RequestResult<Unit> =
        accountRequest { accountService.alertDelete(serviceContext.id, ArrayList(alertIds)) }

    suspend fun markAlertsAsUnopened(serviceContext: ServiceContext, alertIds: List<String>): RequestResult<Unit> =
        accountRequest { accountService.alertMarkUnopened(serviceContext.id, ArrayList(alertIds)) }

    suspend fun unblockNumber(serviceContext: ServiceContext, phoneNumber: String): RequestResult<Unit> =
        accountRequest { accountService.unblockNumber(serviceContext.id, phoneNumber) }

    /** Adds the number to the workspace's blocklist; the server answers with the stored entries. */
    suspend fun blockPhoneNumber(serviceContext: ServiceContext, phoneNumber: String): RequestResult<BlocklistResponse> =
        accountRequest { accountService.blockNumber(serviceContext.id, BlockNumberRequest(phoneNumber)) }

    suspend fun updatePhoneNumberSettings(
        serviceContext: ServiceContext,
        phoneNumberId: String,
        payload: PhoneSettingsResponse,
    ): RequestResult<PhoneNumberResponse> =
        accountRequest { accountService.savePhoneNumberSettings(serviceContext.id, phoneNumberId, payload) }

    /**
     * PUT phoneNumbers with the number's editable fields (name, symbol, forward, the greetings' ids,
     * availabilityHours: those set); the server answers with the saved number.
     */
    suspend fun updatePhoneNumber(serviceContext: ServiceContext, phoneNumber: PhoneNumberEntity): RequestResult<PhoneNumberResponse> =
        accountRequest {
            accountService.savePhoneNumber(
                serviceContext.id,
                phoneNumber.id,
                JsonObject(listOfNotNull(
                    phoneNumber.name?.let { "name" to JsonPrimitive(it) },
                    phoneNumber.symbol?.let { "symbol" to JsonPrimitive(it) },
                    phoneNumber.forward?.let { "forward" to JsonPrimitive(it) },
                    phoneNumber.voicemailId?.let { "voicemailId" to JsonPrimitive(it) },
                    phoneNumber.awayVoicemailId?.let { "awayVoicemailId" to JsonPrimitive(it) },
                    phoneNumber.availabilityHours?.let { "availabilityHours" to Json.encodeToJsonElement(AvailabilityHoursEntity.serializer(), it) },
                ).toMap()),
            )
        }

    /** Mutes the number until the given time (the single "until" field, as MutePhoneNumberAction sends it). */
    suspend fun mutePhoneNumber(serviceContext: ServiceContext, phoneNumberId: String, until: String): RequestResult<PhoneNumberResponse> =
        accountRequest { accountService.muteUntil(serviceContext.id, phoneNumberId, mapOf("until" to until)) }

    suspend fun unmute(serviceContext: ServiceContext, phoneNumberId: String): RequestResult<PhoneNumberResponse> =
        accountRequest { accountService.unmute(serviceContext.id, phoneNumberId) }

    /** PATCH user-settings with the account's settings; the server answers with no payload. */
    suspend fun updateUserSettings(serviceContext: ServiceContext, settings: UserSettingsResponse): RequestResult<Unit> =
        accountRequest { accountService.updateUserSettings(serviceContext.id, settings) }

    /** Sends the account's own fields; its settings, direct numbers and analytics are not sent. */
    suspend fun saveAccount(serviceContext: ServiceContext, account: Account): RequestResult<AccountResponse> =
        accountRequest {
            accountService.saveAccount(
                serviceContext.id,
                AccountResponse(
                    id = account.id,
                    email = account.email,
                    firstName = account.firstName,
                    lastName = account.lastName,
                    pictureUrl = account.pictureUrl,
                    verifiedPhoneNumber = account.verifiedPhoneNumber,
                    blocked = account.blocked,
                    createdAt = account.createdAt,
                    updatedAt = account.updatedAt,
                ),
            )
        }

    /** Sends the stored organization's fields (POST organizations, its id as orgId) for UpdateOrganizationUseCase. */
    suspend fun saveOrganization(serviceContext: ServiceContext, organization: OrganizationEntity): RequestResult<OrganizationApiEntity> =
        accountRequest {
            accountService.saveOrganization(
                serviceContext.id,
                organization.id,
                with(organization) {
                    OrganizationApiEntity(id, createdAt, employees, industry, name, pictureUrl, slug, updatedAt, membership, analyticsUseCase)
                },
            )
        }

    /**
     * One page of alerts, as rows to store: at most [limit], changed after [since] (sent as its
     * ISO text), of [category].
     */
    suspend fun fetchAlerts(
        serviceContext: ServiceContext,
        limit: Int?,
        since: Instant,
        category: String?,
    ): RequestResult<List<AlertEntity>> =
        when (val result = accountRequest { accountService.alertList(serviceContext.id, limit, since.toString(), category, null) }) {
            is Success -> Success(result.value.result.map { it.toAlertEntity() })
            is Failure -> result
        }

    /**
     * One page of at most [limit] alerts before the alert [before], changed after [after] (ISO
     * text), with the server's page info.
     */
    suspend fun fetchAlertsPage(
        serviceContext: ServiceContext,
        limit: Int,
        after: String?,
        before: String?,
    ): RequestResult<PaginatedResponse<AlertResponse>> =
        accountRequest { accountService.alertList(serviceContext.id, limit, after, before, null) }

    /**
     * Puts [presence] as the presence of the user [id]; the server answers with no body.
     */
    suspend fun setPresence(serviceContext: ServiceContext, id: String, presence: Presence4): RequestResult<Unit> =
        accountRequest {
            accountService.setPresence(
                serviceContext.id,
                id,
                Json.encodeToJsonElement(PresenceResponse.serializer(), presence.toPresencePayload().let {
                    PresenceResponse(
                        it.userId, it.status, it.since, it.awayUntil, it.symbol, it.text, it.snoozed,
                        it.snoozedUntil, it.offlineUntil, it.onCall, it.onCallSid, it.onCallSince, it.onCallLastChecked,
                    )
                }),
            )
        }

    suspend fun postFeedback(serviceContext: ServiceContext, request: FeedbackRequest): RequestResult<Unit> =
        accountRequest { accountService.postFeedback(serviceContext.id, request) }
}
