/*
 * Pushes each received SocketContactUpdateResponse into the owner's contactUpdateChannel with
 * trySend, which never suspends the caller.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.contact.SocketContactUpdateResponse
import kotlin.jvm.internal.Lambda

internal class ContactUpdateCallback(val owner: ContactApiHolder) :
    Lambda<Unit>(1), (SocketContactUpdateResponse) -> Unit {
    override fun invoke(response: SocketContactUpdateResponse) {
        owner.contactUpdateChannel.trySend(response)
    }
}
