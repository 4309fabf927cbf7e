/*
 * Gathers several small, independent implementations in one class without fields. Static helpers
 * build options through a callback, decode a base64 image data URL and map a string to
 * ContactAccessFilter. Interface methods open and close ParcelFileDescriptor resources, query
 * camcorder profiles, clear lists, navigate to GIF search and read a selected GIF from a Bundle.
 * No state is shared, so every method depends only on its arguments.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.launchdarkly.sdk.LDValue;
import com.telmelia.graphql.api.type.ContactAccessFilter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GifSearchHelper implements CamcorderProfileSource, ResourceOpener, CollectionClearer, CacheStore, DataBuilder, ProviderBuilder, ContextKey, FileStore, BundleReader, ValueListener, FileSerializer, ValueSerializer, Transformer3 {
    /**
     * The caller's function configures a fresh builder before build() runs, so anything it sets
     * lands in the result, which is wrapped together with a 0 argument.
     */
    public static BuiltOptions buildOptions(Function1 function1) {
        OptionsBuilderBase builder = new ActionHolder(new FlatItemCollector(0));
        function1.invoke(builder);
        return new BuiltOptions(builder.build(), 0);
    }

    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        // Example: "data:image/png;base64,AAAA" passes this prefix test, the text before the first
        // comma ends with ;base64, and only the text after the comma is decoded. Matching is
        // case-sensitive, and a null str throws NullPointerException.
        if (str.startsWith("data:image")) {
            int indexOf = str.indexOf(44);
            // Each rejection goes through throwIllegalArgument; the null return is reached only if
            // that call returns.
            if (indexOf == -1) {
                ImageHelper.throwIllegalArgument("Missing comma in data URL.");
                return null;
            } else if (str.substring(0, indexOf).endsWith(";base64")) {
                return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
            } else {
                ImageHelper.throwIllegalArgument("Not a base64 image data URL.");
                return null;
            }
        } else {
            ImageHelper.throwIllegalArgument("Not a valid image data URL.");
            return null;
        }
    }

    public static ContactAccessFilter parseContactAccessFilter(String str) {
        // The hash code narrows the choice and equals confirms it, so another string with the same
        // hash still falls through; anything unmatched, including other letter case, yields
        // UNKNOWN__.
        int hashCode = str.hashCode();
        if (hashCode != -1174203563) {
            if (hashCode != 403485027) {
                if (hashCode == 1064604011 && str.equals("EVERYONE")) {
                    return ContactAccessFilter.EVERYONE;
                }
            } else if (str.equals("PRIVATE")) {
                return ContactAccessFilter.PRIVATE;
            }
        } else if (str.equals("SELECTED_MEMBERS")) {
            return ContactAccessFilter.SELECTED_MEMBERS;
        }
        return ContactAccessFilter.UNKNOWN__;
    }

    @Override
    public Class getResourceClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object applyValue(Object obj) {
        return obj;
    }

    @Override
    public void closeResource(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public OtelEvent buildDefault() {
        return DefaultOtelEvent.INSTANCE;
    }

    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public File getFile(CacheKey cacheKey) {
        // getFile answers null for every key and saveTo writes nothing, so this cache store never
        // yields a file.
        return null;
    }

    @Override
    public void clear(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Each descriptor opened here is released through closeResource, which casts the object back
     * to ParcelFileDescriptor.
     */
    @Override
    public Object read(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void onReset() {
    }

    @Override
    public String getName() {
        return "selectGifRequest";
    }

    @Override
    public void saveTo(CacheKey cacheKey, CacheWriter cacheWriter) {
    }

    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public LDValue getDiagnosticOptions() {
        com.launchdarkly.sdk.j jVar = new com.launchdarkly.sdk.j();
        jVar.f("allAttributesPrivate", false);
        jVar.b(900000, "diagnosticRecordingIntervalMillis");
        jVar.b(100, "eventsCapacity");
        jVar.b(900000, "diagnosticRecordingIntervalMillis");
        jVar.b(30000, "eventsFlushIntervalMillis");
        return jVar.a();
    }

    @Override
    public void onBitmapPut(BitmapPool bitmapPool, Bitmap bitmap) {
    }

    @Override
    public void navigateToSearch(ScreenNavigator navigator, Object obj) {
        ComposeHelpers2.safeNavigateToUri(navigator, Uri.parse("quo://gif/search"), null);
    }

    @Override
    public Object readValue(Bundle bundle) {
        // A missing key becomes an empty string, so GifResult never receives null.
        String string = bundle.getString("selectedGifResult");
        if (string == null) {
            string = "";
        }
        return new GifResult(string);
    }

    @Override
    public RepositoryProvider build() {
        return DefaultRepositoryProvider.INSTANCE;
    }
}
