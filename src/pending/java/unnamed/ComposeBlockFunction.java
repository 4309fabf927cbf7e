/*
 * Routes one three-argument Kotlin function object to one of twenty-nine numbered behaviours or a
 * default, chosen by the integer kind fixed at construction. Each call casts captured to the type
 * its branch expects and casts the three arguments the same way. Most branches are Compose content
 * lambdas that take a scope object, the Composer and a boxed changed-flag int, then either emit UI
 * from the captured state or skip to the end of their group. The other branches forward
 * slider-stop events to an audio player, pass select-clause calls on to a channel or mutex, apply
 * a text selection change, or build a tag filter presenter. Both fields are final, so one instance
 * always runs the same branch against the same captured object.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import com.google.android.material.slider.Slider;
import com.telmelia.common.android.media.AudioPlayer$AudioStatus;
import com.telmelia.designsystem.components.badge.BadgeNotificationType;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.feature.conversation.single.interaction.DeleteRecordingConfirmationDialogFragment;
import com.telmelia.feature.home.pinconversation.PinConversationLimitReachedDialog;
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet;
import com.telmelia.featurev2.home.chatlist.ChatList$BulkDoneToggleAction;
import com.telmelia.featurev2.home.chatlist.ChatList$BulkUnreadToggleAction;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentCountryNotListedPage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentTextPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Shared three-argument function whose behaviour is chosen by {@code kind}; {@code captured} holds the
 * state the selected block works on.
 */
