/*
 * Wraps a single Firebase injection Provider in a final field.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
