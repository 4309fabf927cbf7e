package com.telmelia.data.implementation.repository

import com.telmelia.data.Account
import com.telmelia.data.Blocklist
import com.telmelia.network.api.model.request.account.FeedbackRequest
import com.telmelia.network.api.model.response.account.AccountResponse
import com.telmelia.network.api.model.response.account.AlertResponse
import com.telmelia.network.api.model.response.account.MemberResponse
import com.telmelia.network.api.model.response.account.BlocklistResponse
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import com.telmelia.network.api.model.response.account.SystemUserResponse
import com.telmelia.network.api.model.response.account.VoicemailResponse
import unnamed.AccountEntity
import unnamed.AlertEntity
import unnamed.MemberEntity
import unnamed.MemberPhoneNumberEntity
import unnamed.OrganizationApiEntity
import unnamed.OrganizationEntity
import unnamed.UserActivityData
import unnamed.AvailabilityHoursEntity
import unnamed.AvailabilityScheduleEntity2
import unnamed.BlockedNumberEntity
import unnamed.CallSegment
import unnamed.Failure
import unnamed.Feedback
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.RequestResult
import unnamed.Success
import unnamed.SystemUser
import unnamed.SystemUserEntity
import unnamed.Voicemail
import unnamed.VoicemailEntity
import unnamed.VoicemailType

/** The stored account row as the app's [Account]; no row gives null. */
internal fun AccountEntity?.toAccount(): Account? = this?.let {
    Account(
        id = it.id,
        email = it.email,
        firstName = it.firstName,
        lastName = it.lastName,
        pictureUrl = it.pictureUrl,
        verifiedPhoneNumber = it.verifiedPhoneNumber,
        blocked = it.blocked,
        createdAt = it.createdAt,
        updatedAt = it.updatedAt,
    )
}

/** The app's [Account] as the row to store; the fields the row has no column for are left out. */
internal fun Account.toAccountEntity(): AccountEntity = AccountEntity(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    pictureUrl = pictureUrl,
    verifiedPhoneNumber = verifiedPhoneNumber,
    blocked = blocked,
    createdAt = createdAt,
    updatedAt = updatedAt,
)

/** A voicemail greeting as the row to store: its type by its tag. */
internal fun Voicemail.toVoicemailEntity(): VoicemailEntity = VoicemailEntity(
    id = id,
    name = name,
    url = url,
    type = type.tag,
    isDefault = default,
)

/**
 * The outcome of a change as the repository gives it: only whether it succeeded; a failure is
 * passed on as it came.
 */
internal fun RequestResult<*>.toRequestResult(): RequestResult<Unit> = when (this) {
    is Success -> Success(Unit)
    is Failure -> this
}

/** The server's account as the row to store; its direct numbers and settings are kept elsewhere. */
internal fun AccountResponse.toAccountEntity(): AccountEntity = AccountEntity(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    pictureUrl = pictureUrl,
    verifiedPhoneNumber = verifiedPhoneNumber,
    blocked = blocked,
    createdAt = createdAt,
    updatedAt = updatedAt,
)

/** The server's blocklist as the rows to store; a missing list stores none. */
internal fun BlocklistResponse.toBlockedNumberEntities(): List<BlockedNumberEntity> =
    blocklist.orEmpty().map {
        BlockedNumberEntity(
            id = it.id,
            phoneNumber = it.phoneNumber,
            userId = it.userId,
            createdAt = it.createdAt,
            updatedAt = it.updatedAt,
        )
    }

/** Stored greetings as the app's greetings (none when nothing is read): the type by its stored tag (empty when none). */
internal fun List<VoicemailEntity>?.toVoicemails(): List<Voicemail> =
    orEmpty().map { Voicemail(it.id, it.name, it.url, VoicemailType(it.type ?: ""), it.isDefault) }

/** The server's voicemail greeting as the row to store. */
internal fun VoicemailResponse.toVoicemailEntity(): VoicemailEntity = VoicemailEntity(
    id = id,
    name = name,
    url = url,
    type = type,
    isDefault = default,
)

/**
 * The server's phone number as the row to store: a missing number is stored empty, a missing
 * voicemail flag, auto-record or transcription setting as off; its users are kept elsewhere.
 */
internal fun PhoneNumberResponse.toPhoneNumberEntity(): PhoneNumberEntity = PhoneNumberEntity(
    id = id,
    sid = sid,
    number = number.orEmpty(),
    name = name,
    symbol = symbol,
    role = role,
    dnd = dnd,
    timeout = timeout,
    voicemail = voicemail ?: false,
    voicemailId = voicemailId,
    awayVoicemailId = awayVoicemailId,
    availabilityHours = availabilityHours?.let { hours ->
        AvailabilityHoursEntity(
            enabled = hours.enabled,
            schedule = hours.schedule?.map { it?.let { day -> AvailabilityScheduleEntity2(day.start, day.end) } },
            timezone = hours.timezone,
        )
    },
    createdAt = createdAt,
    updatedAt = updatedAt,
    releasedAt = releasedAt,
    mutedUntil = mutedUntil,
    forward = forward,
    ownerId = ownerId,
    groupId = groupId,
    dndMessageUrl = dndMessageUrl,
    voicemailUrl = voicemailUrl,
    awayVoicemailUrl = awayVoicemailUrl,
    color = color,
    settings = PhoneNumberAutoRecordSettings(
        settings?.autoRecord ?: false,
        settings?.callTranscription?.enabled ?: false,
    ),
)

