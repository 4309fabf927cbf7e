/*
 * A shared function object that does nothing when invoked.
 */
package com.telmelia.sharedui.composables.dropdownmenu

internal object OpenPhoneDropdownMenuNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
