/*
 * Packs seven unrelated composable bodies into one two-argument function, chosen by the kind each
 * constructor sets. Each constructor stores its captured values in the same untyped fields, and
 * invoke casts them back for its kind before calling one composable with the Composer passed as
 * the first argument. Kinds 2 and 5 do their own work first: kind 2 builds a bulk-actions state,
 * and kind 5 picks a swipe background color and a remembered tap handler. The other kinds forward
 * their captures with a fixed changed-flag value from ChangedFlags.mixBits.
 */
package unnamed;

import com.telmelia.common.android.compose.swipe.AnchorUpdater;
import com.telmelia.common.android.compose.swipe.SwipeActionBoxKt;
import com.telmelia.designsystem.theme.Icon;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentIndividualPage;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda17 implements Function2 {
    /**
     * These untyped slots mean different things per kind: content, for example, holds an Icon for
     * kind 0 and a ConversationRowState for kind 1. A constructor and its case in invoke must cast
     * each slot to the same type, or the cast throws ClassCastException when invoke runs.
     */
    public final Object action;
    public final Object callback;
    public final Object content;
    public final boolean enabled;
    public final Object extra;
    /**
     * The seven constructors set this to 0 through 6; invoke has explicit cases for 0 through 5,
     * and its default branch serves kind 6.
     */
    public final int kind;
    public final Object label;
    public final Object scope;

    /**
     * Kind 6: the default branch hands these to SwipeActionBoxContent unchanged, with the two
     * Function3 values in the argument slots that kind 5 fills with its start and end actions.
     */
    public ComposeContentLambda17(androidx.compose.foundation.gestures.e content, ComposeModifier label, boolean enabled, ColorRes scope, Function3 callback, Function3 action, androidx.compose.runtime.internal.a extra, int changed) {
        this.kind = 6;
        this.content = content;
        this.label = label;
        this.enabled = enabled;
        this.scope = scope;
        this.callback = callback;
        this.action = action;
        this.extra = extra;
    }

    /**
     * p1 must be a Composer and p2 a Number holding changed bits; only kinds 2 and 5 use those
     * bits, and the other kinds call intValue and drop the result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Icon icon = (Icon) this.content;
                String str = (String) this.label;
                String str2 = (String) this.scope;
                String str3 = (String) this.callback;
                Function0 function0 = (Function0) this.action;
                Function1 function1 = (Function1) this.extra;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kinds 0, 1, 3, 4 and 6 pass a constant run through ChangedFlags.mixBits instead
                // of the caller's bits, so the callee gets the same flags on every call.
                int $changed$iv = ChangedFlags.mixBits(7);
                ComposableSingletons$IndividualRequirementComposablesKt.IconRow(icon, str, str2, str3, this.enabled, function0, function1, composer, $changed$iv);
                return Unit.INSTANCE;
            case 1:
                ConversationRowState conversationRowState = (ConversationRowState) this.content;
                Function1 function02 = (Function1) this.extra;
                Function1 function12 = (Function1) this.label;
                Function1 function13 = (Function1) this.scope;
                Function1 function14 = (Function1) this.callback;
                ComposeModifier modifier = (ComposeModifier) this.action;
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int $changed$iv2 = ChangedFlags.mixBits(1);
                ComposeUiHelpersKt.showSwipeableRow(conversationRowState, function02, function12, function13, function14, modifier, this.enabled, composer2, $changed$iv2);
                return Unit.INSTANCE;
            case 2:
                ConversationListState conversationListState = (ConversationListState) this.content;
                ChatState chatState = (ChatState) this.label;
                Function1 function15 = (Function1) this.extra;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Function1 function16 = (Function1) this.callback;
                ComposeModifier2 modifier3 = (ComposeModifier2) this.action;
                Composer composer3 = (Composer) p1;
                // shouldExecute receives bit 0 of p2 and whether p2's low two bits differ from 2:
                // for p2 = 2 that is (0, false), and for p2 = 3 it is (1, true). When it returns
                // false, skipToGroupEnd runs instead of the body.
                if (composer3.shouldExecute(1 & ((Number) p2).intValue(), (((Number) p2).intValue() & 3) != 2)) {
                    BulkActionsState bulkActionsState;
                    // With enabled set, the list state is required, and its bulkSelection,
                    // bulkActions and bulkMode are copied into a new BulkActionsState; with
                    // enabled clear, null is passed on. A null list state while enabled reports an
                    // illegal-state message and returns null instead of Unit.
                    if (this.enabled) {
                        if (conversationListState == null) {
                            ImageHelper.throwIllegalStateMessage("chatListState must be non-null when bulk selection is active");
                            return null;
                        }
                        bulkActionsState = new BulkActionsState(conversationListState.bulkSelection, conversationListState.bulkActions, conversationListState.bulkMode);
                    } else {
                        bulkActionsState = null;
                    }
                    // Each remembered function is built only when the slot reads back as
                    // ComposerEmpty.EMPTY and is then stored, so later passes reuse the same
                    // SwitchFunction3 instead of building a new one.
                    Object transitionSpec = composer3.rememberedValue();
                    if (transitionSpec == ComposerEmpty.EMPTY) {
                        transitionSpec = new SwitchFunction3(5);
                        composer3.updateRememberedValue(transitionSpec);
                    }
                    Object contentKey = composer3.rememberedValue();
                    if (contentKey == ComposerEmpty.EMPTY) {
                        contentKey = new SwitchFunction3(6);
                        composer3.updateRememberedValue(contentKey);
                    }
                    // Passes the possibly null bulk state, the remembered transitionSpec and
                    // contentKey, the label "homeTopBar", and a remembered composable lambda that
                    // captures the chat state, two callbacks, the coroutine scope and the
                    // modifier.
                    androidx.compose.animation.a.b(bulkActionsState, null, (Function1) transitionSpec, null, "homeTopBar", (Function1) contentKey, ConversationUiUtils.rememberComposableLambda(42149055, new ComposableLambda4(chatState, function15, coroutineScope, function16, modifier3), composer3), composer3, 1794432, 10);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                NavigationController navigationController = (NavigationController) this.content;
                com.stripe.android.identity.viewmodel.c cVar = (com.stripe.android.identity.viewmodel.c) this.label;
                VerificationPageStaticContentIndividualPage verificationPageStaticContentIndividualPage = (VerificationPageStaticContentIndividualPage) this.scope;
                Set set = (Set) this.callback;
                IndividualCollectedStates individualCollectedStates = (IndividualCollectedStates) this.action;
                Function1 function17 = (Function1) this.extra;
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                int $changed$iv3 = ChangedFlags.mixBits(1576961);
                IdentityComposables.RequirementFields(this.enabled, navigationController, cVar, verificationPageStaticContentIndividualPage, set, individualCollectedStates, function17, composer4, $changed$iv3);
                return Unit.INSTANCE;
            case 4:
                String str4 = (String) this.label;
                Function0 function03 = (Function0) this.action;
                Function0 function04 = (Function0) this.content;
                Function0 function05 = (Function0) this.scope;
                Function0 function06 = (Function0) this.callback;
                ComposeModifier composeModifier = (ComposeModifier) this.extra;
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                int $changed$iv4 = ChangedFlags.mixBits(385);
                AppHelpers.renderActionChoiceRow(str4, this.enabled, function03, function04, function05, function06, composeModifier, composer5, $changed$iv4);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.gestures.e eVar = (androidx.compose.foundation.gestures.e) this.content;
                SwipeActionState swipeActionState = (SwipeActionState) this.label;
                ColorRes colorRes = (ColorRes) this.scope;
                SwipeActionState swipeActionState2 = (SwipeActionState) this.callback;
                ComposeModifier modifier4 = (ComposeModifier) this.action;
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) this.extra;
                androidx.compose.runtime.internal.a composableLambdaImpl = null;
                Composer composer6 = (Composer) p1;
                if (composer6.shouldExecute(1 & ((Number) p2).intValue(), (((Number) p2).intValue() & 3) != 2)) {
                    // The background color starts as the stored default. It becomes the start
                    // state's color when the start action is visible, or else the end state's
                    // color when the end action is visible; a null state keeps the default.
                    // Example: the end action is visible and the end state is present, so the end
                    // state's color is used.
                    if (SwipeActionBoxKt.isStartActionVisible(eVar)) {
                        if (swipeActionState != null) {
                            colorRes = swipeActionState.color;
                        }
                    } else if (SwipeActionBoxKt.isEndActionVisible(eVar) && swipeActionState2 != null) {
                        colorRes = swipeActionState2.color;
                    }
                    // Uses | rather than || so both changed calls run on every pass, whatever the
                    // first returns; the AnchorUpdater is rebuilt when either state changed or
                    // when nothing was remembered yet.
                    boolean invalid$iv = composer6.changed(swipeActionState2) |
                            composer6.changed(swipeActionState);
                    Object value = composer6.rememberedValue();
                    if (invalid$iv || value == ComposerEmpty.EMPTY) {
                        value = new AnchorUpdater(eVar, swipeActionState2, swipeActionState);
                        composer6.updateRememberedValue(value);
                    }
                    ComposeModifier modifierWithContent = ComposeUiUtils2.withTapHandler(modifier4, (Function1) value);
                    // Each side's action lambda comes from its own state and is null when that
                    // state is null, so SwipeActionBoxContent gets null for a missing side.
                    androidx.compose.runtime.internal.a composableLambdaImpl2 = swipeActionState != null ? swipeActionState.action : null;
                    if (swipeActionState2 != null) {
                        composableLambdaImpl = swipeActionState2.action;
                    }
                    SwipeActionBoxKt.SwipeActionBoxContent(eVar, modifierWithContent, this.enabled, colorRes, composableLambdaImpl2, composableLambdaImpl, composableLambda, composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.gestures.e eVar2 = (androidx.compose.foundation.gestures.e) this.content;
                ComposeModifier composeModifier2 = (ComposeModifier) this.label;
                ColorRes colorRes2 = (ColorRes) this.scope;
                Function3 function3 = (Function3) this.callback;
                Function3 function32 = (Function3) this.action;
                androidx.compose.runtime.internal.a composableLambda2 = (androidx.compose.runtime.internal.a) this.extra;
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                int $changed$iv5 = ChangedFlags.mixBits(7);
                SwipeActionBoxKt.SwipeActionBoxContent(eVar2, composeModifier2, this.enabled, colorRes2, function3, function32, composableLambda2, composer7, $changed$iv5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 5: label holds the start swipe state, callback the end state, and scope the color used
     * when neither side supplies one.
     */
    public ComposeContentLambda17(androidx.compose.foundation.gestures.e content, SwipeActionState label, ColorRes scope, SwipeActionState callback, ComposeModifier action, boolean enabled, androidx.compose.runtime.internal.a extra) {
        this.kind = 5;
        this.content = content;
        this.label = label;
        this.scope = scope;
        this.callback = callback;
        this.action = action;
        this.enabled = enabled;
        this.extra = extra;
    }

    /**
     * Kind 3: invoke forwards these to IdentityComposables.RequirementFields, with enabled as the
     * first argument.
     */
    public ComposeContentLambda17(boolean enabled, NavigationController content, com.stripe.android.identity.viewmodel.c label, VerificationPageStaticContentIndividualPage scope, Set callback, IndividualCollectedStates action, Function1 extra, int changed) {
        this.kind = 3;
        this.enabled = enabled;
        this.content = content;
        this.label = label;
        this.scope = scope;
        this.callback = callback;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Kind 0: invoke forwards these to IconRow.
     */
    public ComposeContentLambda17(Icon content, String label, String scope, String callback, boolean enabled, Function0 action, Function1 extra, int changed) {
        this.kind = 0;
        this.content = content;
        this.label = label;
        this.scope = scope;
        this.callback = callback;
        this.enabled = enabled;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Kind 4: invoke forwards these to renderActionChoiceRow.
     */
    public ComposeContentLambda17(String label, boolean enabled, Function0 action, Function0 content, Function0 scope, Function0 callback, ComposeModifier extra, int changed) {
        this.kind = 4;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.content = content;
        this.scope = scope;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 1: invoke forwards these to showSwipeableRow, with extra as its second argument.
     */
    public ComposeContentLambda17(ConversationRowState content, Function1 extra, Function1 label, Function1 scope, Function1 callback, ComposeModifier action, boolean enabled, int changed) {
        this.kind = 1;
        this.content = content;
        this.extra = extra;
        this.label = label;
        this.scope = scope;
        this.callback = callback;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Kind 2: enabled decides whether a BulkActionsState is built from content, so content may be
     * null only when enabled is false.
     */
    public ComposeContentLambda17(boolean enabled, ConversationListState content, ChatState label, Function1 extra, CoroutineScope scope, Function1 callback, ComposeModifier2 action) {
        this.kind = 2;
        this.enabled = enabled;
        this.content = content;
        this.label = label;
        this.extra = extra;
        this.scope = scope;
        this.callback = callback;
        this.action = action;
    }
}
