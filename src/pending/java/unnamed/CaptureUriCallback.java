/*
 * Handles the result of a multi-permission request by creating a capture file and launching a
 * capture with its URI. invoke receives a map from each permission to its granted flag. Only when
 * every value is true does it make a file, store the file's URI in createdFileUriState and pass
 * the same URI to onResult.launch. variant picks the file: 0 builds a timestamped JPEG through
 * FileProvider right here, 1 asks MessageComposerKt for a JPEG in the pictures directory, and any
 * other value asks for an MP4 in the DCIM directory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.telmelia.featurev2.messagecomposer.MessageComposerKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaptureUriCallback implements Function1 {
    /**
     * Branch selector fixed at construction; every value other than 0 and 1 selects the video
     * branch.
     */
    public final int variant;
    public final Context context;
    public final ResultLauncherWrapper onResult;
    public final ValueSetter createdFileUriState;

    public CaptureUriCallback(Context context, ResultLauncherWrapper resultLauncherWrapper, ValueSetter valueSetter, int i) {
        this.variant = i;
        this.context = context;
        this.onResult = resultLauncherWrapper;
        this.createdFileUriState = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Uri uriForFile;
            switch (this.variant) {
                case 0:
                    Context context = this.context;
                    ResultLauncherWrapper onResult = this.onResult;
                    ValueSetter createdFileUriState = this.createdFileUriState;
                    Map<String, Boolean> permissions = (Map) obj;
                    // The scan stops at the first false value; an empty map leaves z true, so a
                    // request result with no entries still creates a file and launches.
                    Collection values = permissions.values();
                    boolean z = true;
                    Iterator it = values.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (!((Boolean) it.next()).booleanValue()) {
                                z = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (z) {
                        // The pattern gives eight date digits, an underscore and six time digits,
                        // formatted with the locale taken from the current resource configuration.
                        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", context.getResources().getConfiguration().locale).format(new Date());
                        // createTempFile puts random characters between the "OP_" plus timestamp
                        // prefix and the .jpg suffix, so two captures in the same second still get
                        // different files in the app's external Pictures folder.
                        File createTempFile = File.createTempFile(StringUtil.concat("OP_", format), ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                        Context applicationContext = context.getApplicationContext();
                        // The authority is the package name plus ".android.fileprovider"; it must
                        // match a provider declared under that name, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri fileUri = FileProvider.getUriForFile(applicationContext, context.getPackageName() + ".android.fileprovider", createTempFile);
                        // The state is set before the launch, so it already points at the file
                        // when onResult receives the URI.
                        createdFileUriState.setValue(fileUri);
                        onResult.launch(fileUri);
                    }
                    return Unit.INSTANCE;
                case 1:
                    Context context2 = this.context;
                    ResultLauncherWrapper onResult2 = this.onResult;
                    ValueSetter createdFileUriState2 = this.createdFileUriState;
                    Map<String, Boolean> permissions2 = (Map) obj;
                    Collection values2 = permissions2.values();
                    boolean z2 = true;
                    Iterator it2 = values2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (!((Boolean) it2.next()).booleanValue()) {
                                z2 = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (z2) {
                        // Same flow as variant 0, but MessageComposerKt creates the file; only the
                        // directory and extension are chosen here.
                        uriForFile = MessageComposerKt.createTempFileUri(context2, Environment.DIRECTORY_PICTURES, ".jpg");
                        createdFileUriState2.setValue(uriForFile);
                        onResult2.launch(uriForFile);
                    }
                    return Unit.INSTANCE;
                default:
                    Context context3 = this.context;
                    ResultLauncherWrapper onResult3 = this.onResult;
                    ValueSetter createdFileUriState3 = this.createdFileUriState;
                    Map<String, Boolean> permissions3 = (Map) obj;
                    Collection values3 = permissions3.values();
                    boolean z3 = true;
                    Iterator it3 = values3.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            if (!((Boolean) it3.next()).booleanValue()) {
                                z3 = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (z3) {
                        // Video variant: DCIM directory and .mp4 extension, with the same
                        // store-then-launch order.
                        uriForFile = MessageComposerKt.createTempFileUri(context3, Environment.DIRECTORY_DCIM, ".mp4");
                        createdFileUriState3.setValue(uriForFile);
                        onResult3.launch(uriForFile);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw statement never runs; the
            // RuntimeException return type only lets the compiler accept the catch block as an
            // exit.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from File.createTempFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
