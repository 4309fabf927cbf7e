/*
 * Model loader whose variant selects its behavior. Variant 0 accepts any model and pairs a
 * ModelKey with a fetcher built with 1. Variant 1 treats the model as a File and builds the
 * fetcher with 0, and other variants handle nothing and return null.
 */
package unnamed;

import java.io.File;

public final class SimpleModelLoader implements ModelDataLoader {
    public static final SimpleModelLoader DEFAULT_INSTANCE = new SimpleModelLoader(0);
    public final int variant;

    public SimpleModelLoader(int variant) {
        this.variant = variant;
    }

    @Override
    public final ResourceEntry buildLoadData(Object model, int width, int height, OptionsKey options) {
        switch (this.variant) {
            case 0:
                return new ResourceEntry(new ModelKey(model), new ModelDataFetcher(model, 1));
            case 1: {
                // A non-File model throws ClassCastException here and in handles, rather than
                // being refused with false.
                File file = (File) model;
                return new ResourceEntry(new ModelKey(file), new ModelDataFetcher(file, 0));
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.variant) {
            case 0:
                return true;
            case 1: {
                File file = (File) model;
                return true;
            }
            default:
                return false;
        }
    }
}
