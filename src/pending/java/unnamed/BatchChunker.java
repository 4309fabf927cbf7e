/*
 * Gathers unrelated static helpers used across the app: chunked map fetching, a bounded retry
 * loop, several Compose screens and widgets, copy-on-write array edits, text folding and
 * formatting, a fast cube root, crash-log parsing, participant field access, hash-based sampling
 * and span error recording. The Compose functions share one pattern: start a restart group, build
 * dirty bits from the change checks, run or skip the body, then attach a restart object to the
 * scope that endRestartGroup returns. recordAsError relies on severityOf to pick a severity.
 * lenientFormat relies on lenientToString so that an argument which cannot be printed does not
 * abort the whole message. The abstract flag accessors at the end are the only instance members.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.datadog.android.api.InternalLogger;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmelia.R;
import com.telmelia.common.phonenumber.PhoneNumberType;
import com.telmelia.opentelemetry.api.OTelSeverity;
import com.stripe.android.identity.networking.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.UnsignedKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class BatchChunker {
   public static LayoutConfig defaultLayoutConfig;
   public static LayoutConfig fallbackLayoutConfig;
   /**
    * Declared volatile so a write from one thread is visible to reads on other threads; none of
    * the code here reads or writes these fields.
    */
   public static volatile MultiTypeHolder3 cachedHolder;
   public static volatile CallFlowHolder cachedCallFlowHolder;

   /**
    * In relation mode the batch holds the map's existing values, so the block works on those same
    * objects and nothing is copied back. Otherwise keys go in with null values, and whatever the
    * block stores in the batch is copied back into the map with putAll. For 2,000 entries the
    * block runs three times, with 999, 999 and 2 entries.
    */
   public static final void fetchMapInBatches(BatchArrayMap map, boolean isRelationCollection, Function1 fetchBlock) {
      // entries are handed to the fetch block in chunks of at most 999
      BatchArrayMap batch = new BatchArrayMap(999);
      int size = map.size;
      int index = 0;
      int count = 0;
      while (index < size) {
         if (isRelationCollection) {
            batch.put(map.keyAt(index), map.valueAt(index));
         } else {
            batch.put(map.keyAt(index), null);
         }
         index++;
         // A full batch is flushed at once and then cleared, so no batch passed to the block ever
         // holds more than 999 entries.
         if (++count == 999) {
            fetchBlock.invoke(batch);
            if (!isRelationCollection) {
               map.putAll(batch);
            }
            batch.clear();
            count = 0;
         }
      }
      // Flushes the partial last batch. An empty map never calls the block.
      if (count > 0) {
         fetchBlock.invoke(batch);
         if (!isRelationCollection) {
            map.putAll(batch);
         }
      }
   }

   /**
    * Runs the block at most three times and stops at the first call that returns true. Before the
    * second and third attempts it sleeps 501 ms, and if sleepInterrupted returns true the loop
    * ends with no further attempt. If all three calls return false, the block runs three times and
    * two sleeps happen.
    */
   public static final void retryWithDelay(SdkLogger logger, Function0 block) {
      for (int attempt = 0; attempt < 3 && (attempt <= 0 || !RetryUtils.sleepInterrupted(501L, logger)); attempt++) {
         try {
            if ((Boolean) block.invoke()) {
               return;
            }
         } catch (Exception e) {
            InternalLogger.Level level = InternalLogger.Level.ERROR;
            List targets = CollectionsKt.listOf(new InternalLogger.Target[]{InternalLogger.Target.MAINTAINER,
                  InternalLogger.Target.TELEMETRY});
            LogMessageLambda message = new LogMessageLambda(24);
            LoggerExtensions.log(logger, level, targets, message, e, null, 48);
         }
      }
   }

   /**
    * Shows a dialog with a rounded background whose content lambda receives a state built from the
    * two int values. When the body runs, the dialog is given ModifierRoot.instance, not the passed
    * modifier, and that root is also what the restart object stores.
    */
   public static final void roundedDialog(Function0 onCloseClickAction, Function2 content, ComposeModifier modifier,
         int firstStateValue, int secondStateValue, UiComposer composer, int changed) {
      composer.startRestartGroup(-894908287);
      // Each parameter takes a three-bit slot. A changed value sets the higher bit (4, 32, 2048,
      // 16384) and an unchanged one the lower bit (2, 16, 1024, 8192). The modifier slot is filled
      // with 0x180 without any check.
      int dirty = changed | (composer.changedInstance(onCloseClickAction) ? 4 : 2)
            | (composer.changedInstance(content) ? 32 : 16) | 0x180
            | (composer.changedInt(firstStateValue) ? 2048 : 1024)
            | (composer.changedInt(secondStateValue) ? 16384 : 8192);
      ComposeModifier usedModifier;
      // 0x2493 keeps bit 0 and the lower bit of each slot, and 9362 is those lower bits alone. The
      // second argument is therefore false only when every checked parameter reported unchanged
      // and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         // Only the two int slots, shifted down by nine bits, are passed on as change information
         // for the state.
         DialogState state = androidx.compose.material3.n0.u(firstStateValue, secondStateValue, dirty >> 9 & 0x7e, composer);
         long background = CompositionLocals.colorResource(R.color.background_default, composer);
         RoundedShape shape = CornerShapes.rounded(28.0F);
         ModifierRoot root = ModifierRoot.instance;
         // dirty & 0xe passes on only the close action's slot, because the callee's first
         // parameter is the same lambda.
         Dialogs.basicDialog(onCloseClickAction,
               ComposeHelpers.paddingAll(FoldableHelpers.background(root, background, shape), 24.0F), null,
               ComposableLambdaFactory.rememberLambda(-254807861,
                     new DialogContentLambda(state, onCloseClickAction, content, 20), composer),
               composer, dirty & 0xe | 0xc00);
         usedModifier = root;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      // The restart object stores the caller's original changed flags, not the computed dirty
      // bits.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RoundedDialogRestart(onCloseClickAction, content, usedModifier, firstStateValue,
               secondStateValue, changed);
      }
   }

   /**
    * Shows a confirmation dialog about publishing a call flow. Its title is the existing flow's
    * icon, a space and its name, so icon "A" and name "Sales" give "A Sales". The body lambda
    * renders both flows using the theme colors and text styles.
    */
   public static final void publishCallFlowDialog(LayoutScope scope, CallFlow existingCallFlow, CallFlow newCallFlow,
         ButtonAction button, ButtonStyle dismissButtonText, ComposeModifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-722183317);
      int dirty;
      // A parameter is checked only when the caller left its slot at zero, meaning unknown. A slot
      // the caller already filled is kept as given.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // Bit 0x40 in the caller's flags chooses an instance comparison over an equality
         // comparison for this argument. The new flow's argument uses bit 0x200 in the same way.
         dirty |= ((changed & 0x40) == 0 ? composer.changed(existingCallFlow)
               : composer.changedInstance(existingCallFlow)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composer.changed(newCallFlow)
               : composer.changedInstance(newCallFlow)) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(button) ? 2048 : 1024;
      }
      // 0x30000 marks the modifier slot as fixed, so the modifier never triggers a recomposition
      // of this body.
      int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(dismissButtonText) ? 16384 : 8192)
            : dirty) | 0x30000;
      ComposeModifier usedModifier;
      if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
         ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
         TextStyles textStyles = (TextStyles) composer.consume(TypographyLocals.textStyles);
         String title = StringUtils.concat3(existingCallFlow.icon, " ", existingCallFlow.name);
         String description = UiHelpers6.getStringResource(R.string.publish_call_flow_description, composer);
         String publishText = UiHelpers6.getStringResource(R.string.publish_call_flow_publish, composer);
         String closeText = UiHelpers6.getStringResource(R.string.close, composer);
         androidx.compose.runtime.internal.a body = ComposableLambdaFactory.rememberLambda(-1806083555,
               new FilterSelectorLambda(22, existingCallFlow, newCallFlow, colors, textStyles), composer);
         int shifted = dirtyAll << 6;
         ModifierRoot root = ModifierRoot.instance;
         // Slots are moved to match the callee's parameter positions. The button slot, 0x1c00
         // shifted left by 3, becomes 0xe000, the callee's fifth slot. The dismiss slot, 0xe000
         // shifted left by 6, becomes 0x380000, the seventh slot. The modifier slot, 0x70000
         // shifted left by 6, becomes 0x1c00000, the eighth slot, which is root.
         ConfirmDialogs.confirmationDialog(scope, title, description, publishText, button, closeText, dismissButtonText,
               root, false, body, 0L, composer,
               dirtyAll & 0xe | 0x30000000 | dirtyAll << 3 & 0xe000 | 0x380000 & shifted | shifted & 0x1c00000, 0, 1664);
         usedModifier = root;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new PublishDialogRestart(scope, existingCallFlow, newCallFlow, button,
               dismissButtonText, usedModifier, changed, 5);
      }
   }

   /**
    * Builds three nested layout nodes: a full-width box painted with the primary background, an
    * inner full-width box, and a padded, rounded row in the secondary background that holds one
    * button per tab. selectedIndex is unboxed for every tab, so a null value throws
    * NullPointerException whenever tabs is non-empty.
    */
   public static final void tabSelector(String[] tabs, Function1 onClickTab, ComposeModifier modifier,
         Integer selectedIndex, UiComposer composer, int changed) {
      composer.startRestartGroup(435705567);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(tabs) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onClickTab) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changed(selectedIndex) ? 2048 : 1024) : dirty;
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
         ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
         TextStyles textStyles = (TextStyles) composer.consume(TypographyLocals.textStyles);
         ComposeModifier fullWidth = ModifierFactory.fillMaxWidth(modifier, 1.0F);
         long primaryBackground = colors.primaryBackground;
         long secondaryBackground = colors.secondaryBackground;
         ComposeModifier outerModifier = FoldableHelpers.background(fullWidth, primaryBackground,
               ComposeComponents2.rectangle);
         AlignmentValue topStart = Alignment3.topStart;
         MeasureLogic outerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
         int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap outerLocals = composer.currentLocalMap();
         ComposeModifier outerMaterialized = androidx.compose.ui.b.c(composer, outerModifier);
         Function0 constructor = androidx.compose.ui.node.d.b;
         // Every node follows the same order: start a reusable node, then create it when inserting
         // or reuse the existing one, then set the measure policy, locals, key hash, init step and
         // modifier. Each node opened here is closed by one of the endGroup calls at the end.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
         ComposerUpdater.set(composer, outerPolicy, setMeasurePolicy);
         Function2 setLocals = androidx.compose.ui.node.d.e;
         ComposerUpdater.set(composer, outerLocals, setLocals);
         Integer outerHash = outerKeyHash;
         Function2 setKeyHash = androidx.compose.ui.node.d.g;
         ComposerUpdater.set(composer, outerHash, setKeyHash);
         Function1 applyInit = androidx.compose.ui.node.d.h_2;
         ComposerUpdater.runInit(composer, applyInit);
         Function2 setModifier = androidx.compose.ui.node.d.d;
         ComposerUpdater.set(composer, outerMaterialized, setModifier);
         ModifierRoot root = ModifierRoot.instance;
         ComposeModifier innerModifier = ModifierFactory.fillMaxWidth(root, 1.0F);
         MeasureLogic innerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
         int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap innerLocals = composer.currentLocalMap();
         ComposeModifier innerMaterialized = androidx.compose.ui.b.c(composer, innerModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUpdater.set(composer, innerPolicy, setMeasurePolicy);
         ComposerUpdater.set(composer, innerLocals, setLocals);
         StringUtils.updateKeyHashAndInit(innerKeyHash, composer, setKeyHash, composer, applyInit);
         ComposerUpdater.set(composer, innerMaterialized, setModifier);
         ComposeModifier rowModifier = ComposeHelpers.paddingSymmetric(FoldableHelpers.background(
               ModifierFactory.fillMaxWidth(root, 1.0F), secondaryBackground, CornerShapes.rounded(5.0F)), 3.0F, 3.0F);
         RowPolicy rowPolicy = LayoutConfigHelpers.rowMeasurePolicy(LayoutDistributor.defaultArrangement,
               Alignment3.centerVertically, composer, 6);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap rowLocals = composer.currentLocalMap();
         ComposeModifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
         ComposerUpdater.set(composer, rowLocals, setLocals);
         StringUtils.updateKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, applyInit);
         ComposerUpdater.set(composer, rowMaterialized, setModifier);
         composer.startReplaceGroup(-297863689);
         ArrayList results = new ArrayList<>(tabs.length);
         int index = 0;
         for (String tab : tabs) {
            int nextIndex = index + 1;
            boolean selected;
            // At most one tab is selected. An out-of-range index selects none, and every button
            // then uses the secondary background.
            if (index == selectedIndex.intValue()) {
               selected = true;
            } else {
               selected = false;
            }
            // Outer edges get no padding and inner edges get 5 on each side, so adjacent buttons
            // sit 10 apart. A single tab counts as the first tab and gets only the 5 end padding.
            InsetValues padding = index == 0 ? ComposeHelpers.paddingOf(0.0F, 0.0F, 5.0F, 0.0F, 11)
                  : index == tabs.length - 1 ? ComposeHelpers.paddingOf(5.0F, 0.0F, 0.0F, 0.0F, 14)
                  : ComposeHelpers.paddingOf(5.0F, 0.0F, 5.0F, 0.0F, 10);
            // The test tag encodes the position and selection state, for example
            // "tab-selector-1-selected-true". Every tab gets weight 2.0, so all tabs share the row
            // width equally.
            ComposeModifier tabModifier = ComposeHelpers.withPadding(ModifierFactory.minSize(
                  TestTags.testTag(root, "tab-selector-" + index + "-selected-" + selected), 0.0F, 32.0F, 1)
                  .then(new LayoutWeightModifier(RangesKt.coerceAtMost(2.0F, Float.MAX_VALUE), true)), padding);
            RoundedShape tabShape = CornerShapes.rounded(5.0F);
            ButtonColorSet buttonColors = ButtonDefaultsHelper.colors(selected ? colors.primaryBackground
                  : secondaryBackground, 0L, 0L, composer, 14);
            ButtonElevationSet elevation = ButtonDefaultsHelper.elevation(0);
            InsetValues contentPadding = ComposeHelpers.uniformPadding(0.0F, 3);
            // The click lambda is rebuilt only when this tab's index or the onClickTab slot
            // changed. Otherwise the remembered lambda is reused across recompositions.
            boolean onClickChanged = (dirtyAll & 0x70) == 32;
            boolean invalid = composer.changedInt(index) | onClickChanged;
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerEmpty.empty) {
               onClick = new TabClickLambda(index, 3, onClickTab);
               composer.updateRememberedValue(onClick);
            }
            androidx.compose.material3.c.a((Function0) onClick, tabModifier, false, tabShape, buttonColors, elevation,
                  null, contentPadding, null,
                  ComposableLambdaFactory.rememberLambda(-1358612277,
                        new TabLabelLambda(textStyles, selected, colors, tab, 1), composer),
                  composer, 817889280, 324);
            results.add(Unit.INSTANCE);
            index = nextIndex;
         }
         // Four groups close in reverse order of opening: the per-tab replace group, then the row,
         // the inner box and the outer box.
         composer.endGroup(false);
         composer.endGroup(true);
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TabSelectorRestart(tabs, onClickTab, modifier, selectedIndex, changed, 15);
      }
   }

   /**
    * Emits one layout node with the given modifier and lets the content lambda fill it. The
    * measure policy is remembered on first composition and the same instance is reused afterwards.
    */
   public static final void simpleBox(ComposeModifier modifier, androidx.compose.runtime.internal.a content,
         UiComposer composer, int changed) {
      composer.startRestartGroup(-1854833411);
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      // 0x13 keeps bit 0 and the modifier slot's two low bits. The value 18 means the modifier was
      // unchanged and nothing was forced, and only then is the body skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object remembered = composer.rememberedValue();
         if (remembered == ComposerEmpty.empty) {
            remembered = EmptyBoxPolicy.instance;
            composer.updateRememberedValue(remembered);
         }
         MeasureLogic measurePolicy = (MeasureLogic) remembered;
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap locals = composer.currentLocalMap();
         ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
         Function0 constructor = androidx.compose.ui.node.d.b;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
         ComposerUpdater.set(composer, locals, androidx.compose.ui.node.d.e);
         ComposerUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g);
         ComposerUpdater.runInit(composer, androidx.compose.ui.node.d.h_2);
         ComposerUpdater.set(composer, materialized, androidx.compose.ui.node.d.d);
         StringUtils.invokeAndEndNode(6, content, composer, true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SimpleBoxRestart(modifier, content, changed, 4);
      }
   }

   /**
    * Lays out the team settings screen in a scaffold with a top bar for logo removal and picking,
    * a floating button for the team-name continue action, and a content lambda that receives the
    * list state, callbacks and view state.
    */
   public static final void teamSettingsScreen(ExtractedObject state, SettingsEntry viewState, Function0 onDismissError,
         Function0 onOpenTeamNameEditView, Function2 onDismissTeamNameEditView, Function1 onManageSwitchTeamClicked,
         Function1 onTeamLogoSelected, Function1 onResizedLogoReceived, Function0 onContinueClickedInTeamNameEditView,
         Function0 onClickRemoveTeamLogo, Function0 onClickTeamLogoPicker, Function1 uploadProgress,
         ComposeModifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(390299680);
      int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(viewState) ? 32 : 16)
            | (composer.changedInstance(onDismissError) ? 256 : 128)
            | (composer.changedInstance(onOpenTeamNameEditView) ? 2048 : 1024)
            | (composer.changedInstance(onDismissTeamNameEditView) ? 16384 : 8192)
            | (composer.changedInstance(onManageSwitchTeamClicked) ? 131072 : 65536)
            | (composer.changedInstance(onTeamLogoSelected) ? 1048576 : 524288)
            | (composer.changedInstance(onResizedLogoReceived) ? 8388608 : 4194304)
            | (composer.changedInstance(onContinueClickedInTeamNameEditView) ? 67108864 : 33554432)
            | (composer.changedInstance(onClickRemoveTeamLogo) ? 536870912 : 268435456);
      // Parameters 11 to 13 do not fit in the first 32-bit word, so they get a second dirty word.
      // Its modifier slot is fixed at 0x180.
      int dirtyExtra = (!composer.changedInstance(onClickTeamLogoPicker) ? 2 : 4)
            | (!composer.changedInstance(uploadProgress) ? 16 : 32) | 0x180;
      ComposeModifier usedModifier;
      // The body is skipped only when both words report every parameter unchanged. The first word
      // is compared over its ten slots and the second over its three.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146)) {
         androidx.compose.foundation.lazy.b listState = LazyStates.rememberListState(0, 3, composer);
         // The derived state is created once, on first composition, from the list state remembered
         // just before it, and is reused on every later pass.
         Object remembered = composer.rememberedValue();
         if (remembered == ComposerEmpty.empty) {
            remembered = androidx.compose.runtime.f.e(new ScrollDerivedLambda(listState, 11));
            composer.updateRememberedValue(remembered);
         }
         SnapshotStateHolder derivedState = (SnapshotStateHolder) remembered;
         WindowInsetsValue insets = UiHelpers.systemBarsInsets(composer);
         LimitedInsets contentInsets = new LimitedInsets(insets, 0xf | 0x10);
         androidx.compose.runtime.internal.a topBar = ComposableLambdaFactory.rememberLambda(-342091438,
               new TopBarLambda(onClickRemoveTeamLogo, onClickTeamLogoPicker, 5, (byte) 0), composer);
         androidx.compose.runtime.internal.a floatingButton = ComposableLambdaFactory.rememberLambda(-982219883,
               new FloatingButtonLambda(3, state, onContinueClickedInTeamNameEditView), composer);
         androidx.compose.runtime.internal.a content = ComposableLambdaFactory.rememberLambda(-2793891,
               new TeamSettingsContentLambda(listState, state, onManageSwitchTeamClicked, onTeamLogoSelected,
                     uploadProgress, onResizedLogoReceived, onDismissTeamNameEditView, viewState, onDismissError,
                     onOpenTeamNameEditView, derivedState), composer);
         usedModifier = ModifierRoot.instance;
         ScaffoldLayouts.scaffold(usedModifier, topBar, null, null, floatingButton, 0, 0L, 0L, contentInsets, content,
               composer, 805330998, 236);
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TeamSettingsRestart(state, viewState, onDismissError, onOpenTeamNameEditView,
               onDismissTeamNameEditView, onManageSwitchTeamClicked, onTeamLogoSelected, onResizedLogoReceived,
               onContinueClickedInTeamNameEditView, onClickRemoveTeamLogo, onClickTeamLogoPicker, uploadProgress,
               usedModifier, changed);
      }
   }

   /**
    * Returns a new array two cells longer. Cells from keyIndex onward move two places right, and
    * the key and value go into keyIndex and keyIndex + 1. For [k0, v0, k1, v1] with keyIndex 2, k1
    * and v1 land at 4 and 5 and the new pair fills 2 and 3. The input array is never modified.
    */
   public static final Object[] insertEntryAtIndex(Object[] buffer, int keyIndex, Object key, Object value) {
      Object[] result = new Object[buffer.length + 2];
      ArraysKt.t(buffer, result, keyIndex, 6);
      ArraysKt.copyInto(buffer, result, keyIndex + 2, keyIndex, buffer.length);
      result[keyIndex] = key;
      result[keyIndex + 1] = value;
      return result;
   }

   /**
    * Returns a new array two cells shorter. Everything after the pair at keyIndex moves two places
    * left, so [k0, v0, k1, v1] with keyIndex 0 keeps k1 and v1 at positions 0 and 1.
    */
   public static final Object[] removeEntryAtIndex(int keyIndex, Object[] buffer) {
      Object[] result = new Object[buffer.length - 2];
      ArraysKt.t(buffer, result, keyIndex, 6);
      ArraysKt.copyInto(buffer, result, keyIndex, keyIndex + 2, buffer.length);
      return result;
   }

   /**
    * Same as the pair removal but for one cell, so the result is one shorter.
    */
   public static final Object[] removeCellAtIndex(int cellIndex, Object[] buffer) {
      Object[] result = new Object[buffer.length - 1];
      ArraysKt.t(buffer, result, cellIndex, 6);
      ArraysKt.copyInto(buffer, result, cellIndex, cellIndex + 1, buffer.length);
      return result;
   }

   /**
    * Alternate text must be non-empty and throws otherwise. The push, append and pop sequence
    * makes the id annotation cover exactly the alternate text.
    */
   public static final void appendInlineContent(AnnotatedTextBuilder builder, String id, String alternateText) {
      if (alternateText.length() <= 0) {
         PreconditionErrors.throwIllegalArgument("alternateText can't be an empty string.");
      }
      builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id);
      builder.append(alternateText);
      builder.pop();
   }

   /**
    * Splits a line into CRLF-terminated chunks. The first chunk holds at most 75 characters, and
    * each continuation holds at most 74 after a leading space, so no output line exceeds 75
    * characters before its CRLF. A 160-character line gives chunks of 75, 74 and 11. An empty line
    * appends nothing, not even a CRLF.
    */
   public static final void foldLine(String line, StringBuilder builder) {
      int end;
      for (int start = 0; start < line.length(); start = end) {
         end = Math.min((start == 0 ? 75 : 74) + start, line.length());
         // never split a surrogate pair across two lines
         if (end < line.length() && Character.isHighSurrogate(line.charAt(end - 1))) {
            // After this step back, the high surrogate starts the next chunk together with its low
            // surrogate.
            end--;
         }
         if (start > 0) {
            builder.append(' ');
         }
         builder.append(line, start, end);
         builder.append("\r\n");
      }
   }

   public static final String escapeText(String text) {
      return StringsKt.X(
         StringsKt.X(
            StringsKt.X(
               StringsKt.X(StringsKt.X(StringsKt.X(text, "\\", "\\\\"), ";", "\\;"), ",", "\\,"),
               "\r\n",
               "\\n"
            ),
            "\n",
            "\\n"
         ),
         "\r",
         "\\n"
      );
   }

   /**
    * Each refinement computes x - (x - v / x²) / 3, which equals x - (x³ - v) / (3x²), the Newton
    * step for x³ = v. Two rounds turn the bit-level estimate into a close float approximation.
    */
   public static final float fastCbrt(float value) {
      // initial bit-level estimate refined by two Newton iterations
      float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L)
            + 709952852);
      float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
      return refined - (refined - value / (refined * refined)) * 0.33333334F;
   }

   /**
    * The signal, timestamp, signal_name, message and stacktrace members are required. If one is
    * missing, Gson's get returns null and the chained getter throws NullPointerException.
    * time_since_app_start_ms may be absent or JSON null, and both give a null Long.
    */
   public static NdkCrashLog parseCrashLog(String json) {
      JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
      int signal = jsonObject.get("signal").getAsInt();
      long timestamp = jsonObject.get("timestamp").getAsLong();
      JsonElement element = jsonObject.get("time_since_app_start_ms");
      Long timeSinceAppStart = element != null && !(element instanceof JsonNull) ? Long.valueOf(element.getAsLong())
            : null;
      String signalName = jsonObject.get("signal_name").getAsString();
      String message = jsonObject.get("message").getAsString();
      String stacktrace = jsonObject.get("stacktrace").getAsString();
      return new NdkCrashLog(signal, timestamp, timeSinceAppStart, signalName, message, stacktrace);
   }

   /**
    * Network failures and cancellations count as warnings. HTTP errors are warnings only for
    * status 401 and errors for any other status, without consulting ExpectedErrors. Everything
    * else, including a null error, is a warning only when ExpectedErrors.isExpected says so.
    */
   public static final OTelSeverity severityOf(Throwable error) {
      if (error != null) {
         if (error instanceof ApolloNetworkException || error instanceof CancellationException
               || error instanceof CancellationException) {
            return OTelSeverity.WARNING;
         }
         if (error instanceof ApolloHttpException) {
            if (((ApolloHttpException) error).getStatusCode() == 401) {
               return OTelSeverity.WARNING;
            }
            return OTelSeverity.ERROR;
         }
      }
      if (ExpectedErrors.isExpected(error)) {
         return OTelSeverity.WARNING;
      }
      return OTelSeverity.ERROR;
   }

   /**
    * Contacts, members and groups return their stored URL. Phone-number and placeholder
    * participants have no image and return null. Any other type is reported and also returns null,
    * so callers must handle null either way.
    */
   public static final String imageUrl(Participant participant) {
      if (participant instanceof ContactLike) {
         return ((ContactParticipant) participant).imageUrl;
      }
      if (participant instanceof MemberParticipant) {
         return ((MemberParticipant) participant).imageUrl;
      }
      if (participant instanceof GroupParticipant) {
         return ((GroupParticipant) participant).imageUrl;
      }
      if (participant instanceof PhoneNumberParticipant || participant instanceof PlaceholderParticipant) {
         return null;
      }
      ErrorReporter.report("Participant.imageUrl() called on unknown participant type", null, null, 6);
      return null;
   }

   /**
    * Takes five bits of the index starting at the given shift, a value from 0 to 31. For index
    * 100, shift 0 gives 4 and shift 5 gives 3.
    */
   public static final int indexSegment(int index, int shift) {
      return index >> shift & 0x1f;
   }

   /**
    * Member initials always come from first and last name. A contact uses its names when either
    * one is non-empty and otherwise its fallback name. Groups return their stored initials.
    * Phone-number, placeholder and unknown types return an empty string, and unknown types are
    * also reported.
    */
   public static final String initials(Participant participant) {
      if (participant instanceof MemberParticipant) {
         MemberParticipant member = (MemberParticipant) participant;
         return InitialsFormatter.initials(member.firstName, member.lastName);
      }
      if (participant instanceof ContactLike) {
         ContactParticipant contact = (ContactParticipant) participant;
         String lastName = contact.lastName;
         String firstName = contact.firstName;
         if (firstName != null && firstName.length() != 0 || lastName != null && lastName.length() != 0) {
            return InitialsFormatter.initials(firstName, lastName);
         }
         return InitialsFormatter.initials(contact.fallbackName, null);
      }
      if (participant instanceof GroupParticipant) {
         return ((GroupParticipant) participant).initials;
      }
      if (participant instanceof PhoneNumberParticipant || participant instanceof PlaceholderParticipant) {
         return "";
      }
      ErrorReporter.report("Participant.initials() not implemented for this class", null, null, 6);
      return "";
   }

   /**
    * The decision depends only on the key's UTF-8 bytes, so the same key always gets the same
    * answer for a given rate. A rate of 0 never samples and a rate of 1 or more always does.
    */
   public static boolean shouldSample(String key, double sampleRate) {
      // xxHash32 of the key, reduced to a fraction in [0, 1)
      byte[] bytes = key.getBytes(Charsets.UTF_8);
      int length = bytes.length;
      int offset;
      int hash;
      // Inputs of 16 bytes or more are consumed in 16-byte stripes by four independent lanes,
      // which are then merged by rotations. Shorter inputs skip the stripes and start from a
      // constant.
      if (length >= 16) {
         int lane1 = UnsignedMath.add(-1640531535, -2048144777);
         int lane2 = -2048144777;
         int lane4 = 1640531535;
         offset = 0;
         int lane3 = 0;
         for (; offset <= length - 16; offset += 16) {
            lane1 = XxHashRounds.round(lane1, XxHashRounds.readIntLe(offset, bytes));
            lane2 = XxHashRounds.round(lane2, XxHashRounds.readIntLe(offset + 4, bytes));
            lane3 = XxHashRounds.round(lane3, XxHashRounds.readIntLe(offset + 8, bytes));
            lane4 = XxHashRounds.round(lane4, XxHashRounds.readIntLe(offset + 12, bytes));
         }
         int merged1 = Integer.rotateLeft(lane1, 1);
         int merged2 = Integer.rotateLeft(lane2, 7) + merged1;
         int merged3 = Integer.rotateLeft(lane3, 12) + merged2;
         hash = Integer.rotateLeft(lane4, 18) + merged3;
      } else {
         hash = 374761393;
         offset = 0;
      }
      // The byte length is folded in before the tail. The remaining bytes are consumed as 4-byte
      // little-endian words and then one byte at a time, so a 5-byte key goes through one word
      // round and one byte round.
      int acc = UnsignedMath.add(length, hash);
      for (; offset <= length - 4; offset += 4) {
         acc = Integer.rotateLeft(XxHashRounds.readIntLe(offset, bytes) * -1028477379 + acc, 17) * 668265263;
      }
      for (; offset < length; offset++) {
         acc = Integer.rotateLeft((bytes[offset] & 0xff) * 374761393 + acc, 11) * -1640531535;
      }
      // Final shift-xor-multiply steps spread every input bit across the 32-bit result.
      int mixed = ((acc >>> 15) ^ acc) * -2048144777;
      int mixed2 = (mixed ^ (mixed >>> 13)) * -1028477379;
      // The hash is read as unsigned, multiplied by 31, reduced modulo 1,000,000 and divided by
      // 1e6. This gives a fraction with six-digit resolution, so a reduced value of 123456 becomes
      // 0.123456 and is sampled at rate 0.2.
      return UnsignedKt.ulongToDouble(Long.remainderUnsigned(UnsignedMath.multiply((mixed2 ^ (mixed2 >>> 16))
            & 0xffffffffL, 31L), 1000000L)) / 1E06 < sampleRate;
   }

   /**
    * Each "%s" takes the next argument in order, and any other text, including other % sequences,
    * is copied literally. Placeholders left without an argument stay as "%s", so ("a %s b %s", 1)
    * gives "a 1 b %s". The buffer is sized with 16 characters per argument, which is only an
    * initial capacity.
    */
   public static String lenientFormat(String template, Object... args) {
      int length = template.length();
      int capacity = args.length * 16 + length;
      StringBuilder builder = new StringBuilder(capacity);
      int argIndex = 0;
      int templateStart = 0;
      for (; argIndex < args.length; argIndex++) {
         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }
         builder.append(template, templateStart, placeholderStart);
         builder.append(lenientToString(args[argIndex]));
         templateStart = placeholderStart + 2;
      }
      builder.append(template, templateStart, template.length());
      // leftover arguments are appended in square brackets
      if (argIndex < args.length) {
         String separator = " [";
         while (argIndex < args.length) {
            builder.append(separator);
            builder.append(lenientToString(args[argIndex]));
            argIndex++;
            separator = ", ";
         }
         builder.append(']');
      }
      return builder.toString();
   }

   /**
    * Never throws for an exception raised by toString. It logs a warning and returns a marker such
    * as "<java.lang.Object@1b6d3586 threw java.lang.IllegalStateException>", built from the class
    * name and the identity hash in hex. null gives the text "null".
    */
   public static String lenientToString(Object value) {
      if (value == null) {
         return "null";
      }
      try {
         return value.toString();
      } catch (Exception e) {
         String objectToString = value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
         Logger.getLogger("com.google.common.base.Strings")
               .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
         return TextBuilders.concat("<", objectToString, " threw ").append(e.getClass().getName()).append(">")
               .toString();
      }
   }

   /**
    * fraction 0 gives start and 1 gives stop. Values outside 0 to 1 extrapolate, so (0, 100, 0.25)
    * gives 25.
    */
   public static final float lerp(float start, float stop, float fraction) {
      return fraction * stop + (1.0F - fraction) * start;
   }

   /**
    * Rounds the scaled difference, not the final sum. For start 10, stop 20 and fraction 0.25, 10
    * × 0.25 = 2.5 rounds to 3, giving 13.
    */
   public static final int lerpInt(float fraction, int start, int stop) {
      return start + (int) Math.round((double) (stop - start) * fraction);
   }

   /**
    * The state is created once. It takes the source's current value if the source has left
    * NOT_STARTED, and the given initial value otherwise.
    */
   public static final ResourceState collectAsState(ObservableResource source, Resource initial, UiComposer composer) {
      Object initialValue = initial;
      LifecycleOwnerRef owner = (LifecycleOwnerRef) composer.consume(LifecycleLocals.owner);
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposerEmpty.empty;
      if (remembered == empty) {
         remembered = androidx.compose.runtime.f.j(source.status != LoadStatus.NOT_STARTED ? source.currentValue()
               : initialValue);
         composer.updateRememberedValue(remembered);
      }
      ResourceState state = (ResourceState) remembered;
      // The observer is rebuilt whenever the source or the lifecycle owner instance changes, and
      // the disposable effect is keyed on the same pair, so a new source or owner restarts the
      // observation.
      boolean invalid = composer.changedInstance(source) | composer.changedInstance(owner);
      Object observer = composer.rememberedValue();
      if (invalid || observer == empty) {
         observer = new ResourceObserverLambda(source, owner, state, 14);
         composer.updateRememberedValue(observer);
      }
      Effects.disposableEffect(source, owner, (Function1) observer, composer);
      return state;
   }

   /**
    * Contacts return a new list of the numbers from their entries, while members return their own
    * stored list. Groups give an empty list. A phone-number participant contributes its number
    * only when it is of type E164. Unknown types are reported and give an empty list.
    */
   public static final List phoneNumbers(Participant participant) {
      if (participant instanceof ContactParticipant) {
         Iterable numbers = (Iterable) ((ContactParticipant) participant).phoneNumbers;
         ArrayList list = new ArrayList<>(CollectionsKt.j(numbers));
         for (ContactPhoneNumber entry : (Iterable<ContactPhoneNumber>) numbers) {
            list.add(entry.number);
         }
         return list;
      }
      if (participant instanceof MemberParticipant) {
         return ((MemberParticipant) participant).phoneNumbers;
      }
      if (participant instanceof GroupParticipant) {
         return CollectionsKt.emptyList();
      }
      if (participant instanceof PhoneNumberParticipant) {
         PhoneNumberValue phoneNumber = ((PhoneNumberParticipant) participant).phoneNumber;
         if (phoneNumber.type == PhoneNumberType.E164) {
            return CollectionsKt.listOf(phoneNumber);
         }
         return CollectionsKt.emptyList();
      }
      ErrorReporter.report("Participant.phoneNumbers() called on unknown participant type", null, null, 6);
      return CollectionsKt.emptyList();
   }

   public static final void recordAsError(TraceSpan span, Throwable error) {
      SpanAttribute[] attributes = new SpanAttribute[0];
      OTelSeverity severity = severityOf(error);
      SpanDelegate delegate = span.delegate;
      // A non-recording span is only reported, and the attribute, status and exception are still
      // applied to it.
      if (!delegate.isRecording()) {
         ErrorReporter.report("Span.recordAsError called with a non-recording span", error, null, 4);
      }
      span.setAttribute(new AttributeKey("severity"), severity.text);
      String message = error.getMessage();
      // A null error message becomes an empty status description.
      delegate.setErrorStatus(message == null ? "" : message);
      span.recordException(error, Arrays.copyOf(attributes, 0));
   }

   /**
    * The three abstract members are the only instance API. Subclasses decide how the two setters
    * relate to isFlagSet.
    */
   public abstract void setPrimaryFlag(boolean value);

   public abstract void setSecondaryFlag(boolean value);

   public abstract boolean isFlagSet();
}
