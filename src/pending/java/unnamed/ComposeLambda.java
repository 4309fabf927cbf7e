/*
 * Defers one of two composable calls until a composer is supplied. A constructor fixes the variant
 * and parks its arguments in shared untyped slots. invoke casts those slots back and forwards
 * them, together with the composer from its first argument, to the matching content function.
 * Variant 0 renders AiCallSummaryDetailsContent from a view state and callbacks, and variant 1
 * calls c.a with the stored objects. Each call gets changed flags from ComposeHelpers2.mixBits on
 * a fixed constant, not from the incoming int.
 */
package unnamed;

import com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsKt;
import com.stripe.android.identity.ui.IdentityTopBarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructors; invoke treats any value other than 0 as variant 1.
     */
    public final int variant;
    /**
     * The slots from target to extraC hold different types per variant. Each cast in invoke must
     * match what the same variant's constructor stored in that slot, or a ClassCastException or
     * swapped callbacks result.
     */
    public final Object target;
    public final Object onCheck;
    public final Object onRefresh;
    public final Object onSubmit;
    public final Object onBack;
    public final Object onClose;
    public final Object extraA;
    public final Object extraB;
    public final Object extraC;
    public final Function0 onDone;
    public final Function1 onAction;

    /**
     * The view state goes to target and check to onCheck. feedbackA to feedbackD go into
     * onRefresh, onSubmit, onBack and onClose in that order, and action goes into onAction.
     */
    public ComposeLambda(
            AiCallSummaryDetailsViewState viewState,
            Function0 onDone,
            Function0 check,
            Function0 feedbackA,
            Function0 feedbackB,
            Function0 feedbackC,
            Function0 feedbackD,
            Function1 action,
            Function0 extraA,
            Function1 extraB,
            Function1 extraC,
            int extraV
    ) {
        this.variant = 0;
        this.target = viewState;
        this.onDone = onDone;
        this.onCheck = check;
        this.onRefresh = feedbackA;
        this.onSubmit = feedbackB;
        this.onBack = feedbackC;
        this.onClose = feedbackD;
        this.onAction = action;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    /**
     * Stores its arguments in declaration order across target, onCheck, onRefresh, onSubmit,
     * onBack, onClose, extraA and extraB, then onDone, extraC and onAction.
     */
    public ComposeLambda(
            NavigationHost navigator,
            com.stripe.android.identity.viewmodel.c viewModel,
            ScanConfig config,
            com.stripe.android.camera.b extraA,
            com.stripe.android.camera.b extraB,
            IdentityArgs extraC,
            IdentityOptions extraD,
            IdentityListener extraE,
            Function0 onDone,
            IdentityTopBarState extraF,
            Function1 onAction,
            int extraV
    ) {
        this.variant = 1;
        this.target = navigator;
        this.onCheck = viewModel;
        this.onRefresh = config;
        this.onSubmit = extraA;
        this.onBack = extraB;
        this.onClose = extraC;
        this.extraA = extraD;
        this.extraB = extraE;
        this.onDone = onDone;
        this.extraC = extraF;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch(this.variant){
            case 0:{
                AiCallSummaryDetailsViewState viewState = (AiCallSummaryDetailsViewState) this.target;
                Function0 check = (Function0) this.onCheck;
                Function0 feedbackA = (Function0) this.onRefresh;
                Function0 feedbackB = (Function0) this.onSubmit;
                Function0 feedbackC = (Function0) this.onBack;
                Function0 feedbackD = (Function0) this.onClose;
                Function0 extraA = (Function0) this.extraA;
                Function1 extraB = (Function1) this.extraB;
                Function1 extraC = (Function1) this.extraC;
                // The first argument must be the composer. The second must be a Number or the cast
                // throws, though its value is not forwarded.
                RuntimeComposer composer = (RuntimeComposer) o1;
                ((Number) o2).intValue();
                int changedFlags = ComposeHelpers2.mixBits(9);
                // onAction is passed between feedbackD and extraA, following the callee's
                // parameter order rather than the field order.
                AiCallSummaryDetailsKt.AiCallSummaryDetailsContent(
                        viewState,
                        this.onDone,
                        check,
                        feedbackA,
                        feedbackB,
                        feedbackC,
                        feedbackD,
                        this.onAction,
                        extraA,
                        extraB,
                        extraC,
                        composer,
                        changedFlags
                );

                return Unit.INSTANCE;
            }
            // Case 1 and default share this body, so any variant other than 0 lands here; the
            // second invoke argument is not read on this path.
            case 1:
            default: {
                com.stripe.android.identity.navigation.c.a(
                        (NavigationHost) this.target,
                        (com.stripe.android.identity.viewmodel.c) this.onCheck,
                        (ScanConfig) this.onRefresh,
                        (com.stripe.android.camera.b) this.onSubmit,
                        (com.stripe.android.camera.b) this.onBack,
                        (IdentityArgs) this.onClose,
                        (IdentityOptions) this.extraA,
                        (IdentityListener) this.extraB,
                        this.onDone,
                        (IdentityTopBarState) this.extraC,
                        this.onAction,
                        (RuntimeComposer) o1,
                        ComposeHelpers2.mixBits(18874433)
                );

                return Unit.INSTANCE;
            }
        }

    }
}
