/*
 * Supplies two composable lambdas for a conversation picker, chosen by caseId. Both read the same
 * State and send user actions through onEvent. Case 0 is the screen body: a full-size column, laid
 * out with the given insets, holding an optional search field and a box. The box content follows
 * the conversations paging load state: loading placeholders, an error with an action, an empty or
 * no-results message, or the conversation list. Any other caseId renders a Done text button, shown
 * only in multi-selection mode. Each onEvent callback is remembered and rebuilt only when onEvent
 * changes.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.designsystem.components.search.SearchKt;
import com.telmelia.featurev2.conversationpicker.ConversationPicker$SelectionMode;
import com.telmelia.featurev2.conversationpicker.ConversationPickerUiKt;
import com.telmelia.graphql.pagination.LoadStateWrapper$ListState;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ConversationPickerContent implements Function3 {
    /**
     * Picks which body invoke runs: 0 for the screen body, and any other value for the Done
     * button.
     */
    public final int caseId;
    public final Function1 onEvent;
    public final State state;

    public ConversationPickerContent(State state, Function1 function1, int i) {
        this.caseId = i;
        this.state = state;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The value the composer returns when nothing has been remembered at a slot yet. It is
        // compared by identity before a new callback is created.
        ComposerMarker composerMarker = ComposerEmpty.EMPTY;
        switch (this.caseId) {
            case 0: {
                ColorScheme colorScheme = (ColorScheme) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                colorScheme.getClass();
                // When the caller left bits 1-2 of the flags at zero, the argument's change state
                // is worked out here: 4 if the composer saw it change, 2 if not.
                if ((i & 6) == 0) {
                    i |= composer.changed(colorScheme) ? 4 : 2;
                }
                // i & 19 equals 18 only when the change state is 2 (unchanged), bit 16 is set and
                // bit 0 is clear. In every other case the second argument is true. For example, i
                // = 18 passes false and i = 20 passes true, since 20 & 19 = 16.
                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    // The column fills the available size, applies the insets value passed as obj,
                    // and is laid out with LayoutDistributor.ALIGN_CENTER and Alignment3.TOP.
                    ComposeModifier withInsets = ComposeHelpers.withInsets(SizeModifier.FILL, colorScheme);
                    ColumnMeasurePolicy rememberStyle = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignment3.TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ComposeModifier composedModifier = androidx.compose.ui.b.c(composer, withInsets);
                    ComposeUiNode.INSTANCE.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    // Emitting the node: start it, create it with function0 on first insertion or
                    // reuse the existing one, then write the measure policy, composition locals,
                    // key hash, recorded function and modifier, in that order, before any
                    // children.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = androidx.compose.ui.node.d.f;
                    UiHelpers7.updateState(composer, rememberStyle, measurePolicySetter);
                    Function2 localMapSetter = androidx.compose.ui.node.d.e;
                    UiHelpers7.updateState(composer, currentCompositionLocalMap, localMapSetter);
                    Function2 keyHashSetter = androidx.compose.ui.node.d.g;
                    UiHelpers7.updateState(composer, Integer.valueOf(hashCode), keyHashSetter);
                    Function1 functionRecorder = androidx.compose.ui.node.d.h_2;
                    UiHelpers7.recordFunctionChange(composer, functionRecorder);
                    Function2 modifierSetter = androidx.compose.ui.node.d.d;
                    UiHelpers7.updateState(composer, composedModifier, modifierSetter);
                    State state = this.state;
                    String query = state.query;
                    // A null query means no search field. An empty group under its own key still
                    // marks this branch, so the two shapes differ only by group key.
                    if (query == null) {
                        composer.startReplaceableGroup(-175389653);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-175389652);
                        String string = UiHelpers6.getStringResource(R.string.conversation_picker_search_placeholder, composer);
                        ComposeModifier withPaddingHorizontalVertical = ComposeHelpers.withPaddingHorizontalVertical(Modifier3.INSTANCE, 16.0f, 8.0f);
                        boolean changed = composer.changed(this.onEvent);
                        Object rememberedValue = composer.rememberedValue();
                        // The dispatcher wrapping onEvent is rebuilt only when onEvent changed or
                        // nothing is remembered yet. Otherwise the stored instance is reused, so
                        // SearchInput keeps receiving the same callback object.
                        if (changed || rememberedValue == composerMarker) {
                            rememberedValue = new CallbackDispatcher(23, this.onEvent);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 function1 = (Function1) rememberedValue;
                        SearchKt.SearchInput(query, function1, withPaddingHorizontalVertical, string, false, false, true, null, null, composer, 1573248, 432);
                        Unit unit = Unit.INSTANCE;
                        composer.endGroup(false);
                    }
                    // The load state is read from the paging flow's current value during
                    // composition and chooses the box content below.
                    LoadStateWrapper$ListState state2 = state.conversations.pagingFlow.current().loadState;
                    IntrinsicMeasurePolicy boxMeasurePolicy = TextSelectionUtils.boxMeasurePolicy(Alignment3.TOP_LEFT, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    ComposeModifier composedModifier2 = androidx.compose.ui.b.c(composer, SizeModifier.FILL);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.updateState(composer, boxMeasurePolicy, measurePolicySetter);
                    UiHelpers7.updateState(composer, currentCompositionLocalMap2, localMapSetter);
                    // Passes the same key-hash setter and function recorder used for the column,
                    // so the box node receives the same kinds of property writes.
                    CodeHelpers.renderWithComposers(hashCode2, composer, keyHashSetter, composer, functionRecorder);
                    UiHelpers7.updateState(composer, composedModifier2, modifierSetter);
                    // Ordinal 0 shows loading placeholders, 1 an error, 2 the empty message and 3
                    // the list. Any other ordinal goes to StringUtils.throwInvalidState.
                    int ordinal = state2.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw StringUtils.throwInvalidState(1477236779, composer, false);
                                }
                                composer.startReplaceableGroup(1477286919);
                                // The list receives the conversations, the selected ids, the
                                // phone-context flag and the query, plus two remembered callbacks
                                // built on onEvent with different ids.
                                CallFlows callFlows = state.conversations;
                                Set set = state.selectedConversationIds;
                                boolean z = state.showsPhoneChannelContext;
                                String str2 = state.query;
                                boolean changed2 = composer.changed(this.onEvent);
                                Object rememberedValue2 = composer.rememberedValue();
                                if (changed2 || rememberedValue2 == composerMarker) {
                                    rememberedValue2 = new CallbackDispatcher(24, this.onEvent);
                                    composer.updateRememberedValue(rememberedValue2);
                                }
                                Function1 function12 = (Function1) rememberedValue2;
                                boolean changed3 = composer.changed(this.onEvent);
                                Object rememberedValue3 = composer.rememberedValue();
                                if (changed3 || rememberedValue3 == composerMarker) {
                                    rememberedValue3 = new PropertyTypeCallback(24, this.onEvent);
                                    composer.updateRememberedValue(rememberedValue3);
                                }
                                ConversationPickerUiKt.ConversationList(callFlows, set, z, str2, function12, (Function0) rememberedValue3, composer, 0);
                                composer.endGroup(false);
                                Unit unit2 = Unit.INSTANCE;
                            } else {
                                composer.startReplaceableGroup(-1449784575);
                                String str3 = state.query;
                                // z2 is true only when the query has non-blank content: null or "
                                // " give false, while " ab " gives true. It switches the title and
                                // subtitle to the no-results strings.
                                boolean z2 = (str3 == null || StringsKt.trim(str3).toString().length() <= 0) ? false : true;
                                String string2 = UiHelpers6.getStringResource(R.string.conversation_picker_empty_emoji, composer);
                                String string3 = UiHelpers6.getStringResource(z2 ? R.string.conversation_picker_search_no_results_title : R.string.conversation_picker_empty_title, composer);
                                String str4 = null;
                                // Only the no-results case has a subtitle. Otherwise str4 stays
                                // null, and an empty group keeps this branch's group structure.
                                if (z2) {
                                    str4 = CodeHelpers.stringResourceWithKey(composer, -1449158964, R.string.conversation_picker_search_no_results_subtitle, composer, false);
                                } else {
                                    composer.startReplaceableGroup(-1449021169);
                                    composer.endGroup(false);
                                }
                                ContactFieldComposables.LabeledTextItem(string2, string3, SizeModifier.FILL, str4, null, null, composer, 384, 48);
                                composer.endGroup(false);
                                Unit unit3 = Unit.INSTANCE;
                            }
                        } else {
                            composer.startReplaceableGroup(1477240402);
                            String string4 = UiHelpers6.getStringResource(R.string.conversation_picker_error_title, composer);
                            String string5 = UiHelpers6.getStringResource(R.string.conversation_picker_error_subtitle, composer);
                            boolean changed4 = composer.changed(this.onEvent);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changed4 || rememberedValue4 == composerMarker) {
                                rememberedValue4 = new PropertyTypeCallback(23, this.onEvent);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            JsonErrors.ErrorContentWithAction(null, string4, string5, null, (Function0) rememberedValue4, composer, 0, 9);
                            composer.endGroup(false);
                            Unit unit4 = Unit.INSTANCE;
                        }
                    } else {
                        composer.startReplaceableGroup(1477237138);
                        ComposeHelpers.LoadingPlaceholderList(0, 0, composer, null);
                        composer.endGroup(false);
                        Unit unit5 = Unit.INSTANCE;
                    }
                    // These two group ends close the box node and then the column node opened
                    // above; without either one the composer's node stack would be left open.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // On a skip the composer jumps to the end of this group and keeps what it
                    // emitted before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DispatchingFunction2 dispatchingFunction2 = (DispatchingFunction2) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                dispatchingFunction2.getClass();
                // Same skip test as case 0, but with mask 17 and target 16, since no change state
                // is computed for this argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The Done button appears only in Multi selection mode, and an empty group
                    // stands in for it in other modes. It is enabled only while at least one
                    // conversation is selected.
                    if (this.state.selectionMode == ConversationPicker$SelectionMode.Multi) {
                        composer.startReplaceableGroup(2086345885);
                        PolymorphicAdapter polymorphicAdapter = PolymorphicAdapter.typeAdapterTwentySix;
                        String string6 = UiHelpers6.getStringResource(R.string.conversation_picker_action_done, composer);
                        boolean changed5 = composer.changed(this.onEvent);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed5 || rememberedValue5 == composerMarker) {
                            rememberedValue5 = new PropertyTypeCallback(22, this.onEvent);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        polymorphicAdapter.TextButton(24576, 4, composer, null, string6, (Function0) rememberedValue5, !((Collection) this.state.selectedConversationIds).isEmpty());
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(2086698572);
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
