/*
 * Resolves a file path into a disk-backed fetch result. await joins filePath into a path string,
 * opens a handle on the options' file system, and looks up a MIME type by lowercasing the result
 * of StringsKt.q0 on the file name. It tries the MimeTypeMaps table first and the platform
 * MimeTypeMap second. The MIME type can be null.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import coil3.decode.DataSource;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import okio.Path;

public final class FileUriFetcher implements SuspendTask {

    public final NetworkUriFetcher filePath;
    public final ImageLoadOptions options;

    public FileUriFetcher(NetworkUriFetcher filePath, ImageLoadOptions options) {
        this.filePath = filePath;
        this.options = options;
    }

    @Override
    public final Object await(Continuation continuation) {
        String separator = Path.DIRECTORY_SEPARATOR;
        String pathString = AppHelpers.joinPathSegments(filePath);
        String extension = null;
        if (pathString != null) {
            Path path = Path.Companion.get(pathString, false);
            PathFileHandle handle = ModelUtils.newPathStore(path, options.fileSystem, null, null, 28);
            String fileName = StringsKt.q0(path.name());
            // A blank q0 result leaves the MIME type null, but the result still carries the file
            // handle.
            if (!StringsKt.isBlank(fileName)) {
                // Lowercasing with Locale.ROOT gives the same key on every device locale, so JPG
                // and jpg hit one entry.
                String normalizedExtension = fileName.toLowerCase(Locale.ROOT);
                normalizedExtension.getClass();
                extension = (String) MimeTypeMaps.mimeTypes.get(normalizedExtension);
                if (extension == null) {
                    // The extension isn't a common extension. Try to determine its mime type.
                    extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(normalizedExtension);
                }
            }
            DataSource source = DataSource.DISK;
            return new SourceFetchResult(handle, extension, source);
        }
        // Reached only when joinPathSegments yields null; no handle is created.
        ImageHelper.throwIllegalStateMessage("filePath == null");
        return null;
    }
}
