package com.telmelia.featurev2.contactdetails

import unnamed.AddField
import unnamed.FieldType3
import unnamed.TraceableState

internal class PendingAddFieldEmitter(
    private val callback: ((prop: AddField) -> Unit)?,
    private val valueHolder: TraceableState
) {
    suspend operator fun invoke() {
        // Nothing is emitted while no field type is pending.
        val fieldType = valueHolder.value as FieldType3?

        if (fieldType == null) {
            return
        }

        // The pending field is only cleared once it has been handed to the callback.
        if (callback != null) {
            callback.invoke(AddField(value = fieldType))
            // With no callback, the pending value stays set, so a later call can still emit it.
            valueHolder.setValueFor(
                value = null,
                property = ContactDetailsPresenter.properties[10]
            )
        }
    }
}
