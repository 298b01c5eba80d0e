package unnamed;

import org.osmdroid.tileprovider.util.StorageUtils;

/**
 * osmdroid's StorageUtils.StorageInfo, built with the argument order the storage probe uses
 * (index, path, internal, readOnly), with index and readOnly under those names.
 */
public class StorageVolume extends StorageUtils.StorageInfo {
    public final int index;
    public final boolean readOnly;

    public StorageVolume(int index, String path, boolean internal, boolean readOnly) {
        // The superclass takes (path, internal, readOnly, index). Passing the arguments in this
        // class's own order would swap their meanings.
        super(path, internal, readOnly, index);
        // Kept in this class's own fields so callers can read them under these names.
        this.index = index;
        this.readOnly = readOnly;
    }
}
