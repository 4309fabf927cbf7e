/*
 * Function2 that takes a composer and an Integer change value and returns Unit. The Integer's
 * value is cast but not otherwise used. The branch field, fixed by the constructor chosen, selects
 * the call. Branch 0 runs PolymorphicAdapter.FilterChip and branch 1 runs
 * ComposeUiUtils.ModalSheet. Each call gets the captured values, and its change argument comes
 * from mixBits applied to one flag word with the low bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes one of two composables with the captured arguments and updated change flags.
public final class ComposeLambdaAdapter implements Function2 {
   /**
    * 0 is set by the PolymorphicAdapter constructor and 1 by the Function2 constructor; invoke
    * treats any value other than 0 as branch 1.
    */
   public final int branch;

   public final Object owner;

   public final Function0 content;

   public final ComposeModifier state;

   public final int key;

   public final Object argument;

   public final int flags;

   public final int extraFlags;

   public ComposeLambdaAdapter(PolymorphicAdapter owner, Function0 content, ComposeModifier state, int key, ComposeModifier2 argument, int flags, int extraFlags) {
      this.branch = 0;
      this.owner = owner;
      this.content = content;
      this.state = state;
      this.key = key;
      this.argument = argument;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int branch = this.branch;
      Object argument = this.argument;
      Object owner = this.owner;
      switch (branch) {
         case 0: {
            PolymorphicAdapter adapter = (PolymorphicAdapter) owner;
            ComposeModifier2 modifier = (ComposeModifier2) argument;
            Composer2 composer = (Composer2) composerArg;
            ((Integer) changedArg).getClass();
            // Branch 0 derives the change value from flags and passes extraFlags through
            // unchanged. For flags 6, mixBits receives 7.
            int changed = ComposeHelpers.mixBits(this.flags | 1);
            adapter.FilterChip(this.content, this.state, this.key, modifier, composer, changed, this.extraFlags);
            return Unit.INSTANCE;
         }
         default: {
            Function2 function = (Function2) owner;
            String text = (String) argument;
            Composer2 composer = (Composer2) composerArg;
            ((Integer) changedArg).getClass();
            // Branch 1 swaps the roles: extraFlags feeds mixBits and flags goes in as a plain
            // argument.
            int changed = ComposeHelpers.mixBits(this.extraFlags | 1);
            ComposeUiUtils.ModalSheet(this.content, function, this.state, this.key, this.flags, text, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The roles of flags and extraFlags here mirror the swap in branch 1 of invoke.
    */
   public ComposeLambdaAdapter(Function0 content, Function2 owner, ComposeModifier state, int key, int flags, String argument, int extraFlags) {
      this.branch = 1;
      this.content = content;
      this.owner = owner;
      this.state = state;
      this.key = key;
      this.flags = flags;
      this.argument = argument;
      this.extraFlags = extraFlags;
   }
}
