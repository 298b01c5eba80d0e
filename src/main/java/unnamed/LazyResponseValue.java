package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily parses one header of a cached response: mode 0 gives cache control, other modes the
 * content type.
 */
public final class LazyResponseValue extends Lambda implements Function0 {
    public final int mode;
    public final CacheEntry response;

    public LazyResponseValue(CacheEntry response, int mode) {
        super(0);
        this.mode = mode;
        this.response = response;
    }

    @Override
    public final Object computeValue() {
        int mode = this.mode;
        CacheEntry response = this.response;

        switch (mode) {
            case 0:
                CacheControlInfo cacheControl = CacheControlInfo.DEFAULT;
                return ImageFlowState.parseCacheControl(response.headers);
            default:
                // A missing Content-Type header gives null, not a default type.
                MediaTypeInfo contentTypeValue = null;
                String contentType = response.headers.get("Content-Type");

                if (contentType != null) {
                    Pattern pattern = MediaTypeInfo.PATTERN;
                    contentTypeValue = ImageFlowState.parseMediaType(contentType);
                }

                return contentTypeValue;
        }
    }
}
