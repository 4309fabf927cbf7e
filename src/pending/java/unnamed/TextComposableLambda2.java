/*
 * Renders a stored string inside one of fourteen composable slots, chosen by variant: cases 0 to
 * 12 and a default for any other value. Each branch casts the scope argument to the type its slot
 * supplies, asks the composer whether to run and, if not, skips the current group. Some branches
 * ask whether the scope changed before deciding; the rest decide on flags alone. Several branches
 * repeat each other exactly: 0 and 6, 7 and 8, and 2 through 4.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextComposableLambda2
implements Function3 {
    /**
     * Selects the branch in invoke; values outside 0 to 12 fall to the default branch.
     */
    public final int variant;
    public final String text;

    /**
     * The parameter order is text first, then the variant number.
     */
    public TextComposableLambda2(String string, int n) {
        this.variant = n;
        this.text = string;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        // Flag added when the composer reports the scope as changed; 2 is added otherwise.
        int changedFlag = 4;
        String text = this.text;
        boolean enabled = true;
        boolean disabled = false;
        switch (variant) {
            // Uses the scope only for its null check and shows text in the h6 style.
            case 0: {
                ModifierFactory modifierFactory = (ModifierFactory) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifierFactory.getClass();
                // Scope-independent test: the second argument is false only when flags & 0x11
                // equals 16, as with flags 16, while flags 17 or 0 give true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : disabled)) {
                    TextStyle textStyle = ((Typography) composer.consume(DefaultStyles2.DefaultProvider)).h6;
                    SimpleText.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Sizes text to the badge: a font size derived from the scope's bounds is remembered
            // in a state holder that the text-layout callback can also reach.
            case 1: {
                BadgeScopeImpl badgeScope = (BadgeScopeImpl) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                badgeScope.getClass();
                // With the scope's change bits (mask 6) unset, the composer decides: changed adds
                // 4, unchanged adds 2. Flags 16 with an unchanged scope becomes 18, and (18 &
                // 0x13) == 18 makes the run test false.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(badgeScope) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : disabled)) {
                    Object fontSizeState = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // The font size is computed only when nothing is remembered yet, so later
                    // changes to the badge bounds do not recompute it.
                    if (fontSizeState == empty) {
                        // Half the bounds size: bounds of size 20 give a font size of 10.
                        long fontSize = TextUnits.pack(4294967296L, badgeScope.bounds.size() * 0.5F);
                        fontSizeState = androidx.compose.runtime.f.j(new TextUnit(fontSize));
                        composer.updateRememberedValue(fontSizeState);
                    }
                    StateHolder fontSizeHolder = (StateHolder) fontSizeState;
                    // The text is centred inside the badge scope through its align call.
                    ComposeModifier composeModifier = badgeScope.align(baseModifier, Alignments.CENTER);
                    long packedFontSize = ((TextUnit) fontSizeHolder.getValue()).packedValue;
                    Object onTextLayout = composer.rememberedValue();
                    if (onTextLayout == empty) {
                        // The layout callback shares fontSizeHolder and is created once, so it
                        // keeps pointing at the same state across runs.
                        onTextLayout = new TextComposableLambda4(fontSizeHolder, 3);
                        composer.updateRememberedValue(onTextLayout);
                    }
                    Function1 function1 = (Function1) onTextLayout;
                    // The size is read from the holder on each run, so a value stored there by the
                    // callback is used when this branch runs again.
                    TextComposable.Text(this.text, composeModifier, 0L, packedFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, function1, null, composer, 0, 1572864, 196588);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Cases 2, 3 and 4 are identical: each shows text as status text inside the button
            // scope.
            case 2: {
                ButtonSpec buttonSpec = (ButtonSpec) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                buttonSpec.getClass();
                // Same change-bit resolution as case 1, here against the button scope.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(buttonSpec) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : enabled)) {
                    // flags & 0xE forwards the scope's change bits so StatusText receives the
                    // change state resolved here.
                    AppHelpers3.StatusText(buttonSpec, text, null, composer, flags & 0xE);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonSpec buttonSpec = (ButtonSpec) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                buttonSpec.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(buttonSpec) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : enabled)) {
                    AppHelpers3.StatusText(buttonSpec, text, null, composer, flags & 0xE);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonSpec buttonSpec = (ButtonSpec) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                buttonSpec.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(buttonSpec) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : enabled)) {
                    AppHelpers3.StatusText(buttonSpec, text, null, composer, flags & 0xE);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Builds the content lambda through rememberComposableLambda with a fixed key,
            // capturing text and the resultCallback scope, and places it in a Container filling
            // the full width.
            case 5: {
                ResultCallback resultCallback = (ResultCallback) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                resultCallback.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(resultCallback) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : disabled)) {
                    ContactsUiUtils.Container(3078, 6, composer, SizeModifier.fillWidth(baseModifier, 1.0F), null, null,
                            ConversationUiUtils.rememberComposableLambda(-117926706, new ComposeSwitchLambda2(6, text, resultCallback), composer));
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Same output as case 0: text in the h6 style read from
            // DefaultStyles2.DefaultProvider.
            case 6: {
                ModifierFactory modifierFactory = (ModifierFactory) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifierFactory.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : disabled)) {
                    TextStyle textStyle = ((Typography) composer.consume(DefaultStyles2.DefaultProvider)).h6;
                    SimpleText.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Cases 7 and 8 both show the text with no style argument.
            case 7: {
                ModifierFactory modifierFactory = (ModifierFactory) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifierFactory.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : disabled)) {
                    SimpleText.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ModifierFactory modifierFactory = (ModifierFactory) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifierFactory.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : disabled)) {
                    SimpleText.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Shows text as a label within the LabelConfig scope, forwarding the scope's change
            // bits.
            case 9: {
                LabelConfig labelConfig = (LabelConfig) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                labelConfig.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(labelConfig) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : enabled)) {
                    PhoneUtils.TextLabel(labelConfig, text, composer, flags & 0xE);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Like the status-text cases, but draws a check-mark icon beside the text.
            case 10: {
                ButtonSpec buttonSpec = (ButtonSpec) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                buttonSpec.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(buttonSpec) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : enabled)) {
                    AppHelpers3.IconLabel(buttonSpec, Icon.CheckMark, this.text, null, composer, flags & 0xE | 0x30);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Cases 11, 12 and the default never ask the composer about their scope and decide on
            // (flags & 0x11) != 16 alone.
            case 11: {
                LabelConfig labelConfig = (LabelConfig) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                labelConfig.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TaskDetailUiKt.AiLabeledText(text, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Passes text to LoadingSection, with its other options given as null and false.
            case 12: {
                ComposableState composableState = (ComposableState) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                composableState.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    LoadingSectionKt.LoadingSection(text, null, false, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Any variant above 12 or below 0 lands here and renders text through LabelText.
            default: {
                ModifierFactory modifierFactory = (ModifierFactory) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifierFactory.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    LabelUiKt.LabelText(0, composer, null, text);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
