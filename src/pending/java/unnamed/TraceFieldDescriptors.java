/*
 * Holds one static FieldDescriptor for resourceSpans, created with the numbers 1 and 10.
 */
package unnamed;

public abstract class TraceFieldDescriptors {

    public static final FieldDescriptor resourceSpans;
    static {
        FieldDescriptor descriptor1 = FieldDescriptor.create(1, 10, "resourceSpans");
        resourceSpans = descriptor1;
    }
}
