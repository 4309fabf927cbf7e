/*
 * Declares a writer that encodes primitives, names, maps and null, stores named values, creates
 * child writers and yields a WriterOutput.
 */
package unnamed;

import java.util.HashMap;

public interface PrimitiveWriter {
    void encodeBoolean(Boolean z);

    void encodeInt(int i);

    void encodeLong(long j);

    void encodeMap(HashMap hashMap);

    void encodeName(String str);

    void encodeNull();

    void encodeString(String str);

    String getName2();

    Object getValue(String str);

    PrimitiveWriter newChild();

    void putValue(Object obj, String str);

    WriterOutput toOutput();
}
