package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.ContactDaoQuery
import unnamed.ContactDataLoader
import unnamed.IndexedMapFlow2
import unnamed.RoomFlows
import unnamed.parser

/**
 * databaseValue must be an OpenPhoneDatabase. Any other value, null included, makes this cast
 * throw before anything is queried.
 */
internal suspend fun observeContactsQuery(query: String, flowCollector: FlowCollector<Any?>, databaseValue: Any?) {
    val database = databaseValue as OpenPhoneDatabase

    // The DAO is looked up by class. Each branch casts the accessor's result to ContactDataLoader,
    // so a DAO that isn't one throws ClassCastException. A class with no branch throws
    // NotImplementedError.
    val daoClass: KClass<*> = ContactDataLoader::class
    val contactDao: ContactDataLoader = when (daoClass) {
        ContactDataLoader::class -> database.contactDataLoader() as ContactDataLoader
        else -> throw NotImplementedError("Not implemented dao mapping for ${ContactDataLoader::class}")
    }

    // The query text is parsed to E.164 before it is bound into ContactDaoQuery, so the observed
    // rows follow the parsed number rather than the text as typed.
    val phoneNumberE164 = parser.parseToE164(query).value
    // Re-queries whenever one of the listed tables changes.
    val contactsFlow = RoomFlows.createFlow(
        contactDao.db,
        true,
        arrayOf(
            "contact_note_media", "contact_note_reaction", "contact_note_active",
            "contact_item_active", "Contact", "contact_phone_number"
        ),
        ContactDaoQuery(phoneNumberE164, contactDao, 2)
    ).distinctUntilChanged()
    // A write to any listed table re-runs the query even when the matching contacts are unchanged,
    // and distinctUntilChanged above drops results equal to the previous one. emitAll forwards the
    // rest through IndexedMapFlow2 and returns only when that flow ends, so this function keeps
    // suspending for as long as the observation lasts.
    flowCollector.emitAll(IndexedMapFlow2(contactsFlow, 11))
}
