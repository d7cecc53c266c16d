// Stands in for RxHttp (not served here): a GET with the added keys as query parameters.
package rxhttp.wrapper.param;

import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {
    RxHttpNoBodyParam(String url) {
        super(url);
    }

    @Override
    HttpUrl httpUrl() {
        HttpUrl.Builder builder = super.httpUrl().newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        return builder.build();
    }

    @Override
    RequestBody body() {
        return null;
    }
}
