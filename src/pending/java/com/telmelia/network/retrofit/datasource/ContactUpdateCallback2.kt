/*
 * Passes each SocketContactUpdateResponse it is invoked with into the owner's
 * contactUpdateForAllChannel, using trySend so the call returns at once without suspending.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.contact.SocketContactUpdateResponse
import kotlin.jvm.internal.Lambda

internal class ContactUpdateForAllCallback(val owner: ContactApiHolder) :
    Lambda<Unit>(1), (SocketContactUpdateResponse) -> Unit {
    override fun invoke(response: SocketContactUpdateResponse) {
        owner.contactUpdateForAllChannel.trySend(response)
    }
}
