/*
 * Obtains the identity view model for an activity from that activity's ViewModelStore, using the
 * given factory and the activity's default creation extras. The store key is built from the
 * class's qualified name.
 */
package unnamed;

import com.stripe.android.identity.IdentityActivity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class IdentityViewModelFactory implements Provider2 {

    public static com.stripe.android.identity.viewmodel.c invoke(ViewModelFactory factory, IdentityActivity activity) {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        CreationExtras extras = AppHelpers.getDefaultCreationExtras(activity);
        MultiTypeHolder4 holder = new MultiTypeHolder4(viewModelStore, factory, extras);
        // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the qualified
        // class name, the same form ViewModelProvider uses for its default key.
        KClass kotlinClass = JvmClassMappingKt.getKotlinClass(com.stripe.android.identity.viewmodel.c.class);
        String qualifiedName = kotlinClass.getQualifiedName();
        if (qualifiedName != null) {
            return (com.stripe.android.identity.viewmodel.c) holder.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:"
                    .concat(qualifiedName), kotlinClass);
        }
        // A local or anonymous class has no qualified name and so cannot form a key, which leads
        // to this error message.
        ImageHelper.throwWithMessage("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
