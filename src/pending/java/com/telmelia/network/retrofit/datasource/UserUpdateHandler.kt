/*
 * Function object that passes each socket user update straight to the holder's userUpdates
 * handler, adding no logic.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.account.SocketUserUpdate

internal class UserUpdateHandler(
    private val holder: AccountApiHolder
) : (SocketUserUpdate) -> Unit {

    override fun invoke(operation: SocketUserUpdate) {
        holder.userUpdates.handle(operation)
    }
}
