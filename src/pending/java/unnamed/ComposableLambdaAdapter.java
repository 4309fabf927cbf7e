/*
 * Packs a single composable call into one Function2 object: a constructor stores a variant number,
 * a subject, an argument and an int, and invoke later receives the composer and an Integer of
 * changed flags and dispatches on the variant. Each of the twenty-eight numbered cases, plus the
 * default branch, casts subject and argument to the types its target takes, passes the composer
 * through and returns Unit.INSTANCE. Most cases hand the target intArg | 1 run through
 * ComposeHelpers2.mixBits, while the item-binding cases pass intArg as the first argument instead.
 * Because all four fields are final, an instance makes the same dispatch with the same stored
 * values on every invoke.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.common.emoji.Emoji;
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone.ScheduleMessageTimezonesComposablesKt;
import com.telmelia.featurev2.home.HomeComposables;
import com.telmelia.featurev2.internalthread.InternalThreadComposables;
import com.telmelia.featurev2.taskdetail.TaskDetailScreenKt;
import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;
import com.telmelia.featurev2.tasklist.filters.TaskFiltersUiKt;
import com.telmelia.graphql.pagination.compose.LazyListStateExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda; {@code variant} selects which composable call is made
 * with the stored subject, argument and int value.
 */
public final class ComposableLambdaAdapter implements Function2 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 27, such as 28 or -1, reaches the
     * default branch. The typed constructors fix it to 14, 5, 27 or 19, and the other constructors
     * take it from the caller.
     */
    public final int variant;
    /**
     * First value handed to the target, cast to a different type per variant; a mismatched type is
     * only detected as a ClassCastException when invoke runs, not when the object is built.
     */
    public final Object subject;
    /**
     * Second value for the target: usually a ComposeModifier, but depending on the variant a
     * String, a Function1, a Function2, a view model or an uncast item; in variant 15 a null here
     * skips the second text.
     */
    public final Object argument;
    /**
     * In most variants ORed with 1 and passed through mixBits; in the item-binding variants it is
     * the first argument; in variant 15 it is the resource passed to getThemeColor; in variant 14
     * it is passed unchanged as the last argument.
     */
    public final int intArg;

    /**
     * Caller supplies the variant, so this constructor can reach any case even though its subject
     * is typed as ListAdapterDelegate; the stored intArg comes from the second parameter.
     */
    public ComposableLambdaAdapter(ListAdapterDelegate listAdapterDelegate, int intArg, Object argument, int i2, int variant) {
        this.variant = variant;
        this.subject = listAdapterDelegate;
        this.intArg = intArg;
        this.argument = argument;
    }

    /**
     * Fixes the variant to 14, the only case whose modifier comes before its subject when calling
     * PoweredByAiLabel.
     */
    public ComposableLambdaAdapter(ComposeModifier argument, TextStyle2 subject, int i, int intArg) {
        this.variant = 14;
        this.argument = argument;
        this.subject = subject;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied to locals once, so every case reads the same snapshot of the four
        // values.
        Object argument = this.argument;
        Object subject = this.subject;
        int variant = this.variant;
        int intArg = this.intArg;
        switch (variant) {
            case 0:
                ChatState chatState = (ChatState) subject;
                ComposeModifier composeModifier = (ComposeModifier) argument;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast on the line above throws if changedArg is not an Integer, and its value
                // is otherwise unused; intArg | 1 forces the low bit on, so a stored 6 becomes 7
                // and a stored 7 stays 7 before mixBits sees it.
                HomeComposables.HomeScreenUi(chatState, composeModifier, composer, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 1:
                InboxPickerState2 inboxPickerState2 = (InboxPickerState2) subject;
                ComposeModifier composeModifier2 = (ComposeModifier) argument;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                InboxPickerUtils.InboxPickerContent(inboxPickerState2, composeModifier2, composer2, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 2:
                ThreadState threadState = (ThreadState) subject;
                ComposeModifier composeModifier3 = (ComposeModifier) argument;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                InternalThreadComposables.InternalThreadContent(threadState, composeModifier3, composer3, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 3:
                ConversationState conversationState = (ConversationState) subject;
                ComposeModifier composeModifier4 = (ComposeModifier) argument;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposableSingletons5.ConversationContent(conversationState, composeModifier4, composer4, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 4:
                ListItemContent listItemContent = (ListItemContent) subject;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Item-binding form shared with variants 6, 8 and 13: intArg goes first and
                // mixBits always receives the constant 1, whatever intArg holds.
                listItemContent.bindItem(intArg, argument, composer5, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            case 5:
                ListAdapterDelegate listAdapterDelegate = (ListAdapterDelegate) subject;
                Composer composer6 = (Composer) composerArg;
                // Unlike most cases, the changed flags are actually read here and in variant 15.
                int flags = ((Integer) changedArg).intValue();
                // U receives bit 0 of the flags and whether the low two bits differ from 2: flags
                // 2 gives (0, false), flags 3 gives (1, true), flags 0 gives (0, true). On success
                // bindItem gets a literal 0 rather than mixed bits; otherwise X is called and
                // nothing is bound.
                if (composer6.U(1 & flags, (flags & 3) != 2)) {
                    listAdapterDelegate.bindItem(intArg, argument, composer6, 0);
                } else {
                    composer6.X();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemsSource lazyItemsSource = (LazyItemsSource) subject;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                lazyItemsSource.bindItem(intArg, argument, composer7, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.lazy.b lazyScope = (androidx.compose.foundation.lazy.b) subject;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // intValue only unboxes; the result is discarded, so this acts as the same type
                // check as getClass in the other cases.
                LazyListStateExt.requestScrollToTopEffect(lazyScope, argument, composer8, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 8:
                StaggeredGridItemProvider staggeredGridItemProvider = (StaggeredGridItemProvider) subject;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                staggeredGridItemProvider.bindItem(intArg, argument, composer9, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            case 9:
                ReadOnlyList readOnlyList = (ReadOnlyList) subject;
                ComposeModifier composeModifier5 = (ComposeModifier) argument;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same shape as variants 0 to 3: subject, modifier, composer, then intArg | 1
                // through mixBits.
                HttpMethod2.renderItems(readOnlyList, composeModifier5, composer10, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 10:
                AvatarUnreadState avatarUnreadState = (AvatarUnreadState) subject;
                ComposeModifier composeModifier6 = (ComposeModifier) argument;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUiUtils.ContentBlock(avatarUnreadState, composeModifier6, composer11, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 11:
                MediaGalleryFile mediaGalleryFile = (MediaGalleryFile) subject;
                ComposeModifier composeModifier7 = (ComposeModifier) argument;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeHelpers4.AvatarImage(mediaGalleryFile, composeModifier7, composer12, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 12:
                LabelStyle labelStyle = (LabelStyle) subject;
                String str = (String) argument;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PhoneUtils.TextLabel(labelStyle, str, composer13, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 13:
                PagerItemProvider pagerItemProvider = (PagerItemProvider) subject;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                pagerItemProvider.bindItem(intArg, argument, composer14, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            case 14:
                ComposeModifier composeModifier8 = (ComposeModifier) argument;
                TextStyle2 textStyle2 = (TextStyle2) subject;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Argument order differs from the other cases: mixBits gets the fixed 1 and intArg
                // is passed raw as the final argument.
                ComposeUiUtils.PoweredByAiLabel(composeModifier8, textStyle2, composer15, ComposeHelpers2.mixBits(1), intArg);
                return Unit.INSTANCE;
            case 15:
                Emoji emoji = (Emoji) subject;
                String str2 = (String) argument;
                Composer composer16 = (Composer) composerArg;
                // Flags are read so the same two-bit check as variant 5 can gate all the drawing
                // below.
                int columnFlags = ((Integer) changedArg).intValue();
                // When U returns false, the whole column body is skipped and the X call at the end
                // of this branch runs instead.
                if (composer16.U(columnFlags & 1, (columnFlags & 3) != 2)) {
                    // Column layout with 10.0F spacing and vertical centring; 54 is passed as the
                    // fixed int argument.
                    ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(new ColumnArrangement(10.0F, false, null), ValueAdapter.CENTER_VERTICAL, composer16, 54);
                    // Hash taken from the composer's T value; it is written into the node through
                    // updateState with property g below.
                    int hashCode = Long.hashCode(composer16.T);
                    CompositionLocalMap localMap = composer16.l();
                    ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer16, EmptyModifier.INSTANCE);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    composer16.i0();
                    // The node factory is only handed to k when S is true; otherwise r0 is called,
                    // and the property updates that follow run on both paths.
                    if (composer16.S) {
                        composer16.k(function0);
                    } else {
                        composer16.r0();
                    }
                    // Measure policy, local map, hash, the applyUpdate step and the materialized
                    // modifier are written in this order, all after the node branch and before
                    // either text call.
                    UiHelpers7.updateState(composer16, measurePolicy, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer16, localMap, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer16, hashCode, androidx.compose.ui.node.d.g);
                    UiHelpers7.applyUpdate(composer16, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer16, materializedModifier, androidx.compose.ui.node.d.d);
                    String str3 = emoji.value;
                    TextStyle2 titleStyle = TypographyStyles.largeTitleSemibold;
                    // Emoji value is always drawn first, with the fixed gray_1 colour and the
                    // large semibold title style.
                    TextComposable.text(str3, null, ComposeUiHelpersKt.getThemeColor(R.color.gray_1, composer16), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer16, 0, 0, 131066);
                    // A null second string draws no body text, but f0 and q(false) still run so
                    // both paths make matching calls with their own constant key.
                    if (str2 == null) {
                        composer16.f0(-118185726);
                        composer16.q(false);
                    } else {
                        composer16.f0(-118185725);
                        TextStyle2 bodyStyle = TypographyStyles.bodyMedium15;
                        // Colour comes from intArg through getThemeColor, so in this variant
                        // intArg holds a colour resource rather than flags.
                        TextComposable.text(str2, null, ComposeUiHelpersKt.getThemeColor(intArg, composer16), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer16, 0, 0, 131066);
                        composer16.q(false);
                    }
                    // Runs after either branch, pairing with the i0 call made before the node was
                    // created.
                    composer16.q(true);
                } else {
                    // Reached when the flag check fails; no column, emoji or body text is emitted
                    // on this path.
                    composer16.X();
                }
                return Unit.INSTANCE;
            case 16:
                LifecycleProvider lifecycleProvider = (LifecycleProvider) subject;
                com.stripe.android.identity.viewmodel.b viewModel = (com.stripe.android.identity.viewmodel.b) argument;
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Argument is cast to the Stripe identity view model type before LaunchEffectOnce
                // receives it.
                ConversionUtils.LaunchEffectOnce(lifecycleProvider, viewModel, composer17, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 17:
                Timezone timezone = (Timezone) subject;
                Function1 function1 = (Function1) argument;
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Argument here is a Function1 callback rather than a modifier, passed on
                // unchanged to the timezone item.
                ScheduleMessageTimezonesComposablesKt.ScheduleMessageTimezoneItem(timezone, function1, composer18, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 18:
                ResolvableError resolvableError = (ResolvableError) subject;
                ComposeModifier composeModifier9 = (ComposeModifier) argument;
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UiHelpers6.DescriptionText(resolvableError, composeModifier9, composer19, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 19:
                Option3 option3 = (Option3) subject;
                Function1 function12 = (Function1) argument;
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same callback shape as variant 17, built by the Option3 constructor below.
                AppUiUtils2.QuickFilterItem(option3, function12, composer20, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 20:
                TaskDetailState taskDetailState = (TaskDetailState) subject;
                ComposeModifier composeModifier10 = (ComposeModifier) argument;
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TaskDetailUiKt.TaskDetailUiContent(taskDetailState, composeModifier10, composer21, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 21:
                TaskListState taskListState = (TaskListState) subject;
                ComposeModifier composeModifier11 = (ComposeModifier) argument;
                Composer composer22 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TaskFiltersUiKt.TaskFiltersUi(taskListState, composeModifier11, composer22, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 22:
                TaskPagerState taskPagerState = (TaskPagerState) subject;
                ComposeModifier composeModifier12 = (ComposeModifier) argument;
                Composer composer23 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TaskDetailScreenKt.TaskPagerUi(taskPagerState, composeModifier12, composer23, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 23:
                ConversationListState2 conversationListState2 = (ConversationListState2) subject;
                ComposeModifier composeModifier13 = (ComposeModifier) argument;
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UiSupport.ScreenWithScope(conversationListState2, composeModifier13, composer24, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 24:
                TextStyle2 textStyle22 = (TextStyle2) subject;
                Function2 function2 = (Function2) argument;
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 24 passes a Function2 as content, while variant 25 passes the runtime's
                // internal lambda type to provideTextStyle.
                ThemeWrapper.applyTextStyle(textStyle22, function2, composer25, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 25:
                TextStyle2 textStyle23 = (TextStyle2) subject;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) argument;
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TextComposable.provideTextStyle(textStyle23, content, composer26, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 26:
                AnimationTransition animationTransition = (AnimationTransition) subject;
                Composer composer27 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The call is made on the subject itself, with the argument passed uncast.
                animationTransition.RunTransition(argument, composer27, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
            case 27:
                ComposeModifier composeModifier14 = (ComposeModifier) argument;
                Function0 function02 = (Function0) subject;
                Composer composer28 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Parameter order is reversed relative to most cases: mixed bits and composer come
                // first, then the modifier and the Function0 subject.
                Preconditions4.ClickableContent(ComposeHelpers2.mixBits(intArg | 1), composer28, composeModifier14, function02);
                return Unit.INSTANCE;
            // Catches every variant not matched above, so a mistaken variant number fails here
            // with a ClassCastException on ReportState unless the subject happens to be one.
            default:
                ReportState reportState = (ReportState) subject;
                ComposeModifier composeModifier15 = (ComposeModifier) argument;
                Composer composer29 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeComponents2.ContactDetailsScreen(reportState, composeModifier15, composer29, ComposeHelpers2.mixBits(intArg | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the variant to 5, the flag-gated ListAdapterDelegate binding that passes 0 instead of
     * mixed bits.
     */
    public ComposableLambdaAdapter(int intArg, ListAdapterDelegate subject, Object argument) {
        this.variant = 5;
        this.subject = subject;
        this.intArg = intArg;
        this.argument = argument;
    }

    /**
     * Fixes the variant to 27; the Function0 is stored as subject and the modifier as argument,
     * matching the casts in that case.
     */
    public ComposableLambdaAdapter(ComposeModifier argument, Function0 subject, int intArg) {
        this.variant = 27;
        this.argument = argument;
        this.subject = subject;
        this.intArg = intArg;
    }

    /**
     * Fixes the variant to 19 so QuickFilterItem receives the Option3 and its Function1 callback.
     */
    public ComposableLambdaAdapter(Option3 subject, Function1 argument, int intArg) {
        this.variant = 19;
        this.subject = subject;
        this.argument = argument;
        this.intArg = intArg;
    }

    /**
     * General form for any variant; the caller must pair the variant with subject and argument of
     * the types that case casts to.
     */
    public ComposableLambdaAdapter(Object subject, Object argument, int intArg, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.argument = argument;
        this.intArg = intArg;
    }
}
