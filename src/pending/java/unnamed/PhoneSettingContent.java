/*
 * Composable body for two phone settings screens, chosen by kind: 0 shows call forwarding and any
 * other value shows the phone name. Both paths build the same column, padded from the ColorScheme
 * argument, then by paddingSymmetric, then sized by SizeModifier.DEFAULT. The column holds a
 * title, an explanatory message and a text field bound to value that reports edits through
 * onValueChange. The column node is emitted by hand: the node is started, created or reused, given
 * its measure policy, locals, key hash and modifier, and the group is then closed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PhoneSettingContent implements Function3 {
    /**
     * Selects the screen. 0 renders call forwarding; any other value renders the phone name.
     */
    public final int kind;
    public final TextStyles colors;
    public final ThemeColors theme;
    public final String value;
    public final Function1 onValueChange;


    /**
     * The trailing int becomes kind. The other arguments are stored and read again on every
     * invocation.
     */
    public PhoneSettingContent(TextStyles colors, ThemeColors theme, String value, Function1 onValueChange, int i) {
        this.kind = i;
        this.colors = colors;
        this.theme = theme;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The three arguments are cast to the ColorScheme, the Composer and the changed bitmask.
        // Unboxing a null third argument would throw a NullPointerException.
        switch (this.kind) {
            case 0:
                callForwardingContent((ColorScheme) first, (Composer) second, ((Integer) third).intValue(), colors, theme, onValueChange);
                return Unit.INSTANCE;
            default:
                phoneNameContent((ColorScheme) first, (Composer) second, ((Integer) third).intValue(), colors, theme, onValueChange);
                return Unit.INSTANCE;
        }
    }

    /**
     * Renders the call forwarding column: a title, a message about editing forwarding, and a phone
     * number field that reports edits through function1. It is the only one of the two built with
     * a TextOptions value.
     */
    private void callForwardingContent(ColorScheme colorScheme, Composer composer, int i, TextStyles textStyles, ThemeColors themeColors, Function1 function1) {
        colorScheme.getClass();
        // Bits 1 and 2 of i describe colorScheme. When both are clear nothing is known about it,
        // so the composer is asked, and the answer is stored as 4 if colorScheme changed or 2 if
        // not.
        if ((i & 6) == 0) {
            i |= composer.changed(colorScheme) ? 4 : 2;
        }
        // The mask 19 keeps bits 0, 1 and 4. If i = 18, then 18 & 19 = 18, so false is passed and
        // the composer may skip. If i = 20 (changed), the masked value is 16, so true is passed. A
        // skipped call keeps the group's previous output.
        if (!composer.shouldExecute(i & 1, ((i & 19) != 18))) {
            composer.skipToGroupEnd();
            return;
        }
        EmptyModifier empty = EmptyModifier.INSTANCE;
        // Order matters: the ColorScheme-based padding is applied first, paddingSymmetric with 20
        // and 0 next, and SizeModifier.DEFAULT last.
        ComposeModifier then = ComposeHelpers.paddingSymmetric(ComposeHelpers.padding(empty, colorScheme), 20.0f, 0.0f, 2).then(SizeModifier.DEFAULT);
        // The measure policy is remembered from ALIGN_CENTER and TOP and is pushed onto the node
        // below.
        MeasurePolicy rememberStyle = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignment3.TOP, composer, 0);
        // The composer's compound key hash is folded from long to int and then written to the
        // node.
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap compositionLocalMap = composer.getLocalMap();
        ComposeModifier composedModifier2 = androidx.compose.ui.b.c(composer, then);
        ComposeNodeFactory.defaultNodeFactory.getClass();
        Function0 function0 = androidx.compose.ui.node.d.b;
        // The node is started before it is created or reused. While inserting, a new node comes
        // from the factory function; on later passes the existing node is reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(function0);
        } else {
            composer.useNode();
        }
        // The node's properties are pushed right after the node is opened and before the texts and
        // field are emitted inside it.
        UiHelpers7.updateState(composer, rememberStyle, androidx.compose.ui.node.d.f);
        UiHelpers7.updateState(composer, compositionLocalMap, androidx.compose.ui.node.d.e);
        UiHelpers7.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
        UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
        UiHelpers7.updateState(composer, composedModifier2, androidx.compose.ui.node.d.d);
        // The title and message share the same edge padding and differ in style and color: title1
        // with textPrimary here, and headlineRegular with textSecondary below.
        String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.call_forwarding, composer);
        TextStyle2 textStyle2 = textStyles.title1;
        long j2 = themeColors.textPrimary;
        TextComposable.text(
                stringResource,
                ComposeHelpers.paddingEdges(empty, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                j2,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle2,
                composer,
                48,
                0,
                131064);
        String message = UiHelpers6.getStringResource(com.telmelia.R.string.edit_phone_forwarding_message, composer);
        TextStyle2 textStyle22 = textStyles.headlineRegular;
        TextComposable.text(
                message,
                ComposeHelpers.paddingEdges(empty, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                themeColors.textSecondary,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle22,
                composer,
                48,
                0,
                131064);
        // The field shows value, is labelled with the phone number string, sits under the 24-unit
        // edge padding and passes edits to function1. The TextOptions argument has no counterpart
        // in phoneNameContent, which passes null.
        ModifierChain.textField(value, UiHelpers6.getStringResource(com.telmelia.R.string.phone_number, composer), function1, ComposeHelpers.paddingEdges(empty, 0.0f, 24.0f, 0.0f, 0.0f, 13), false, false, new TextOptions(0, 4, 0, 123), composer, 1575936, 48);
        // Closes the group opened by startNode. The skip path returns before startNode is called,
        // so every start is paired with exactly one end.
        composer.endGroup(true);
    }

    /**
     * Renders the phone name column with the same layout steps as callForwardingContent. It
     * differs in the title, message and label strings, the field's flag arguments and a null
     * TextOptions.
     */
    private void phoneNameContent(ColorScheme colorScheme, Composer composer, int i, TextStyles textStyles, ThemeColors themeColors, Function1 function1) {
        colorScheme.getClass();
        // Same check as in callForwardingContent with the condition inverted: an unchanged
        // colorScheme records 2 and a changed one records 4.
        if ((i & 6) == 0) {
            i |= !composer.changed(colorScheme) ? 2 : 4;
        }
        if (!composer.shouldExecute(i & 1, ((i & 19) != 18))) {
            composer.skipToGroupEnd();
            return;
        }
        EmptyModifier empty = EmptyModifier.INSTANCE;
        ComposeModifier then = ComposeHelpers.paddingSymmetric(ComposeHelpers.padding(empty, colorScheme), 20.0f, 0.0f, 2).then(SizeModifier.DEFAULT);
        MeasurePolicy rememberStyle = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignment3.TOP, composer, 0);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap compositionLocalMap = composer.getLocalMap();
        ComposeModifier composedModifier2 = androidx.compose.ui.b.c(composer, then);
        ComposeNodeFactory.defaultNodeFactory.getClass();
        Function0 function0 = androidx.compose.ui.node.d.b;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(function0);
        } else {
            composer.useNode();
        }
        UiHelpers7.updateState(composer, rememberStyle, androidx.compose.ui.node.d.f);
        UiHelpers7.updateState(composer, compositionLocalMap, androidx.compose.ui.node.d.e);
        UiHelpers7.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
        UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
        UiHelpers7.updateState(composer, composedModifier2, androidx.compose.ui.node.d.d);
        String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.phone_name, composer);
        TextStyle2 textStyle2 = textStyles.title1;
        long j2 = themeColors.textPrimary;
        TextComposable.text(
                stringResource,
                ComposeHelpers.paddingEdges(empty, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                j2,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle2,
                composer,
                48,
                0,
                131064);
        String message = UiHelpers6.getStringResource(com.telmelia.R.string.edit_phone_name_message, composer);
        TextStyle2 textStyle22 = textStyles.headlineRegular;
        TextComposable.text(
                message,
                ComposeHelpers.paddingEdges(empty, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                themeColors.textSecondary,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle22,
                composer,
                48,
                0,
                131064);
        // The callback is taken from the onValueChange field rather than the function1 parameter.
        // invoke passes that same field as function1, so both refer to one callback.
        ModifierChain.textField(value, UiHelpers6.getStringResource(com.telmelia.R.string.name, composer), onValueChange, ComposeHelpers.paddingEdges(empty, 0.0f, 24.0f, 0.0f, 0.0f, 13), false, false, null, composer, 3072, 112);
        composer.endGroup(true);
    }
}
