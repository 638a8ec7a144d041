/*
 * Wraps another request body and counts the bytes written through it, handing the observer a whole
 * percentage after each write.
 */
package com.galvinex.base.data.net;

import androidx.annotation.NonNull;

import com.galvinex.base.rx.BaseObserver;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request body that tells the observer how much of it has been sent, as a percentage.
 */
public class UploadRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final BaseObserver<?> observer;

    public UploadRequestBody(RequestBody delegate, BaseObserver<?> observer) {
        this.delegate = delegate;
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // A Buffer sink takes an in-memory copy, such as the logging interceptor reading the body,
        // so counting it would report progress twice.
        if (sink instanceof Buffer) {
            delegate.writeTo(sink);
            return;
        }
        // With an unknown length (-1) or an empty body, total is not above 0 and no progress is
        // sent.
        long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (observer != null && total > 0) {
                    // The product is a long, so large files do not overflow; 512 of 2048 bytes
                    // gives 25.
                    observer.onProgress((int) (written * 100 / total));
                }
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        // Without the flush, buffered bytes never reach the counting sink and the last percentage
        // is lost.
        buffered.flush();
    }
}
