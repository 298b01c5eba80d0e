package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import androidx.core.provider.FontRequest;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The source the emoji font code reads from: with no argument, the package-manager helper that
 * finds the emoji font provider; with a buffer, that buffer, read as big-endian OpenType data.
 */
public final class FontReader {
    /**
     * Holds either a PackageQueryHelper or a ByteBuffer, depending on the constructor. Each method
     * casts to the one it needs, so a method for the other kind throws ClassCastException.
     */
    public final Object source;

    public FontReader() {
        this.source = new PackageQueryHelper();
    }

    public FontReader(ByteBuffer buffer) {
        this.source = buffer;
    }

    public void skip(int count) {
        ByteBuffer buffer = (ByteBuffer) source;
        // The count is relative to the current position. ByteBuffer.position throws
        // IllegalArgumentException past the limit.
        buffer.position(buffer.position() + count);
    }

    public long readUnsignedInt() {
        // Masked to 32 bits so large values stay positive: bytes FF FF FF FE read as 4294967294,
        // not -2.
        return ((ByteBuffer) source).getInt() & 0xFFFFFFFFL;
    }

    /** The FontRequest for the default emoji font of the given provider, with its signatures. */
    public FontRequest buildProviderQuery(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        Signature[] signatures = ((PackageQueryHelper) source).getSigningSignatures(packageManager, providerInfo.packageName);
        List<byte[]> certificates = new ArrayList<>();
        for (Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        // All signatures go into a single certificate set, the only entry of the outer list.
        return new FontRequest(providerInfo.authority, providerInfo.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
    }
}
