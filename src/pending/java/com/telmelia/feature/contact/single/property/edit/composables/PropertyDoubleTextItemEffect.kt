/*
 * Effect for the double text item that passes focusRequester to ComposeModifier2.requestFocus.
 */
package com.telmelia.feature.contact.single.property.edit.composables

import unnamed.ComposeModifier2

internal suspend fun DoubleTextItemEffect(
    focusRequester: ComposeModifier2
) {
    ComposeModifier2.requestFocus(focusRequester)
}
