/*
 * Suspends for the first database value from observeState, then stores the converted request's
 * call and participants through that database's call DAO.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.CallRequest
import unnamed.toPresentation

private suspend fun CallLocalDataSourceImpl.updateCallMeasuredQuery(request: CallRequest) {
    val db = database.observeState().first()
    val dao = db.callDao()
    val call = request.toPresentation()
    dao.updateCall(call.call, call.participants)
}
