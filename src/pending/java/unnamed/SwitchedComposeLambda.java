/*
 * Packs three captured objects and a kind selector into one two-argument Kotlin function, and
 * invoke dispatches on kind to one of thirty bodies. Most bodies cast the slots to the types they
 * expect and forward them, with the Composer taken from p1, to a single composable. The others
 * read change flags from p2 and either compose inline content, such as a text column or a
 * conversation action menu, or skip. Case 1 alone treats p2 as an index into a list. The fields
 * are final and only the constructors write them, so the kind and slot types fixed at construction
 * decide which casts succeed.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen;
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactPropertyScreen;
import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;
import com.telmelia.featurev2.contactpicker.ContactPicker$Contact;
import com.telmelia.navigation.CompanyFilterScreen;
import com.telmelia.navigation.ContactTagFilterScreen;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.datetime.LocalTime;

/**
 * One instance always runs the same branch. The casts in invoke assume the constructor received
 * objects of the types that branch expects; otherwise a ClassCastException is thrown when the
 * function is invoked, not when it is built.
 */
public final class SwitchedComposeLambda implements Function2 {

    // Selects which body invoke runs.
    public final int kind;
    /**
     * third, first and second are untyped slots whose meaning depends on kind. For example, case 0
     * reads filters, a callback and a modifier from them, while case 6 reads a text, a text style
     * and a subtitle state.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Kind is fixed at 1, so invoke casts second to Function1, first to ContactNote and third to
     * ArrayList, matching these parameter types exactly.
     */
    public SwitchedComposeLambda(Function1 second, ContactNote first, ArrayList third) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * p1 is the Composer wherever one is used. p2 is read as change flags by the gated branches
     * and as a list index by case 1, and most forwarding branches ignore it. Each branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Identity sentinel for an unset remembered slot. The remember checks in cases 10, 11 and
        // 12 compare rememberedValue() against it with == to decide whether a fresh callback must
        // be built and stored.
        EmptySentinel empty = ComposerEmpty.EMPTY;
        switch (kind) {
            // Forwarding branches like this one never read p2. Each passes a fixed value through
            // ChangedFlags.mixBits instead of the caller's flags, and only the argument to mixBits
            // differs between them.
            case 0: {
                ContactList$ContactFilters filters = (ContactList$ContactFilters) first;
                Function1 function = (Function1) second;
                ComposeModifier modifier = (ComposeModifier) third;
                Composer composer = (Composer) p1;
                FilterSheets.ContactFilterSheet(filters, function, modifier, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            // Here p1 is ignored and p2 is an index into the item list, not a flag word.
            case 1: {
                Function1 function = (Function1) second;
                ContactNote note = (ContactNote) first;
                ArrayList items = (ArrayList) third;
                // The cast unboxes p2, so a null p2 throws NullPointerException before the list is
                // touched.
                int index = (Integer) p2;
                // Builds a note via withItem from the element at index and passes it to the
                // callback. With three items and p2 = 2, the last item is used. An index outside 0
                // to size-1 throws IndexOutOfBoundsException from ArrayList.get, and an element
                // that is not a ContactNoteItem throws ClassCastException.
                function.invoke(note.withItem((ContactNoteItem) items.get(index)));
                return Unit.INSTANCE;
            }

            case 2: {
                ChannelItem channelItem = (ChannelItem) first;
                Function1 function = (Function1) second;
                ComposeModifier modifier = (ComposeModifier) third;
                Composer composer = (Composer) p1;
                CoroutineLauncher.ChannelRowItem(channelItem, function, modifier, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            case 3: {
                ContactNumberSelectItem contactNumberSelectItem = (ContactNumberSelectItem) first;
                Function0 action = (Function0) second;
                ComposeModifier modifier = (ComposeModifier) third;
                Composer composer = (Composer) p1;
                CoroutineLauncher.ContactNumberItem(contactNumberSelectItem, action, modifier, composer, ChangedFlags.mixBits(9));
                return Unit.INSTANCE;
            }

            case 4: {
                ContactPicker$Contact contact = (ContactPicker$Contact) first;
                Function0 action = (Function0) second;
                ComposeModifier modifier = (ComposeModifier) third;
                Composer composer = (Composer) p1;
                UiComposables.ContactRow(contact, action, modifier, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            case 5: {
                ContactsSettingsState contactsSettingsState = (ContactsSettingsState) first;
                Function1 function = (Function1) second;
                ComposeModifier modifier = (ComposeModifier) third;
                Composer composer = (Composer) p1;
                ComposeUiHelpersKt.showContactSettingsList(contactsSettingsState, function, modifier, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            // Composes a layout node by hand: a text line followed, when the subtitle has loaded,
            // by a subtitle indicator.
            case 6: {
                String text = (String) first;
                AppTextStyle textStyle = (AppTextStyle) second;
                SubtitleState subtitleState = (SubtitleState) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Gating shared by every flag-driven branch: the body composes only when
                // shouldSkip returns true, otherwise skipToGroupEnd is called and nothing else is
                // emitted. For example, changed = 2 gives arguments 0 and false, while changed = 3
                // gives 1 and true.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // The measure policy is built from the two constants and is stored on the node
                    // by the first updateState below.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.rememberMeasurePolicy(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
                    // Long.hashCode folds the 64-bit composition key to an int by XORing its high
                    // and low halves, so it fits the int-valued node state set below.
                    int compositeKey = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap frozenLocals = composer.currentLocals();
                    ComposeModifier modifier = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE);

                    Function0 constructorRef = androidx.compose.ui.node.d.b;
                    // Opens a node. When the composer is inserting, a node is created from the
                    // constructor reference; otherwise the existing one is reused. In both cases
                    // the following updateState calls apply the policy, locals, key and modifier
                    // to it, and endGroup(true) further down closes it, so the calls in between
                    // must stay balanced.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructorRef);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);

                    NodeUpdater.updateState(composer, frozenLocals, androidx.compose.ui.node.d.e);

                    NodeUpdater.updateState(composer, compositeKey, androidx.compose.ui.node.d.g);

                    NodeUpdater.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);

                    NodeUpdater.updateState(composer, modifier, androidx.compose.ui.node.d.d);

                    // Only the text, the gray theme colour and the caller's text style are
                    // supplied. The other positional arguments are left as zero, null or false.
                    TextComposable.Text(text, null, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 131066);

                    // Both branches open and close a replaceable group, each with its own key, so
                    // a subtitle that appears or disappears switches between two distinct groups.
                    // The else branch emits an empty group.
                    if (subtitleState instanceof SubtitleLoaded) {
                        composer.startReplaceableGroup(-17854579);
                        ComposeUiUtils.SubtitleIndicator(null, TypographyStyles.footnoteRegular12, composer, 0, 1);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-17697936);
                        composer.endGroup(false);
                    }
                    // Closes the node opened by startNode; the argument true distinguishes it from
                    // the group closes above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 7: {
                ComposeModifier modifier = (ComposeModifier) third;
                ChatListViewModel chatListViewModel = (ChatListViewModel) first;
                Function2 function = (Function2) second;
                Composer composer = (Composer) p1;
                ComposeSupport.OverlayHost(modifier, chatListViewModel, function, composer, ChangedFlags.mixBits(385));
                return Unit.INSTANCE;
            }

            case 8: {
                CallDetail callDetail = (CallDetail) first;
                Function0 action = (Function0) second;
                ComposeModifier modifier = (ComposeModifier) third;
                Composer composer = (Composer) p1;
                ConversationUiUtils.MessageBubble(callDetail, action, modifier, composer, ChangedFlags.mixBits(385));
                return Unit.INSTANCE;
            }

            case 9: {
                ConversationMarker conversationMarker = (ConversationMarker) first;
                Function0 action = (Function0) second;
                ComposeModifier modifier = (ComposeModifier) third;
                Composer composer = (Composer) p1;
                ComposeComponents.BlockMessagingBanner(conversationMarker, action, modifier, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            // Builds the action menu for one conversation. A draft gets only the delete entry. Any
            // other conversation gets, in order: mark read or unread, pin, done, create task,
            // rename for groups, copy link, not-spam and block or unblock when their conditions
            // hold, and finally delete.
            case 10: {
                ConversationItem conversation = (ConversationItem) first;
                Function1 function = (Function1) second;
                MenuAction renameAction = (MenuAction) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Flags come from p2 and are gated exactly as in case 6.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    boolean isDraft = conversation.isDraft;
                    boolean isBlocked = conversation.isBlocked;
                    if (!isDraft) {
                        composer.startReplaceableGroup(1797454160);
                        Icon markUnread = Icon.MarkUnread;
                        // The label reflects the current state: with unread messages the entry
                        // offers mark as read, otherwise mark as unread. The icon is MarkUnread
                        // either way.
                        String stringResource = StringResources.getStringResource(conversation.hasUnreadMessages() ? com.telmelia.R.string.conversation_menu_mark_read
                                : com.telmelia.R.string.conversation_menu_mark_unread, composer);
                        // Using | rather than || makes both change checks run on every pass. The
                        // sequence of composer calls is therefore the same whether or not the
                        // first check reports a change.
                        boolean callbackChanged = composer.changed(function) | composer.changedInstance(conversation);
                        Object rememberedValue = composer.rememberedValue();
                        // The stored callback is reused unless the function or conversation
                        // changed, or the slot still holds the empty sentinel. Each entry builds
                        // its CallbackInvoker with a different last argument: 13 here, then 14 to
                        // 20 for the later entries.
                        if (callbackChanged || rememberedValue == empty) {
                            rememberedValue = new CallbackInvoker(function, conversation, 13);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remember blocks run in a fixed order, one per entry. Adding or
                        // removing an entry between them changes which stored value each later
                        // rememberedValue call reads back.
                        PhoneUtils.ActionButton(stringResource, (Function0) rememberedValue, null, markUnread, false, false, null, null, null, composer, 3072, 500);

                        boolean isPinned = conversation.isPinned;
                        // Both the icon and the label follow isPinned: a pinned conversation shows
                        // Unpin, otherwise Pin.
                        Icon pinIcon = isPinned ? Icon.Unpin : Icon.Pin;
                        String pinString = StringResources.getStringResource(isPinned ? com.telmelia.R.string.conversation_menu_unpin_conversation
                                : com.telmelia.R.string.conversation_menu_pin_conversation, composer);
                        boolean pinChanged = composer.changed(function) | composer.changedInstance(conversation);
                        Object pinCallback = composer.rememberedValue();
                        if (pinChanged || pinCallback == empty) {
                            pinCallback = new CallbackInvoker(function, conversation, 14);
                            composer.updateRememberedValue(pinCallback);
                        }
                        PhoneUtils.ActionButton(pinString, (Function0) pinCallback, null, pinIcon, false, false, null, null, null, composer, 0, 500);

                        Icon done = Icon.CheckMark;
                        // Done conversations offer moving back to open; the others offer moving to
                        // done.
                        String doneString = StringResources.getStringResource(conversation.isDone ? com.telmelia.R.string.conversation_menu_move_to_open
                                : com.telmelia.R.string.conversation_menu_move_to_done, composer);
                        boolean doneChanged = composer.changed(function) | composer.changedInstance(conversation);
                        Object doneCallback = composer.rememberedValue();
                        if (doneChanged || doneCallback == empty) {
                            doneCallback = new CallbackInvoker(function, conversation, 15);
                            composer.updateRememberedValue(doneCallback);
                        }
                        PhoneUtils.ActionButton(doneString, (Function0) doneCallback, null, done, false, false, null, null, null, composer, 3072, 500);

                        Icon task = Icon.Assigned;
                        String taskString = StringResources.getStringResource(com.telmelia.R.string.conversation_menu_create_task, composer);
                        boolean taskChanged = composer.changed(function) | composer.changedInstance(conversation);
                        Object taskCallback = composer.rememberedValue();
                        if (taskChanged || taskCallback == empty) {
                            taskCallback = new CallbackInvoker(function, conversation, 16);
                            composer.updateRememberedValue(taskCallback);
                        }
                        PhoneUtils.ActionButton(taskString, (Function0) taskCallback, null, task, false, false, null, null, null, composer, 3072, 500);

                        // Rename appears only for group conversations. The else branch emits an
                        // empty group, so both paths open exactly one group here.
                        if (conversation.isGroupConversation) {
                            composer.startReplaceableGroup(1799331272);
                            Icon icon = Icon.MenuActionEdit;
                            // renameAction is passed directly as the click handler, without a
                            // remembered wrapper or a change check.
                            PhoneUtils.ActionButton(StringResources.getStringResource(com.telmelia.R.string.conversation_menu_rename, composer), renameAction, null, icon,
                                    false, false, null, null, null, composer, 3072, 500);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1799539282);
                            composer.endGroup(false);
                        }

                        Icon linkIcon = Icon.Link;
                        String linkString = StringResources.getStringResource(com.telmelia.R.string.conversation_menu_copy_link, composer);
                        boolean linkChanged = composer.changed(function) | composer.changedInstance(conversation);
                        Object linkCallback = composer.rememberedValue();
                        if (linkChanged || linkCallback == empty) {
                            linkCallback = new CallbackInvoker(function, conversation, 17);
                            composer.updateRememberedValue(linkCallback);
                        }
                        PhoneUtils.ActionButton(linkString, (Function0) linkCallback, null, linkIcon, false, false, null, null, null, composer, 3072, 500);

                        String spamPhoneNumber = conversation.spamPhoneNumber;
                        // The not-spam entry needs both isPotentialSpam and a non-null
                        // spamPhoneNumber. The number also serves as a third change key, so a new
                        // number rebuilds the callback.
                        if (conversation.isPotentialSpam && spamPhoneNumber != null) {
                            composer.startReplaceableGroup(1799966493);
                            Icon notSpam = Icon.StandardUserCheck;
                            String notSpamString = StringResources.getStringResource(com.telmelia.R.string.conversation_menu_mark_not_spam, composer);
                            boolean notSpamChanged = composer.changed(function) | composer.changedInstance(conversation) | composer.changed(spamPhoneNumber);
                            Object notSpamCallback = composer.rememberedValue();
                            if (notSpamChanged || notSpamCallback == empty) {
                                // ClickAction is a separate class from CallbackInvoker, so sharing
                                // the number 17 with the copy-link entry does not make the two
                                // constructions equal.
                                notSpamCallback = new ClickAction(function, conversation, spamPhoneNumber, 17);
                                composer.updateRememberedValue(notSpamCallback);
                            }
                            PhoneUtils.ActionButton(notSpamString, (Function0) notSpamCallback, null, notSpam, false, false, null, null, null, composer, 3072, 500);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1800277330);
                            composer.endGroup(false);
                        }

                        // Three-way choice on blockablePhoneNumber and isBlocked. A number with an
                        // unblocked sender gives Block, a number with a blocked sender gives
                        // Unblock, and no number gives an empty group. blockablePhoneNumber is
                        // called once per condition tested.
                        if (conversation.blockablePhoneNumber() != null && !isBlocked) {
                            composer.startReplaceableGroup(1800350769);
                            Icon block = Icon.Block;
                            String blockString = StringResources.getStringResource(com.telmelia.R.string.conversation_menu_block_sender, composer);
                            boolean blockChanged = composer.changed(function) | composer.changedInstance(conversation);
                            Object blockCallback = composer.rememberedValue();
                            if (blockChanged || blockCallback == empty) {
                                blockCallback = new CallbackInvoker(function, conversation, 18);
                                composer.updateRememberedValue(blockCallback);
                            }
                            // Like the delete entry, Block passes true as the fifth argument and
                            // different final masks from the other entries.
                            PhoneUtils.ActionButton(blockString, (Function0) blockCallback, null, block, true, false, null, null, null, composer, 27648, 484);
                            composer.endGroup(false);
                        } else if (conversation.blockablePhoneNumber() != null && isBlocked) {
                            composer.startReplaceableGroup(1800739075);
                            Icon unblock = Icon.Block;
                            String unblockString = StringResources.getStringResource(com.telmelia.R.string.conversation_menu_unblock_sender, composer);
                            boolean unblockChanged = composer.changed(function) | composer.changedInstance(conversation);
                            Object unblockCallback = composer.rememberedValue();
                            if (unblockChanged || unblockCallback == empty) {
                                unblockCallback = new CallbackInvoker(function, conversation, 19);
                                composer.updateRememberedValue(unblockCallback);
                            }
                            PhoneUtils.ActionButton(unblockString, (Function0) unblockCallback, null, unblock, false, false, null, null, null, composer, 3072, 500);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1800982642);
                            composer.endGroup(false);
                        }
                        // Closes the replaceable group opened before the mark read entry, which
                        // wraps every non-draft entry.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1800992562);
                        composer.endGroup(false);
                    }

                    // Delete sits outside the draft check, so it is composed for drafts and
                    // non-drafts alike, always as the last entry.
                    Icon delete = Icon.Delete;
                    String deleteString = StringResources.getStringResource(com.telmelia.R.string.conversation_menu_delete_conversation, composer);
                    boolean deleteChanged = composer.changed(function) | composer.changedInstance(conversation);
                    Object deleteCallback = composer.rememberedValue();
                    if (deleteChanged || deleteCallback == empty) {
                        deleteCallback = new CallbackInvoker(function, conversation, 20);
                        composer.updateRememberedValue(deleteCallback);
                    }
                    PhoneUtils.ActionButton(deleteString, (Function0) deleteCallback, null, delete, true, false, null, null, null, composer, 27648, 484);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Tag filter screen. A state holder is remembered for the screen, and a dispatcher
            // built from the callback and the Function0 is remembered too. The navigator produced
            // from both is then bound with the holder into the overlay content.
            case 11: {
                ContactTagFilterScreen contactTagFilterScreen = (ContactTagFilterScreen) first;
                Function1 function = (Function1) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    RecentItemList stateHolder = StateHolders.rememberStateHolder(contactTagFilterScreen, composer, 0);
                    // The dispatcher is rebuilt only when function or action changes, or when the
                    // slot is empty. Its last argument, 2 here and 1 in the company branch, is the
                    // only difference in how the two branches construct it.
                    boolean callbackChanged = composer.changed(function) | composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    if (callbackChanged || rememberedValue == empty) {
                        rememberedValue = new FilterResultDispatcher(function, action, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // Combines the state holder with the remembered dispatcher; the returned
                    // navigator goes into BoundComposable below.
                    ResultNavigator navigator = ComposeStateHolders.remember(stateHolder, (Function1) rememberedValue, composer);

                    // The content is wrapped by rememberComposableLambda under a fixed key.
                    // BoundComposable's last argument matches the dispatcher's, 2 here. The final
                    // 384 is passed to OverlayHost unchanged.
                    ComposeSupport.OverlayHost(null, null, ConversationUiUtils.rememberComposableLambda(-1151674549, new BoundComposable(navigator, stateHolder, 2), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same flow as the tag filter branch, applied to the company filter screen. It uses 1
            // for both the dispatcher and BoundComposable and its own lambda key.
            case 12: {
                CompanyFilterScreen companyFilterScreen = (CompanyFilterScreen) first;
                Function1 function = (Function1) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    RecentItemList stateHolder = StateHolders.rememberStateHolder(companyFilterScreen, composer, 0);
                    boolean callbackChanged = composer.changed(function) | composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    if (callbackChanged || rememberedValue == empty) {
                        rememberedValue = new FilterResultDispatcher(function, action, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    ResultNavigator navigator = ComposeStateHolders.remember(stateHolder, (Function1) rememberedValue, composer);

                    ComposeSupport.OverlayHost(null, null, ConversationUiUtils.rememberComposableLambda(1402852665, new BoundComposable(navigator, stateHolder, 1), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Casts first and second to the two library types and forwards them after the
            // modifier; p2 is not read.
            case 13: {
                ComposeModifier modifier = (ComposeModifier) third;
                androidx.compose.foundation.text.selection.j handleState = (androidx.compose.foundation.text.selection.j) first;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) second;
                Composer composer = (Composer) p1;
                androidx.compose.foundation.text.c.b(modifier, handleState, content, composer, ChangedFlags.mixBits(385));
                return Unit.INSTANCE;
            }

            // Navigation bar item whose content lambda wraps the callback and whose trailing
            // lambda combines the callback with the task state. Both lambdas are remembered under
            // fixed keys.
            case 14: {
                ThemeColors themeColors = (ThemeColors) first;
                Function1 function = (Function1) second;
                CreateTaskState createTaskState = (CreateTaskState) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.runtime.internal.a itemValueLambda = CallDiagnosticsUiKt.ItemValueLambda;
                    androidx.compose.runtime.internal.a contentLambda = ConversationUiUtils.rememberComposableLambda(-793232355, new ComposeLambdaAdapter(7, function), composer);
                    androidx.compose.runtime.internal.a trailingLambda = ConversationUiUtils.rememberComposableLambda(-2119968250, new ComposeContentLambda(function, 5, createTaskState), composer);
                    float minWidth = FabDefaults.minWidth;
                    long accent;
                    // The inline assignment reads themeColors.accent once and passes that value as
                    // both the first and the second fabColors argument, followed by three 0L
                    // values.
                    NavigationBarComposables.NavigationBarItem(itemValueLambda, null, null, contentLambda, trailingLambda, null, 0.0F,
                            FabDefaults.fabColors(accent = themeColors.accent, accent, 0L, 0L, 0L, composer, 60), composer, 27654, 102);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Forwards the time, the change callback and the Function0 to the time picker; p2 is
            // not read.
            case 15: {
                LocalTime localTime = (LocalTime) first;
                Function1 function = (Function1) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) p1;
                ComposeUiHelpersKt.showTimePicker(localTime, function, action, composer, ChangedFlags.mixBits(433));
                return Unit.INSTANCE;
            }

            case 16: {
                DoNotDisturbState doNotDisturbState = (DoNotDisturbState) first;
                Function1 function = (Function1) second;
                ComposeModifier modifier = (ComposeModifier) third;
                Composer composer = (Composer) p1;
                ComposeFunctionHost.Content(doNotDisturbState, function, modifier, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            // Cases 17 and 18 forward a NavController together with two objects typed from
            // com.stripe.android packages; p2 is not read.
            case 17: {
                NavController navController = (NavController) first;
                com.stripe.android.identity.viewmodel.c viewModel = (com.stripe.android.identity.viewmodel.c) second;
                com.stripe.android.camera.b camera = (com.stripe.android.camera.b) third;
                Composer composer = (Composer) p1;
                IdentityScreens.IdentityScreen(navController, viewModel, camera, composer, ChangedFlags.mixBits(65));
                return Unit.INSTANCE;
            }

            case 18: {
                NavController navController = (NavController) first;
                com.stripe.android.identity.viewmodel.c viewModel = (com.stripe.android.identity.viewmodel.c) second;
                com.stripe.android.identity.viewmodel.a state = (com.stripe.android.identity.viewmodel.a) third;
                Composer composer = (Composer) p1;
                com.stripe.android.identity.ui.q.d(navController, viewModel, state, composer, ChangedFlags.mixBits(577));
                return Unit.INSTANCE;
            }

            // Cases 19 and 21 pass first, then third, then second, so the slot order differs from
            // the parameter order. first must be a ChatListViewModel and second the callback.
            case 19: {
                ChatListViewModel chatListViewModel = (ChatListViewModel) first;
                EditContactAccessScreen editContactAccessScreen = (EditContactAccessScreen) third;
                Function1 function = (Function1) second;
                Composer composer = (Composer) p1;
                com.telmelia.featurev2.contactdetails.contactfields.ContactFieldExtKt.editContactAccessOverlayEffect(chatListViewModel, editContactAccessScreen, function, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            // Cases 20, 22, 23, 25 and 26 share one pattern: a navigation bar item with a fixed
            // label slot, a remembered icon lambda built from first, and a remembered trailing
            // lambda built from the other slots. Only the label, the lambda keys and the adapter
            // arguments differ.
            case 20: {
                Function0 navigationAction = (Function0) first;
                Function0 action = (Function0) second;
                EditContactItemState editContactItemState = (EditContactItemState) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // NavigationIconContent gets 16 here, and 17, 18, 22 and 23 in the sibling
                    // branches, together with the navigation action taken from first.
                    NavigationBarComposables.NavigationBarItem(UiComposables.trailingSlot, null, null,
                            ConversationUiUtils.rememberComposableLambda(-784641260, new NavigationIconContent(16, navigationAction), composer),
                            ConversationUiUtils.rememberComposableLambda(140104125, new ComposeContentLambda(9, action, editContactItemState), composer),
                            null, 0.0F, null, composer, 27654, 230);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 21: {
                ChatListViewModel chatListViewModel = (ChatListViewModel) first;
                EditContactPropertyScreen editContactPropertyScreen = (EditContactPropertyScreen) third;
                Function1 function = (Function1) second;
                Composer composer = (Composer) p1;
                com.telmelia.featurev2.contactdetails.contactfields.EditContactPropertyOverlayEffectKt.editContactPropertyOverlayEffect(chatListViewModel, editContactPropertyScreen, function, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            case 22: {
                Function0 navigationAction = (Function0) first;
                Function0 action = (Function0) second;
                EditContactPropertyState editContactPropertyState = (EditContactPropertyState) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    NavigationBarComposables.NavigationBarItem(BundleFactory.labelSlot, null, null,
                            ConversationUiUtils.rememberComposableLambda(1373299144, new NavigationIconContent(17, navigationAction), composer),
                            ConversationUiUtils.rememberComposableLambda(-1537030159, new ComposeContentLambda(10, action, editContactPropertyState), composer),
                            null, 0.0F, null, composer, 27654, 230);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 23: {
                Function0 navigationAction = (Function0) first;
                Function0 action = (Function0) second;
                EditContactSuggestionPropertyState editContactSuggestionPropertyState = (EditContactSuggestionPropertyState) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    NavigationBarComposables.NavigationBarItem(MissingFieldThrower.defaultLabel, null, null,
                            ConversationUiUtils.rememberComposableLambda(686498689, new NavigationIconContent(18, navigationAction), composer),
                            ConversationUiUtils.rememberComposableLambda(2025868664, new ComposeContentLambda(11, action, editContactSuggestionPropertyState), composer),
                            null, 0.0F, null, composer, 27654, 230);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Forwards the tag option and both actions; p2 is not read.
            case 24: {
                ContactTagOption contactTagOption = (ContactTagOption) first;
                Function0 primaryAction = (Function0) second;
                Function0 secondaryAction = (Function0) third;
                Composer composer = (Composer) p1;
                com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldUiKt.RemovableTagOptionItem(contactTagOption, primaryAction, secondaryAction, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            case 25: {
                Function0 navigationAction = (Function0) first;
                Function1 function = (Function1) second;
                ValueSetter valueSetter = (ValueSetter) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // The trailing lambda receives the ValueSetter from third and the callback
                    // from second, in that order.
                    NavigationBarComposables.NavigationBarItem(ComposeHelpers.contactFilterLambda, null, null,
                            ConversationUiUtils.rememberComposableLambda(1685574492, new NavigationIconContent(22, navigationAction), composer),
                            ConversationUiUtils.rememberComposableLambda(1835438291, new DeleteMenuItemLambda(0, valueSetter, function), composer),
                            null, 0.0F, null, composer, 27654, 230);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Unlike its siblings, this branch keeps the edit state in second and a
            // DebouncedClickHandler in third, and both go into the trailing lambda.
            case 26: {
                Function0 navigationAction = (Function0) first;
                EditSnippetState editSnippetState = (EditSnippetState) second;
                DebouncedClickHandler debouncedClickHandler = (DebouncedClickHandler) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    NavigationBarComposables.NavigationBarItem(ComposeUiHelpersKt.editSnippetTitle, null, null,
                            ConversationUiUtils.rememberComposableLambda(783717270, new NavigationIconContent(23, navigationAction), composer),
                            ConversationUiUtils.rememberComposableLambda(-1783129473, new ComposeContentLambda(12, editSnippetState, debouncedClickHandler), composer),
                            null, 0.0F, null, composer, 27654, 230);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 27: {
                String text = (String) first;
                Function1 function = (Function1) second;
                String hint = (String) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // Search field with the current text, the change callback and the hint. The
                    // remaining arguments are passed as null or false.
                    SearchFieldComponents.ActionButtonDefaults.SearchField(text, function, null, hint, false, false, false, null, null, composer, 805306368, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Forwards the state flow and both actions to the update banner; p2 is not read.
            case 28: {
                StateFlow stateFlow = (StateFlow) first;
                Function0 primaryAction = (Function0) second;
                Function0 secondaryAction = (Function0) third;
                Composer composer = (Composer) p1;
                ComposeSupport.UpdateBannerFromFlow(stateFlow, primaryAction, secondaryAction, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }

            // Every kind not matched above falls here, including 29, negative values and any other
            // int. A constructor call with an unexpected kind therefore reaches these casts rather
            // than a missing case.
            default: {
                DownloadUpdateState downloadUpdateState = (DownloadUpdateState) first;
                ComposeModifier modifier = (ComposeModifier) third;
                Function0 action = (Function0) second;
                Composer composer = (Composer) p1;
                UpdateBanners.DownloadUpdateBanner(downloadUpdateState, modifier, action, composer, ChangedFlags.mixBits(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor taking the slots in field order and the kind last. Unlike the first
     * constructor, it accepts any kind, including values the switch sends to the default branch.
     */
    public SwitchedComposeLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The flags argument of the following constructors is not used.
    public SwitchedComposeLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The argument order here is first, third, then second typed as kotlin.Function. Each value is
     * stored in the field of the same name, so callers pass the callback last among the three
     * objects.
     */
    public SwitchedComposeLambda(Object first, Object third, Function second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The order is modifier, first object, then Function2. These parameter types line up with case
     * 7, where third is the modifier, first the ChatListViewModel and second the Function2.
     */
    public SwitchedComposeLambda(ComposeModifier third, Object first, Function2 second, int flags, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
