/*
 * Parses a JSON string through AvatarFields.parse and turns parse failures into logged errors with
 * a null result. Each of the three caught exception types is logged at ERROR level to the
 * maintainer and telemetry targets, with a message supplier built from the input string and the
 * exception attached. Callers therefore check for null rather than catch these exceptions.
 */
package unnamed;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;
import com.google.gson.JsonParseException;

import kotlin.collections.CollectionsKt;

public final class SafeJsonParser {
    public final ColorConstants logger;

    public SafeJsonParser(ColorConstants colorConstants, int n) {
        switch (n) {
            case 1:
                this.logger = colorConstants;
                return;
            default:
                this.logger = colorConstants;
                return;
        }
    }

    /**
     * Returns the parsed value, or null after logging when parsing throws JsonParseException,
     * IllegalStateException or NumberFormatException; any other exception propagates to the
     * caller.
     */
    public Object parse(String string) {
        try {
            return AvatarFields.parse(string);
        }
        catch (JsonParseException jsonParseException) {
            ColorConstants colorConstants = this.logger;
            InternalLogger$Level internalLogger$Level = InternalLogger$Level.ERROR;
            InternalLogger$Target[] internalLogger$TargetArray = new InternalLogger$Target[]{InternalLogger$Target.MAINTAINER, InternalLogger$Target.TELEMETRY};
            // Each catch wraps the input string in its own message supplier, so the log message is
            // built by that supplier only when logWithTags asks for it.
            ConversionUtils.logWithTags(colorConstants, internalLogger$Level, CollectionsKt.listOf((Object[])internalLogger$TargetArray), new MessageSupplier(string, 28), jsonParseException, null, 48);
        }
        catch (IllegalStateException illegalStateException) {
            ColorConstants colorConstants = this.logger;
            InternalLogger$Level internalLogger$Level = InternalLogger$Level.ERROR;
            InternalLogger$Target[] internalLogger$TargetArray = new InternalLogger$Target[]{InternalLogger$Target.MAINTAINER, InternalLogger$Target.TELEMETRY};
            ConversionUtils.logWithTags(colorConstants, internalLogger$Level, CollectionsKt.listOf((Object[])internalLogger$TargetArray), new MessageSupplier(string, 29), illegalStateException, null, 48);
        }
        catch (NumberFormatException numberFormatException) {
            ColorConstants colorConstants = this.logger;
            InternalLogger$Level internalLogger$Level = InternalLogger$Level.ERROR;
            InternalLogger$Target[] internalLogger$TargetArray = new InternalLogger$Target[]{InternalLogger$Target.MAINTAINER, InternalLogger$Target.TELEMETRY};
            ConversionUtils.logWithTags(colorConstants, internalLogger$Level, CollectionsKt.listOf((Object[])internalLogger$TargetArray), new StringMessageSupplier(string, 0), numberFormatException, null, 48);
        }
        // Reached only after one of the caught exceptions has been logged.
        return null;
    }
}
