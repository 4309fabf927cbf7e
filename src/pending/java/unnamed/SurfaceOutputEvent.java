/*
 * An event value holding one JobHandle; two events are equal only when they hold the very same
 * handle object.
 */
package unnamed;

public final class SurfaceOutputEvent {
    public final JobHandle surfaceOutput;

    public SurfaceOutputEvent(JobHandle surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SurfaceOutputEvent) {
            SurfaceOutputEvent event = (SurfaceOutputEvent) other;
            return surfaceOutput == event.surfaceOutput;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash derives from the handle's own hashCode, so equal events hash alike. A null
        // surfaceOutput makes this method throw a NullPointerException.
        return surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event{eventCode=0, surfaceOutput=");
        sb.append(this.surfaceOutput);
        sb.append("}");
        return sb.toString();
    }
}
