/*
 * Writes a contacts insert request to the local database in one write transaction. It reads the
 * current database state once, takes its contact DAO, and maps each list in the request into
 * entity rows. All of these rows go, with the DAO, into a DaoTransactionBlock that
 * performSuspending runs. Media and entry rows are flattened out of every message, so one message
 * can give many rows of each kind.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import unnamed.CampaignMapper
import unnamed.ContactEntryEntity
import unnamed.ContactLocalMapper
import unnamed.ContactMediaEntity
import unnamed.ContactPhoneEntity
import unnamed.ContactsInsertRequest
import unnamed.DaoTransactionBlock
import com.telmelia.storage.room.datasource.DbScope
import unnamed.UiHelpers2

suspend fun insertContactsMeasured(
    scope: DbScope,
    dataSource: ContactLocalDataSourceImpl,
    request: ContactsInsertRequest,
) {
    // first() suspends until the state flow emits, then stops collecting, so later state changes
    // do not affect this insert.
    val state = dataSource.database.observeState().first()
    val contactDao = state.contactDao()
    val contactData = request.contactData
    val contactPhones = request.contactPhones
    val contactMessages = request.contactMessages
    val campaigns = request.campaigns
    // All rows are written inside a single write transaction.
    performSuspending(
        contactDao.db,
        false,
        true,
        DaoTransactionBlock(
            contactDao,
            contactData.map { ContactLocalMapper.toEntity(it.contact) },
            contactPhones.map { ContactPhoneEntity(it.contactId, it.number) },
            contactMessages.map { message -> UiHelpers2.mapToDomainItem(message) },
            contactMessages.flatMap { message ->
                message.mediaItems.map {
                    // Each media row stores message.id to tie it to its parent message; a null id,
                    // type or name is stored as an empty string.
                    ContactMediaEntity(
                        it.id ?: "",
                        message.id,
                        it.mediaType ?: "",
                        it.name ?: "",
                        it.createdAt,
                    )
                }
            },
            contactMessages.flatMap { message ->
                message.entries.map {
                    // Unlike media, entry fields are passed through as they are, with no defaults
                    // for missing values.
                    ContactEntryEntity(
                        it.id,
                        it.conversationProviderId,
                        it.text,
                        it.createdAt,
                        it.here,
                        it.messageProviderId,
                        it.modificationDate,
                    )
                }
            },
            campaigns.map { campaign -> CampaignMapper.toEntity(campaign) },
            2,
        ),
    )
}
