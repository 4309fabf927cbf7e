/*
 * Writes one value into a MediaPipe ExternalFile builder. The mode set at construction decides the
 * value: 0 sets the file name from a String, 1 passes an Integer and any other mode passes a
 * ByteBuffer to TaskOptions helpers.
 */
package unnamed;

import com.google.mediapipe.tasks.core.TaskOptions;
import com.google.mediapipe.tasks.core.proto.ExternalFileProto;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public final class ExternalFileConsumer implements Consumer {
    public final int mode;

    public final ExternalFileProto.ExternalFile.Builder builder;

    public ExternalFileConsumer(ExternalFileProto.ExternalFile.Builder builder, int mode) {
        this.mode = mode;
        this.builder = builder;
    }

    @Override
    public final void accept(Object o) {
        // The argument is cast to the type its mode expects, so a value of another type fails with
        // ClassCastException.
        switch (this.mode) {
            case 0:
                this.builder.setFileName((String) o);
                return;
            case 1:
                TaskOptions.b(this.builder, (Integer) o);
                return;
            default:
                TaskOptions.a(this.builder, (ByteBuffer) o);
                return;
        }
    }
}
