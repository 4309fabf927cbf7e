/*
 * A property reference whose get reads the id of an ActivityItem, and any other receiver throws
 * ClassCastException.
 */
package com.telmelia.featurev2.conversation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.ActivityItem

private object ConversationListIdGetter : PropertyReference1Impl(ActivityItem::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ActivityItem).id
    }
}
