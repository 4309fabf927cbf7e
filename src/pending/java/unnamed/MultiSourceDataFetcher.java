/*
 * Fetches one piece of data in a way chosen by kind. Kind 0 resolves the content Uri in source to
 * a file path, using the Context in input, and yields a File. Kind 1 converts the byte array in
 * input with the PreviewSizeChangeObserver in source. Any other kind decodes the image data URL
 * string in input. f does the fetch and reports the result or the error to the callback; a names
 * the produced class; e closes the stream left by the default kind; g reports the data source. For
 * the default kind the decoded stream is stored in source, so e only has something to close after
 * f.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MultiSourceDataFetcher implements fk5 {
    public final Object input;
    public final int kind;
    /**
     * Not final: for kind 2 the String constructor leaves it null, and f replaces it with the
     * decoded stream.
     */
    public Object source;

    public MultiSourceDataFetcher(int kind, Object input, Object source) {
        this.kind = kind;
        this.input = input;
        this.source = source;
    }

    @Override
    public final Class a() {
        switch (this.kind) {
            case 0:
                return File.class;
            case 1:
                // Delegated to the same PreviewSizeChangeObserver that does the conversion in f.
                return ((PreviewSizeChangeObserver) this.source).dataClass();
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void e() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                // Null when f never ran or decoding threw, so there is nothing to close.
                if (this.source == null) {
                    return;
                }
                // A close failure is ignored; e returns either way.
                try {
                    ((ByteArrayInputStream) this.source).close();
                    return;
                } catch (IOException e) {
                    return;
                }
        }
    }

    @Override
    public final void f(Priority priority, ek5 dataCallback) {
        int i = this.kind;
        Object obj = this.input;
        switch (i) {
            case 0:
                // Queries only the _data column, with no selection or sort order; the resolver may
                // return null.
                Cursor query = ((Context) obj).getContentResolver().query((Uri) this.source, dataColumns, (String) null, (String[]) null, (String) null);
                String str = null;
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            // Reads only the first row; getColumnIndexOrThrow throws
                            // IllegalArgumentException if _data is absent.
                            str = query.getString(query.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        // Closed in finally so the cursor is released even when reading the column
                        // throws.
                        query.close();
                    }
                }
                // Null or empty covers a null cursor, no rows and a null column value; all are
                // reported as FileNotFoundException.
                if (TextUtils.isEmpty(str)) {
                    dataCallback.b(new FileNotFoundException("Failed to find file path for: " + ((Uri) this.source)));
                    return;
                } else {
                    dataCallback.d(new File(str));
                    return;
                }
            case 1:
                dataCallback.d(((PreviewSizeChangeObserver) this.source).convert((byte[]) obj));
                return;
            default:
                try {
                    Object decodeImageDataUrl = GifSearchHelper.decodeImageDataUrl((String) obj);
                    // Kept in source so that e can close it later.
                    this.source = decodeImageDataUrl;
                    dataCallback.d(decodeImageDataUrl);
                    return;
                } catch (IllegalArgumentException e) {
                    dataCallback.b(e);
                    return;
                }
        }
    }

    /**
     * Projection for the kind 0 content query.
     */
    public static final String[] dataColumns = {"_data"};

    private final void closeStream() {
    }

    private final void reset() {
    }

    private final void prepare() {
    }

    private final void release() {
    }

    private final void clearCache() {
    }

    @Override
    public final DataSource g() {
        switch (this.kind) {
            case 0:
            case 1:
        }
        // The empty cases fall through, so every kind reports DataSource.LOCAL.
        return DataSource.LOCAL;
    }

    /**
     * source is left null until f decodes input.
     */
    public MultiSourceDataFetcher(String input, GifSearchHelper gifSearchHelper) {
        this.kind = 2;
        this.input = input;
    }
}
