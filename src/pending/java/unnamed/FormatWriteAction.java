/*
 * Function that writes into a TextSink, with mode choosing the branch. Mode 0 appends a prefix,
 * then passes dateOutput and a lambda built from padded and timeOutput to appendIfNeeded. Any
 * other mode passes one fixed converter and a new mode 0 action with the same fields to
 * appendAllAndCollect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.WhenToOutput;

public final class FormatWriteAction implements Function1 {
  public final int mode;

  public FormatWriteAction(WhenToOutput dateOutput, boolean padded, WhenToOutput timeOutput, int mode) {
    this.mode = mode;
    this.dateOutput = dateOutput;
    this.padded = padded;
    this.timeOutput = timeOutput;
  }

  @Override
public final Object invoke(Object obj) {
  switch (this.mode) {
    case 0: {
      TextSink textSink = (TextSink) obj;
      textSink.getClass();
      TextSink.appendPrefix(textSink);
      WhenToOutputFormats.appendIfNeeded(textSink, this.dateOutput, new ActionLambda(this.padded, this.timeOutput, 13));
      return Unit.INSTANCE;
    }
    default: {
      TextSink textSink = (TextSink) obj;
      textSink.getClass();
      final Function1[] function1Arr = {new ValueConverterFunction(12)};
      ComposeComponents3.appendAllAndCollect(textSink, function1Arr, new FormatWriteAction(this.dateOutput, this.padded, this.timeOutput, 0));
      return Unit.INSTANCE;
    }
  }
  }
  public final WhenToOutput dateOutput;

  public final boolean padded;

  public final WhenToOutput timeOutput;
}
