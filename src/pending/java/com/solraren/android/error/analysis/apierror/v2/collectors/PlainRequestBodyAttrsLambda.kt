/*
 * Returns the owner's current request body attributes, reading the value again on every call
 * rather than once at construction.
 */
package com.solraren.android.error.analysis.apierror.v2.collectors

import attributes.AttributeMap
import com.solraren.android.error.analysis.apierror.v2.BodyAttributes

internal class PlainRequestBodyAttrsLambda(val owner: BodyAttributes) : Function0<AttributeMap> {

    override fun invoke(): AttributeMap {
        return owner.requestBodyAttrs.value
    }
}
