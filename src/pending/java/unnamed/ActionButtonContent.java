/*
 * Three-argument function, called with a content lambda, a UiComposer and an int of flags. It
 * hands the captured label, enabled flag, shape, colors, content, interaction and modifier to a
 * call on androidx.compose.material3.b0.a_3. When the flags allow, it skips its group instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent implements Function3 {
public final String label;
public final boolean enabled;
public final FieldError shape;
public final FieldColors colors;
public final Function2 content;
public final FieldInteraction interaction;
public final ComposeModifier modifier;

public ActionButtonContent(String label, boolean enabled, FieldError shape, FieldColors colors, Function2 content, FieldInteraction interaction, ComposeModifier modifier) {
    this.label = label;
    this.enabled = enabled;
    this.shape = shape;
    this.colors = colors;
    this.content = content;
    this.interaction = interaction;
    this.modifier = modifier;
}
@Override
public final Object invoke(Object obj, Object obj2, Object obj3) {
                        Function2 content2 = (Function2)obj;
                        UiComposer composition = (UiComposer)obj2;
                        int flags = ((Number) obj3).intValue();
                        
                        // When neither bit 2 nor bit 4 is set, the flags are completed from
                        // composition.changed(content2), adding 4 if the lambda changed and 2 if
                        // not.
                        if ((flags & 6) == 0) {
                           flags |= composition.changed(content2) ? 4 : 2;
                        }
                        
                        // skip holds only when bits 2 and 16 are set and bit 1 is clear. For
                        // example, incoming 16 with an unchanged lambda becomes 18, and 18 & 0x13
                        // is 18, so skip is true.
                        boolean skip = (flags & 0x13) == 18;
                        if (composition.shouldExecute(flags & 1, !skip)) {
                           androidx.compose.material3.b0 decorator = androidx.compose.material3.b0.a_3;
                           ComposeModifier modifier = this.modifier;
                           boolean enabled = this.enabled;
                           FieldColors colors = this.colors;
                           FieldInteraction interaction = this.interaction;
                           // The inner lambda is remembered under a fixed key and built from the
                           // same enabled flag, colors, interaction and modifier that the outer
                           // call receives.
                           androidx.compose.runtime.internal.a container = ComposableLambdaFactory.rememberComposableLambda(-656940872, new ComposeButtonLambda(enabled, colors, interaction, modifier), composition);
                                           
                           // The last argument moves flag bits 2, 4 and 8 up three places to 16,
                           // 32 and 64, so flags 4 give 32.
                           decorator.c(this.label, content2, enabled, false, this.shape, colors, false, this.content, null, null, interaction, null, container, composition, flags << 3 & 0x70);
                        } else {
                           composition.skipToGroupEnd();
                        }
                        
                        return Unit.INSTANCE;
                     }

}