/** The server's organization as the row to store, its membership as it came. */
internal fun OrganizationApiEntity.toOrganizationEntity(): OrganizationEntity = OrganizationEntity(
    id = id,
    createdAt = createdAt,
    employees = employees,
    industry = industry,
    name = name,
    pictureUrl = pictureUrl,
    slug = slug,
    updatedAt = updatedAt,
    membership = membership,
    analyticsUseCase = analyticsUseCase,
)

/** The server's member as the row to store; a member without a direct number is stored with it empty. */
internal fun MemberResponse.toMemberEntity(): MemberEntity = MemberEntity(
    id = id,
    orgId = orgId,
    role = role,
    title = title,
    email = email,
    firstName = firstName,
    lastName = lastName,
    pictureUrl = pictureUrl,
    status = status,
    createdAt = createdAt,
    updatedAt = updatedAt,
    directNumber = directNumber.orEmpty(),
    directNumberId = directNumberId,
)

/** One row per phone number of the member that has a number. */
internal fun MemberResponse.toMemberPhoneNumberEntities(): List<MemberPhoneNumberEntity> =
    phoneNumbers.orEmpty().mapNotNull { phoneNumber -> phoneNumber.number?.let { MemberPhoneNumberEntity(id, it) } }

/** The server's alert as the row to store; its data fields the server does not send stay null. */
internal fun AlertResponse.toAlertEntity(): AlertEntity = AlertEntity(
    id = id,
    userId = userId,
    type = type,
    data = UserActivityData(
        userId = data.userId,
        commentId = data.commentId,
        activityId = data.activityId,
        contactId = data.contactId,
        noteId = data.noteId,
        conversationId = data.conversationId,
        reactionId = data.reactionId,
        body = data.body,
        phoneNumber = null,
        phoneNumberName = null,
        taskId = null,
        taskTitle = null,
        dueDate = null,
        phoneChannelId = null,
    ),
    readAt = readAt,
    openedAt = openedAt,
    deletedAt = deletedAt,
    createdAt = createdAt,
    updatedAt = updatedAt,
    level = level,
)

/**
 * Feedback as the request body: the rating goes as `feedback`, the type by its name. A call's
 * quality is sent by call id, with its durations in whole seconds, its audio devices joined into
 * one `audioInterface` text (comma-separated, in the order used) and each network segment as its
 * network's name and the segment's start offset in whole seconds.
 */
internal fun Feedback.toFeedbackRequest(): FeedbackRequest = FeedbackRequest(
    feedback = rating,
    feedbackType = feedbackType.name,
    userText = userText,
    callQuality = callQuality?.let { quality ->
        FeedbackRequest.CallQuality(
            callId = quality.callSid.value,
            issues = quality.issues.map { it.toString() },
            duration = quality.duration.inWholeSeconds,
            warningsDuration = quality.warningsDuration.inWholeSeconds,
            networkInterruption = quality.wasNetworkInterruption,
            audioInterface = quality.selectedAudioDeviceHistory.joinToString(","),
            network = quality.networkHistory.filterIsInstance<CallSegment>().map {
                FeedbackRequest.CallQuality.NetworkInfo(
                    networkInterface = it.network,
                    time = it.startOffset.inWholeSeconds,
                )
            },
        )
    },
)

/**
 * The stored blocked numbers as the app's blocklist entries, in the same order; no list gives null.
 * A row without a user or timestamps gives those fields empty.
 */
internal fun List<BlockedNumberEntity>?.toBlocklist(): List<Blocklist>? = this?.map {
    Blocklist(
        id = it.id,
        userId = it.userId.orEmpty(),
        createdAt = it.createdAt.orEmpty(),
        updatedAt = it.updatedAt.orEmpty(),
        phoneNumber = it.phoneNumber,
    )
}

/** The server's system user as the row to store. */
internal fun SystemUserResponse.toSystemUserEntity(): SystemUserEntity = SystemUserEntity(
    id = id,
    orgId = orgId,
    name = name,
    shortName = shortName,
    initials = initials,
    pictureUrl = pictureUrl,
    type = type,
)

/** The stored system user as the app's [SystemUser]; no row gives null. */
internal fun SystemUserEntity?.toSystemUser(): SystemUser? = this?.let {
    SystemUser(id = it.id, name = it.name, initials = it.initials, pictureUrl = it.pictureUrl)
}
