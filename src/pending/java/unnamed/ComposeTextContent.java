package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class with four behaviours chosen by kind. Kinds 0 and 2 provide color and then build the
 * matching alpha step, 1 or 3. Kinds 1 and 3 provide alpha and then draw content.
 */
public final class ComposeTextContent implements Function2 {
    public final int kind;
    public final long color;
    public final Function2 content;
    public final Float contentAlpha;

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
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeStateProducer colorLocal = ClientProvider.client;
                    // The inner lambda gets this instance's alpha and content, so the alpha step
                    // sees the same values.
                    CoroutineLauncher.provide(CodeHelpers.provideColor(color, colorLocal), ComposableLambdaKt.rememberComposableLambda(-1145200538, true, new ComposeTextContent(this.contentAlpha, this.content, color, 1), composer, 0), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // An explicit contentAlpha wins. Otherwise the alpha is taken from color, so
                    // the provided color and alpha agree.
                    if (contentAlpha != null) {
                        composer2.startReplaceGroup(-1743950354);
                        CoroutineLauncher.provide(ConverterHolder.alphaLocal.provides(contentAlpha), content, composer2, 8);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1743771608);
                        CoroutineLauncher.provide(ConverterHolder.alphaLocal.provides(ColorUtils.getAlpha(color)), content, composer2, 8);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    ComposeStateProducer colorLocal2 = ClientProvider.client;
                    // Same as kind 0, but with its own lambda key and next kind 3.
                    CoroutineLauncher.provide(CodeHelpers.provideColor(color, colorLocal2), ComposableLambdaKt.rememberComposableLambda(-1624601445, true, new ComposeTextContent(this.contentAlpha, this.content, color, 3), composer3, 0), composer3, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // Same rule as kind 1: contentAlpha first, and the alpha of color when it is
                    // null.
                    if (contentAlpha != null) {
                        composer4.startReplaceGroup(1484860324);
                        CoroutineLauncher.provide(ConverterHolder.alphaLocal.provides(contentAlpha), content, composer4, 8);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1485059902);
                        CoroutineLauncher.provide(ConverterHolder.alphaLocal.provides(ColorUtils.getAlpha(color)), content, composer4, 8);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the first constructor in a different parameter order. Here it builds kinds 1
     * and 3.
     */
    public ComposeTextContent(Float contentAlpha, Function2 content, long color, int kind) {
        this.kind = kind;
        this.contentAlpha = contentAlpha;
        this.content = content;
        this.color = color;
    }
}
