/*
 * Resolves the thread's message label from compose resources and passes the resulting string to
 * the given setter.
 */
package com.telmelia.featurev2.internalthread

import org.jetbrains.compose.resources.getString
import unnamed.InternalThreadStrings
import unnamed.ValueSetter

internal suspend fun InternalThreadPresenter.loadLabel(
    entity: ValueSetter
) {
    val text = getString(InternalThreadStrings.messageLabel)
    entity.setValue(text)
}
