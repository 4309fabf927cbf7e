package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContactRoleContent implements Function3 {
    public final int mode;
    public final Function1 onSubmit;
    public final RoleState uiState;

    public ContactRoleContent(Function1 onSubmit, RoleState uiState) {
        this.mode = 1;
        this.onSubmit = onSubmit;
        this.uiState = uiState;
    }

    public ContactRoleContent(RoleState uiState, Function1 onSubmit) {
        this.mode = 0;
        this.uiState = uiState;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        ComposerSentinel empty = Composer.Companion.getEmpty();
        boolean falseValue = false;
        RoleState uiState = this.uiState;
        Function1 onSubmit = this.onSubmit;
        switch (mode) {
            case 0:
                {
                    ContentPadding padding = (ContentPadding) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                        Modifier modifier = PaddingModifier.symmetricPadding(
                                PaddingModifier.padding(SizeModifiers.FILL_MAX_SIZE, padding), 20.0F, 0.0F, 2);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top,
                                Alignments.start, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNodeCompanion.INSTANCE.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        String title = StringResources.stringResource(
                                com.telmelia.R.string.contact_details_edit_role_screen_title, composer);
                        TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).body;
                        TextComposable.text(title, null,
                                ((AppColors) composer.consume(ColorLocals.localColors)).contentColor, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                        Spacers.spacer(composer, SizeModifiers.height(Modifier.Companion, 24.0F));
                        String role = uiState.role;
                        boolean callbackChanged = composer.changed(onSubmit);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new IndexedCallbackLambda(13, onSubmit);
                            composer.updateRememberedValue(remembered);
                        }
                        TextFieldComposable.textField(role, (Function1) remembered,
                                StringResources.stringResource(
                                        com.telmelia.R.string.contact_details_edit_role_placeholder, composer),
                                null, null, false, true, false, null, composer, 1572864, 440);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ActionRowScope rowScope = (ActionRowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        PolymorphicAdapter buttons = PolymorphicAdapter.typeAdapterTwentySix;
                        boolean callbackChanged = composer.changed(onSubmit);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new IndexedActionLambda(5, onSubmit);
                            composer.updateRememberedValue(remembered);
                        }
                        buttons.SaveButton((Function0) remembered, null, uiState.isSaving, composer, 3072, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
