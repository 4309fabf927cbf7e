package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.MemberDao
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.MappedFlow3

/**
 * Observes members matching one search text; the text is fixed per instance, so a new search needs
 * a new query object.
 */
internal class ObserveMembersByNameOrPhoneNumberQuery(
    private val databaseProvider: DatabaseProvider,
    private val searchText: String,
) {

    /**
     * Suspends for as long as it forwards values into emitter, which is typed Any?, so receivers
     * must cast. The database comes from the caller.
     */
    suspend fun observe(emitter: FlowCollector<Any?>, database: OpenPhoneDatabase) {

        // Picks the DAO accessor of the database that matches the requested DAO type.
        val daoClass: KClass<*> = MemberDao::class

        // Every branch but the MemberDao one uses an unchecked-at-compile-time cast, which throws
        // ClassCastException if that accessor's DAO is not a MemberDao.
        val memberDAO: MemberDao = when (daoClass) {

            // daoClass is MemberDao::class, so this is the branch taken, and it needs no cast.
            MemberDao::class -> database.memberDao()

            else -> {
                // No accessor matched the requested type; the message names MemberDao as the
                // requested DAO.
                throw IllegalArgumentException("Not implemented dao mapping for ${MemberDao::class}")
            }
        }

        // Room query observing the Presence, PhoneNumberUser, PhoneNumber, Member and member_phone_number tables.
        val members = memberDAO
            .getMembers(
                searchText = searchText,
            )
            .distinctUntilChanged()

        // emitAll suspends until members completes or the caller is cancelled. Room re-runs the
        // query on any write to the observed tables, so distinctUntilChanged above keeps identical
        // consecutive results from reaching MappedFlow3.
        emitter.emitAll(MappedFlow3(members, 13))
    }
}
