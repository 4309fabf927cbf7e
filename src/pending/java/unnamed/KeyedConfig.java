/*
 * Context element holding a value map, allow and block sets and an entry list; every instance
 * reports the same key. EMPTY has an empty map and null sets and list.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedConfig implements ContextElement {

	public static final KeyedConfig EMPTY;
	public static final KeyedConfigKey EMPTY_KEY = new KeyedConfigKey();
	public final Set allowlist;
	public final Set blocklist;
	public final List entries;
	public final Map values;


	static {
		LinkedHashMap map = new LinkedHashMap();
		EMPTY = new KeyedConfig(map, null,
				                        null, null);
	}


	public KeyedConfig(Map values, Set allowlist, Set blocklist, List entries) {
		this.allowlist = allowlist;
		this.blocklist = blocklist;
		this.entries = entries;
		this.values = values;
	}


	@Override
	public final ContextKey getKey() {
		return EMPTY_KEY;
	}

}
