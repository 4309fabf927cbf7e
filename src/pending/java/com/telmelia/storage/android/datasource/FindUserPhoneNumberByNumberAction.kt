package com.telmelia.storage.android.datasource

import android.os.CancellationSignal
import androidx.room.a_2
import bo.RequestContext
import kv.UserPhoneNumberEntity
import rk.AuthMapper
import v6.SqlQuery
import yu.UserPhoneNumberCallable

@Suppress("IncorrectDestructuringDeclaration")
internal class FindUserPhoneNumberByNumberAction(
    val dataSource: AccountLocalDataSourceImpl,
    val phoneNumber: String?
) {
    suspend operator fun invoke(scope: RequestContext): Any? {
        val userPhoneNumberDao = dataSource.userPhoneNumberDao
        val query = SqlQuery.acquire(1, "SELECT * FROM UserPhoneNumber WHERE number = ? LIMIT 1")
        val number = phoneNumber
        // A null number is bound as SQL NULL, and number = NULL is never true in SQL, so the query
        // finds no row and the result is null.
        if (number == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, number)
        }
        val signal = CancellationSignal()
        val callable = UserPhoneNumberCallable(userPhoneNumberDao, query, 3)
        val entity = a_2.c(userPhoneNumberDao.database, true, signal, callable) as UserPhoneNumberEntity?
        return entity?.let(AuthMapper::toDomain)
    }
}
