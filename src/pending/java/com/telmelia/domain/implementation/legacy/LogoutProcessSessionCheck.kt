/*
 * Reports a missing session: true only when the session is null.
 */
package com.telmelia.domain.implementation.legacy

import session.UserSession

internal fun isSessionMissing(session: UserSession?): Boolean {
    return session == null
}
