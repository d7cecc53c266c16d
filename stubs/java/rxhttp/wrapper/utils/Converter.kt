// Stands in for RxHttp (not served here): reads a response body with Gson into rawType<types...>.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KClass

fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    Gson().fromJson(body!!.string(), TypeToken.getParameterized(rawType.java, *types).type)
