/*
 * Loads the label resource, formats it with the contact's name and stores the text in delegated
 * property slot 0.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import org.jetbrains.compose.resources.getString
import unnamed.LazyHolders
import unnamed.SetBackedTarget
import unnamed.TraceableState

class PresentLabelLoader(
    private val model: EditContactAccessPresenter,
    private val stateHolderArg: TraceableState
) {
    public suspend operator fun invoke() {
        val resource = LazyHolders.labelResource.value as SetBackedTarget
        val label = getString(resource, model.screen.contactName)
        stateHolderArg.setValueFor(label, EditContactAccessPresenter.delegatedProperties[0])
    }
}
