/*
 * Composable content for NewConversationFragment, with two variants chosen at construction. Both
 * read the view model's uiState as lifecycle-aware state and render through AvatarColors.themed
 * with a remembered composable lambda. Variant 0 passes the fragment and the state to
 * NewConversationLambda. Any other variant passes only the state to ComposeLambda7 with selector
 * 13. When shouldExecute returns false, the composer skips to the end of the group.
 */
package unnamed;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.feature.conversation.start.NewConversationFragment;
import com.telmelia.feature.conversation.start.NewConversationLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewConversationContentFunction implements Function2 {
    public final int variant;
    public final NewConversationFragment fragment;

    public NewConversationContentFunction(NewConversationFragment newConversationFragment, int i) {
        this.variant = i;
        this.fragment = newConversationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                NewConversationFragment fragment = this.fragment;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Only when the low two bits equal 2 (bit 1 set, bit 0 clear) is the second
                // argument false; 0, 1 and 3 leave it true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ValueSetter rememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(fragment.getViewModel().uiState, composer);
                    // The lambda key differs from the one in the other branch, so the two variants
                    // remember separate lambdas.
                    AvatarColors.themed(false, null, ConversationUiUtils.rememberComposableLambda(477780865, new NewConversationLambda(fragment, rememberStateWithLifecycle), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                NewConversationFragment fragment2 = this.fragment;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Here the state is read inline and only the state reaches the content; the
                    // fragment itself is not passed on.
                    AvatarColors.themed(false, null, ConversationUiUtils.rememberComposableLambda(1590200106, new ComposeLambda7(FlowWithLifecycleKt.rememberStateWithLifecycle(fragment2.getViewModel().uiState, composer2), 13), composer2), composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
