/*
 * Three callbacks, each given the AnimatedFrames, for start, success and error.
 */
package unnamed;

public interface RequestListener {
    void onStart(AnimatedFrames frames);

    void onSuccess(AnimatedFrames frames);

    void onError(AnimatedFrames frames);
}
