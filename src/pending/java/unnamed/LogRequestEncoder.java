/*
 * Encodes a LogRequest by adding its list of log requests under the "logRequest" field.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements Encoder2 {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogRequest logRequest = (LogRequest) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The cast requires the concrete LogRequestValue type; any other LogRequest implementation
        // fails with ClassCastException.
        ArrayList logRequests = ((LogRequestValue) logRequest).logRequests;
        objectEncoderContext.add(LOG_REQUEST_KEY, logRequests);
    }
}
