/*
 * Composes the task-creation screen. CreateTaskUi reads theme colours, keeps a snackbar host
 * state, shows any pending picker through CreateTaskPickers and, when flagged, the
 * open-tasks-limit dialog. It then hands three lambdas, the last being a CreateTaskContent, to
 * renderTopBarLayout. CreateTaskContent calls CreateTaskFields, which emits two
 * CreateTaskTextField instances, and CreateTaskOptions, which emits four ActionButton rows each
 * followed by CreateTaskSpacer. Each function except CreateTaskSpacer derives a $dirty mask from
 * its inputs and reuses stored callbacks unless the matching bits show a change. Every function
 * ends by registering a lambda that captures its own arguments.
 */
package com.telmelia.featurev2.taskcreate;

import androidx.compose.material3.i0;
import androidx.compose.ui.node.d;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppHelpers;
import unnamed.Assignee4;
import unnamed.AssigneeSelection;
import unnamed.CallUiComposables;
import unnamed.ColumnArrangement;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableContentLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda4;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeSlotLambda2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.ConversationRoute;
import unnamed.ConversationSelection;
import unnamed.ConversationUiUtils;
import unnamed.CreateTaskNavButtonLambda;
import unnamed.CreateTaskPickersState;
import unnamed.CreateTaskState;
import unnamed.CreateTaskTextFieldLambda;
import unnamed.CreateTaskUiLambda;
import unnamed.DispatchFunction22;
import unnamed.DueDateScreen;
import unnamed.DueDateSelection;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.Inbox2;
import unnamed.InboxPickerState;
import unnamed.LayoutDistributor;
import unnamed.LocalColors;
import unnamed.LocalTypography;
import unnamed.NodeUpdater;
import unnamed.PhoneUtils;
import unnamed.RecomposeScopeImpl;
import unnamed.RippleConfig;
import unnamed.ScaffoldLambda2;
import unnamed.SizeModifier;
import unnamed.SnackbarHostStates;
import unnamed.SolidColorPainter;
import unnamed.StateDispatchAction;
import unnamed.StringUtils;
import unnamed.SwitchLambda;
import unnamed.SwitchedComposeLambda;
import unnamed.TaskFunction;
import unnamed.TextFieldComposables;
import unnamed.TextStyle2;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.ThemeStyles2;
import unnamed.TimeZoneId;
import unnamed.UiHelpers2;
import unnamed.ValueAdapter;
import unnamed.ZoneIdHolder;

