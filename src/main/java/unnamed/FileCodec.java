/*
 * Interface for writing byte data to a file and reading bytes back from a raw batch event.
 */
package unnamed;

import java.io.File;

public interface FileCodec {
    boolean writeToFile(File file, byte[] data, TelemetryContext telemetryContext);

    byte[] readFromSource(RawBatchEvent rawBatchEvent, TelemetryContext telemetryContext);
}
