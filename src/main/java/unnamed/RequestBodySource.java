/*
 * OkHttp request body backed by one of two sources chosen by kind: 0 streams a File, any other
 * value writes a ByteString. contentLength and writeTo switch on the same kind and cast source to
 * match, so source's type must agree with kind or the cast throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

public final class RequestBodySource extends RequestBody {
    /**
     * 0 for a File source, any other value for a ByteString source.
     */
    public final int kind;
    public final MediaType mediaType;
    public final Object source;

    public RequestBodySource(MediaType mediaType, Object source, int kind) {
        this.kind = kind;
        this.mediaType = mediaType;
        this.source = source;
    }

    @Override // unnamed.HttpRequestBody
    public final long contentLength() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((File) source).length();
            default:
                return ((ByteString) source).size();
        }
    }

    @Override // unnamed.HttpRequestBody
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override // unnamed.HttpRequestBody
    public final void writeTo(BufferedSink sink) throws IOException {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(sink, "sink");
                // The file is opened anew on each call, so the body can be written more than once.
                Source fileSource = Okio.source((File) source);
                try {
                    sink.writeAll(fileSource);
                } catch (Throwable e) {
                    try {
                        // Rethrows the original failure; closeFinally closes the file and attaches
                        // any close error to it as suppressed.
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(fileSource, e);
                    }
                }
                // On the normal path the file is closed with no pending error.
                CloseableKt.closeFinally(fileSource, null);
                return;
            default:
                Checks.checkNotNullParameter(sink, "sink");
                sink.write((ByteString) source);
                return;
        }
    }
}
