/*
 * Holds one shared Apollo UnionType descriptor for the GraphQL union TaskEventLogEntry.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class EventLogTypes {
    public static final UnionType taskEventLogEntry = new UnionType("TaskEventLogEntry");
}