public abstract class CreateTaskUiKt {
  public static final void CreateTaskUi(CreateTaskState state, ComposeModifier modifier, Composer $composer,
      int $changed, int $default) {
    // A null state throws NullPointerException here, before any group is opened.
    state.getClass();
    $composer.g0(-1128424366);
    int $dirty;
    // The state slot uses bits 4 and 2; a fresh check runs only when the caller left both clear.
    if (($changed & 6) == 0) {
      $dirty = $changed | ($composer.f(state) ? 4 : 2);
    } else {
      $dirty = $changed;
    }
    // Bit 2 of $default marks the modifier as omitted by the caller.
    int modifierDefault = $default & 2;
    ComposeModifier currentModifier;
    if (modifierDefault != 0) {
      // For an omitted modifier, 48 fills the modifier slot so f(modifier) is never called on it.
      $dirty |= 48;
      currentModifier = modifier;
    } else if (($changed & 48) == 0) {
      currentModifier = modifier;
      $dirty |= $composer.f(modifier) ? 32 : 16;
    } else {
      currentModifier = modifier;
    }
    // Mask 19 covers the state bits and 16; with state unchanged (2) and modifier unchanged (16)
    // the value is 18 and the second argument is false, while a 4 or 32 bit makes it true.
    if ($composer.U($dirty & 1, ($dirty & 19) != 18)) {
      // an omitted modifier falls back to the empty one
      currentModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : currentModifier;
      ThemeColors colors = (ThemeColors) $composer.j(LocalColors.local);
      Object remembered = $composer.P();
      EmptyMarker empty = ComposerEmpty.EMPTY;
      // The snackbar host state comes from rememberState when the stored value is the EMPTY
      // marker; otherwise the stored value is cast and used.
      i0 snackbarHostState = (i0) (remembered == empty ? SnackbarHostStates.rememberState($composer) : remembered);
      Function1 eventSink = state.eventSink;
      // The pending picker, which may be null, and the screen background go to CreateTaskPickers
      // before the dialog and the layout.
      CreateTaskPickers(state.pendingPicker, colors.background, eventSink, $composer, 8);
      // The dialog branch and the empty branch pass different keys, so toggling the flag switches
      // between two distinct groups.
      if (state.isOpenTasksLimitDialogVisible) {
        $composer.f0(-180838314);
        boolean eventSinkChanged = $composer.f(eventSink);
        Object onDismiss = $composer.P();
        if (eventSinkChanged || onDismiss == empty) {
          // Dismissing the dialog dispatches through eventSink with tag 1; the action is rebuilt
          // only when eventSink changes.
          onDismiss = new StateDispatchAction(1, eventSink);
          $composer.o0(onDismiss);
        }
        // CreateTaskNavButton renders a ModalDialogContent whose back action is this dismiss
        // callback.
        CreateTaskNavButton(0, $composer, (Function0) onDismiss);
        $composer.q(false);
      } else {
        $composer.f0(-180721072);
        $composer.q(false);
      }
      long background = colors.background;
      // The first lambda is built from colors, eventSink and state, the second from the snackbar
      // host state, and the last is the CreateTaskContent. Shifting $dirty by 3 moves the modifier
      // bits into the lowest slot: 32 becomes 4 and 16 becomes 2.
      AppHelpers.renderTopBarLayout(currentModifier,
          ComposableLambdas.rememberComposableLambda(1378717454, new SwitchedComposeLambda(colors, eventSink, state, 14),
              $composer),
          null,
          ComposableLambdas.rememberComposableLambda(1850073804, new ScaffoldLambda2(snackbarHostState, 6), $composer),
          null, 0, background, 0L, null,
          ComposableLambdas.rememberComposableLambda(-491602205, new CreateTaskContent(state, eventSink,
              snackbarHostState), $composer),
          $composer, $dirty >> 3 & 14 | 805309488, 436);
    } else {
      $composer.X();
    }
    RecomposeScopeImpl endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      // The lambda captures the caller's original $changed and $default rather than $dirty.
      endRestartGroup.d = new CreateTaskUiLambda(state, currentModifier, $changed, $default, 10);
    }
  }

  public static final void CreateTaskFields(String title, String description, Function1 onTitleChange, Function1 onDescriptionChange, Composer $composer, int $changed) {
    $composer.g0(-1604992202);
    // All four checks run on every call regardless of $changed: title gives 4 or 2, description 32
    // or 16, onTitleChange 256 or 128, onDescriptionChange 2048 or 1024.
    int $dirty = $changed | (($composer.f(title)) ? 4 : 2) | (($composer.f(description)) ? 32 : 16)
        | (($composer.h(onTitleChange)) ? 256 : 128) | (($composer.h(onDescriptionChange)) ? 2048 : 1024);
    // 1171 is 1 + 2 + 16 + 128 + 1024, so the second argument is false only when every check took
    // its lower value and bit 0 is clear.
    if ($composer.U($dirty & 1, ($dirty & 1171) != 1170)) {
      // The column fills the width and gets 20 and 16 as its horizontal and vertical padding
      // arguments.
      ComposeModifier modifier = ComposeHelpers.withPaddingHorizontalVertical(
          SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 20.0F, 16.0F);
      // The column arrangement is built with 8.0F and true, so both text fields share that
      // arrangement.
      ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(new ColumnArrangement(8.0F, true,
              new RippleConfig()), ValueAdapter.TOP, $composer, 6);
      int compositeKeyHash = Long.hashCode($composer.T);
      CompositionLocalMap localMap = $composer.l();
      ComposeModifier materializedModifier = androidx.compose.ui.b.c($composer, modifier);
      ComposeNodeDefaults.defaultNodeFactory.getClass();
      Function0 nodeFactory = d.b;
      $composer.i0();
      if ($composer.S) {
        $composer.k(nodeFactory);
      } else {
        $composer.r0();
      }
      NodeUpdater.set($composer, measurePolicy, d.f);
      NodeUpdater.set($composer, localMap, d.e);
      NodeUpdater.set($composer, compositeKeyHash, d.g);
      NodeUpdater.apply($composer, d.h_2);
      NodeUpdater.set($composer, materializedModifier, d.d);
      String namePlaceholder = ConversationUiUtils.getStringResource(R.string.create_task_name_placeholder, $composer);
      int shiftedDirty = $dirty >> 3;
      // For the title field, $dirty & 14 keeps the title bits, and shifting by 3 turns the
      // onTitleChange bits 256/128 into 32/16 for the callback slot. 27648 is 3072 + 24576, which
      // fills the minLines and singleLine slots so CreateTaskTextField skips those two checks.
      CreateTaskTextField(title, onTitleChange, namePlaceholder, 124, true, $composer, $dirty & 14 | 27648 | shiftedDirty & 112);
      String descriptionPlaceholder = ConversationUiUtils.getStringResource(R.string.create_task_description_placeholder, $composer);
      // For the description field the same shift turns the description bits 32/16 into 4/2, and a
      // shift by 6 turns the onDescriptionChange bits 2048/1024 into 32/16.
      CreateTaskTextField(description, onDescriptionChange, descriptionPlaceholder, 282, false, $composer, shiftedDirty & 14 | 27648 | $dirty >> 6 & 112);
      $composer.q(true);
    } else {
      $composer.X();
    }
    RecomposeScopeImpl endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      // SwitchLambda takes the two callbacks description-first, the reverse of this method's
      // parameter order.
      endRestartGroup.d = new SwitchLambda($changed, 1, title, description, onDescriptionChange, onTitleChange);
    }
  }

  public static final void CreateTaskOptions(final CreateTaskState state, final Function1 onEvent, Composer $composer,
      final int $changed) {
    $composer.g0(1498147670);
    // The state check gives 4 or 2 and the onEvent check 32 or 16; the mask 19 below treats 18 as
    // the all-unchanged value.
    int $dirty = $changed | (($composer.f(state)) ? 4 : 2) | (($composer.h(onEvent)) ? 32 : 16);
    if ($composer.U($dirty & 1, ($dirty & 19) != 18)) {
      ComposeModifier modifier = SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
      ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, $composer,
          0);
      int compositeKeyHash = Long.hashCode($composer.T);
      CompositionLocalMap localMap = $composer.l();
      ComposeModifier materializedModifier = androidx.compose.ui.b.c($composer, modifier);
      ComposeNodeDefaults.defaultNodeFactory.getClass();
      Function0 nodeFactory = d.b;
      $composer.i0();
      if ($composer.S) {
        $composer.k(nodeFactory);
      } else {
        $composer.r0();
      }
      NodeUpdater.set($composer, measurePolicy, d.f);
      NodeUpdater.set($composer, localMap, d.e);
      NodeUpdater.set($composer, compositeKeyHash, d.g);
      NodeUpdater.apply($composer, d.h_2);
      NodeUpdater.set($composer, materializedModifier, d.d);
      // the conversation row is only enabled once an inbox is chosen
      boolean hasInbox = state.inbox != null;
      Icon inboxIcon = Icon.ConversationActive;
      String inboxTitle = ConversationUiUtils.getStringResource(R.string.create_task_inbox, $composer);
      Inbox2 inbox = state.inbox;
      String inboxLabel;
      if (inbox != null) {
        inboxLabel = inbox.label;
      } else {
        inboxLabel = null;
      }
      String select = ConversationUiUtils.getStringResource(R.string.create_task_select_inbox, $composer);
      // The label is null when no inbox is chosen; it is passed together with the select-inbox
      // string.
      androidx.compose.runtime.internal.a value = PhoneUtils.buildOptionalSlot(inboxLabel, select, null);
      // onEventDirty equals 32 only when h(onEvent) reported a change in this pass; all four rows
      // reuse this one check instead of calling h again.
      int onEventDirty = $dirty & 112;
      boolean inboxCallbackChanged = onEventDirty == 32;
      Object onInboxClick = $composer.P();
      EmptyMarker empty = ComposerEmpty.EMPTY;
      if (inboxCallbackChanged || onInboxClick == empty) {
        // Each row wraps onEvent in a StateDispatchAction with its own tag: 3 inbox, 4
        // conversation, 5 assignee, 6 due date.
        onInboxClick = new StateDispatchAction(3, onEvent);
        $composer.o0(onInboxClick);
      }
      PhoneUtils.ActionButton(inboxTitle, (Function0) onInboxClick, null, inboxIcon, false, false, value, null, null, $composer, 3072, 436);
      CreateTaskSpacer(0, $composer);
      Icon conversationIcon = Icon.StandardUser;
      String conversationTitle = ConversationUiUtils.getStringResource(R.string.create_task_conversation, $composer);
      ConversationSelection conversation = state.conversation;
      String conversationLabel;
      if (conversation != null) {
        conversationLabel = conversation.label;
      } else {
        conversationLabel = null;
      }
      String select2 = ConversationUiUtils.getStringResource(R.string.create_task_select_conversation, $composer);
      androidx.compose.runtime.internal.a value2 = PhoneUtils.buildOptionalSlot(conversationLabel, select2, null);
      boolean conversationCallbackChanged = onEventDirty == 32;
      Object onConversationClick = $composer.P();
      if (conversationCallbackChanged || onConversationClick == empty) {
        onConversationClick = new StateDispatchAction(4, onEvent);
        $composer.o0(onConversationClick);
      }
      // This is the only row that passes hasInbox as its sixth argument, and its last mask is 404
      // rather than the 436 used by the other rows.
      PhoneUtils.ActionButton(conversationTitle, (Function0) onConversationClick, null, conversationIcon, false, hasInbox, value2, null, null, $composer, 3072, 404);
      CreateTaskSpacer(0, $composer);
      Icon assigneeIcon = Icon.Assigned;
      String assigneeTitle = ConversationUiUtils.getStringResource(R.string.create_task_assignee, $composer);
      AssigneeSelection assignee = state.assignee;
      String assigneeLabel;
      if (assignee != null) {
        assigneeLabel = assignee.label;
      } else {
        assigneeLabel = null;
      }
      String unassigned = ConversationUiUtils.getStringResource(R.string.create_task_unassigned, $composer);
      androidx.compose.runtime.internal.a value3 = PhoneUtils.buildOptionalSlot(assigneeLabel, unassigned, null);
      boolean assigneeCallbackChanged = onEventDirty == 32;
      Object onAssigneeClick = $composer.P();
      if (assigneeCallbackChanged || onAssigneeClick == empty) {
        onAssigneeClick = new StateDispatchAction(5, onEvent);
        $composer.o0(onAssigneeClick);
      }
      PhoneUtils.ActionButton(assigneeTitle, (Function0) onAssigneeClick, null, assigneeIcon, false, false, value3, null, null, $composer, 3072, 436);
      CreateTaskSpacer(0, $composer);
      Icon dueDateIcon = Icon.StandardCalendar;
      String dueDateTitle = ConversationUiUtils.getStringResource(R.string.create_task_due_date, $composer);
      DueDateSelection dueDate = state.dueDate;
      String dueDateLabel;
      if (dueDate != null) {
        // The due-date row shows the selection's value field, whereas the other rows show a label.
        dueDateLabel = dueDate.value;
      } else {
        dueDateLabel = null;
      }
      String setDate = ConversationUiUtils.getStringResource(R.string.create_task_set_date, $composer);
      androidx.compose.runtime.internal.a value4 = PhoneUtils.buildOptionalSlot(dueDateLabel, setDate, null);
      boolean dueDateCallbackChanged = onEventDirty == 32;
      Object onDueDateClick = $composer.P();
      if (dueDateCallbackChanged || onDueDateClick == empty) {
        onDueDateClick = new StateDispatchAction(6, onEvent);
        $composer.o0(onDueDateClick);
      }
      PhoneUtils.ActionButton(dueDateTitle, (Function0) onDueDateClick, null, dueDateIcon, false, false, value4, null, null, $composer, 3072, 436);
      // A spacer follows the last row too, so the column holds four rows and four spacers.
      CreateTaskSpacer(0, $composer);
      $composer.q(true);
    } else {
      $composer.X();
    }
    RecomposeScopeImpl endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d = new ComposeLambda4(state, onEvent, $changed, 15);
    }
  }

  public static final void CreateTaskTextField(String value, Function1 onValueChange, String placeholder, int minLines, boolean singleLine, Composer $composer, int $changed) {
    $composer.g0(-1952876779);
    int $dirty = $changed;
    // Each slot is checked only when the caller left its bits clear. From CreateTaskFields, 27648
    // fills 3072 and 24576, so d(minLines) and g(singleLine) are skipped and only value,
    // onValueChange and placeholder are checked.
    if (($changed & 6) == 0) {
      $dirty |= ($composer.f(value)) ? 4 : 2;
    }
    if (($changed & 48) == 0) {
      $dirty |= ($composer.h(onValueChange)) ? 32 : 16;
    }
    if (($changed & 384) == 0) {
      $dirty |= ($composer.f(placeholder)) ? 256 : 128;
    }
    if (($changed & 3072) == 0) {
      $dirty |= ($composer.d(minLines)) ? 2048 : 1024;
    }
    if (($changed & 24576) == 0) {
      $dirty |= ($composer.g(singleLine)) ? 16384 : 8192;
    }
    // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192, the lower value of each of the five slots plus bit
    // 0; only an exact match gives false.
    if ($composer.U($dirty & 1, ($dirty & 9363) != 9362)) {
      ThemeColors colors = (ThemeColors) $composer.j(LocalColors.local);
      TextStyles typography = (TextStyles) $composer.j(LocalTypography.local);
      // A single-line field uses title1 and a multi-line one uses headlineRegular; the text and
      // the placeholder then copy that one base and differ only in colour.
      TextStyle2 base = singleLine ? typography.title1 : typography.headlineRegular;
      TextStyle2 textStyle = TextStyle2.copy(base, colors.primaryText, 0L, null, null, 0L, null, 0,
          0L, null, null, 16777214);
      TextStyle2 placeholderStyle = TextStyle2.copy(base, colors.placeholderText, 0L, null, null, 0L,
          null, 0, 0L, null, null, 16777214);
      // The non-short-circuit | evaluates both tests. The wrapper is rebuilt when either
      // onValueChange (32) or minLines (2048) changed, since TaskFunction captures both.
      boolean callbackChanged = ($dirty & 112) == 32 | ($dirty & 7168) == 2048;
      Object onChange = $composer.P();
      if (callbackChanged || onChange == ComposerEmpty.EMPTY) {
        onChange = new TaskFunction(onValueChange, minLines, 2);
        $composer.o0(onChange);
      }
      // Passes 6 for a single-line field and Integer.MAX_VALUE otherwise; the placeholder lambda
      // receives the current value as well as the placeholder text and style.
      TextFieldComposables.DrawLabeledTextField(value, (Function1) onChange,
          SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, textStyle, null,
          null, false, singleLine ? 6 : Integer.MAX_VALUE, 0, null, null, null,
          new SolidColorPainter(colors.iconColor), ComposableLambdas.rememberComposableLambda(-1623790472,
              new ComposeSlotLambda2(value, placeholder, placeholderStyle, 20), $composer),
          $composer, $dirty & 14 | 384, 196608, 15832);
    } else {
      $composer.X();
    }
    RecomposeScopeImpl endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d = new CreateTaskTextFieldLambda(value, onValueChange, placeholder, minLines, singleLine, $changed);
    }
  }

  /**
   * onBack comes last, after the mask and the composer; the only caller in this file passes 0 for
   * the mask.
   */
  public static final void CreateTaskNavButton(int $changed, Composer $composer, Function0 onBack) {
    $composer.g0(-219077748);
    // The onBack check contributes 4 or 2; with mask 3 the second argument is false only for
    // exactly 2.
    int $dirty = (($composer.h(onBack)) ? 4 : 2) | $changed;
    if ($composer.U($dirty & 1, ($dirty & 3) != 2)) {
      ThemeColors colors = (ThemeColors) $composer.j(LocalColors.local);
      TextStyles typography = (TextStyles) $composer.j(LocalTypography.local);
      // The same onBack is both the dialog's first argument and a capture of its content lambda,
      // so one callback serves both.
      UiHelpers2.ModalDialogContent(onBack, null, 0L, null, null, false, null,
          ComposableLambdas.rememberComposableLambda(740899878, new ComposeSlotLambda2(onBack, typography, colors, 21),
              $composer),
          $composer, $dirty & 14 | 12582912, 126);
    } else {
      $composer.X();
    }
    RecomposeScopeImpl endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d = new CreateTaskNavButtonLambda($changed, 11, onBack);
    }
  }

  public static final void CreateTaskPickers(CreateTaskPickersState statePicker, final long background, final Function1 onEvent, Composer $composer,
      final int $changed) {
    $composer.g0(1209595058);
    // Picker bits are 4/2, background bits 32/16 from e(long), onEvent bits 256/128; 147 masks the
    // lower bits plus bit 0.
    int $dirty = $changed | (($composer.h(statePicker)) ? 4 : 2) | (($composer.e(background)) ? 32 : 16) | (($composer.h(onEvent)) ? 256 : 128);
    int changedBit = 1;
    if ($composer.U($dirty & 1, ($dirty & 147) != 146)) {
      // No pending picker opens an empty group, so nothing is shown.
      if (statePicker == null) {
        $composer.f0(-1515280842);
        $composer.q(false);
      } else {
        // The subtypes are tested in a fixed order: InboxPickerState, ConversationRoute,
        // Assignee4, then DueDateScreen. Each branch passes a single-element key array holding the
        // picker.
        boolean isInboxPicker = statePicker instanceof InboxPickerState;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (isInboxPicker) {
          $composer.f0(-1515278857);
          Object[] keys = {statePicker};
          // The effect is rebuilt when the picker bit is 4 or h(statePicker) is true, when onEvent
          // changed (256) or when the background changed (32). For example, a $dirty of 2 + 16 +
          // 256 gives 0 | 1 | 0 = 1, so a new effect is stored.
          int invalid = (($dirty & 14) != 4 && !$composer.h(statePicker) ? 0 : 1) | (($dirty & 896) == 256 ? 1 : 0)
              | (($dirty & 112) != 32 ? 0 : changedBit);
          Object effect = $composer.P();
          if (invalid != 0 || effect == empty) {
            CreateTaskUiKt$CreateTaskPickers$1$1 newEffect = new CreateTaskUiKt$CreateTaskPickers$1$1(statePicker,
                background, onEvent, null);
            $composer.o0(newEffect);
            effect = newEffect;
          }
          com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
          $composer.q(false);
        } else if (statePicker instanceof ConversationRoute) {
          $composer.f0(-1515264756);
          Object[] keys = {statePicker};
          // This branch leaves out the background term because its effect captures only the picker
          // and onEvent.
          int invalid = (($dirty & 14) != 4 && !$composer.h(statePicker) ? 0 : 1) | (($dirty & 896) != 256 ? 0 : changedBit);
          Object effect = $composer.P();
          if (invalid != 0 || effect == empty) {
            effect = new CreateTaskUiKt$CreateTaskPickers$2$1(statePicker, onEvent, null);
            $composer.o0(effect);
          }
          com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
          $composer.q(false);
        } else if (statePicker instanceof Assignee4) {
          $composer.f0(-1515253074);
          Object[] keys = {statePicker};
          int invalid = (($dirty & 14) != 4 && !$composer.h(statePicker) ? 0 : 1) | (($dirty & 896) == 256 ? 1 : 0)
              | (($dirty & 112) != 32 ? 0 : changedBit);
          Object effect = $composer.P();
          if (invalid != 0 || effect == empty) {
            CreateTaskUiKt$CreateTaskPickers$3$1 newEffect = new CreateTaskUiKt$CreateTaskPickers$3$1(statePicker,
                background, onEvent, null);
            $composer.o0(newEffect);
            effect = newEffect;
          }
          com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
          $composer.q(false);
        } else {
          if (!(statePicker instanceof DueDateScreen)) {
            // Any picker of another type throws the exception built by
            // createInvalidPickerException instead of being ignored.
            throw StringUtils.createInvalidPickerException(-1515280040, $composer, false);
          }
          $composer.f0(272201405);
          // The zone is read once, when the stored value is the EMPTY marker, and is not keyed on
          // anything, so later passes keep the first zone.
          Object remembered = $composer.P();
          if (remembered == empty) {
            ZoneIdHolder companion = TimeZoneId.Companion;
            remembered = AppHelpers.systemDefaultZone();
            $composer.o0(remembered);
          }
          TimeZoneId timeZone = (TimeZoneId) remembered;
          Object[] keys = {statePicker};
          int invalid = (($dirty & 14) != 4 && !$composer.h(statePicker) ? 0 : 1) | (($dirty & 896) == 256 ? 1 : 0)
              | (($dirty & 112) != 32 ? 0 : changedBit);
          Object effect = $composer.P();
          if (invalid != 0 || effect == empty) {
            CreateTaskUiKt$CreateTaskPickers$4$1 newEffect = new CreateTaskUiKt$CreateTaskPickers$4$1(statePicker,
                background, timeZone, onEvent, null);
            $composer.o0(newEffect);
            effect = newEffect;
          }
          com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
          $composer.q(false);
        }
      }
    } else {
      $composer.X();
    }
    RecomposeScopeImpl endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      // The captured values are the raw arguments and $changed, not $dirty.
      endRestartGroup.d = new ComposableContentLambda(statePicker, background, onEvent, $changed, 2);
    }
  }

  public static final void CreateTaskSpacer(int $changed, Composer $composer) {
    $composer.g0(937103598);
    // Unlike the other functions, no $dirty mask is built; $changed is used directly, and each
    // caller in this file passes 0.
    if ($composer.U($changed & 1, $changed != 0)) {
      // The first edge argument gets 20 and the others 0, passed with the mask 14.
      ComposeModifier modifier = ComposeHelpers.withPaddingEdgesDefaults(EmptyModifier.INSTANCE, 20.0F, 0.0F, 0.0F, 0.0F, 14);
      ThemeColors colors = (ThemeColors) $composer.j(LocalColors.local);
      // The divider line takes its colour from the theme's divider entry.
      CallUiComposables.horizontalSpacer(0.0F, 6, 2, colors.divider, $composer, modifier);
    } else {
      $composer.X();
    }
    RecomposeScopeImpl endRestartGroup = $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d = new DispatchFunction22($changed, 8);
    }
  }

}
