/*
 * Holds a fixed, ordered list of eight converter instances, each created once when the class is
 * initialized.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultPlugins {
    public static final List plugins = CollectionsKt.listOf(new Object[]{new AvailabilityHoursConverter(), new ActivityStatusConverter(), new MediaItemListConverter(), new MembershipConverter(),
            new PathConverter(), new StringBooleanMapConverter(), new StringListConverter(), new TemplateOptionListConverter()});
}
