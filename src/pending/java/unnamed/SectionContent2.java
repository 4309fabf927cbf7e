/*
 * Draws parts of a conversation header as composable lambdas, picked by index: 0 and 1 draw small
 * avatars for the first and second participants, 2 draws the main avatar area, and any other index
 * renders the title, subtitle and description. Branch 2 creates two more instances with indexes 0
 * and 1 and hands them to LabeledSlotRow, so the same class supplies both the row and its slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent2 implements Function2 {
    public final int index;
    public final Conversation13 state;

    public SectionContent2(Conversation13 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.index;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Conversation13 state = this.state;
        boolean falseValue = false;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // The second argument is false only when changed masked with 3 equals 2, for
                    // example changed 2 or 6; changed 0 or 3 gives true.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        ComposeUtilsKt.avatarOrIcon(state.participant1, SizeModifier.size(modifier, 28.6F), null, null, null, null, composer, 48, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        ComposeUtilsKt.avatarOrIcon(state.participant2, SizeModifier.size(modifier, 28.6F), null, null, null, null, composer, 48, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // With a second participant, the two small avatars sit in a 44-sized
                        // LabeledSlotRow; without one, the first participant's avatar is drawn
                        // alone at size 44.
                        if (state.participant2 != null) {
                            // The two branches open replaceable groups with different keys, and
                            // each closes its own with endGroup before leaving the branch.
                            composer.startReplaceableGroup(-641631992);
                            ComposeModifier size = SizeModifier.size(modifier, 44.0F);
                            // The slot lambdas pass through rememberComposableLambda under fixed
                            // keys, each wrapping a new SectionContent2 for the same state.
                            CallDiagnosticsUiKt.LabeledSlotRow(ComposableUtils.rememberComposableLambda(-1330146158, new SectionContent2(state, 0), composer),
                                    ComposableUtils.rememberComposableLambda(-277109391, new SectionContent2(state, 1), composer), size, 0L,
                                    composer, 438);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-641052478);
                            ComposeUtilsKt.avatarOrIcon(state.participant1, SizeModifier.size(modifier, 44.0F), null, null, null, null, composer, 48, 60);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        PolymorphicAdapter.typeAdapterFifteen.render(null, state.subtitle, state.title, state.description, composer, 24576, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
