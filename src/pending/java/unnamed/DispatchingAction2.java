package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Compose lambda
public final class DispatchingAction2 implements Function2 {

    public final Modifier scope;
    public final String label;
    public final int kind;

    // This overload always dispatches to case 6
    public DispatchingAction2(Modifier scope, String label, int flags) {
        this.kind = 6;
        this.scope = scope;
        this.label = label;
    }

    /**
     * kind selects the composable that invoke calls. Values outside 0 to 6 fall through to
     * labelChip.
     */
    public DispatchingAction2(String label, Modifier scope, int pad, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.label = label;
    }

    /**
     * Each branch renders label within scope and returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // first must be a Composer2. second is only null-checked, and every branch passes
        // mixBits(1) instead of its value.
        switch (kind) {
            case 0: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                InboxPickerUtils.InboxPickerText(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                CallUiComposables.sectionLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                AttachmentComposables.videoAttachmentBadge(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                AppUtils4.labelIcon(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                ComposeUiUtils3.labelText(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                ChatUiUtilsKt.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                BundleUtils.labeledContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                LabelComposables.labelChip(RecomposeScopeImplKt.updateChangedFlags(1), composer, scope, label);
                return Unit.INSTANCE;
            }
        }
    }
}
