/*
 * Serializes cached HTTP response metadata to and from a text record with one value per line:
 * request time, response time, a TLS flag, a header count, then one "name: value" line per header.
 * One constructor parses that record from an okio source, writeTo writes the same layout back out,
 * and the other constructor copies the values from an OkHttp Response.
 */
package unnamed;

import android.graphics.Bitmap;
import java.io.IOException;
import okhttp3.Headers;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

/**
 * Coil's CacheResponse (coil.network), whose fields are private there.
 * A cached response's metadata, read from and written to a line-based text form.
 */
public final class CacheEntry {
    /**
     * Both lazies use NONE mode, so they are not synchronized, and concurrent first reads can
     * compute the value more than once.
     */
    public final Lazy cacheControl;
    public final Lazy contentType;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final boolean isTls;
    public final Headers responseHeaders;

    public CacheEntry(BufferedSource source) throws IOException {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.cacheControl = LazyKt.lazy(mode, new LazyResponseValue(this, 0));
        this.contentType = LazyKt.lazy(mode, new LazyResponseValue(this, 1));

        // The first four lines must come in the order writeTo writes them. A missing line makes
        // readUtf8LineStrict throw, and non-numeric text throws NumberFormatException.
        this.sentRequestAtMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        this.receivedResponseAtMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        // Any positive number reads as TLS, so the 1 that writeTo writes reads back as true and
        // the 0 as false.
        this.isTls = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE)) > 0;

        int headerCount = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        Headers.Builder headers = new Headers.Builder();

        for (int i = 0; i < headerCount; i++) {
            String line = source.readUtf8LineStrict(Long.MAX_VALUE);

            // The line is split at the first colon, so values may contain colons. For example, "X:
            // a:b" gives the name "X" and the value " a:b", with the leading space kept at this
            // step.
            int colonIndex = StringsKt.indexOf(line, ':', 0, false);
            if (colonIndex == -1) {
                throw new IllegalArgumentException(("Unexpected header: " + line).toString());
            }

            String name = line.substring(0, colonIndex);
            Checks.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String nameTrimmed = StringsKt.trim(name).toString();

            String value = line.substring(colonIndex + 1);
            Checks.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
            headers.addUnsafeNonAscii(nameTrimmed, value);
        }

        this.responseHeaders = headers.build();
    }

    public final void writeTo(BufferedSink sink) throws IOException {
        sink.writeDecimalLong(this.sentRequestAtMillis);
        // Byte 10 is the newline that ends each line of the record.
        sink.writeByte(10);

        sink.writeDecimalLong(this.receivedResponseAtMillis);
        sink.writeByte(10);

        sink.writeDecimalLong(this.isTls ? 1L : 0L);
        sink.writeByte(10);

        Headers headers = this.responseHeaders;
        // Headers have no end marker, so the count line tells the reader how many header lines
        // follow.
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

    public CacheEntry(Response result) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.cacheControl = LazyKt.lazy(mode, new LazyResponseValue(this, 0));
        this.contentType = LazyKt.lazy(mode, new LazyResponseValue(this, 1));
        this.sentRequestAtMillis = result.sentRequestAtMillis();
        this.receivedResponseAtMillis = result.receivedResponseAtMillis();
        // A non-null TLS handshake marks the response as received over TLS.
        this.isTls = result.handshake() != null;
        this.responseHeaders = result.headers();
    }
}
