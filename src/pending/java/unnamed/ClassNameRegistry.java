/*
 * Holds a fixed, ordered, read-only list of eleven fully qualified class names, taken from class
 * literals rather than written as strings.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ClassNameRegistry {
    /**
     * The order of the list follows the array order.
     */
    public static final List classNames = CollectionsKt.listOf(new String[]{CallActivityUtils.class.getName(), BaseStateHolder.class.getName(), CallUiComposables.class.getName(), FlatBufferView.class.getName(), AppLogger.class.getName(), FlowLoggerBase.class.getName(), com.telmelia.feature.thirdparty.logger.destination.DestinationLogger.class.getName(), DatadogLogHandler.class.getName(), LogTree.class.getName(), NullDefaultsBase.class.getName(), CrashlyticsLogger.class.getName()});
}
