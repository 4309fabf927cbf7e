/*
 * Looks up stored contacts that are not marked deleted and whose eleven text columns, joined with
 * commas, equal a key built the same way from one of the given ContactRecords, then returns them
 * as domain records. Each key is bound as a parameter of a hand-built IN query. The cursor is read
 * twice: first to collect contact ids into two id-keyed maps that the DAO receives, then to build
 * a ContactRow per row from those maps. The whole read sits between the database_ calls b()/c()
 * and n(), and s() is reached only once every row has been built.
 */
package com.telmelia.storage.android.datasource

import builders.FlowBuilders
import cursorutil.MarkConversationAsReadUseCase
import dao.ContactDao
import dbutil.DbUtil
import entity.ContactEntity
import entity.ContactItemEntity
import entity.ContactSocialProfileEntity
import holder.ContactDaoHolder
import mapper.ContactMapper
import model.ContactRecord
import relation.ContactRow
import request.RequestContext
import roomdb.SqlQuery

internal suspend fun findPotentialContactDuplicatesAction(
    scope: RequestContext,
    contactItems: List<ContactRecord>,
    database: ContactDaoHolder,
) = run {
    // Each key joins the same columns, in the same order, that the query below concatenates.
    val arrayList = contactItems.map { contactRecord ->
        val userID = buildString {
            append("[")
            // Names are wrapped in double quotes and written one after another with no separator,
            // so ["a","b"] gives ["a""b"], and a null or empty list gives [].
            contactRecord.sharedWith?.forEach { str ->
                append("\"")
                append(str)
                append("\"")
            }
            append("]")
        }
        "${contactRecord.userId ?: ""},${contactRecord.firstName ?: ""},${contactRecord.lastName ?: ""}," +
            "${contactRecord.pictureUrl ?: ""},${contactRecord.company ?: ""},${contactRecord.location ?: ""}," +
            "${contactRecord.role ?: ""},${contactRecord.source ?: ""},${contactRecord.sourceName ?: ""}," +
            "${contactRecord.orgId ?: ""},$userID"
    }
    // The cast exposes the database handle and the batch fetch methods used below, and it throws
    // ClassCastException if the holder's DAO is not a ContactDao.
    val contactDao = database.contactDao as ContactDao
    val sb3 = StringBuilder()
    sb3.append("\n        SELECT * FROM contact\n        WHERE COALESCE(userId, \"\") || ',' || \n            COALESCE(firstName, \"\") || ',' || \n            COALESCE(lastName, \"\") || ',' || \n            COALESCE(pictureUrl, \"\") || ',' || \n            COALESCE(company, \"\") || ',' || \n            COALESCE(location, \"\") || ',' ||\n            COALESCE(role, \"\") || ',' ||\n            COALESCE(source, \"\") || ',' ||\n            COALESCE(sourceName, \"\") || ',' ||\n            COALESCE(orgId, \"\") || ',' ||\n            COALESCE(sharedWith, \"\") IN (")
    // One placeholder is written per key, so the bind loop below can fill them in the same order
    // as the list.
    FlowBuilders.appendPlaceholders(arrayList.size, sb3)
    sb3.append(") AND\n            deletedAt IS NULL\n        ")
    // The query is acquired with exactly as many arguments as keys, and the placeholders are bound
    // starting at index 1.
    val sqlQuery = SqlQuery.acquire(arrayList.size + 0, sb3.toString())
    var it = 1
    for (str11 in arrayList) {
        if (str11 == null) {
            sqlQuery.bindNull(it)
        } else {
            sqlQuery.bindString(it, str11)
        }
        it++
    }
    val database_ = contactDao.database
    // b() and c() run before the cursor is opened, and n() in the outer finally runs afterwards
    // whether the read succeeds or throws.
    database_.b()
    database_.c()
    val contactDatabaseItems = try {
        val _cursor = DbUtil.query(database_, sqlQuery, true)
        try {
            // Column indexes are looked up once by name and reused for every row in both passes.
            val _cursorIndexOfId = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfUserId = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "userId")
            val _cursorIndexOfFirstName = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "firstName")
            val _cursorIndexOfLastName = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "lastName")
            val _cursorIndexOfPictureUrl = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "pictureUrl")
            val _cursorIndexOfCompany = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "company")
            val _cursorIndexOfLocation = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "location")
            val _cursorIndexOfRole = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "role")
            val _cursorIndexOfSource = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "source")
            val _cursorIndexOfSourceName = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "sourceName")
            val _cursorIndexOfUpdatedAt = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "updatedAt")
            val _cursorIndexOfDeletedAt = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "deletedAt")
            val _cursorIndexOfOrgId = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "orgId")
            val _cursorIndexOfMeta = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "meta")
            val _cursorIndexOfSharedWith = MarkConversationAsReadUseCase.getColumnIndexOrThrow(_cursor, "sharedWith")
            // Both maps are keyed by contact id and start with one empty list per matched contact,
            // and a repeated id keeps its first list.
            val _collectionFields = HashMap<String, ArrayList<ContactItemEntity>>()
            val _collectionContactSocialProfiles = HashMap<String, ArrayList<ContactSocialProfileEntity>>()
            while (_cursor.moveToNext()) {
                var _tmpKey = _cursor.getString(_cursorIndexOfId)
                if (_collectionFields[_tmpKey] == null) {
                    _collectionFields[_tmpKey] = ArrayList()
                }
                _tmpKey = _cursor.getString(_cursorIndexOfId)
                if (_collectionContactSocialProfiles[_tmpKey] == null) {
                    _collectionContactSocialProfiles[_tmpKey] = ArrayList()
                }
            }
            // This rewinds to before the first row, so the second loop sees every row again.
            _cursor.moveToPosition(-1)
            // The id-keyed maps go to the DAO before any ContactRow is built, so the second pass
            // reads each contact's lists from them.
            contactDao.fetchFields(_collectionFields)
            contactDao.fetchContactSocialProfiles(_collectionContactSocialProfiles)
            val _result = ArrayList<ContactRow>(_cursor.count)
            while (_cursor.moveToNext()) {
                val id = if (_cursor.isNull(_cursorIndexOfId)) null else _cursor.getString(_cursorIndexOfId)
                val userId_ = if (_cursor.isNull(_cursorIndexOfUserId)) null else _cursor.getString(_cursorIndexOfUserId)
                val firstName_3 = if (_cursor.isNull(_cursorIndexOfFirstName)) null else _cursor.getString(_cursorIndexOfFirstName)
                val lastName_3 = if (_cursor.isNull(_cursorIndexOfLastName)) null else _cursor.getString(_cursorIndexOfLastName)
                val pictureUrl = if (_cursor.isNull(_cursorIndexOfPictureUrl)) null else _cursor.getString(_cursorIndexOfPictureUrl)
                val company = if (_cursor.isNull(_cursorIndexOfCompany)) null else _cursor.getString(_cursorIndexOfCompany)
                val location = if (_cursor.isNull(_cursorIndexOfLocation)) null else _cursor.getString(_cursorIndexOfLocation)
                val role = if (_cursor.isNull(_cursorIndexOfRole)) null else _cursor.getString(_cursorIndexOfRole)
                val source = if (_cursor.isNull(_cursorIndexOfSource)) null else _cursor.getString(_cursorIndexOfSource)
                val sourceName = if (_cursor.isNull(_cursorIndexOfSourceName)) null else _cursor.getString(_cursorIndexOfSourceName)
                val updatedAt = if (_cursor.isNull(_cursorIndexOfUpdatedAt)) null else _cursor.getString(_cursorIndexOfUpdatedAt)
                val deletedAt = if (_cursor.isNull(_cursorIndexOfDeletedAt)) null else _cursor.getString(_cursorIndexOfDeletedAt)
                val orgId = if (_cursor.isNull(_cursorIndexOfOrgId)) null else _cursor.getString(_cursorIndexOfOrgId)
                val meta = if (_cursor.isNull(_cursorIndexOfMeta)) null else _cursor.getString(_cursorIndexOfMeta)
                val sharedWith = if (_cursor.isNull(_cursorIndexOfSharedWith)) null else _cursor.getString(_cursorIndexOfSharedWith)
                // sharedWith is stored as one text column and is turned back into a list by the
                // DAO's type converter.
                val _tmpSharedWith = contactDao.typeConverter().toStringList(sharedWith)
                val contactEntity = ContactEntity(id, userId_, firstName_3, lastName_3, pictureUrl, company, location, role, source, sourceName, updatedAt, deletedAt, orgId, meta, _tmpSharedWith)
                // A new empty list is used only when the row's id is not a key in the map.
                val _tmpFields = _collectionFields[_cursor.getString(_cursorIndexOfId)] ?: ArrayList()
                val _tmpSocialProfiles = _collectionContactSocialProfiles[_cursor.getString(_cursorIndexOfId)] ?: ArrayList()
                _result.add(ContactRow(contactEntity, _tmpFields, _tmpSocialProfiles))
            }
            // s() is reached only after every row became a ContactRow, and an exception above
            // skips it while both finally blocks still run.
            database_.s()
            _result
        } finally {
            // The cursor is closed and the query released before n() runs in the outer finally.
            _cursor.close()
            sqlQuery.release()
        }
    } finally {
        database_.n()
    }
    // Mapping to domain objects happens after n(), outside the database section.
    contactDatabaseItems.map { contactDatabase -> ContactMapper.toDomain(contactDatabase) }
}
