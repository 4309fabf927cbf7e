/*
 * A Function0 that, when invoked, passes a Kotlin class to database.m and casts the result to that
 * converter type. caseIndex picks the class, and many indices share one type. Nothing is cached
 * here, so every invoke repeats the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ServiceLocator implements Function0 {
    /**
     * Fixed per instance. Values 0 to 24 pick a specific converter type, and any other value, 25
     * or -1 alike, falls to TemplateOptionListConverter.
     */
    public final int caseIndex;
    public final androidx.room.d database;

    public ServiceLocator(androidx.room.d database, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        androidx.room.d database = this.database;
        // Indices that share a type: StringListConverter at 0, 7, 10, 12, 19 and 24;
        // EnrichmentConverter at 1, 3, 11, 13 and 15; PathConverter at 2, 5 and 17;
        // AvailabilityHoursConverter at 6, 9, 18, 20, 22 and 23; MediaItemListConverter at 4 and
        // 16; StringBooleanMapConverter at 8 and 14; MembershipConverter only at 21.
        switch (caseIndex) {
            case 0:
                // Every cast throws ClassCastException if database.m returns an object of another
                // type; a null result passes the cast unchanged.
                return (StringListConverter) database.m(Reflection.getOrCreateKotlinClass(StringListConverter.class));
            case 1:
                return (EnrichmentConverter) database.m(Reflection.getOrCreateKotlinClass(EnrichmentConverter.class));
            case 2:
                return (PathConverter) database.m(Reflection.getOrCreateKotlinClass(PathConverter.class));
            case 3:
                return (EnrichmentConverter) database.m(Reflection.getOrCreateKotlinClass(EnrichmentConverter.class));
            case 4:
                return (MediaItemListConverter) database.m(Reflection.getOrCreateKotlinClass(MediaItemListConverter.class));
            case 5:
                return (PathConverter) database.m(Reflection.getOrCreateKotlinClass(PathConverter.class));
            case 6:
                return (AvailabilityHoursConverter) database.m(Reflection.getOrCreateKotlinClass(AvailabilityHoursConverter.class));
            case 7:
                return (StringListConverter) database.m(Reflection.getOrCreateKotlinClass(StringListConverter.class));
            case 8:
                return (StringBooleanMapConverter) database.m(Reflection.getOrCreateKotlinClass(StringBooleanMapConverter.class));
            case 9:
                return (AvailabilityHoursConverter) database.m(Reflection.getOrCreateKotlinClass(AvailabilityHoursConverter.class));
            case 10:
                return (StringListConverter) database.m(Reflection.getOrCreateKotlinClass(StringListConverter.class));
            case 11:
                return (EnrichmentConverter) database.m(Reflection.getOrCreateKotlinClass(EnrichmentConverter.class));
            case 12:
                return (StringListConverter) database.m(Reflection.getOrCreateKotlinClass(StringListConverter.class));
            case 13:
                return (EnrichmentConverter) database.m(Reflection.getOrCreateKotlinClass(EnrichmentConverter.class));
            case 14:
                return (StringBooleanMapConverter) database.m(Reflection.getOrCreateKotlinClass(StringBooleanMapConverter.class));
            case 15:
                return (EnrichmentConverter) database.m(Reflection.getOrCreateKotlinClass(EnrichmentConverter.class));
            case 16:
                return (MediaItemListConverter) database.m(Reflection.getOrCreateKotlinClass(MediaItemListConverter.class));
            case 17:
                return (PathConverter) database.m(Reflection.getOrCreateKotlinClass(PathConverter.class));
            case 18:
                return (AvailabilityHoursConverter) database.m(Reflection.getOrCreateKotlinClass(AvailabilityHoursConverter.class));
            case 19:
                return (StringListConverter) database.m(Reflection.getOrCreateKotlinClass(StringListConverter.class));
            case 20:
                return (AvailabilityHoursConverter) database.m(Reflection.getOrCreateKotlinClass(AvailabilityHoursConverter.class));
            case 21:
                return (MembershipConverter) database.m(Reflection.getOrCreateKotlinClass(MembershipConverter.class));
            case 22:
                return (AvailabilityHoursConverter) database.m(Reflection.getOrCreateKotlinClass(AvailabilityHoursConverter.class));
            case 23:
                return (AvailabilityHoursConverter) database.m(Reflection.getOrCreateKotlinClass(AvailabilityHoursConverter.class));
            case 24:
                return (StringListConverter) database.m(Reflection.getOrCreateKotlinClass(StringListConverter.class));
            default:
                return (TemplateOptionListConverter) database.m(Reflection.getOrCreateKotlinClass(TemplateOptionListConverter.class));
        }
    }
}
