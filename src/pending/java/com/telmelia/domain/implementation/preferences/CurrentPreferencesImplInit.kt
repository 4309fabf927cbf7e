/*
 * Stores the given environment and flow value on the owning CurrentPreferencesImpl, replacing
 * whatever it held before.
 */
package com.telmelia.domain.implementation.preferences

import ot.ApiEnvironment
import tt.FlowValue

class CurrentPreferencesImplInit(private val owner: CurrentPreferencesImpl) {
    open suspend operator fun invoke(scope: ApiEnvironment, flowValue: FlowValue) {
        owner.scope = scope
        owner.flowValue = flowValue
    }
}
