package com.telmelia.data.implementation.repository

import com.telmelia.data.Account
import unnamed.AccountEntity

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
