package com.telmelia.di.kotlininject

import com.telmelia.logging.context.action
import com.telmelia.logging.context.serviceContextOf
import com.telmelia.navigation.ContactSortOrder
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ContactsSettingsLocalDataSource
import unnamed.FirstLastMode
import unnamed.LabeledBase
import unnamed.LastFirstMode

suspend fun provideContactSortOrder(
    contactsSettingsLocalDataSource: ContactsSettingsLocalDataSource
): ContactSortOrder = action("provideContactSortOrder") {
    // Any implementation other than ContactsSettingsLocalDataSourceImpl throws ClassCastException.
    val settings = (contactsSettingsLocalDataSource as ContactsSettingsLocalDataSourceImpl)
        .observe(serviceContextOf(coroutineContext)).firstOrNull()
    // Unknown stored keys fall back to first-name ordering
    val sortMode: LabeledBase? = when (settings?.sortOption) {
        // Missing settings or a null option give null, which still ends in first-name order.
        null -> null
        "FirstLast" -> FirstLastMode
        "LastFirst" -> LastFirstMode
        else -> FirstLastMode
    }
    when (sortMode) {
        FirstLastMode -> ContactSortOrder.FIRST_NAME
        LastFirstMode -> ContactSortOrder.LAST_NAME
        null -> ContactSortOrder.FIRST_NAME
    }
}
