/*
 * Composable content body whose branch is picked by a kind fixed at construction, each branch
 * working on one back-stack record (state) and its presenter. Kind 1 provides saved state under
 * the record's key around a kind-3 lambda and runs a remembered effect for that record. Kind 3
 * resolves an Activatable from the record lifecycle local and provides it, with the lifecycle
 * marked Set, around a kind-4 lambda. Kind 4 and above draws the record's screen with the
 * presenter's back stack, filter state and event sink. Kinds 0 and 2 render the record directly.
 */
package unnamed

import com.slack.circuit.foundation.RecordLifecycleState

class ContentLambda21 : Function2<UiComposer, Int, Unit> {

    /**
     * Selects the branch in invoke; every value above 3 takes the last branch.
     */
    private val kind: Int
    private val presenter: Presenter
    private val state: Routable

    // This form always builds the kind-2 content; the int argument is not used.
    constructor(state: Routable, presenter: Presenter, @Suppress("UNUSED_PARAMETER") kind: Int) {
        this.kind = 2
        this.presenter = presenter
        this.state = state
    }

    /**
     * Takes presenter first and uses its kind argument as given.
     */
    constructor(presenter: Presenter, state: Routable, kind: Int) {
        this.kind = kind
        this.presenter = presenter
        this.state = state
    }

    /**
     * The Byte only gives this constructor a signature distinct from the first one, which would
     * force kind 2; the kind-3 branch uses it to build kind 4.
     */
    constructor(state: Routable, presenter: Presenter, kind: Int, @Suppress("UNUSED_PARAMETER") ignored: Byte) {
        this.kind = kind
        this.presenter = presenter
        this.state = state
    }

    override fun invoke(composer: UiComposer, changed: Int) {
        val empty = Composers.empty
        when (kind) {
            0 -> {
                // Runs the group unless the composer, given the low bits of changed, lets it be
                // skipped; a skip jumps to the group end.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    NavigableRegistries.renderRecord(state, presenter, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    presenter.stateHolder.provide(
                        NavigableRegistries.recordKey(state),
                        ComposableLambdas.composableLambda(691360967, ContentLambda21(presenter, state, 3), composer),
                        composer,
                        48,
                    )
                    val key = NavigableRegistries.recordKey(state)
                    // The effect lambda captures presenter and state, so it is rebuilt when either
                    // has changed or nothing is remembered yet; otherwise the stored one is
                    // reused.
                    val invalid = composer.changed(presenter) or composer.changedInstance(state)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === empty) {
                        effect = MultiActionLambda2(15, presenter, state)
                        composer.updateRememberedValue(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComposeEffects.rememberEffectOneKey(key, effect as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Unlike the other branches this one never skips and always passes
            // ChangedFlags.update(1) to renderRecord.
            2 -> NavigableRegistries.renderRecord(state, presenter, composer, ChangedFlags.update(1))

            3 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val lifecycleStateKey = RecordLocals.lifecycleState
                    val activatable: Activatable
                    // Ordinal 0 builds an active flag from the back stack, ordinal 1 reuses the
                    // Activatable already provided from above, and any other ordinal throws.
                    when ((composer.consume(lifecycleStateKey) as RecordLifecycleState).ordinal) {
                        0 -> {
                            composer.startReplaceGroup(1966576585)
                            // The record counts as active only while it is the top of the back
                            // stack.
                            val currentActive = presenter.backStack().records.top() == state
                            var remembered = composer.rememberedValue()
                            // The flag object is created once and kept across recompositions; only
                            // its value is rewritten on each run.
                            if (remembered === empty) {
                                remembered = MutableActiveFlag()
                                composer.updateRememberedValue(remembered)
                            }
                            val flag = remembered as MutableActiveFlag
                            activatable = flag
                            (flag.active as SnapshotStateValue).value = currentActive
                            composer.endReplaceGroup(false)
                        }

                        1 -> {
                            composer.startReplaceGroup(-1322037106)
                            activatable = composer.consume(RecordLocals.activatable) as Activatable
                            composer.endReplaceGroup(false)
                        }

                        else -> throw CommonHelpers.unexpectedBranch(-1322040129, composer, false)
                    }
                    // Children receive the resolved Activatable and see the lifecycle state as
                    // Set.
                    LocalProviders.provideValues(
                        arrayOf(
                            RecordLocals.activatable.provides(activatable),
                            lifecycleStateKey.provides(RecordLifecycleState.Set),
                        ),
                        ComposableLambdas.composableLambda(147683719, ContentLambda21(state, presenter, 4, 0), composer),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Reads the current snapshot values of the filter state and event sink on
                    // every run that is not skipped.
                    com.slack.circuit.foundation.a.d(
                        (state as RecordEntry).screen,
                        presenter.backStack(),
                        null,
                        (presenter.filterStateValue as SnapshotStateValue).value as SearchFilterState,
                        (presenter.eventSinkValue as SnapshotStateValue).value as Function4<*, *, *, *, *>,
                        (state as RecordEntry).key,
                        composer,
                        0,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
