/*
 * Acts as a zero-argument factory whose constructor id picks one of 30 results: list, map and enum
 * serializers for kotlinx.serialization, offset formatters built with java.time, format-based
 * serializer adapters, and a disk cache factory sized from the volume it lives on. Ids 0 to 28
 * each have their own case, and every other id uses the default list serializer. Some ids return
 * equal configurations: 1 and 28, 18 and 20, 21 and 23, 24 and 27, and 25 and 26. Most cases build
 * a new object on each invoke, and the companion-based cases return whatever the companion's
 * serializer() gives.
 */
package unnamed;

import android.os.StatFs;

import com.stripe.android.identity.networking.models.Requirement;
import com.stripe.android.identity.networking.models.VerificationPage;
import com.stripe.android.identity.networking.models.VerificationPageData$Status;
import com.stripe.android.identity.networking.models.VerificationPageIconType;
import com.stripe.android.identity.networking.models.VerificationPageRequirements;
import com.stripe.android.identity.networking.models.VerificationPageStaticConsentLineContent;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetContent;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetLineContent;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentConsentPage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentSelectPage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentExperiment;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentIndividualWelcomePage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentSelfieCapturePage;

import io.ktor.network.util.UtilsKt;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okio.FileSystem;
import okio.Path;

public final class SerializerFactory2 implements Function0 {
    public final int classId;

