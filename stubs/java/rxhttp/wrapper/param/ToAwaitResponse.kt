// Stands in for RxHttp (not served here): the generated toAwaitResponse for the app's ResponseParser.
package rxhttp.wrapper.param

import com.google.gson.reflect.TypeToken
import com.wc.bot.app.api.ResponseParser
import rxhttp.awaitWith
import rxhttp.wrapper.coroutines.Await

inline fun <reified T> RxHttp<*>.toAwaitResponse(): Await<T> {
    val parser = ResponseParser<T>(object : TypeToken<T>() {}.type)
    return awaitWith { parser.onParse(it) }
}
