/*
 * Opens the edit screen that matches the kind of property being edited, suspends until it returns
 * and turns the result into exactly one event for the callback. A null result means the edit was
 * cancelled. Company and role screens have their own cancel events, while the three field screens
 * share one.
 */
package com.telmelia.featurev2.contactdetails.contactfields

import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactPropertyScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRoleScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldScreen
import unnamed.ApplyCompanyEdit
import unnamed.ApplyFieldDelete
import unnamed.ApplyFieldEdit
import unnamed.ApplyRoleEdit
import unnamed.ApplyTagsFieldEdit
import unnamed.CancelCompanyEdit
import unnamed.CancelPropertyEdit
import unnamed.CancelRoleEdit
import unnamed.ChatListViewModel

/**
 * Runs the edit sub-screen for [screen] and suspends until it finishes,
 * mapping the outcome (apply/delete/cancel) onto the matching result event.
 */
private suspend fun editContactPropertyOverlayCoroutine(
    screen: EditContactPropertyScreen,
    viewModel: ChatListViewModel,
    contactId: Long,
    onResult: (Any) -> Unit,
) {
    // Company and role edits carry only the new value, while field edits also carry the screen's
    // field id and new-field flag.
    when (screen) {
        is EditContactCompanyScreen -> { val r = showEditContactCompany(viewModel, screen, contactId)

            if (r != null) onResult(ApplyCompanyEdit(r.company))
            else onResult(CancelCompanyEdit)
        }

        is EditContactRoleScreen -> { val r = showEditContactRole(viewModel, screen, contactId)

            if (r != null) onResult(ApplyRoleEdit(r.role))
            else onResult(CancelRoleEdit)
        }

        is EditContactFieldScreen -> { val r = showEditContactField(viewModel, screen, contactId)

            // Field screens can also report a deletion. That is passed on with the field id and
            // the new-field flag, so the receiver can tell a brand-new field from an existing one.
            when {
                r == null -> onResult(CancelPropertyEdit)
                // Deletion is checked before apply, so a deleted result's label and value are
                // ignored.
                r.deleted -> onResult(ApplyFieldDelete(screen.fieldId, screen.isNew))
                else -> onResult(ApplyFieldEdit(screen.fieldId, screen.templateKey, screen.label, r.label, r.value, screen.isNew))
            }
        }

        is EditContactDateFieldScreen -> { val r = showEditContactDateField(viewModel, screen, contactId)

            // Unlike the generic branch, the second argument here is the literal "date" and the
            // third is the screen's template key, not its label.
            when {
                r == null -> onResult(CancelPropertyEdit)
                r.deleted -> onResult(ApplyFieldDelete(screen.fieldId, screen.isNew))
                else -> onResult(ApplyFieldEdit(screen.fieldId, "date", screen.templateKey, r.label, r.value, screen.isNew))
            }
        }

        is EditContactTagsFieldScreen -> { val r = showEditContactTagsField(viewModel, screen, contactId)

            // A tags result sends the selected names together with the option list, instead of a
            // single value string.
            when {
                r == null -> onResult(CancelPropertyEdit)
                r.deleted -> onResult(ApplyFieldDelete(screen.fieldId, screen.isNew))
                else -> onResult(ApplyTagsFieldEdit(screen.fieldId, screen.templateKey, r.label, r.selectedNames, r.options, screen.isNew))
            }
        }
    }
}
