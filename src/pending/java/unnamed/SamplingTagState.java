/*
 * Holds a sampling priority and a tag derived from a second priority; both start unset, with -128
 * as the unset value. updateSamplingPriority stores the first priority. When that priority is
 * positive, it replaces the tag with one parsed from the second. When the priority is zero or
 * below, it clears the tag.
 */
package unnamed;

import com.datadog.trace.core.propagation.PropagationTags$HeaderType;

public final class SamplingTagState {
    private static final int NO_PRIORITY = -128;

    public final boolean samplingEnabled;
    public volatile int samplingPriority;
    public volatile EncodedTagValue priorityTag;
    public volatile EncodedTagValue pendingTag;
    public volatile long updatedAt;

    public SamplingTagState() {
        this.samplingEnabled = true;
        this.priorityTag = null;
        this.samplingPriority = NO_PRIORITY;
        this.pendingTag = null;
    }

    public final void updateSamplingPriority(int samplingTagPriority, int ddPriority) {
        // samplingEnabled is always true here, so an update applies unless samplingTagPriority is
        // -128 while ddPriority is set. With both at -128, the priority stays at -128 and the tag
        // is cleared.
        if ((samplingTagPriority != SamplingTagState.NO_PRIORITY && this.samplingEnabled) || ddPriority == SamplingTagState.NO_PRIORITY) {
            if (this.samplingPriority != samplingTagPriority) {
                PropagationTags$HeaderType headerType = PropagationTags$HeaderType.DATADOG;
            }
            this.samplingPriority = samplingTagPriority;
            if (samplingTagPriority > 0) {
                if (ddPriority == SamplingTagState.NO_PRIORITY) {
                    // An unset ddPriority counts as 0, so priority 1 with ddPriority -128 stores
                    // the tag parsed from "-0". Any other negative ddPriority leaves the previous
                    // tag in place.
                    ddPriority = 0;
                }
                if (ddPriority >= 0) {
                    EncodedTagValue tag = EncodedTagValue.parse("-" + ddPriority);
                    if (!tag.equals(this.priorityTag)) {
                        PropagationTags$HeaderType headerType = PropagationTags$HeaderType.DATADOG;
                        PropagationTags$HeaderType otherHeaderType = PropagationTags$HeaderType.DATADOG;
                    }
                    this.priorityTag = tag;
                    return;
                }
            } else {
                if (this.priorityTag != null) {
                    PropagationTags$HeaderType headerType = PropagationTags$HeaderType.DATADOG;
                    PropagationTags$HeaderType otherHeaderType = PropagationTags$HeaderType.DATADOG;
                }
                this.priorityTag = null;
            }
        }
    }
}
