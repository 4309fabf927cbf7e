package com.telmelia.storage.android.datasource

import androidx.room.a_2
import unnamed.RequestContext
import yu.DeleteTemplateCallable
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

@Suppress("IncorrectDestructuringDeclaration")
internal class DeletePhoneNumberAction(
    val dataSource: AccountLocalDataSourceImpl,
    val phoneNumber: String
) {
    suspend operator fun invoke(scope: RequestContext) {
        val userPhoneNumberDao = dataSource.userPhoneNumberDao
        // The single number is wrapped in a one-element list, the form DeleteTemplateCallable is
        // given.
        val list = listOf(phoneNumber)
        a_2.b(userPhoneNumberDao.database, DeleteTemplateCallable(4, userPhoneNumberDao, list))
    }
}