    /**
     * classId is fixed at construction; values outside 0..28, including negative ones, fall
     * through to the default case.
     */
    public SerializerFactory2(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object build;

        switch (this.classId) {
            case 0:
                build = new ArrayListSerializer(PhoneNumberSettingsSerializer.INSTANCE);
                break;
            case 1:
                build = new ArrayListSerializer(StringSerializer.INSTANCE);
                break;
            case 2:
                // Cases 2 to 4 all start a FormatBuilder over a FlatItemCollector(0), append
                // parts, and wrap the built format in a SerializerAdapter; cases 2 and 3 differ
                // only in the converter ids they use, 7 and 8 against 9 and 10.
                FormatBuilder builder = new FormatBuilder(new FlatItemCollector(0));
                ComposeComponents3.appendAllAndCollect(builder, new Function1[]{new ValueConverterFunction(7)}, new ValueConverterFunction(8));
                build = new SerializerAdapter(builder.build());
                break;
            case 3:
                builder = new FormatBuilder(new FlatItemCollector(0));
                ComposeComponents3.appendAllAndCollect(builder, new Function1[]{new ValueConverterFunction(9)}, new ValueConverterFunction(10));
                build = new SerializerAdapter(builder.build());
                break;
            case 4:
                builder = new FormatBuilder(new FlatItemCollector(0));
                // The leading part is appended before the trailing part, and that order is the
                // order the parts take in the built format.
                TextSink.appendLeading(builder);
                TextSink.appendTrailing(builder);
                build = new SerializerAdapter(builder.build());
                break;
            case 5:
                // Parses and prints offsets in the ISO form, for example "+01:00", with a zero
                // offset as "Z"; letter case is ignored when parsing.
                build =  new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
                break;
            case 6:
                // Prints minutes and seconds only when they are non-zero, with no colons: +01:00
                // becomes "+01", +01:30 becomes "+0130", and a zero offset becomes "Z".
                build =  new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
                break;
            case 7:
                // Always prints hours and minutes with no colon, so +01:00 becomes "+0100", and a
                // zero offset is printed as "+0000" instead of "Z".
                build =  new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
                break;
            case 8:
                FileSystem system = FileSystem.SYSTEM;
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                Path path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.e("coil3_disk_cache");
                // 2% of the volume, clamped to 10 MB..250 MB; stays at 10 MB if the volume can't be read
                long maxSize = 10485760L;
                try {
                    File file = path.toFile();
                    // The directory has to exist before StatFs can read its volume; if any step in
                    // this block throws, the exception is swallowed and maxSize keeps its 10 MB
                    // starting value.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    long blockCountLong = fs.getBlockCountLong();
                    // Worked example: on a 64 GiB volume, 2% is about 1.37e9 bytes, which is
                    // clamped down to 262144000; on a 200 MB volume, 2% is 4 MB, which is raised
                    // to 10485760.
                    maxSize = RangesKt.coerceIn((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                }
                // The cache factory gets the size computed above, the path, the system file system
                // and an empty coroutine context.
                build =  new DiskCacheFactory(maxSize, path, system, context);
                break;
            case 9:
                build =  UtilsKt.a();
                break;
            case 10:
                // The companion getClass() calls in these cases only throw if the companion is
                // null; the serializer returned comes from the companion's serializer().
                VerificationPage.Companion.getClass();
                build =  VerificationPage.Status.Companion.serializer();
                break;
            case 11:
                VerificationPage.Companion.getClass();
                build =  new LinkedHashMapSerializer(StringSerializer.INSTANCE, VerificationBottomSheetContentSerializer.INSTANCE);
                break;
            case 12:
                VerificationPage.Companion.getClass();
                build =  new ArrayListSerializer(VerificationPageItemSerializer.INSTANCE);
                break;
            case 13:
                // Each constant in values() order is matched by position with a serial name, so
                // the third constant reads and writes as "requires_input"; the names array and the
                // annotations array must both have as many entries as there are constants.
                build = EnumsKt.createAnnotatedEnumSerializer("com.stripe.android.identity.networking.models.VerificationPage.Status", VerificationPage.Status.values(), new String[]{"canceled", "processing", "requires_input", "verified"}, new Annotation[][]{null, null, null, null}, null);
                break;
            case 14:
                VerificationPageData$Status.Companion.getClass();
                build =  VerificationPageData$Status.Companion.serializer();
                break;
            case 15:
                // Builds the same four serial names as case 13, but for the VerificationPageData
                // status enum.
                build = EnumsKt.createAnnotatedEnumSerializer("com.stripe.android.identity.networking.models.VerificationPageData.Status", VerificationPageData$Status.values(), new String[]{"canceled", "processing", "requires_input", "verified"}, new Annotation[][]{null, null, null, null}, null);
                break;
            case 16:
                Requirement.Companion.getClass();
                build =  Requirement.Companion.serializer();
                break;
            case 17:
                build =  new ArrayListSerializer(RequirementItemSerializer.INSTANCE);
                break;
            case 18:
                Requirement.Companion.getClass();
                build =  new ArrayListSerializer(Requirement.Companion.serializer());
                break;
            case 19:
                // Nine serial names are matched by position with the nine icon-type constants, so
                // the first constant serializes as "cloud".
                build = EnumsKt.createAnnotatedEnumSerializer("com.stripe.android.identity.networking.models.VerificationPageIconType", VerificationPageIconType.values(), new String[]{"cloud", "document", "create_identity_verification", "lock", "moved", "wallet", "camera", "dispute_protection", "phone"}, new Annotation[][]{null, null, null, null, null, null, null, null, null}, null);
                break;
            case 20:
                VerificationPageRequirements.Companion.getClass();
                build =  new ArrayListSerializer(Requirement.Companion.serializer());
                break;
            case 21:
                VerificationPageStaticConsentLineContent.Companion.getClass();
                // Cases 21 and 23 both return the icon-type enum serializer, each after a null
                // check on a different companion.
                build =  VerificationPageIconType.Companion.serializer();
                break;
            case 22:
                VerificationPageStaticContentBottomSheetContent.Companion.getClass();
                build =  new ArrayListSerializer(BottomSheetLineContentSerializer.INSTANCE);
                break;
            case 23:
                VerificationPageStaticContentBottomSheetLineContent.Companion.getClass();
                build =  VerificationPageIconType.Companion.serializer();
                break;
            case 24:
                VerificationPageStaticContentConsentPage.Companion.getClass();
                build =  new ArrayListSerializer(VerificationPageStaticConsentLineContentSerializer.INSTANCE);
                break;
            case 25:
                VerificationPageStaticContentDocumentSelectPage.Companion.getClass();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Cases 25 and 26 both build a map serializer from String keys to String values.
                build =  new LinkedHashMapSerializer(stringSerializer, stringSerializer);
                break;
            case 26:
                VerificationPageStaticContentExperiment.Companion.getClass();
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                build =  new LinkedHashMapSerializer(stringSerializer2, stringSerializer2);
                break;
            case 27:
                VerificationPageStaticContentIndividualWelcomePage.Companion.getClass();
                build =  new ArrayListSerializer(VerificationPageStaticConsentLineContentSerializer.INSTANCE);
                break;
            case 28:
                VerificationPageStaticContentSelfieCapturePage.Companion.getClass();
                build =  new ArrayListSerializer(StringSerializer.INSTANCE);
                break;
            default:
                // Any id not listed above produces a list serializer over
                // AssociatedObjectSerializer.
                build =  new ArrayListSerializer(AssociatedObjectSerializer.INSTANCE);
                break;
        }
        return build;
    }
}
