/*
 * Declares the home-screen Compose UI as static composables: the screen scaffold, call and chat
 * filter menus, filter chips, the delete-conversations and upgrade dialogs, a welcome tooltip, a
 * list-scroll helper and a channel-name formatter. Every composable follows one protocol. It opens
 * a restart group, builds a bitmask of which parameters changed, asks the composer whether to run
 * or skip, and on close stores a lambda that calls the same function again with the original
 * arguments. The action menus feed their content lambdas into the content composables, which lay
 * out sections. HomeScreenUi reads a ChatState, remembers its helper state and announcement
 * holders in a fixed order, launches side effects for pending flags, and hands everything to a
 * scaffold.
 */
package com.telmelia.featurev2.home;

import android.content.res.Resources;

import androidx.compose.material3.i0;
import androidx.compose.ui.platform.g;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.tasklist.TaskListComponents;
import com.telmelia.featurev2.tasklist.filters.TaskFiltersScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import unnamed.PhoneChannel;
import unnamed.ScreenLambda;
import unnamed.CodeHelpers;
import unnamed.CallFiltersContentLambda;
import unnamed.ConversationListState;
import unnamed.EmptyModifier;
import unnamed.RecomposeScopeImpl;
import unnamed.FiltersScreenState;
import unnamed.ModifierContentLambda;
import unnamed.NoOpMarker;
import unnamed.UiHelpers;
import unnamed.ComposeSlotLambda2;
import unnamed.ComposerEmpty;
import unnamed.TooltipRestartLambda;
import unnamed.ComposeModifier;
import unnamed.DispatchingFunction;
import unnamed.ChatState;
import unnamed.FlashMessage;
import unnamed.HomeAccessibilityAnnouncement;
import unnamed.UnionIntrinsicSize;
import unnamed.ComposeEffects;
import unnamed.ComposeContentLambda6;
import unnamed.AppHelpers;
import unnamed.DialogActionLambda;
import unnamed.RecomposeInvoker;
import unnamed.ComposableLambdaAdapter;
import unnamed.ComposeModifier2;
import unnamed.StateReaderLambda;
import unnamed.SelectionAction;
import unnamed.LambdaWrapper;
import unnamed.AppHelpers2;
import unnamed.ValueProvider8;
import unnamed.TaskListState3;
import unnamed.ColorFactory2;
import unnamed.EmptyMarker;
import unnamed.FilterChipRestartLambda;
import unnamed.ComposeContentLambda13;
import unnamed.NoOpCallback;
import unnamed.ComposeContentLambda17;
import unnamed.ComposeSlotLambda3;
import unnamed.VariantHolder;
import unnamed.ThemeColors;
import unnamed.ModelUtils2;
import unnamed.ValueSetter;
import unnamed.CharacterSets;
import unnamed.HomeComposablesKt;
import unnamed.CallFiltersMenuRestartLambda;
import unnamed.HomePaneTitleAnnouncement;
import unnamed.ConversationUiUtils;
import unnamed.CallFilters2;
import unnamed.UiHelpers6;
import unnamed.ContentPadding;
import unnamed.ComposeSwitchLambda2;
import unnamed.State5;
import unnamed.ContentScopeImpl;
import unnamed.TextStyles;
import unnamed.DeleteConfirmationState;
import unnamed.InboxPickerUtils;
import unnamed.ScaffoldLambda2;
import unnamed.AppUiUtils2;
import unnamed.JsonConfigHolder;
import unnamed.ComposeLambda33;
import unnamed.AppUtils4;
import unnamed.ComposeLambdaDispatcher4;
import unnamed.ScreenContentLambda3;
import unnamed.FiltersState;
import unnamed.Composer;

/**
 * Holds only static members. Each composable takes the Composer plus a changed bitmask, and
 * optionally a defaults bitmask. Parameter i owns the three bits starting at bit 3*i+1, and bit 0
 * is read as a force flag passed to shouldExecute. Group keys passed to startRestartGroup and
 * startReplaceGroup must stay stable across compositions, because the composer matches groups by
 * them.
 */
