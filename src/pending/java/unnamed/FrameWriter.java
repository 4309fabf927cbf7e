package unnamed;

import java.io.IOException;

/**
 * Single-method contract that takes a RingBufferInputStream and an int and is allowed to throw
 * IOException.
 */
public interface FrameWriter {
    void write(RingBufferInputStream ringBufferInputStream, int i) throws IOException;
}