public final class ComposeBlockFunction implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 each have their own case, and any other
     * value, negative ones included, falls through to the default branch that renders the
     * pin-limit dialog content.
     */
    public final int kind;
    /**
     * Each branch casts this to the one type it expects, so its runtime type must match kind. For
     * example, kind 6 needs a ContactScreenState and kind 26 needs a MutexImpl. A mismatch is not
     * caught here and throws ClassCastException at the cast on the first invoke.
     */
    public final Object captured;

    /**
     * Pins kind to 6, the contact header branch. The parameter type guarantees that the cast back
     * to ContactScreenState in that branch succeeds.
     */
    public ComposeBlockFunction(ContactScreenState captured) {
        this.kind = 6;
        this.captured = captured;
    }

    /**
     * General constructor with no validation. The caller has to pair each kind with a captured
     * object of the type that kind's branch casts to, or invoke fails at run time.
     */
    public ComposeBlockFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * What o1, o2 and o3 mean depends on kind. In the composable branches they are a scope, the
     * Composer and the changed flags as a boxed Integer, and unboxing a null third argument
     * throws. The return value is Unit for UI and side-effect branches, a Boolean for kind 9, a
     * new presenter for kind 23, whatever the b helpers return for kinds 2 and 26, and null when
     * kind 20 meets an enum ordinal outside 0 and 1.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0:
                // Unlike kind 5, this branch does no null checks on the label or slider first. It
                // hands them straight to the shared slider-stop handler along with the audio
                // player of the captured thread view model.
                ContactNotesSideEffectsHandler.onSliderStopped((String) o1, (Slider) o2, ((com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel) this.captured).audioPlayer, (AudioPlayer$AudioStatus) o3);
                return Unit.INSTANCE;
            case 1:
                // Same forwarding as kind 0, but the audio player is read from an interaction view
                // model instead.
                ContactNotesSideEffectsHandler.onSliderStopped((String) o1, (Slider) o2, ((com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel) this.captured).audioPlayer, (AudioPlayer$AudioStatus) o3);
                return Unit.INSTANCE;
            case 2:
                // Passes the captured channel and all three arguments unchanged to the static
                // helper and returns its result as is, so this function's result is the helper's
                // result.
                return BufferedChannel.b((BufferedChannel) this.captured, (SelectInstance) o1, o2, o3);
            case 3: {
                // Emits an expand chip whose label reports how many items are hidden. Clicking it
                // runs a handler tied to the captured size state.
                MutableSizeState sizeState = (MutableSizeState) this.captured;
                ScrollDelegate scrollDelegate = (ScrollDelegate) o1;
                Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                // Calling getClass on the delegate works as a null check: a null argument throws
                // NullPointerException before any flag or composer work.
                scrollDelegate.getClass();
                ScrollAdapter scrollAdapter = scrollDelegate.delegate;
                // Bits 1 and 2 of the changed flags describe the first parameter; fill them in when unknown.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scrollDelegate) ? 4 : 2;
                }
                // The body runs unless bits 0, 1 and 4 read exactly 18, meaning bit 1 reports the
                // delegate as unchanged and bit 0, the force bit, is clear. For example, flags 18
                // give 18 & 0x13 = 18, so the call may be skipped. Flags 20 give 16, so the chip
                // is redrawn.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Hidden count is the total minus the visible count, read from the adapter's
                    // state holders. For example, a total of 7 and 4 visible gives 3, which is the
                    // format argument for the view-more text.
                    int hiddenCount = scrollAdapter.totalCount.getValue().intValue() - scrollAdapter.visibleCount.getValue().intValue();
                    ChipModel expandChip = new ChipModel("expand", "",
                            UiHelpers6.formattedStringResource(com.telmelia.R.string.conversation_call_tags_view_more, new Object[]{hiddenCount}, composer));
                    // The handler is created only when the slot is EMPTY, that is, on first
                    // composition. No changed check follows, so the handler built then keeps the
                    // size state it was first given on every later recomposition.
                    Object clickHandler = composer.rememberedValue();
                    if (clickHandler == ComposerEmpty.EMPTY) {
                        clickHandler = new ChipClickHandler(sizeState, 2);
                        composer.updateRememberedValue(clickHandler);
                    }
                    ComposeHelpers2.renderChip(expandChip, null, (Function1) clickHandler, composer, 384);
                } else {
                    // When execution is skipped, this jumps past the group so the chip emitted
                    // earlier stays in place without being rebuilt.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Shows the text page's field e in upper case as a single text element. The
                // modifier-factory scope is only null-checked and not otherwise used.
                VerificationPageStaticContentTextPage staticContentTextPage = (VerificationPageStaticContentTextPage) this.captured;
                ModifierFactory modifierFactory = (ModifierFactory) o1;
                Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                modifierFactory.getClass();
                // With no first-parameter check, only bits 0 and 4 matter. The body may be skipped
                // only when they read 16, with bit 4 set and bit 0 clear. For example, flags 17
                // have the force bit set and give 17, so the text is emitted.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Locale.ROOT makes the upper-casing independent of the device locale, so the
                    // same input always yields the same letters. A locale-sensitive mapping, such
                    // as Turkish dotted and dotless i, would otherwise change the result.
                    String upperCase3 = staticContentTextPage.e.toUpperCase(Locale.ROOT);
                    upperCase3.getClass();
                    ThemeWrapper.text(upperCase3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Null-checks the label and slider, then forwards them with the notes view model's
                // audio player to the same handler that kinds 0 and 1 use.
                com.telmelia.feature.contact.single.notes.ContactNotesViewModel contactNotesViewModel = (com.telmelia.feature.contact.single.notes.ContactNotesViewModel) this.captured;
                String str = (String) o1;
                Slider slider = (Slider) o2;
                AudioPlayer$AudioStatus audioPlayer$AudioStatus = (AudioPlayer$AudioStatus) o3;
                str.getClass();
                slider.getClass();
                ContactNotesSideEffectsHandler.onSliderStopped(str, slider, contactNotesViewModel.audioPlayer, audioPlayer$AudioStatus);
                return Unit.INSTANCE;
            }
            case 6: {
                // Emits a row holding an avatar, a 16-unit spacer and a column with a title and an
                // optional subtitle. Each layout node is built through the low-level node calls
                // instead of the Row and Column wrappers.
                ContactScreenState contactScreenState = (ContactScreenState) this.captured;
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) o1;
                Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                columnScopeHolder.getClass();
                // Same bits 0 and 4 test as kind 4. Flags of exactly 16 permit a skip, and
                // anything else, such as 0 or 17, composes the header.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    VerticalAlignment verticalAlignment = ValueAdapter.ROW_VERTICAL;
                    // The row uses the default horizontal arrangement and the vertical alignment
                    // from ValueAdapter. This policy becomes the node's measure policy below.
                    RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.ROW_DEFAULT, verticalAlignment, composer, 48);
                    // The compound key hash of the current position is captured before the node
                    // starts. It is written into the node so saved state can be matched to this
                    // place in the tree.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier2 rowModifier = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    // The node must start before the create-or-reuse decision. While inserting, a
                    // fresh node comes from the default constructor; otherwise the existing node
                    // at this slot is reused and only updated.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                    // Measure policy, composition locals, key hash and modifier are pushed in that
                    // order through the setter functions from the node defaults. Each updateNode
                    // call applies its value only if it differs from what the node holds.
                    CodeHelpers.updateNode(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.d.e;
                    CodeHelpers.updateNode(composer, localMap, setLocalMap);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = androidx.compose.ui.node.d.g;
                    CodeHelpers.updateNode(composer, keyHash, setKeyHash);
                    Function1 applyKeyHash = androidx.compose.ui.node.d.h_2;
                    CodeHelpers.applyNode(composer, applyKeyHash);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    CodeHelpers.updateNode(composer, rowModifier, setModifier);
                    AvatarModel avatar = contactScreenState.avatar;
                    boolean highlighted = contactScreenState.highlighted;
                    // The avatar click callback is created once, on the first composition, and
                    // reused from the slot afterwards. It captures no state, so no changed check
                    // is needed.
                    Object avatarClick = composer.rememberedValue();
                    if (avatarClick == ComposerEmpty.EMPTY) {
                        avatarClick = new IndexedCallback(17);
                        composer.updateRememberedValue(avatarClick);
                    }
                    // Passes the avatar model and highlight flag from the captured state with two
                    // fixed size values. The remaining int is a changed/default mask for the
                    // callee and is not derived here.
                    com.telmelia.feature.contact.single.ContactHeader.avatar(avatar, highlighted, 34.0F, 14.0F, (Function0) avatarClick, null, composer, 28032);
                    Spacers.spacer(composer, SizeModifier.size(EmptyModifier.INSTANCE, 16.0F));
                    HorizontalAlignment horizontalAlignment = ValueAdapter.TOP;
                    // The column is a second reusable node nested inside the row. It reuses the
                    // same constructor and setter functions fetched for the row, so both nodes are
                    // written the same way.
                    MeasurePolicy columnPolicy = ThemeStyles2.columnMeasurePolicy(Arrangements.COLUMN_HEADER, horizontalAlignment, composer, 54);
                    int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 columnModifier = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CodeHelpers.updateNode(composer, columnPolicy, setMeasurePolicy);
                    CodeHelpers.updateNode(composer, columnLocalMap, setLocalMap);
                    // One helper call does what the row did in two steps, writing the key hash and
                    // then applying it.
                    UiHelpers.updateKeyHash(columnHashCode, composer, setKeyHash, composer, applyKeyHash);
                    CodeHelpers.updateNode(composer, columnModifier, setModifier);
                    String title = contactScreenState.title;
                    // A null title is shown as empty text, so the title text element is always
                    // emitted and the layout keeps its shape even with no title.
                    String titleText = title == null ? "" : title;
                    LocalHolder typographyLocal = TypographyLocals.LOCAL;
                    TextStyle2 titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
                    LocalHolder colorsLocal = ColorSchemeLocals.LOCAL;
                    TextComposable.text(titleText, null, ((ThemeColors) composer.consume(colorsLocal)).textPrimary, 0L, null, null, 0L, null, new TextLayoutLambda2(5), 0L, 2, false, 1, 0,
                            null, titleStyle, composer, 0, 24960, 109562);
                    String subtitle = contactScreenState.subtitle;
                    // The subtitle is drawn only when it is non-null and not blank. For example,
                    // null, "" and "  " all take the else branch. Both branches open a replace
                    // group with its own key, so the composer can tell them apart when a subtitle
                    // appears or disappears.
                    if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                        composer.startReplaceGroup(871119574);
                        String subtitleText = contactScreenState.subtitle;
                        TextStyle2 subtitleStyle = ((Typography) composer.consume(typographyLocal)).subtitleStyle;
                        TextComposable.text(subtitleText, null, ((ThemeColors) composer.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, new TextLayoutLambda2(5), 0L, 2, false, 1,
                                0, null, subtitleStyle, composer, 0, 24960, 109562);
                        composer.endGroup(false);
                    } else {
                        // An empty group with a different key stands in for the missing subtitle,
                        // keeping the group structure consistent between the two cases.
                        composer.startReplaceGroup(871483390);
                        composer.endGroup(false);
                    }
                    // Two node groups are still open, and they must close innermost first: this
                    // call ends the column and the next ends the row. Swapping or dropping one
                    // would unbalance the composer's groups.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Fills a navigation bar's trailing slot. A loading indicator takes precedence,
                // then any trailing content, and otherwise nothing is shown.
                ConversationNavigationBarConfiguration conversationNavigationBarConfiguration = (ConversationNavigationBarConfiguration) this.captured;
                ModifierFactory modifierFactory = (ModifierFactory) o1;
                Composer composer2 = (Composer) o2;
                int changedFlags = (Integer) o3;
                modifierFactory.getClass();
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Both flags must be true for the indicator to show. For example, loading true
                    // with loadingEnabled false falls through to the trailing-content check.
                    if (conversationNavigationBarConfiguration.loadingEnabled && conversationNavigationBarConfiguration.loading) {
                        composer2.startReplaceGroup(1829599879);
                        ArrayChecks.loadingIndicator(null, composer2, 0);
                        composer2.endGroup(false);
                    } else if (conversationNavigationBarConfiguration.trailingContent != null) {
                        composer2.startReplaceGroup(1829694894);
                        ArrayChecks.trailing(conversationNavigationBarConfiguration.trailingContent, null, false, composer2, 0, 6);
                        composer2.endGroup(false);
                    } else {
                        // An empty group with its own key covers the case with neither content, so
                        // each of the three outcomes sits in a distinct group.
                        composer2.startReplaceGroup(1829768891);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Renders the task list screen from the captured list state. The first argument is
                // used as the padding source, and the content is inset by the system bars combined
                // with an extra spacing inset.
                TaskListUiState taskListUiState = (TaskListUiState) this.captured;
                ColorScheme colorScheme = (ColorScheme) o1;
                Composer composer3 = (Composer) o2;
                int iIntValue3 = (Integer) o3;
                colorScheme.getClass();
                // Bits 1 and 2 zero means the caller did not know whether the first argument
                // changed. Comparing it sets 4 when it changed or 2 when it did not, and the flags
                // then feed the 0x13 test below.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= composer3.changed(colorScheme) ? 4 : 2;
                }
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 0x13) != 18)) {
                    TaskListState3 args = taskListUiState.listState;
                    Modifier2 modifier2 = ComposeHelpers.padding(EmptyModifier.INSTANCE, colorScheme);
                    WeakHashMap insetsCache = WindowInsetsHolder.VIEW_CACHE;
                    // System-bar insets are read from the current composition through the utility
                    // factory. They are joined with a freshly built spacing inset and passed to
                    // the screen as one combined inset.
                    ScopedWindowInsets scopedWindowInset = UtilityFactory.current(composer3).systemBars;
                    SpacingInsets spacingInsets = new SpacingInsets();
                    com.telmelia.featurev2.tasklist.TaskListComponents.TaskListScreen(args, modifier2, new UnionIntrinsicSize(scopedWindowInset, spacingInsets), null, false, composer3, 0, 24);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Applies a new selection to a text field and returns whether it was applied.
                // Offsets given against the transformed text are mapped back to original-text
                // offsets first.
                TextFieldSemanticsNode node = (TextFieldSemanticsNode) this.captured;
                int start = (Integer) o1;
                int end = (Integer) o2;
                boolean relativeToOriginal = (Boolean) o3;
                boolean applied = false;
                // When relativeToOriginal is false, both start and end are converted through the
                // offset mapping, so every later comparison and bounds check uses original-text
                // positions.
                if (!relativeToOriginal) {
                    start = node.offsetMapping.transformedToOriginal(start);
                }
                if (!relativeToOriginal) {
                    end = node.offsetMapping.transformedToOriginal(end);
                }
                // A disabled field never changes its selection, and the call returns false.
                if (node.enabled) {
                    // The selection is packed as start in the high and end in the low 32 bits.
                    long selection = node.value.selection;
                    int rangeDefault = TextRangeSupport.DEFAULT;
                    // If the requested range equals the current selection, nothing happens and
                    // false is returned. For example, a current selection of 2..4 and a request of
                    // 2..4 leave the handles and value untouched.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        // Start may be greater than end, since a reversed selection is allowed, so
                        // the bounds test uses min and max. Both must lie between 0 and the text
                        // length inclusive. For example, with text "hello" of length 5, 1..3 and
                        // 5..0 pass, but 2..7 fails.
                        if (Math.min(start, end) >= 0
                                && Math.max(start, end) <= node.value.annotatedString.text.length()) {
                            // A non-empty range given against the transformed text goes through
                            // the selection manager's h(true). Any collapsed range, or any range
                            // given against the original text, instead calls u(false) and clears
                            // the handle state to None.
                            if (!relativeToOriginal && start != end) {
                                node.selectionManager.h(true);
                            } else {
                                androidx.compose.foundation.text.selection.j selectionManager = node.selectionManager;
                                selectionManager.u(false);
                                selectionManager.r(HandleState.None);
                            }
                            // The text is kept and only the selection is replaced with the new
                            // range. The owning field is notified through its onValueChange
                            // callback, and only this path sets the result to true.
                            node.callbacks.onValueChange.invoke(new TextValue(node.value.annotatedString, TextRanges.range(start, end), null));
                            applied = true;
                        } else {
                            // An out-of-range request changes no value. It only calls u(false) and
                            // resets the handle state to None, and the method returns false.
                            androidx.compose.foundation.text.selection.j selectionManager = node.selectionManager;
                            selectionManager.u(false);
                            selectionManager.r(HandleState.None);
                        }
                    }
                }
                return applied;
            }
            case 10: {
                // Shows field i of the country-not-listed page in upper case, using the same
                // locale-independent mapping and text call as kind 4.
                VerificationPageStaticContentCountryNotListedPage staticContentCountryNotListedPage = (VerificationPageStaticContentCountryNotListedPage) this.captured;
                ModifierFactory modifierFactory = (ModifierFactory) o1;
                Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                modifierFactory.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String upperCase4 = staticContentCountryNotListedPage.i.toUpperCase(Locale.ROOT);
                    upperCase4.getClass();
                    ThemeWrapper.text(upperCase4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Builds the delete-recording dialog content with two actions bound to the
                // captured fragment.
                DeleteRecordingConfirmationDialogFragment deleteRecordingConfirmationDialogFragment = (DeleteRecordingConfirmationDialogFragment) this.captured;
                ContentScopeImpl contentScopeImpl = (ContentScopeImpl) o1;
                Composer composer4 = (Composer) o2;
                int iIntValue4 = (Integer) o3;
                contentScopeImpl.getClass();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer4.changed(contentScopeImpl) ? 4 : 2;
                }
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 0x13) != 18)) {
                    // The fragment's view model state is collected with lifecycle awareness during
                    // composition. The returned value is not kept in this branch.
                    com.telmelia.common.android.compose.InstrumentedContextKt.rememberStateWithLifecycle(((DeleteRecordingConfirmationViewModel) deleteRecordingConfirmationDialogFragment.viewModelDelegate.getValue()).state, composer4);
                    // Both callbacks are rebuilt when the fragment instance differs from the last
                    // composition, or when the slot is still EMPTY. Otherwise the remembered ones
                    // are reused, so each callback always refers to the current fragment.
                    boolean zH = composer4.changedInstance(deleteRecordingConfirmationDialogFragment);
                    Object objP4 = composer4.rememberedValue();
                    if (zH || objP4 == ComposerEmpty.EMPTY) {
                        objP4 = new com.telmelia.feature.conversation.single.interaction.ConfirmDeleteAction(deleteRecordingConfirmationDialogFragment);
                        composer4.updateRememberedValue(objP4);
                    }
                    Function0 function0 = (Function0) objP4;
                    boolean zH2 = composer4.changedInstance(deleteRecordingConfirmationDialogFragment);
                    Object objP5 = composer4.rememberedValue();
                    if (zH2 || objP5 == ComposerEmpty.EMPTY) {
                        objP5 = new ThunkFunction(deleteRecordingConfirmationDialogFragment, 3);
                        composer4.updateRememberedValue(objP5);
                    }
                    // The & 0xe mask keeps bits 1 to 3, the first parameter's changed state
                    // computed above. Those bits are passed on so the dialog content can skip on
                    // the same basis.
                    UiHelpers3.dialogContent(contentScopeImpl, function0, (Function0) objP5, null, composer4, iIntValue4 & 0xe);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Builds the delete confirmation subtitle as rich text, with the recipient's name
                // inserted in bold primary colour between the text before and after the "%s"
                // placeholder of the string resource.
                DeleteScheduledMessageConfirmationViewState deleteScheduledMessageConfirmationViewState = (DeleteScheduledMessageConfirmationViewState) this.captured;
                ColumnScope columnScope = (ColumnScope) o1;
                Composer composer5 = (Composer) o2;
                int changedFlags = (Integer) o3;
                columnScope.getClass();
                if (composer5.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String recipientName = deleteScheduledMessageConfirmationViewState.recipientName;
                    SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder();
                    // The resource text is broken at "%s". The first piece is placed before the
                    // name and the last piece after it. For a resource of the form "Delete message
                    // to %s?", that gives "Delete message to " and "?".
                    List listB0 = StringsKt.b0(UiHelpers6.stringResource(com.telmelia.R.string.scheduled_message_delete_confirmation_subtitle,
                            composer5), new String[]{"%s"}, 0, 6);
                    spannableTextBuilder.append((String) CollectionsKt.first(listB0));
                    // The "recipient" annotation is opened before the style and closed by the
                    // plain pop below, so it spans exactly the styled name.
                    spannableTextBuilder.pushAnnotation("recipient", "");
                    long fontSize = Units.colorFromInt(15);
                    FontWeightSpec fontWeight = TextStyles.BOLD_WEIGHT;
                    LocalHolder colorsLocal = ColorSchemeLocals.LOCAL;
                    long textColor = ((ThemeColors) composer5.consume(colorsLocal)).textPrimary;
                    // The style uses the theme's primary text colour, the bold weight and the
                    // value built from 15. The returned index is needed to close exactly this
                    // style.
                    int styleIndex = spannableTextBuilder.pushStyle(new SpanStyleData(textColor, fontSize, null, null, null, fontWeight, null, 0L, null, null, null, 0L, null, null,
                            65500));
                    // The finally block pops the style even if appending throws, so the builder is
                    // never left with this style still open.
                    try {
                        spannableTextBuilder.append(recipientName);
                    } finally {
                        spannableTextBuilder.pop(styleIndex);
                    }
                    // This pop closes the annotation pushed before the style. Styles and
                    // annotations must be closed innermost first for the ranges to nest.
                    spannableTextBuilder.pop();
                    spannableTextBuilder.append((String) CollectionsKt.last(listB0));
                    AnnotatedText annotatedTextJ = spannableTextBuilder.build();
                    TextStyle2 textStyle2 = TextStyles.BODY;
                    TextComposable.richText(annotatedTextJ, null, ((ThemeColors) composer5.consume(colorsLocal)).textSecondary, 0L, null, 0L, new TextLayoutLambda2(3), 0L, 0, false, 0, 0, null, null, textStyle2,
                            composer5, 0, 0, 261114);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Shows the battery-usage settings screen: a scrollable, full-width column with
                // the unrestricted-usage toggle row followed by its description text.
                BatteryState batteryState = (BatteryState) this.captured;
                ColorScheme colorScheme2 = (ColorScheme) o1;
                Composer composer6 = (Composer) o2;
                int iIntValue5 = (Integer) o3;
                colorScheme2.getClass();
                if ((iIntValue5 & 6) == 0) {
                    iIntValue5 |= composer6.changed(colorScheme2) ? 4 : 2;
                }
                if (composer6.shouldExecute(iIntValue5 & 1, (iIntValue5 & 0x13) != 18)) {
                    // Modifiers are built inside out: full width, then padding from the first
                    // argument, then 18 units of vertical padding, then vertical scrolling with
                    // remembered scroll state. The last int passed to verticalScroll is not
                    // derived here.
                    Modifier2 modifier22 = UiComposables.verticalScroll(ComposeHelpers.paddingVertical(ComposeHelpers.padding(SizeModifier.fillWidth(EmptyModifier.INSTANCE, 1.0F), colorScheme2), 0.0F, 18.0F, 1),
                            UiComposables.rememberScroll(0, 1, composer6), 14);
                    MeasurePolicy measurePolicyA2 = ThemeStyles2.columnMeasurePolicy(Arrangements.COLUMN_DEFAULT, ValueAdapter.TOP, composer6, 0);
                    int iHashCode4 = Long.hashCode(composer6.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL2 = composer6.currentCompositionLocalMap();
                    Modifier2 modifierC2 = androidx.compose.ui.b.c(composer6, modifier22);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    Function0 function03 = androidx.compose.ui.node.d.b;
                    // The column node is started, then created or reused, and then has its measure
                    // policy, locals, key hash and modifier written in the same order as the nodes
                    // of kind 6.
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(function03);
                    } else {
                        composer6.useNode();
                    }
                    CodeHelpers.updateNode(composer6, measurePolicyA2, androidx.compose.ui.node.d.f);
                    CodeHelpers.updateNode(composer6, compositionLocalMapL2, androidx.compose.ui.node.d.e);
                    CodeHelpers.updateNode(composer6, iHashCode4, androidx.compose.ui.node.d.g);
                    CodeHelpers.applyNode(composer6, androidx.compose.ui.node.d.h_2);
                    CodeHelpers.updateNode(composer6, modifierC2, androidx.compose.ui.node.d.d);
                    String strB = UiHelpers6.stringResource(com.telmelia.R.string.device_settings_unrestricted_battery_usage, composer6);
                    boolean z2 = batteryState.unrestricted;
                    // The toggle callback is recreated whenever the captured battery state
                    // compares as changed, so toggling always acts on the current state object.
                    boolean zChanged = composer6.changed(batteryState);
                    Object objP7 = composer6.rememberedValue();
                    if (zChanged || objP7 == ComposerEmpty.EMPTY) {
                        objP7 = new ToggleCallback(batteryState, 1);
                        composer6.updateRememberedValue(objP7);
                    }
                    ToggleRows.toggleRow(strB, z2, (Function1) objP7, null, false, composer6, 0);
                    ChatUiUtilsKt.descriptionText(0, composer6, null,
                            UiHelpers6.stringResource(com.telmelia.R.string.device_settings_unrestricted_battery_usage_description, composer6));
                    // Closes the column node group opened by startReusableNode above. This must
                    // run before returning to keep the groups balanced.
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Shows a count label for the number of entries in the captured call flows. For
                // example, 3 entries give a count of 3.
                CallFlows callFlows = (CallFlows) this.captured;
                TransitionSpecFactory transitionSpecFactory = (TransitionSpecFactory) o1;
                Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                transitionSpecFactory.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    LayoutHelpers.countLabel(callFlows.entries.size(), 0, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Performs exactly the same steps as kind 14, taking the count from the captured
                // flows' entries size.
                CallFlows callFlows2 = (CallFlows) this.captured;
                TransitionSpecFactory transitionSpecFactory2 = (TransitionSpecFactory) o1;
                Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                transitionSpecFactory2.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    LayoutHelpers.countLabel(callFlows2.entries.size(), 0, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Shows the captured sharing state's subtitle text inside the transition scope.
                SharingState sharingState = (SharingState) this.captured;
                TransitionSpecFactory transitionSpecFactory3 = (TransitionSpecFactory) o1;
                Composer composer7 = (Composer) o2;
                int changedFlags = (Integer) o3;
                transitionSpecFactory3.getClass();
                if (composer7.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ComposeUiUtils3.subtitleText(0, composer7, null, sharingState.subtitle);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Passes the captured access details to the shared composable that shows them.
                final ContactAccessDetails contactAccessDetails = (ContactAccessDetails) this.captured;
                TransitionSpecFactory transitionSpecFactory4 = (TransitionSpecFactory) o1;
                Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                transitionSpecFactory4.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ComposeUiUtils3.accessDetails(contactAccessDetails, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Draws a primary button for the filter list title's action. The label falls back
                // to a string resource when the action has none, and the button uses the action's
                // state and click callback.
                TitleModel titleModel = ((FilterListState) this.captured).title;
                ModifierFactory modifierFactory = (ModifierFactory) o1;
                Composer composer8 = (Composer) o2;
                int changedFlags = (Integer) o3;
                modifierFactory.getClass();
                if (composer8.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    PolymorphicAdapter polymorphicAdapter = PolymorphicAdapter.INSTANCE;
                    String label = titleModel.action.label;
                    // With a null label, the done string is read inside its own keyed group. A
                    // non-null label opens and closes an empty group with a different key, so both
                    // paths emit the same number of groups.
                    if (label == null) {
                        label = UiHelpers.groupStringResource(composer8, 759099504, com.telmelia.R.string.done, composer8, false);
                    } else {
                        composer8.startReplaceGroup(759098512);
                        composer8.endGroup(false);
                    }
                    ClickableAction clickableAction = titleModel.action;
                    polymorphicAdapter.primaryButton(24576, 4, composer8, null, label, clickableAction.state, clickableAction.onClick);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Draws one icon-and-text row for each item in the captured details, in list
                // order. An empty list draws nothing but still counts as executed.
                ViewState3 viewState3 = (ViewState3) this.captured;
                ModifierFactory modifierFactory = (ModifierFactory) o1;
                Composer composer9 = (Composer) o2;
                int changedFlags = (Integer) o3;
                modifierFactory.getClass();
                if (composer9.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // For each row, the icon tint, title colour and subtitle colour are each
                    // resolved from the item's colour resource against the current theme at
                    // composition time.
                    for (IconTextItem iconTextItem : (Iterable<IconTextItem>) viewState3.details.items) {
                        UiHelpers5.iconTextRow(iconTextItem.icon, iconTextItem.title, iconTextItem.description, null, iconTextItem.subtitle,
                                ColorResources.getThemeColor(iconTextItem.iconTint.colorRes, composer9),
                                ColorResources.getThemeColor(iconTextItem.titleColor.colorRes, composer9),
                                ColorResources.getThemeColor(iconTextItem.subtitleColor.colorRes, composer9), composer9, 0, 8);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Draws the three bulk-action icons for the selected chats: a done/open toggle, a
                // read/unread toggle and delete. Each icon's label, icon, enabled flag and
                // callback come from the captured availability state.
                BulkActionsState bulkActionsState = (BulkActionsState) this.captured;
                ModifierFactory modifierFactory = (ModifierFactory) o1;
                Composer composer10 = (Composer) o2;
                int changedFlags = (Integer) o3;
                modifierFactory.getClass();
                if (composer10.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    PolymorphicAdapter polymorphicAdapter2 = PolymorphicAdapter.INSTANCE;
                    BulkActionAvailability bulkActionAvailability = bulkActionsState.availability;
                    // Ordinal 0 of the done action gives the move-to-done title and ordinal 1
                    // gives move-to-open. Any other ordinal calls the no-branch thrower, and the
                    // return of null is reached only if that call returns.
                    int doneOrdinal = bulkActionAvailability.doneAction.ordinal();
                    int doneTitleRes;
                    if (doneOrdinal != 0) {
                        if (doneOrdinal != 1) {
                            CompositeAdapter.throwNoWhenBranch();
                            return null;
                        }
                        doneTitleRes = com.telmelia.R.string.move_to_open;
                    } else {
                        doneTitleRes = com.telmelia.R.string.move_to_done;
                    }
                    String strB3 = UiHelpers6.stringResource(doneTitleRes, composer10);
                    ChatList$BulkDoneToggleAction chatList$BulkDoneToggleAction = bulkActionAvailability.doneAction;
                    ChatList$BulkUnreadToggleAction chatList$BulkUnreadToggleAction = bulkActionAvailability.unreadAction;
                    Icon icon = Icon.CheckMark;
                    // Both ordinals use the same check-mark icon, so this test only rejects
                    // ordinals other than 0 and 1.
                    int doneIconOrdinal = chatList$BulkDoneToggleAction.ordinal();
                    if (doneIconOrdinal != 0 && doneIconOrdinal != 1) {
                        CompositeAdapter.throwNoWhenBranch();
                        return null;
                    }
                    boolean z4 = bulkActionAvailability.doneEnabled;
                    int doneTintOrdinal = chatList$BulkDoneToggleAction.ordinal();
                    long j5;
                    // The tint follows the same ordinal, 0 giving the done tint and 1 the open
                    // tint. Each read happens in its own keyed group because consuming a
                    // composition local happens inside a group. Any other ordinal throws from the
                    // unexpected-branch helper.
                    if (doneTintOrdinal != 0) {
                        if (doneTintOrdinal != 1) {
                            throw StringUtils.unexpectedBranch(-1556709795, composer10, false);
                        }
                        composer10.startReplaceGroup(-1556704314);
                        j5 = ((ThemeColors) composer10.consume(ColorSchemeLocals.LOCAL)).openTint;
                        composer10.endGroup(false);
                    } else {
                        composer10.startReplaceGroup(-1556707169);
                        j5 = ((ThemeColors) composer10.consume(ColorSchemeLocals.LOCAL)).doneTint;
                        composer10.endGroup(false);
                    }
                    Modifier2 modifierD = SizeModifier.size(EmptyModifier.INSTANCE, 24.0F);
                    // The second label is worked out from the done ordinal the same way as the
                    // title above, giving the same move-to-done or move-to-open string.
                    int doneLabelOrdinal = chatList$BulkDoneToggleAction.ordinal();
                    int i7;
                    if (doneLabelOrdinal != 0) {
                        if (doneLabelOrdinal != 1) {
                            CompositeAdapter.throwNoWhenBranch();
                            return null;
                        }
                        i7 = com.telmelia.R.string.move_to_open;
                    } else {
                        i7 = com.telmelia.R.string.move_to_done;
                    }
                    String strB4 = UiHelpers6.stringResource(i7, composer10);
                    // Each of the three callbacks is rebuilt when the captured state compares as
                    // changed. Indices 1, 2 and 3 pick done, unread and delete respectively in
                    // BulkActionCallback.
                    boolean zF2 = composer10.changed(bulkActionsState);
                    Object objP8 = composer10.rememberedValue();
                    if (zF2 || objP8 == ComposerEmpty.EMPTY) {
                        objP8 = new BulkActionCallback(bulkActionsState, 1);
                        composer10.updateRememberedValue(objP8);
                    }
                    polymorphicAdapter2.iconAction(strB3, icon, (Function0) objP8, null, modifierD, z4, j5, strB4, composer10, 100687872, 8);
                    // The read/unread labels default to mark-read and switch to mark-unread only
                    // for ordinal 1. For example, ordinal 0 shows mark read and ordinal 1 shows
                    // mark unread.
                    int unreadOrdinal = chatList$BulkUnreadToggleAction.ordinal();
                    int i5 = com.telmelia.R.string.mark_read;
                    int i2;
                    if (unreadOrdinal != 0) {
                        if (unreadOrdinal != 1) {
                            CompositeAdapter.throwNoWhenBranch();
                            return null;
                        }
                        i2 = com.telmelia.R.string.mark_unread;
                    } else {
                        i2 = com.telmelia.R.string.mark_read;
                    }
                    String strB5 = UiHelpers6.stringResource(i2, composer10);
                    Icon icon2 = Icon.MarkUnread;
                    int unreadIconOrdinal = chatList$BulkUnreadToggleAction.ordinal();
                    if (unreadIconOrdinal != 0 && unreadIconOrdinal != 1) {
                        CompositeAdapter.throwNoWhenBranch();
                        return null;
                    }
                    boolean z5 = bulkActionAvailability.unreadEnabled;
                    Modifier2 modifierD2 = SizeModifier.size(EmptyModifier.INSTANCE, 24.0F);
                    int unreadLabelOrdinal = chatList$BulkUnreadToggleAction.ordinal();
                    if (unreadLabelOrdinal != 0) {
                        if (unreadLabelOrdinal != 1) {
                            CompositeAdapter.throwNoWhenBranch();
                            return null;
                        }
                        i5 = com.telmelia.R.string.mark_unread;
                    }
                    String strB6 = UiHelpers6.stringResource(i5, composer10);
                    boolean zF3 = composer10.changed(bulkActionsState);
                    Object objP9 = composer10.rememberedValue();
                    if (zF3 || objP9 == ComposerEmpty.EMPTY) {
                        objP9 = new BulkActionCallback(bulkActionsState, 2);
                        composer10.updateRememberedValue(objP9);
                    }
                    // Unlike the done icon, the unread icon passes 0L for the tint instead of a
                    // theme colour.
                    polymorphicAdapter2.iconAction(strB5, icon2, (Function0) objP9, null, modifierD2, z5, 0L, strB6, composer10, 100687872, 72);
                    String strB7 = UiHelpers6.stringResource(com.telmelia.R.string.content_description_delete, composer10);
                    Icon icon3 = Icon.Delete;
                    // Delete has no toggle state. Only its enabled flag comes from the
                    // availability, and it also passes a 0L tint.
                    boolean z6 = bulkActionAvailability.deleteEnabled;
                    Modifier2 modifierD3 = SizeModifier.size(EmptyModifier.INSTANCE, 24.0F);
                    String strB8 = UiHelpers6.stringResource(com.telmelia.R.string.delete, composer10);
                    boolean zF4 = composer10.changed(bulkActionsState);
                    Object objP10 = composer10.rememberedValue();
                    if (zF4 || objP10 == ComposerEmpty.EMPTY) {
                        objP10 = new BulkActionCallback(bulkActionsState, 3);
                        composer10.updateRememberedValue(objP10);
                    }
                    polymorphicAdapter2.iconAction(strB7, icon3, (Function0) objP10, null, modifierD3, z6, 0L, strB8, composer10, 100687920, 72);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Shows the filter row that matches the selected home tab: chats, calls or tasks.
                // Each uses the shared onFilterChange callback from the filters state.
                ChatState chatState = (ChatState) this.captured;
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) o1;
                Composer composer11 = (Composer) o2;
                int changedFlags = (Integer) o3;
                columnScopeHolder.getClass();
                if (composer11.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    HomeTab selectedTab = chatState.selectedTab;
                    FiltersScreenState filtersScreenState = chatState.filters;
                    Function1 onFilterChange = filtersScreenState.onFilterChange;
                    // A null tab throws before any group is opened. Any tab that is not chats,
                    // calls or tasks throws with the same key further down.
                    if (selectedTab == null) {
                        throw StringUtils.unexpectedBranch(-803454354, composer11, false);
                    }
                    // Each tab type renders its filters in a replace group with its own key, so
                    // switching tabs swaps the group instead of updating mismatched slots.
                    if (selectedTab instanceof ChatsTabState) {
                        composer11.startReplaceGroup(-803452397);
                        ComposeHelpers.chatsFilters(filtersScreenState.chatFilters, onFilterChange, null, composer11, 0);
                        composer11.endGroup(false);
                    } else if (selectedTab instanceof CallsTab) {
                        composer11.startReplaceGroup(-803444397);
                        ComposeHelpers.callsFilters(filtersScreenState.callFilters, onFilterChange, null, composer11, 0);
                        composer11.endGroup(false);
                    } else {
                        if (!(selectedTab instanceof TasksHomeTab)) {
                            throw StringUtils.unexpectedBranch(-803454354, composer11, false);
                        }
                        composer11.startReplaceGroup(-803436396);
                        ComposeHelpers.tasksFilters(filtersScreenState.taskFilters, onFilterChange, null, composer11, 0);
                        composer11.endGroup(false);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Animates between filter screens keyed by the current screen marker read from the
                // captured state holder. The content lambda receives both the state holder and the
                // result callback.
                MutableStateHolder mutableStateHolder = (StateHolderImpl) this.captured;
                ResultCallback resultCallback = (ResultCallback) o1;
                Composer composer12 = (Composer) o2;
                int iIntValue6 = (Integer) o3;
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer12.changed(resultCallback) ? 4 : 2;
                }
                if (composer12.shouldExecute(iIntValue6 & 1, (iIntValue6 & 0x13) != 18)) {
                    ViewStateMarker viewStateMarker = ((FiltersScreenState) mutableStateHolder.getValue()).screen;
                    // The transition spec function is created once, on first composition, and
                    // always reused after that.
                    Object objP11 = composer12.rememberedValue();
                    if (objP11 == ComposerEmpty.EMPTY) {
                        objP11 = new SwitchFunction3(7);
                        composer12.updateRememberedValue(objP11);
                    }
                    // The content lambda is wrapped by composableLambda with a fixed key, so
                    // recompositions update the same lambda instance instead of replacing it. The
                    // string is passed as the animation's label.
                    androidx.compose.animation.a.b(viewStateMarker, null, (Function1) objP11, null, "Chat contact filter navigation",
                            null, ConversationUiUtils.composableLambda(2001699669, new ComposeLambdaDispatcher(0, mutableStateHolder, resultCallback), composer12), composer12, 1597824, 42);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Not composable: after null-checking all three arguments, it builds a tag filter
                // presenter for a tag template. Each call also builds a new facet loader from the
                // component's contact store and facet store.
                TaskFeatureComponent taskFeatureComponent = (TaskFeatureComponent) this.captured;
                ContactTagFilterState contactTagFilterState = (ContactTagFilterState) o1;
                SessionRepository sessionRepository = (SessionRepository) o2;
                TagTemplateFacet.Template template = (TagTemplateFacet.Template) o3;
                contactTagFilterState.getClass();
                sessionRepository.getClass();
                template.getClass();
                // Every invoke returns a new presenter and a new loader. Nothing is cached between
                // calls.
                return new com.telmelia.featurev2.contactlist.filters.ContactTagFilterPresenter(contactTagFilterState, sessionRepository, template,
                        new com.telmelia.featurev2.contactlist.data.ContactFacetLoader(taskFeatureComponent.contactStore(), taskFeatureComponent.facetStore(), 2));
            }
            case 24: {
                // Shows who resolved the captured thread and when, both read from the thread.
                ConversationThread conversationThread = (ConversationThread) this.captured;
                TransitionSpecFactory transitionSpecFactory5 = (TransitionSpecFactory) o1;
                Composer composer13 = (Composer) o2;
                int changedFlags = (Integer) o3;
                transitionSpecFactory5.getClass();
                if (composer13.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    com.telmelia.featurev2.internalthread.InternalThreadComposables.ResolvedByLabel(conversationThread.resolvedBy, conversationThread.resolvedAt, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Draws the avatar unless it is hidden, plus an inbox badge at the badge corner
                // when there are unread items.
                AvatarUnreadState avatarUnreadState = (AvatarUnreadState) this.captured;
                BadgeScopeImpl badgeScopeImpl = (BadgeScopeImpl) o1;
                Composer composer14 = (Composer) o2;
                int iIntValue7 = (Integer) o3;
                badgeScopeImpl.getClass();
                if ((iIntValue7 & 6) == 0) {
                    iIntValue7 |= composer14.changed(badgeScopeImpl) ? 4 : 2;
                }
                if (composer14.shouldExecute(iIntValue7 & 1, (iIntValue7 & 0x13) != 18)) {
                    // When the avatar is hidden, an empty group with another key takes its place,
                    // keeping the group count the same on both paths.
                    if (!avatarUnreadState.hideAvatar) {
                        composer14.startReplaceGroup(-214179838);
                        ComposeUtilsKt.avatarImage(badgeScopeImpl, avatarUnreadState.avatar, composer14, iIntValue7 & 0xe);
                        composer14.endGroup(false);
                    } else {
                        composer14.startReplaceGroup(-214118334);
                        composer14.endGroup(false);
                    }
                    // The badge appears only for a count above zero. For example, 0 gives the
                    // empty group and 3 gives a badge showing 3.
                    if (avatarUnreadState.unreadCount > 0) {
                        composer14.startReplaceGroup(-214065479);
                        int i12 = avatarUnreadState.unreadCount;
                        BadgeNotificationType inbox = BadgeNotificationType.Inbox;
                        // The badge is aligned to the corner within the badge scope and then
                        // shifted by -6 and -5 units. It is drawn over the theme's accent colour
                        // through the background lambda.
                        Modifier2 modifier23 = LayoutHelpers.withOffset(badgeScopeImpl.align(EmptyModifier.INSTANCE, ValueAdapter.BADGE_CORNER), -6.0F, -5.0F);
                        long accent = ((ThemeColors) composer14.consume(ColorSchemeLocals.LOCAL)).accent;
                        ComposableGroupOne.badge(i12, inbox, ModifierChain.background(modifier23, new BatchLambda(accent, 10)), composer14, 48, 0);
                        composer14.endGroup(false);
                    } else {
                        composer14.startReplaceGroup(-213657054);
                        composer14.endGroup(false);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26:
                // Like kind 2, this passes the captured mutex and the three arguments to the
                // static helper and returns its result unchanged.
                return MutexImpl.b((MutexImpl) this.captured, (SelectInstance) o1, o2, o3);
            case 27: {
                // Shows the date range picker for the captured state, with every colour slot
                // filled from the app's colour resources.
                DateRangeState dateRangeState = (DateRangeState) this.captured;
                ColumnScope columnScope = (ColumnScope) o1;
                Composer composer15 = (Composer) o2;
                int changedFlags = (Integer) o3;
                columnScope.getClass();
                if (composer15.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ColorSchemeSpec colorSchemeSpec = ColorSchemeSpec.INSTANCE;
                    // All colours are resolved in this composition, so a theme change is picked up
                    // on the next recomposition. The colors call takes them by position, so the
                    // argument order decides which slot each colour fills.
                    long background = ColorResources.getThemeColor(com.telmelia.R.color.background_default, composer15);
                    long gray2 = ColorResources.getThemeColor(com.telmelia.R.color.gray_2, composer15);
                    long gray1 = ColorResources.getThemeColor(com.telmelia.R.color.gray_1, composer15);
                    long primary = ColorResources.getThemeColor(com.telmelia.R.color.primary_default, composer15);
                    long gray1Second = ColorResources.getThemeColor(com.telmelia.R.color.gray_1, composer15);
                    long gray1Third = ColorResources.getThemeColor(com.telmelia.R.color.gray_1, composer15);
                    long red = ColorResources.getThemeColor(com.telmelia.R.color.secondary_red_default, composer15);
                    long white = ColorResources.getThemeColor(com.telmelia.R.color.locked_white, composer15);
                    long gray2Second = ColorResources.getThemeColor(com.telmelia.R.color.gray_2, composer15);
                    long primarySecond = ColorResources.getThemeColor(com.telmelia.R.color.primary_default, composer15);
                    androidx.compose.material3.l.b(dateRangeState, null, null,
                            ColorSchemeSpec.colors(background, gray2, gray1, gray1Second, primary, gray2Second,
                                    ColorResources.getThemeColor(com.telmelia.R.color.locked_white, composer15), primarySecond, gray1Third, white, red,
                                    ColorResources.getThemeColor(com.telmelia.R.color.primary_default, composer15),
                                    ColorResources.getThemeColor(com.telmelia.R.color.primary_default, composer15),
                                    0L, 0L, composer15, 31806880), null, null, false, null, composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Adds one lazy-list item per element of the captured items, each rendered by an
                // item content lambda that captures that element.
                ItemListState itemListState = (ItemListState) this.captured;
                ItemListBuilder itemListBuilder = (ItemListBuilder) o1;
                Composer composer = (Composer) o2;
                int changedFlags = (Integer) o3;
                itemListBuilder.getClass();
                if ((changedFlags & 6) == 0) {
                    // When the flags do not yet say whether the builder changed, bit 3 chooses the
                    // comparison: clear uses changed, set uses changedInstance. Either way, 4 or 2
                    // is then recorded.
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.changed(itemListBuilder) : composer.changedInstance(itemListBuilder)) ? 4 : 2;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    Iterable items = itemListState.items;
                    items.getClass();
                    // Items are appended in iteration order, so the list shows them in the same
                    // order. An empty iterable adds nothing.
                    for (Object item : items) {
                        ArrayList entries = itemListBuilder.entries;
                        ItemContentLambda itemContent = new ItemContentLambda(item, 9);
                        // Every item is wrapped in a composable lambda with the same fixed key.
                        // Each entry gets its own wrapper around a lambda bound to its element.
                        entries.add(new androidx.compose.runtime.internal.a(-157496732, itemContent, true));
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind outside 0 to 28. Shows the pin-limit dialog content with
                // the limit from the fragment's arguments and a dismiss-style action bound to the
                // fragment.
                PinConversationLimitReachedDialog pinConversationLimitReachedDialog = (PinConversationLimitReachedDialog) this.captured;
                ContentScopeImpl contentScopeImpl2 = (ContentScopeImpl) o1;
                Composer composer16 = (Composer) o2;
                int iIntValue8 = (Integer) o3;
                contentScopeImpl2.getClass();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer16.changed(contentScopeImpl2) ? 4 : 2;
                }
                if (composer16.shouldExecute(iIntValue8 & 1, (iIntValue8 & 0x13) != 18)) {
                    // The limit is read from the fragment's argument delegate on each execution,
                    // so it always shows the value from the current arguments.
                    int iIntValue9 = ((PinConversationLimitReachedDialogArgs) pinConversationLimitReachedDialog.argsDelegate.getValue()).limit;
                    // The action is rebuilt when the fragment instance changes or on first
                    // composition, like the callbacks of kind 11.
                    boolean zH5 = composer16.changedInstance(pinConversationLimitReachedDialog);
                    Object objP12 = composer16.rememberedValue();
                    if (zH5 || objP12 == ComposerEmpty.EMPTY) {
                        objP12 = new LambdaDispatcher4(pinConversationLimitReachedDialog, 7);
                        composer16.updateRememberedValue(objP12);
                    }
                    // As in kind 11, the & 0xe mask forwards bits 1 to 3, the scope's changed
                    // state, to the content composable.
                    IdentityComposables.limitReachedContent(iIntValue9, iIntValue8 & 0xe, contentScopeImpl2, composer16, null, (Function0) objP12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
