/*
 * No-op callback that accepts any value, null included, and ignores it.
 */
package com.telmelia.android.common

internal object AutoClearedValueDelegate : (Any?) -> Unit {

    override fun invoke(value: Any?) = Unit
}
