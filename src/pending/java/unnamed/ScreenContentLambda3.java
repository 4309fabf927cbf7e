/*
 * Packs two objects, a boolean and a case index into one two-argument function, which dispatches
 * on the index to one of nineteen bodies. In every case except 16, the arguments are a Compose
 * Composer and an Integer of change bits. Those bodies cast first and second to the types the case
 * needs, then either forward them with flag to a composable or emit UI themselves under the
 * composer's skip check. Case 16 instead takes a String and a List and hands them, with the stored
 * fields, to a Ktor helper. The constructors differ only in parameter order and in whether the
 * index is passed in or fixed.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagColor;
import com.telmelia.featurev2.home.Home$Tab;
import com.telmelia.featurev2.inboxpicker.InboxPicker$SelectionMode;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * Picks the body in invoke. Each value from 0 to 17 has its own case, and any other value,
     * negatives included, falls to the default body, which reads first as a Function1 and second
     * as a TaskDetailState.
     */
    public final int caseIndex;
    /**
     * Case-specific payload that each branch casts. A mismatched type therefore fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Each case reads this as its own condition, for example which text or color to show, or
     * whether a part is emitted at all.
     */
    public final boolean flag;
    /**
     * Second payload, most often a callback or a state holder, cast per case like first.
     */
    public final Object second;

    /**
     * The first int is ignored; the index and both payloads are stored as given.
     */
    public ScreenContentLambda3(int unused, int caseIndex, Object first, Object second, boolean flag) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * The declared ChatStateContract type only narrows what callers pass, since invoke recasts
     * first for whichever case the index names.
     */
    public ScreenContentLambda3(ChatStateContract chatStateContract, boolean flag, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = chatStateContract;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes the index at 17, whose body reads first as a ComposeModifier and second as a
     * Function0, matching these assignments.
     */
    public ScreenContentLambda3(int unused, ComposeModifier modifier, Function0 function0, boolean flag) {
        this.caseIndex = 17;
        this.flag = flag;
        this.second = function0;
        this.first = modifier;
    }

    /**
     * Same effect as the general constructor below, apart from argument order and an ignored int.
     */
    public ScreenContentLambda3(boolean flag, Object first, Function second, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * General form used when the caller supplies the index and both payloads directly.
     */
    public ScreenContentLambda3(boolean flag, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the index at 12, whose body reads first as ThemeColors and second as the Function0,
     * matching these assignments.
     */
    public ScreenContentLambda3(boolean flag, Function0 function0, ThemeColors themeColors) {
        this.caseIndex = 12;
        this.flag = flag;
        this.second = function0;
        this.first = themeColors;
    }

    @Override
    public final Object invoke(Object value, Object extra) {
        // Sentinel that composer.rememberedValue returns when nothing is stored yet. Branches
        // compare against it by identity so that they build a callback only once.
        EmptyMarker empty = RememberDefaults.EMPTY;
        // Becomes true only when the low two bits of the change flags differ from 2. When they
        // equal exactly 2, composer.shouldExecute is left to decide whether the body runs.
        boolean active = false;
        switch (this.caseIndex) {
            // Forwards to a chip composable. The Integer is cast only to check its type, and the
            // flags passed on come from mixBits with a fixed argument, not from the incoming bits.
            case 0: {
                Tags tags = (Tags) this.first;
                Function0 function0 = (Function0) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                // Argument order here is tags, flag, callback, composer, flags; the other
                // forwarding cases each use their own order.
                UiHelpers5.choiceChip(tags, flag, function0, composer, ComposeHelpers2.mixBits(9));
                return Unit.INSTANCE;
            }
            // Same forwarding pattern, with flag placed between the contact state and the
            // modifier.
            case 1: {
                ContactEditState2 contactEditState2 = (ContactEditState2) this.first;
                ComposeModifier composeModifier = (ComposeModifier) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                com.telmelia.featurev2.contactdetails.ContactDetailsUiKt.ContactDetailsFade(contactEditState2, flag, composeModifier, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Draws a left-aligned navigation bar item from three remembered composable lambdas,
            // each keyed by a fixed int. The contact state and flag feed the first, the provider
            // feeds the second, and both state and provider feed the third.
            case 2: {
                ContactEditState2 contactEditState2 = (ContactEditState2) this.first;
                ValueProvider8 valueProvider8 = (ValueProvider8) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                int intValue = ((Integer) extra).intValue();
                // Example: bits 2 give active false, so whether the body runs depends on
                // shouldExecute; bits 0, 1 or 3 give active true.
                if ((intValue & 3) != 2) {
                    active = true;
                }
                if (composer.shouldExecute(intValue & 1, active)) {
                    NavigationBarComposables.NavigationBarItem(ConversationUiUtils.rememberComposableLambda(-965174634, new ComposeLambda9(contactEditState2, flag, 2), composer), null, NavigationBarAlignment.Left, ConversationUiUtils.rememberComposableLambda(-600879847, new ComposeLambda7(valueProvider8, 5), composer), ConversationUiUtils.rememberComposableLambda(-1467002814, new ComposeContentBlock(27, contactEditState2, valueProvider8), composer), null, 0.0f, null, composer, 28038, 226);
                } else {
                    // When shouldExecute says no, the composer skips to the end of this group and
                    // the body emits nothing.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards the option, flag and the Function1 to labeledOptionRow, again with fixed
            // flags from mixBits.
            case 3: {
                LabeledOption labeledOption = (LabeledOption) this.first;
                Function1 function1 = (Function1) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                ComposableSingletons5.labeledOptionRow(labeledOption, flag, function1, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Forwards the screen state, flag and modifier, in that order, to AnimatedTabContent.
            case 4: {
                ScreenContentState screenContentState = (ScreenContentState) this.first;
                ComposeModifier modifier = (ComposeModifier) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                com.telmelia.feature.contact.single.ContactScreenComponents.AnimatedTabContent(screenContentState, flag, modifier, composer, ComposeHelpers2.mixBits(9));
                return Unit.INSTANCE;
            }
            // Forwards the title string, flag and the Function1 to ContactListTopBar.
            case 5: {
                String str = (String) this.first;
                Function1 function1 = (Function1) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                com.telmelia.featurev2.contactlist.ContactListContentKt.ContactListTopBar(str, flag, function1, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Renders str with the bodyRegular16 style and a padding modifier, and takes its color
            // from one of three color resources.
            case 6: {
                String str = (String) this.first;
                ValueSetter valueSetter = (ValueSetter) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                int intValue = ((Integer) extra).intValue();
                if ((intValue & 3) != 2) {
                    active = true;
                }
                if (composer.shouldExecute(intValue & 1, active)) {
                    ComposeModifier modifier = ComposeHelpers.withPaddingHorizontalVerticalDefaults$default(Modifier.Companion, 0.0f, 3.0f, 1);
                    Details details = TextStyleDefaults.bodyRegular16;
                    // flag wins and gives secondary_red_default; otherwise the Boolean held in
                    // valueSetter gives primary_default when true and gray_3 when false. Example:
                    // flag false with value true gives primary_default.
                    long textColor = flag ? StringBuilders2.writeIntAndReadLong(composer, 1973263379, R.color.secondary_red_default, composer, false) : ((Boolean) valueSetter.getValue()).booleanValue() ? StringBuilders2.writeIntAndReadLong(composer, 1973265781, R.color.primary_default, composer, false) : StringBuilders2.writeIntAndReadLong(composer, 1973268080, R.color.gray_3, composer, false);
                    TextComposables.text(str, modifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, details, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards the tag color, flag and callback to TagColorOption.
            case 7: {
                ContactTagColor contactTagColor = (ContactTagColor) this.first;
                Function0 function0 = (Function0) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldUiKt.TagColorOption(contactTagColor, flag, function0, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 8: {
                ViewState3 viewState3 = (ViewState3) this.first;
                Function0 function0 = (Function0) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                int intValue = ((Integer) extra).intValue();
                if ((intValue & 3) != 2) {
                    active = true;
                }
                if (composer.shouldExecute(intValue & 1, active)) {
                    // Each branch opens and closes its own group with a distinct key, the empty
                    // branch included, so the composer sees a different group when flag flips.
                    if (flag) {
                        composer.startGroup(-793841117);
                        FloatRect zeroPaddingValues = CallUiComposables.zeroPaddingValues();
                        // function0 is passed first. Alpha is 1.0 when viewState3.state.enabled is
                        // true and 0.3 otherwise, and the color comes from primary_default with
                        // zero padding values.
                        androidx.compose.material3.s.a(function0, UiComposables.withAlpha(Modifier.Companion, viewState3.state.enabled ? 1.0f : 0.3f), CornerShapes.DEFAULT, ColorResources.getThemeColor(R.color.primary_default, composer), 0L, zeroPaddingValues, ComposeComponents2.lambdaOverlay, composer, 12582912, 80);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-793128582);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ChatState chatState = (ChatState) this.first;
                ThemeColors themeColors = (ThemeColors) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                int intValue = ((Integer) extra).intValue();
                if ((intValue & 3) != 2) {
                    active = true;
                }
                if (composer.shouldExecute(intValue & 1, active)) {
                    // The first argument is true only when the selected tab is not Tasks, neither
                    // the upgrade nor the welcome dialog is visible, and flag is false. For
                    // example, any visible dialog makes it false. All four animation specs are
                    // built from identical createTweenSpec arguments, and the content lambda gets
                    // chatState and themeColors.
                    androidx.compose.animation.a.e(chatState.selectedTab.getTab() != Home$Tab.Tasks && !chatState.isUpgradeToScaleDialogVisible && !chatState.isWelcomeDialogVisible && !flag, null, androidx.compose.animation.i.d(ConversationUiUtils.createTweenSpec(220, 0, null, 6), 2).a(androidx.compose.animation.i.f(ConversationUiUtils.createTweenSpec(220, 0, null, 6), 0.0f, 6)), androidx.compose.animation.i.e(ConversationUiUtils.createTweenSpec(220, 0, null, 6), 2).a(androidx.compose.animation.i.g(ConversationUiUtils.createTweenSpec(220, 0, null, 6), 6)), null, ConversationUiUtils.rememberComposableLambda(1489430965, new ComposeContentLambda19(17, chatState, themeColors), composer), composer, 200064, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                InboxPickerState2 inboxPickerState2 = (InboxPickerState2) this.first;
                ValueProvider8 valueProvider8 = (ValueProvider8) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                int intValue = ((Integer) extra).intValue();
                ConversationUseCase conversationUseCase = ConversationUseCase.adapterTwentySix;
                if ((intValue & 3) != 2) {
                    active = true;
                }
                if (composer.shouldExecute(intValue & 1, active)) {
                    // flag shows the inbox_picker_clear button. Without flag, Multi selection mode
                    // shows inbox_picker_select_all instead, and any other mode emits only an
                    // empty group.
                    if (flag) {
                        composer.startGroup(-219523045);
                        String stringResource = UiHelpers6.getStringResource(R.string.inbox_picker_clear, composer);
                        Object rememberedValue = composer.rememberedValue();
                        // The callback is created on first composition and reused afterwards. The
                        // two buttons build it over the same provider with different ints, 25 here
                        // and 22 for select-all.
                        if (rememberedValue == empty) {
                            rememberedValue = new CallbackDispatchFunction(valueProvider8, 25);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        conversationUseCase.TextButton(stringResource, (Function0) rememberedValue, null, false, composer, 24624);
                        composer.endGroup(false);
                    } else if (!flag && inboxPickerState2.selectionMode == InboxPicker$SelectionMode.Multi) {
                        composer.startGroup(-219155819);
                        String stringResource = UiHelpers6.getStringResource(R.string.inbox_picker_select_all, composer);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new CallbackDispatchFunction(valueProvider8, 22);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        conversationUseCase.TextButton(stringResource, (Function0) rememberedValue, null, false, composer, 24624);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-218869844);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ThreadState threadState = (ThreadState) this.first;
                ValueProvider8 valueProvider8 = (ValueProvider8) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                int intValue = ((Integer) extra).intValue();
                TypedDelegate2 typedDelegate2 = TypedDelegate2.INSTANCE_26B;
                if ((intValue & 3) != 2) {
                    active = true;
                }
                if (composer.shouldExecute(intValue & 1, active)) {
                    // This text is looked up on every run but is used only as the fallback title
                    // in the flag branch.
                    String stringResource = UiHelpers6.getStringResource(R.string.internal_threads, composer);
                    if (flag) {
                        composer.startGroup(178958907);
                        ThreadHeader threadHeader = threadState.thread.header;
                        String title;
                        // The title falls back to the internal_threads text when the header or its
                        // title is null, and the subtitle falls back to the empty string. Example:
                        // a header with a null title and a subtitle gives the internal_threads
                        // text and that subtitle.
                        if (threadHeader == null || (title = threadHeader.title) == null) {
                            title = stringResource;
                        }
                        String subtitle;
                        if (threadHeader == null || (subtitle = threadHeader.subtitle) == null) {
                            subtitle = "";
                        }
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new CallbackDispatchFunction(valueProvider8, 26);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        // Title, subtitle, and a Modifier combined with the remembered callback
                        // built with 26 go to NavigationBarLayout.
                        typedDelegate2.NavigationBarLayout(title, subtitle, androidx.compose.foundation.e.c(Modifier.Companion, false, null, null, onClick, 15), null, composer, 24576, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(179417242);
                        // Without flag, only the create_new_thread text is emitted, through
                        // ContentText.
                        typedDelegate2.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.create_new_thread, composer));
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Function0 function0 = (Function0) this.second;
                ThemeColors themeColors = (ThemeColors) this.first;
                Composer composer = (Composer) value;
                int intValue = ((Integer) extra).intValue();
                if ((intValue & 3) != 2) {
                    active = true;
                }
                if (composer.shouldExecute(intValue & 1, active)) {
                    // Unlike cases 10 and 11, the stored CallbackWrapper is rebuilt whenever
                    // composer.changedInstance reports a new function0 instance, not only on first
                    // composition.
                    boolean changedInstance = composer.changedInstance(function0);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new CallbackWrapper(19, function0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // this.flag goes straight to textField, and its colors take primaryColor and
                    // secondaryColor from themeColors.
                    CoroutineLauncher.textField(this.flag, (Function1) rememberedValue, null, false, ModifierChain.textFieldColors(themeColors.primaryColor, themeColors.secondaryColor, 0L, 0L, 0L, 0L, composer, 60), composer, 0, 44);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ThemeColors themeColors = (ThemeColors) this.first;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                // Here flag comes first, followed by themeColors and the composable content lambda
                // held in second.
                AvatarColors.wrapContent(flag, themeColors, content, composer, ComposeHelpers2.mixBits(385));
                return Unit.INSTANCE;
            }
            case 14: {
                PhoneChannel phoneChannel = (PhoneChannel) this.first;
                Function0 function0 = (Function0) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                // Forwards the phone channel, flag and callback to ParticipantRow.
                ComposeHelpers2.ParticipantRow(phoneChannel, flag, function0, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 15: {
                List list = (List) this.first;
                Function1 function1 = (Function1) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                // Forwards flag, the list and the Function1, in that order.
                com.stripe.android.identity.ui.w.h(flag, list, function1, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // The only case without a composer: value must be a String and extra a List. The
            // helper's own return value is passed back instead of Unit.
            case 16:
                return StringValuesKt.a(this.flag, (StringValuesBuilder) this.first, (Function2) this.second, (String) value, (List) extra);
            case 17: {
                Function0 function0 = (Function0) this.second;
                ComposeModifier composeModifier = (ComposeModifier) this.first;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                ((Integer) extra).intValue();
                // Argument order differs from the other forwarders: flags first, then composer,
                // modifier and callback, with flag last.
                com.telmelia.featurev2.taskdetail.TaskDetailUiKt.TaskCompleteButton(ComposeHelpers2.mixBits(385), composer, composeModifier, function0, flag);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = (Function1) this.first;
                TaskDetailState taskDetailState = (TaskDetailState) this.second;
                boolean flag = this.flag;
                Composer composer = (Composer) value;
                int intValue = ((Integer) extra).intValue();
                if ((intValue & 3) != 2) {
                    active = true;
                }
                if (composer.shouldExecute(intValue & 1, active)) {
                    // With flag true, only an empty group is emitted. Otherwise a navigation bar
                    // item is drawn from BarItemDefaults.DEFAULT and two remembered lambdas, one
                    // over function1 and one over the task state and function1.
                    if (flag) {
                        composer.startGroup(-1748660936);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1749138553);
                        androidx.compose.runtime.internal.a rememberComposableLambda = ConversationUiUtils.rememberComposableLambda(-669363818, new ComposeLambdaAdapter2(21, function1), composer);
                        androidx.compose.runtime.internal.a rememberComposableLambda2 = ConversationUiUtils.rememberComposableLambda(453190349, new ComposeLambda10(1, taskDetailState, function1), composer);
                        NavigationBarComposables.NavigationBarItem(BarItemDefaults.DEFAULT, null, null, rememberComposableLambda, rememberComposableLambda2, null, 0.0f, null, composer, 27654, 230);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
