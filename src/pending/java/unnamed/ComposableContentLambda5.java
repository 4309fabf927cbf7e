/*
 * Wraps one call to AppHelpers.renderContentSheet as a composable body. It stores the key, the
 * title, background, footer, trailing and body contents, and the DelegatingIntrinsics state.
 * invoke either renders the sheet with them or tells the composer to skip the group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda5 implements Function2 {

    public final int key;
    public final Function2 titleContent;
    public final ComposableLambdaImpl background;
    public final Function2 footerContent;
    public final Function2 trailingContent;
    public final DelegatingIntrinsics state;
    public final Function2 bodyContent;

    public ComposableContentLambda5(
        final int key,
        final Function2 titleContent,
        final ComposableLambdaImpl background,
        final Function2 footerContent,
        final Function2 trailingContent,
        final DelegatingIntrinsics state,
        final Function2 bodyContent
    ) {

        this.key = key;
        this.titleContent = titleContent;
        this.background = background;
        this.footerContent = footerContent;
        this.trailingContent = trailingContent;
        this.state = state;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        final ComposeContext composer = (ComposeContext) $composer;

        // The second argument carries the changed bits as a boxed Number.
        final int changed = ((Number) $changed).intValue();

        // The low bit, and whether the low two bits equal 2, go to composer.shouldExecute. For
        // example, changed 2 passes 0 and false, changed 3 passes 1 and true, and changed 0 passes
        // 0 and true.
        final boolean shouldExecute = composer.shouldExecute(changed & 0x1,
            (changed & 0x3) != 0x2);

        if (shouldExecute) {
            final Function2 bodyContent = this.bodyContent;

            final int key = this.key;
            final ComposableLambdaImpl background = this.background;
            final Function2 footerContent = this.footerContent;
            final Function2 trailingContent = this.trailingContent;
            final DelegatingIntrinsics state = this.state;
            final Function2 titleContent = this.titleContent;

            // The argument order here differs from the field order: titleContent comes right after
            // key, and bodyContent comes last before the composer. A changed value of 0 is passed.
            AppHelpers.renderContentSheet(
                key,
                titleContent,
                background,
                footerContent,
                trailingContent,
                state,
                bodyContent,
                composer,
                0
            );
        } else {
            composer.skipCurrentGroup();
        }

        // Both paths return Unit, so a caller cannot tell a skipped group from a rendered one.
        return Unit.INSTANCE;
    }

}
