/*
 * A contract for owners that supply default creation extras and a default provider factory for
 * their view models.
 */
package unnamed;

public interface HasDefaultViewModel {
    public abstract ModelCreationExtras getDefaultViewModelCreationExtras();

    public abstract ModelProviderFactory getDefaultViewModelProviderFactory();
}
