// Stands in for RxHttp (not served here): the request entry points RxHttp's annotation processor generates.
package rxhttp.wrapper.param;

import com.wc.bot.app.api.NetUrl;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.ParseException;

public abstract class RxHttp<P extends RxHttp<P>> {
    private final String url;
    protected final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(url);
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(url);
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    @SuppressWarnings("unchecked")
    public P add(String key, Object value) {
        params.put(key, value);
        return (P) this;
    }

    HttpUrl httpUrl() {
        return HttpUrl.get(url.startsWith("http://") || url.startsWith("https://") ? url : NetUrl.INSTANCE.getDEV_URL() + url);
    }

    abstract RequestBody body();

    /** Sends the request on the calling thread; a non-2xx status throws ParseException with the HTTP code. */
    public Response execute(Consumer<Progress> onProgress) throws IOException {
        RequestBody body = body();
        if (body != null && onProgress != null) body = new ProgressRequestBody(body, onProgress);
        Request request = new Request.Builder().url(httpUrl()).method(body == null ? "GET" : "POST", body).build();
        Response response = RxHttpPlugins.getOkHttpClient().newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new ParseException(String.valueOf(response.code()), response.message(), response);
        }
        return response;
    }
}
