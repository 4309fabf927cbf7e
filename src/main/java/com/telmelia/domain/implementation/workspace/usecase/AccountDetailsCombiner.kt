package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.Account
import unnamed.AccountDetailsState
import unnamed.MemberEntity
import unnamed.Presence4

/**
 * The account's member row is kept as it is; presence comes from the separate argument.
 */
internal fun combineAccountDetails(
    account: Account,
    presence: Presence4?,
    member: MemberEntity?,
): AccountDetailsState = AccountDetailsState(account, member, presence)
