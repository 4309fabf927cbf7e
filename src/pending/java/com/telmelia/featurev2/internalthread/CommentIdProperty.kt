/*
 * Exposes a property reference that reads a ThreadComment's id string.
 */
package com.telmelia.featurev2.internalthread

import kotlin.reflect.KProperty1
import unnamed.ThreadComment

internal val idProperty: KProperty1<ThreadComment, String> = ThreadComment::id
