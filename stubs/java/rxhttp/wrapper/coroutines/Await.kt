// Stands in for RxHttp (not served here): a request whose result is awaited.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
