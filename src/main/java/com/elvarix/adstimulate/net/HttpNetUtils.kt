/*
 * Builds the app's Retrofit service and its request bodies. A lazily built OkHttp client backs a
 * lazily built Retrofit, and getManager turns that Retrofit into an ApiInter proxy. This class
 * acts both as a pass-through interceptor and as the sink for body-level HTTP logs. getParamsBody
 * and getUploadImageParts build the JSON and multipart bodies for those calls. Both lazies belong
 * to one instance, and getInstance makes a new instance on every call.
 */
package com.elvarix.adstimulate.net

import com.google.gson.Gson
import com.elvarix.adstimulate.BuildConfig
import com.elvarix.adstimulate.inter.ApiInter
import com.elvarix.adstimulate.utils.Utils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class HttpNetUtils : Interceptor, HttpLoggingInterceptor.Logger {
    companion object {
        fun getInstance(): HttpNetUtils {
            // The lock guards only the constructor call, so each caller gets its own client and
            // Retrofit.
            synchronized(HttpNetUtils::class.java) { return HttpNetUtils() }
        }
    }

    private val okClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        // The lazy block first runs after construction, so it reads time, declared below, once
        // that field is already set. The logger passed further down is this object, so every
        // logged line reaches log().
        builder.addInterceptor(this)
            .retryOnConnectionFailure(true)  //retry
            .connectTimeout(time, TimeUnit.SECONDS)  //time
            .run {
                readTimeout(time, TimeUnit.SECONDS)
                writeTimeout(time, TimeUnit.SECONDS)
            }
            .addInterceptor(HttpLoggingInterceptor(this).setLevel(HttpLoggingInterceptor.Level.BODY))
        return@lazy builder.build()
    }

    private val time: Long = 30
    /**
     * The back end is BuildConfig.URL unless the system property adstimulate.url names another.
     * Converters are tried in order. Scalars takes String and primitive bodies, and Gson takes the
     * rest.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("adstimulate.url", BuildConfig.URL))    //baseUrl
            .client(okClient)                  //client
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  //rx
            .addConverterFactory(ScalarsConverterFactory.create())   //String
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Rebuilds the request with no changes and passes it on.
        return chain.proceed(chain.request().newBuilder().build())
    }

    fun getUploadImageParts(resultList :List<String>): List<MultipartBody.Part> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Every path adds a part under the same field name file, labelled with that file's own
        // name. An empty list makes build() throw, because OkHttp needs at least one part.
        resultList.map {
            val file = File(it)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart("file", file.name, requestBody)
        }
        return builder.build().parts
    }

    fun getParamsBody(data : Any): RequestBody {
        // Gson serializes data, and toByteArray encodes the JSON as UTF-8 to match the media type
        // below.
        return getParamsBody(Gson().toJson(data).toByteArray())
    }

    fun getParamsBody(data : ByteArray): RequestBody {
        return data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    fun getManager(): ApiInter? {
        // The first call here triggers both the Retrofit and the OkHttp lazies.
        return retrofit?.create(ApiInter::class.java)
    }

    override fun log(message: String) {
        Utils.logs(message)
    }
}
