/*
 * Compose function object that renders WelcomeTooltipKt.TooltipCard with the tooltip settings
 * captured at construction. invoke takes a Composer as its first argument and an Integer as its
 * second. Both branches of the kind switch make the same call, so kind does not change the output,
 * and the result is always Unit.
 */
package unnamed;

import com.telmelia.feature.main.WelcomeTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainScreenInvoker implements Function2 {
    /**
     * Selects a branch in invoke; any value, including those other than 0, leads to the same call.
     */
    public final int kind;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final ComposeModifier screenModel;
    public final WelcomeTooltipButton onPrimary;
    public final WelcomeTooltipButton onSecondary;
    /**
     * Passed unchanged as TooltipCard's seventh argument, after the two WelcomeTooltipButton
     * values.
     */
    public final OutlineFactory onDismiss;

    public MainScreenInvoker(boolean enabled, String title, String subtitle, ComposeModifier screenModel, WelcomeTooltipButton onPrimary, WelcomeTooltipButton onSecondary, OutlineFactory onDismiss, int mask, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.screenModel = screenModel;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                // arg1 must be a Composer and arg2 a non-null Integer; the Integer is only
                // null-checked, never read.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The flag value handed to TooltipCard comes from ComposeHelpers2.mixBits(1) and
                // is computed again on every call.
                int mask = ComposeHelpers2.mixBits(1);

                boolean enabled = this.enabled;
                String title = this.title;
                String subtitle = this.subtitle;
                ComposeModifier screenModel = this.screenModel;
                WelcomeTooltipButton onPrimary = this.onPrimary;
                WelcomeTooltipButton onSecondary = this.onSecondary;
                OutlineFactory onDismiss = this.onDismiss;

                WelcomeTooltipKt.TooltipCard(enabled, title, subtitle, screenModel, onPrimary, onSecondary, onDismiss, composer, mask);
                break;
            }

            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int mask = ComposeHelpers2.mixBits(1);

                boolean enabled = this.enabled;
                String title = this.title;
                String subtitle = this.subtitle;
                ComposeModifier screenModel = this.screenModel;
                WelcomeTooltipButton onPrimary = this.onPrimary;
                WelcomeTooltipButton onSecondary = this.onSecondary;
                OutlineFactory onDismiss = this.onDismiss;

                WelcomeTooltipKt.TooltipCard(enabled, title, subtitle, screenModel, onPrimary, onSecondary, onDismiss, composer, mask);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
