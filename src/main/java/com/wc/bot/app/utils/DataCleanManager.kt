/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory too. getTotalCacheSize adds up file lengths with the recursive
 * getFolderSize and turns the byte total into a text label with getFormatSize. clearAllCache
 * removes both trees with the recursive deleteDir, which deletes children before their parent.
 */
package com.wc.bot.app.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 应用程序缓存管理器
 */
object DataCleanManager {
    /**
     * 获取Cache目录的大小
     *
     * @param context 上下文
     * @return 缓存大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir) // 获取缓存目录大小
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir) // 如果外部存储可用，获取外部缓存目录大小
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除App所有缓存
     *
     * @param context 上下文
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir) // 删除应用的缓存目录
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir) // 删除外部存储的缓存目录
        }
    }

    /**
     * Deletes depth-first, because File.delete cannot remove a non-empty directory: each child is
     * removed before the directory itself. The first child that fails stops the walk and returns
     * false, leaving the remaining entries in place; the cache directory itself is deleted last.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            //递归删除目录中的子目录下
            for (child in children) {
                val success = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        // 目录此时为空，可以删除
        return dir!!.delete()
    }

    /**
     * 获取文件大小
     * Context.getExternalFilesDir() --> SDCard/Android/data/你的应用的包名/files/ 目录，一般放一些长时间保存的数据
     * Context.getExternalCacheDir() --> SDCard/Android/data/你的应用包名/cache/目录，一般存放临时缓存数据
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // A null file, or a null listFiles result, throws inside the try. The exception is
            // caught and printed, so the method returns the size summed so far, which is 0 in
            // these cases, instead of failing.
            val fileList = file!!.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                size += if (fileList[i].isDirectory) {
                    getFolderSize(fileList[i])
                } else {
                    fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     *
     * @param size 长度
     * @return 大小
     */
    fun getFormatSize(size: Double): String {
        // Each step divides by 1024, and the first quotient below 1 selects the previous unit. For
        // example, 1536 bytes gives kiloByte 1.5 and megaByte below 1, so the result is "1.50KB".
        // Values under 1024 are returned unrounded, so 500.0 gives "500.0B".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return size.toString() + "B"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // The double goes through toString before BigDecimal, so rounding works on its printed
            // decimal form rather than its exact binary value.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB")
    }
}
