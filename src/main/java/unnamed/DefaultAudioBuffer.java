/*
 * ErrorStatus subclass that fixes every superclass constructor argument except the int it
 * receives.
 */
package unnamed;

public final class DefaultAudioBuffer extends ErrorStatus {
    public DefaultAudioBuffer(int i) {
        super(false, i, null, 4);
    }
}
