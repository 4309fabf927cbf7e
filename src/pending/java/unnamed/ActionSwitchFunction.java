/*
 * Packs many small one-argument callbacks into a single Function1 whose behavior is fixed by the
 * variant chosen at construction. Variants return fixed action or screen names, read IDs or stats
 * off state objects, or add tracing tags to a CallParticipantState's tag set. Others capitalize a
 * string or build an enter/exit animation pair. Most branches call getClass on the argument first,
 * so a null argument throws NullPointerException there rather than later.
 */
package unnamed;

import com.telmelia.feature.call.ongoing.CallViewModel;

import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionSwitchFunction implements Function1 {
    public final int variant;

    /**
     * Variants 0 to 28 have their own branches; any other value, including negatives, runs the
     * default branch.
     */
    public ActionSwitchFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ScreenRouter screenRouter = (ScreenRouter) obj;
                screenRouter.getClass();
                // Variant 0 adds an item built with UiHelpers2.lambdaHeader to the router and
                // returns Unit.
                ScreenRouter.item(screenRouter, null, UiHelpers2.lambdaHeader, 3);
                return Unit.INSTANCE;
            case 1:
                DestinationRegistry destinationRegistry = (DestinationRegistry) obj;
                destinationRegistry.getClass();
                return destinationRegistry.id;
            case 2:
                obj.getClass();
                // Variants 2 to 10, 20 and 22 to 25 ignore the argument's contents and return a
                // constant name after the null check.
                return "BlockNumber";
            case 3:
                obj.getClass();
                return "Call";
            case 4:
                obj.getClass();
                return "ClearFlashMessage";
            case 5:
                obj.getClass();
                return "Comment";
            case 6:
                obj.getClass();
                return "CopyCallLink";
            case 7:
                obj.getClass();
                return "MarkNotSpam";
            case 8:
                obj.getClass();
                return "RefreshScreen";
            case 9:
                obj.getClass();
                return "UnblockNumber";
            case 10:
                obj.getClass();
                return "ViewChat";
            case 11:
                CallParticipantState state = (CallParticipantState) obj;
                state.getClass();
                Set tags = state.tags;
                // tags is a Set, so re-adding a tag that is already there leaves the set
                // unchanged.
                tags.add("CALL_FLOW");
                tags.add("CALL_ACCEPT");
                tags.add("CALL_INCOMING");
                return Unit.INSTANCE;
            case 12:
                CallParticipantState state2 = (CallParticipantState) obj;
                state2.getClass();
                // Variants 12, 13, 14, 28 and the default branch add only CALL_FLOW; variant 15
                // also adds CALL_LEAVE.
                state2.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            case 13:
                CallParticipantState state3 = (CallParticipantState) obj;
                state3.getClass();
                state3.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            case 14:
                CallParticipantState state4 = (CallParticipantState) obj;
                state4.getClass();
                state4.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            case 15:
                CallParticipantState state5 = (CallParticipantState) obj;
                state5.getClass();
                Set tags5 = state5.tags;
                tags5.add("CALL_FLOW");
                tags5.add("CALL_LEAVE");
                return Unit.INSTANCE;
            case 16:
                String str = (String) obj;
                str.getClass();
                // Uppercases only the first UTF-16 char using Locale.ROOT, so the result does not
                // depend on the device language. For example "retry" becomes "Retry", and an empty
                // string is returned unchanged.
                if (str.length() > 0) {
                    String substring = str.substring(0, 1);
                    substring.getClass();
                    String upperCase = substring.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    str = upperCase + str.substring(1);
                }
                return str;
            case 17:
                ((androidx.compose.animation.c) obj).getClass();
                // Enter and exit each combine two transitions with .a, and all four use identical
                // createSpringSpec arguments, so editing one spec alone breaks that symmetry.
                EnterAnimation enterAnimation = androidx.compose.animation.i.d(ConversationUiUtils.createSpringSpec(0.5f, 200.0f, null, 4), 2)
                        .a(androidx.compose.animation.i.f(ConversationUiUtils.createSpringSpec(0.5f, 200.0f, null, 4), 0.95f, 4));
                ExitAnimation exitAnimation = androidx.compose.animation.i.e(ConversationUiUtils.createSpringSpec(0.5f, 200.0f, null, 4), 2)
                        .a(androidx.compose.animation.i.g(ConversationUiUtils.createSpringSpec(0.5f, 200.0f, null, 4), 4));
                return new AnimationStateHolder(enterAnimation, exitAnimation);
            case 18:
                ComposeHost composeHost = (ComposeHost) obj;
                composeHost.getClass();
                // Variant 18 returns whatever key TallySyncManager.keyFor gives for the host.
                return TallySyncManager.keyFor(composeHost);
            case 19:
                FilterItemState filterItemState = (FilterItemState) obj;
                filterItemState.getClass();
                return filterItemState.stats;
            case 20:
                obj.getClass();
                return "CallTagFilterScreen";
            case 21:
                TagFilterState tagFilterState = (TagFilterState) obj;
                tagFilterState.getClass();
                return tagFilterState.id;
            case 22:
                obj.getClass();
                return "Back";
            case 23:
                obj.getClass();
                return "Done";
            case 24:
                obj.getClass();
                return "Retry";
            case 25:
                obj.getClass();
                return "ToggleTag";
            case 26:
                CallHistoryEvent event = (CallHistoryEvent) obj;
                // Variants 26 and 27 only cast the argument and return Unit; a
                // non-CallHistoryEvent throws ClassCastException, while null passes the cast.
                return Unit.INSTANCE;
            case 27:
                CallHistoryEvent event2 = (CallHistoryEvent) obj;
                return Unit.INSTANCE;
            case 28:
                CallParticipantState state6 = (CallParticipantState) obj;
                int i = CallViewModel.FLAGS_NONE;
                state6.getClass();
                state6.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            default:
                CallParticipantState state7 = (CallParticipantState) obj;
                state7.getClass();
                state7.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
        }
    }
}
