/*
 * Compose content for the battery prompt dialog fragment. When the composer does not skip, it
 * remembers a function reference to the fragment's dismissIfDismissible and passes it as the
 * dialog's dismiss callback. The dialog body is BatteryPromptBody for this fragment, held as a
 * remembered composable lambda.
 */
package com.telmelia.featurev2.settingsdevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.BatteryPromptBody;
import unnamed.ComposeComponents2;
import unnamed.Composer2;
import unnamed.ComposerEmpty;
import unnamed.ConversationUiUtils;

// Composes the battery prompt dialog; dismissing it dismisses the fragment if allowed.
public final class BatteryPromptContent implements Function2 {
   public final BatteryPromptDialogFragment fragment;

   public BatteryPromptContent(BatteryPromptDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer2 composer = (Composer2) composerArg;
      int it = (Integer) changedArg;
      // Bit 0 of changed, and whether its low two bits differ from 2, decide whether to execute;
      // for example, changed 2 passes 0 and false.
      if (composer.shouldExecute(it & 1, (it & 3) != 2)) {
         BatteryPromptDialogFragment fragment = this.fragment;
         boolean changed = composer.changedInstance(fragment);
         Object onDismiss = composer.rememberedValue();
         // The reference is rebuilt only for a different fragment instance or an empty slot, so
         // recomposition keeps the same callback object.
         if (changed || onDismiss == ComposerEmpty.EMPTY) {
            BatteryPromptDialogFragment$onCreateView$1$1$1$1 dismiss = new BatteryPromptDialogFragment$onCreateView$1$1$1$1(0, fragment, BatteryPromptDialogFragment.class, "dismissIfDismissible", "dismissIfDismissible()V", 0);
            composer.updateRememberedValue(dismiss);
            onDismiss = dismiss;
         }

         ComposeComponents2.BatteryPromptDialog((Function0) (KFunction) onDismiss, null, ConversationUiUtils.rememberComposableLambda(-1398718949, new BatteryPromptBody(fragment, 0), composer), composer, 384, 2);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
