/*
 * Writes an offset-style directive to a text sink, choosing from variant and digits how often
 * minutes and seconds are written. Variant 0 cannot be formatted and is reported as unsupported.
 * For other variants, a digit count of 1 writes minutes only when they are nonzero, and larger
 * counts always write them. Seconds are never written up to 3 digits and are written when nonzero
 * from 4 digits on. The pair is checked so that seconds are never written more often than minutes,
 * and is then handed to one of two writers.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.datetime.format.WhenToOutput;

public final class DurationFieldFormat extends OffsetDirective {
   public final int variant;
   public final int digits;

   public DurationFieldFormat(int digits, int variant) {
      this.variant = variant;
      this.digits = digits;
   }

   /**
    * Every branch returns digits, so the variant affects only the symbol and the formatting.
    */
   @Override
   public int getNumber() {
      switch (this.variant) {
         case 0:
            return this.digits;
         case 1:
            return this.digits;
         case 2:
            return this.digits;
         default:
            return this.digits;
      }
   }

   /**
    * Variants 0 to 2 map to fixed character codes, and any other variant maps to 'Z'.
    */
   @Override
   public char getSymbol() {
      switch (this.variant) {
         case 0:
            return 79;
         case 1:
            return 88;
         case 2:
            return 120;
         default:
            return 'Z';
      }
   }

   /**
    * alwaysOutputSign chooses between appending a field named "Z" and dispatching straight on the
    * sink; alwaysPadHours is passed to whichever writer runs.
    */
   public void formatTo(TextSink textSink, boolean alwaysOutputSign, boolean alwaysPadHours) {
      int digits = this.digits;
      WhenToOutput minutesOutput;
      switch (this.variant) {
         case 0:
            // If reportUnsupported returns, throw null raises a NullPointerException, so control
            // never reaches the output choice.
            DirectiveErrors.reportUnsupported(this, null);
            throw null;
         case 1:
            // Example: digits 1 gives IF_NONZERO, and digits 2 or 4 gives ALWAYS.
            if (digits == 1) {
               minutesOutput = WhenToOutput.IF_NONZERO;
            } else {
               minutesOutput = WhenToOutput.ALWAYS;
            }
            break;
         case 2:
            if (digits == 1) {
               minutesOutput = WhenToOutput.IF_NONZERO;
            } else {
               minutesOutput = WhenToOutput.ALWAYS;
            }
            break;
         default:
            minutesOutput = WhenToOutput.ALWAYS;
      }

      WhenToOutput secondsOutput;
      switch (this.variant) {
         case 0:
            DirectiveErrors.reportUnsupported(this, null);
            throw null;
         case 1:
            // Example: digits 3 gives NEVER and digits 4 gives IF_NONZERO, so with digits 4 the
            // pair is ALWAYS minutes and IF_NONZERO seconds.
            if (digits <= 3) {
               secondsOutput = WhenToOutput.NEVER;
            } else {
               secondsOutput = WhenToOutput.IF_NONZERO;
            }
            break;
         case 2:
            if (digits <= 3) {
               secondsOutput = WhenToOutput.NEVER;
            } else {
               secondsOutput = WhenToOutput.IF_NONZERO;
            }
            break;
         default:
            if (digits <= 3) {
               secondsOutput = WhenToOutput.NEVER;
            } else {
               secondsOutput = WhenToOutput.IF_NONZERO;
            }
      }

      Lazy lazyFormat = ObjectProvider.lazyFormat;
      // compareTo ranks the values by WhenToOutput declaration order; seconds ranked above minutes
      // would mean seconds without minutes, which is rejected.
      if (minutesOutput.compareTo(secondsOutput) >= 0) {
         if (alwaysOutputSign) {
            ComposeComponents3.appendDateTimeField(textSink, "Z", new FormatWriteAction(minutesOutput, alwaysPadHours, secondsOutput, 1));
            return;
         }

         TextSink.prepare(textSink);
         ObjectProvider.dispatchByOutput(textSink, minutesOutput, new ActionLambda(alwaysPadHours, secondsOutput, 13));
      } else {
         ImageHelper.throwIllegalArgument("Seconds cannot be included without minutes");
      }

   }
}
