/*
 * One Function2 class covering three composable calls, selected by variant: 0 calls
 * BlockedNumbersContent again, 1 ChatInputBar and 2 LabeledTextField. Each constructor packs its
 * call's arguments into shared Object fields under generic names and sets variant; invoke unpacks
 * them with casts matching that constructor and reruns the composable with the supplied composer.
 * The second invoke argument is never read, and the mapping from field to argument differs per
 * variant, so a constructor and its switch branch must be edited together.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function2 {
   public final int variant;
   public final Object primary;
   public final boolean firstFlag;
   public final Object secondary;
   public final Object tertiary;
   /**
    * For variants 0 and 1 these are saved change flags turned into the call's flags; variant 2
    * passes the value straight through as an ordinary int argument.
    */
   public final int changed;
   public final Object subject;
   public final ComposeModifier modifier;
   public final boolean secondFlag;
   public final Object items;
   public final Object extra;

   /**
    * Variant 0 layout: primary and secondary are the two no-argument actions, tertiary and subject
    * the two one-argument callbacks, items the list and extra the MeasureBlock.
    */
   public SwitchingLambda(Function0 primary, Function1 tertiary, ReadOnlyList items, boolean firstFlag, boolean secondFlag, MeasureBlock extra, Function1 subject, Function0 secondary, ComposeModifier modifier, int changed) {
      this.variant = 0;
      this.primary = primary;
      this.tertiary = tertiary;
      this.items = items;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.extra = extra;
      this.subject = subject;
      this.secondary = secondary;
      this.modifier = modifier;
      this.changed = changed;
   }

   /**
    * Variant 2 layout: primary is the text, secondary the style, tertiary the OTPElement, subject
    * a list, items the icon and extra a second string; changed holds a plain int argument.
    */
   public SwitchingLambda(String primary, boolean firstFlag, TextStyle2 secondary, OTPElement tertiary, int changed, List subject, ComposeModifier modifier, boolean secondFlag, IconSpec items, String extra, int defaultMask) {
      this.variant = 2;
      this.primary = primary;
      this.firstFlag = firstFlag;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.changed = changed;
      this.subject = subject;
      this.modifier = modifier;
      this.secondFlag = secondFlag;
      this.items = items;
      this.extra = extra;
   }

   /**
    * Variant 1 layout: subject is the note, items the list, primary, secondary and extra the three
    * actions, and tertiary the callback.
    */
   public SwitchingLambda(ContactNote2 subject, boolean firstFlag, List items, boolean secondFlag, Function0 primary, Function0 secondary, Function0 extra, Function1 tertiary, ComposeModifier modifier, int changed) {
      this.variant = 1;
      this.subject = subject;
      this.firstFlag = firstFlag;
      this.items = items;
      this.secondFlag = secondFlag;
      this.primary = primary;
      this.secondary = secondary;
      this.extra = extra;
      this.tertiary = tertiary;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerValue, Object flagsValue) {
      int variant = this.variant;
      int changed = this.changed;
      Object extra = this.extra;
      Object items = this.items;
      Object subject = this.subject;
      Object tertiary = this.tertiary;
      Object secondary = this.secondary;
      Object primary = this.primary;
      // Variant numbers do not follow constructor order: the second constructor sets 2 and the
      // third sets 1; any value other than 0 or 1 reaches the default branch, which only fits the
      // variant 2 layout.
      switch (variant) {
      case 0: {
         Function0 action = (Function0) primary;
         Function1 callback = (Function1) tertiary;
         ReadOnlyList list = (ReadOnlyList) items;
         MeasureBlock measureBlock = (MeasureBlock) extra;
         Function1 subjectCallback = (Function1) subject;
         Function0 secondAction = (Function0) secondary;
         UiComposer composer = (UiComposer) composerValue;
         // Sets bit 0 of the saved flags before mixBits, e.g. changed 4 becomes 5; variant 1
         // derives its flags the same way.
         int flags = ComposeHelpers2.mixBits(changed | 1);
         ComposeHelpers4.BlockedNumbersContent(action, callback, list, this.firstFlag, this.secondFlag, measureBlock, subjectCallback, secondAction, this.modifier, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         ContactNote2 note = (ContactNote2) subject;
         List list = (List) items;
         Function0 action = (Function0) primary;
         Function0 secondAction = (Function0) secondary;
         Function0 extraAction = (Function0) extra;
         Function1 callback = (Function1) tertiary;
         UiComposer composer = (UiComposer) composerValue;
         int flags = ComposeHelpers2.mixBits(changed | 1);
         ComposeComponents2.ChatInputBar(note, this.firstFlag, list, this.secondFlag, action, secondAction, extraAction, callback, this.modifier, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         String text = (String) primary;
         TextStyle2 style = (TextStyle2) secondary;
         OTPElement element = (OTPElement) tertiary;
         List list = (List) subject;
         IconSpec icon = (IconSpec) items;
         String extraText = (String) extra;
         UiComposer composer = (UiComposer) composerValue;
         // Flags come from the constant 1 alone; changed is not mixed in here but passed unchanged
         // as the fifth argument.
         int flags = ComposeHelpers2.mixBits(1);
         CallFilterSetOps.LabeledTextField(text, this.firstFlag, style, element, this.changed, list, this.modifier, this.secondFlag, icon, extraText, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
