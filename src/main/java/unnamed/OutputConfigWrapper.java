/*
 * Pairs a camera2 OutputConfiguration with a mutable generation counter that starts at 1, and both
 * take part in equals and hashCode. Changing generation therefore changes equality and the hash,
 * so a wrapper must not be changed while it sits in a hashed collection.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigWrapper {
    public final OutputConfiguration outputConfig;
    public long generation = 1;

    public OutputConfigWrapper(OutputConfiguration outputConfig) {
        this.outputConfig = outputConfig;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OutputConfigWrapper)) {
            return false;
        }
        OutputConfigWrapper outputConfigWrapper = (OutputConfigWrapper) o;
        return this.outputConfig.equals(outputConfigWrapper.outputConfig) && this.generation == outputConfigWrapper.generation;
    }

    @Override
    public final int hashCode() {
        // The XOR with 0x1f followed by (x << 5) - x multiplies by 31, so a configuration hash of
        // 0 gives configHash 31 and 961; with generation 1 the result is 961 ^ 1 = 960.
        int configHash = this.outputConfig.hashCode() ^ 0x1f;
        return Long.hashCode(this.generation) ^ ((configHash << 5) - configHash);
    }
}
