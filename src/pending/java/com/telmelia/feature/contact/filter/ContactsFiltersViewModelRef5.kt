/*
 * Adapts a bound reference to ContactsFiltersViewModel.clearSubscription into a Function0<Unit>,
 * with the same body as ContactsFiltersViewModelRef1.
 */
package com.telmelia.feature.contact.filter

import Ce.ContactsFiltersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class ContactsFiltersViewModelRef5(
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
