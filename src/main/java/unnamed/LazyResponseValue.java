/*
 * A deferred computation over a cached response's headers, chosen by mode. Mode 0 parses all
 * headers into a CacheControl, and any other mode parses the Content-Type header into a MediaType.
 * Each invoke parses again; nothing is stored.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.regex.Pattern;
import okhttp3.CacheControl;
import okhttp3.MediaType;
import kotlin.jvm.internal.Lambda;

public final class LazyResponseValue extends Lambda implements Function0 {
    public final int mode;
    public final CacheEntry response;

    public LazyResponseValue(CacheEntry response, int mode) {
        super(0);
        this.mode = mode;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        CacheEntry response = this.response;

        switch (mode) {
            case 0:
                CacheControl.Companion cacheControl = CacheControl.Companion;
                return cacheControl.parse(response.responseHeaders);
            default:
                MediaType contentTypeValue = null;
                String contentType = response.responseHeaders.get("Content-Type");

                // A missing Content-Type header yields null, and MediaType parsing also returns
                // null for a value it cannot read.
                if (contentType != null) {
                    MediaType.Companion mediaType = MediaType.Companion;
                    contentTypeValue = mediaType.parse(contentType);
                }

                return contentTypeValue;
        }
    }
}
