/*
 * A named task that sends a map of meta fields to a web view by running a setSensitiveMetaFields
 * script call with the map converted to JSON.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class SetSensitiveMetaFieldsTask
implements NamedAction2 {
    public final Map metaFields;
    public final ScriptWebView webView;

    public SetSensitiveMetaFieldsTask(ScriptWebView webView, Map metaFields) {
        // A null map fails here with NullPointerException, before any field is set.
        metaFields.getClass();
        this.webView = webView;
        this.metaFields = metaFields;
    }

    @Override
    public final String getName() {
        // The name is the class's simple name, SetSensitiveMetaFieldsTask.
        return SetSensitiveMetaFieldsTask.class.getSimpleName();
    }

    @Override
    public final void execute() {
        String script = String.format("setSensitiveMetaFields(%s)", Arrays.copyOf(new Object[]{UiHelpers6.mapToJson(this.metaFields)}, 1));
        // The script's result is ignored because no callback is given.
        this.webView.evaluateJavascript(script, null);
    }
}
