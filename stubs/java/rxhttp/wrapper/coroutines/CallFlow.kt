// Stands in for RxHttp (not served here): an upload run as a Flow that reports progress while the body is written.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Response
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

class CallFlow<T>(private val param: RxHttp<*>, private val parse: (Response) -> T) {

    /** Progress reaches [onProgress] in the collector's context; the parsed body is emitted once the call ends. */
    fun onProgress(onProgress: suspend (Progress) -> Unit): Flow<T> = flow {
        val result = coroutineScope {
            val progress = Channel<Progress>(Channel.UNLIMITED)
            val call = async(Dispatchers.IO) {
                try {
                    param.execute { progress.trySend(it) }.use(parse)
                } finally {
                    progress.close()
                }
            }
            for (p in progress) onProgress(p)
            call.await()
        }
        emit(result)
    }
}
