/*
 * Acts as a composable lambda whose behaviour depends on index. Indexes 0 and 2 emit
 * optionalContent, when it is present, inside a group, and then always invoke content. Index 1 and
 * the default case lay out through SpacedLayout.content, which receives a remembered nested
 * ContentWrapper with index 0 or 2 that carries the same two lambdas. Every case first asks the
 * composer whether to run, and otherwise skips to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    /**
     * The index is fixed at construction. The values 0, 1 and 2 have their own cases, and every
     * other value falls to the default case.
     */
    public final int index;
    public final Function2 optionalContent;
    public final androidx.compose.runtime.internal.a content;

    public ContentWrapper(Function2 optionalContent, androidx.compose.runtime.internal.a content, int i) {
        this.index = i;
        this.optionalContent = optionalContent;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        androidx.compose.runtime.internal.a aVar = this.content;
        Function2 function2 = this.optionalContent;
        boolean z = false;
        switch (i) {
            case 0: {
                RecomposeContext composer = (RecomposeContext) obj;
                int iIntValue = ((Number) obj2).intValue();
                Integer integer = 0;
                // The second argument is false only when the low two bits of the change value
                // equal 2. For 6 (binary 110) it is false, and for 7 (111) it is true. The low bit
                // alone goes in the first argument.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Each branch opens exactly one group, and the endGroup below closes it, so
                    // the groups stay balanced whether or not optionalContent is null.
                    if (function2 == null) {
                        composer.startGroup(-1102039173);
                    } else {
                        composer.startGroup(795734342);
                        function2.invoke(composer, integer);
                    }
                    composer.endGroup(false);
                    // content runs after the group, whichever branch was taken, and receives the
                    // change value 0, the same value given to optionalContent.
                    aVar.invoke(composer, integer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RecomposeContext composer2 = (RecomposeContext) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    SpacingValues spacing = SpacedLayout.defaults;
                    // This case uses fixed spacings of 8 and 12. The default case takes its
                    // spacings from ExpandableFabDefaults and nests index 2 instead of 0.
                    SpacedLayout.content(8.0F, 12.0F, ConversationUiUtils.rememberComposableLambda(-459506658, new ContentWrapper(function2, aVar, 0), composer2), composer2, 438);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RecomposeContext composer3 = (RecomposeContext) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Integer integer = 0;
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    if (function2 == null) {
                        composer3.startGroup(322524505);
                    } else {
                        composer3.startGroup(-266690648);
                        function2.invoke(composer3, integer);
                    }
                    composer3.endGroup(false);
                    aVar.invoke(composer3, integer);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RecomposeContext composer4 = (RecomposeContext) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2 ? true : z)) {
                    SpacedLayout.content(ExpandableFabDefaults.SmallSpacing, ExpandableFabDefaults.LargeSpacing, ConversationUiUtils.rememberComposableLambda(-1980163584, new ContentWrapper(function2, aVar, 2), composer4), composer4, 438);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
