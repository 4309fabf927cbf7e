/*
 * Bundles many unrelated two-argument callbacks in one class, choosing among them by classId. A
 * constructor stores up to six captured values in the untyped slots first through sixth. invoke
 * casts those slots back to the types that its classId case expects. Cases 0 to 13 take a Composer
 * and an int of change flags, then call one composable with the captured values. The default case
 * instead takes two URLBuilders and sets up an "alert" request with optional query parameters. A
 * case and the constructor that produced its classId have to agree on which slot holds which
 * value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.Fragment;

import com.telmelia.feature.conversation.ai.AIMessageSuggestionsComposables;
import com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsScreenKt;
import com.telmelia.feature.legacy.SendMessageView;
import com.telmelia.feature.legacy.SendMessageViewState;
import com.telmelia.network.ktor.service.AccountService;
import com.stripe.android.identity.ui.ScanStepScreenKt;
import com.stripe.android.identity.viewmodel.IdentityFlowViewModel;
import com.stripe.android.identity.viewmodel.ScanStepViewModel;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda5 implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 13 each have their own case, and every other value
     * falls to the URL-building default.
     */
    public final int classId;
    /**
     * These slots hold captured values whose type and meaning depend only on classId. For classId
     * 9, for example, first is an EditWorkScheduleState and third is a Function2. In each case the
     * slot names follow the order of the matching constructor's parameters, so they do not match
     * the argument order of the call.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object sixth;

    /**
     * A general constructor that fills the slots in parameter order and takes classId last. Cases
     * 13 and the default read the slots in this same order, from first through sixth.
     */
    public DispatchingLambda5(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Casts the six slots and passes them to SuggestionsContent in the parameter order of
            // the classId 0 constructor: first, second, fourth, third, fifth, sixth. The flags
            // argument is read but does not affect the call.
            case 0: {
                SuggestionsState suggestionsState = (SuggestionsState) first;
                Function1 function1 = (Function1) second;
                Function0 function0 = (Function0) fourth;
                Function1 function12 = (Function1) third;
                Function0 function02 = (Function0) fifth;
                Function0 function03 = (Function0) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AIMessageSuggestionsComposables.SuggestionsContent(suggestionsState, function1, function0, function12, function02, function03, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Passes first, fifth, second, fourth, third and sixth to CallTagsSection, matching
            // the parameter order of the classId 1 constructor.
            case 1: {
                String str = (String) first;
                ReadOnlyList list = (ReadOnlyList) fifth;
                Function1 function13 = (Function1) second;
                Function0 function04 = (Function0) fourth;
                Function1 function14 = (Function1) third;
                Function1 function15 = (Function1) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AiCallSummaryDetailsScreenKt.CallTagsSection(str, list, function13, function04, function14, function15, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Unlike most cases, this one honors the change flags. It skips the group when
            // shouldExecute declines, and otherwise draws a LazyListPage with the captured
            // modifier, list state and color scheme.
            case 2: {
                ComposeModifier composeModifier = (ComposeModifier) first;
                LazyListState listState = (LazyListState) third;
                ColorScheme colorScheme = (ColorScheme) fourth;
                ReadOnlyList list2 = (ReadOnlyList) fifth;
                Function1 function16 = (Function1) second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) sixth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The plain | operator makes all three change checks run on every pass. The
                    // item lambda is rebuilt only when a check reports a change or when the
                    // remembered slot still holds the ComposerEmpty.EMPTY marker.
                    boolean changed = composer.changed(list2) | composer.changedInstance(function16) | composer.changedInstance(composableLambdaImpl);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        // The remembered SwitchLambda3 captures the list, the Function1 and the
                        // composable lambda, with tag 8. It is stored back so that later passes
                        // can reuse it while nothing changes.
                        remembered = new SwitchLambda3(list2, function16, composableLambdaImpl, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    UiHelpers7.LazyListPage(composeModifier, listState, colorScheme, false, null, null, null, false, null, (Function1) remembered, composer, 0, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Calls ConversationCard with the slots in the parameter order of the classId 3
            // constructor: first, third, fourth, fifth, second, sixth.
            case 3: {
                CallActivityState callActivityState = (CallActivityState) first;
                Function2 function2 = (Function2) third;
                Function0 function05 = (Function0) fourth;
                Function2 function22 = (Function2) fifth;
                Function1 function17 = (Function1) second;
                ComposeModifier composeModifier2 = (ComposeModifier) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeComponents3.ConversationCard(callActivityState, function2, function05, function22, function17, composeModifier2, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Slots here come from the (Object, Function0, Function0, Function1, Function1,
            // ComposeModifier) constructor, which classIds 7 and 8 share. The call order first,
            // fourth, fifth, second, third, sixth follows that constructor.
            case 4: {
                CallLabelFilterSelectionState callLabelFilterSelectionState = (CallLabelFilterSelectionState) first;
                Function0 function06 = (Function0) fourth;
                Function0 function07 = (Function0) fifth;
                Function1 function18 = (Function1) second;
                Function1 function19 = (Function1) third;
                ComposeModifier composeModifier3 = (ComposeModifier) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BindingHelper.CallLabelFilterContent(callLabelFilterSelectionState, function06, function07, function18, function19, composeModifier3, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Slots here come from the constructor taking three Function0s, a Function1 and a
            // trailing Object, which classId 11 shares. In this case third holds the modifier.
            case 5: {
                ConfirmContactSuggestionState confirmContactSuggestionState = (ConfirmContactSuggestionState) first;
                Function0 function08 = (Function0) fourth;
                Function0 function09 = (Function0) fifth;
                Function0 function010 = (Function0) sixth;
                Function1 function110 = (Function1) second;
                ComposeModifier composeModifier4 = (ComposeModifier) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewUtils2.ComposeSheetContent(confirmContactSuggestionState, function08, function09, function010, function110, composeModifier4, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Passes the two strings, the avatar state, the Function1, the modifier and the last
            // string in the parameter order of the classId 6 constructor.
            case 6: {
                String str2 = (String) first;
                String str3 = (String) third;
                AvatarState avatarState = (AvatarState) fourth;
                Function1 function111 = (Function1) second;
                ComposeModifier composeModifier5 = (ComposeModifier) fifth;
                String str4 = (String) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BundleFactory.AvatarItem(str2, str3, avatarState, function111, composeModifier5, str4, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // The call pattern is the same as case 4 but targets ContactPropertyCard. It passes 9
            // to mixBits where case 4 passes 1.
            case 7: {
                EditContactPropertyState editContactPropertyState = (EditContactPropertyState) first;
                Function0 function011 = (Function0) fourth;
                Function0 function012 = (Function0) fifth;
                Function1 function112 = (Function1) second;
                Function1 function113 = (Function1) third;
                ComposeModifier composeModifier6 = (ComposeModifier) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ContactFieldComposables.ContactPropertyCard(editContactPropertyState, function011, function012, function112, function113, composeModifier6, composer, ComposeHelpers2.mixBits(9));
                return Unit.INSTANCE;
            }
            case 8: {
                EditContactSuggestionPropertyState editContactSuggestionPropertyState = (EditContactSuggestionPropertyState) first;
                Function0 function013 = (Function0) fourth;
                Function0 function014 = (Function0) fifth;
                Function1 function114 = (Function1) second;
                Function1 function115 = (Function1) third;
                ComposeModifier composeModifier7 = (ComposeModifier) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ArrayChecks.EditContactSuggestionPropertyCard(editContactSuggestionPropertyState, function013, function014, function114, function115, composeModifier7, composer, ComposeHelpers2.mixBits(9));
                return Unit.INSTANCE;
            }
            // Passes first, fourth, second, fifth, third and sixth to SheetScaffold, matching the
            // parameter order of the classId 9 constructor.
            case 9: {
                EditWorkScheduleState editWorkScheduleState = (EditWorkScheduleState) first;
                Function0 function015 = (Function0) fourth;
                Function1 function116 = (Function1) second;
                Function0 function016 = (Function0) fifth;
                Function2 function23 = (Function2) third;
                ComposeModifier composeModifier8 = (ComposeModifier) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers3.SheetScaffold(editWorkScheduleState, function015, function116, function016, function23, composeModifier8, composer, ComposeHelpers2.mixBits(9));
                return Unit.INSTANCE;
            }
            // Hands GifPicker the list, the string stored in fifth, the two Function1s, the
            // Function0 and the modifier, in the parameter order of the classId 10 constructor.
            case 10: {
                ReadOnlyList readOnlyList = (ReadOnlyList) first;
                String str5 = (String) fifth;
                Function1 function117 = (Function1) second;
                Function1 function118 = (Function1) third;
                Function0 function017 = (Function0) fourth;
                ComposeModifier composeModifier9 = (ComposeModifier) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers2.GifPicker(readOnlyList, str5, function117, function118, function017, composeModifier9, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Uses the same constructor as case 5. Here third holds a second Function1 rather than
            // a modifier, so MenuContent gets three Function0s and two Function1s.
            case 11: {
                PreferencesSettingsViewState preferencesSettingsViewState = (PreferencesSettingsViewState) first;
                Function0 function018 = (Function0) fourth;
                Function0 function019 = (Function0) fifth;
                Function0 function020 = (Function0) sixth;
                Function1 function120 = (Function1) second;
                Function1 function121 = (Function1) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Logger6.MenuContent(preferencesSettingsViewState, function018, function019, function020, function120, function121, composer, ComposeHelpers2.mixBits(9));
                return Unit.INSTANCE;
            }
            // Passes the scan step state, the Integer, both view models, the lifecycle provider
            // and the callbacks straight to ScanStepScreen, in slot order.
            case 12: {
                ScanStepState scanStepState = (ScanStepState) first;
                Integer num = (Integer) second;
                ScanStepViewModel stepViewModel = (ScanStepViewModel) third;
                IdentityFlowViewModel flowViewModel = (IdentityFlowViewModel) fourth;
                LifecycleProvider lifecycleProvider = (LifecycleProvider) fifth;
                ScanStepCallbacks callbacks = (ScanStepCallbacks) sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScanStepScreenKt.ScanStepScreen(scanStepState, num, stepViewModel, flowViewModel, lifecycleProvider, callbacks, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            // Like case 2, this case checks the change flags. Once allowed, it collects two states
            // from the attachment picker and draws ThemedContent around a remembered
            // SendMessageSheetContent lambda.
            case 13: {
                AttachmentPickerState attachmentPickerState = (AttachmentPickerState) first;
                ContactNotesActions contactNotesActions = (ContactNotesActions) second;
                Fragment fragment = (Fragment) third;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) fourth;
                ConversationStateListener conversationStateListener = (ConversationStateListener) fifth;
                String str6 = (String) sixth;
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The collected primary and secondary values are handed to
                    // SendMessageSheetContent, which receives them in the order secondaryValue,
                    // then primaryValue among its arguments.
                    ValueSetter primaryValue = SnapshotStateKt.collectAsState(attachmentPickerState.primaryState, composer);
                    ValueSetter secondaryValue = SnapshotStateKt.collectAsState(attachmentPickerState.secondaryState, composer);
                    SendMessageView.Type currentType = ((SendMessageViewState) contactNotesActions.getViewState().getValue()).type;
                    SendMessageView.Type type = SendMessageView.Type.CONVERSATION;
                    // The SendMessageSheetContent captures the picker state, the fragment, the
                    // contact-notes actions, the tracker, the listener and the string, so the
                    // sheet can reach all of them.
                    AvatarColors.ThemedContent(false, null, ConversationUiUtils.rememberComposableLambda(-448558473, new SendMessageSheetContent(attachmentPickerState, fragment, contactNotesActions, secondaryValue, analyticsTracker, conversationStateListener, str6, primaryValue), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs for classId 13 and above, other than 13 itself. Both arguments are cast to
            // URLBuilder, and the first one receives the endpoint. The query parameters go onto
            // the captured HttpRequestBuilder rather than onto either argument.
            default: {
                AccountService service = (AccountService) first;
                Integer num2 = (Integer) second;
                String str7 = (String) third;
                String str8 = (String) fourth;
                String str9 = (String) fifth;
                HttpRequestBuilder builder = (HttpRequestBuilder) sixth;
                URLBuilder uRLBuilder = (URLBuilder) obj;
                URLBuilder uRLBuilder2 = (URLBuilder) obj2;
                uRLBuilder.getClass();
                uRLBuilder2.getClass();
                // The string "alert" is appended directly to service.baseUrl, with no separator
                // added, so baseUrl's own ending decides the resulting path.
                URLParserKt.takeFrom(uRLBuilder, service.baseUrl.concat("alert"));
                // Each parameter is added only when its value is non-null. For example, limit 20
                // with since, lastId and dir all null adds only limit=20, written as the decimal
                // string "20".
                if (num2 != null) {
                    UtilsKt.parameter(builder, "limit", String.valueOf(num2.intValue()));
                }
                if (str7 != null) {
                    UtilsKt.parameter(builder, "since", str7);
                }
                if (str8 != null) {
                    UtilsKt.parameter(builder, "lastId", str8);
                }
                if (str9 != null) {
                    UtilsKt.parameter(builder, "dir", str9);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets classId 9. The slots are filled so that case 9 can read them back in this parameter
     * order.
     */
    public DispatchingLambda5(EditWorkScheduleState first, Function0 fourth, Function1 second, Function0 fifth, Function2 third, ComposeModifier sixth, int changed) {
        this.classId = 9;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Sets classId 3 and stores the state, the two Function2s, the Function0, the Function1 and
     * the modifier for ConversationCard.
     */
    public DispatchingLambda5(CallActivityState first, Function2 third, Function0 fourth, Function2 fifth, Function1 second, ComposeModifier sixth, int changed) {
        this.classId = 3;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
    }

    /**
     * Sets classId 0 for SuggestionsContent. The second Function1 goes into third and the
     * Function0s go into fourth, fifth and sixth.
     */
    public DispatchingLambda5(SuggestionsState first, Function1 second, Function0 fourth, Function1 third, Function0 fifth, Function0 sixth, int changed) {
        this.classId = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Sets classId 12 and stores the scan-step arguments in the same order as their slots.
     */
    public DispatchingLambda5(ScanStepState first, Integer second, ScanStepViewModel third, IdentityFlowViewModel fourth,
            LifecycleProvider fifth, ScanStepCallbacks sixth, int changed) {
        this.classId = 12;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Sets classId 10. The search string is kept in fifth, so case 10 casts fifth back to String.
     */
    public DispatchingLambda5(ReadOnlyList first, String fifth, Function1 second, Function1 third, Function0 fourth, ComposeModifier sixth, int changed) {
        this.classId = 10;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    /**
     * Sets classId 2. It takes no flags argument, and case 2 reads the flags from invoke instead.
     */
    public DispatchingLambda5(ComposeModifier first, LazyListState third, ColorScheme fourth, ReadOnlyList fifth, Function1 second,
            ComposableLambdaImpl sixth) {
        this.classId = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
    }

    /**
     * Serves classIds 5 and 11, with the caller supplying the id. The three Function0s fill fourth
     * to sixth, the Function1 fills second, and the trailing Object fills third, where case 5
     * expects a modifier and case 11 expects a Function1.
     */
    public DispatchingLambda5(Object obj, Function0 function, Function0 function1, Function0 function2, Function1 function3, Object obj2,
            int changed, int classId) {
        this.classId = classId;
        this.first = obj;
        this.fourth = function;
        this.fifth = function1;
        this.sixth = function2;
        this.second = function3;
        this.third = obj2;
    }

    /**
     * Serves classIds 4, 7 and 8, with the caller supplying the id. The Function0s go into fourth
     * and fifth, the Function1s into second and third, and the modifier into sixth.
     */
    public DispatchingLambda5(Object obj, Function0 function, Function0 function1, Function1 function2, Function1 function3, ComposeModifier modifier,
            int changed, int classId) {
        this.classId = classId;
        this.first = obj;
        this.fourth = function;
        this.fifth = function1;
        this.second = function2;
        this.third = function3;
        this.sixth = modifier;
    }

    /**
     * Sets classId 1 for CallTagsSection. The list goes into fifth and the lone Function0 into
     * fourth.
     */
    public DispatchingLambda5(String first, ReadOnlyList fifth, Function1 second, Function0 fourth, Function1 third, Function1 sixth, int changed) {
        this.classId = 1;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Sets classId 6 for AvatarItem. The modifier goes into fifth, and the trailing string goes
     * into sixth.
     */
    public DispatchingLambda5(String first, String third, AvatarState fourth, Function1 second, ComposeModifier fifth, String sixth, int changed) {
        this.classId = 6;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
