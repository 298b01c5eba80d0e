/*
 * Implements every ConfigSource operation by forwarding it to the source returned by delegate().
 * An implementer therefore supplies only that method and may still override single calls.
 */
package unnamed;

import java.util.Set;

public interface ConfigSourceDelegate extends ConfigSource {

    /**
     * This is called again for every operation, so returning a different source changes where
     * later calls go.
     */
    ConfigSource delegate();

    @Override
    default ConfigEntry getEntry(ConfigKey key) {
        return delegate().getEntry(key);
    }

    @Override
    default Object getValue(ConfigKey key) {
        return delegate().getValue(key);
    }

    @Override
    default boolean hasKey(ConfigKey key) {
        return delegate().hasKey(key);
    }

    @Override
    default Set keySet() {
        return delegate().keySet();
    }

    @Override
    default Set keysFor(ConfigKey label) {
        return delegate().keysFor(label);
    }

    @Override
    default Object putEntry(ConfigKey key, ConfigEntry entry) {
        return delegate().putEntry(key, entry);
    }

    @Override
    default Object putValue(ConfigKey key, Object value) {
        return delegate().putValue(key, value);
    }

    @Override
    default void applyChange(ChangeSet changeStatementList) {
        delegate().applyChange(changeStatementList);
    }
}
