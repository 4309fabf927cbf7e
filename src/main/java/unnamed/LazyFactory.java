package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy type-converter lookup of the DAOs that name it: kind picks the converter their insert
 * adapters call. Room is given no type converters (the DAOs call them directly), so the converter
 * is the program's own object, not the database's. The kinds are those of ServiceLocator (the
 * same lookup through the database); only the kinds of the DAOs in the build are served: 23,
 * ScheduledMessageDao's availability hours, and 25, TemplateDao's template options.
 */
public final class LazyFactory implements Function0 {
    public final Object database;
    public final int kind;

    public LazyFactory(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 23:
                return AvailabilityHoursConverter.INSTANCE;
            case 25:
                return TemplateOptionListConverter.INSTANCE;
            default:
                throw new IllegalStateException("No type converter for kind " + this.kind);
        }
    }
}
