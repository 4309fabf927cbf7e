/*
 * Builds parts of a role-editing screen as composable lambdas, with mode choosing the part. Mode 0
 * lays out a padded column with a title, a spacer and a text field bound to uiState.role. Mode 1
 * draws a save button in an action row. Both parts wrap onSubmit in a lambda cached by the
 * composer and rebuilt when onSubmit changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContactRoleContent implements Function3 {
    /**
     * Set only by the choice of constructor: (Function1, RoleState) gives 1 and (RoleState,
     * Function1) gives 0, so swapping the argument order changes what is drawn.
     */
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
        ComposerSentinel empty = ComposerEmpty.empty;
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
                    // When the caller left the padding bits at 0, the composer is asked whether
                    // padding changed, and the answer is recorded as 4 for changed or 2 for
                    // unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // The second argument is false only when changed masked with 0x13 equals 18,
                    // as for changed 18 with padding unchanged; changed 20 masks to 16 and so
                    // composes.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : falseValue)) {
                        ComposeModifier modifier = PaddingModifier.symmetricPadding(
                                PaddingModifier.padding(SizeModifier.fillMaxSizeModifier, padding), 20.0F, 0.0F, 2);
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top,
                                Alignments.start, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
                        ComposeUiNodeCompanion.INSTANCE.getClass();
                        Function0 factory = androidx.compose.ui.node.d.b;
                        // Starts a reusable layout node: a new node is created from factory while
                        // the composer is inserting, otherwise the existing node is used. The
                        // Updater calls then store the measure policy, local map, key hash and
                        // modifier on it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        Updater.set(composer, localMap, androidx.compose.ui.node.d.e);
                        Updater.set(composer, hashCode, androidx.compose.ui.node.d.g);
                        Updater.update(composer, androidx.compose.ui.node.d.h_2);
                        Updater.set(composer, materialized, androidx.compose.ui.node.d.d);
                        String title = UiHelpers6.getStringResource(
                                com.telmelia.R.string.contact_details_edit_role_screen_title, composer);
                        TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).body;
                        TextComposable.text(title, null,
                                ((AppColors) composer.consume(ColorLocals.localColors)).contentColor, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                        SpacerComposable.spacer(composer, SizeModifier.height(EmptyModifier.INSTANCE, 24.0F));
                        String role = uiState.role;
                        // The cached text-field callback is rebuilt when onSubmit differs from the
                        // last pass or nothing is cached yet, so a new onSubmit is not missed.
                        boolean callbackChanged = composer.changed(onSubmit);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new IndexedCallbackLambda(13, onSubmit);
                            composer.updateRememberedValue(remembered);
                        }
                        TextFieldComposable.textField(role, (Function1) remembered,
                                UiHelpers6.getStringResource(
                                        com.telmelia.R.string.contact_details_edit_role_placeholder, composer),
                                null, null, false, true, false, null, composer, 1572864, 440);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Mode 1 expects an action row scope instead of content padding and checks
                    // only the 0x11 mask, since the padding flag step does not apply here.
                    ActionRowScope rowScope = (ActionRowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        PolymorphicAdapter buttons = PolymorphicAdapter.typeAdapterTwentySix;
                        boolean callbackChanged = composer.changed(onSubmit);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new IndexedActionLambda(5, onSubmit);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button receives uiState.isSaving as its third argument; the lambda
                        // here is an IndexedActionLambda with code 5, whereas the text field uses
                        // an IndexedCallbackLambda with 13.
                        buttons.SaveButton((Function0) remembered, null, uiState.isSaving, composer, 3072, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
