package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import java.util.Objects;

import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/* A Function0 whose result is chosen by caseIndex. */
public final class CaseSupplier implements Function0 {
    /**
     * Fixed at construction, so a given instance always takes the same branch of invoke.
     */
    public final int caseIndex;

    public CaseSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branches that use new build a fresh object on every call, so repeated invocations of
        // such a supplier do not share a result.
        switch (this.caseIndex) {
            case 0:
                return new PackedIntPair(0L);
            case 1:
                return Overlays.DEFAULT_OVERLAY;
            case 2:
                return new TextStyles();
            case 3:
                // Cases 3 to 5 and 7 only return message text. Nothing is thrown here.
                return "Thread was unable to set its own interrupted state";
            case 4:
                return "Uncaught exception during the task execution";
            case 5:
                return "Thread tried to sleep for a negative amount of time";
            case 6:
                // The descriptor is built with no element descriptors, as the empty array shows.
                // Its serial name is the string passed first.
                return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.TimeBased", new SerialDescriptor[0], new ResultMapper3(6));
            case 7:
                return "Invalid timezone format";
            case 8:
                // The array length must equal the number of entries assigned below. A slot left
                // unfilled stays null and is carried into the returned list. An extra index throws
                // ArrayIndexOutOfBoundsException.
                ZoneEntry[] zoneEntryArr = new ZoneEntry[123];
                // Entries run from the most negative offset label, UTC-11:00, to the most
                // positive, UTC+14:00, so list position follows offset. Within one offset the
                // order is not alphabetical. The offsets are fixed text, not derived from the zone
                // ids, and zero is written as plain "UTC" without ":00".
                zoneEntryArr[0] = new ZoneEntry("Pacific/Midway", "UTC-11:00");
                zoneEntryArr[1] = new ZoneEntry("America/Adak", "UTC-10:00");
                zoneEntryArr[2] = new ZoneEntry("Pacific/Honolulu", "UTC-10:00");
                zoneEntryArr[3] = new ZoneEntry("Pacific/Marquesas", "UTC-09:30");
                zoneEntryArr[4] = new ZoneEntry("America/Anchorage", "UTC-09:00");
                zoneEntryArr[5] = new ZoneEntry("America/Tijuana", "UTC-08:00");
                zoneEntryArr[6] = new ZoneEntry("America/Los_Angeles", "UTC-08:00");
                zoneEntryArr[7] = new ZoneEntry("America/Phoenix", "UTC-07:00");
                zoneEntryArr[8] = new ZoneEntry("America/Chihuahua", "UTC-07:00");
                zoneEntryArr[9] = new ZoneEntry("America/Denver", "UTC-07:00");
                zoneEntryArr[10] = new ZoneEntry("America/Belize", "UTC-06:00");
                zoneEntryArr[11] = new ZoneEntry("America/Chicago", "UTC-06:00");
                zoneEntryArr[12] = new ZoneEntry("Pacific/Easter", "UTC-06:00");
                zoneEntryArr[13] = new ZoneEntry("America/Mexico_City", "UTC-06:00");
                zoneEntryArr[14] = new ZoneEntry("America/Regina", "UTC-06:00");
                zoneEntryArr[15] = new ZoneEntry("America/Bogota", "UTC-05:00");
                zoneEntryArr[16] = new ZoneEntry("America/Cancun", "UTC-05:00");
                zoneEntryArr[17] = new ZoneEntry("America/New_York", "UTC-05:00");
                zoneEntryArr[18] = new ZoneEntry("America/Port-au-Prince", "UTC-05:00");
                zoneEntryArr[19] = new ZoneEntry("America/Havana", "UTC-05:00");
                zoneEntryArr[20] = new ZoneEntry("America/Indiana/Indianapolis", "UTC-05:00");
                zoneEntryArr[21] = new ZoneEntry("America/Asuncion", "UTC-04:00");
                zoneEntryArr[22] = new ZoneEntry("America/Halifax", "UTC-04:00");
                zoneEntryArr[23] = new ZoneEntry("America/Caracas", "UTC-04:00");
                zoneEntryArr[24] = new ZoneEntry("America/Cuiaba", "UTC-04:00");
                zoneEntryArr[25] = new ZoneEntry("America/Manaus", "UTC-04:00");
                zoneEntryArr[26] = new ZoneEntry("America/Santiago", "UTC-04:00");
                zoneEntryArr[27] = new ZoneEntry("America/Grand_Turk", "UTC-04:00");
                zoneEntryArr[28] = new ZoneEntry("America/St_Johns", "UTC-03:30");
                zoneEntryArr[29] = new ZoneEntry("America/Fortaleza", "UTC-03:00");
                zoneEntryArr[30] = new ZoneEntry("America/Sao_Paulo", "UTC-03:00");
                zoneEntryArr[31] = new ZoneEntry("America/Cayenne", "UTC-03:00");
                zoneEntryArr[32] = new ZoneEntry("America/Buenos_Aires", "UTC-03:00");
                zoneEntryArr[33] = new ZoneEntry("America/Godthab", "UTC-03:00");
                zoneEntryArr[34] = new ZoneEntry("America/Montevideo", "UTC-03:00");
                zoneEntryArr[35] = new ZoneEntry("America/Miquelon", "UTC-03:00");
                zoneEntryArr[36] = new ZoneEntry("America/Bahia", "UTC-03:00");
                zoneEntryArr[37] = new ZoneEntry("America/Noronha", "UTC-02:00");
                zoneEntryArr[38] = new ZoneEntry("Atlantic/Azores", "UTC-01:00");
                zoneEntryArr[39] = new ZoneEntry("Atlantic/Cape_Verde", "UTC-01:00");
                zoneEntryArr[40] = new ZoneEntry("Africa/Casablanca", "UTC");
                zoneEntryArr[41] = new ZoneEntry("Europe/London", "UTC");
                zoneEntryArr[42] = new ZoneEntry("Africa/Monrovia", "UTC");
                zoneEntryArr[43] = new ZoneEntry("Europe/Amsterdam", "UTC+01:00");
                zoneEntryArr[44] = new ZoneEntry("Europe/Belgrade", "UTC+01:00");
                zoneEntryArr[45] = new ZoneEntry("Europe/Brussels", "UTC+01:00");
                zoneEntryArr[46] = new ZoneEntry("Europe/Warsaw", "UTC+01:00");
                zoneEntryArr[47] = new ZoneEntry("Africa/Algiers", "UTC+01:00");
                zoneEntryArr[48] = new ZoneEntry("Africa/Windhoek", "UTC+01:00");
                zoneEntryArr[49] = new ZoneEntry("Asia/Amman", "UTC+02:00");
                zoneEntryArr[50] = new ZoneEntry("Europe/Athens", "UTC+02:00");
                zoneEntryArr[51] = new ZoneEntry("Asia/Beirut", "UTC+02:00");
                zoneEntryArr[52] = new ZoneEntry("Africa/Cairo", "UTC+02:00");
                zoneEntryArr[53] = new ZoneEntry("Asia/Damascus", "UTC+02:00");
                zoneEntryArr[54] = new ZoneEntry("Asia/Gaza", "UTC+02:00");
                zoneEntryArr[55] = new ZoneEntry("Africa/Harare", "UTC+02:00");
                zoneEntryArr[56] = new ZoneEntry("Europe/Helsinki", "UTC+02:00");
                zoneEntryArr[57] = new ZoneEntry("Asia/Jerusalem", "UTC+02:00");
                zoneEntryArr[58] = new ZoneEntry("Europe/Kaliningrad", "UTC+02:00");
                zoneEntryArr[59] = new ZoneEntry("Africa/Tripoli", "UTC+02:00");
                zoneEntryArr[60] = new ZoneEntry("Asia/Baghdad", "UTC+03:00");
                zoneEntryArr[61] = new ZoneEntry("Asia/Istanbul", "UTC+03:00");
                zoneEntryArr[62] = new ZoneEntry("Asia/Kuwait", "UTC+03:00");
                zoneEntryArr[63] = new ZoneEntry("Europe/Minsk", "UTC+03:00");
                zoneEntryArr[64] = new ZoneEntry("Europe/Moscow", "UTC+03:00");
                zoneEntryArr[65] = new ZoneEntry("Africa/Nairobi", "UTC+03:00");
                zoneEntryArr[66] = new ZoneEntry("Asia/Tehran", "UTC+03:30");
                zoneEntryArr[67] = new ZoneEntry("Asia/Muscat", "UTC+04:00");
                zoneEntryArr[68] = new ZoneEntry("Europe/Astrakhan", "UTC+04:00");
                zoneEntryArr[69] = new ZoneEntry("Asia/Baku", "UTC+04:00");
                zoneEntryArr[70] = new ZoneEntry("Europe/Samara", "UTC+04:00");
                zoneEntryArr[71] = new ZoneEntry("Indian/Mauritius", "UTC+04:00");
                zoneEntryArr[72] = new ZoneEntry("Asia/Tbilisi", "UTC+04:00");
                zoneEntryArr[73] = new ZoneEntry("Asia/Yerevan", "UTC+04:00");
                zoneEntryArr[74] = new ZoneEntry("Asia/Kabul", "UTC+04:30");
                zoneEntryArr[75] = new ZoneEntry("Asia/Tashkent", "UTC+05:00");
                zoneEntryArr[76] = new ZoneEntry("Asia/Yekaterinburg", "UTC+05:00");
                zoneEntryArr[77] = new ZoneEntry("Asia/Karachi", "UTC+05:00");
                zoneEntryArr[78] = new ZoneEntry("Asia/Kolkata", "UTC+05:30");
                zoneEntryArr[79] = new ZoneEntry("Asia/Colombo", "UTC+05:30");
                zoneEntryArr[80] = new ZoneEntry("Asia/Katmandu", "UTC+05:45");
                zoneEntryArr[81] = new ZoneEntry("Asia/Almaty", "UTC+06:00");
                zoneEntryArr[82] = new ZoneEntry("Asia/Dhaka", "UTC+06:00");
                zoneEntryArr[83] = new ZoneEntry("Asia/Rangoon", "UTC+06:30");
                zoneEntryArr[84] = new ZoneEntry("Asia/Novosibirsk", "UTC+07:00");
                zoneEntryArr[85] = new ZoneEntry("Asia/Bangkok", "UTC+07:00");
                zoneEntryArr[86] = new ZoneEntry("Asia/Barnaul", "UTC+07:00");
                zoneEntryArr[87] = new ZoneEntry("Asia/Hovd", "UTC+07:00");
                zoneEntryArr[88] = new ZoneEntry("Asia/Krasnoyarsk", "UTC+07:00");
                zoneEntryArr[89] = new ZoneEntry("Asia/Tomsk", "UTC+07:00");
                zoneEntryArr[90] = new ZoneEntry("Asia/Chongqing", "UTC+08:00");
                zoneEntryArr[91] = new ZoneEntry("Asia/Irkutsk", "UTC+08:00");
                zoneEntryArr[92] = new ZoneEntry("Asia/Kuala_Lumpur", "UTC+08:00");
                zoneEntryArr[93] = new ZoneEntry("Australia/Perth", "UTC+08:00");
                zoneEntryArr[94] = new ZoneEntry("Asia/Taipei", "UTC+08:00");
                zoneEntryArr[95] = new ZoneEntry("Asia/Ulaanbaatar", "UTC+08:00");
                zoneEntryArr[96] = new ZoneEntry("Asia/Pyongyang", "UTC+08:30");
                zoneEntryArr[97] = new ZoneEntry("Australia/Eucla", "UTC+08:45");
                zoneEntryArr[98] = new ZoneEntry("Asia/Chita", "UTC+09:00");
                zoneEntryArr[99] = new ZoneEntry("Asia/Tokyo", "UTC+09:00");
                zoneEntryArr[100] = new ZoneEntry("Asia/Seoul", "UTC+09:00");
                zoneEntryArr[101] = new ZoneEntry("Asia/Yakutsk", "UTC+09:00");
                zoneEntryArr[102] = new ZoneEntry("Australia/Adelaide", "UTC+09:30");
                zoneEntryArr[103] = new ZoneEntry("Australia/Darwin", "UTC+09:30");
                zoneEntryArr[104] = new ZoneEntry("Australia/Brisbane", "UTC+10:00");
                zoneEntryArr[105] = new ZoneEntry("Australia/Canberra", "UTC+10:00");
                zoneEntryArr[106] = new ZoneEntry("Pacific/Guam", "UTC+10:00");
                zoneEntryArr[107] = new ZoneEntry("Australia/Hobart", "UTC+10:00");
                zoneEntryArr[108] = new ZoneEntry("Asia/Vladivostok", "UTC+10:00");
                zoneEntryArr[109] = new ZoneEntry("Australia/Lord_Howe", "UTC+10:30");
                zoneEntryArr[110] = new ZoneEntry("Pacific/Bougainville", "UTC+11:00");
                zoneEntryArr[111] = new ZoneEntry("Asia/Srednekolymsk", "UTC+11:00");
                zoneEntryArr[112] = new ZoneEntry("Asia/Magadan", "UTC+11:00");
                zoneEntryArr[113] = new ZoneEntry("Pacific/Norfolk", "UTC+11:00");
                zoneEntryArr[114] = new ZoneEntry("Asia/Sakhalin", "UTC+11:00");
                zoneEntryArr[115] = new ZoneEntry("Pacific/Guadalcanal", "UTC+11:00");
                zoneEntryArr[116] = new ZoneEntry("Asia/Anadyr", "UTC+12:00");
                zoneEntryArr[117] = new ZoneEntry("Pacific/Auckland", "UTC+12:00");
                zoneEntryArr[118] = new ZoneEntry("Pacific/Fiji", "UTC+12:00");
                zoneEntryArr[119] = new ZoneEntry("Pacific/Chatham", "UTC+12:45");
                zoneEntryArr[120] = new ZoneEntry("Pacific/Tongatapu", "UTC+13:00");
                zoneEntryArr[121] = new ZoneEntry("Pacific/Apia", "UTC+13:00");
                zoneEntryArr[122] = new ZoneEntry("Pacific/Kiritimati", "UTC+14:00");
                return CollectionsKt.listOf(zoneEntryArr);
            case 9:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // One string serializer serves both keys and values. LinkedHashMap keeps entries
                // in insertion order.
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            case 10:
                float f = FabDefaults.minWidth;
                return Boolean.TRUE;
            case 11:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return new TraceableStateRegistry();
            case 13:
                Logger defaultLogger = UiSupport.defaultLogger();
                RequestFactory requestFactory = defaultLogger.components().get("co.openphone.instrumentation");
                // requireNonNull throws NullPointerException here if no component is registered
                // under that key, rather than passing a null into NkeResolver.
                return new NkeResolver(Objects.requireNonNull(requestFactory));
            // Same construction as case 13. Each call looks the component up again.
            case 14:
                Logger defaultLogger2 = UiSupport.defaultLogger();
                RequestFactory requestFactory2 = defaultLogger2.components().get("co.openphone.instrumentation");
                return new NkeResolver(Objects.requireNonNull(requestFactory2));
            case 15:
                // Cases 15 to 18 never return. Invoking the supplier with any of these indices
                // always throws IllegalStateException with the given message.
                throw new IllegalStateException("No screen name available. Make sure you're using TraceablePresenterFactory");
            case 16:
                throw new IllegalStateException("No Screen span available. Make sure you're using TraceablePresenterFactory");
            case 17:
                throw new IllegalStateException("No tracer available. Make sure you're using TraceablePresenterFactory");
            case 18:
                throw new IllegalStateException("No TraceableStateRegistry available. Make sure you're using TraceablePresenterFactory");
            case 19:
                // Returns the same value as case 10.
                return Boolean.TRUE;
            case 20:
                TextStyle headlineLarge = ThemeStyles.headlineLarge;
                TextStyle headlineMedium = ThemeStyles.headlineMedium;
                TextStyle headlineSmall = ThemeStyles.headlineSmall;
                TextStyle titleLarge = ThemeStyles.titleLarge;
                TextStyle titleMedium = ThemeStyles.titleMedium;
                TextStyle titleSmall = ThemeStyles.titleSmall;
                TextStyle labelLarge = ThemeStyles.labelLarge;
                TextStyle labelMedium = ThemeStyles.labelMedium;
                TextStyle labelSmall = ThemeStyles.labelSmall;
                TextStyle displayLarge = ThemeStyles.displayLarge;
                TextStyle displayMedium = ThemeStyles.displayMedium;
                TextStyle displaySmall = ThemeStyles.displaySmall;
                TextStyle bodyLarge = ThemeStyles.bodyLarge;
                TextStyle bodyMedium = ThemeStyles.bodyMedium;
                TextStyle bodySmall = ThemeStyles.bodySmall;
                // TypeScale takes its fifteen styles by position: headline, title, label, display,
                // body, three sizes each. Swapping two arguments silently swaps those styles.
                return new TypeScale(headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, bodyLarge, bodyMedium, bodySmall);
            case 21:
                TextStyle defaultStyle = DefaultStyles2.defaultTextStyle;
                hi7 light = hi7.Z;
                // All thirteen styles are copies of defaultStyle that differ only in the values
                // passed in each call. Every copyWith call passes the same 16646009 mask. For
                // example, the first style uses 96 with 112 and -1.5, and the last uses 10 with 16
                // and 1.5.
                TextStyle textStyle1 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(96), light, null, Units.colorFromDouble(-1.5d), null, 0, Units.colorFromInt(112), null, null, 16646009);
                TextStyle textStyle2 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(60), light, null, Units.colorFromDouble(-0.5d), null, 0, Units.colorFromInt(72), null, null, 16646009);
                hi7 normal = hi7.j0;
                TextStyle textStyle3 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(48), normal, null, Units.colorFromInt(0), null, 0, Units.colorFromInt(56), null, null, 16646009);
                TextStyle textStyle4 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(34), normal, null, Units.colorFromDouble(0.25d), null, 0, Units.colorFromInt(36), null, null, 16646009);
                TextStyle textStyle5 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(24), normal, null, Units.colorFromInt(0), null, 0, Units.colorFromInt(24), null, null, 16646009);
                hi7 medium = hi7.k0;
                TextStyle textStyle6 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(20), medium, null, Units.colorFromDouble(0.15d), null, 0, Units.colorFromInt(24), null, null, 16646009);
                TextStyle textStyle7 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(16), normal, null, Units.colorFromDouble(0.15d), null, 0, Units.colorFromInt(24), null, null, 16646009);
                TextStyle textStyle8 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(14), medium, null, Units.colorFromDouble(0.1d), null, 0, Units.colorFromInt(24), null, null, 16646009);
                TextStyle textStyle9 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(16), normal, null, Units.colorFromDouble(0.5d), null, 0, Units.colorFromInt(24), null, null, 16646009);
                TextStyle textStyle10 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(14), normal, null, Units.colorFromDouble(0.25d), null, 0, Units.colorFromInt(20), null, null, 16646009);
                TextStyle textStyle11 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(14), medium, null, Units.colorFromDouble(1.25d), null, 0, Units.colorFromInt(16), null, null, 16646009);
                TextStyle textStyle12 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(12), normal, null, Units.colorFromDouble(0.4d), null, 0, Units.colorFromInt(16), null, null, 16646009);
                TextStyle textStyle13 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(10), normal, null, Units.colorFromDouble(1.5d), null, 0, Units.colorFromInt(16), null, null, 16646009);
                DefaultFontFamily defaultFontFamily = FontFamilies.resolver;
                // The thirteen arguments are positional and follow textStyle1 to textStyle13 in
                // order. Each one is wrapped with the same font resolver.
                return new lhg(DefaultStyles2.withFallbackSource(textStyle1, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle2, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle3, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle4, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle5, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle6, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle7, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle8, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle9, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle10, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle11, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle12, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle13, defaultFontFamily));
            case 22:
                return UnlimitedCacheStorage.b();
            case 23:
                return UnlimitedCacheStorage.c();
            case 24:
                return UnlimitedStorage.b();
            case 25:
                return UnlimitedStorage.c();
            case 26:
                // Returned as a value, unlike the messages in cases 15 to 18, which are thrown.
                return "Datadog has not been initialized.";
            case 27:
                // getNullable lets list elements be null, so a list containing null entries is
                // accepted.
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(ScheduleItemResponseSerializer.INSTANCE));
            case 28:
                // Identical to the default branch.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            // Every index outside 0 to 27, negative ones included, lands here and gets the same
            // result as case 28, so an unknown index never fails.
            default:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
