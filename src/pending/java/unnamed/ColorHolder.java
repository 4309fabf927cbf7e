package unnamed;

public final class ColorHolder extends ColorSource {
    public final int color;

    public ColorHolder() {
        // The no-argument form fixes the color to -256, stored as given.
        this(-256);
    }

    public ColorHolder(int color) {
        this.color = color;
    }
}
