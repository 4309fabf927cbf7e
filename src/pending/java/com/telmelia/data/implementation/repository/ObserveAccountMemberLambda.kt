/*
 * Maps one AccountMember to its bundle form by calling toMemberBundle.
 */
package com.telmelia.data.implementation.repository

import unnamed.AccountMember
import unnamed.toMemberBundle

private open class ObserveAccountMemberLambda {
    suspend operator fun invoke(member: AccountMember) = member.toMemberBundle()
}
