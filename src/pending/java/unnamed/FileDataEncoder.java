/*
 * Writes a file-data model into a field writer as two named fields, filename then contents,
 * through one shared encoder instance.
 */
package unnamed;

import java.io.IOException;

public final class FileDataEncoder implements Encoder2 {
    public static final FileDataEncoder INSTANCE;
    public static final FieldDescriptor FILENAME_KEY;
    public static final FieldDescriptor CONTENTS_KEY;

    static {
        INSTANCE = new FileDataEncoder();
        FILENAME_KEY = FieldDescriptor.of("filename");
        CONTENTS_KEY = FieldDescriptor.of("contents");
    }

    @Override
    public final void encode(Object source, Object target) throws IOException {
        // The casts throw ClassCastException for a source or target of any other type. The model
        // is cast again to FileData to read its fields.
        FileDataModel model = (FileDataModel) source;
        FieldWriter writer = ((FieldWriter) target);
        writer.add(FILENAME_KEY, ((FileData) model).filename);
        writer.add(CONTENTS_KEY, ((FileData) model).contents);
    }
}
