/*
 * One composable-lambda class with two bodies, chosen by kind, which is fixed by the constructor
 * used. The boolean-first constructor gives kind 0, which passes the stored flow, interaction
 * state and outline factory to a material3 call. The other constructor gives kind 1, which
 * launches the ScopeHolder's flow wrapped as state, together with remembered content built from
 * the stored holders. first, second and third hold different types in each kind, so each body
 * casts them back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeButtonLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public ComposeButtonLambda(ScopeHolder scopeHolder, ContentHolder contentHolder, androidx.compose.material3.a aVar, boolean z) {
        this.kind = 1;
        this.first = scopeHolder;
        this.second = contentHolder;
        this.third = aVar;
        this.flag = z;
    }

    public ComposeButtonLambda(boolean z, SharedEventFlow sharedEventFlow, InteractionState interactionState, OutlineFactory outlineFactory) {
        this.kind = 0;
        this.flag = z;
        this.first = sharedEventFlow;
        this.second = interactionState;
        this.third = outlineFactory;
    }

    @Override
    public final Object invoke(Object p1, Object p21) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0: {
                Composer2 composer = (Composer2) p1;
                int intValue = ((Number) p21).intValue();
                // The second argument is false only when the low two bits of the changed mask
                // equal 2; when shouldExecute declines, skipToGroupEnd skips this group's content.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    androidx.compose.material3.b0 lambda = androidx.compose.material3.b0.a_3;
                    SharedEventFlow sharedEventFlow = (SharedEventFlow) this.first;
                    InteractionState interactionState = (InteractionState) this.second;
                    OutlineFactory outlineFactory = (OutlineFactory) this.third;
                    lambda.a(this.flag, false, sharedEventFlow, null, interactionState, outlineFactory, 0.0F, 0.0F, composer, 100663296, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer = (Composer2) p1;
                int intValue = ((Number) p21).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    ComposeStateProducer producer = StateProducers.producer;
                    // The fixed key -596940007 identifies the remembered lambda, and its content
                    // captures the second and third holders and the flag.
                    CoroutineLauncher.launch(StringUtils.wrapState(((ScopeHolder) this.first).flow, producer),
                            ConversationUiUtils.rememberComposableLambda(-596940007,
                            new androidx.compose.material3.m0((ContentHolder) this.second, (androidx.compose.material3.a) this.third, this.flag), composer),
                            composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
