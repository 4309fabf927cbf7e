package com.telmelia.domain.implementation.workspace.usecase

import unnamed.Account
import unnamed.AccountDetailsState
import unnamed.MemberWithPresence
import unnamed.Presence

/**
 * Only member.member is kept; presence comes from the separate argument.
 */
private fun combineAccountDetails(
    account: Account,
    presence: Presence,
    member: MemberWithPresence,
): AccountDetailsState = AccountDetailsState(account, member.member, presence)
