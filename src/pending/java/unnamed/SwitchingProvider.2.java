/*
 * A Provider whose index picks which object get() builds from the two held ExtendedMarkers. It
 * calls first.get() and then second.get() on every call, so each get() returns a new object.
 */
package unnamed;

public final class SwitchingProvider implements Provider {
    public final ExtendedMarker first;
    public final ExtendedMarker second;
    public final int index;

    public SwitchingProvider(final ExtendedMarker first, final ExtendedMarker second, final int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        final int index = this.index;
        final ExtendedMarker second = this.second;
        final ExtendedMarker first = this.first;
        // Index 0 pairs a SourceComponent with a ConfigComponent. Any other index casts both
        // results to SettingsSource, and a result of the wrong type fails with ClassCastException.
        switch (index) {
            case 0: {
                final SourceComponent sourceComponent = (SourceComponent) first.get();
                final ConfigComponent configComponent = (ConfigComponent) second.get();
                return new CombinedComponent(sourceComponent, configComponent);
            }
            default: {
                final SettingsSource settingsSource = (SettingsSource) first.get();
                final SettingsSource settingsSource2 = (SettingsSource) second.get();
                return new com.google.firebase.sessions.settings.b(settingsSource, settingsSource2);
            }
        }
    }
}
