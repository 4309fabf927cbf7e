package com.telmelia.domain.implementation.legacy

import unnamed.Workspace

/**
 * True only for a null session; any non-null session counts as present.
 */
internal fun isSessionMissing(session: Workspace?): Boolean {
    return session == null
}
