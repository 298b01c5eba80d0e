package unnamed;

import java.io.File;

/**
 * Request body backed by a File when kind is 0. Any other kind means the source is ImmutableBytes.
 */
public final class RequestBodySource extends HttpRequestBody {
    public final int kind;
    public final HttpMediaType mediaType;
    public final Object source;

    public RequestBodySource(HttpMediaType mediaType, Object source, int kind) {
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
                // Length is read from the file each time, so it tracks the current file size.
                return ((File) source).length();
            default:
                return ((ImmutableBytes) source).size();
        }
    }

    @Override // unnamed.HttpRequestBody
    public final HttpMediaType contentType() {
        return this.mediaType;
    }

    @Override // unnamed.HttpRequestBody
    public final void writeTo(ByteSink sink) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(sink, "sink");
                ByteSource fileSource = FileSources.source((File) source);
                // On failure the original throwable is rethrown after the file source is closed
                // with it attached. On success the source is closed with no cause.
                try {
                    sink.writeAll(fileSource);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        ComposeRow.closeFinally(fileSource, e);
                    }
                }
                ComposeRow.closeFinally(fileSource, null);
                return;
            default:
                Checks.checkNotNullParameter(sink, "sink");
                sink.write((ImmutableBytes) source);
                return;
        }
    }
}
