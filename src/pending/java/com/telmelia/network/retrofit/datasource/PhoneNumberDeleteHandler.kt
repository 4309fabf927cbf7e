/*
 * Function object that passes each socket phone-number deletion straight to the holder's
 * phoneNumberDeletes handler, adding no logic.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.account.SocketPhoneNumberDelete

internal class PhoneNumberDeleteHandler(
    private val holder: AccountApiHolder
) : (SocketPhoneNumberDelete) -> Unit {

    override fun invoke(operation: SocketPhoneNumberDelete) {
        holder.phoneNumberDeletes.handle(operation)
    }
}
