// Stands in for RxHttp (not served here): reports upload progress as the request body is written.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.function.Consumer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.wrapper.entity.Progress;

final class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final Consumer<Progress> onProgress;
    private int reported = -1;

    ProgressRequestBody(RequestBody body, Consumer<Progress> onProgress) {
        this.body = body;
        this.onProgress = onProgress;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long count) throws IOException {
                super.write(source, count);
                written += count;
                int percent = total > 0 ? (int) (written * 100 / total) : 100;
                if (percent > reported) {
                    reported = percent;
                    onProgress.accept(new Progress(percent));
                }
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}
