/*
 * Subclass with two modes chosen by constructor: kind 0 wraps a Function1 in a
 * ComputedLocalHolder, kind 1 passes a Function0 to its superclass and keeps the structural
 * equality policy. Both modes wrap provided values alike, except for the predicate attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeStateProducer extends androidx.compose.runtime.g {
   public final int kind;
   public final Object delegate;

   public ComposeStateProducer(Function1 compute) {
      super(new SerializerFactory3(15));
      this.kind = 0;
      this.delegate = new ComputedLocalHolder(compute);
   }

   @Override
   public final ProvidedLocalValue a(Object value) {
      // Any kind other than 0 takes the default branch; the constructors set only 0 or 1. The
      // third argument is true exactly when value is null.
      switch (this.kind) {
         case 0: {
            ProvidedLocalValue provided;
            return provided = new ProvidedLocalValue(this, value, value == null, (BinaryPredicate)null, true);
         }
         default:
            return new ProvidedLocalValue(this, value, value == null, (BinaryPredicate)this.delegate, true);
      }
   }

   @Override
   public ComputedValue b() {
      ComputedValue holder = switch (this.kind) {
         case 0 -> (ComputedLocalHolder)this.delegate;
         default -> super.b();
      };
      return holder;
   }

   public ComposeStateProducer(final Function0 producer) {
      super(producer);
      this.kind = 1;
      UniversalAdapter structuralEqualityPolicy = UniversalAdapter.TYPE_STRUCTURAL_EQUALITY;
      this.delegate = structuralEqualityPolicy;
   }
}
