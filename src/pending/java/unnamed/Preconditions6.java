/*
 * Single implementation of three callback interfaces, with kind choosing which TransportRegistrar
 * factory convert uses, plus a set of static helpers that build an exception message and throw.
 * apply turns a list of stored work records into WorkInfoItem values: it takes the first progress
 * entry, copies the tags, attaches periodicity for interval work, and computes a next schedule
 * time only for enqueued work. fromBundle delegates to VideoSize.a.
 */
package unnamed;

import android.database.SQLException;
import android.os.Bundle;
import android.view.WindowInsets;

import androidx.work.WorkInfo;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.database.DatabaseIOException;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class Preconditions6 implements Converter, Bundleable.Creator, Transformer3 {
    /**
     * 0 selects TransportRegistrar.c, 1 selects b, and any other value selects a.
     */
    public final int kind;

    public Preconditions6(int i) {
        this.kind = i;
    }

    public static WindowInsets consumedWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * Every static helper from here to throwIllegalStateAppendObject throws on every call; none
     * returns normally.
     */
    public static void throwWriteIndexError(int i, int i2) {
        // (char) i prints the code as a character, so 65 shows as A.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }

    public static void throwWriteLongIndexError(int i, long j) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + j);
    }

    /**
     * Appends i to the message the caller has started before throwing.
     */
    public static void throwAppendIntError(int i, StringBuilder sb) { sb.append(i); throw new IllegalArgumentException(sb.toString()); }
    public static void throwDatabaseIoError(SQLException e) throws DatabaseIOException { throw new DatabaseIOException(e); }
    public static void throwIllegalArgument(Object o) { throw new IllegalArgumentException(o.toString()); }
    public static void throwThreadAssertion(Object o1, Object o2, Object o3) { throw new AssertionError("Thread " + o1 + o2 + o3); }
    public static void throwFileNotFound(Object o, String s) throws FileNotFoundException { throw new FileNotFoundException(s + o); }
    /**
     * The message is s, then o1, o4 and i, which is not the parameter order.
     */
    public static void throwIllegalArgumentParts(Object o1, String s, int i, Object o4) { throw new IllegalArgumentException(s + o1 + o4 + i); }
    public static void throwNullPointer(String s) { throw new NullPointerException(s); }
    public static void throwIllegalArgumentMessage(String s1, Object o1, Object o2, Object o3, Object o4, Object o5) { throw new IllegalArgumentException(s1 + o1 + o2 + o3 + o4 + o5); }
    public static void throwFormattedIndexError(String s, Object[] arr) { throw new ArrayIndexOutOfBoundsException(String.format(s, arr)); }
    /**
     * Example: a builder holding "5" with o = 10 produces "5 is less than minimum 10.".
     */
    public static void throwBelowMinimum(StringBuilder sb, Object o) { sb.append(" is less than minimum "); sb.append(o); sb.append('.'); throw new IllegalArgumentException(sb.toString()); }
    public static void throwIllegalArgumentConcat(StringBuilder sb, Object o1, Object o2) { sb.append(o1); sb.append(o2); throw new IllegalArgumentException(sb.toString()); }
    public static void throwIllegalState(Throwable t) { throw new IllegalStateException(t); }
    public static void throwIllegalStateAppendInt(int i, StringBuilder sb) { sb.append(i); throw new IllegalStateException(sb.toString()); }
    public static void throwIllegalStateAppendObject(StringBuilder sb, Object o) { sb.append(o); throw new IllegalStateException(sb.toString()); }

    // Transformer3.apply implementation
    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = null;
        // A null input list gives null, not an empty list.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // Pre-sized from the input so the loop adds without regrowing.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.j(iterable));
            for (WorkInfoPojo workInfoPojo : (Iterable<WorkInfoPojo>) iterable) {
                List progress = workInfoPojo.progress;
                WorkInfo.State state = workInfoPojo.state;
                // Only the first progress entry is used; with none, DataMap.EMPTY is used.
                DataMap progressData = !progress.isEmpty() ? (DataMap) progress.get(0) : DataMap.EMPTY;
                UUID id = UUID.fromString(workInfoPojo.id);
                // Tags are copied into a new HashSet, so duplicates collapse and later changes to
                // the source do not show.
                HashSet tags = new HashSet((Collection) workInfoPojo.tags);
                int runAttemptCount = workInfoPojo.runAttemptCount;
                long intervalDuration = workInfoPojo.intervalDuration;
                // An interval of 0 marks one-time work, which gets no PeriodicityInfo.
                PeriodicityInfo periodicityInfo = intervalDuration != 0L ? new PeriodicityInfo(intervalDuration, workInfoPojo.flexDuration) : null;
                long nextScheduleTime;
                if (state == WorkInfo.State.ENQUEUED) {
                    String tag = WorkInfoRecord.TAG;
                    // Counts as backed off once at least one run attempt has been made.
                    boolean isBackedOff = state == WorkInfo.State.ENQUEUED && runAttemptCount > 0;
                    nextScheduleTime = WorkScheduleMath.calculateNextRunTime(isBackedOff, runAttemptCount, workInfoPojo.backoffPolicy, workInfoPojo.backoffDelayDuration, workInfoPojo.lastEnqueueTime, workInfoPojo.periodCount, intervalDuration != 0L, workInfoPojo.initialDelay, workInfoPojo.flexDuration, intervalDuration, workInfoPojo.nextScheduleTimeOverride);
                } else {
                    // Work that is not enqueued reports Long.MAX_VALUE as its next schedule time.
                    nextScheduleTime = Long.MAX_VALUE;
                }
                arrayList2.add(new WorkInfoItem(id, state, tags, workInfoPojo.output, progressData, runAttemptCount, workInfoPojo.generation, workInfoPojo.constraints, workInfoPojo.initialDelay, periodicityInfo, nextScheduleTime, workInfoPojo.stopReason));
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }

    // Bundleable.Creator implementation
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return VideoSize.a(bundle);
    }

    // Converter.convert implementation
    @Override
    public Object convert(GeoBuilder geoBuilder) {
        // Any kind other than 0 or 1 falls through to TransportRegistrar.a.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.c(geoBuilder);
            case 1:
                return TransportRegistrar.b(geoBuilder);
            default:
                return TransportRegistrar.a(geoBuilder);
        }
    }
}
