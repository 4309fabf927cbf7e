/*
 * Contract for a tracker that records typed, named events with payload maps, sets user properties,
 * flushes, and reports its session id and name.
 */
package unnamed;

import java.util.Map;

public interface EventTracker {
    void flush();

    String getSessionId();

    String getName();

    void setUserProperties(Map properties);

    void track(String type, String name, Map payload);
}
