/*
 * Deletes the given phone number from user phone numbers: ContactMapper.listOf wraps it, and the
 * result goes with the DAO into a DeleteTemplateCallable that a_2.b runs on the DAO's database.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import m5.ContactMapper
import yu.DeleteTemplateCallable

@Suppress("IncorrectDestructuringDeclaration")
internal class DeletePhoneNumberAction(
    val dataSource: AccountLocalDataSourceImpl,
    val phoneNumber: String
) {
    suspend operator fun invoke(scope: RequestContext) {
        val userPhoneNumberDao = dataSource.userPhoneNumberDao
        val list = ContactMapper.listOf(phoneNumber)
        a_2.b(userPhoneNumberDao.database, DeleteTemplateCallable(4, userPhoneNumberDao, list))
    }
}
