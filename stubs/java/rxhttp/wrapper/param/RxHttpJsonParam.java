// Stands in for RxHttp (not served here): a POST whose body is a JSON object of the added keys.
package rxhttp.wrapper.param;

import com.google.gson.GsonBuilder;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    RxHttpJsonParam(String url) {
        super(url);
    }

    @Override
    RequestBody body() {
        return RequestBody.create(new GsonBuilder().serializeNulls().create().toJson(params), JSON);
    }
}
