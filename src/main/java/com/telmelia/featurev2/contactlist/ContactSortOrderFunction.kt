/*
 * Supplies the sort order as a plain function: it blocks the calling thread on the presenter's
 * suspend call, then binds the result through CodeHelpers.
 */
package com.telmelia.featurev2.contactlist

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.runBlocking
import unnamed.CodeHelpers

internal class ContactSortOrderFunction(
  private val circuit: TraceableStateRegistry,
  private val presenter: ContactListPresenter
) : () -> Any? {

  override fun invoke(): Any? {
    val sortOrder = runBlocking {
      presenter.presentContactSortOrder()
    }
    return CodeHelpers.bindValue(circuit, sortOrder, circuit)
  }
}
