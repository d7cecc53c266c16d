// Stands in for RxHttp (not served here): the coroutine entry points imported from package rxhttp.
package rxhttp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import java.lang.reflect.Type

/** Parses the body into T (its full generic type) with Gson; a String is the body as it is. */
inline fun <reified T> RxHttp<*>.toAwait(): Await<T> {
    val type = object : TypeToken<T>() {}.type
    return awaitWith { it.parseBody(type) }
}

inline fun <reified T> RxHttp<*>.toFlow(): CallFlow<T> {
    val type = object : TypeToken<T>() {}.type
    return CallFlow(this) { it.parseBody(type) }
}

@PublishedApi
internal fun <T> Response.parseBody(type: Type): T {
    val text = body!!.string()
    @Suppress("UNCHECKED_CAST")
    return if (type == String::class.java) text as T else Gson().fromJson(text, type)
}

@PublishedApi
internal fun <T> RxHttp<*>.awaitWith(parse: (Response) -> T): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) { execute(null).use(parse) }
}
