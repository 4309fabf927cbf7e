/*
 * Returns the owner's current request body attributes on each call; it reads the same property as
 * PlainRequestBodyAttrsLambda.
 */
package com.solraren.android.error.analysis.apierror.v2.collectors

import attributes.AttributeMap
import com.solraren.android.error.analysis.apierror.v2.BodyAttributes

internal class RequestBodyAttrsToEncryptLambda(val owner: BodyAttributes) : Function0<AttributeMap> {

    override fun invoke(): AttributeMap {
        return owner.requestBodyAttrs.value
    }
}
