/*
 * Serializes a blob holder as two named fields, clearBlob then encryptedBlob, through a JSON field
 * writer; a single shared instance is exposed.
 */
package unnamed;

import java.io.IOException;

public final class BlobEncoder implements Encoder2 {
    public static final BlobEncoder instance = new BlobEncoder();
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast directly, so arguments of other types throw ClassCastException
        // before anything is written.
        BlobHolder blobHolder = (BlobHolder) obj;
        JsonFieldWriter jsonFieldWriter = (JsonFieldWriter) obj2;
        jsonFieldWriter.writeObject(clearBlobKey, ((BlobData) blobHolder).clearBlob);
        jsonFieldWriter.writeObject(encryptedBlobKey, ((BlobData) blobHolder).encryptedBlob);
    }
}
