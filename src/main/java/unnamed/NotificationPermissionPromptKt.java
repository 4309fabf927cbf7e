/*
 * Draws the prompt as an outer column padded 24 dp on every side, holding an inner column. The
 * inner column stacks the escaped-string glyph, the title and the message from string resources,
 * then the enable and dismiss buttons, with spacers of 8, 8 and 24 dp between them. Both callbacks
 * go straight to the buttons. The restart scope registered at the end reruns the whole function
 * with the same arguments when the composition asks for it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;

import com.telmelia.R;
import com.telmelia.common.emoji.Emoji;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The notification permission prompt of the push and lock-screen permission dialogs: the muted
 * bell, the title and the message, then the enable button above the dismiss button.
 */
public final class NotificationPermissionPromptKt {
   private NotificationPermissionPromptKt() {
   }

   public static final void NotificationPermissionPrompt(Function0 onEnable, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-666657174);
      // Builds the change flags. onEnable's slot gets 4 when its instance changed and 2 when it
      // did not, onDismiss's slot gets 32 or 16, and the modifier's slot is fixed at 0x180. For
      // example, with both callbacks unchanged and changed = 0, dirty is 2 | 16 | 0x180 = 402.
      int dirty = changed | (composer.changedInstance(onEnable) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | 0x180;
      Modifier finalModifier;
      // 0x93 keeps the low bit and the three slots' unchanged markers. 402 & 0x93 = 146, so the
      // body may be skipped; a new onEnable puts 4 in its slot, giving 404 & 0x93 = 144, and the
      // body runs.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Modifier empty = Modifier.Companion;
         Modifier padded = PaddingModifiers.padding(modifier, 24.0F);
         Alignment.Horizontal centerVertical = ValueAdapter.CENTER_VERTICAL;
         // Both columns share one horizontal alignment and differ only in vertical arrangement:
         // bottom for the outer column, top for the inner one.
         MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(Arrangements.bottom, centerVertical, composer, 54);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         Function0 factory = ComposeNodeDefaults.Constructor;
         // createNode runs on first insertion and useNode on later passes, so the outer layout
         // node is made once and then reused; an endNode below must close it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy;
         RowOrderFilterWrapper.updateState(composer, outerPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeNodeDefaults.SetResolvedCompositionLocals;
         RowOrderFilterWrapper.updateState(composer, localMap, setLocalMap);
         Integer hash = hashCode;
         Function2 setHash = ComposeNodeDefaults.SetCompositeKeyHash;
         RowOrderFilterWrapper.updateState(composer, hash, setHash);
         Function1 applyHash = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion;
         RowOrderFilterWrapper.recordFunctionChange(composer, applyHash);
         Function2 setModifier = ComposeNodeDefaults.SetModifier;
         RowOrderFilterWrapper.updateState(composer, materialized, setModifier);
         // The inner node repeats the same steps with Modifier.Companion, so the caller's modifier
         // and the 24 dp padding apply only to the outer column.
         MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, centerVertical, composer, 48);
         int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         RowOrderFilterWrapper.updateState(composer, innerPolicy, setMeasurePolicy);
         RowOrderFilterWrapper.updateState(composer, innerLocalMap, setLocalMap);
         CodeHelpers.updateCompositeHash(innerHashCode, composer, setHash, composer, applyHash);
         RowOrderFilterWrapper.updateState(composer, innerMaterialized, setModifier);
         Emoji emoji = Emoji.BellWithCancellation;
         TextComposable.Text("\ud83d\udd15", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStylesKt.getDefaultLargeTitle(), composer, 0, 0,
               131070);
         MaterialComposables.spacer(SizeModifiers.height(empty, 8.0F), composer);
         String title = UiHelpers6.getStringResource(R.string.want_to_receive_calls_and_message_notifications, composer);
         long titleSize = Units.colorFromInt(25);
         FontFamily roobertSemiboldFont = TextStylesKt.getDefaultRoobertSemibold();
         long titleLineHeight = Units.colorFromInt(28);
         // The title uses gray_1 and the Roobert semibold family, with the 25 and 28 values in the
         // size and line-height positions. The message below repeats this with gray_2, Inter
         // regular, 17 and 24.
         TextComposable.Text(title, null, ComposeUiHelpersKt.getThemeColor(R.color.gray_1, composer), titleSize, null, roobertSemiboldFont, 0L, null, 3, titleLineHeight, 0, false, 0, 0, null, null,
               composer, 24576, 48, 258922);
         MaterialComposables.spacer(SizeModifiers.height(empty, 8.0F), composer);
         String message = UiHelpers6.getStringResource(R.string.push_notifications_disabled_in_your_system_settings, composer);
         long messageSize = Units.colorFromInt(17);
         FontFamily interFont = TextStylesKt.getDefaultInterRegular();
         long messageLineHeight = Units.colorFromInt(24);
         TextComposable.Text(message, null, ComposeUiHelpersKt.getThemeColor(R.color.gray_2, composer), messageSize, null, interFont, 0L, null, 3, messageLineHeight, 0, false, 0, 0, null,
               null, composer, 24576, 48, 258922);
         MaterialComposables.spacer(SizeModifiers.height(empty, 24.0F), composer);
         Modifier enableModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
         // The enable button fills the width, with primary_default behind locked_white content and
         // 12 by 10 dp padding. dirty & 0xe hands it onEnable's change bits, and
         // enableButtonContent supplies its label.
         Units.ContentSurface(onEnable, enableModifier, null,
               ButtonColorsDefaults.buttonColors(ComposeUiHelpersKt.getThemeColor(R.color.primary_default, composer), ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer), 0L, composer, 12),
               new PaddingValuesImpl(12.0F, 10.0F, 12.0F, 10.0F), false, null, ComposeUiHelpersKt.enableButtonContent, composer, dirty & 0xe | 0x6006030, 228);
         // The dismiss button swaps the two colors. dirty >> 3 & 0xe moves onDismiss's bits (16 or
         // 32) down to 2 or 4, the slot where this call reads its callback's flags.
         Units.ContentSurface(onDismiss, SizeModifiers.fillMaxWidth(empty, 1.0F), null,
               ButtonColorsDefaults.buttonColors(ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer), ComposeUiHelpersKt.getThemeColor(R.color.primary_default, composer), 0L, composer, 12),
               new PaddingValuesImpl(12.0F, 10.0F, 12.0F, 10.0F), false, null, ComposeUiHelpersKt.dismissButtonContent, composer, dirty >> 3 & 0xe | 0x6006030, 228);
         // The first endNode closes the inner column and the second closes the outer one, matching
         // the two startReusableNode calls.
         composer.endNode();
         composer.endNode();
         finalModifier = modifier;
      } else {
         composer.skipToGroupEnd();
         finalModifier = modifier;
      }

      // A scope comes back only when this group can be restarted. Its lambda reruns the prompt
      // with the same callbacks and modifier, and passes changed | 1 through updateChangedFlags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, f) -> {
            NotificationPermissionPrompt(onEnable, onDismiss, finalModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }
}
