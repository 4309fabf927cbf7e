/*
 * Encodes a FilesRequest into a payload by writing its files list and then its orgId string as two
 * named fields through the encoder context.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FilesPayloadEncoder implements PayloadEncoder {
    public static final FilesPayloadEncoder INSTANCE = new FilesPayloadEncoder();
    public static final FieldDescriptor2 FILES_FIELD = FieldDescriptor2.of("files");
    public static final FieldDescriptor2 ORG_ID_FIELD = FieldDescriptor2.of("orgId");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        FilesRequest filesRequest = (FilesRequest) value;
        PayloadEncoderContext context = (PayloadEncoderContext) encoderContext;
        // The request is cast on to FilesPayload, so any other FilesRequest implementation throws
        // ClassCastException here.
        FilesPayload payload = (FilesPayload) filesRequest;
        List files = payload.files;
        context.writeObject(FilesPayloadEncoder.FILES_FIELD, files);
        String orgId = payload.orgId;
        context.writeObject(ORG_ID_FIELD, orgId);
    }
}
