/*
 * Implements ViewportMetrics with fixed results: whatever kind it is built with, toMap returns the
 * same empty map and getWidth and getHeight return 0. The kind is stored and switched on, but
 * every branch, default included, gives the same value.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ViewportMap implements ViewportMetrics {

  public final int kind;
  /**
   * Set by the instance initializer to Kotlin's immutable empty map before the constructor body
   * runs.
   */
  public final Map<String, Object> entries;

  {
    entries = MapsKt.emptyMap();
  }

  public ViewportMap(int kind) {
    this.kind = kind;
  }

  @Override
  public void invalidate() {
    int kind = this.kind;
  }

  @Override
  public Map<String, Object> toMap() {
    return switch (this.kind) {
      case 0 -> entries;
      case 1 -> entries;
      case 2 -> entries;
      default -> entries;
    };
  }

  @Override
  public int getWidth() {
    return switch (this.kind) {
      case 0 -> 0;
      case 1 -> 0;
      case 2 -> 0;
      default -> 0;
    };
  }

  @Override
  public int getHeight() {
    return switch (this.kind) {
      case 0 -> 0;
      case 1 -> 0;
      case 2 -> 0;
      default -> 0;
    };
  }
}
