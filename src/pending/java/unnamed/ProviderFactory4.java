/*
 * Creates view-model holders: kind 0, as used by FIRST_FACTORY, returns a new FirstHolder, and any
 * other kind returns a new OrderedCache. modelClass must be non-null, and extras are not read.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class ProviderFactory4 implements ViewModelFactory {
    public static final ProviderFactory4 FIRST_FACTORY =  new ProviderFactory4(0);
    public final int kind;
    public ProviderFactory4(int i){super();kind=i;}
    @Override
    public final CloseableHolder create(KClass modelClass, CreationExtras extras) {
        switch (this.kind) {
            case 0:modelClass.getClass();return new FirstHolder();
            default:modelClass.getClass();return new OrderedCache();
        }
    }
}
