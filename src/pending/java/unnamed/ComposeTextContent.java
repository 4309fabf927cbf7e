/*
 * Composable lambda whose behaviour is picked by kind. Kinds 0 and 2 provide the color through
 * StringUtils.provideColor and ClientProvider.client, then run a remembered ComposeTextContent of
 * kind 1 or kind 3. Kinds 1 and 3 provide a content alpha through ConverterHolder.alphaLocal and
 * run the wrapped content inside it. An outer instance of kind 0 or 2 therefore builds an inner
 * one that finishes the work with the same color, alpha and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextContent implements Function2 {
    public final int kind;
    public final long color;
    public final Function2 content;
    public final Float contentAlpha;

    /**
     * This constructor and the one at the end set the same fields and differ only in parameter
     * order; the outer kinds build their inner lambda with the other one.
     */
    public ComposeTextContent(long color, Float contentAlpha, Function2 content, int kind) {
        this.kind = kind;
        this.color = color;
        this.contentAlpha = contentAlpha;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        long color = this.color;
        Function2 content = this.content;
        Float contentAlpha = this.contentAlpha;
        // Any kind other than 0, 1 or 2 reaches the default branch, which behaves like kind 1
        // apart from the group keys it passes.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when composer.U accepts the low bit of changed together with
                // the check that the bits under mask 3 are not exactly 2.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    ComposeStateProducer colorLocal = ClientProvider.client;
                    // The inner lambda copies this instance's alpha, content and color, so the
                    // color provided here and the fallback alpha in the inner lambda come from the
                    // same value.
                    CoroutineLauncher.provide(StringUtils.provideColor(color, colorLocal), ConversationUiUtils.rememberComposableLambda(-1145200538, new ComposeTextContent(this.contentAlpha, this.content, color, 1), composer), composer, 56);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    // An explicit contentAlpha takes precedence; only when it is null is the alpha
                    // derived from the color.
                    if (contentAlpha != null) {
                        composer2.f0(-1743950354);
                        CoroutineLauncher.provide(ConverterHolder.alphaLocal.provides(contentAlpha), content, composer2, 8);
                        composer2.q(false);
                    } else {
                        composer2.f0(-1743771608);
                        CoroutineLauncher.provide(ConverterHolder.alphaLocal.provides(ColorUtils.getAlpha(color)), content, composer2, 8);
                        composer2.q(false);
                    }
                } else {
                    composer2.X();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if (composer3.U(changed3 & 1, (changed3 & 3) != 2)) {
                    ComposeStateProducer colorLocal2 = ClientProvider.client;
                    // Same as kind 0, but with a different lambda key and an inner lambda of kind
                    // 3.
                    CoroutineLauncher.provide(StringUtils.provideColor(color, colorLocal2), ConversationUiUtils.rememberComposableLambda(-1624601445, new ComposeTextContent(this.contentAlpha, this.content, color, 3), composer3), composer3, 56);
                } else {
                    composer3.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                if (composer4.U(changed4 & 1, (changed4 & 3) != 2)) {
                    if (contentAlpha != null) {
                        composer4.f0(1484860324);
                        CoroutineLauncher.provide(ConverterHolder.alphaLocal.provides(contentAlpha), content, composer4, 8);
                        composer4.q(false);
                    } else {
                        composer4.f0(1485059902);
                        CoroutineLauncher.provide(ConverterHolder.alphaLocal.provides(ColorUtils.getAlpha(color)), content, composer4, 8);
                        composer4.q(false);
                    }
                } else {
                    composer4.X();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeTextContent(Float contentAlpha, Function2 content, long color, int kind) {
        this.kind = kind;
        this.contentAlpha = contentAlpha;
        this.content = content;
        this.color = color;
    }
}
