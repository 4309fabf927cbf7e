/*
 * Composable lambda with two variants that share one set of fields. Each constructor fixes
 * $variant and stores its arguments in slots whose types differ by variant, and invoke casts the
 * slots back and calls PhoneUtils.ActionButton for variant 0 or
 * Preconditions4.ItemCollectionsContent otherwise. The composer arrives as the first argument; the
 * second must be a non-null Integer and its value is not used. The assignments in each constructor
 * must stay aligned with the casts in invoke, or invoke throws ClassCastException.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper2 implements Function2 {
   // 0 runs the action button, 1 the item collections content
   public final int $variant;
   /**
    * $title and $subtitle hold Strings in variant 0 and SizedItemCollections in variant 1;
    * $leading holds an Icon or a Function1, and $trailing holds a Function2 or a Function1.
    */
   public final Object $title;
   public final Object $subtitle;
   public final Function $onClick;
   public final Object $leading;
   public final Function $trailing;
   public final ComposeModifier $modifier;
   public final boolean $enabled;
   public final boolean $selected;
   public final Function3 $slot;
   /**
    * $flags gets bit 0 set before mixBits on each call; $changed is passed on unchanged.
    */
   public final int $flags;
   public final int $changed;

   public ComposableWrapper2(SizedItemCollection title, SizedItemCollection subtitle, Function1 onClick, Function1 leading, Function1 trailing, ComposeModifier modifier, boolean enabled, boolean selected, Function3 slot, int flags, int changed) {
      super();
      this.$variant = 1;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$onClick = onClick;
      this.$leading = leading;
      this.$trailing = trailing;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$slot = slot;
      this.$flags = flags;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch(this.$variant) {
      case 0: {
         zo7 composer = (zo7)p0;
         ((Integer)p1).getClass();
         int changedFlags = ComposeHelpers2.mixBits(this.$flags | 1);
         PhoneUtils.ActionButton((String)this.$title, (Function0)this.$onClick, this.$modifier, (Icon)this.$leading, this.$enabled, this.$selected, this.$slot, (Function2)this.$trailing, (String)this.$subtitle, composer, changedFlags, this.$changed);
         return Unit.INSTANCE;
      }
      // Only the two constructors set $variant, to 0 or 1, so this branch always runs variant 1.
      default: {
         zo7 composer = (zo7)p0;
         ((Integer)p1).getClass();
         int changedFlags = ComposeHelpers2.mixBits(this.$flags | 1);
         Preconditions4.ItemCollectionsContent((SizedItemCollection)this.$title, (SizedItemCollection)this.$subtitle, (Function1)this.$onClick, (Function1)this.$leading, (Function1)this.$trailing, this.$modifier, this.$enabled, this.$selected, this.$slot, composer, changedFlags, this.$changed);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Parameter order differs from the other constructor: subtitle comes last and trailing second
    * to last, yet they still go into the $subtitle and $trailing slots that invoke reads.
    */
   public ComposableWrapper2(String title, Function0 onClick, ComposeModifier modifier, Icon leading, boolean enabled, boolean selected, Function3 slot, Function2 trailing, String subtitle, int flags, int changed) {
      super();
      this.$variant = 0;
      this.$title = title;
      this.$onClick = onClick;
      this.$modifier = modifier;
      this.$leading = leading;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$slot = slot;
      this.$trailing = trailing;
      this.$subtitle = subtitle;
      this.$flags = flags;
      this.$changed = changed;
   }
}
