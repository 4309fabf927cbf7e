/*
 * Forwards every SocketContactSettingsUpdateResponse it receives to the owner's
 * contactSettingsUpdateChannel; because trySend is used, this callback never suspends its caller.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.contact.SocketContactSettingsUpdateResponse
import kotlin.jvm.internal.Lambda

internal class SettingsUpdateCallback(val owner: ContactApiHolder) :
    Lambda<Unit>(1), (SocketContactSettingsUpdateResponse) -> Unit {
    override fun invoke(response: SocketContactSettingsUpdateResponse) {
        owner.contactSettingsUpdateChannel.trySend(response)
    }
}
