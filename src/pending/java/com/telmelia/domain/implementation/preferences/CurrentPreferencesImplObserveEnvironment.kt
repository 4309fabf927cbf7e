/*
 * Passes a request context to the owner's environment source and returns what observe yields.
 */
package com.telmelia.domain.implementation.preferences

import bo.RequestContext

class CurrentPreferencesImplObserveEnvironment(private val owner: CurrentPreferencesImpl) {
    open operator fun invoke(it: RequestContext) = owner.environmentSource.observe(it)
}
