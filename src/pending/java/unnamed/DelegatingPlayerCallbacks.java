/*
 * Forwards every PlayerCallbacks call (mode get and set, seeking, events, track setup, play and
 * pause) unchanged to the wrapped delegate and adds no behaviour of its own. A null delegate makes
 * each of these calls throw NullPointerException.
 */
package unnamed;

public final class DelegatingPlayerCallbacks implements PlayerCallbacks {
  public final PlayerCallbacks delegate;

  public DelegatingPlayerCallbacks(PlayerCallbacks playerCallbacks) {
    this.delegate = playerCallbacks;
  }

  @Override
  public final void setMode(Payload payload) {
    this.delegate.setMode(payload);
  }

  @Override
  public final void seekTo(int i) {
    this.delegate.seekTo(i);
  }

  @Override
  public final void onEvent(Clearable clearable) {
    this.delegate.onEvent(clearable);
  }

  @Override
  public final void setTrack(Camera2ConfigBuilder camera2ConfigBuilder) {
    this.delegate.setTrack(camera2ConfigBuilder);
  }

  @Override
  public final Payload getMode() {
    return this.delegate.getMode();
  }

  @Override
  public final void pause() {
    this.delegate.pause();
  }

  @Override
  public final void play() {
    this.delegate.play();
  }
}
