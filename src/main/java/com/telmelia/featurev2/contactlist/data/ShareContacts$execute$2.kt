package com.telmelia.featurev2.contactlist.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ShareContactsOperation runs as its action (its compiled suspend lambda, built there as
 * `new ShareContacts$execute$2(this, null)`): [executeBlock]. The completion argument is the
 * compiled lambda's; a class of its own needs none.
 */
@Suppress("UNUSED_PARAMETER", "ClassName")
internal class `ShareContacts$execute$2`(private val owner: ShareContactsOperation, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.executeBlock().invoke(scope)
}
