/*
 * Read-only view of an entity with a timestamp, an id, a name, a description, a status, and
 * enabled and archived flags.
 */
package unnamed;

import kotlin.time.Instant;

public interface TimestampedEntity {
    Instant getTimestamp();

    boolean isEnabled();

    String getName();

    boolean isArchived();

    ContactInfo getStatus();

    String getDescription();

    String getId();
}
