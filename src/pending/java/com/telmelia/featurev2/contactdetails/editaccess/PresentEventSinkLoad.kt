/*
 * Casts the provider's value to an async data source and asks it to fetch all.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import unnamed.AsyncDataSource
import unnamed.ValueProvider8

class PresentEventSinkLoad(private val flow: ValueProvider8) {
    public suspend operator fun invoke() {
        (flow.value as AsyncDataSource).fetchAll()
    }
}
