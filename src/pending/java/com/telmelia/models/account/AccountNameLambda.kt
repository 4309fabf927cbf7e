package com.telmelia.models.account

import kotlin.jvm.internal.Lambda

/**
 * Builds an account's display name by joining its first and last name with a space, skipping missing parts.
 */
internal class AccountNameLambda(
    val account: Account,
) : Lambda<String>(0), () -> String {
    /**
     * Null parts are dropped, so first "Ana" and last null gives "Ana", and both null give "".
     */
    override fun invoke(): String = arrayOf(account.firstName, account.lastName).filterNotNull().joinToString(" ")
}
