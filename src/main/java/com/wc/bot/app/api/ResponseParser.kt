package com.wc.bot.app.api

import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.ApiResponse
import com.wc.bot.lib_base.base.EMPTY_CODE
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.lang.reflect.Type

/**
 * 解析服务器返回的Json数据
 *
 * 1. 对于code != SUCCESS_CODE(200)的情况，一律抛出ParseException异常
 * 2. 分页数据为下拉刷新且为空时，抛出code为99999的ParseException异常
 * 3. 对于data为null的情况：
 * 若泛型为String或Any, 返回""
 *
 */
open class ResponseParser<T> : TypeParser<T> {
    protected constructor() : super()

    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T {
        // types[0] is the T this parser was built for; the body is read into ApiResponse<T>.
        val data: ApiResponse<T> = response.convertTo(ApiResponse::class, *types)
        var t = data.data
        // For String or Any, a null data becomes "" so callers get a non-null value.
        if (t == null && types[0] == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            t = "" as T
        }else if (t == null && types[0] == Any::class.java) {
            @Suppress("UNCHECKED_CAST")
            t = "" as T
        }

        // 处理列表为空的情况
        if (t is ApiPagerResponse<*> && t.isRefresh && t.isEmpty()) {
            // EMPTY_CODE marks a first page that came back empty; it is checked before the code, so
            // it wins even when the code is not 200.
            throw ParseException(EMPTY_CODE.toString(), data.msg, response)
        }

        // 统一处理code错误的情况
        if (data.code != NetUrl.SUCCESS_CODE) {
            // Any code other than 200 throws ParseException with the server's code and msg.
            throw ParseException(data.code.toString(), data.msg, response)
        }
        // For other types, a null data with code 200 is returned as null.
        return t
    }
}
