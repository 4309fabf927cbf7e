/*
 * Three composable content lambdas share this class, selected by mode. Mode 0 calls
 * HomeComposablesKt.unreadBadgeContent with a DateSeparator's state. Mode 1 sets up a layout node,
 * passing a SpacerSpec's height to SizeModifier.width. Any other mode calls SpamCalloutCard with a
 * SpamCallout's two click handlers. The delegate must be of the type its mode casts to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda19 implements Function2 {
    public final ItemIdentifiable delegate;
    public final int mode;

    public ContentLambda19(ItemIdentifiable delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (mode) {
            case 0: {
                Composer2 composer = (Composer2)arg0;
                int changed = (Integer)arg1;
                // Each case runs its content only when shouldExecute agrees, given bit 0 of
                // changed and whether the low two bits differ from 2: changed = 2 passes (0,
                // false), changed = 3 passes (1, true), and a refusal calls skipToGroupEnd
                // instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    HomeComposablesKt.unreadBadgeContent(((DateSeparator)delegate).state, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer = (Composer2)arg0;
                int changed = (Integer)arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float height = ((SpacerSpec)delegate).height;
                    ModelUtils.setupLayoutNode(composer, SizeModifier.width(bpa.b, height));
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer = (Composer2)arg0;
                int changed = (Integer)arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SpamCallout callout = (SpamCallout)delegate;
                    ComposeHelpers2.SpamCalloutCard(callout.onNotSpamClick, callout.onBlockSenderClick, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
