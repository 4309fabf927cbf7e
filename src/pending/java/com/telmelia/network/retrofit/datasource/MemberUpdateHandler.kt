/*
 * Function object that passes each socket member update straight to the holder's memberUpdates
 * handler, adding no logic.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.account.SocketMemberUpdate

internal class MemberUpdateHandler(
    private val holder: AccountApiHolder
) : (SocketMemberUpdate) -> Unit {

    override fun invoke(operation: SocketMemberUpdate) {
        holder.memberUpdates.handle(operation)
    }
}
