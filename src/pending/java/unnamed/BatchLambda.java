/*
 * Packs fourteen separate one-argument callbacks into one class, each closing over the long
 * captured at construction. The kind chooses which body invoke runs. Seven bodies draw on a
 * DrawScopeHelper or DrawContentScope and pass the long straight to the drawing call. The others
 * resume a continuation, set a semantics entry, write a preference, compare a timestamp, or read
 * WorkManager workspec rows using the long as a lower bound. Many bodies read or build packed
 * longs whose upper 32 bits hold an x or width float and whose lower 32 bits hold a y or height
 * float.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo$State;

import io.ktor.network.tls.cipher.GCMCipher;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BatchLambda implements Function1 {
    /**
     * Picks the body in invoke. Values 0 to 12 select explicit cases, and any other value runs the
     * workspec query.
     */
    public final int kind;
    /**
     * Every body uses this one value, in a different role for each kind.
     */
    public final long timestamp;

    public BatchLambda(long j, int i) {
        this.kind = i;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        long j = this.timestamp;
        switch (i) {
            case 0:
                androidx.compose.ui.draw.c cVar = (androidx.compose.ui.draw.c) obj;
                // Reads the float in the upper 32 bits of cVar.c.h() and halves it. That half goes
                // both to ComposeSupport.prepareBitmap and to the BitmapDrawLambda, and the long
                // is wrapped in a BlendModeColorFilter2 with 5.
                float intBitsToFloat = Float.intBitsToFloat((int) (cVar.c.h() >> 32)) / 2.0f;
                ImageBitmapWrapper bitmap = ComposeSupport.prepareBitmap(cVar, intBitsToFloat);
                return cVar.b(new BitmapDrawLambda(intBitsToFloat, bitmap, new BlendModeColorFilter2(j, 5), 0));
            case 1:
                DrawContentScope contentScope = (DrawContentScope) obj;
                contentScope.getClass();
                DrawScopeHelper drawScopeHelper = contentScope.drawScope;
                // Each offset is minus 7% of the width (upper half of the packed size) or of the
                // height (lower half). The two are packed back into one long in the same layout,
                // so a 100 by 200 size gives (-7, -14).
                float offsetX = -Float.intBitsToFloat((int) (drawScopeHelper.getSize() >> 32)) * 0.07f;
                float offsetY = -Float.intBitsToFloat((int) (drawScopeHelper.getSize() & 4294967295L)) * 0.07f;
                long topLeft = ((long) Float.floatToRawIntBits(offsetX) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L);
                // The arc box is the size scaled by 1.09, and the arc is drawn from 180 with a 90
                // sweep and the center flag set true. drawContent then draws the wrapped content
                // after the arc, on top of it.
                long arcSize = PackedSize2.scale(drawScopeHelper.getSize(), 1.09f);
                DrawScopeHelper.drawArc(contentScope, j, 180.0f, 90.0f, true, topLeft, arcSize, 0.0f, null, 960);
                contentScope.drawContent();
                return Unit.INSTANCE;
            case 2:
                // Draws exactly as kind 1 does, with the same constants.
                DrawContentScope contentScope2 = (DrawContentScope) obj;
                contentScope2.getClass();
                DrawScopeHelper drawScopeHelper2 = contentScope2.drawScope;
                float offsetX2 = -Float.intBitsToFloat((int) (drawScopeHelper2.getSize() >> 32)) * 0.07f;
                float offsetY2 = -Float.intBitsToFloat((int) (drawScopeHelper2.getSize() & 4294967295L)) * 0.07f;
                long topLeft2 = ((long) Float.floatToRawIntBits(offsetX2) << 32) | (Float.floatToRawIntBits(offsetY2) & 4294967295L);
                long arcSize2 = PackedSize2.scale(drawScopeHelper2.getSize(), 1.09f);
                DrawScopeHelper.drawArc(contentScope2, j, 180.0f, 90.0f, true, topLeft2, arcSize2, 0.0f, null, 960);
                contentScope2.drawContent();
                return Unit.INSTANCE;
            case 3:
                ContinuationCancellationHandler continuationCancellationHandler = (ContinuationCancellationHandler) obj;
                Function1 function1 = continuationCancellationHandler.onCancel;
                // Nothing happens unless both onCancel and the continuation are set. onCancel runs
                // with the long boxed, and its return value, or any Throwable it throws, is
                // wrapped in a Result. The continuation resumes with that Result, so an exception
                // reaches the waiting coroutine instead of escaping invoke.
                if (function1 != null) {
                    Continuation continuation = continuationCancellationHandler.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            Result.Companion companion = Result.Companion;
                            result = Result.constructor_impl(function1.invoke(Long.valueOf(j)));
                        } catch (Throwable th) {
                            Result.Companion companion = Result.Companion;
                            result = Result.constructor_impl(ResultKt.createFailure(th));
                        }
                        continuation.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                DrawScopeHelper drawScopeHelper3 = (DrawScopeHelper) obj;
                drawScopeHelper3.getClass();
                // Draws a circle whose radius is 8 converted with toPx.
                DrawScopeHelper.drawCircle(drawScopeHelper3, j, drawScopeHelper3.toPx(8.0f), 0L, null, 0, 124);
                return Unit.INSTANCE;
            case 5:
                DrawScopeHelper drawScopeHelper4 = (DrawScopeHelper) obj;
                drawScopeHelper4.getClass();
                // The radius is half the width taken from the upper 32 bits of the size, so an
                // area 48 wide gets a radius of 24.
                DrawScopeHelper.drawCircle(drawScopeHelper4, j, Float.intBitsToFloat((int) (drawScopeHelper4.getSize() >> 32)) / 2.0f, 0L, null, 0, 124);
                return Unit.INSTANCE;
            case 6:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                // Records a cursor selection handle at position j, anchored in the middle, with
                // the last flag set to true.
                androidx.compose.ui.semantics.g key = SelectionHandles.SELECTION_HANDLE_INFO_KEY;
                semanticsReceiver.set(key, new SelectionHandleInfo(Handle.Cursor, j, SelectionHandleAnchor.Middle, true));
                return Unit.INSTANCE;
            case 7:
                // Whatever GCMCipher.a returns for the long and the sink becomes the result of
                // invoke.
                return GCMCipher.a(j, (BufferSink) obj);
            case 8:
                ((MutablePreferences) obj).set(NotificationPreferences.timestampKey, j);
                return null;
            case 9:
                DrawScopeHelper drawScopeHelper5 = (DrawScopeHelper) obj;
                drawScopeHelper5.getClass();
                // Three shapes are drawn in order, each later one over the earlier ones, and every
                // length goes through toPx first. They are a circle of radius 3 at packed (0, -8),
                // a circle of radius 6 at (6, 2), and a rounded rectangle with corner radius 16 on
                // both axes. The two 0L arguments before that rectangle's corner radius are passed
                // on unchanged.
                float radius = drawScopeHelper5.toPx(3.0f);
                float centerY = drawScopeHelper5.toPx(-8.0f);
                long zeroBits = Float.floatToRawIntBits(0.0f);
                DrawScopeHelper.drawCircle(drawScopeHelper5, j, radius, (zeroBits << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), null, 0, 120);
                DrawScopeHelper.drawCircle(drawScopeHelper5, j, drawScopeHelper5.toPx(6.0f), ((long) Float.floatToRawIntBits(drawScopeHelper5.toPx(6.0f)) << 32) | (Float.floatToRawIntBits(drawScopeHelper5.toPx(2.0f)) & 4294967295L), null, 0, 120);
                float cornerRadius = drawScopeHelper5.toPx(16.0f);
                DrawScopeHelper.drawRoundRect(drawScopeHelper5, j, 0L, 0L, ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L), null, 246);
                return Unit.INSTANCE;
            case 10:
                DrawScopeHelper drawScopeHelper6 = (DrawScopeHelper) obj;
                drawScopeHelper6.getClass();
                // The rectangle grows by the inset on every side: its top-left moves to (-inset,
                // -inset) and each dimension gains twice the inset. With an inset of 5 px and a
                // 100 by 40 area, the box is 110 by 50 at (-5, -5).
                float inset = drawScopeHelper6.toPx(2.5f);
                float doubleInset = inset * 2.0f;
                float width = Float.intBitsToFloat((int) (drawScopeHelper6.getSize() >> 32)) + doubleInset;
                float height = doubleInset + Float.intBitsToFloat((int) (drawScopeHelper6.getSize() & 4294967295L));
                long insetXBits = Float.floatToRawIntBits(-inset);
                long insetYBits = Float.floatToRawIntBits(-inset);
                long widthBits = Float.floatToRawIntBits(width);
                long heightBits = Float.floatToRawIntBits(height);
                long topLeft3 = (insetXBits << 32) | (insetYBits & 4294967295L);
                long rectSize = (heightBits & 4294967295L) | (widthBits << 32);
                // The corner radius is half the shorter side on both axes, so the short ends
                // become full semicircles. In the example above that is min(110, 50) / 2 = 25.
                float min = Math.min(width, height) / 2.0f;
                DrawScopeHelper.drawRoundRect(drawScopeHelper6, j, topLeft3, rectSize, ((long) Float.floatToRawIntBits(min) << 32) | (Float.floatToRawIntBits(min) & 4294967295L), null, 240);
                return Unit.INSTANCE;
            case 11:
                TimestampedScore timestampedScore = (TimestampedScore) obj;
                timestampedScore.getClass();
                // Acts as a predicate that is true only when the score's timestamp is strictly
                // earlier than the long, so equal values give false.
                return Boolean.valueOf(timestampedScore.timestamp < j);
            case 12:
                DrawScopeHelper drawScopeHelper7 = (DrawScopeHelper) obj;
                drawScopeHelper7.getClass();
                DrawScopeHelper.drawCircle(drawScopeHelper7, j, Float.intBitsToFloat((int) (drawScopeHelper7.getSize() >> 32)) / 2.0f, 0L, null, 0, 124);
                return Unit.INSTANCE;
            default:
                Connection2 connection2 = (Connection2) obj;
                connection2.getClass();
                // Selects rows whose last_enqueue_time is at or after the long and whose state
                // code is 2, 3 or 5, newest enqueue first. The long binds to parameter 1 because
                // SQL parameters are numbered from 1.
                SqlStatement sqlStatement = connection2.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    sqlStatement.bindLong(1, j);
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row.
                    int idIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "id");
                    int stateIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "state");
                    int workerClassNameIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "worker_class_name");
                    int inputMergerClassNameIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "input_merger_class_name");
                    int inputIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "input");
                    int outputIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "output");
                    int initialDelayIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "initial_delay");
                    int intervalDurationIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "interval_duration");
                    int flexDurationIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "flex_duration");
                    int runAttemptCountIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "run_attempt_count");
                    int backoffPolicyIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "backoff_policy");
                    int backoffDelayDurationIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "last_enqueue_time");
                    int minimumRetentionDurationIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "schedule_requested_at");
                    int runInForegroundIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "run_in_foreground");
                    int outOfQuotaPolicyIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "out_of_quota_policy");
                    int periodCountIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "period_count");
                    int generationIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "generation");
                    int nextScheduleTimeOverrideIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "next_schedule_time_override_generation");
                    int stopReasonIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "stop_reason");
                    int traceTagIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "required_network_type");
                    int requiredNetworkRequestIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "required_network_request");
                    int requiresChargingIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "requires_charging");
                    int requiresDeviceIdleIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "requires_device_idle");
                    int requiresBatteryNotLowIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "trigger_max_content_delay");
                    int contentUriTriggersIndex = UiHelpers6.getColumnIndexOrThrow(sqlStatement, "content_uri_triggers");
                    ArrayList arrayList = new ArrayList();
                    while (sqlStatement.step()) {
                        String id = sqlStatement.getText(idIndex);
                        WorkInfo$State state = ConversionUtils.intToState((int) sqlStatement.getLong(stateIndex));
                        String workerClassName = sqlStatement.getText(workerClassNameIndex);
                        String inputMergerClassName = sqlStatement.getText(inputMergerClassNameIndex);
                        byte[] blob = sqlStatement.getBlob(inputIndex);
                        DataMap emptyData = DataMap.EMPTY;
                        DataMap input = ViewUtils2.fromByteArray(blob);
                        DataMap output = ViewUtils2.fromByteArray(sqlStatement.getBlob(outputIndex));
                        long initialDelay = sqlStatement.getLong(initialDelayIndex);
                        long intervalDuration = sqlStatement.getLong(intervalDurationIndex);
                        long flexDuration = sqlStatement.getLong(flexDurationIndex);
                        int runAttemptCount = (int) sqlStatement.getLong(runAttemptCountIndex);
                        BackoffPolicy backoffPolicy = ConversionUtils.intToBackoffPolicy((int) sqlStatement.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = sqlStatement.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = sqlStatement.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = sqlStatement.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = sqlStatement.getLong(scheduleRequestedAtIndex);
                        // Integer flag columns become booleans by comparing with zero. The same
                        // rule applies to run_in_foreground and to every requires_* column.
                        boolean runInForeground = ((int) sqlStatement.getLong(runInForegroundIndex)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = ConversionUtils.intToOutOfQuotaPolicy((int) sqlStatement.getLong(outOfQuotaPolicyIndex));
                        int periodCount = (int) sqlStatement.getLong(periodCountIndex);
                        int generation = (int) sqlStatement.getLong(generationIndex);
                        long nextScheduleTimeOverride = sqlStatement.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int) sqlStatement.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int) sqlStatement.getLong(stopReasonIndex);
                        // trace_tag and backoff_on_system_interruptions may be NULL, so isNull is
                        // checked before reading them, and NULL gives null. For the backoff
                        // column, a stored 0 gives false and any other integer gives true.
                        String traceTag = sqlStatement.isNull(traceTagIndex) ? null : sqlStatement.getText(traceTagIndex);
                        Integer backoffValue = sqlStatement.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) sqlStatement.getLong(backoffOnSystemInterruptionsIndex));
                        Boolean backoffOnSystemInterruptions = backoffValue == null ? null : Boolean.valueOf(backoffValue.intValue() != 0);
                        NetworkType networkType = ConversionUtils.intToNetworkType((int) sqlStatement.getLong(requiredNetworkTypeIndex));
                        NetworkRequestCompat networkRequest = ConversionUtils.toNetworkRequest(sqlStatement.getBlob(requiredNetworkRequestIndex));
                        boolean requiresCharging = ((int) sqlStatement.getLong(requiresChargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int) sqlStatement.getLong(requiresDeviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int) sqlStatement.getLong(requiresBatteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int) sqlStatement.getLong(requiresStorageNotLowIndex)) != 0;
                        long triggerContentUpdateDelay = sqlStatement.getLong(triggerContentUpdateDelayIndex);
                        long triggerMaxContentDelay = sqlStatement.getLong(triggerMaxContentDelayIndex);
                        LinkedHashSet contentUriTriggers = ConversionUtils.toContentUriTriggers(sqlStatement.getBlob(contentUriTriggersIndex));
                        // The constraint columns are gathered into one Constraints2, which the
                        // record takes along with the remaining columns.
                        Constraints2 constraints2 = new Constraints2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        arrayList.add(new WorkInfoRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints2, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    // The list is empty when no rows match.
                    return arrayList;
                } finally {
                    // The statement is closed on every exit, including when a lookup or a
                    // conversion throws.
                    sqlStatement.close();
                }
        }
    }
}
