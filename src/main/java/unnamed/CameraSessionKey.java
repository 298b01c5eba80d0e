/*
 * Immutable key made of a lifecycle owner and a camera identifier. Both parts are required, and
 * together they decide equality, hashing and the readable form, so the key works in hash-based
 * maps and sets.
 */
package unnamed;

import androidx.camera.core.CameraIdentifier;
import androidx.lifecycle.LifecycleOwner;

public final class CameraSessionKey {
    public final LifecycleOwner lifecycleOwner;
    public final CameraIdentifier cameraId;

    public CameraSessionKey(LifecycleOwner lifecycleOwner, CameraIdentifier cameraId) {
        super();
        // Nulls are rejected here so that equals, hashCode and toString can use both fields
        // without checks.
        if(lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }
        this.lifecycleOwner = lifecycleOwner;
        if(cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if((other instanceof CameraSessionKey)) {
            CameraSessionKey key = (CameraSessionKey) other;
            return this.lifecycleOwner.equals(key.lifecycleOwner) && this.cameraId.equals(key.cameraId);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, the same prime used as the multiplier, and int overflow wraps
        // silently. For example, owner hash 0 and camera hash 5 give (0 ^ 1000003) * 1000003 ^ 5.
        // Because only the owner hash is multiplied, swapping the two hashes usually changes the
        // result.
        return (this.lifecycleOwner.hashCode() ^ 0xf4243) * 1000003 ^ this.cameraId.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwner=" + this.lifecycleOwner + ", cameraId=" + this.cameraId + "}";
    }
}
