/*
 * Acts as a two-argument function whose branch is fixed by variant at construction: each branch
 * casts the captured value and the call arguments to the types it expects and hands them, with
 * flag, to one rendering or context call. Most branches take p1 as a Composer and return Unit. A
 * captured value of the wrong type for its variant throws ClassCastException when invoked.
 */
package unnamed

import com.telmelia.feature.contact.single.ContactScreenComponents
import com.telmelia.featurev2.contactdetails.ContactDetailsFade
import com.telmelia.featurev2.tasklist.TaskListComponents
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt

class ComposeLambda9 : Function2<Any?, Any?, Any?> {
    val variant: Int
    val captured: Any?
    val flag: Boolean

    constructor(captured: Any?, flag: Boolean, variant: Int) {
        this.variant = variant
        this.captured = captured
        this.flag = flag
    }

    /**
     * Like the first constructor but with an extra Int that is never stored.
     */
    constructor(captured: Any?, flag: Boolean, ignored: Int, variant: Int) {
        this.variant = variant
        this.captured = captured
        this.flag = flag
    }

    /**
     * Takes flag before captured; otherwise the same as the constructor above.
     */
    constructor(flag: Boolean, captured: Any?, ignored: Int, variant: Int) {
        this.variant = variant
        this.flag = flag
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val z2 = this.flag
        val obj3 = this.captured
        when (this.variant) {
            0 -> {
                val callRecording = obj3 as CallRecording
                val zo = p1 as Composer
                RecordingStatus(callRecording, z2, zo, ComposeHelpers2.mixBits(49))
                return Unit
            }
            1 -> {
                val list = obj3 as ArrayList<*>
                val zo2 = p1 as Composer
                UiHelpers2.AvatarStack(list, z2, zo2, ComposeHelpers2.mixBits(1))
                return Unit
            }
            2 -> {
                val contactEditState2 = obj3 as ContactEditState2
                val composer = p1 as Composer
                val changed = p2 as Int
                // p2 carries change bits; when its low two bits equal 2 (e.g. changed = 2 or 6)
                // the second argument is false, otherwise true (e.g. 0 or 1).
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Receives the negated flag, so flag = true passes false.
                    ContactDetailsFade(contactEditState2, !z2, null, composer, 0)
                } else {
                    // Taken when shouldExecute returns false; the composable is not called.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val contactTab = obj3 as ContactTab
                val composer2 = p1 as Composer
                val changed2 = p2 as Int
                if (composer2.shouldExecute(changed2 and 1, (changed2 and 3) != 2)) {
                    // Same check as variant 2, also with the flag negated, but with 8 as the final
                    // argument instead of 0.
                    ContactScreenComponents.AnimatedTabContent(contactTab, !z2, null, composer2, 8)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val selection = obj3 as androidx.compose.foundation.text.selection.j
                val composer3 = p1 as Composer
                androidx.compose.foundation.text.c.c(selection, z2, composer3, ComposeHelpers2.mixBits(1))
                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val objectRef = obj3 as Ref.ObjectRef<CoroutineContext>
                // The only branch that returns its call's result rather than Unit; p1 and p2 must
                // be a CoroutineContext and one of its elements.
                return CoroutineContextKt.c(objectRef, z2, p1 as CoroutineContext, p2 as CoroutineContext.Element)
            }
            6 -> {
                val function0 = obj3 as Function0<*>
                val zo3 = p1 as Composer
                com.stripe.android.identity.ui.w.d(z2, function0, zo3, ComposeHelpers2.mixBits(1))
                return Unit
            }
            7 -> {
                val layoutWeightModifier = obj3 as LayoutWeightModifier
                val zo4 = p1 as Composer
                com.stripe.android.identity.ui.w.l(z2, layoutWeightModifier, zo4, ComposeHelpers2.mixBits(1))
                return Unit
            }
            8 -> {
                val colorFilterProvider = obj3 as ColorFilterProvider
                val drawScopeHelper = p1 as DrawScopeHelper
                val searchResults = p2 as NgbSearchResults1
                // The dot color depends on flag; the second argument is always true here.
                val color = colorFilterProvider.color(z2, true)
                val size = DotIndicatorDefaults.size
                val center = searchResults.packedValue
                // Draws a dot whose radius is half of the indicator size
                DrawScopeHelper.drawCircle(drawScopeHelper, color, drawScopeHelper.toPx(size) / 2.0f, center, null, 0, 120)
                return Unit
            }
            else -> {
                // Any variant other than 0 to 8 lands here, so an unexpected variant is rendered
                // as a due-date row if its captured value is a DueDate2.
                val dueDate = obj3 as DueDate2
                val zo5 = p1 as Composer
                TaskListComponents.DueDateRow(dueDate, z2, zo5, ComposeHelpers2.mixBits(1))
                return Unit
            }
        }
    }
}
