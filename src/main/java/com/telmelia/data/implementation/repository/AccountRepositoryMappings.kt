package com.telmelia.data.implementation.repository

import com.telmelia.data.Account
import com.telmelia.network.api.model.response.account.AccountResponse
import com.telmelia.network.api.model.response.account.BlocklistResponse
import com.telmelia.network.api.model.response.account.VoicemailResponse
import unnamed.AccountEntity
import unnamed.BlockedNumberEntity
import unnamed.Failure
import unnamed.RequestResult
import unnamed.Success
import unnamed.Voicemail
import unnamed.VoicemailEntity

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

/** The server's voicemail greeting as the row to store. */
internal fun VoicemailResponse.toVoicemailEntity(): VoicemailEntity = VoicemailEntity(
    id = id,
    name = name,
    url = url,
    type = type,
    isDefault = default,
)
