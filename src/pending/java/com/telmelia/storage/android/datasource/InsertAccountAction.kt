/*
 * Maps a domain Account into its row entities and writes them together through the account DAO.
 * The account row, its phone numbers, settings groups, settings preferences and the verification
 * codes of every group are built first. They are inserted in that order after database.b() and
 * database.c(), and database.s() is reached only when all five inserts return.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import bv.AccountEntity
import bv.AccountGroupEntity
import bv.AccountPhoneNumberEntity
import bv.AccountPreferenceEntity
import bv.VerificationCode
import tv.Account
import y00.CollectionsUtils

/**
 * Persists account data in database.
 */
@Suppress("NestedBlockDepth")
internal class InsertAccountAction(
    val account: Account,
    val dataSource: AccountLocalDataSourceImpl
) {
    @Suppress("IncorrectDestructuringDeclaration")
    suspend operator fun invoke(scope: RequestContext) {
        val account = account
        val accountEntity = AccountEntity(
            account.userId,
            account.firstName,
            account.lastName,
            account.email,
            account.pictureUrl,
            account.role,
            account.status,
            account.createdAt,
            account.updatedAt
        )
        // Each list is presized from the source's size, with 10 passed as the default size.
        val values = ArrayList<AccountPhoneNumberEntity>(
            CollectionsUtils.collectionSizeOrDefault(account.phoneNumbers, 10)
        )
        for (value in account.phoneNumbers) {
            val phoneNumber = AccountPhoneNumberEntity(
                value.id,
                value.number,
                value.name,
                value.symbol,
                value.createdAt,
                value.updatedAt
            )
            values.add(phoneNumber)
        }
        val groups = account.settings.groups
        val groupEntities = ArrayList<AccountGroupEntity>(CollectionsUtils.collectionSizeOrDefault(groups, 10))
        for (value in groups) {
            // Each group takes its owner id from account.userId, not from the group itself.
            val groupEntity = AccountGroupEntity(value.id, account.userId, value.name)
            groupEntities.add(groupEntity)
        }
        val preferences = account.settings.preferences
        val preferenceEntities = ArrayList<AccountPreferenceEntity>(
            CollectionsUtils.collectionSizeOrDefault(preferences, 10)
        )
        for (value in preferences) {
            // The entity takes the preference value before its key.
            val preferenceEntity = AccountPreferenceEntity(value.value, value.key, account.userId)
            preferenceEntities.add(preferenceEntity)
        }
        // Holds one inner list per group and is sized by the group count. Flattening yields all
        // codes in group order; an account with no groups passes an empty list to insertAll.
        val codeLists = ArrayList<List<VerificationCode>>(CollectionsUtils.collectionSizeOrDefault(groups, 10))
        for (group in groups) {
            val codes = ArrayList<VerificationCode>(
                CollectionsUtils.collectionSizeOrDefault(group.verificationCodes, 10)
            )
            for (value in group.verificationCodes) {
                // Each code keeps its own groupId rather than the enclosing group's id.
                val verificationCode = VerificationCode(value.groupId, value.id, value.code)
                codes.add(verificationCode)
            }
            codeLists.add(codes)
        }
        val verificationCodes = CollectionsUtils.flatten(codeLists)

        val accountDao = dataSource.accountDao
        val database = accountDao.database
        database.b()
        database.c()
        try {
            accountDao.accountInsertionAdapter.insert(accountEntity)
            accountDao.phoneNumberInsertionAdapter.insertAll(values)
            accountDao.groupInsertionAdapter.insertAll(groupEntities)
            accountDao.preferenceInsertionAdapter.insertAll(preferenceEntities)
            accountDao.verificationCodeInsertionAdapter.insertAll(verificationCodes)
            // Reached only if every insert returned; if one throws, s() is skipped but n() still
            // runs in the finally block.
            database.s()
        } finally {
            database.n()
        }
    }
}
