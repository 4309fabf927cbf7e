/*
 * Turns an incoming task flow into one combined through FlowKt.flowCombine with snapshots of the
 * task source, merged by an object built around the given transform.
 */
package com.telmelia.featurev2.taskdetail;

import com.telmelia.graphql.pagination.PagingExtKt;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.SnapshotReader;
import unnamed.TraceableState;

/** Combines the incoming flow with snapshots of the task source, starting from an empty set. */
public final class TaskPagerTasksFlowTransform implements Function1 {
  public final TraceableState taskSource;
  public final Function1 transform;

  public TaskPagerTasksFlowTransform(TraceableState taskSource, Function1 transform) {
    this.taskSource = taskSource;
    this.transform = transform;
  }

  @Override
  public final Object invoke(Object obj) {
    Flow flow = (Flow) obj;
    // A null flow throws NullPointerException before any combining.
    flow.getClass();
    Set initialIds = SetsKt.emptySet();
    TraceableState traceableState = taskSource;
    // A new SnapshotReader over taskSource is created on every invoke rather than shared between
    // returned flows.
    SnapshotReader snapshot = new SnapshotReader(traceableState, 4);
    return FlowKt.flowCombine(flow, PagingExtKt.snapshotFlowWithInitial((Set) initialIds, snapshot), new TaskPagerStateProducer$produce$tasks$2$1$2(transform, null));
  }
}
