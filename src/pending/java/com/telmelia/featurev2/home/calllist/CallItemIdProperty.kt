/*
 * Reads the id of a CallItem2 through a reflective property reference, casting whatever object get
 * receives.
 */
package com.telmelia.featurev2.home.calllist

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CallItem2

/**
 * Property reference to [CallItem2.id].
 */
internal object CallItemIdProperty : PropertyReference1Impl(CallItem2::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override operator fun get(obj: Any?): Any? = (obj as CallItem2).id
}
