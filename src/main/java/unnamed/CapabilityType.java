package unnamed;

/**
 * A capability of the subscription's plan (calling, callRecording, snippets...), keyed by the id
 * the billing service and the local store use.
 */
public abstract class CapabilityType {
    public final String id;

    public CapabilityType(String id) {
        this.id = id;
    }
}
