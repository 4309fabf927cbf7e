/*
 * SessionListener that does nothing: each setter and playback call is ignored and getItem always
 * returns null, so callers get no current item.
 */
package unnamed;

public final class NoOpSessionListener implements SessionListener {
    @Override
    public final void setItem(SessionItem item) {}

    @Override
    public final void setMode(int mode) {}

    @Override
    public final void onUpdate(SessionUpdate update) {}

    @Override
    public final SessionItem getItem() {
        return null;
    }

    @Override
    public final void play() {}

    @Override
    public final void pause() {}
}
