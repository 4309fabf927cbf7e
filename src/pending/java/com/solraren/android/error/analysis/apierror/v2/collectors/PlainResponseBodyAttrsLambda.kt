/*
 * Returns the owner's current response body attributes, reading the value again on every call
 * rather than once at construction.
 */
package com.solraren.android.error.analysis.apierror.v2.collectors

import attributes.AttributeMap
import com.solraren.android.error.analysis.apierror.v2.BodyAttributes

internal class PlainResponseBodyAttrsLambda(val owner: BodyAttributes) : Function0<AttributeMap> {

    override fun invoke(): AttributeMap {
        return owner.responseBodyAttrs.value
    }
}
