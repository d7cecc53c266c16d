// Stands in for XUpdate's XUpdate (library not served here).
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.app.PathUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a file with OkHttp on a background thread, reporting to the listener on the main thread. */
public class XUpdate {
    private final File dir;
    private final Handler main = new Handler(Looper.getMainLooper());

    private XUpdate(File dir) {
        this.dir = dir;
    }

    public static Builder newBuild(Context context) {
        PathUtils.init(context);
        return new Builder();
    }

    public static class Builder {
        private String dir;

        public Builder apkCacheDir(String dir) {
            this.dir = dir;
            return this;
        }

        public XUpdate build() {
            return new XUpdate(new File(dir));
        }
    }

    public void download(String url, OnFileDownloadListener listener) {
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                File file = fetch(url, listener);
                main.post(() -> listener.onCompleted(file));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }, "XUpdate-download").start();
    }

    private File fetch(String url, OnFileDownloadListener listener) throws IOException {
        HttpUrl httpUrl = HttpUrl.get(url);
        List<String> segments = httpUrl.pathSegments();
        String name = segments.get(segments.size() - 1);
        File file = new File(dir, name.isEmpty() ? "update.apk" : name);
        dir.mkdirs();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int percent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0 && (int) (done * 100 / total) != percent) {
                        percent = (int) (done * 100 / total);
                        float progress = done / (float) total;
                        main.post(() -> listener.onProgress(progress, total));
                    }
                }
            }
        }
        return file;
    }
}
