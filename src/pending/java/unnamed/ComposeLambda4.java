/*
 * Packs many two-argument functions into one class: a constructor stores a variant number and two
 * captured objects, and invoke switches on variant to cast them and run the matching body. In
 * every case except 13, p0 is the ComposerImpl and p1 the boxed changed-flags Integer. The body
 * either calls one composable with fixed flags or, behind a skip check, builds UI and keeps
 * callbacks in the composer's remembered slots. Variant 13 instead filters and enriches tracing
 * spans for an UploadRequest and passes the result to a Function1. The variant and argument types
 * are paired at construction, and a mismatched pair fails with ClassCastException when invoke
 * runs.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.feature.conversation.single.interaction.CreateTaskBottomSheetFragment;
import com.telmelia.featurev2.contactdetails.ContactDetailsUiKt;
import com.telmelia.featurev2.contactdetails.contactnotes.ContactNoteComposablesKt;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen;
import com.telmelia.featurev2.conversation.ConversationComposablesKt;
import com.telmelia.featurev2.datepicker.DatePickerContent;
import com.telmelia.featurev2.home.chatlist.ConversationContextualMenuKt;
import com.telmelia.featurev2.taskcreate.CreateTaskUiKt;
import com.telmelia.navigation.CreateTaskScreen;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentSelectPage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    /**
     * Chooses the case that invoke runs; 0 to 28 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int variant;
    /**
     * Captured argument whose type depends on variant; invoke casts it to what that case expects.
     */
    public final Object first;
    public final Object second;

    /**
     * Pins variant 26, so instances built here always render the summary column from a
     * SummaryState and its action callback.
     */
    public ComposeLambda4(SummaryState first, Function1 second) {
        variant = 26;
        this.first = first;
        this.second = second;
    }

    /**
     * Each case casts first, second, p0 and p1 again for itself, so one field's type only matters
     * to the case that reads it.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // Used as the false arm of the ternaries in the guarded cases, so changed & 3 != 2 ? true
        // : defaultExecute is the same as the plain comparison.
        boolean defaultExecute = false;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            // The cases that only null-check p1 ignore its value and always pass a fixed flag
            // constant through updateChangedFlags. The callee therefore receives the same two
            // captured arguments on every call.
            case 0:
                {
                    ContactNameScreenRef screenRef = (ContactNameScreenRef) first;
                    Function1 function = (Function1) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    ContactDetailsUiKt.ContactNameEditor(screenRef, function, composer, ComposeHelpers.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) first;
                    CallFlowEventLambda eventLambda = (CallFlowEventLambda) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    // Runs the body only when composer.U returns true, given bit 0 of changed and
                    // whether its low two bits differ from 2. For example, changed = 2 gives false
                    // for the second argument and changed = 3 gives true. When the body does not
                    // run, skipToGroupEnd skips the group and keeps what was composed before.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Passes the captured event's value to the content lambda with zero
                        // changed flags.
                        content.invoke(eventLambda.value, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    EditContactNameScreen screen = (EditContactNameScreen) first;
                    Function1 function = (Function1) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    ContactDetailsUiKt.EditContactNameOverlay(screen, function, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    UserSummary userSummary = (UserSummary) first;
                    ComposeModifier composeModifier = (ComposeModifier) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    ContactNoteComposablesKt.AuthorAvatar(userSummary, composeModifier, composer, ComposeHelpers.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Draws the sheet header from the state's header fields, then an action row
                    // whose callback is remembered across recompositions.
                    BottomSheetState bottomSheetState = (BottomSheetState) first;
                    Function1 function = (Function1) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    if (composer.U(changed & 1, (changed & 3) != 2 ? true : defaultExecute)) {
                        SheetHeaderContent header = bottomSheetState.header;
                        ComposableSingletons5.header(header.first, header.second, header.third, null, composer, 0);
                        // Full-width modifier with 24.0F of padding in one slot; the trailing 7 is
                        // passed unchanged to paddingDefault.
                        ComposeModifier paddedModifier = PaddingHelpers.paddingDefault(SizeModifier.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        // Uses | rather than || so both changed checks run on every pass, which
                        // keeps the composer's recorded inputs in step even when the first already
                        // reports a change.
                        boolean changedInputs = composer.changedInstance(bottomSheetState) | composer.changed(function);
                        Object remembered = composer.rememberedValue();
                        // On first composition the slot holds the empty marker, so a new
                        // MultiplexFunction1 is stored. Later passes with the same state and
                        // function reuse it, and actions receives the same callback instance.
                        if (changedInputs || remembered == empty) {
                            remembered = new MultiplexFunction1(4, bottomSheetState, function);
                            composer.updateRememberedValue(remembered);
                        }
                        UiHelpers7.actions(paddedModifier, null, null, false, null, null, null, false, null, (Function1) remembered, composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ContactListState contactListState = (ContactListState) first;
                    ValueProvider8 valueProvider = (ValueProvider8) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        Boolean showSearch = contactListState.showSearch;
                        Object remembered = composer.rememberedValue();
                        // No input is checked here, so the GroupEventListener is created once,
                        // when the slot is empty, and is reused for the life of this group.
                        if (remembered == empty) {
                            remembered = new GroupEventListener(18);
                            composer.updateRememberedValue(remembered);
                        }
                        // Passes showSearch, the remembered listener, the label "contactsTopBar"
                        // and a remembered composable lambda that closes over the list state and
                        // value provider.
                        androidx.compose.animation.a.b(showSearch, null, (Function1) remembered, null, "contactsTopBar", null,
                                ConversationUiUtils.rememberComposableLambda(-1717533353, new ContactSearchComposable(contactListState, valueProvider, 0), composer), composer, 1597824, 42);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ComposableSlotHost slotHost = (ComposableSlotHost) first;
                    ContextMenuColors colors = (ContextMenuColors) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    // Renders the slot host with the captured colors; the changed value from p1 is
                    // not passed on.
                    slotHost.render(colors, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ScrollHost scrollHost = (ScrollHost) first;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Builds a new ScrollDelegate around scrollHost on each run and hands it
                        // to the content lambda.
                        content.invoke(new ScrollDelegate(scrollHost), composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    CallId callId = (CallId) first;
                    Function0 function = (Function0) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    if (composer.U(changed & 1, (changed & 3) != 2 ? true : defaultExecute)) {
                        // Copies the body style with the gray_1 color resource and 3 in one of its
                        // slots; the other slots are passed as zero or null.
                        TextStyle2 textStyle = TextStyle2.copy(TextStyleDefaults.body, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, 3,
                                0L, null, null, 16744446);
                        // Only function is checked, because the remembered CallbackLambda captures
                        // function and not callId.
                        boolean changedFunction = composer.changed(function);
                        Object remembered = composer.rememberedValue();
                        if (changedFunction || remembered == empty) {
                            remembered = new CallbackLambda(7, function);
                            composer.updateRememberedValue(remembered);
                        }
                        // Renders callId as text with links, using the remembered callback for
                        // link events.
                        AppHelpers.renderTextWithLinks(callId, null, textStyle, (Function1) remembered, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Shows the rename dialog for the captured dialog state, with function as its
                    // callback.
                    RenameDialogState dialogState = (RenameDialogState) first;
                    Function1 function = (Function1) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    ConversationContextualMenuKt.RenameConversationDialog(dialogState, function, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Renders the typing-indicator subtitle row with the captured modifier.
                    ConversationDetailsTypingIndicatorViewState viewState = (ConversationDetailsTypingIndicatorViewState) first;
                    ComposeModifier composeModifier = (ComposeModifier) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    UiHelpers2.ChatRowSubtitle(viewState, composeModifier, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // The adapter renders itself into the given modifier.
                    PolymorphicAdapter adapter = (PolymorphicAdapter) first;
                    ComposeModifier composeModifier = (ComposeModifier) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    adapter.render(composeModifier, composer, ComposeHelpers.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Draws the conversation state icon for the channel with the captured
                    // modifier.
                    ChannelInfo channelInfo = (ChannelInfo) first;
                    ComposeModifier composeModifier = (ComposeModifier) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    ConversationComposablesKt.conversationStateIconWithModifier(channelInfo, composeModifier, composer, ComposeHelpers.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Not a composable variant: first is an ArrayList of spans, second the
                    // TracingWriter, p0 the UploadRequest and p1 the callback that receives the
                    // prepared batch.
                    Iterable iterable = (ArrayList) first;
                    TracingWriter tracingWriter = (TracingWriter) second;
                    UploadRequest uploadRequest = (UploadRequest) p0;
                    Function1 function = (Function1) p1;
                    // Fails with NullPointerException before any span is read when the request or
                    // callback is null.
                    uploadRequest.getClass();
                    function.getClass();
                    ArrayList keptSpans = new ArrayList<>();
                    for (Object item : iterable) {
                        SpanAttributes spanAttributes = (SpanAttributes) item;
                        // Keeps a span only when its operation name is not in SENTINEL_IDS and it
                        // has no "_dd.local.force_drop" tag. A span carrying that tag is dropped
                        // whatever its name.
                        if (!CollectionsKt.contains((Iterable) TracingWriter.SENTINEL_IDS, spanAttributes.getOperationName()) && spanAttributes.getTag("_dd.local.force_drop") == null) {
                            keptSpans.add(item);
                        }
                    }
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.j(keptSpans));
                    // Second pass over the kept spans: attaches context ids where an initial
                    // context is available, then adds every kept span to the output in the same
                    // order.
                    for (SpanAttributes spanAttributes : (ArrayList<SpanAttributes>) keptSpans) {
                        SpanLogger logger = tracingWriter.lazyWriter;
                        Object obj = logger;
                        spanAttributes.getClass();
                        obj.getClass();
                        Object initialContext = spanAttributes.getTag("_dd.datadog_initial_context");
                        // A tag value that is not a Future, including null, counts as no initial
                        // context, so the span is passed on without enrichment or tag removal.
                        if (!(initialContext instanceof Future)) {
                            initialContext = null;
                        }
                        Future future = (Future) initialContext;
                        if (future != null) {
                            UploadRequest contextRequest;
                            // Reads the Future only when it is already done, so the write never
                            // waits on it. A failing get is logged and treated as no context.
                            if (future.isDone()) {
                                try {
                                    obj = future.get();
                                } catch (Exception e) {
                                    logger.warn("Unable to get datadog context.");
                                    obj = null;
                                }
                                contextRequest = (UploadRequest) obj;
                            } else {
                                // An unfinished Future is logged and skipped, and this span gets
                                // no context ids.
                                logger.warn("Initial span creation Datadog context is not available at the write time.");
                                contextRequest = null;
                            }
                            if (contextRequest != null) {
                                // A missing "rum" entry becomes an empty map, so each lookup below
                                // yields null and is still passed to logValue.
                                Map map = (Map) contextRequest.featuresContext.get("rum");
                                if (map == null) {
                                    map = MapsKt.emptyMap();
                                }
                                // Copies context ids onto the span, renaming view_id to view.id
                                // and action_id to user_action.id; user_id comes from userInfo,
                                // and account_id is always passed null.
                                SpanLogger.logValue(spanAttributes, "application_id", map.get("application_id"));
                                SpanLogger.logValue(spanAttributes, "session_id", map.get("session_id"));
                                SpanLogger.logValue(spanAttributes, "view.id", map.get("view_id"));
                                SpanLogger.logValue(spanAttributes, "user_action.id", map.get("action_id"));
                                SpanLogger.logValue(spanAttributes, "session_sample_rate", map.get("session_sample_rate"));
                                SpanLogger.logValue(spanAttributes, "user_id", contextRequest.userInfo.id);
                                SpanLogger.logValue(spanAttributes, "account_id", null);
                            }
                            // Runs for every span that had a Future, whether or not its context
                            // could be read, so the tag is passed null in both outcomes.
                            SpanLogger.logValue(spanAttributes, "_dd.datadog_initial_context", null);
                        }
                        arrayList.add(spanAttributes);
                    }
                    // Hands the callback one SwitchLambda3 that carries the processed spans, the
                    // writer and the request.
                    function.invoke(new SwitchLambda3(arrayList, tracingWriter, uploadRequest, 24));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    CreateTaskScreen createTaskScreen = (CreateTaskScreen) first;
                    CreateTaskBottomSheetFragment fragment = (CreateTaskBottomSheetFragment) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Collects the screen's state, then remembers an ActionLambda2 for the
                        // fragment, rebuilt only when the fragment instance changes.
                        RecentItemList recentItemList = UiSupport.collectState(createTaskScreen, composer, 0);
                        boolean changedFragment = composer.changedInstance(fragment);
                        Object remembered = composer.rememberedValue();
                        if (changedFragment || remembered == empty) {
                            remembered = new ActionLambda2(fragment, 13);
                            composer.updateRememberedValue(remembered);
                        }
                        // Builds the session repository from the collected list and the remembered
                        // callback, and passes both to the container's content lambda.
                        SessionRepository sessionRepository = ComposeStateHolders.remember(recentItemList, (Function1) remembered, composer);
                        ComposeSupport.container(null, null, ConversationUiUtils.rememberComposableLambda(-754116882, new BoundComposable(sessionRepository, recentItemList, 3), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Shows the task-creation options for the captured state, with function as the
                    // change callback.
                    CreateTaskState createTaskState = (CreateTaskState) first;
                    Function1 function = (Function1) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    CreateTaskUiKt.CreateTaskOptions(createTaskState, function, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Renders the date picker's selection items, reporting picks through function.
                    DatePickerState datePickerState = (DatePickerState) first;
                    Function1 function = (Function1) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    DatePickerContent.SelectionItems(datePickerState, function, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Draws the date separator caption with the captured modifier.
                    DateSeparatorState separatorState = (DateSeparatorState) first;
                    ComposeModifier composeModifier = (ComposeModifier) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    HomeComposablesKt.captionText(separatorState, composeModifier, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    DaySchedulePickerState pickerState = (DaySchedulePickerState) first;
                    Function0 function = (Function0) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    if (composer.U(changed & 1, (changed & 3) != 2 ? true : defaultExecute)) {
                        // Left-aligned navigation bar whose title lambda closes over the picker
                        // state and whose navigation icon invokes function.
                        NavigationBarAlignment alignment = NavigationBarAlignment.Left;
                        NavigationBarComposables.NavigationBar(ConversationUiUtils.rememberComposableLambda(-637707101, new DispatchingComposableLambda(pickerState, 10), composer), null, alignment,
                                ConversationUiUtils.rememberComposableLambda(554944614, new NavigationIconLambda(12, function), composer), null, null, 0.0F, null, composer, 3462, 242);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // The holder renders its actions for the given field metadata.
                    AlertActionsHolder actionsHolder = (AlertActionsHolder) first;
                    FieldMetadata fieldMetadata = (FieldMetadata) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    actionsHolder.render(fieldMetadata, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Forwards the captured params and fixed flags to a.
                    androidx.compose.material3.n scaffold = (androidx.compose.material3.n) first;
                    ScaffoldParams scaffoldParams = (ScaffoldParams) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    scaffold.a(scaffoldParams, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Renders the section for the closable signal with its edit menu items.
                    ClosableSignal closableSignal = (ClosableSignal) first;
                    EditMenuItems editMenuItems = (EditMenuItems) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    SectionContent.render(closableSignal, editMenuItems, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Forwards the captured style and fixed flags to a.
                    androidx.compose.material3.o slot = (androidx.compose.material3.o) first;
                    ComposableSlotStyle slotStyle = (ComposableSlotStyle) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    slot.a(slotStyle, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Passes both captured collections and fixed flags to d.
                    List list = (List) first;
                    Collection collection = (Collection) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    androidx.navigation.compose.a.d(list, collection, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // The callback handles the overlay holder within this composition.
                    PerfTrackingCallback callback = (PerfTrackingCallback) first;
                    OverlayHolder overlayHolder = (OverlayHolder) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    callback.handle(overlayHolder, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Draws the conversation title for the captured state and modifier.
                    ConversationTitleState titleState = (ConversationTitleState) first;
                    ComposeModifier composeModifier = (ComposeModifier) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    ComposeSupport.conversationTitle(titleState, composeModifier, composer, ComposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Builds a full-width column by hand: it opens a layout node, sets its
                    // properties, emits title, subtitle, spacers and actions as children, then
                    // closes the node.
                    SummaryState summaryState = (SummaryState) first;
                    Function1 function = (Function1) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        ComposeModifier fillModifier = SizeModifier.fillMaxWidth(modifier, 1.0F);
                        // Column measure policy that stacks children from the top and aligns them
                        // to the start.
                        ThemeStyles2 measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ValueAdapter.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues localValues = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = androidx.compose.ui.b.c(composer, fillModifier);
                        ComposeNodeDefaults.defaultNodeFactory.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.d.b;
                        // Opens a reusable node that must be closed by composer.end(true) in this
                        // same branch. While inserting, a new node comes from the factory;
                        // otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node's measure policy, locals, key hash and modifier are written
                        // only after the node is created or reused, because the set calls apply to
                        // the node just entered.
                        UiHelpers7.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        UiHelpers7.set(composer, localValues, androidx.compose.ui.node.d.e);
                        UiHelpers7.set(composer, hashCode, androidx.compose.ui.node.d.g);
                        UiHelpers7.setCompositeKeyHash(composer, androidx.compose.ui.node.d.h_2);
                        UiHelpers7.set(composer, materialized, androidx.compose.ui.node.d.d);
                        // Title and subtitle use the same 20.0F padding, so their text lines up.
                        ComposeModifier titleModifier = PaddingHelpers.symmetricPaddingDefault(modifier, 20.0F, 0.0F, 2);
                        String title = summaryState.title;
                        TextStyle2 titleStyle = TextStyleDefaults.headline;
                        // Title uses the gray_1 color resource and the headline style; the
                        // subtitle below uses gray_2 and the subtitle style.
                        TextComposable.text(title, titleModifier, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
                        // Spacers of 8.0F between title and subtitle and 16.0F before the actions.
                        ModelUtils.spacer(composer, SizeModifier.height(modifier, 8.0F));
                        ComposeModifier subtitleModifier = PaddingHelpers.symmetricPaddingDefault(modifier, 20.0F, 0.0F, 2);
                        String subtitle = summaryState.subtitle;
                        TextStyle2 subtitleStyle = TextStyleDefaults.subtitle;
                        TextComposable.text(subtitle, subtitleModifier, ColorResources.colorResource(com.telmelia.R.color.gray_2, composer), 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, subtitleStyle, composer, 48, 0, 131064);
                        ModelUtils.spacer(composer, SizeModifier.height(modifier, 16.0F));
                        // Same remember rule as variant 4: the action callback is rebuilt only
                        // when the state instance or function changes, or the slot is empty.
                        boolean changedInputs = composer.changedInstance(summaryState) | composer.changed(function);
                        Object remembered = composer.rememberedValue();
                        if (changedInputs || remembered == empty) {
                            remembered = new MultiplexFunction1(22, summaryState, function);
                            composer.updateRememberedValue(remembered);
                        }
                        UiHelpers7.actions(null, null, null, false, null, null, null, false, null, (Function1) remembered, composer, 0, 511);
                        // Closes the node opened by startReusableNode. Removing it would leave the
                        // node group open for every later sibling.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Renders the document select page, with function as its action callback.
                    VerificationPageStaticContentDocumentSelectPage page = (VerificationPageStaticContentDocumentSelectPage) first;
                    Function0 function = (Function0) second;
                    ComposerImpl composer = (ComposerImpl) p0;
                    ((Integer) p1).getClass();
                    UiHelpers2.DocumentSelectPage(page, function, composer, ComposeHelpers.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Function1 function = (Function1) second;
                    // Navigation bar with a fixed title lambda, a navigation icon that uses
                    // function and a trailing lambda over function and state2.
                    State2 state2 = (State2) first;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    if (composer.U(changed & 1, (changed & 3) != 2 ? true : defaultExecute)) {
                        NavigationBarComposables.NavigationBar(AppUtils4.composableLambda3, null, null, ConversationUiUtils.rememberComposableLambda(-890922005, new ComposeLambdaAdapter2(11, function), composer),
                                ConversationUiUtils.rememberComposableLambda(1082859298, new ContactEditCompanyLambda(function, state2), composer), null, 0.0F, null, composer, 27654, 230);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Also handles variant 29 and any other value without a case, and always
                    // expects a Function1 in second and a FormFieldState in first.
                    Function1 function = (Function1) second;
                    FormFieldState formFieldState = (FormFieldState) first;
                    ComposerImpl composer = (ComposerImpl) p0;
                    int changed = (Integer) p1;
                    if (composer.U(changed & 1, (changed & 3) != 2 ? true : defaultExecute)) {
                        // Same layout as variant 28, but with the loading lambda as title and a
                        // trailing lambda over function and the form field state.
                        NavigationBarComposables.NavigationBar(ChatUiUtilsKt.LoadingLambda, null, null, ConversationUiUtils.rememberComposableLambda(-1696094643, new ComposeLambdaAdapter2(12, function), composer),
                                ConversationUiUtils.rememberComposableLambda(-283462140, new ContactDetailsFieldContent(function, formFieldState), composer), null, 0.0F, null, composer, 27654, 230);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor: the caller must pass first and second of the types that invoke's case
     * for this variant casts them to.
     */
    public ComposeLambda4(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * The defaults argument is not stored and has no effect on invoke.
     */
    public ComposeLambda4(Object first, Object second, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Note the order: item is stored in first and function in second, the reverse of the parameter
     * order.
     */
    public ComposeLambda4(Function1 function, SelectableItem item, int variant) {
        this.variant = variant;
        second = function;
        first = item;
    }
}
