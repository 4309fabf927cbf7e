/*
 * Adapts a bound reference to ContactsFiltersViewModel.clearSubscription into a Function0<Unit>,
 * passing every constructor argument unchanged to FunctionReferenceImpl.
 */
package com.telmelia.feature.contact.filter

import Ce.ContactsFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class ContactsFiltersViewModelRef1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags,
), Function0<Unit> {
    /**
     * Casts the bound receiver, so any other receiver type throws ClassCastException.
     */
    override fun invoke() {
        (receiver as ContactsFiltersViewModel).clearSubscription()
    }
}
