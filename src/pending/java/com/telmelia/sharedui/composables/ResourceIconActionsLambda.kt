/*
 * Row-content body that calls ResourceIconAction once for each IconAction in actions, in list
 * order. Each call gets modifier passed through PaddingModifiers.paddingWithDefaults. Only the
 * item whose index equals the list size minus one gets 4.0f in the third padding value. When the
 * flag test gives 16 and A() returns true, it calls S() and returns before reading the list.
 */
package com.telmelia.sharedui.composables

import actions.IconAction
import collections.CollectionsUtils
import core.UnitResult
import functions.TriFunction
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import mappers.ContactMapper
import padding.PaddingModifiers
import runtime.Composer
import ui.UiModifier

internal class ResourceIconActionsLambda(
    @JvmField val actions: List<IconAction>,
    @JvmField val modifier: UiModifier,
) : Lambda<Any?>(3),
    TriFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as Composer
        val int = (p3 as Int)
        // Flag value 18 gives 18 and 81 = 16, so this path is checked. Flag value 17 skips the
        // check and always runs the loop.
        if (int.and(81) == 16) {
            val composerImpl = composer as androidx.compose.runtime.d_2
            if (composerImpl.A()) {
                composerImpl.S()
                return UnitResult.INSTANCE
            }
        }
        androidx.compose.runtime.e_2.a
        val list: List<IconAction> = actions
        val iterable: Iterable<*> = list
        val l = modifier
        val arrayList = ArrayList<Any>(CollectionsUtils.sizeOrDefault(iterable, 10))
        var index = 0
        // With three actions, indices 0 and 1 get 0.0f and index 2 gets 4.0f. A single action gets
        // 4.0f. An empty list makes no ResourceIconAction call.
        for (next in iterable) {
            val nextIndex = index + 1
            // index can only turn negative after Int overflow, since it starts at 0 and grows by
            // 1. In that case ContactMapper.throwIndexOverflow runs and a NullPointerException is
            // thrown.
            if (index < 0) {
                ContactMapper.throwIndexOverflow()
                throw NullPointerException()
            }
            // Only the last action gets end padding.
            ResourceIconAction(
                PaddingModifiers.paddingWithDefaults(
                    l,
                    0.0f,
                    0.0f,
                    if (index == list.size - 1) 4.0f else 0.0f,
                    0.0f,
                    11,
                ),
                next as IconAction,
                composer,
                0,
                0,
            )
            arrayList.add(UnitResult.INSTANCE)
            // index advances only after the call, so the last-item test compares the index of the
            // current item.
            index = nextIndex
        }
        androidx.compose.runtime.e_2.a
        return UnitResult.INSTANCE
    }
}
