package unnamed;

import java.util.Map;

public abstract class AnimationDefaults {

    /**
     * Built once at class load; every user shares this one instance.
     */
    public static final SpringConfig DefaultSpec;

    static {
        // Read only so that the map's holder is initialized first.
        Map defaults = AnimationMaps.defaults;
        DefaultSpec = ComposableLambdaFactory.createSpringSpec(0.0f, 400.0f, new PackedOffset(4294967297L), 1);
    }
}
