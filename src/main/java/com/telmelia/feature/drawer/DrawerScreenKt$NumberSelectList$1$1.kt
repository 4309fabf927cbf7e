/*
 * Runs as a suspend effect that keeps the shown number list in step with state by giving
 * numberSelectListSync a read/write view of items.
 */
package com.telmelia.feature.drawer

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.PhoneNumberListSection
import unnamed.ValueSetter

/** The number list's effect: puts [state]'s numbers into the shown [items] (numberSelectListSync). */
internal class `DrawerScreenKt$NumberSelectList$1$1`(
    private val state: PhoneNumberListSection,
    private val items: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads and writes go straight to items.value, so each set recomposes whatever reads
        // items.
        numberSelectListSync(state, object : ValueSetter {
            override fun getValue(): Any? = items.value

            override fun setValue(obj: Any?) {
                items.value = obj
            }
        })
    }
}
