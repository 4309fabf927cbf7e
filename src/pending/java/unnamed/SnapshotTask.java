/*
 * Runnable whose six Object slots are read differently by kind. Kind 0 measures text in the
 * background inside a trace section, working in a nested mutable snapshot that is applied to the
 * parent only if preparing and measuring both finish. Any other kind casts the slots to sessions,
 * events and a map entry and passes them to handleEntry. The slot names fit only kind 0.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class SnapshotTask implements Runnable {
    public final Object owner;
    public final Object layoutDirection;
    public final Object measurables;
    public final Object measureContext;
    public final Object layoutParams;
    public final Object constraints;

    public final int kind;

    public SnapshotTask(Object owner, Object layoutDirection, Object measurables, Object measureContext, Object layoutParams, Object constraints, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.layoutDirection = layoutDirection;
        this.measurables = measurables;
        this.measureContext = measureContext;
        this.layoutParams = layoutParams;
        this.constraints = constraints;
    }

    @Override
    public void run() {

        int kind = this.kind;
        Object constraints = this.constraints;
        Object layoutParams = this.layoutParams;
        Object measureContext = this.measureContext;
        Object measurables = this.measurables;
        Object layoutDirection = this.layoutDirection;
        // The slots are copied into locals and cast in each branch; a kind that does not match the
        // slot types fails with ClassCastException.
        Object owner = this.owner; switch (kind) {
            case 0:
                TextStyle2 style = (TextStyle2)owner;
                LayoutDirection layoutDirection1 = (LayoutDirection) layoutDirection;
                List measurableList = (List) measurables;
                AnnotatedText annotatedText = (AnnotatedText) measureContext;
                Density density = (Density) layoutParams;
                FontResolver fontResolver = (FontResolver) constraints;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Only a MutableSnapshot can host a nested mutable snapshot; a read-only or
                    // absent current snapshot, or a null nested one, raises IllegalStateException.
                    SnapshotHandle currentSnapshot = SnapshotUtils.currentSnapshot();
                    MutableSnapshot parentSnapshot;
                    if (currentSnapshot instanceof MutableSnapshot) {
                        parentSnapshot = (MutableSnapshot) currentSnapshot;
                    } else {
                        parentSnapshot = null;
                    }
                    MutableSnapshot mutableSnapshot;
                    if (parentSnapshot == null || (mutableSnapshot = parentSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The nested snapshot is current only during measurement, and the previous
                        // one is restored in the finally block even when measuring throws.
                        SnapshotHandle previousSnapshot = mutableSnapshot.makeCurrent();
                        try {
                            // The style is resolved for the given layout direction before the
                            // layout object is built, and a null measurable list is replaced by an
                            // empty one.
                            TextStyle2 resolvedStyle = FilterSelector.resolveLayoutDirection(style, layoutDirection1);
                            if (measurableList == null) {
                                measurableList = CollectionsKt.emptyList();
                            }
                            ViewModelLazy textLayout = new ViewModelLazy(
                                    annotatedText,
                                    resolvedStyle,
                                    measurableList,
                                    density,
                                    fontResolver
                            );
                            textLayout.prepare();
                            textLayout.measure();
                        } finally {
                            SnapshotHandle.restoreCurrent(previousSnapshot);
                        }
                    } catch (Throwable error) {
                        // Discard the nested snapshot without applying it
                        mutableSnapshot.dispose();
                        // The error is rethrown after disposal, so apply below runs only after a
                        // measurement that completed without throwing.
                        throw error;
                    }
                    try {
                        // Applying publishes the nested changes to the parent, and check is called
                        // on the result; disposal runs in the finally block whether or not it
                        // throws.
                        mutableSnapshot.apply().check();
                    } finally {
                        mutableSnapshot.dispose();
                    }
                } finally {
                    // Ends the trace section on the same thread that began it, on every exit path
                    // including snapshot errors.
                    Trace.endSection();
                }
                break;
            default:

                ViewModelLazy this$0 = (ViewModelLazy) owner;
                DataSourceSession value = (DataSourceSession) layoutDirection;
                DataSourceSession errorSession = (DataSourceSession) measurables;
                SessionEvent event = (SessionEvent) measureContext;
                SessionEvent dataSourceSession = (SessionEvent) layoutParams;
                Map.Entry entry = (Map.Entry) constraints;

                // The slot order fixes the argument order: two sessions, two events, then the map
                // entry.
                this$0.handleEntry(value, errorSession, event, dataSourceSession, entry);

                break;
        }
    }
}
