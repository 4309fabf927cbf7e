/*
 * Holds the edit fragment and, when invoked, calls e() on its nav controller.
 */
package com.telmelia.feature.contact.single.property.edit

import unnamed.findNavController

class NavigateBackAction(
    val fragment: EditContactItemFragment
) {
    operator fun invoke() {
        fragment.findNavController().e()
    }
}
