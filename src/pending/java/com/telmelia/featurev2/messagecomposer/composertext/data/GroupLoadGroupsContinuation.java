/*
 * Holds the suspended state of a call to LoadGroups.invoke: two saved objects, the resumed result
 * and a label.
 */
package com.telmelia.featurev2.messagecomposer.composertext.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class GroupLoadGroupsContinuation extends ContinuationImpl {
  public Object L$0;

  public Object L$1;

  public Object result;

  public int label;

  public final LoadGroups this$0;

  public GroupLoadGroupsContinuation(LoadGroups loadGroups, Continuation continuation) {
    super(continuation);
    this.this$0 = loadGroups;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // On resume it stores the result, sets the label's sign bit and re-enters invoke with itself
    // as the continuation.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.invoke(null, this);
  }
}
