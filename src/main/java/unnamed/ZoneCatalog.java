/*
 * Holds the fixed list of time zones the pickers show. Each entry is a ZoneEntry pairing an IANA
 * zone id with an offset text. list() fills a 123-slot array and wraps it in a list. zones defers
 * that work to the first read of its value and then keeps the result. Entries run from the
 * smallest offset to the largest.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * The time zones the pickers offer, built once on first use (the list was case 8 of the compiled
 * CaseSupplier, which now reads it here).
 */
public final class ZoneCatalog {
    /**
     * Kotlin's lazy() is synchronized by default, so concurrent first reads still build the list
     * only once.
     */
    public static final Lazy<List<ZoneEntry>> zones = LazyKt.lazy(ZoneCatalog::list);

    /**
     * Allocates and fills a new array on every call, so callers that want the one shared list read
     * zones' value instead.
     */
    public static List<ZoneEntry> list() {
        // The size must match the slots filled below. A slot left unfilled stays null in the list,
        // and an index of 123 or more throws ArrayIndexOutOfBoundsException.
        ZoneEntry[] zoneEntryArr = new ZoneEntry[123];
        // Slot 0 holds the smallest offset, and each later slot has an offset equal to or larger
        // than the one before, so the picker shows zones west to east without sorting.
        zoneEntryArr[0] = new ZoneEntry("Pacific/Midway", "UTC-11:00");
        zoneEntryArr[1] = new ZoneEntry("America/Adak", "UTC-10:00");
        zoneEntryArr[2] = new ZoneEntry("Pacific/Honolulu", "UTC-10:00");
        // Offsets that are not whole hours keep their minutes in the text, as UTC-09:30 here,
        // UTC+05:45 in slot 80 and UTC+12:45 in slot 119.
        zoneEntryArr[3] = new ZoneEntry("Pacific/Marquesas", "UTC-09:30");
        zoneEntryArr[4] = new ZoneEntry("America/Anchorage", "UTC-09:00");
        // Several zones share one offset text; slots 5 and 6 both read UTC-08:00. Within an offset
        // the ids are not in alphabetical order, so the id, not the position or the text, is what
        // to store or compare.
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
        // UTC-03:30 sits alone between the UTC-04:00 and UTC-03:00 runs. A new entry has to go
        // where its offset fits, and the array size and all later indices must shift with it.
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
        // Slots 40 to 42 read just UTC, with no sign or minutes, unlike every other label, so code
        // that parses the text must accept both forms.
        zoneEntryArr[40] = new ZoneEntry("Africa/Casablanca", "UTC");
        zoneEntryArr[41] = new ZoneEntry("Europe/London", "UTC");
        zoneEntryArr[42] = new ZoneEntry("Africa/Monrovia", "UTC");
        // From here the sign is plus. Every other label follows UTC, a plus or minus sign,
        // two-digit hours, a colon and two-digit minutes.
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
        // Each label is fixed text written here, not computed from the zone id when the app runs.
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
        // Slot 122 is the last, one below the array size, and holds the largest offset, UTC+14:00.
        zoneEntryArr[122] = new ZoneEntry("Pacific/Kiritimati", "UTC+14:00");
        // listOf over an array gives a fixed-size list view of that array, so adding or removing
        // entries throws UnsupportedOperationException.
        return CollectionsKt.listOf(zoneEntryArr);
    }
}
