/*
 * Exposes CallFlow's id as a Kotlin property reference whose get casts the receiver to CallFlow
 * and reads id.
 */
package com.telmelia.featurev2.callflowlist

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CallFlow

internal object CallFlowIdProperty : PropertyReference1Impl(
    CallFlow::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CallFlow).id
    }
}
