/*
 * Serializes a crash report by writing its twelve fields to a JsonFieldWriter, each under its own
 * static descriptor. The shared INSTANCE and all descriptors are created once at class load.
 * encode casts its two arguments and writes the fields in a fixed order. It uses writeLong,
 * writeBoolean or writeInt for the three primitive fields and writeObject for the rest.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements Encoder2 {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final FieldDescriptor generatorKey = FieldDescriptor.of("generator");
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");
    public static final FieldDescriptor appQualitySessionIdKey = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor startedAtKey = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor endedAtKey = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor crashedKey = FieldDescriptor.of("crashed");
    public static final FieldDescriptor appKey = FieldDescriptor.of("app");
    public static final FieldDescriptor userKey = FieldDescriptor.of("user");
    public static final FieldDescriptor osKey = FieldDescriptor.of("os");
    public static final FieldDescriptor deviceKey = FieldDescriptor.of("device");
    public static final FieldDescriptor eventsKey = FieldDescriptor.of("events");
    public static final FieldDescriptor generatorTypeKey = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a CrashReport, because it is cast to one below; any other
        // type ends in ClassCastException.
        PainterProvider provider = (PainterProvider) obj;
        JsonFieldWriter jsonFieldWriter = (JsonFieldWriter) obj2;
        String str = ((CrashReport) provider).generator;
        jsonFieldWriter.writeObject(generatorKey, str);
        CrashReport report = (CrashReport) provider;
        // The identifier is written as bytes in ReportEncoding.charset, not as a string. A null
        // identifier throws NullPointerException after generator has been written and before any
        // later field.
        byte[] bytes = report.identifier.getBytes(ReportEncoding.charset);
        jsonFieldWriter.writeObject(identifierKey, bytes);
        jsonFieldWriter.writeObject(appQualitySessionIdKey, report.appQualitySessionId);
        // startedAt is written as a primitive long, while endedAt goes through writeObject.
        jsonFieldWriter.writeLong(startedAtKey, report.startedAt);
        jsonFieldWriter.writeObject(endedAtKey, report.endedAt);
        boolean crashed = report.crashed;
        jsonFieldWriter.writeBoolean(crashedKey, crashed);
        FieldDescriptor fieldDescriptor = appKey;
        jsonFieldWriter.writeObject(fieldDescriptor, report.app);
        FieldDescriptor fieldDescriptor2 = userKey;
        jsonFieldWriter.writeObject(fieldDescriptor2, report.user);
        FieldDescriptor fieldDescriptor3 = osKey;
        jsonFieldWriter.writeObject(fieldDescriptor3, report.os);
        FieldDescriptor fieldDescriptor4 = deviceKey;
        jsonFieldWriter.writeObject(fieldDescriptor4, report.device);
        FieldDescriptor fieldDescriptor5 = eventsKey;
        jsonFieldWriter.writeObject(fieldDescriptor5, report.events);
        FieldDescriptor fieldDescriptor6 = generatorTypeKey;
        jsonFieldWriter.writeInt(fieldDescriptor6, report.generatorType);
    }
}
