/*
 * Packs ten Compose content bodies into one Function3: the int kind fixed at construction selects
 * which body invoke runs, and five untyped Object fields carry the callbacks and state that body
 * reads back by cast. Typed constructors set kinds 0, 1, 3, 5 and 9 and place their arguments in
 * kind-specific fields, while the shared constructor takes any kind with the fields in declaration
 * order. Every invoke receives a scope object, the composer and an int of change flags, asks
 * composer.U whether to emit content or to call X instead, and always returns Unit. The bodies
 * draw a call-summary top bar, a contact edit header, a delete-contacts dialog, business hours
 * settings, a tooltip, conversation filter chips, home top bar actions, a contact list, a titled
 * label section and preference rows.
 */
package unnamed;

import android.content.res.Resources;

import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.contactdetails.ContactDetailsUiKt;
import com.telmelia.featurev2.home.Home$Tab;
import com.telmelia.featurev2.home.HomeComposables;
import com.telmelia.featurev2.home.HomeFilters$FiltersMenu;
import com.telmelia.featurev2.home.HomeScreenLaunchAction;
import com.telmelia.featurev2.home.chatlist.ChatList$ConversationState;
import com.telmelia.featurev2.tasklist.TaskFilters;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor that built an instance and the invoke branch for its kind must agree on which
 * field holds which value, because invoke casts each field without checking; a value stored in the
 * wrong slot fails with ClassCastException only when the content is first drawn, not when the
 * instance is created.
 */
public final class ScreenLambda implements Function3 {
    /**
     * Fixed per instance; values 0 to 8 have their own switch case in invoke, and every other
     * value, including 9, runs the default branch that draws the preference rows.
     */
    public final int kind;
    /**
     * These five fields have no fixed meaning of their own: each kind decides what goes into
     * callbackA, callbackB, stateA, stateB and stateC, so the field name says nothing about the
     * type stored there and the matching case in invoke is the only reference for it.
     */
    public final Object callbackA;
    public final Object callbackB;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;

    // constructor 0
    public ScreenLambda(Function0 onMoreActionsClick, AiCallSummaryDetailsViewState state,
            Function0 onDropdownToggle, Function0 onFollowUpSheet, Function0 onDeleteSheet) {
        // The view state goes into stateC and the dropdown toggle into callbackB, the slots case 0
        // reads them back from; the follow-up and delete callbacks land in stateA and stateB even
        // though they are functions, not state.
        this.kind = 0;
        this.callbackA = onMoreActionsClick;
        this.stateC = state;
        this.callbackB = onDropdownToggle;
        this.stateA = onFollowUpSheet;
        this.stateB = onDeleteSheet;
    }

    // constructor 1
    public ScreenLambda(ContactEditState2 state, Function0 onToggleEdit, Function0 onShare,
            Function0 onBlockContact, Function0 onDeleteContact) {
        // The edit state lands in stateC; onToggleEdit is later wired only to a click on the
        // header name, while the edit button in the action bar drives its own remembered flag
        // instead.
        this.kind = 1;
        this.stateC = state;
        this.callbackA = onToggleEdit;
        this.callbackB = onShare;
        this.stateA = onBlockContact;
        this.stateB = onDeleteContact;
    }

    // constructor 3
    public ScreenLambda(EditBusinessHoursState state, Function1 onEnableToggle,
            Function0 onVoicemailClick, Function0 onTimezoneClick, Function2 onScheduleOptionClick) {
        // For this kind the state sits in stateA, the one-argument toggle callback in stateB and
        // the two-argument schedule callback in stateC, so the slot layout differs from kinds 0
        // and 1.
        this.kind = 3;
        this.stateA = state;
        this.stateB = onEnableToggle;
        this.callbackA = onVoicemailClick;
        this.callbackB = onTimezoneClick;
        this.stateC = onScheduleOptionClick;
    }

