package unnamed;

import android.graphics.Bitmap;
import okhttp3.Headers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

/**
 * A cached response's metadata, read from and written to a line-based text form.
 */
public final class CacheEntry {
    public final Lazy cacheControl;
    public final Lazy contentType;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final boolean isTls;
    public final Headers responseHeaders;

    /**
     * Line order: sent time, received time, TLS flag, header count, then one "name: value" line
     * per header.
     */
    public CacheEntry(LineSource source) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.cacheControl = LazyKt.lazy(mode, new EntryLazyInit(this, 0));
        this.contentType = LazyKt.lazy(mode, new EntryLazyInit(this, 1));

        this.sentRequestAtMillis = Long.parseLong(source.readLine(Long.MAX_VALUE));
        this.receivedResponseAtMillis = Long.parseLong(source.readLine(Long.MAX_VALUE));
        // Any positive number counts as TLS; writeTo writes 1 or 0.
        this.isTls = Integer.parseInt(source.readLine(Long.MAX_VALUE)) > 0;

        int headerCount = Integer.parseInt(source.readLine(Long.MAX_VALUE));
        HeadersBuilder headers = new HeadersBuilder();

        for (int i = 0; i < headerCount; i++) {
            String line = source.readLine(Long.MAX_VALUE);
            Bitmap.Config[] configs = ImageUtils.supportedConfigs;

            // A header line without a colon is rejected; the name is trimmed but the value keeps
            // its leading space.
            int colonIndex = StringsKt.indexOf(line, ':', 0, false);
            if (colonIndex == -1) {
                throw new IllegalArgumentException(("Unexpected header: " + line).toString());
            }

            String name = line.substring(0, colonIndex);
            Checks.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String nameTrimmed = StringsKt.trim(name).toString();

            String value = line.substring(colonIndex + 1);
            Checks.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
            headers.add(nameTrimmed, value);
        }

        this.responseHeaders = headers.build();
    }

    /**
     * Mirrors the read order exactly; each field ends with a newline byte (10).
     */
    public final void writeTo(LineSink sink) {
        sink.writeDecimalLong(this.sentRequestAtMillis);
        sink.writeByte(10);

        sink.writeDecimalLong(this.receivedResponseAtMillis);
        sink.writeByte(10);

        sink.writeDecimalLong(this.isTls ? 1L : 0L);
        sink.writeByte(10);

        Headers headers = this.responseHeaders;
        sink.writeDecimalLong(headers.size());
        sink.writeByte(10);

        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            sink.writeUtf8(name);
            sink.writeUtf8(": ");
            String value = headers.value(i);
            sink.writeUtf8(value);
            sink.writeByte(10);
        }
    }

    public CacheEntry(ResultType result) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.cacheControl = LazyKt.lazy(mode, new EntryLazyInit(this, 0));
        this.contentType = LazyKt.lazy(mode, new EntryLazyInit(this, 1));
        this.sentRequestAtMillis = result.sentRequestAtMillis;
        this.receivedResponseAtMillis = result.receivedResponseAtMillis;
        // TLS is inferred from whether a handshake exists.
        this.isTls = result.handshake != null;
        this.responseHeaders = result.headers;
    }
}
