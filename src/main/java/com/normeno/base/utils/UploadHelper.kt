/*
 * Builds multipart upload bodies from file paths and posts them synchronously with OkHttp.
 * uploadFilePath wraps one file as a part named "file" and delegates to uploadFile, which builds a
 * fresh client with timeouts and HeaderInterceptor on each call. getMultipartBody and
 * getUploadList instead produce parts named "files" for callers that assemble their own request.
 */
package com.normeno.base.utils

import com.normeno.network.interceptor.HeaderInterceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

object UploadHelper{
    /**
     * All three timeouts are in seconds.
     */
    private const val CONNECT_TIME_OUT = 45L
    private const val READ_TIME_OUT = 30L
    private const val WRITE_TIME_OUT = 30L

    @Throws(IOException::class)
    fun uploadFilePath(url:String, filePath:String):ResponseBody?{
        // The path is not checked; a missing file only fails as an IOException when the body is
        // written during execute.
        val file = File(filePath)
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file",file.name,RequestBody.create(MediaType.parse("multipart/form-data"),file))
            .build()
        return uploadFile(url,multipartBody)
    }


    @Throws(IOException::class)
    fun uploadFile(url: String,requestBody:RequestBody): ResponseBody? {
        val client = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .build()

        val multipartRequest = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        val call = client.newCall(multipartRequest)
        // This blocks the calling thread, so on Android it must run off the main thread. Non-2xx
        // responses do not throw, and the caller owns and must close the returned body.
        val response = call.execute()
        return response.body()
    }

    /**获取上传 part*/
    fun getMultipartBody(filePath: String): MultipartBody.Part{
        val file = File(filePath)
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData("files", file.name, fileBody)
    }

    /**获取上传 part 列表*/
    fun getUploadList(list: List<String>): List<MultipartBody.Part> {
        // Keeps input order; an empty list yields an empty list.
        val partList = mutableListOf<MultipartBody.Part>()
        list.forEach {
            partList.add(getMultipartBody(it))
        }
        return partList
    }

}
