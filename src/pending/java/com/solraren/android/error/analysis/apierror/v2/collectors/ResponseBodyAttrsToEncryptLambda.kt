/*
 * Returns the owner's current response body attributes on each call; it reads the same property as
 * PlainResponseBodyAttrsLambda.
 */
package com.solraren.android.error.analysis.apierror.v2.collectors

import attributes.AttributeMap
import com.solraren.android.error.analysis.apierror.v2.BodyAttributes

internal class ResponseBodyAttrsToEncryptLambda(val owner: BodyAttributes) : Function0<AttributeMap> {

    override fun invoke(): AttributeMap {
        return owner.responseBodyAttrs.value
    }
}
