/*
 * Compose content lambda that takes a Composer and a change-flag mask and runs one of seventeen
 * small UI bodies, chosen by kind. The bodies are cases 0 to 15 plus a default for any other
 * value. Every body either skips its group or renders. Most render a back, navigation or text
 * button whose click callback is built from the shared state and cached in the composer's slot
 * table. Cases 13 to 15 read the state's value directly. Cases 2 and 8 nest a new ComposeLambda7
 * of kind 3 or 9 over the same state as the content of a left-aligned navigation bar item.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.stripe.android.core.strings.ResolvableString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda7 implements Function2 {
    /**
     * Picks the body invoke runs. Values 0 to 15 have their own case, and any other value,
     * including negatives, runs the default clear-all-filters button.
     */
    public final int kind;
    /**
     * Shared with every callback and nested lambda built from this instance. Its value must be a
     * NewConversationState for kind 13, a ResolvableString for kind 14 and a String for kind 15,
     * or the casts fail.
     */
    public final State state;

    /**
     * Always fixes kind at 14, so the instance renders the state's value as resolved secondary
     * text.
     */
    public ComposeLambda7(StateOwner owner, ValueState state) {
        this.kind = 14;
        this.state = state;
    }

    public ComposeLambda7(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    /**
     * Returns Unit after either running the body for kind or skipping the whole group, so the
     * result carries no data.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the composer first and the change-flag mask second; the Integer is
        // unboxed, so the mask must be non-null.
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Sentinel that rememberedValue returns while the current slot has not been filled yet.
        EmptyValue empty = Composer0.EMPTY;
        State state = this.state;
        int i = this.kind;
        boolean unchanged = false;
        switch (i) {
            case 0:
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from
                // binary 10. For example, changed = 2 gives 0 and false, and changed = 3 gives 1
                // and true. When it returns false, skipToGroupEnd jumps past the body.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero = ConversationUseCase.adapterTwentySix;
                    // The callback is created only when the slot still holds the sentinel, then
                    // stored, so later recompositions pass the same Function0 instance to the
                    // button.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new AddressFormLambda(state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // Back button whose click runs AddressFormLambda kind 1 over the shared state.
                    aSeriesZero.NavigateBackButton((Function0) remembered, null, null, 0L, composer, 24582, 14);
                }
                return Unit.INSTANCE;
            case 1:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero2 = ConversationUseCase.adapterTwentySix;
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        // Case 1 uses AddressFormLambda kind 4 and renders a NavigationButton,
                        // which takes one fewer optional argument than NavigateBackButton.
                        remembered2 = new AddressFormLambda(state, 4);
                        composer.updateRememberedValue(remembered2);
                    }
                    aSeriesZero2.NavigationButton((Function0) remembered2, null, 0L, composer, 3078);
                }
                return Unit.INSTANCE;
            case 2:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    NavigationBarAlignment alignment = NavigationBarAlignment.Left;
                    // The nested lambda is wrapped by rememberComposableLambda under a fixed
                    // integer key together with the composer, so the content of the left-aligned
                    // item is kind 3 of this same class over the same state.
                    NavigationBarComposables.NavigationBarItem(ComposeComponents2.lambdaBannerOne, null, alignment, ConversationUiUtils.rememberComposableLambda(970916154, new ComposeLambda7(state, 3), composer), null, null, 0.0F, null, composer, 3462, 242);
                }
                return Unit.INSTANCE;
            case 3:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero3 = ConversationUseCase.adapterTwentySix;
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        // Kind 3 is the content nested by case 2; it is a back button driven by
                        // AddressFormLambda kind 5.
                        remembered3 = new AddressFormLambda(state, 5);
                        composer.updateRememberedValue(remembered3);
                    }
                    aSeriesZero3.NavigateBackButton((Function0) remembered3, null, null, 0L, composer, 24582, 14);
                }
                return Unit.INSTANCE;
            case 4:
                // Same test as the other cases with the branches swapped: the body comes first and
                // runs when shouldExecute returns true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ConversationUseCase aSeriesZero4 = ConversationUseCase.adapterTwentySix;
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == empty) {
                        // AddressFormLambda kind 9 drives this back button; case 5 below uses kind
                        // 12.
                        remembered4 = new AddressFormLambda(state, 9);
                        composer.updateRememberedValue(remembered4);
                    }
                    aSeriesZero4.NavigateBackButton((Function0) remembered4, null, null, 0L, composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero5 = ConversationUseCase.adapterTwentySix;
                    Object remembered5 = composer.rememberedValue();
                    if (remembered5 == empty) {
                        remembered5 = new AddressFormLambda(state, 12);
                        composer.updateRememberedValue(remembered5);
                    }
                    aSeriesZero5.NavigateBackButton((Function0) remembered5, null, null, 0L, composer, 24582, 14);
                }
                return Unit.INSTANCE;
            case 6:
                // unchanged is never reassigned and stays false, so this condition reduces to the
                // plain comparison used in the other cases.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero6 = ConversationUseCase.adapterTwentySix;
                    // The label is looked up again on every run of the body; only the click
                    // callback, AddressFormLambda kind 29, is cached.
                    String clearAllText = Trace.getStringResource(com.telmelia.R.string.clear_all, composer);
                    Object remembered6 = composer.rememberedValue();
                    if (remembered6 == empty) {
                        remembered6 = new AddressFormLambda(state, 29);
                        composer.updateRememberedValue(remembered6);
                    }
                    aSeriesZero6.TextButton(clearAllText, (Function0) remembered6, null, false, composer, 24624);
                }
                return Unit.INSTANCE;
            case 7:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero7 = ConversationUseCase.adapterTwentySix;
                    Object remembered7 = composer.rememberedValue();
                    if (remembered7 == empty) {
                        // Cases 7 and 9 to 12 build their back-button callback from
                        // W3sSendingCarrierSignalReceiver instead, with kinds 2, 9, 10, 20 and 27
                        // in that order.
                        remembered7 = new W3sSendingCarrierSignalReceiver(state, 2);
                        composer.updateRememberedValue(remembered7);
                    }
                    aSeriesZero7.NavigateBackButton((Function0) remembered7, null, null, 0L, composer, 24582, 14);
                }
                return Unit.INSTANCE;
            case 8:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    NavigationBarAlignment alignment2 = NavigationBarAlignment.Left;
                    // Mirrors case 2 with a different leading slot and a different key, and nests
                    // kind 9, a back button, as the content.
                    NavigationBarComposables.NavigationBarItem(CallUiComposables.holdSlot, null, alignment2, ConversationUiUtils.rememberComposableLambda(2003421691, new ComposeLambda7(state, 9), composer), null, null, 0.0F, null, composer, 3462, 242);
                }
                return Unit.INSTANCE;
            case 9:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero8 = ConversationUseCase.adapterTwentySix;
                    Object remembered8 = composer.rememberedValue();
                    if (remembered8 == empty) {
                        remembered8 = new W3sSendingCarrierSignalReceiver(state, 9);
                        composer.updateRememberedValue(remembered8);
                    }
                    aSeriesZero8.NavigateBackButton((Function0) remembered8, null, null, 0L, composer, 24582, 14);
                }
                return Unit.INSTANCE;
            case 10:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero9 = ConversationUseCase.adapterTwentySix;
                    Object remembered9 = composer.rememberedValue();
                    if (remembered9 == empty) {
                        remembered9 = new W3sSendingCarrierSignalReceiver(state, 10);
                        composer.updateRememberedValue(remembered9);
                    }
                    aSeriesZero9.NavigateBackButton((Function0) remembered9, null, null, 0L, composer, 24582, 14);
                }
                return Unit.INSTANCE;
            case 11:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero10 = ConversationUseCase.adapterTwentySix;
                    Object remembered10 = composer.rememberedValue();
                    if (remembered10 == empty) {
                        remembered10 = new W3sSendingCarrierSignalReceiver(state, 20);
                        composer.updateRememberedValue(remembered10);
                    }
                    aSeriesZero10.NavigateBackButton((Function0) remembered10, null, null, 0L, composer, 24582, 14);
                }
                return Unit.INSTANCE;
            case 12:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero11 = ConversationUseCase.adapterTwentySix;
                    Object remembered11 = composer.rememberedValue();
                    if (remembered11 == empty) {
                        remembered11 = new W3sSendingCarrierSignalReceiver(state, 27);
                        composer.updateRememberedValue(remembered11);
                    }
                    aSeriesZero11.NavigateBackButton((Function0) remembered11, null, null, 0L, composer, 24582, 14);
                }
                return Unit.INSTANCE;
            case 13:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // state is read twice and cast to NewConversationState each time. firstOrNull
                    // gives null for an empty participant list, and that null goes to the mapper
                    // as is. The first avatar is sized 96.
                    Avatar firstAvatar = AvatarMapper.fromAvatarSourceDefault((AvatarSource) CollectionsKt.firstOrNull(((NewConversationState) state.getValue()).participantNames), 96.0F);
                    // getOrNull at index 1 is null when there are fewer than two participants. For
                    // example, with one participant no second avatar is mapped, and GroupAvatar
                    // receives null in that position.
                    AvatarSource secondSource = (AvatarSource) CollectionsKt.getOrNull(((NewConversationState) state.getValue()).participantNames, 1);
                    AvatarComposables.GroupAvatar(firstAvatar, secondSource != null ? AvatarMapper.fromAvatarSourceDefault(secondSource, 96.0F) : null, null, composer, 0, 4);
                }
                return Unit.INSTANCE;
            case 14:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The string resolution gets its own replace group with a fixed key; the group
                    // is closed before the text is drawn.
                    composer.startReplaceGroup(-1166379227);
                    // Resolves the state's ResolvableString to plain text through the composer.
                    String str8 = CallFilterSetOps.resolveString((ResolvableString) state.getValue(), composer);
                    composer.endReplaceGroup(false);
                    // Draws the resolved text with the first two int arguments fixed at 0 and 2,
                    // and no modifier argument.
                    UiHelpers3.SecondaryText(0, 2, composer, null, str8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                if (!composer.shouldExecute(changed & 1, (changed & 3) == 2 ? false : true)) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the state's String value; every other argument is 0, null or false,
                    // with fixed integer masks at the end.
                    ThemeViewTypeFontHelper.buildTextEntity((String) state.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if (!composer.shouldExecute(changed & 1, (changed & 3) == 2 ? false : true)) {
                    composer.skipToGroupEnd();
                } else {
                    ConversationUseCase aSeriesZero12 = ConversationUseCase.adapterTwentySix;
                    // The label comes from the task filters clear-all resource, unlike case 6,
                    // which uses the generic clear_all string.
                    String clearAllFiltersText = Trace.getStringResource(com.telmelia.R.string.task_more_filters_clear_all, composer);
                    Object remembered12 = composer.rememberedValue();
                    if (remembered12 == empty) {
                        // The click callback is SwitchedSupplier kind 3 over the shared state,
                        // cached in the same way as in the other cases.
                        remembered12 = new SwitchedSupplier(state, 3);
                        composer.updateRememberedValue(remembered12);
                    }
                    aSeriesZero12.TextButton(clearAllFiltersText, (Function0) remembered12, null, false, composer, 24624);
                }
                return Unit.INSTANCE;
        }
    }
}
