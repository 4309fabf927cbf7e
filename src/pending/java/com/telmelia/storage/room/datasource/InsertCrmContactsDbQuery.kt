/*
 * Turns a batch of CRM contact records into database rows and writes them together: one contact
 * row per record, plus a child row for each email, phone number and identifier, linked by the
 * record's id. run() first suspends until the database flow emits, then builds all four row lists
 * in memory, and only then starts the write, so every mapping step finishes before any database
 * work begins.
 */
package com.telmelia.storage.room.datasource

import Ti.CrmContactDao

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.OpenPhoneDatabase_Impl

import Ui.DatabaseHolder
import Mi.CrmContactRecord
import De.CrmContactInsertTransaction
import F.PhoneParserProvider
import dj.ContactEmailEntity
import dj.ContactEntity
import dj.ContactIdentifierEntity
import dj.ContactPhoneEntity
import ql.Dates

import androidx.room.util.performSuspending

import kotlinx.coroutines.flow.first

private class InsertCrmContactsDbQuery(
    private val holder: DatabaseHolder,
    private val crmContacts: List<CrmContactRecord>
) {
    suspend fun run() {
        // first() suspends until the flow emits one database, then stops collecting.
        val database: OpenPhoneDatabase = holder.provider.databaseFlow().first()
        // Both casts throw ClassCastException if the database or DAO is of another type.
        val db = (database as OpenPhoneDatabase_Impl).crmContactDao() as CrmContactDao
        val contacts = crmContacts.map {
            // Dates.now() is read once per record, so rows in one batch may carry slightly
            // different sync times.
            ContactEntity(
                id = it.id,
                firstname = it.firstName,
                lastname = it.lastName,
                email = it.email,
                phoneNumber = it.phoneNumber,
                source = it.source,
                companyName = it.companyName,
                companyDomain = it.companyDomain,
                title = it.title,
                owner = it.owner,
                image = it.image,
                url = it.url,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                inactiveAt = it.inactiveAt,
                lastSynchedAt = Dates.now()
            )
        }

        // A record with no emails adds no rows, and a repeated value becomes a separate row.
        val emails = crmContacts.flatMap { crmContact ->
            crmContact.emails.map {
                ContactEmailEntity(contactId = crmContact.id, value = it)
            }
        }

        val phoneNumbers = crmContacts.flatMap { crmContact ->
            crmContact.phoneNumbers.map {
                // The row keeps the parsed number, not the raw string; a parse exception ends
                // run() before anything is written.
                PhoneParserProvider.parser.parse(it)
            }.map {
                ContactPhoneEntity(contactId = crmContact.id, number = it.number)
            }
        }
        val identifiers = crmContacts.flatMap { crmContact ->
            crmContact.identifiers.map {
                ContactIdentifierEntity(contactId = crmContact.id, identifier = it)
            }
        }

        // Writes all rows inside a single write transaction
        performSuspending(
            db.roomDatabase,
            false,
            true,
            CrmContactInsertTransaction(
                db,
                contacts,
                emails,
                phoneNumbers,
                identifiers,
                4
            )
        )

    }
}
