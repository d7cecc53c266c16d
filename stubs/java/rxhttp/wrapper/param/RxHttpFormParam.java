// Stands in for RxHttp (not served here): a multipart form POST of the added fields and files.
package rxhttp.wrapper.param;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {
    private final List<MultipartBody.Part> files = new ArrayList<>();

    RxHttpFormParam(String url) {
        super(url);
    }

    public RxHttpFormParam addFile(String name, File file) {
        files.add(MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(file, mediaType(URLConnection.guessContentTypeFromName(file.getName())))));
        return this;
    }

    /** Reads the content behind the uri (content: or file:) through the ContentResolver. */
    public RxHttpFormParam addPart(Context context, String name, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String fileName = uri.getLastPathSegment();
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) fileName = c.getString(0);
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            // Reads the whole content into memory; RxHttp's addPart streams it from the uri while
            // writing.
            files.add(MultipartBody.Part.createFormData(name, fileName, RequestBody.create(in.readAllBytes(), mediaType(resolver.getType(uri)))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private static MediaType mediaType(String type) {
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    RequestBody body() {
        // Always multipart, even without files; RxHttp sends a url-encoded form unless multipart
        // is set or parts are added.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        }
        for (MultipartBody.Part part : files) builder.addPart(part);
        return builder.build();
    }
}
