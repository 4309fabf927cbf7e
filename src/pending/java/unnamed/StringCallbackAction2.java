/*
 * No-argument action that passes the id of its ConversationRowState to the stored one-argument
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringCallbackAction2 implements Function0 {
  public final int kind;
  public final ConversationRowState source;
  public final kotlin.jvm.functions.Function1 callback;

  public StringCallbackAction2(kotlin.jvm.functions.Function1 callback, ConversationRowState source, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    // Every branch, including the default, does the same thing, so kind has no effect on the
    // outcome; for example, kind 3 and kind 7 both call callback with source.id.
    switch (this.kind) {
      case 0:
        String id = this.source.id;
        kotlin.jvm.functions.Function1 callback = this.callback;
        callback.invoke(id);
        return Unit.INSTANCE;
      case 1:
        String id2 = this.source.id;
        kotlin.jvm.functions.Function1 callback2 = this.callback;
        callback2.invoke(id2);
        return Unit.INSTANCE;
      case 2:
        String id3 = this.source.id;
        kotlin.jvm.functions.Function1 callback3 = this.callback;
        callback3.invoke(id3);
        return Unit.INSTANCE;
      case 3:
        String id4 = this.source.id;
        kotlin.jvm.functions.Function1 callback4 = this.callback;
        callback4.invoke(id4);
        return Unit.INSTANCE;
      default:
        String id5 = this.source.id;
        kotlin.jvm.functions.Function1 callback5 = this.callback;
        callback5.invoke(id5);
        return Unit.INSTANCE;
    }
  }
}
