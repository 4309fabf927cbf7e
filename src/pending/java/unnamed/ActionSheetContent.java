package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public abstract class ActionSheetContent {
   public static final void ActionSheetContent(Function0 onOutcomeSelection, Function0 onFollowUpSelection, Function0 onFollowersSelected, Function0 onRemoveFromFollowers, Function0 onAskMeSelection, Function0 onRemoveFromAskActions, Function0 onTakeNoteSelection, Function0 onSentimentSelection, Function0 onChangeConversationNameSelection, Function0 onDismiss, CallSettingsState callSettingsState, Modifier modifier, Composer composer, int changed) {
      // Callers must keep startRestartGroup and endRestartGroup paired on every path, including
      // the skip branch.
      composer.startRestartGroup(1394157220);
      // Each callback gets its own bit slot. The higher bit means changed and the lower bit means
      // unchanged; for example, the first callback uses 4 or 2 and the second uses 32 or 16.
      int dirty = changed | (composer.changed(onOutcomeSelection) ? 4 : 2) | (composer.changed(onFollowUpSelection) ? 32 : 16) | (composer.changed(onFollowersSelected) ? 256 : 128) | (composer.changed(onRemoveFromFollowers) ? 2048 : 1024) | (composer.changed(onAskMeSelection) ? 16384 : 8192) | (composer.changed(onRemoveFromAskActions) ? 131072 : 65536) | (composer.changed(onTakeNoteSelection) ? 1048576 : 524288) | (composer.changed(onSentimentSelection) ? 8388608 : 4194304) | (composer.changed(onChangeConversationNameSelection) ? 67108864 : 33554432) | (composer.changed(onDismiss) ? 536870912 : 268435456);
      // callSettingsState uses the first slot of dirty1. The constant 56 fills every bit of the
      // next slot.
      int dirty1 = (composer.changed(callSettingsState) ? 4 : 2) | 56;
      Modifier finalModifier;
      // The body runs unless every slot reports unchanged, which is when the masked dirty equals
      // 306783378 and dirty1 & 19 equals 18.
      if (composer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
         ThemeColors colors = (ThemeColors)composer.consume(CharacterSets.CHARACTER_MAP);
         ThemeTypography typography = (ThemeTypography)composer.consume(JsonConfigHolder.config);
         // Lambdas are remembered under fixed keys, so a lambda is recreated only when its
         // captured values change.
         ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(-1054566570, true, new ContentLambda16(15, callSettingsState, onOutcomeSelection), composer, 0);
         ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(1539887009, true, new ActionSheetBody(callSettingsState, colors, onDismiss, typography, onFollowUpSelection, onRemoveFromAskActions, onAskMeSelection, onRemoveFromFollowers, onFollowersSelected, onChangeConversationNameSelection, onSentimentSelection, onTakeNoteSelection), composer, 0);
         Modifier emptyModifier = Modifier.Companion;
         IdentityComposables.AnimatedCard(emptyModifier, header, null, null, null, 0, 0L, 0L, null, body, composer, 805306422, 508);
         // The executed branch places the card with Modifier, and that is the modifier handed
         // to the restart block.
         finalModifier = emptyModifier;
      } else {
         composer.skipToGroupEnd();
         finalModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block re-invokes this function with the original changed flags, not the
         // computed dirty bits.
         scope.updateScope(new ActionSheetContentRestart(onOutcomeSelection, onFollowUpSelection, onFollowersSelected, onRemoveFromFollowers, onAskMeSelection, onRemoveFromAskActions, onTakeNoteSelection, onSentimentSelection, onChangeConversationNameSelection, onDismiss, callSettingsState, finalModifier, changed));
      }

   }
}
