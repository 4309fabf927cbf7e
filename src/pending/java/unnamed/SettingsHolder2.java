/*
 * A FoldableElement that also exposes a SettingsConfig through getSettings.
 */
package unnamed;

public interface SettingsHolder2 extends FoldableElement {

    SettingsConfig getSettings();
}
