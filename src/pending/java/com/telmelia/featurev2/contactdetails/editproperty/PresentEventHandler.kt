/*
 * Dispatches a company edit event: a change writes the new text into the company holder, Save pops
 * the navigator with a result holding the holder's current value, and Cancel pops with null.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import kotlin.reflect.KProperty
import unnamed.CancelEvent
import unnamed.CompanyChangedEvent
import unnamed.CompanyEvent
import unnamed.PropertyHolder
import unnamed.SaveCompanyEvent

internal fun EditContactCompanyPresenter.presentEventHandler(
    company: PropertyHolder<String>,
    companyProperty: KProperty<*>,
    event: CompanyEvent,
) {
  when (event) {
    is CompanyChangedEvent -> company.update(event.company, companyProperty)
    SaveCompanyEvent -> navigator.pop(EditContactCompany.Result(company.value))
    CancelEvent -> navigator.pop(null)
  }
}
