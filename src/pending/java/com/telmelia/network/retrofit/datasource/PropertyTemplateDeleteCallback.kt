/*
 * Invoked with a SocketContactPropertyTemplateDeleteResponse, forwards it to the owner's
 * propertyTemplateDeleteChannel through trySend, which returns immediately instead of suspending.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.contact.SocketContactPropertyTemplateDeleteResponse
import kotlin.jvm.internal.Lambda

internal class PropertyTemplateDeleteCallback(val owner: ContactApiHolder) :
    Lambda<Unit>(1), (SocketContactPropertyTemplateDeleteResponse) -> Unit {
    override fun invoke(response: SocketContactPropertyTemplateDeleteResponse) {
        owner.propertyTemplateDeleteChannel.trySend(response)
    }
}