    // shared constructor, the caller picks the kind
    public ScreenLambda(Object callbackA, Object callbackB, Object stateA, Object stateB,
            Object stateC, int kind) {
        // Arguments map one to one onto the fields in declaration order, with kind last; kinds 2,
        // 4, 6, 7 and 8 are reachable only through this constructor because no typed constructor
        // sets them.
        this.kind = kind;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    // constructor 5
    public ScreenLambda(FiltersState conversationFilters, Function0 onFilterClick,
            Function1 onConversationStateChange, epa modifier, Function1 onSmsFilterChange) {
        // The filters go into callbackB and the click callback into callbackA, the reverse of the
        // naming used by other kinds; the modifier kept in stateB is applied only to the first
        // chip that case 5 draws.
        this.kind = 5;
        this.callbackB = conversationFilters;
        this.callbackA = onFilterClick;
        this.stateA = onConversationStateChange;
        this.stateB = modifier;
        this.stateC = onSmsFilterChange;
    }

    // constructor 9
    public ScreenLambda(PreferencesSettingsViewState settingsViewState, Function0 onThemePickerClick,
            Function0 onSkinTonePickerClick, Function1 onReactionShortcutsClick,
            Function1 onPasteFromClipboardClick) {
        // Kind 9 has no case of its own in invoke, so it reaches the default branch; that branch
        // reads the settings state from stateA and the two one-argument callbacks from stateB and
        // stateC.
        this.kind = 9;
        this.stateA = settingsViewState;
        this.callbackA = onThemePickerClick;
        this.callbackB = onSkinTonePickerClick;
        this.stateB = onReactionShortcutsClick;
        this.stateC = onPasteFromClipboardClick;
    }

    /**
     * Dispatches on kind: p1 is the receiver scope whose type depends on the branch, p2 is the
     * composer and p3 the boxed int of change flags; any cast that does not match what the
     * constructor stored throws before content is emitted.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // These shared values are read once before the switch; e33.a is the sentinel that every
        // remember step compares a slot read from composer.P against, and bpa.b is the base
        // modifier the branches extend.
        jl0 verticalArrangement = ol0.c;
        bpa emptyModifier = bpa.b;
        nn1 emptyValue = e33.a;
        Object stateC = this.stateC;
        Object stateB = this.stateB;
        Object callbackB = this.callbackB;
        Object callbackA = this.callbackA;
        Object stateA = this.stateA;
        // Both flags are constants that only appear in the skip conditions of cases 2, 4 and 7,
        // where they leave the result equal to a plain comparison against 18.
        boolean alwaysTrue = true;
        boolean alwaysFalse = false;
        switch (kind) {
            // Draws a more-actions icon button followed by a collapsible section, both inside a
            // box node that the branch emits and closes itself.
            case 0: {
                Function0 onMoreActionsClick = (Function0) callbackA;
                AiCallSummaryDetailsViewState viewState = (AiCallSummaryDetailsViewState) stateC;
                Function0 onDropdownToggle = (Function0) callbackB;
                Function0 onFollowUpPreferencesBackClick = (Function0) stateA;
                Function0 onDeleteConfirm = (Function0) stateB;
                lbd rowScope = (lbd) p1;
                zo7 composer = (zo7) p2;
                int changedFlags = (Integer) p3;
                // Calling getClass on the scope throws NullPointerException when the scope is
                // null, so a missing receiver fails here before any node is started.
                rowScope.getClass();
                // The second argument is false only when the masked flags equal 16; for example
                // changedFlags 16 gives 16 & 0x11 = 16 and the body may be skipped, while 17 gives
                // 17 and forces a draw.
                if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The box node is built in a fixed order: measure policy from bg1.d, the hash
                    // of composer.T, the local map from l, and the modifier materialized by
                    // androidx.compose.ui.b.c from the bare modifier.
                    lda measurePolicy = bg1.d(ti6.i, false);
                    int hashCode = Long.hashCode(composer.T);
                    n4c localMap = composer.l();
                    epa materialized = androidx.compose.ui.b.c(composer, emptyModifier);
                    z23.j.getClass();
                    Function0 defaultNodeFactory = androidx.compose.ui.node.d.b;
                    composer.i0();
                    // When S is set a fresh node is created with factory b; otherwise r0 is called
                    // instead, and either way the setter calls that follow apply to the node
                    // started by i0.
                    if (composer.S) {
                        composer.k(defaultNodeFactory);
                    } else {
                        composer.r0();
                    }
                    // The setters run in the same order as in every other branch that emits a
                    // node: measure policy, local map, hash code, the h_2 callback through uj8.r,
                    // and the modifier last.
                    uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                    uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                    uj8.r(composer, androidx.compose.ui.node.d.h_2);
                    uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                    TopBarActions topBarActions = TopBarActions.INSTANCE;
                    Icon icon = Icon.GeneralMore;
                    // The button label is the more-options content description resource, so the
                    // same text serves as visible label and accessibility description;
                    // onMoreActionsClick is passed straight through without remembering.
                    topBarActions.IconButtonWithText(
                            ug8.B(com.telmelia.R.string.content_description_more, composer), icon,
                            onMoreActionsClick, null, null, false, 0L, null, composer, 100663344, 248);
                    // The section is open when isDropdownMenuExpanded is true and toggles through
                    // onDropdownToggle; its body is wrapped by smh.A under key -238216276 and
                    // receives the follow-up and delete callbacks.
                    AppHelpers2.CollapsibleSection(viewState.isDropdownMenuExpanded, onDropdownToggle, null,
                            smh.A(-238216276,
                                    new ComposeDialogLambda(onFollowUpPreferencesBackClick, onDeleteConfirm, 0),
                                    composer),
                            composer, 3072, 4);
                    // q(true) closes the box node started by i0 above; dropping it would leave the
                    // node open for whatever the caller emits next.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Draws the contact header column: the avatar row and action bar in a box, the display
            // name or a hint, the optional company line and fixed spacers between them.
            case 1: {
                ContactEditState2 contactEditState = (ContactEditState2) stateC;
                Function0 onToggleEdit = (Function0) callbackA;
                Function0 onShare = (Function0) callbackB;
                Function0 onBlockContact = (Function0) stateA;
                Function0 onDeleteContact = (Function0) stateB;
                eb0 columnScope = (eb0) p1;
                zo7 composer = (zo7) p2;
                int changedFlags = (Integer) p3;
                columnScope.getClass();
                if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    bpa groupModifier = bpa.b;
                    // The column fills the width and gets horizontal padding of 16 through c1a.Q,
                    // and its measure policy is built from ol0.c with alignment ti6.m0 and the
                    // flag value 48.
                    epa paddedModifier = c1a.Q(y5e.d(groupModifier, 1.0F), 16.0F, 0.0F, 2);
                    vu2 measurePolicy = tu2.a(verticalArrangement, ti6.m0, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    n4c localMap = composer.l();
                    epa materialized = androidx.compose.ui.b.c(composer, paddedModifier);
                    z23.j.getClass();
                    Function0 defaultNodeFactory = androidx.compose.ui.node.d.b;
                    composer.i0();
                    if (composer.S) {
                        composer.k(defaultNodeFactory);
                    } else {
                        composer.r0();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                    uj8.t(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.d.e;
                    uj8.t(composer, localMap, setLocalMap);
                    Integer boxedHashCode = hashCode;
                    Function2 setHashCode = androidx.compose.ui.node.d.g;
                    uj8.t(composer, boxedHashCode, setHashCode);
                    Function1 onNodeChange = androidx.compose.ui.node.d.h_2;
                    uj8.r(composer, onNodeChange);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    uj8.t(composer, materialized, setModifier);
                    // Each fn8.e call adds a spacer whose size comes from y5e.m: 16 before the
                    // box, 14 after it, 4 above the company and 20 at the end.
                    fn8.e(composer, y5e.m(groupModifier, 16.0F));
                    // The editing flag is created once, starting at false, when the slot still
                    // holds e33.a; later passes read back the same object, so the flag survives
                    // recomposition for as long as this slot is kept.
                    Object rememberedState = composer.P();
                    if (rememberedState == emptyValue) {
                        rememberedState = androidx.compose.runtime.f.j(Boolean.FALSE);
                        composer.o0(rememberedState);
                    }
                    rta isEditingState = (rta) rememberedState;
                    lda boxMeasurePolicy = bg1.d(ti6.i, false);
                    int boxHashCode = Long.hashCode(composer.T);
                    n4c boxLocalMap = composer.l();
                    epa boxModifier = androidx.compose.ui.b.c(composer, groupModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.k(defaultNodeFactory);
                    } else {
                        composer.r0();
                    }
                    uj8.t(composer, boxMeasurePolicy, setMeasurePolicy);
                    uj8.t(composer, boxLocalMap, setLocalMap);
                    // This call receives the same hash code, hash setter and h_2 callback that
                    // other branches pass to uj8.t and uj8.r, taking their place for the inner box
                    // node.
                    CodeHelpers.renderWithComposers(boxHashCode, composer, setHashCode, composer, onNodeChange);
                    uj8.t(composer, boxModifier, setModifier);
                    ContactInfo contact = contactEditState.contact;
                    // The avatar click wrapper is built from the remembered flag once and stored
                    // with o0; because it captures the flag object and not its value, later
                    // changes to the flag are seen through the same wrapper.
                    Object onAvatarClick = composer.P();
                    if (onAvatarClick == emptyValue) {
                        onAvatarClick = new StateFunction(isEditingState, 8);
                        composer.o0(onAvatarClick);
                    }
                    // Editing the avatar is allowed when the contact is new or when a contact
                    // exists and is not read-only; for example a null contact with isNewContact
                    // false passes false, and so does a read-only existing contact.
                    ContactDetailsUiKt.ContactInfoRow(contact, 80.0F, (Function0) onAvatarClick,
                            contactEditState.isNewContact || contact != null && !contact.isReadOnly, null,
                            contactEditState.isAvatarUpdating, contactEditState.avatarUrl, composer, 432, 8);
                    // The flag is read from the remembered state each pass, so toggling it through
                    // the edit action below causes the action bar to be drawn again with the new
                    // value.
                    boolean isEditing = (Boolean) isEditingState.getValue();
                    String avatarUrlVal;
                    boolean hasAvatarUrl;
                    // The avatar counts as present only when a contact exists, its avatarUrl is
                    // not null and the string is not empty; an empty URL is treated like a missing
                    // one.
                    if (contact != null && (avatarUrlVal = contact.avatarUrl) != null && avatarUrlVal.length() > 0) {
                        hasAvatarUrl = true;
                    } else {
                        hasAvatarUrl = false;
                    }
                    // The edit action toggles the same remembered flag as the avatar click but
                    // through its own wrapper with kind 9; both wrappers are created only on the
                    // first pass when their slots are empty.
                    Object onEditAction = composer.P();
                    if (onEditAction == emptyValue) {
                        onEditAction = new StateFunction(isEditingState, 9);
                        composer.o0(onEditAction);
                    }
                    // Share, block and delete are passed through unchanged from the constructor,
                    // while edit uses the local remembered wrapper, so the caller never sees the
                    // edit toggle directly.
                    ContactDetailsUiKt.ContactActionBar(isEditing, hasAvatarUrl, (Function0) onEditAction,
                            onShare, onBlockContact, onDeleteContact, null, composer, 384);
                    // q(true) closes the inner box node; the outer column stays open until the
                    // final q(true) of this branch.
                    composer.q(true);
                    fn8.e(composer, y5e.m(groupModifier, 14.0F));
                    String headerDisplayName = contactEditState.headerDisplayName;
                    long textColor;
                    // A null or empty display name falls back to the add-a-name hint string in the
                    // hint colour; each branch opens its own keyed group with f0 and closes it
                    // with q(false), so the group structure stays balanced whichever branch runs.
                    if (headerDisplayName != null && headerDisplayName.length() != 0) {
                        composer.f0(987804437);
                        textColor = ((ThemeColors) composer.j(CharacterSets.CHARACTER_MAP)).nameColor;
                        composer.q(false);
                    } else {
                        composer.f0(987621351);
                        headerDisplayName = ug8.B(com.telmelia.R.string.contact_details_hint_add_a_name, composer);
                        textColor = ((ThemeColors) composer.j(CharacterSets.CHARACTER_MAP)).hintColor;
                        composer.q(false);
                    }
                    // The name text is clickable and calls onToggleEdit; the trailing 15 passed to
                    // androidx.compose.foundation.e.c accompanies the three null and default
                    // arguments before the callback.
                    epa clickable = androidx.compose.foundation.e.c(groupModifier, false, null, null, onToggleEdit, 15);
                    mpe localTextStyles = JsonConfigHolder.config;
                    rzf.b(headerDisplayName, clickable, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((TextStyles) composer.j(localTextStyles)).title2, composer, 0, 0, 131064);
                    // With no contact or no company, an empty keyed group is still opened and
                    // closed so the slot layout matches the branch that draws the company line and
                    // its 4-unit spacer.
                    String company = contact != null ? contact.company : null;
                    if (company == null) {
                        composer.f0(988280255);
                        composer.q(false);
                    } else {
                        composer.f0(988280256);
                        fn8.e(composer, y5e.m(groupModifier, 4.0F));
                        v0g bodyRegular = ((TextStyles) composer.j(localTextStyles)).bodyRegular;
                        rzf.b(company, null, ((ThemeColors) composer.j(CharacterSets.CHARACTER_MAP)).subtitleColor,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyRegular, composer, 0, 0,
                                131066);
                        Unit unit = Unit.INSTANCE;
                        composer.q(false);
                    }
                    fn8.e(composer, y5e.m(groupModifier, 20.0F));
                    // Closes the column node started at the beginning of this branch, after the
                    // final 20-unit spacer.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Draws a confirmation dialog for deleting the selected contacts, with titles
                // picked by plural rules from selectedContactsCount.
                ContactListState contactListState = (ContactListState) callbackA;
                CallbackDispatchFunction onSelectionChange = (CallbackDispatchFunction) callbackB;
                ValueProvider8 onContactSelect = (ValueProvider8) stateA;
                TextStyles textStyles = (TextStyles) stateB;
                ThemeColors themeColors = (ThemeColors) stateC;
                ve1 scope = (ve1) p1;
                zo7 composer = (zo7) p2;
                int changedFlags = (Integer) p3;
                // When the low scope bits are unset the scope is checked: a changed scope adds 4,
                // an unchanged one adds 2; for example p3 16 with an unchanged scope becomes 18,
                // and 18 & 0x13 = 18 lets the body be skipped.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.f(scope) ? 4 : 2;
                }
                if (composer.U(changedFlags & 1, (changedFlags & 0x13) == 18 ? false : alwaysTrue)) {
                    Object[] params = new Object[1];
                    Object[] args2 = new Object[1];
                    // The same count drives all three strings; for a count of 3 the title and
                    // confirm text pick the plural form for 3 and format 3 into it, while the
                    // subtitle picks its form without format arguments.
                    int selectedContactsCount = contactListState.selectedContactsCount;
                    args2[0] = selectedContactsCount;
                    String title = ug8.w(com.telmelia.R.plurals.delete_contacts_title, selectedContactsCount, args2,
                            composer);
                    // The subtitle goes through Resources.getQuantityString with no format
                    // arguments, so any placeholder in that plural resource would stay unfilled.
                    String subTitle = ((Resources) composer.j(androidx.compose.ui.platform.g.c))
                            .getQuantityString(com.telmelia.R.plurals.delete_contacts_subtitle, selectedContactsCount);
                    params[0] = selectedContactsCount;
                    // The confirm button text reuses the title plural with its own argument array,
                    // so title and button read the same for a given count.
                    String confirmText = ug8.w(com.telmelia.R.plurals.delete_contacts_title, selectedContactsCount,
                            params, composer);
                    Object rememberedValue = composer.P();
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new CallbackDispatchFunction(onContactSelect, 7);
                        composer.o0(rememberedValue);
                    }
                    // The confirm wrapper around onContactSelect is built only when the slot holds
                    // e33.a, with no change check, so the stored wrapper is kept across passes;
                    // onSelectionChange is passed straight through, and the flags forward the
                    // scope bits via changedFlags & 0xe.
                    CommonComposables.ConfirmDialog(scope, title, subTitle, confirmText, (Function0) rememberedValue,
                            onSelectionChange, null, null,
                            smh.A(539859136, new ComposeContentWrapper2(textStyles, themeColors, 2), composer), 0L,
                            composer, changedFlags & 0xe | 0x6006000, 352);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Draws the business hours settings column: a header, the enable toggle, voicemail and
            // timezone rows, a weekly schedule title and one row per scheduled day.
            case 3: {
                EditBusinessHoursState businessHoursState = (EditBusinessHoursState) stateA;
                Function1 onEnableToggle = (Function1) stateB;
                Function0 onVoicemailClick = (Function0) callbackA;
                Function0 onTimezoneClick = (Function0) callbackB;
                Function2 onScheduleOptionClick = (Function2) stateC;
                csb contentPadding = (csb) p1;
                zo7 composer = (zo7) p2;
                int changedFlags = (Integer) p3;
                contentPadding.getClass();
                // Same scope check as other branches: a changed padding value adds 4, an unchanged
                // one adds 2, and only 18 after masking with 0x13 lets the body be skipped.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.f(contentPadding) ? 4 : 2;
                }
                if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // The column fills the width, takes the content padding from the scaffold and
                    // is wrapped by bk5.F using state created by bk5.A in this composition.
                    epa scrollModifier = bk5.F(c1a.N(y5e.d(emptyModifier, 1.0F), contentPadding),
                            bk5.A(0, 1, composer), 14);
                    vu2 measurePolicy = tu2.a(verticalArrangement, ti6.l0, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    n4c localMap = composer.l();
                    epa materialized = androidx.compose.ui.b.c(composer, scrollModifier);
                    z23.j.getClass();
                    Function0 defaultNodeFactory = androidx.compose.ui.node.d.b;
                    composer.i0();
                    if (composer.S) {
                        composer.k(defaultNodeFactory);
                    } else {
                        composer.r0();
                    }
                    uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                    uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                    uj8.r(composer, androidx.compose.ui.node.d.h_2);
                    uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                    SettingsHeaders.SectionHeader(0, 2, composer, null,
                            ug8.B(com.telmelia.R.string.business_hours, composer),
                            ug8.B(com.telmelia.R.string.when_enabled_all_incoming_calls_will_go_straight_to_voicemail,
                            composer));
                    // The enable toggle shows isEnabled and reports changes through
                    // onEnableToggle; every row below passes isEnabled as well, so voicemail,
                    // timezone and schedule rows follow that one flag.
                    InboxPickerUtils.ToggleRow(ug8.B(com.telmelia.R.string.enable_business_hours, composer),
                            businessHoursState.isEnabled, onEnableToggle, null, false, composer, 0);
                    // The voicemail row shows an empty string as its value, unlike the timezone
                    // row, which shows selectedTimezoneId.
                    InboxPickerUtils.OptionRow(ug8.B(com.telmelia.R.string.voicemail, composer), "", onVoicemailClick,
                            null, null, businessHoursState.isEnabled, composer, 48, 24);
                    InboxPickerUtils.OptionRow(ug8.B(com.telmelia.R.string.timezone, composer),
                            businessHoursState.selectedTimezoneId, onTimezoneClick, null, null,
                            businessHoursState.isEnabled, composer, 0, 24);
                    // A 30-unit spacer from y5e.e separates the option rows from the weekly
                    // schedule title, which has padding of 20 and 6 and the gray_3 colour.
                    fn8.e(composer, y5e.e(emptyModifier, 30.0F));
                    epa titleModifier = c1a.P(emptyModifier, 20.0F, 6.0F);
                    String weeklyScheduleTitle = ug8.B(com.telmelia.R.string.weekly_schedule, composer);
                    v0g titleStyle = TypographyStyles.title2Semibold;
                    rzf.b(weeklyScheduleTitle, titleModifier, yea.s(com.telmelia.R.color.gray_3, composer), 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
                    // The loop runs inside its own keyed group opened here and closed by q(false)
                    // after it; an empty weekSchedule still opens and closes the group, just with
                    // no rows inside.
                    composer.f0(440410543);
                    for (DayScheduleItem item : (List<DayScheduleItem>) businessHoursState.weekSchedule) {
                        String scheduleLabel = item.label;
                        String scheduleValue = item.value;
                        // The bitwise or runs both the callback check and the item check on every
                        // pass, so the number of composer checks stays the same whatever the first
                        // result is.
                        boolean changed = composer.f(onScheduleOptionClick) | composer.h(item);
                        Object rememberedScheduleClick = composer.P();
                        // A row's click wrapper is rebuilt when the callback or the item changed;
                        // otherwise the wrapper stored on an earlier pass, pairing that callback
                        // with that item, is reused.
                        if (changed || rememberedScheduleClick == emptyValue) {
                            rememberedScheduleClick = new PairInvokerAction(onScheduleOptionClick, item, 0);
                            composer.o0(rememberedScheduleClick);
                        }
                        InboxPickerUtils.OptionRow(scheduleLabel, scheduleValue, (Function0) rememberedScheduleClick,
                                null, null, businessHoursState.isEnabled, composer, 0, 24);
                    }
                    composer.q(false);
                    // q(false) closes the schedule group and q(true) then closes the column node;
                    // swapping them would close the node while its inner group is still open.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Draws tooltip content whose body is the field chip content built from the contact
            // field, chip state, two callbacks and a focus state.
            case 4: {
                ContactField contactField = (ContactField) callbackA;
                ChipFieldState chipFieldState = (ChipFieldState) callbackB;
                Function1 onValueChange = (Function1) stateA;
                Function1 onRemoveContact = (Function1) stateB;
                rta focusChangeCallback = (rta) stateC;
                gag tooltipScope = (gag) p1;
                zo7 composer = (zo7) p2;
                int changedFlags = (Integer) p3;
                tooltipScope.getClass();
                // When bit 8 is set the scope is compared with h instead of f; either way a
                // changed scope adds 4 and an unchanged one adds 2 before the skip test.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.f(tooltipScope) : composer.h(tooltipScope))
                            ? 4 : 2;
                }
                if (composer.U(changedFlags & 1, (changedFlags & 0x13) == 18 ? false : alwaysTrue)) {
                    float tooltipSize = y9g.a;
                    // Both colours passed to y9g.b are background_default, so the container and
                    // content colours come from the same resource.
                    r8d contentColors = y9g.b(yea.s(com.telmelia.R.color.background_default, composer),
                            yea.s(com.telmelia.R.color.background_default, composer), composer);
                    // The modifier is decorated through fph.j with background_default and dph.Y,
                    // then through wlh.A with width 1.0, gray_5 and wad.a(11.0F); the body is
                    // wrapped by smh.A under key 127174212.
                    cag.b(tooltipScope,
                            wlh.A(fph.j(emptyModifier, yea.s(com.telmelia.R.color.background_default, composer),
                            dph.Y), 1.0F, yea.s(com.telmelia.R.color.gray_5, composer), wad.a(11.0F)), 0.0F, null,
                            contentColors, 0.0F,
                            smh.A(127174212, new FieldChipContent(contactField, chipFieldState, onValueChange,
                            onRemoveContact, focusChangeCallback, 10), composer), composer,
                            changedFlags & 0xe);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Draws four filter chips in a row: Open and Done reflect the conversation state
            // filter, Unread and Unresponded reflect the applied SMS filters.
            case 5: {
                FiltersState filters = (FiltersState) callbackB;
                Function0 onFilterClick = (Function0) callbackA;
                Function1 onConversationStateChange = (Function1) stateA;
                epa modifier2 = (epa) stateB;
                Function1 onSmsFilterChange = (Function1) stateC;
                oh6 chipScope = (oh6) p1;
                zo7 composer = (zo7) p2;
                int changedFlags = (Integer) p3;
                chipScope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.f(chipScope) ? 4 : 2;
                }
                if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    String openLabel = ug8.B(com.telmelia.R.string.chat_filter_open, composer);
                    Icon conversationActive = Icon.ConversationActive;
                    ChatList$ConversationState conversationStateFilter = filters.conversationStateFilter;
                    List appliedFilters = filters.appliedFilters;
                    // Open and Done are selected by equality with the current state, so at most
                    // one of them is selected; a state that is neither leaves both unselected.
                    boolean isOpenSelected = conversationStateFilter == ChatList$ConversationState.Open;
                    // The Open and Done wrappers both depend on onConversationStateChange and
                    // onFilterClick, so a change to either rebuilds both; the Unread and
                    // Unresponded wrappers depend on onSmsFilterChange and onFilterClick instead.
                    boolean openChanged = composer.f(onConversationStateChange) | composer.f(onFilterClick);
                    Object rememberedOpen = composer.P();
                    if (openChanged || rememberedOpen == emptyValue) {
                        rememberedOpen = new FunctionLambda2(onConversationStateChange, onFilterClick, 3);
                        composer.o0(rememberedOpen);
                    }
                    Function0 onOpenClick = (Function0) rememberedOpen;
                    // Shared by all chips: the scope bits plus fixed bits; for example
                    // changedFlags 20 gives 20 & 0xe = 4, so the chips receive 0x186004.
                    int chipFlags = changedFlags & 0xe | 0x186000;
                    // Only this first chip receives the modifier from the constructor; the other
                    // three pass null in that position.
                    FilterChips.FilterChip(chipScope, openLabel, onOpenClick, modifier2, conversationActive, null, true,
                            isOpenSelected, false, null, true, false, composer, chipFlags, 6, 1424);
                    String doneLabel = ug8.B(com.telmelia.R.string.chat_filter_done, composer);
                    Icon conversationDone = Icon.ConversationDone;
                    boolean isDoneSelected = filters.conversationStateFilter == ChatList$ConversationState.Done;
                    boolean doneChanged = composer.f(onConversationStateChange) | composer.f(onFilterClick);
                    Object rememberedDone = composer.P();
                    if (doneChanged || rememberedDone == emptyValue) {
                        rememberedDone = new FunctionLambda2(onConversationStateChange, onFilterClick, 4);
                        composer.o0(rememberedDone);
                    }
                    FilterChips.FilterChip(chipScope, doneLabel, (Function0) rememberedDone, null, conversationDone,
                            null, true, isDoneSelected, false, null, true, false, composer, chipFlags, 6, 1428);
                    String unreadLabel = ug8.B(com.telmelia.R.string.chat_filter_unread, composer);
                    Icon conversationUnread = Icon.ConversationUnread;
                    // Unread and Unresponded are selected by membership in appliedFilters, so both
                    // can be selected at once and independently of the Open or Done state.
                    boolean isUnreadSelected = appliedFilters.contains(UnreadFilter.INSTANCE);
                    boolean unreadChanged = composer.f(onSmsFilterChange) | composer.f(onFilterClick);
                    Object rememberedUnread = composer.P();
                    if (unreadChanged || rememberedUnread == emptyValue) {
                        rememberedUnread = new FunctionLambda2(onSmsFilterChange, onFilterClick, 5);
                        composer.o0(rememberedUnread);
                    }
                    FilterChips.FilterChip(chipScope, unreadLabel, (Function0) rememberedUnread, null,
                            conversationUnread, null, true, isUnreadSelected, false, null, true, false, composer,
                            chipFlags, 6, 1428);
                    String unrespondedLabel = ug8.B(com.telmelia.R.string.chat_filter_unresponded, composer);
                    Icon unresponded = Icon.Unresponded;
                    boolean isUnrespondedSelected = appliedFilters.contains(UnrespondedFilter.INSTANCE);
                    boolean unrespondedChanged = composer.f(onSmsFilterChange) | composer.f(onFilterClick);
                    Object rememberedUnresponded = composer.P();
                    if (unrespondedChanged || rememberedUnresponded == emptyValue) {
                        rememberedUnresponded = new FunctionLambda2(onSmsFilterChange, onFilterClick, 6);
                        composer.o0(rememberedUnresponded);
                    }
                    // The last chip passes false where the earlier ones pass true before the final
                    // false, together with different trailing flag values, so its rendering
                    // options differ from the other three.
                    FilterChips.FilterChip(chipScope, unrespondedLabel, (Function0) rememberedUnresponded, null,
                            unresponded, null, true, isUnrespondedSelected, false, null, false, false, composer,
                            chipFlags, 0, 1940);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Draws the home top bar actions: a bulk-select button on the chats tab, a filter
            // button with its menu chosen by tab, and a search button on every tab except Tasks.
            case 6: {
                HomeState homeState = (HomeState) callbackA;
                Function1 onSearchClick = (Function1) callbackB;
                Function1 onSelectionStateChange = (Function1) stateA;
                ig7 tooltipState = (ig7) stateB;
                CoroutineScope scope = (CoroutineScope) stateC;
                lbd rowScope = (lbd) p1;
                zo7 composer = (zo7) p2;
                int changedFlags = (Integer) p3;
                TopBarActions topBarActions = TopBarActions.INSTANCE;
                rowScope.getClass();
                if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    HomeTabState tabState = homeState.tabState;
                    HomeFiltersState filtersState = homeState.filters;
                    ChatsTabState chatsTab;
                    // Only a ChatsTabState yields a non-null chatsTab; any other tab, or a null
                    // tab state, skips the bulk-select button through the empty group below.
                    if (tabState instanceof ChatsTabState) {
                        chatsTab = (ChatsTabState) tabState;
                    } else {
                        chatsTab = null;
                    }
                    if (chatsTab == null) {
                        composer.f0(-247012569);
                        composer.q(false);
                    } else {
                        composer.f0(-247012568);
                        String selectLabel = ug8.B(com.telmelia.R.string.content_description_select_conversations,
                                composer);
                        Icon icon = Icon.BulkSelect;
                        // The select wrapper is rebuilt whenever the chats tab object changes, so
                        // the action always reads the current tab state instead of one captured
                        // earlier.
                        boolean chatsTabChanged = composer.f(chatsTab);
                        Object rememberedSelect = composer.P();
                        if (chatsTabChanged || rememberedSelect == emptyValue) {
                            rememberedSelect = new TabActionLambda(chatsTab, 25);
                            composer.o0(rememberedSelect);
                        }
                        topBarActions.IconButtonWithText(selectLabel, icon, (Function0) rememberedSelect, null, null,
                                false, 0L,
                                ug8.B(com.telmelia.R.string.content_description_select_conversations, composer),
                                composer, 100663344, 120);
                        Unit unit = Unit.INSTANCE;
                        composer.q(false);
                    }
                    // The filter button and its menu share one box node, so the menu is laid out
                    // relative to the button inside the same node.
                    lda measurePolicy = bg1.d(ti6.i, false);
                    int hashCode = Long.hashCode(composer.T);
                    n4c localMap = composer.l();
                    epa materialized = androidx.compose.ui.b.c(composer, emptyModifier);
                    z23.j.getClass();
                    Function0 defaultNodeFactory = androidx.compose.ui.node.d.b;
                    composer.i0();
                    if (composer.S) {
                        composer.k(defaultNodeFactory);
                    } else {
                        composer.r0();
                    }
                    uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                    uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                    uj8.r(composer, androidx.compose.ui.node.d.h_2);
                    uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                    // Each action wrapper in this box depends only on onSelectionStateChange; the
                    // number passed to HomeFilterAction or HomeFilterValueAction decides what the
                    // wrapper does with it.
                    boolean selectionChanged = composer.f(onSelectionStateChange);
                    Object rememberedFilterClick = composer.P();
                    if (selectionChanged || rememberedFilterClick == emptyValue) {
                        rememberedFilterClick = new HomeFilterAction(8, onSelectionStateChange);
                        composer.o0(rememberedFilterClick);
                    }
                    Function0 onFilterButtonClick = (Function0) rememberedFilterClick;
                    int appliedFilterCount = filtersState.appliedFilterCount;
                    HomeFilters$FiltersMenu filtersMenu = filtersState.filtersMenu;
                    // The badge count comes from appliedFilterCount and the tooltip state is
                    // shared with the launch actions built for the chat and call menus.
                    topBarActions.FilterButton(onFilterButtonClick, null, appliedFilterCount, tooltipState, composer,
                            27648, 2);
                    // A null tab state throws here, after the bulk-select check and the filter
                    // button have already been emitted, so the failure happens inside the open box
                    // node.
                    if (tabState == null) {
                        throw ComposeErrors.noBranchMatched(1267989391, composer, false);
                    }
                    // Chats, Calls and Tasks each open their own keyed group; any other tab state
                    // type throws the same error as a null one.
                    if (tabState instanceof ChatsTabState) {
                        composer.f0(652987128);
                        // A menu is open only when filtersMenu names its own tab, so switching
                        // tabs while a menu is open shows it closed on the new tab.
                        boolean isChatMenuOpen = filtersMenu == HomeFilters$FiltersMenu.Chat;
                        FiltersState chatFilters = filtersState.chatFilters;
                        boolean changed1 = composer.f(onSelectionStateChange);
                        Object remembered1 = composer.P();
                        if (changed1 || remembered1 == emptyValue) {
                            remembered1 = new HomeFilterAction(9, onSelectionStateChange);
                            composer.o0(remembered1);
                        }
                        Function0 onMenuToggle = (Function0) remembered1;
                        boolean changed2 = composer.f(onSelectionStateChange);
                        Object remembered2 = composer.P();
                        if (changed2 || remembered2 == emptyValue) {
                            remembered2 = new HomeFilterValueAction(22, onSelectionStateChange);
                            composer.o0(remembered2);
                        }
                        Function1 onStateChange = (Function1) remembered2;
                        boolean changed3 = composer.f(onSelectionStateChange);
                        Object remembered3 = composer.P();
                        if (changed3 || remembered3 == emptyValue) {
                            remembered3 = new HomeFilterValueAction(23, onSelectionStateChange);
                            composer.o0(remembered3);
                        }
                        Function1 onFilterChange = (Function1) remembered3;
                        boolean changed4 = composer.f(onSelectionStateChange);
                        Object remembered4 = composer.P();
                        if (changed4 || remembered4 == emptyValue) {
                            remembered4 = new HomeFilterAction(10, onSelectionStateChange);
                            composer.o0(remembered4);
                        }
                        Function0 onReset = (Function0) remembered4;
                        // The launch action is keyed on the coroutine scope through h and captures
                        // the tooltip state; the chat menu uses kind 1 and the call menu kind 0.
                        boolean scopeChanged = composer.h(scope);
                        Object remembered5 = composer.P();
                        if (scopeChanged || remembered5 == emptyValue) {
                            remembered5 = new HomeScreenLaunchAction(scope, tooltipState, 1);
                            composer.o0(remembered5);
                        }
                        HomeComposables.ChatFiltersMenu(isChatMenuOpen, chatFilters, onMenuToggle, onStateChange,
                                onFilterChange, onReset, (Function0) remembered5, null, composer, 0);
                        composer.q(false);
                        Unit unit = Unit.INSTANCE;
                    } else if (tabState instanceof CallsTabState) {
                        composer.f0(654514529);
                        boolean isCallMenuOpen = filtersMenu == HomeFilters$FiltersMenu.Call;
                        CallFilters callFilters = filtersState.callFilters;
                        boolean changed1 = composer.f(onSelectionStateChange);
                        Object remembered1 = composer.P();
                        if (changed1 || remembered1 == emptyValue) {
                            remembered1 = new HomeFilterAction(11, onSelectionStateChange);
                            composer.o0(remembered1);
                        }
                        Function0 onMenuToggle = (Function0) remembered1;
                        boolean changed2 = composer.f(onSelectionStateChange);
                        Object remembered2 = composer.P();
                        if (changed2 || remembered2 == emptyValue) {
                            remembered2 = new HomeFilterValueAction(24, onSelectionStateChange);
                            composer.o0(remembered2);
                        }
                        Function1 onFirstChange = (Function1) remembered2;
                        boolean changed3 = composer.f(onSelectionStateChange);
                        Object remembered3 = composer.P();
                        if (changed3 || remembered3 == emptyValue) {
                            remembered3 = new HomeFilterValueAction(19, onSelectionStateChange);
                            composer.o0(remembered3);
                        }
                        Function1 onSecondChange = (Function1) remembered3;
                        boolean changed4 = composer.f(onSelectionStateChange);
                        Object remembered4 = composer.P();
                        if (changed4 || remembered4 == emptyValue) {
                            remembered4 = new HomeFilterValueAction(20, onSelectionStateChange);
                            composer.o0(remembered4);
                        }
                        Function1 onThirdChange = (Function1) remembered4;
                        boolean changed5 = composer.f(onSelectionStateChange);
                        Object remembered5 = composer.P();
                        if (changed5 || remembered5 == emptyValue) {
                            remembered5 = new HomeFilterAction(4, onSelectionStateChange);
                            composer.o0(remembered5);
                        }
                        Function0 onReset = (Function0) remembered5;
                        boolean scopeChanged = composer.h(scope);
                        Object remembered6 = composer.P();
                        if (scopeChanged || remembered6 == emptyValue) {
                            remembered6 = new HomeScreenLaunchAction(scope, tooltipState, 0);
                            composer.o0(remembered6);
                        }
                        HomeComposables.CallFiltersMenu(isCallMenuOpen, callFilters, onMenuToggle, onFirstChange,
                                onSecondChange, onThirdChange, onReset, (Function0) remembered6, null, composer, 0);
                        composer.q(false);
                        Unit unit = Unit.INSTANCE;
                    } else {
                        if (!(tabState instanceof TasksTabState)) {
                            throw ComposeErrors.noBranchMatched(1267989391, composer, false);
                        }
                        composer.f0(656136666);
                        boolean isTaskMenuOpen = filtersMenu == HomeFilters$FiltersMenu.Task;
                        TaskFilters taskFilters = filtersState.taskFilters;
                        // Whether task filters count as active depends on currentUserId, so the
                        // same filters can report differently for different users.
                        boolean hasActiveFilters = taskFilters.hasActiveFilters(filtersState.currentUserId);
                        boolean changed1 = composer.f(onSelectionStateChange);
                        Object remembered1 = composer.P();
                        if (changed1 || remembered1 == emptyValue) {
                            remembered1 = new HomeFilterAction(5, onSelectionStateChange);
                            composer.o0(remembered1);
                        }
                        Function0 onMenuToggle = (Function0) remembered1;
                        boolean changed2 = composer.f(onSelectionStateChange);
                        Object remembered2 = composer.P();
                        if (changed2 || remembered2 == emptyValue) {
                            remembered2 = new HomeFilterValueAction(21, onSelectionStateChange);
                            composer.o0(remembered2);
                        }
                        Function1 onTaskFiltersChange = (Function1) remembered2;
                        boolean changed3 = composer.f(onSelectionStateChange);
                        Object remembered3 = composer.P();
                        if (changed3 || remembered3 == emptyValue) {
                            remembered3 = new HomeFilterAction(6, onSelectionStateChange);
                            composer.o0(remembered3);
                        }
                        // The task menu gets no launch action and no tooltip state, unlike the
                        // chat and call menus.
                        CommonComposables.TaskFiltersMenu(isTaskMenuOpen, taskFilters, hasActiveFilters, onMenuToggle,
                                onTaskFiltersChange, (Function0) remembered3, null, 0, composer, 0, 192);
                        composer.q(false);
                        Unit unit = Unit.INSTANCE;
                    }
                    // Closes the box node holding the filter button and menu; the search button
                    // below is emitted outside that box.
                    composer.q(true);
                    // tabState is known to be non-null here because a null value threw above; the
                    // search button is drawn for every tab except Tasks, and the Tasks case opens
                    // an empty group instead.
                    if (tabState.getTab() != Home$Tab.Tasks) {
                        composer.f0(-241340126);
                        boolean searchChanged = composer.f(onSearchClick);
                        Object rememberedSearch = composer.P();
                        if (searchChanged || rememberedSearch == emptyValue) {
                            rememberedSearch = new HomeFilterAction(7, onSearchClick);
                            composer.o0(rememberedSearch);
                        }
                        topBarActions.SearchButton(3072, composer, null, null, (Function0) rememberedSearch);
                        composer.q(false);
                    } else {
                        composer.f0(-241143121);
                        composer.q(false);
                    }
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Passes the five callbacks and a modifier carrying the content padding to
            // ContactRepresentativeList, with no layout node of its own.
            case 7: {
                Function0 onScrollUp = (Function0) callbackA;
                Function0 onScrollDown = (Function0) callbackB;
                Function0 onResetLabels = (Function0) stateA;
                Function0 onDoneLabels = (Function0) stateB;
                Function0 onUnlabeledContactClick = (Function0) stateC;
                csb contentPadding = (csb) p1;
                zo7 composer = (zo7) p2;
                int changedFlags = (Integer) p3;
                contentPadding.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.f(contentPadding) ? 4 : 2;
                }
                // The condition is the same as in other branches: the body may be skipped only
                // when changedFlags & 0x13 equals 18.
                if (composer.U(1 & changedFlags, (changedFlags & 0x13) != 18 ? true : alwaysFalse)) {
                    ContactNewContactScreenKt.ContactRepresentativeList(onScrollUp, onScrollDown, onResetLabels,
                            onDoneLabels, onUnlabeledContactClick, c1a.N(emptyModifier, contentPadding), composer, 0);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Kind 8 is handled in a separate method that reads all five fields itself, so the
            // locals read above are not used for it.
            case 8:
                return renderSection(p1, p2, p3);
            // Draws the preference rows in a scrolling column: theme, emoji skin tone, reaction
            // shortcuts and the clipboard number detection toggle.
            default: {
                PreferencesSettingsViewState settingsViewState = (PreferencesSettingsViewState) stateA;
                Function0 onThemePickerClick = (Function0) callbackA;
                Function0 onSkinTonePickerClick = (Function0) callbackB;
                Function1 onReactionShortcutsClick = (Function1) stateB;
                Function1 onPasteFromClipboardClick = (Function1) stateC;
                csb contentPadding = (csb) p1;
                zo7 composer = (zo7) p2;
                int changedFlags = (Integer) p3;
                contentPadding.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.f(contentPadding) ? 4 : 2;
                }
                if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Adds 18 units of vertical padding through c1a.Q on top of the content
                    // padding before the column is wrapped with state from bk5.A.
                    epa scrollModifier = bk5.F(c1a.Q(c1a.N(y5e.d(emptyModifier, 1.0F), contentPadding), 0.0F, 18.0F,
                            1), bk5.A(0, 1, composer), 14);
                    vu2 measurePolicy = tu2.a(verticalArrangement, ti6.l0, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    n4c localMap = composer.l();
                    epa materialized = androidx.compose.ui.b.c(composer, scrollModifier);
                    z23.j.getClass();
                    Function0 defaultNodeFactory = androidx.compose.ui.node.d.b;
                    composer.i0();
                    if (composer.S) {
                        composer.k(defaultNodeFactory);
                    } else {
                        composer.r0();
                    }
                    uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                    uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                    uj8.r(composer, androidx.compose.ui.node.d.h_2);
                    uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                    String title = ug8.B(com.telmelia.R.string.theme, composer);
                    String currentThemeName = settingsViewState.currentThemeName;
                    v0g titleStyle = TypographyStyles.bodyRegular16;
                    // Each click wrapper is rebuilt only when its own callback changed, so a new
                    // theme callback does not rebuild the skin tone wrapper.
                    boolean changedTheme = composer.f(onThemePickerClick);
                    Object rememberedThemeClick = composer.P();
                    if (changedTheme || rememberedThemeClick == emptyValue) {
                        rememberedThemeClick = new KindedFunction0(7, onThemePickerClick);
                        composer.o0(rememberedThemeClick);
                    }
                    // The theme row shows currentThemeName as its value and is passed false where
                    // the business hours rows pass isEnabled.
                    InboxPickerUtils.OptionRow(title, currentThemeName, (Function0) rememberedThemeClick, null,
                            titleStyle, false, composer, 0, 40);
                    String skinToneTitle = ug8.B(com.telmelia.R.string.emoji_skin_tone, composer);
                    String defaultSkinTone = settingsViewState.defaultSkinTone;
                    v0g skinToneStyle = TypographyStyles.bodyMedium16;
                    boolean changedSkin = composer.f(onSkinTonePickerClick);
                    Object rememberedSkinClick = composer.P();
                    if (changedSkin || rememberedSkinClick == emptyValue) {
                        rememberedSkinClick = new KindedFunction0(8, onSkinTonePickerClick);
                        composer.o0(rememberedSkinClick);
                    }
                    InboxPickerUtils.OptionRow(skinToneTitle, defaultSkinTone, (Function0) rememberedSkinClick, null,
                            skinToneStyle, false, composer, 0, 40);
                    String reactionShortcutsTitle = ug8.B(com.telmelia.R.string.reaction_shortcuts, composer);
                    // toList copies reactionEmojis into a new list before toImmutableList is applied.
                    // Changes to the source collection after this point do not reach the list
                    // built in this pass.
                    ko8 readOnlyReactionEmojis = ExtensionsKt.toImmutableList(
                            (Iterable) CollectionsKt.toList((Iterable) settingsViewState.reactionEmojis));
                    // The reaction callback is adapted to a one-argument function through
                    // EventCallbackAdapter with kind 6, and the toggle below uses the same adapter
                    // with kind 7.
                    boolean changedReactions = composer.f(onReactionShortcutsClick);
                    Object rememberedReactions = composer.P();
                    if (changedReactions || rememberedReactions == emptyValue) {
                        rememberedReactions = new EventCallbackAdapter(6, onReactionShortcutsClick);
                        composer.o0(rememberedReactions);
                    }
                    JsonErrors.ShortcutList(reactionShortcutsTitle, readOnlyReactionEmojis,
                            (Function1) rememberedReactions, null, false, composer, 0, 24);
                    String detector = ug8.B(com.telmelia.R.string.detect_number_from_clipboard, composer);
                    // The toggle shows detectNumberFromClipboardEnabled, and changes go through
                    // the remembered adapter around onPasteFromClipboardClick.
                    boolean detectNumberEnabled = settingsViewState.detectNumberFromClipboardEnabled;
                    boolean changedEnabled = composer.f(onPasteFromClipboardClick);
                    Object rememberedEnabled = composer.P();
                    if (changedEnabled || rememberedEnabled == emptyValue) {
                        rememberedEnabled = new EventCallbackAdapter(7, onPasteFromClipboardClick);
                        composer.o0(rememberedEnabled);
                    }
                    InboxPickerUtils.ToggleRow(detector, detectNumberEnabled, (Function1) rememberedEnabled, null,
                            false, composer, 0);
                    // Closes the column node; the toggle row is the last child drawn in it.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Draws a titled section whose content lists the labels, with the select callback, icon and
     * loading state passed into ComposeScreenContent.
     */
    private final Object renderSection(Object p1, Object p2, Object p3) {
        String title = (String) this.callbackA;
        ArrayList labels = (ArrayList) this.callbackB;
        Function1 onLabelSelect = (Function1) this.stateA;
        Icon icon = (Icon) this.stateB;
        rta isLoading = (rta) this.stateC;
        d7 columnScope = (d7) p1;
        zo7 composer = (zo7) p2;
        int changedFlags = (Integer) p3;
        columnScope.getClass();
        // A changed column scope adds 4 and an unchanged one adds 2, so p3 16 with an unchanged
        // scope becomes 18 and allows skipping.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(columnScope) ? 4 : 2;
        }
        if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // The content is wrapped by smh.A under key 857497552, and the flags forward the scope
            // bits through changedFlags & 0xe together with 0x6000.
            SectionComposables.SectionWithTitle(columnScope, null, title, false,
                    smh.A(857497552, new ComposeScreenContent(19, labels, onLabelSelect, icon, isLoading), composer),
                    composer, changedFlags & 0xe | 0x6000, 5);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
