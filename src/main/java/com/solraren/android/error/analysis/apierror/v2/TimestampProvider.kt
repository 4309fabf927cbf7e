/*
 * Supplies current epoch milliseconds as a function object; the override never returns null
 * despite the nullable function type.
 */
package com.solraren.android.error.analysis.apierror.v2

internal object TimestampProvider : (() -> Long?) {
    override fun invoke(): Long = System.currentTimeMillis()
}