public abstract class HomeComposables {
    /**
     * Renders one selectable filter row through AppUtils4.dropdownMenuItem. The icon, label, click
     * handler and selected state are passed on as given. The modifier and enabled flag may be left
     * to defaults: bit 0x10 of defaults means the caller omitted the modifier, and bit 0x20 means
     * it omitted enabled. An omitted modifier becomes EmptyModifier.INSTANCE and an omitted
     * enabled becomes true.
     */
    public static final void FilterChip(NoOpCallback scope, String label, Icon icon, Function0 onClick, boolean selected,
            ComposeModifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-13387923);
        // Bit flags recording which parameters changed since the previous composition
        int flags;
        // A parameter's slot is compared only when the caller left it as zero. Otherwise the
        // caller's bits are kept as they are. A comparison writes the higher value (here 4) when
        // the composer reports a change and the lower value (here 2) when it reports none, so
        // later checks can read each slot without comparing again.
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The icon is compared by its enum ordinal as an int, so two equal Icon constants
            // always count as unchanged.
            flags |= composer.changedInt(icon.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedBoolean(selected) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x10;
        ComposeModifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits of its slot set (0x30000), so it is never
            // compared and the skip check below does not treat it as changed. The caller's value
            // is kept for now and replaced only if the body runs.
            flags |= 0x30000;
            actualModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            actualModifier = modifier;
            flags |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            // A defaulted enabled is handled the same way: its slot is filled with 0x180000
            // instead of a comparison, and true is substituted only inside the executing branch.
            flags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            flags |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the lowest bit of each of the seven slots, and 599186 equals
        // 0x92492, the same bits without bit 0. The second argument is false only when the force
        // bit is clear and every slot carries the "unchanged" pattern, so the body is skipped only
        // if nothing changed. A change in any single parameter, such as label giving 32 instead of
        // 16, makes the values differ and the body runs.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            // Defaults are substituted only here, after the skip decision. A skipped composition
            // therefore keeps the stored values without re-deriving them.
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The flags are remapped to the callee's parameter order. Slot 0 (scope) and slot 1
            // (label) stay in place. onClick moves from bits 10-12 down to 7-9 (>>3), and the
            // modifier moves from 16-18 to 10-12 (>>6). The icon moves from 7-9 up to 13-15 (<<6),
            // and selected moves from 13-15 to 22-24 (<<9). 0x180000 fills the slot of the literal
            // true. enabled goes from bits 19-21 into slot 0 of the second mask word (>>18).
            AppUtils4.dropdownMenuItem(scope, label, onClick, actualModifier, icon, null, true, selected, false, null,
                    enabled, false, composer,
                    flags & 0xe | 0x180000 | flags & 0x70 | flags >> 3 & 0x380 | flags >> 6 & 0x1c00
                    | 0xe000 & flags << 6 | flags << 9 & 0x1c00000, flags >> 18 & 0xe, 1424);
        } else {
            // On a skip, nothing is emitted and the composer reuses the group's previous output.
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when the group read observable state. The stored
        // lambda re-invokes FilterChip with the original changed and defaults words, so defaults
        // are resolved again on restart, and it captures actualModifier as it stands after the
        // branch.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FilterChipRestartLambda(scope, label, icon, onClick, selected, actualModifier,
                    enabled, changed, defaults);
        }
    }

    /**
     * Shows the call-filter action menu. It remembers one ComposeModifier2 menu state, runs a
     * launched effect whenever expanded changes, and passes AppHelpers2.actionMenu a content
     * lambda. That lambda captures the filter data, all selection and sort callbacks, and the menu
     * state. The menu's dismissal goes to onDismiss.
     */
    public static final void CallFiltersActionMenu(boolean expanded, CallFilters2 callFilters, Function0 onDismiss,
            Function1 onSecondaryFilterSelected, Function1 onDateFilterSelected, Function1 onRequestFilterSelected,
            Function0 onConversationSort, Function0 onClearFilters, ComposeModifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-169340240);
        // Every parameter is compared unconditionally and the results are ORed onto the caller's
        // changed word. The modifier's slot (bits 25-26, 0x6000000) is filled with a constant
        // instead of a comparison.
        int flags = changed | (composer.changedBoolean(expanded) ? 4 : 2) | (composer.changed(callFilters) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128)
                | (composer.changedInstance(onSecondaryFilterSelected) ? 2048 : 1024)
                | (composer.changedInstance(onDateFilterSelected) ? 16384 : 8192)
                | (composer.changedInstance(onRequestFilterSelected) ? 131072 : 65536)
                | (composer.changedInstance(onConversationSort) ? 1048576 : 524288)
                | (composer.changedInstance(onClearFilters) ? 8388608 : 4194304) | 0x6000000;
        int changedValue = 1;
        ComposeModifier actualModifier;
        // Nine slots are checked here. 0x2492493 is bit 0 plus the low bit of each slot, and
        // 38347922 (0x2492492) is those bits without bit 0, so any changed parameter or the force
        // bit makes the body run.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The menu state is created by CodeHelpers.create only when rememberedValue returns
            // the EMPTY marker, that is on first composition. Later compositions get the same
            // instance back.
            ComposeModifier2 menuState = (ComposeModifier2) (remembered == empty ? CodeHelpers.create(composer) : remembered);
            Boolean expandedKey = expanded;
            int expandedFlags = flags & 0xe;
            // A slot value of 4 means expanded was reported changed. In that case the effect
            // object is rebuilt so it captures the new value. Otherwise the remembered one is
            // reused unless none exists yet.
            int expandedChanged = expandedFlags != 4 ? 0 : changedValue;
            Object effect = composer.rememberedValue();
            if (expandedChanged != 0 || effect == empty) {
                effect = new HomeConversationFiltersMenuKt$CallFiltersActionMenu$2$1(expanded, menuState, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on expanded, so the composer restarts it each time the boolean
            // flips, and not on other recompositions.
            ComposeEffects.launchedEffect(composer, expandedKey, (Function2) effect);
            // The content lambda is remembered under a fixed key. menuState is the same remembered
            // instance the effect above received, so both work on one shared state.
            androidx.compose.runtime.internal.a content = ConversationUiUtils.rememberComposableLambda(1688789752,
                    new CallFiltersContentLambda(callFilters, onSecondaryFilterSelected, onDateFilterSelected,
                            onRequestFilterSelected, onConversationSort, onClearFilters, menuState), composer);
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            // For the menu, onDismiss's slot moves from bits 7-9 to 4-6 (>>3), and expanded keeps
            // slot 0. 0x180 and 0xc00 mark the modifier and content slots with a constant instead
            // of comparing them.
            AppHelpers2.actionMenu(expanded, onDismiss, defaultModifier, content, composer,
                    flags >> 3 & 0x70 | (expandedFlags | 0xc00) | 0x180, 0);
            actualModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // The restart lambda captures actualModifier as assigned in whichever branch ran, together
        // with the caller's original changed word.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CallFiltersMenuRestartLambda(expanded, callFilters, onDismiss,
                    onSecondaryFilterSelected, onDateFilterSelected, onRequestFilterSelected, onConversationSort,
                    onClearFilters, actualModifier, changed);
        }
    }

    /**
     * Lays out the call-filter menu body as two sections on the given scope. The first is titled
     * by call_filter_calls_section and lists callFilters.callFilters with the secondary, date,
     * sort and clear callbacks. The second is titled by call_filter_conversation_state_section and
     * uses the request-filter and clear callbacks.
     */
    public static final void CallFiltersContent(NoOpMarker scope, CallFilters2 callFilters,
            Function1 onSecondaryFilterSelected, Function1 onDateFilterSelected, Function1 onRequestFilterSelected,
            Function0 onConversationSort, Function0 onClearFilters, ComposeModifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-972207282);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(callFilters) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onSecondaryFilterSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onDateFilterSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onRequestFilterSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(onConversationSort) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(onClearFilters) ? 1048576 : 524288;
        }
        // The modifier, in slot 7, is compared only if the caller did not supply its bits. Its
        // result goes into allFlags, which drives the skip check.
        int allFlags = (0xc00000 & changed) == 0 ? flags | (composer.changed(modifier) ? 8388608 : 4194304) : flags;
        // Eight slots are checked. 0x492493 keeps bit 0 plus each slot's low bit, and 4793490
        // (0x492492) is the same without bit 0, so the body is skipped only when every parameter
        // reports unchanged and the force bit is clear.
        if (composer.shouldExecute(allFlags & 1, (0x492493 & allFlags) != 4793490)) {
            List filters = callFilters.callFilters;
            String title = UiHelpers6.stringResource(R.string.call_filter_calls_section, composer);
            androidx.compose.runtime.internal.a content = ConversationUiUtils.rememberComposableLambda(888755119,
                    new CallFiltersContentLambda(onClearFilters, onSecondaryFilterSelected, filters, modifier,
                            onDateFilterSelected, callFilters, onConversationSort), composer);
            // Both sections reuse the scope's slot bits. 0x6000 marks the content lambda slot with
            // a constant so the section does not compare the lambda again.
            int sectionFlags = allFlags & 0xe | 0x6000;
            // Order matters. The calls section is emitted first, then the conversation-state
            // section, and each content lambda is remembered under its own key.
            HomeComposablesKt.section(scope, null, title, false, content, composer, sectionFlags, 5);
            HomeComposablesKt.section(scope, null,
                    UiHelpers6.stringResource(R.string.call_filter_conversation_state_section, composer), false,
                    ConversationUiUtils.rememberComposableLambda(1215702936,
                            new ComposeSlotLambda2(onClearFilters, onRequestFilterSelected, callFilters, 26), composer),
                    composer, sectionFlags, 5);
        } else {
            // Skipped compositions emit nothing new and keep the previous sections.
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeLambdaDispatcher4(scope, callFilters, onSecondaryFilterSelected,
                    onDateFilterSelected, onRequestFilterSelected, onConversationSort, onClearFilters, modifier,
                    changed);
        }
    }

    /**
     * Shows the chat-filter action menu. It works like CallFiltersActionMenu, with one filter
     * callback instead of three. It remembers a ComposeModifier2 menu state, restarts an effect
     * when expanded changes, and hands actionMenu a ComposeLambda33 content lambda that receives
     * the filters, callbacks and menu state.
     */
    public static final void ChatFiltersActionMenu(boolean expanded, FiltersState chatFilters, Function0 onDismiss,
            Function1 onFilterSelected, Function1 onDateFilterSelected, Function0 onConversationSort,
            Function0 onClearFilters, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1791426979);
        // All seven parameters are compared unconditionally. The modifier slot (bits 22-23,
        // 0xc00000) is filled with a constant instead of a comparison.
        int flags = changed | (composer.changedBoolean(expanded) ? 4 : 2) | (composer.changed(chatFilters) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128)
                | (composer.changedInstance(onFilterSelected) ? 2048 : 1024)
                | (composer.changedInstance(onDateFilterSelected) ? 16384 : 8192)
                | (composer.changedInstance(onConversationSort) ? 131072 : 65536)
                | (composer.changedInstance(onClearFilters) ? 1048576 : 524288) | 0xc00000;
        int unchangedValue = 0;
        ComposeModifier actualModifier;
        // The check covers eight slots: 0x492493 against 4793490 (0x492492) differ only by bit 0.
        if (composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            ComposeModifier2 menuState = (ComposeModifier2) (remembered == empty ? CodeHelpers.create(composer) : remembered);
            Boolean expandedKey = expanded;
            int expandedFlags = flags & 0xe;
            // expanded counts as changed only when its slot holds 4. That, or an absent remembered
            // value, rebuilds the effect object.
            int expandedChanged = expandedFlags == 4 ? 1 : unchangedValue;
            Object effect = composer.rememberedValue();
            if (expandedChanged != 0 || effect == empty) {
                effect = new HomeConversationFiltersMenuKt$ChatFiltersActionMenu$2$1(expanded, menuState, null);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(composer, expandedKey, (Function2) effect);
            androidx.compose.runtime.internal.a content = ConversationUiUtils.rememberComposableLambda(771361771,
                    new ComposeLambda33(chatFilters, onFilterSelected, onDateFilterSelected, onConversationSort,
                            onClearFilters, menuState, 4), composer);
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            // Flags are remapped the same way as in the call-filter menu: onDismiss from slot 2 to
            // slot 1, expanded in slot 0, and constants for the modifier and content slots.
            AppHelpers2.actionMenu(expanded, onDismiss, defaultModifier, content, composer,
                    flags >> 3 & 0x70 | (expandedFlags | 0xc00) | 0x180, 0);
            actualModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DialogActionLambda(expanded, chatFilters, onDismiss, onFilterSelected,
                    onDateFilterSelected, onConversationSort, onClearFilters, actualModifier, changed);
        }
    }

    /**
     * Lays out the chat-filter menu body as two untitled sections. The first holds the filter
     * options, built by a ScreenLambda from the filters, clear, date and filter callbacks and the
     * modifier. The second passes true as its fourth argument and holds a ComposeSlotLambda3 wired
     * to onConversationSort.
     */
    public static final void ChatFiltersContent(NoOpMarker scope, FiltersState chatFilters, Function1 onFilterSelected,
            Function1 onDateFilterSelected, Function0 onConversationSort, Function0 onClearFilters,
            ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(584411637);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(chatFilters) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onFilterSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onDateFilterSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onConversationSort) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(onClearFilters) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // Seven slots are checked with 0x92493 against 599186 (0x92492), so skipping needs every
        // slot unchanged and the force bit clear.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            androidx.compose.runtime.internal.a content = ConversationUiUtils.rememberComposableLambda(2086487958,
                    new ScreenLambda(chatFilters, onClearFilters, onDateFilterSelected, modifier, onFilterSelected),
                    composer);
            int scopeFlags = flags & 0xe;
            // 0x6000 marks the content slot of section as constant, so only the scope's bits come
            // from this call's flags.
            HomeComposablesKt.section(scope, null, null, false, content, composer, scopeFlags | 0x6000, 7);
            // 0x6c00 additionally fills the slot of the literal true (0xc00) with a constant, so
            // section never compares it.
            HomeComposablesKt.section(scope, null, null, true,
                    ConversationUiUtils.rememberComposableLambda(-2142422337,
                            new ComposeSlotLambda3(false, 7, onConversationSort), composer),
                    composer, scopeFlags | 0x6c00, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LambdaWrapper(scope, chatFilters, onFilterSelected, onDateFilterSelected,
                    onConversationSort, onClearFilters, modifier, changed);
        }
    }

    /**
     * Asks for confirmation before deleting count conversations through AppUiUtils2.promise.
     * onConfirm and onDismiss are forwarded without wrapping, so confirming or dismissing is
     * entirely up to the caller.
     */
    public static final void DeleteConversationsDialog(ContentScopeImpl scope, int count, SelectionAction onDismiss,
            Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-19691013);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInt(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        // Four slots: 0x493 keeps bit 0 and the low bit of each slot, and 1170 (0x492) is those
        // bits without bit 0. A new count, for example, gives 32 in slot 1 and makes the body run.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // count selects the plural form and is also the format argument. With count 3, both
            // title strings are formatted with 3. The same title resource is passed in the second
            // and fourth positions. The subtitle comes from Resources.getQuantityString without
            // format arguments. For promise, onConfirm's slot moves from bits 10-12 to 13-15 (<<3)
            // and onDismiss's slot from 7-9 to 16-18 (<<9).
            AppUiUtils2.promise(scope,
                    UiHelpers6.pluralStringResource(R.plurals.delete_conversations_title, count, new Object[]{count},
                            composer),
                    ((Resources) composer.consume(g.c)).getQuantityString(R.plurals.delete_conversations_subtitle,
                            count),
                    UiHelpers6.pluralStringResource(R.plurals.delete_conversations_title, count, new Object[]{count},
                            composer),
                    onConfirm, onDismiss, null, null, null, 0L, composer,
                    flags & 0xe | flags << 3 & 0xe000 | flags << 9 & 0x70000, 480);
        } else {
            // Skipped compositions keep the dialog exactly as last emitted.
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda passes count and both callbacks back with the original changed
            // word.
            restartScope.block = new RecomposeInvoker(scope, count, onDismiss, onConfirm, changed, 6);
        }
    }

    /**
     * Builds the home screen from a ChatState. It remembers a host state, a coroutine scope, a
     * menu state and six announcement holders. It picks the flash message to show, derives
     * selection mode and count for accessibility announcements, and starts keyed effects for the
     * filters overlay, task filters, pending action, notification, state event and delete
     * confirmation. It then passes these values to AppHelpers.scaffold through several remembered
     * composable lambdas.
     */
    public static final void HomeScreenUi(ChatState state, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-549292428);
        int stateFlags;
        if ((changed & 6) == 0) {
            stateFlags = changed | (composer.changed(state) ? 4 : 2);
        } else {
            stateFlags = changed;
        }
        int flags = (changed & 0x30) == 0 ? stateFlags | (composer.changed(modifier) ? 32 : 16) : stateFlags;
        // Only two slots: 0x13 keeps bit 0 plus the low bits of state and modifier, and 18 (0x12)
        // is those without bit 0.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.local);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The host state is created by ModelUtils2.create on first composition only. The same
            // instance is later given to both the ScaffoldLambda2 slot and the main content
            // lambda.
            i0 hostState = (i0) (remembered == empty ? ModelUtils2.create(composer) : remembered);
            Function1 eventSink = state.eventSink;
            FiltersScreenState filtersState = state.filtersState;
            Function1 filtersEventSink = filtersState.eventSink;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is created once, with EmptyCoroutineContext, and kept across
                // recompositions. Creating it on every pass would give launched work a new scope
                // each time.
                rememberedScope = ComposeEffects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedMenuState = composer.rememberedValue();
            // This menu state is shared by the task-filters effect and the ComposeContentLambda17
            // slot, so both act on one instance.
            ComposeModifier2 menuState = (ComposeModifier2) (rememberedMenuState == empty
                    ? CodeHelpers.create(composer) : rememberedMenuState);
            ConversationListState conversations = state.conversations;
            FlashMessage conversationsMessage;
            // conversations may be null. Every value read from it below falls back to null, false
            // or 0 in that case.
            if (conversations != null) {
                conversationsMessage = conversations.flashMessage;
            } else {
                conversationsMessage = null;
            }
            State5 secondaryList = state.secondaryList;
            FlashMessage secondaryMessage;
            if (secondaryList != null) {
                secondaryMessage = secondaryList.flashMessage;
            } else {
                secondaryMessage = null;
            }
            // Conversation list message first, then the secondary list's, then the screen's own
            FlashMessage flashMessage = conversationsMessage == null
                    ? secondaryMessage == null ? state.flashMessage : secondaryMessage
                    : conversationsMessage;
            boolean selectionMode;
            // Selection mode is true only when a conversation list exists and reports
            // selectionMode. With no list it is false, which the toolbar announcement effect
            // relies on.
            if (conversations != null && conversations.selectionMode) {
                selectionMode = true;
            } else {
                selectionMode = false;
            }
            Integer zero = 0;
            ValueProvider8 selection;
            // selection pairs the selected items with their count and is rebuilt on every
            // composition. It stays null when there is no conversation list.
            if (conversations != null) {
                selection = new ValueProvider8(conversations.selectedItems, conversations.selectedCount);
            } else {
                selection = null;
            }
            int selectedCount;
            if (selection != null) {
                selectedCount = selection.count;
            } else {
                selectedCount = 0;
            }
            // With no list the count is 0, so the plural string is resolved for 0 and still passes
            // a value to the selection effect.
            String selectedCountText = UiHelpers6.pluralStringResource(R.plurals.a11y_conversations_selected_count,
                    selectedCount, new Object[]{selectedCount}, composer);
            String toolbarShownText = UiHelpers6.stringResource(R.string.a11y_showing_bulk_actions_toolbar, composer);
            String toolbarHiddenText = UiHelpers6.stringResource(R.string.a11y_bulk_actions_toolbar_hidden, composer);
            // Every remember in this block depends on call order, because rememberedValue returns
            // values by position. The six holders must be created in the same sequence on every
            // composition, and none may be made conditional. Each is created only when the slot is
            // EMPTY, starting from the current selectionMode, null or zero.
            Object rememberedLastSelectionMode = composer.rememberedValue();
            if (rememberedLastSelectionMode == empty) {
                rememberedLastSelectionMode = androidx.compose.runtime.f.j(selectionMode);
                composer.updateRememberedValue(rememberedLastSelectionMode);
            }
            ValueSetter lastSelectionMode = (ValueSetter) rememberedLastSelectionMode;
            Object rememberedLastSelection = composer.rememberedValue();
            if (rememberedLastSelection == empty) {
                rememberedLastSelection = androidx.compose.runtime.f.j(null);
                composer.updateRememberedValue(rememberedLastSelection);
            }
            ValueSetter lastSelection = (ValueSetter) rememberedLastSelection;
            Object rememberedToolbarAnnouncement = composer.rememberedValue();
            if (rememberedToolbarAnnouncement == empty) {
                rememberedToolbarAnnouncement = androidx.compose.runtime.f.j(null);
                composer.updateRememberedValue(rememberedToolbarAnnouncement);
            }
            ValueSetter toolbarAnnouncement = (ValueSetter) rememberedToolbarAnnouncement;
            Object rememberedToolbarAnnouncementKey = composer.rememberedValue();
            if (rememberedToolbarAnnouncementKey == empty) {
                rememberedToolbarAnnouncementKey = androidx.compose.runtime.f.j(zero);
                composer.updateRememberedValue(rememberedToolbarAnnouncementKey);
            }
            ValueSetter toolbarAnnouncementKey = (ValueSetter) rememberedToolbarAnnouncementKey;
            Object rememberedSelectionAnnouncement = composer.rememberedValue();
            if (rememberedSelectionAnnouncement == empty) {
                rememberedSelectionAnnouncement = androidx.compose.runtime.f.j(null);
                composer.updateRememberedValue(rememberedSelectionAnnouncement);
            }
            ValueSetter selectionAnnouncement = (ValueSetter) rememberedSelectionAnnouncement;
            Object rememberedSelectionAnnouncementKey = composer.rememberedValue();
            if (rememberedSelectionAnnouncementKey == empty) {
                rememberedSelectionAnnouncementKey = androidx.compose.runtime.f.j(zero);
                composer.updateRememberedValue(rememberedSelectionAnnouncementKey);
            }
            ValueSetter selectionAnnouncementKey = (ValueSetter) rememberedSelectionAnnouncementKey;
            Boolean selectionModeKey = selectionMode;
            // The toolbar effect object is rebuilt when selectionMode or either accessibility text
            // changes. It captures the previous-mode holder, the counter holder and the
            // announcement holder it may write.
            boolean toolbarEffectInvalid = composer.changedBoolean(selectionMode) | composer.changed(toolbarShownText)
                    | composer.changed(toolbarHiddenText);
            Object toolbarEffect = composer.rememberedValue();
            TaskListState3 toolbarAnnouncementHolder;
            if (!toolbarEffectInvalid && toolbarEffect != empty) {
                toolbarAnnouncementHolder = toolbarAnnouncement;
            } else {
                toolbarEffect = new HomeAccessibilityAnnouncementsKt$rememberHomeAccessibilityAnnouncements$1$1(
                        selectionMode, toolbarShownText, toolbarHiddenText, lastSelectionMode, toolbarAnnouncementKey,
                        toolbarAnnouncement, null);
                toolbarAnnouncementHolder = toolbarAnnouncement;
                composer.updateRememberedValue(toolbarEffect);
            }
            // The effect is keyed only on selectionMode, so it restarts when selection mode
            // toggles and not when only the texts change.
            ComposeEffects.launchedEffect(composer, selectionModeKey, (Function2) toolbarEffect);
            // The keys include the value of lastSelection read at this composition, so a write to
            // that holder also restarts the selection effect on the next pass.
            Object[] selectionKeys = {selectionMode, selection, selectedCountText,
                    (ValueProvider8) lastSelection.getValue()};
            // The effect object is rebuilt when the mode, the selection snapshot or the count text
            // changes. It captures lastSelection and the selection announcement holders it
            // updates.
            boolean selectionEffectInvalid = composer.changedBoolean(selectionMode) | composer.changed(selection)
                    | composer.changed(selectedCountText);
            Object selectionEffect = composer.rememberedValue();
            boolean currentSelectionMode;
            if (!selectionEffectInvalid && selectionEffect != empty) {
                currentSelectionMode = selectionMode;
            } else {
                currentSelectionMode = selectionMode;
                selectionEffect = new HomeAccessibilityAnnouncementsKt$rememberHomeAccessibilityAnnouncements$2$1(
                        currentSelectionMode, selection, selectedCountText, lastSelection, selectionAnnouncementKey,
                        selectionAnnouncement, null);
                composer.updateRememberedValue(selectionEffect);
            }
            ComposeEffects.launchedEffectKeys(selectionKeys, (Function2) selectionEffect, composer);
            Object rememberedReader = composer.rememberedValue();
            if (rememberedReader == empty) {
                // The reader lambda over lastSelection is remembered once, so its identity stays
                // stable across recompositions.
                rememberedReader = new StateReaderLambda(lastSelection, 2);
                composer.updateRememberedValue(rememberedReader);
            }
            Function2 selectionReader = (Function2) rememberedReader;
            // The announcements bundle is rebuilt every composition from the holders' current
            // values, so it always carries the latest toolbar and selection announcements.
            VariantHolder announcements = new VariantHolder(
                    (HomePaneTitleAnnouncement) toolbarAnnouncementHolder.getValue(),
                    (HomeAccessibilityAnnouncement) selectionAnnouncement.getValue(), selectionReader);
            // Effects below capture these two ValueSetter holders rather than state.content and
            // filtersState themselves, and read them when they run.
            ValueSetter screenStateRef = androidx.compose.runtime.f.p(state.content, composer);
            ValueSetter filtersStateRef = androidx.compose.runtime.f.p(filtersState, composer);
            boolean filtersSinkChanged = composer.changed(filtersEventSink);
            Object filtersHandler = composer.rememberedValue();
            // The DispatchingFunction wrapper is rebuilt only when the filters event sink changes,
            // then passed to runEffect.
            if (filtersSinkChanged || filtersHandler == empty) {
                filtersHandler = new DispatchingFunction(25, filtersEventSink);
                composer.updateRememberedValue(filtersHandler);
            }
            ConversationUiUtils.runEffect((Function1) filtersHandler, composer, 0);
            // Each conditional effect sits in its own replace group with a distinct key, and the
            // else branch opens and closes an empty group. Flipping the flag therefore swaps one
            // group for another instead of shifting the positions of later remembered values.
            if (filtersState.showFiltersOverlay) {
                composer.startReplaceGroup(-143982145);
                Object[] keys = {Unit.INSTANCE};
                // The overlay effect is keyed on Unit, and its object is rebuilt only when
                // themeColors or the filters-state holder changes.
                boolean invalid = composer.changedInstance(themeColors) | composer.changed(filtersStateRef);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new HomeScreenUiKt$HomeScreenUi$2$1(themeColors, filtersStateRef, null);
                    composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-142061106);
                composer.endReplaceGroup(false);
            }
            TaskFiltersScreen taskFilters = filtersState.taskFilters;
            CoroutineScope overlayScope;
            // With no task filters, an empty group is emitted and the effect is not started.
            // overlayScope is the same remembered scope in both branches.
            if (taskFilters == null) {
                composer.startReplaceGroup(-141991202);
                composer.endReplaceGroup(false);
                overlayScope = scope;
            } else {
                composer.startReplaceGroup(-141991201);
                Object[] keys = {taskFilters};
                // The task-filters effect is keyed on taskFilters itself. Its object is rebuilt
                // when the task filters, either state holder or the scope change, and it also
                // receives the shared menu state.
                boolean invalid = composer.changed(taskFilters) | composer.changed(filtersStateRef)
                        | composer.changedInstance(scope) | composer.changed(screenStateRef);
                Object effect = composer.rememberedValue();
                if (!invalid && effect != empty) {
                    overlayScope = scope;
                } else {
                    overlayScope = scope;
                    effect = new HomeScreenUiKt$HomeScreenUi$3$1$1(taskFilters, overlayScope, filtersStateRef,
                            menuState, screenStateRef, null);
                    composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, composer, 0);
                composer.endReplaceGroup(false);
            }
            // pendingAction, pendingNotification and pendingStateEvent each start an effect with
            // an empty key array while the flag is true. The object is rebuilt only when eventSink
            // changes.
            if (state.pendingAction) {
                composer.startReplaceGroup(-141118923);
                Object[] keys = new Object[0];
                boolean invalid = composer.changed(eventSink);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new HomeScreenUiKt$HomeScreenUi$4$1(eventSink, null);
                    composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-140756626);
                composer.endReplaceGroup(false);
            }
            if (state.pendingNotification) {
                composer.startReplaceGroup(-140703461);
                Object[] keys = new Object[0];
                boolean invalid = composer.changed(eventSink);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new HomeScreenUiKt$HomeScreenUi$5$1(eventSink, null);
                    composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-140285426);
                composer.endReplaceGroup(false);
            }
            if (state.pendingStateEvent) {
                composer.startReplaceGroup(-140232571);
                Object[] keys = new Object[0];
                // This effect also captures state, so it is rebuilt when eventSink changes or when
                // the state parameter's slot holds 4, meaning the caller reported state as
                // changed.
                boolean invalid = composer.changed(eventSink) | (flags & 0xe) == 4;
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new HomeScreenUiKt$HomeScreenUi$6$1(eventSink, state, null);
                    composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-139762642);
                composer.endReplaceGroup(false);
            }
            DeleteConfirmationState deleteConfirmation;
            if (conversations != null) {
                deleteConfirmation = conversations.deleteConfirmation;
            } else {
                deleteConfirmation = null;
            }
            // The delete-confirmation effect runs only when a conversation list exists and carries
            // a confirmation. Otherwise an empty group keeps the structure.
            if (conversations != null && deleteConfirmation != null) {
                composer.startReplaceGroup(-139513092);
                Object[] keys = new Object[0];
                boolean invalid = composer.changed(conversations) | composer.changed(deleteConfirmation);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new HomeScreenUiKt$HomeScreenUi$7$1(conversations, deleteConfirmation, null);
                    composer.updateRememberedValue(effect);
                }
                com.slack.circuit.overlay.c.a(keys, (Function2) effect, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-138942258);
                composer.endReplaceGroup(false);
            }
            UnionIntrinsicSize insets = UiHelpers.windowInsets(composer);
            ContentPadding padding = new ContentPadding(insets, 0xf | 0x10);
            // The modifier's slot moves from bits 4-6 down to slot 0 (>>3) because the modifier is
            // the scaffold's first argument. The rest of the word is a constant. The last lambda
            // receives the chosen flash message, both source messages, the announcements bundle,
            // the host state and both event sinks.
            AppHelpers.scaffold(modifier,
                    ConversationUiUtils.rememberComposableLambda(2036213296,
                            new ComposeContentLambda17(currentSelectionMode, conversations, state, eventSink,
                                    overlayScope, filtersEventSink, menuState), composer),
                    null,
                    ConversationUiUtils.rememberComposableLambda(1412931694, new ScaffoldLambda2(hostState, 8),
                            composer),
                    ConversationUiUtils.rememberComposableLambda(-1046192755,
                            new ScreenContentLambda3(state, currentSelectionMode, themeColors, 9), composer),
                    0, 0L, 0L, padding,
                    ConversationUiUtils.rememberComposableLambda(-500885051,
                            new HomeScreenContentLambda(state, currentSelectionMode, flashMessage, announcements,
                                    filtersEventSink, conversations, eventSink, hostState, conversationsMessage,
                                    secondaryMessage, secondaryList), composer),
                    composer, flags >> 3 & 0xe | 0x30006c30, 228);
        } else {
            // Skipping leaves all remembered holders and effects untouched, because none of the
            // remember calls above run.
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarting re-invokes HomeScreenUi with the same state and modifier and the original
            // changed word.
            restartScope.block = new ComposableLambdaAdapter(state, modifier, changed, 0);
        }
    }

    /**
     * Shows the floating filters bar over the conversation list by passing barState, listState and
     * visible to TaskListComponents.FloatingFiltersBar.
     */
    public static final void HomeConversationList(ColorFactory2 barState, androidx.compose.foundation.lazy.b listState,
            boolean visible, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(453682591);
        int flags = (composer.changed(barState) ? 4 : 2) | changed | (composer.changed(listState) ? 32 : 16)
                | (composer.changedBoolean(visible) ? 256 : 128) | 0xc00;
        ComposeModifier actualModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            int shiftedFlags = flags << 6;
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            // barState keeps slot 0 and 0x30 fills slot 1 with a constant. After shifting left by
            // 6, listState moves from bits 4-6 to 10-12 and visible from 7-9 to 13-15, matching
            // their fourth and fifth argument positions.
            TaskListComponents.FloatingFiltersBar(barState, defaultModifier, null, listState, visible, composer,
                    flags & 0xe | 0x30 | shiftedFlags & 0x1c00 | shiftedFlags & 0xe000, 4);
            actualModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeContentLambda13(barState, listState, visible, actualModifier, changed, 10);
        }
    }

    /**
     * Starts an effect keyed on both listState and filter. Each run of that effect gets the
     * current filter, the list state and a holder for the previously seen filter.
     */
    public static final void RequestScrollToTopOnFilterChange(androidx.compose.foundation.lazy.b listState,
            Object filter, Composer composer, int changed) {
        composer.startRestartGroup(-1502803017);
        // filter is compared by instance, so a new object equal to the old one still counts as a
        // change and restarts the effect.
        int flags = (composer.changed(listState) ? 4 : 2) | changed | (composer.changedInstance(filter) ? 32 : 16);
        boolean unchanged = false;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            int listStateFlags = flags & 0xe;
            int listStateChanged = listStateFlags == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The previous-filter holder starts as null. It is replaced with a new null holder
            // whenever listState is reported changed, so a new list never sees a filter recorded
            // for an older one.
            if (listStateChanged != 0 || remembered == empty) {
                remembered = androidx.compose.runtime.f.j(null);
                composer.updateRememberedValue(remembered);
            }
            ValueSetter previousFilter = (ValueSetter) remembered;
            // The effect object is rebuilt when the holder, the filter or the list state changes,
            // so it never keeps an outdated reference.
            boolean invalid = composer.changed(previousFilter) | composer.changedInstance(filter)
                    | (listStateFlags == 4 ? true : unchanged);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new HomeScreenUiKt$RequestScrollToTopOnFilterChange$1$1(filter, listState, previousFilter,
                        null);
                composer.updateRememberedValue(effect);
            }
            // Because the effect is keyed on both values, a change to either one cancels the
            // running effect and starts it again.
            ComposeEffects.launchedEffectTwoKeys(listState, filter, (Function2) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeSwitchLambda2(listState, filter, changed, 18);
        }
    }

    /**
     * The composer and defaults words come first and the modifier and callback last. Callers must
     * keep this order, unlike the other composables. Bit 2 of defaults means the modifier was
     * omitted.
     */
    public static final void UpgradeToScaleDialog(int changed, int defaults, ContentScopeImpl scope, Composer composer,
            ComposeModifier modifier, Function0 onDismiss) {
        composer.startRestartGroup(764329476);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        ComposeModifier actualModifier;
        // Three slots (scope, onDismiss, modifier): 0x93 against 146 (0x92) differ only by bit 0.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            // Theme colors and text styles are read from composition locals and captured by the
            // actions lambda, so a theme change recomposes the actions.
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.local);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.local);
            Icon icon = Icon.UpgradeToScale;
            String title = UiHelpers6.stringResource(R.string.upgrade_to_scale_title, composer);
            String description = UiHelpers6.stringResource(R.string.upgrade_to_scale_description, composer);
            String close = UiHelpers6.stringResource(R.string.close, composer);
            androidx.compose.runtime.internal.a actions = ConversationUiUtils.rememberComposableLambda(1335953177,
                    new ComposeContentLambda6(textStyles, themeColors, 14), composer);
            int shiftedFlags = flags << 9;
            // The dialog uses the title, description and close-label strings with
            // Icon.UpgradeToScale. After shifting left by 9, onDismiss moves from bits 4-6 to
            // 13-15 and the modifier from 7-9 to 16-18, matching their fifth and sixth argument
            // positions. 0xd80000 marks the actions and icon slots as constant.
            AppUiUtils2.infoDialog(scope, title, description, close, onDismiss, actualModifier, actions, icon, 0L,
                    composer, flags & 0xe | 0xd80000 | 0xe000 & shiftedFlags | shiftedFlags & 0x70000, 128);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ModifierContentLambda(scope, onDismiss, actualModifier, changed, defaults);
        }
    }

    /**
     * Shows the welcome tooltip with a title, a subtitle, a complete-account button and a not-now
     * button. The two callbacks are forwarded as given. Bit 4 of defaults means the modifier was
     * omitted, and EmptyModifier.INSTANCE is then used.
     */
    public static final void WelcomeTooltip(Function0 onCompleteAccount, Function0 onNotNow, ComposeModifier modifier,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1589203990);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(onCompleteAccount) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onNotNow) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        ComposeModifier actualModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            actualModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier;
            // Worked remap: onCompleteAccount's bits 1-3 shift left by 9 to bits 10-12, slot 3 of
            // tooltip. The modifier's bits 7-9 shift left by 6 to 13-15, slot 4. onNotNow's bits
            // 4-6 shift left by 15 to 19-21, slot 6. The string slots get no bits.
            InboxPickerUtils.tooltip(UiHelpers6.stringResource(R.string.welcome_tooltip_title, composer),
                    UiHelpers6.stringResource(R.string.welcome_tooltip_subtitle, composer),
                    UiHelpers6.stringResource(R.string.complete_account, composer), onCompleteAccount, actualModifier,
                    UiHelpers6.stringResource(R.string.not_now, composer), onNotNow, null, composer,
                    flags << 9 & 0x1c00 | 0xe000 & flags << 6 | flags << 15 & 0x380000);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TooltipRestartLambda(onCompleteAccount, onNotNow, actualModifier, changed,
                    defaults, 0);
        }
    }

    /**
     * Builds a display name from the channel's legacySlotId and settings, in that order. A blank
     * part is left out, and a single space is added only when both parts are non-blank. For
     * example, "7" and "Sales" give "7 Sales", while a blank legacySlotId with "Sales" gives
     * "Sales".
     */
    public static final String formatName(PhoneChannel channel) {
        if (channel == null) {
            // A null channel gives an empty string instead of throwing, so callers can pass an
            // absent channel directly.
            return "";
        }
        String settings = channel.settings;
        String legacySlotId = channel.legacySlotId;
        StringBuilder builder = new StringBuilder();
        if (!StringsKt.isBlank(legacySlotId)) {
            builder.append(legacySlotId);
        }
        // The separator is added only after a non-blank first part and before a non-blank second
        // part, so the result never starts or ends with the added space.
        if (!StringsKt.isBlank(legacySlotId) && !StringsKt.isBlank(settings)) {
            builder.append(" ");
        }
        if (!StringsKt.isBlank(settings)) {
            builder.append(settings);
        }
        return builder.toString();
    }
}
