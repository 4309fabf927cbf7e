/*
 * Lets a subclass write its contents to an OutputStream: writeTo wraps the stream in an
 * OutputStreamContentWriter and passes that writer to writeContents.
 */
package unnamed;

import java.io.OutputStream;

public abstract class StreamWritable {
    public abstract void writeContents(ContentWriter writer);
    public abstract int size();

    public final void writeTo(OutputStream output) {
        // try-with-resources closes the writer after writeContents returns or throws.
        try (OutputStreamContentWriter writer = new OutputStreamContentWriter(output)) {
            writeContents(writer);
        }
    }
}
