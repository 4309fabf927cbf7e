package com.telmelia.featurev2.contactlist.data

import kotlinx.coroutines.CoroutineScope
import unnamed.ShareContacts

/**
 * Coroutine block run by [ShareContacts.execute]. None of its `when` branches can match,
 * so it always ends in [NoWhenBranchMatchedException].
 */
internal fun ShareContacts.executeBlock(): suspend CoroutineScope.() -> Unit = {
  throw NoWhenBranchMatchedException()
}
