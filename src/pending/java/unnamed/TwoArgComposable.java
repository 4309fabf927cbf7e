/*
 * A Function2 that dispatches on caseIndex to one of three composable bodies, each drawing with
 * the label and key captured at construction. invoke gets the Composer and an Integer change mask.
 * Case 0 always calls ResolvedByLabel. Case 1 and the default branch first ask shouldExecute and
 * otherwise skip the group.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwoArgComposable implements Function2 {
    public final int caseIndex;
    public final String label;
    public final String key;

    // The int argument is ignored; this constructor always selects case 0.
    public TwoArgComposable(String label, String key, int unused) {
        this.caseIndex = 0;
        this.label = label;
        this.key = key;
    }

    /**
     * The byte argument only distinguishes this overload from the three-argument one. Its value is
     * not stored.
     */
    public TwoArgComposable(String label, String key, int caseIndex, byte marker) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.key = key;
    }

    @Override
    public final Object invoke(Object target, Object secondary) {
        switch (caseIndex) {
            case 0: {
                Composer c = (Composer) target;
                ((Integer) secondary).getClass();
                com.telmelia.featurev2.internalthread.InternalThreadComposables.ResolvedByLabel(label, key, c, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) target;
                int changed = ((Integer) secondary).intValue();
                int previewState = PreviewActivity.s0;
                // Bits 0 and 1 of the mask decide skipping. A mask of 2 gives 2 & 3 = 2 and a
                // false second argument, while 0, 1 or 3 give true.
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeUtilsKt.invokeComposableMethod(label, key, c);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) target;
                int changed = ((Integer) secondary).intValue();
                if (c.shouldExecute(changed & 1, (changed & 3) != 2 ? true : false)) {
                    TypedDelegate2 instance = TypedDelegate2.INSTANCE_26B;
                    ComposeModifier modifier = ComposeHelpers.withPaddingEdgesDefaults(EmptyModifier.INSTANCE, 5.0f, 0.0f, 0.0f, 0.0f, 14);
                    String memoizedKey = key;
                    // The StatementBlock is rebuilt when key changes or the slot still holds
                    // ComposerEmpty.EMPTY. A new key gets a fresh callback, while a label change
                    // alone keeps the cached one.
                    boolean changedKey = c.changed(memoizedKey);
                    Object saved = c.rememberedValue();
                    if (changedKey || saved == ComposerEmpty.EMPTY) {
                        saved = new StatementBlock(memoizedKey, 24);
                        c.updateRememberedValue(saved);
                    }
                    instance.ContentText(384, 0, c, SemanticsUtils2.observeWith(modifier, (Function1) saved), label);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
