/*
 * Turns the stored contacts setting into a ContactSortOrder in two steps: the settings' option
 * string picks a sort mode object, and that mode picks the order, all inside an action named
 * provideContactSortOrder.
 */
package com.telmelia.di.kotlininject

import com.telmelia.logging.context.action
import com.telmelia.logging.context.serviceContextOf
import com.telmelia.navigation.ContactSortOrder
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl
import kotlinx.coroutines.flow.firstOrNull
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSource
import unnamed.FirstLastMode
import unnamed.LabeledBase
import unnamed.LastFirstMode

suspend fun provideContactSortOrder(
    contactsSettingsLocalDataSource: ContactsSettingsLocalDataSource
): ContactSortOrder = action("provideContactSortOrder") {
    // Only the first emission is read; if the flow ends without emitting, settings is null.
    val settings = (contactsSettingsLocalDataSource as ContactsSettingsLocalDataSourceImpl)
        .observe(serviceContextOf(coroutineContext)!!).firstOrNull()
    // Unknown stored keys fall back to first-name ordering
    val sortMode: LabeledBase? = when (settings?.sortOption) {
        // A missing setting or option gives no mode, which the second when also turns into
        // FIRST_NAME.
        null -> null
        "FirstLast" -> FirstLastMode.INSTANCE
        "LastFirst" -> LastFirstMode.INSTANCE
        else -> FirstLastMode.INSTANCE
    }
    when (sortMode) {
        FirstLastMode.INSTANCE -> ContactSortOrder.FIRST_NAME
        // For example, a stored "LastFirst" reaches here as LastFirstMode.INSTANCE and yields
        // LAST_NAME.
        LastFirstMode.INSTANCE -> ContactSortOrder.LAST_NAME
        null -> ContactSortOrder.FIRST_NAME
        // LabeledBase is a Java class here, not sealed: the compiled when threw on any other mode.
        else -> throw NoWhenBranchMatchedException()
    }
}
