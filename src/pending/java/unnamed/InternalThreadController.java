/*
 * HistogramRecorder subclass that adds nothing and only passes its task, tick source and value
 * sink to the superclass.
 */
package unnamed;

public final class InternalThreadController extends HistogramRecorder {
    public InternalThreadController(AssignedTask assignedTask, TickSource tickSource, NumericValueSink numericValueSink) {
        super(assignedTask, tickSource, numericValueSink);
    }
}
