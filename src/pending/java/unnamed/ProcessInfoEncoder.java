/*
 * Writes a ProcessDetails through a JsonFieldWriter as four named fields: process name, pid,
 * importance and the default-process flag. The descriptors are static and shared across calls, and
 * INSTANCE holds no per-call state.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder2 {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.a("processName");
    public static final FieldDescriptor PID = FieldDescriptor.a("pid");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.a("importance");
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.a("defaultProcess");

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so other types throw ClassCastException; the fields are then
        // written in the fixed order below.
        ProcessDetails processDetails = (ProcessDetails) obj;
        JsonFieldWriter jsonFieldWriter = (JsonFieldWriter) obj2;
        jsonFieldWriter.writeObject(PROCESS_NAME, processDetails.processName);
        jsonFieldWriter.writeInt(PID, processDetails.pid);
        jsonFieldWriter.writeInt(IMPORTANCE, processDetails.importance);
        jsonFieldWriter.writeBoolean(DEFAULT_PROCESS, processDetails.isDefaultProcess);
    }
}
