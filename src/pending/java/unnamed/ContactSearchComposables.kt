/*
 * Composable bodies for the contact search sheet, chosen by caseIndex. Case 0 emits a TopStart box
 * layout node with nested scrolling, provides fragment.circuit and a retained registry, and
 * composes case 1 of this same class inside them. Case 1 keeps a back stack rooted at
 * ContactPickerScreen, builds a navigator whose root-pop callback is a ContactPickResultHandler
 * for the fragment, and renders ContactPickerContent with overlays. Each case skips to its group
 * end when shouldExecute says no work is needed.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.telmelia.feature.contact.search.ContactPickResultHandler
import com.telmelia.feature.contact.search.ContactSearchBottomSheetFragment
import com.telmelia.featurev2.contactpicker.ContactPickerScreen

class ContactSearchComposables(
    private val fragment: ContactSearchBottomSheetFragment,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (caseIndex) {
            0 -> {
                // The first argument is bit 0 of changed, and the second is whether the low two
                // bits differ from 2. For example, changed = 2 gives (0, false), while changed = 3
                // gives (1, true).
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val connection = ComposeHelpers.rememberNestedScrollConnection(composer)
                    val modifier = Modifier.nestedScroll(connection, null)
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // The node is emitted step by step: start a reusable node, create it when
                    // inserting or reuse the existing one, then push the measure policy,
                    // composition locals, key hash and modifier into it. end(true) then closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeferUpdate)
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                    // The picker content (case 1) is composed inside the provided circuit and
                    // registry, so it can use both.
                    CircuitLocals.provide(
                        fragment.circuit,
                        RetainedRegistries.rememberRegistry(composer),
                        ComposableLambdas.rememberLambda(
                            1593179284,
                            ContactSearchComposables(fragment, 1),
                            composer,
                        ),
                        composer,
                        384,
                        0,
                    )
                    composer.end(true)
                } else {
                    // On skip, the whole layout node and its children keep their previous
                    // composition.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // The back stack starts with ContactPickerScreen as its only root entry.
                    val backStack = ComposeHelpers.rememberBackStack(ContactPickerScreen, composer, 6)
                    val fragmentChanged = composer.changed(fragment)
                    // The pop handler is cached in the composition and rebuilt only when the
                    // fragment changed or nothing was stored yet. Recompositions therefore reuse
                    // one ContactPickResultHandler.
                    var onRootPop = composer.rememberedValue()
                    if (fragmentChanged || onRootPop === ComposerCompanion.Empty) {
                        onRootPop = ContactPickResultHandler(fragment)
                        composer.updateRememberedValue(onRootPop)
                    }
                    // The cached handler is cast to a one-argument callback and passed to the
                    // navigator as its root-pop action.
                    val navigator = Navigators.rememberNavigator(
                        backStack,
                        onRootPop as (Any?) -> Unit,
                        composer,
                    )
                    // The picker content receives the same navigator and back stack created above,
                    // so its navigation acts on this stack.
                    Overlays.contentWithOverlays(
                        null,
                        null,
                        ComposableLambdas.rememberLambda(
                            141921353,
                            ContactPickerContent(navigator, backStack, 0),
                            composer,
                        ),
                        composer,
                        384,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
