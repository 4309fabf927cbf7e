/*
 * A single Function2 class standing in for many small lambdas. Each constructor stores up to three
 * objects and one boolean and fixes caseIndex, and invoke switches on caseIndex to make one call
 * with them. Cases 0 to 15 treat the two invoke arguments as a Composer and an Integer change mask
 * and render one composable. Case 16 and the default instead take two URLBuilders and fill in a
 * ktor request's URL and query parameters. The constructor used must match the case, because
 * invoke casts arg1, arg2 and arg3 to the types that case expects.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentCountryNotListedPage;
import com.stripe.android.uicore.elements.FormFieldId;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.telmelia.feature.drawer.DrawerComposables;
import com.telmelia.featurev2.conversation.ConversationComposablesKt;
import com.telmelia.featurev2.home.HomeComposables;
import com.telmelia.featurev2.home.calllist.CallListComposables;
import com.telmelia.featurev2.tasklist.TaskListComponents;
import com.telmelia.network.ktor.service.AccountServiceImpl;
import com.telmelia.network.ktor.service.CommunicationServiceImpl;

public final class ComposeContentLambda13 implements Function2 {
    /**
     * Selects the branch in invoke; the constructor sets it, either to a fixed value or from one
     * of its int arguments.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * The one boolean passed through to the target call; in case 16 and the default it becomes the
     * includeDeleted query value.
     */
    public final boolean flag;

    /**
     * Always builds case 11; the leading int is not stored. The content goes to arg1, the
     * Function0 to arg2 and the modifier to arg3, which are the slots case 11 reads.
     */
    public ComposeContentLambda13(int i, ComposeModifier composeModifier, androidx.compose.runtime.internal.a content, Function0 function0, boolean z) {
        this.caseIndex = 11;
        this.arg2 = function0;
        this.arg3 = composeModifier;
        this.flag = z;
        this.arg1 = content;
    }

    /**
     * General form: the second int is the case and the first is not stored, while the three
     * objects land in arg1 to arg3 in order.
     */
    public ComposeContentLambda13(int i, int i2, Object obj, Object obj2, Object obj3, boolean z) {
        this.caseIndex = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.flag = z;
    }

    /**
     * Always builds case 15, with the task in arg1, the Function1 in arg2 and the modifier in
     * arg3.
     */
    public ComposeContentLambda13(Task3 task3, ComposeModifier composeModifier, boolean z, Function1 function1, int i) {
        this.caseIndex = 15;
        this.arg1 = task3;
        this.arg3 = composeModifier;
        this.flag = z;
        this.arg2 = function1;
    }

    /**
     * The case comes from the last int, and the modifier always lands in arg3.
     */
    public ComposeContentLambda13(Object obj, Object obj2, boolean z, ComposeModifier composeModifier, int i, int i2) {
        this.caseIndex = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.flag = z;
        this.arg3 = composeModifier;
    }

    /**
     * The case comes from i; the boolean sits between the objects in the parameter list but is
     * still stored in flag.
     */
    public ComposeContentLambda13(Object obj, Object obj2, boolean z, Object obj3, int i) {
        this.caseIndex = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.flag = z;
        this.arg3 = obj3;
    }

    /**
     * The case comes from i; the boolean is the second parameter here, but the objects still fill
     * arg1 to arg3 in order.
     */
    public ComposeContentLambda13(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.arg1 = obj;
        this.flag = z;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    /**
     * The case comes from i2, and the Function0 is stored in arg2.
     */
    public ComposeContentLambda13(Object obj, boolean z, Function0 function0, Object obj2, int i, int i2) {
        this.caseIndex = i2;
        this.arg1 = obj;
        this.flag = z;
        this.arg2 = function0;
        this.arg3 = obj2;
    }

    /**
     * Always builds case 3. The first Function0 goes to arg2 and the second to arg1, and case 3
     * passes arg2 first, so ComposeToggleButtons receives them in constructor order.
     */
    public ComposeContentLambda13(Function0 function0, Function0 function02, boolean z, ComposeModifier composeModifier, int i) {
        this.caseIndex = 3;
        this.arg2 = function0;
        this.arg1 = function02;
        this.flag = z;
        this.arg3 = composeModifier;
    }

    /**
     * Always builds case 7, storing the NavController, view model and context in the order
     * verificationPage takes them after flag.
     */
    public ComposeContentLambda13(boolean z, NavController navController, com.stripe.android.identity.viewmodel.c cVar, VerificationContext verificationContext, int i) {
        this.caseIndex = 7;
        this.flag = z;
        this.arg1 = navController;
        this.arg2 = cVar;
        this.arg3 = verificationContext;
    }

    /**
     * Always builds case 12, with the view model in arg1, the Function2 in arg2 and the
     * ComposeModifier2 in arg3.
     */
    public ComposeContentLambda13(boolean z, PhoneNumberFieldViewModel phoneNumberFieldViewModel, Function2 function2, ComposeModifier2 composeModifier2) {
        this.caseIndex = 12;
        this.flag = z;
        this.arg1 = phoneNumberFieldViewModel;
        this.arg2 = function2;
        this.arg3 = composeModifier2;
    }

    /**
     * All casts happen inside the branches, so a mismatched constructor and case shows up only as
     * a ClassCastException when the lambda runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer0 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask in obj2 is only cast and null-checked; this branch, like most others
                // here, passes a fixed value from ComposeHelpers2.mixBits instead of the caller's
                // mask.
                int iMixBits0 = ComposeHelpers2.mixBits(385);
                ListContentComposables.ListContent((List) this.arg1, this.flag, (Function0) this.arg2, (ComposeModifier) this.arg3, composer0, iMixBits0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits = ComposeHelpers2.mixBits(1);
                CallListComposables.CallListScreen((CallListScreenState) this.arg1, (Function0) this.arg2, (androidx.compose.foundation.lazy.b) this.arg3, this.flag, composer, iMixBits);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits2 = ComposeHelpers2.mixBits(1);
                CallUiComposables.callDurationRow((String) this.arg1, (Instant) this.arg2, this.flag, (ComposeModifier) this.arg3, composer2, iMixBits2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes arg2 before arg1, which undoes the swap made by the case 3 constructor.
                ViewUtils2.ComposeToggleButtons((Function0) this.arg2, (Function0) this.arg1, this.flag, (ComposeModifier) this.arg3, composer3, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits3 = ComposeHelpers2.mixBits(9);
                UiHelpers5.optionItem((DrawerUiActions) this.arg1, this.flag, (Function0) this.arg2, (Function1) this.arg3, composer4, iMixBits3);
                return Unit.INSTANCE;
            }
            case 5: {
                HeaderState headerState = (HeaderState) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                Function0 function02 = (Function0) this.arg3;
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                // Renders only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
                // group's earlier content, so the composer's group structure stays in step.
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // Three slots of a left-aligned NavigationBarItem get remembered lambdas, each
                    // with its own fixed key: one built from headerState and flag, one from
                    // function0, and one from headerState and function02.
                    NavigationBarComposables.NavigationBarItem(ConversationUiUtils.rememberComposableLambda(455106003, new ComposeLambda9(headerState, this.flag, 3), composer5), null, NavigationBarAlignment.Left, ConversationUiUtils.rememberComposableLambda(1050036272, new ComposeFunctionLambda(7, function0), composer5), ConversationUiUtils.rememberComposableLambda(678035367, new ComposeContentLambda19(1, headerState, function02), composer5), null, 0.0f, null, composer5, 28038, 226);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits4 = ComposeHelpers2.mixBits(1);
                ConversationComposablesKt.conversationList((CallFlows) this.arg1, (Function1) this.arg2, (ComposeModifier) this.arg3, this.flag, composer6, iMixBits4);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits5 = ComposeHelpers2.mixBits(513);
                // flag goes first here, matching the parameter order of the case 7 constructor.
                VerificationScreens.verificationPage(this.flag, (NavController) this.arg1, (com.stripe.android.identity.viewmodel.c) this.arg2, (VerificationContext) this.arg3, composer7, iMixBits5);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits6 = ComposeHelpers2.mixBits(513);
                VerificationScreens.countryNotListed((NavController) this.arg1, (com.stripe.android.identity.viewmodel.c) this.arg2, (VerificationPageStaticContentCountryNotListedPage) this.arg3, this.flag, composer8, iMixBits6);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits7 = ComposeHelpers2.mixBits(1);
                DrawerComposables.DrawerToggleItem((DrawerToggleState) this.arg1, this.flag, (Function0) this.arg2, (ComposeModifier) this.arg3, composer9, iMixBits7);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits8 = ComposeHelpers2.mixBits(1);
                HomeComposables.HomeConversationList((TaskListState3) this.arg1, (androidx.compose.foundation.lazy.b) this.arg2, this.flag, (ComposeModifier) this.arg3, composer10, iMixBits8);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // ClickableContainer takes the mask and composer first, then the modifier from
                // arg3, the content from arg1, the Function0 from arg2, and flag last.
                IdentityComposables.ClickableContainer(ComposeHelpers2.mixBits(24577), composer11, (ComposeModifier) this.arg3, (androidx.compose.runtime.internal.a) this.arg1, (Function0) this.arg2, this.flag);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                // Same skip check as case 5; a skipped run leaves the phone field as it was.
                if (composer12.shouldExecute(1 & changed12, (changed12 & 3) != 2)) {
                    // A fixed EmptyModifier fills the third argument, and the ComposeModifier2
                    // from arg3 goes in fifth place.
                    com.stripe.android.uicore.elements.e.c(this.flag, (PhoneNumberFieldViewModel) this.arg1, EmptyModifier.INSTANCE, (Function2) this.arg2, (ComposeModifier2) this.arg3, 7, composer12, 0, 128);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                PhoneUserPicker$User phoneUserPicker$User = (PhoneUserPicker$User) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                ComposeModifier composeModifier = (ComposeModifier) this.arg3;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits9 = ComposeHelpers2.mixBits(1);
                UiHelpers4.UserPickerRow(phoneUserPicker$User, this.flag, function0, composeModifier, composer13, iMixBits9);
                return Unit.INSTANCE;
            }
            case 14: {
                SectionElement sectionElement = (SectionElement) this.arg1;
                Set set = (Set) this.arg2;
                FormFieldId formFieldId = (FormFieldId) this.arg3;
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                if (composer14.shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
                    // Fields are filtered before rendering, so divider placement depends on the
                    // filtered count, not the length of sectionElement.fields.
                    List list = sectionElement.fields;
                    list.getClass();
                    set.getClass();
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj3 : (Iterable) list) {
                        // A field is kept only when containsAllKeys is false for it against the
                        // key set.
                        if (!AppHelpers3.containsAllKeys((FormElement) obj3, set)) {
                            arrayList.add(obj3);
                        }
                    }
                    int i = 0;
                    for (Object obj4 : arrayList) {
                        int i2 = i + 1;
                        // i starts at 0 and could only turn negative after int overflow, which
                        // throwIndexOverflow reports.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        IdentityComposables.RequirementFormField(this.flag, (FormElement) obj4, null, set, formFieldId, composer14, 0, 4);
                        // A divider follows every field except the last
                        if (i != CollectionsKt.getLastIndex(arrayList)) {
                            // Both branches open a replace group with a different key, and the
                            // shared end call below closes it, so a field that changes between
                            // last and not last swaps groups cleanly. For example, with three kept
                            // fields, dividers render after indices 0 and 1 only.
                            composer14.startReplaceGroup(-291706337);
                            // The divider colour is the componentDivider field of the value
                            // supplied for LocalTextStyle; the motion scale read next is only
                            // null-checked.
                            long c3 = ((StripeColors) composer14.consume(AppThemeDefaults.LocalTextStyle)).componentDivider;
                            ((MotionScale) composer14.consume(AppThemeDefaults.LocalMotionScale)).getClass();
                            CallActivityUtils.ContentDivider(1.0f, 0, 9, c3, composer14, null);
                        } else {
                            composer14.startReplaceGroup(-293187641);
                        }
                        // Closes whichever replace group was opened above.
                        composer14.end(false);
                        i = i2;
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits11 = ComposeHelpers2.mixBits(1);
                // TaskItem takes the modifier before flag and the Function1 last, which differs
                // from the slot order used in the fields.
                TaskListComponents.TaskItem((Task3) this.arg1, (ComposeModifier) this.arg3, this.flag, (Function1) this.arg2, composer15, iMixBits11);
                return Unit.INSTANCE;
            }
            case 16: {
                AccountServiceImpl accountServiceImpl = (AccountServiceImpl) this.arg1;
                String str = (String) this.arg2;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) this.arg3;
                // Here the two invoke arguments are URLBuilders rather than a composer and mask,
                // and only the first one is written to.
                URLBuilder uRLBuilder = (URLBuilder) obj;
                URLBuilder uRLBuilder2 = (URLBuilder) obj2;
                uRLBuilder.getClass();
                uRLBuilder2.getClass();
                // The path is appended to baseUrl by plain string concatenation, so baseUrl must
                // end with a separator for the result to be well formed, e.g. a base ending in a
                // slash plus "group".
                URLParserKt.takeFrom(uRLBuilder, accountServiceImpl.baseUrl.concat("group"));
                // since is added only when a value was given; a null leaves the parameter off.
                if (str != null) {
                    UtilsKt.parameter(httpRequestBuilder, "since", str);
                }
                // flag is sent as the text true or false.
                UtilsKt.parameter(httpRequestBuilder, "includeDeleted", String.valueOf(this.flag));
                return Unit.INSTANCE;
            }
            default: {
                CommunicationServiceImpl communicationServiceImpl = (CommunicationServiceImpl) this.arg1;
                Map map = (Map) this.arg2;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) this.arg3;
                URLBuilder uRLBuilder = (URLBuilder) obj;
                URLBuilder uRLBuilder2 = (URLBuilder) obj2;
                uRLBuilder.getClass();
                uRLBuilder2.getClass();
                // Same concatenation rule as case 16, with conversation as the path, and
                // includeDeleted is added before the extra parameters.
                URLParserKt.takeFrom(uRLBuilder, communicationServiceImpl.baseUrl.concat("conversation"));
                UtilsKt.parameter(httpRequestBuilder, "includeDeleted", String.valueOf(this.flag));
                // A null map adds no extra parameters, and entries whose value is null are
                // skipped. For example, a map with type set to call and after set to null adds
                // only type=call.
                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if ((String) entry.getValue() != null) {
                            UtilsKt.parameter(httpRequestBuilder, (String) entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
