/*
 * Contract for tracking named events, setting global properties and reading session user info.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsClient {
    void track(String event, String source, Map map);

    void setGlobalProperties(Map map);

    UserInfo getSession2();
}
