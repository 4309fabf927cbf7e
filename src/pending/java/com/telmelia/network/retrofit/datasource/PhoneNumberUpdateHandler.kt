/*
 * Function object that passes each socket phone-number update straight to the holder's
 * phoneNumberUpdates handler, adding no logic.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.account.SocketPhoneNumberUpdate

internal class PhoneNumberUpdateHandler(
    private val holder: AccountApiHolder
) : (SocketPhoneNumberUpdate) -> Unit {

    override fun invoke(operation: SocketPhoneNumberUpdate) {
        holder.phoneNumberUpdates.handle(operation)
    }
}
