/*
 * Writes typed values keyed by a FieldSpec; each method returns a JsonFieldWriter so calls can be
 * chained, and any write may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonFieldWriter {
   JsonFieldWriter writeObject(FieldSpec field, Object value) throws IOException;

   JsonFieldWriter writeBoolean(FieldSpec field, boolean value) throws IOException;

   JsonFieldWriter writeInt(FieldSpec field, int value) throws IOException;

   JsonFieldWriter writeDouble(FieldSpec field, double value) throws IOException;

   JsonFieldWriter writeLong(FieldSpec field, long value) throws IOException;
}
