package com.telmelia.featurev2.taskcreate;

import unnamed.StringResources;
import unnamed.JsonConfigHolder;
import unnamed.CharacterSets;
import unnamed.Alignments;

import unnamed.PaddingModifiers;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.i0;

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
import unnamed.ComposeSlotLambda2;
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
import unnamed.Inbox2;
import unnamed.InboxPickerState;
import unnamed.LayoutDistributor;
import unnamed.NodeUpdater;
import unnamed.PhoneUtils;
import unnamed.RippleConfig;
import unnamed.ScaffoldLambda2;
import unnamed.SizeModifiers;
import unnamed.SnackbarHostStates;
import unnamed.SolidColorPainter;
import unnamed.StateDispatchAction;
import unnamed.CodeHelpers;
import unnamed.SwitchLambda;
import unnamed.SwitchedComposeLambda;
import unnamed.TaskFunction;
import unnamed.TextFieldComposables;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.ThemeStyles2;
import unnamed.TimeZoneId;
import unnamed.UiHelpers2;
import unnamed.ZoneIdHolder;

/**
 * Composables for the create-task screen.
 */
public abstract class CreateTaskUiKt {
  /**
   * Screen entry. It places any pending picker and the open-tasks limit dialog, then the top-bar
   * layout with CreateTaskContent as its body.
   */
  public static final void CreateTaskUi(CreateTaskState state, Modifier modifier, Composer $composer,
      int $changed, int $default) {
    state.getClass();
    $composer.startRestartGroup(-1128424366);
    int $dirty;
    if (($changed & 6) == 0) {
      $dirty = $changed | ($composer.changed(state) ? 4 : 2);
    } else {
      $dirty = $changed;
    }
    // Bit 2 of $default marks an omitted modifier. That slot is then flagged 48 so the modifier
    // counts as static and is not compared.
    int modifierDefault = $default & 2;
    Modifier currentModifier;
    if (modifierDefault != 0) {
      $dirty |= 48;
      currentModifier = modifier;
    } else if (($changed & 48) == 0) {
      currentModifier = modifier;
      $dirty |= $composer.changed(modifier) ? 32 : 16;
    } else {
      currentModifier = modifier;
    }
    if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
      // an omitted modifier falls back to the empty one
      currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
      ThemeColors colors = (ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP);
      Object remembered = $composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // Uses the host state already stored in the slot. A new one is requested only while the slot
      // is empty.
      i0 snackbarHostState = (i0) (remembered == empty ? SnackbarHostStates.rememberState($composer) : remembered);
      Function1 eventSink = state.eventSink;
      // Called on every pass, even with no pending picker, so the picker groups keep a fixed
      // position ahead of the dialog and scaffold.
      CreateTaskPickers(state.pendingPicker, colors.background, eventSink, $composer, 8);
      if (state.isOpenTasksLimitDialogVisible) {
        $composer.startReplaceGroup(-180838314);
        boolean eventSinkChanged = $composer.changed(eventSink);
        Object onDismiss = $composer.rememberedValue();
        if (eventSinkChanged || onDismiss == empty) {
          onDismiss = new StateDispatchAction(1, eventSink);
          $composer.updateRememberedValue(onDismiss);
        }
        CreateTaskNavButton(0, $composer, (Function0) onDismiss);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-180721072);
        $composer.endReplaceGroup();
      }
      long background = colors.background;
      // The final flags include $dirty >> 3 & 14, which moves the modifier's change bits into the
      // callee's first slot. For example, 32 becomes 4 (changed) and 16 becomes 2 (same).
      AppHelpers.renderTopBarLayout(currentModifier,
          ComposableLambdaKt.rememberComposableLambda(1378717454, true, new SwitchedComposeLambda(colors, eventSink, state, 14), $composer, 0),
          null,
          ComposableLambdaKt.rememberComposableLambda(1850073804, true, new ScaffoldLambda2(snackbarHostState, 6), $composer, 0),
          null, 0, background, 0L, null,
          ComposableLambdaKt.rememberComposableLambda(-491602205, true, new CreateTaskContent(state, eventSink,
              snackbarHostState), $composer, 0),
          $composer, $dirty >> 3 & 14 | 805309488, 436);
    } else {
      $composer.skipToGroupEnd();
    }
    // The restart lambda keeps the original $changed and $default, so recomposing this scope alone
    // repeats the same call.
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.d = new CreateTaskUiLambda(state, currentModifier, $changed, $default, 10);
    }
  }

  /**
   * Title and description inputs stacked 8 apart, filling the width with 20 horizontal and 16
   * vertical padding.
   */
  public static final void CreateTaskFields(String title, String description, Function1 onTitleChange, Function1 onDescriptionChange, Composer $composer, int $changed) {
    $composer.startRestartGroup(-1604992202);
    // Each parameter gets its own 3-bit field: title 4/2, description 32/16, onTitleChange
    // 256/128, onDescriptionChange 2048/1024. The mask 1171 equals 1170 only when all four are
    // unchanged.
    int $dirty = $changed | (($composer.changed(title)) ? 4 : 2) | (($composer.changed(description)) ? 32 : 16)
        | (($composer.changedInstance(onTitleChange)) ? 256 : 128) | (($composer.changedInstance(onDescriptionChange)) ? 2048 : 1024);
    if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
      Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 20.0F, 16.0F);
      ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(new ColumnArrangement(8.0F, true,
              new RippleConfig()), Alignments.top, $composer, 6);
      int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeFactory);
      } else {
        $composer.useNode();
      }
      NodeUpdater.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      NodeUpdater.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      NodeUpdater.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
      String namePlaceholder = StringResources.stringResource(R.string.create_task_name_placeholder, $composer);
      // Shifting by 3 moves description bits 32/16 down to 4/2 and onTitleChange bits 256/128 down
      // to 32/16. This lines each value up with the callee's first two fields.
      int shiftedDirty = $dirty >> 3;
      // 27648 sets both bits of the minLines (3072) and singleLine (24576) fields. The callee's
      // own checks are skipped because those bits are non-zero.
      CreateTaskTextField(title, onTitleChange, namePlaceholder, 124, true, $composer, $dirty & 14 | 27648 | shiftedDirty & 112);
      String descriptionPlaceholder = StringResources.stringResource(R.string.create_task_description_placeholder, $composer);
      // $dirty >> 6 & 112 moves onDescriptionChange bits 2048/1024 into the callee's 32/16 field.
      CreateTaskTextField(description, onDescriptionChange, descriptionPlaceholder, 282, false, $composer, shiftedDirty & 14 | 27648 | $dirty >> 6 & 112);
      $composer.endNode();
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.d = new SwitchLambda($changed, 1, title, description, onDescriptionChange, onTitleChange);
    }
  }

  /**
   * Four option rows (inbox, conversation, assignee, due date), each followed by a divider.
   */
  public static final void CreateTaskOptions(final CreateTaskState state, final Function1 onEvent, Composer $composer,
      final int $changed) {
    $composer.startRestartGroup(1498147670);
    // state uses 4/2 and onEvent uses 32/16. The body is skipped only when the masked value equals
    // 18.
    int $dirty = $changed | (($composer.changed(state)) ? 4 : 2) | (($composer.changedInstance(onEvent)) ? 32 : 16);
    if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
      Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
      ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, $composer,
          0);
      int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeFactory);
      } else {
        $composer.useNode();
      }
      NodeUpdater.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      NodeUpdater.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      NodeUpdater.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
      // the conversation row is only enabled once an inbox is chosen
      boolean hasInbox = state.inbox != null;
      Icon inboxIcon = Icon.ConversationActive;
      String inboxTitle = StringResources.stringResource(R.string.create_task_inbox, $composer);
      Inbox2 inbox = state.inbox;
      String inboxLabel;
      if (inbox != null) {
        inboxLabel = inbox.label;
      } else {
        inboxLabel = null;
      }
      String select = StringResources.stringResource(R.string.create_task_select_inbox, $composer);
      ComposableLambda value = PhoneUtils.buildOptionalSlot(inboxLabel, select, null);
      // A value of 32 means onEvent was reported changed. All four click handlers share this test,
      // so they are rebuilt together. Tags 3 to 6 pick the action each one dispatches.
      int onEventDirty = $dirty & 112;
      boolean inboxCallbackChanged = onEventDirty == 32;
      Object onInboxClick = $composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (inboxCallbackChanged || onInboxClick == empty) {
        onInboxClick = new StateDispatchAction(3, onEvent);
        $composer.updateRememberedValue(onInboxClick);
      }
      PhoneUtils.ActionButton(inboxTitle, (Function0) onInboxClick, null, inboxIcon, false, false, value, null, null, $composer, 3072, 436);
      CreateTaskSpacer(0, $composer);
      Icon conversationIcon = Icon.StandardUser;
      String conversationTitle = StringResources.stringResource(R.string.create_task_conversation, $composer);
      ConversationSelection conversation = state.conversation;
      String conversationLabel;
      if (conversation != null) {
        conversationLabel = conversation.label;
      } else {
        conversationLabel = null;
      }
      String select2 = StringResources.stringResource(R.string.create_task_select_conversation, $composer);
      ComposableLambda value2 = PhoneUtils.buildOptionalSlot(conversationLabel, select2, null);
      boolean conversationCallbackChanged = onEventDirty == 32;
      Object onConversationClick = $composer.rememberedValue();
      if (conversationCallbackChanged || onConversationClick == empty) {
        onConversationClick = new StateDispatchAction(4, onEvent);
        $composer.updateRememberedValue(onConversationClick);
      }
      PhoneUtils.ActionButton(conversationTitle, (Function0) onConversationClick, null, conversationIcon, false, hasInbox, value2, null, null, $composer, 3072, 404);
      CreateTaskSpacer(0, $composer);
      Icon assigneeIcon = Icon.Assigned;
      String assigneeTitle = StringResources.stringResource(R.string.create_task_assignee, $composer);
      AssigneeSelection assignee = state.assignee;
      String assigneeLabel;
      if (assignee != null) {
        assigneeLabel = assignee.label;
      } else {
        assigneeLabel = null;
      }
      String unassigned = StringResources.stringResource(R.string.create_task_unassigned, $composer);
      ComposableLambda value3 = PhoneUtils.buildOptionalSlot(assigneeLabel, unassigned, null);
      boolean assigneeCallbackChanged = onEventDirty == 32;
      Object onAssigneeClick = $composer.rememberedValue();
      if (assigneeCallbackChanged || onAssigneeClick == empty) {
        onAssigneeClick = new StateDispatchAction(5, onEvent);
        $composer.updateRememberedValue(onAssigneeClick);
      }
      PhoneUtils.ActionButton(assigneeTitle, (Function0) onAssigneeClick, null, assigneeIcon, false, false, value3, null, null, $composer, 3072, 436);
      CreateTaskSpacer(0, $composer);
      Icon dueDateIcon = Icon.StandardCalendar;
      String dueDateTitle = StringResources.stringResource(R.string.create_task_due_date, $composer);
      DueDateSelection dueDate = state.dueDate;
      String dueDateLabel;
      if (dueDate != null) {
        dueDateLabel = dueDate.value;
      } else {
        dueDateLabel = null;
      }
      String setDate = StringResources.stringResource(R.string.create_task_set_date, $composer);
      ComposableLambda value4 = PhoneUtils.buildOptionalSlot(dueDateLabel, setDate, null);
      boolean dueDateCallbackChanged = onEventDirty == 32;
      Object onDueDateClick = $composer.rememberedValue();
      if (dueDateCallbackChanged || onDueDateClick == empty) {
        onDueDateClick = new StateDispatchAction(6, onEvent);
        $composer.updateRememberedValue(onDueDateClick);
      }
      PhoneUtils.ActionButton(dueDateTitle, (Function0) onDueDateClick, null, dueDateIcon, false, false, value4, null, null, $composer, 3072, 436);
      CreateTaskSpacer(0, $composer);
      $composer.endNode();
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.d = new ComposeLambda4(state, onEvent, $changed, 15);
    }
  }

  /**
   * Shared text field for title and description. Each parameter is compared only when the caller
   * left its flag field clear.
   */
  public static final void CreateTaskTextField(String value, Function1 onValueChange, String placeholder, int minLines, boolean singleLine, Composer $composer, int $changed) {
    $composer.startRestartGroup(-1952876779);
    int $dirty = $changed;
    if (($changed & 6) == 0) {
      $dirty |= ($composer.changed(value)) ? 4 : 2;
    }
    if (($changed & 48) == 0) {
      $dirty |= ($composer.changedInstance(onValueChange)) ? 32 : 16;
    }
    if (($changed & 384) == 0) {
      $dirty |= ($composer.changed(placeholder)) ? 256 : 128;
    }
    if (($changed & 3072) == 0) {
      $dirty |= ($composer.changed(minLines)) ? 2048 : 1024;
    }
    if (($changed & 24576) == 0) {
      $dirty |= ($composer.changed(singleLine)) ? 16384 : 8192;
    }
    // 9363 covers bit 1 plus the five low "same" bits. It equals 9362 only when every parameter is
    // unchanged.
    if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
      ThemeColors colors = (ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP);
      TextStyles typography = (TextStyles) $composer.consume(JsonConfigHolder.config);
      // Both styles copy base and replace only the colour. The mask 16777214 has all 24 low bits
      // set except bit 0, so every other argument keeps its default.
      TextStyle base = singleLine ? typography.title1 : typography.headlineRegular;
      TextStyle textStyle = TextStyle2.copy(base, colors.primaryText, 0L, null, null, 0L, null, 0,
          0L, null, null, 16777214);
      TextStyle placeholderStyle = TextStyle2.copy(base, colors.placeholderText, 0L, null, null, 0L,
          null, 0, 0L, null, null, 16777214);
      // TaskFunction captures both onValueChange and minLines, so a change in either rebuilds it.
      boolean callbackChanged = ($dirty & 112) == 32 | ($dirty & 7168) == 2048;
      Object onChange = $composer.rememberedValue();
      if (callbackChanged || onChange == Composer.Companion.getEmpty()) {
        onChange = new TaskFunction(onValueChange, minLines, 2);
        $composer.updateRememberedValue(onChange);
      }
      // The line cap is 6 when singleLine is set and unbounded otherwise.
      TextFieldComposables.DrawLabeledTextField(value, (Function1) onChange,
          SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), false, textStyle, null,
          null, false, singleLine ? 6 : Integer.MAX_VALUE, 0, null, null, null,
          new SolidColorPainter(colors.iconColor), ComposableLambdaKt.rememberComposableLambda(-1623790472, true, new ComposeSlotLambda2(value, placeholder, placeholderStyle, 20), $composer, 0),
          $composer, $dirty & 14 | 384, 196608, 15832);
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.d = new CreateTaskTextFieldLambda(value, onValueChange, placeholder, minLines, singleLine, $changed);
    }
  }

  /**
   * Dialog body shown while the open-tasks limit is visible. onBack serves as both the dismiss
   * action and the content's callback. Note the parameter order: $changed comes first.
   */
  public static final void CreateTaskNavButton(int $changed, Composer $composer, Function0 onBack) {
    $composer.startRestartGroup(-219077748);
    int $dirty = (($composer.changedInstance(onBack)) ? 4 : 2) | $changed;
    if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
      ThemeColors colors = (ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP);
      TextStyles typography = (TextStyles) $composer.consume(JsonConfigHolder.config);
      UiHelpers2.ModalDialogContent(onBack, null, 0L, null, null, false, null,
          ComposableLambdaKt.rememberComposableLambda(740899878, true, new ComposeSlotLambda2(onBack, typography, colors, 21), $composer, 0),
          $composer, $dirty & 14 | 12582912, 126);
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.d = new CreateTaskNavButtonLambda($changed, 11, onBack);
    }
  }

  /**
   * Starts one overlay effect for the pending picker. Null shows nothing; any type other than the
   * four handled throws.
   */
  public static final void CreateTaskPickers(CreateTaskPickersState statePicker, final long background, final Function1 onEvent, Composer $composer,
      final int $changed) {
    $composer.startRestartGroup(1209595058);
    int $dirty = $changed | (($composer.changedInstance(statePicker)) ? 4 : 2) | (($composer.e(background)) ? 32 : 16) | (($composer.changedInstance(onEvent)) ? 256 : 128);
    // Constant 1 used to fold the background change test into invalid.
    int changedBit = 1;
    if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
      if (statePicker == null) {
        $composer.startReplaceGroup(-1515280842);
        $composer.endReplaceGroup();
      } else {
        boolean isInboxPicker = statePicker instanceof InboxPickerState;
        Object empty = Composer.Companion.getEmpty();
        if (isInboxPicker) {
          $composer.startReplaceGroup(-1515278857);
          // Keyed on the picker instance, so a new picker object restarts the overlay.
          Object[] keys = {statePicker};
          // The effect is rebuilt when any of these changed: the picker (or its state was
          // uncertain and the comparison reports a change), onEvent (896 == 256), or background
          // (112 == 32).
          int invalid = (($dirty & 14) != 4 && !$composer.changedInstance(statePicker) ? 0 : 1) | (($dirty & 896) == 256 ? 1 : 0)
              | (($dirty & 112) != 32 ? 0 : changedBit);
          Object effect = $composer.rememberedValue();
          if (invalid != 0 || effect == empty) {
            CreateTaskUiKt$CreateTaskPickers$1$1 newEffect = new CreateTaskUiKt$CreateTaskPickers$1$1(statePicker,
                background, onEvent, null);
            $composer.updateRememberedValue(newEffect);
            effect = newEffect;
          }
          com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
          $composer.endReplaceGroup();
        } else if (statePicker instanceof ConversationRoute) {
          $composer.startReplaceGroup(-1515264756);
          Object[] keys = {statePicker};
          // This effect does not capture background, so only the picker and onEvent are tested.
          int invalid = (($dirty & 14) != 4 && !$composer.changedInstance(statePicker) ? 0 : 1) | (($dirty & 896) != 256 ? 0 : changedBit);
          Object effect = $composer.rememberedValue();
          if (invalid != 0 || effect == empty) {
            effect = new CreateTaskUiKt$CreateTaskPickers$2$1(statePicker, onEvent, null);
            $composer.updateRememberedValue(effect);
          }
          com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
          $composer.endReplaceGroup();
        } else if (statePicker instanceof Assignee4) {
          $composer.startReplaceGroup(-1515253074);
          Object[] keys = {statePicker};
          int invalid = (($dirty & 14) != 4 && !$composer.changedInstance(statePicker) ? 0 : 1) | (($dirty & 896) == 256 ? 1 : 0)
              | (($dirty & 112) != 32 ? 0 : changedBit);
          Object effect = $composer.rememberedValue();
          if (invalid != 0 || effect == empty) {
            CreateTaskUiKt$CreateTaskPickers$3$1 newEffect = new CreateTaskUiKt$CreateTaskPickers$3$1(statePicker,
                background, onEvent, null);
            $composer.updateRememberedValue(newEffect);
            effect = newEffect;
          }
          com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
          $composer.endReplaceGroup();
        } else {
          if (!(statePicker instanceof DueDateScreen)) {
            // The four handled types are the only accepted ones. Anything else fails composition
            // here.
            throw CodeHelpers.noWhenBranchMatched(-1515280040, $composer, false);
          }
          $composer.startReplaceGroup(272201405);
          // The system zone is read once when the slot is first filled and reused afterwards. A
          // later zone change is not seen while this group stays in the composition.
          Object remembered = $composer.rememberedValue();
          if (remembered == empty) {
            ZoneIdHolder companion = TimeZoneId.Companion;
            remembered = AppHelpers.systemDefaultZone();
            $composer.updateRememberedValue(remembered);
          }
          TimeZoneId timeZone = (TimeZoneId) remembered;
          Object[] keys = {statePicker};
          int invalid = (($dirty & 14) != 4 && !$composer.changedInstance(statePicker) ? 0 : 1) | (($dirty & 896) == 256 ? 1 : 0)
              | (($dirty & 112) != 32 ? 0 : changedBit);
          Object effect = $composer.rememberedValue();
          if (invalid != 0 || effect == empty) {
            CreateTaskUiKt$CreateTaskPickers$4$1 newEffect = new CreateTaskUiKt$CreateTaskPickers$4$1(statePicker,
                background, timeZone, onEvent, null);
            $composer.updateRememberedValue(newEffect);
            effect = newEffect;
          }
          com.slack.circuit.overlay.c.a(keys, (Function2) effect, $composer, 0);
          $composer.endReplaceGroup();
        }
      }
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.d = new ComposableContentLambda(statePicker, background, onEvent, $changed, 2);
    }
  }

  public static final void CreateTaskSpacer(int $changed, Composer $composer) {
    $composer.startRestartGroup(937103598);
    // Callers shown here always pass 0. The divider is inset 20 at the start only.
    if ($composer.shouldExecute($changed != 0, $changed & 1)) {
      Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 20.0F, 0.0F, 0.0F, 0.0F, 14);
      ThemeColors colors = (ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP);
      CallUiComposables.horizontalSpacer(0.0F, 6, 2, colors.divider, $composer, modifier);
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.d = new DispatchFunction22($changed, 8);
    }
  }

}
