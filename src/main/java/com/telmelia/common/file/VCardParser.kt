/*
 * Wraps Path.toVCard behind an injected dispatcher holder, returning the VCard or null.
 */
package com.telmelia.common.file

import kotlinx.coroutines.withContext
import okio.Path
import unnamed.CoroutineDispatchers

class VCardParser(private val dispatcher: CoroutineDispatchers) {

    suspend fun parse(path: Path) = withContext(dispatcher.default) {
        path.toVCard()
    }
}
