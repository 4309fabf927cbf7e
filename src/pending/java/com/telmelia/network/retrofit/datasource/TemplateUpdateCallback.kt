/*
 * Relays each SocketTemplateUpdateResponse it is invoked with into the owner's
 * templateUpdateChannel with a non-suspending trySend.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.contact.SocketTemplateUpdateResponse
import kotlin.jvm.internal.Lambda

internal class TemplateUpdateCallback(val owner: ContactApiHolder) :
    Lambda<Unit>(1), (SocketTemplateUpdateResponse) -> Unit {
    override fun invoke(response: SocketTemplateUpdateResponse) {
        owner.templateUpdateChannel.trySend(response)
    }
}
