package com.telmelia.featurev2.contactdetails.editproperty

import unnamed.Cancel
import unnamed.Save
import unnamed.UpdateFirstName
import unnamed.UpdateFirstNameType
import unnamed.UpdateLastName
import unnamed.ValueSetter

/**
 * Applies an edit-name event: updates the name states, or pops with the entered names on save
 * and with null on cancel.
 */
internal suspend fun presentEventSinkCollector(
    presenter: EditContactNamePresenter,
    firstNameState: ValueSetter,
    lastNameState: ValueSetter,
    event: UpdateFirstNameType
) {
    val navigator = presenter.navigator

    when (event) {
        is UpdateFirstName -> {
            firstNameState.value = event.firstName
        }
        is UpdateLastName -> {
            lastNameState.value = event.lastName
        }
        Save -> {
            // Both casts assume the states hold non-null strings; a null state makes save throw
            // here.
            navigator.pop(EditContactName.Result(firstNameState.value as String, lastNameState.value as String))
        }
        Cancel -> {
            // A null result tells the caller the edit was cancelled, unlike a save with empty
            // names.
            navigator.pop(null)
        }
    }
}
