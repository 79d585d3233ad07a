/*
 * Turns Retrofit responses into success, re-login or coded error callbacks. onNext sorts each
 * Response by its HTTP status and its BaseModel code. onError(Throwable) maps exceptions,
 * including any thrown inside onNext, to negative codes, then calls the abstract onError(Int,
 * String?, String?).
 */
package com.elvarix.adstimulate.net

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elvarix.adstimulate.model.BaseModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

abstract class HttpSimpleSubscriber<T> :Observer<Response<T>> {
    protected var disposable: Disposable? = null
    abstract fun onSuccess(data: T?,code : Int? = 200)
    abstract fun onRelogin()
    abstract fun onError(errorCode :Int,msg :String?,exStr: String? ="")

    override fun onNext(response: Response<T>) {
        try {
            // Status 0 to 300 inclusive counts as success. There, body.code 0 passes the whole
            // body to onSuccess, and any other code goes to onError with its message. A null body
            // fails the cast and lands in onError(Throwable).
            if (response.code() in 0..300) {
                val body = response.body() as BaseModel<T>
                if (body.code == 0) {
                    onSuccess(response.body())
                } else {
                    onError(body.code, body.msg,)
                }
            } else {
                val bodyStr: String? = response.errorBody()?.string()

                try {
                    // 401 is checked only after the error body parses as a BaseModel. If bodyStr
                    // is null or the parse throws, the raw status and body text go to onError
                    // instead, even for a 401.
                    val errorBody: BaseModel<*> = Gson().fromJson(bodyStr!!, BaseModel::class.java)
                    if (response.code() == 401) {
                        onRelogin()
                    } else {
                        onError(errorBody.code, errorBody.msg,errorBody.toString())
                    }
                } catch (e: Exception) {
                    onError(response.code(), bodyStr)
                }
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    //default error

    override fun onError(e: Throwable) {
        var code = -405
        var msg = e.message
        e.printStackTrace()
        // Subclasses of IOException are tested before IOException itself. For example, a
        // SocketTimeoutException yields -404, while ConnectException and IllegalStateException
        // keep -405. Types that match no branch get -1.
        if (e is UnknownHostException) {
            msg = "服务器未找到"
            code = -400
        } else if (e is SocketTimeoutException) {
            msg = "服务器连接超时"
            code = -404
        } else if (e is ConnectException) {
            msg = "服务器连接异常"
        } else if (e is IllegalStateException) {
            msg = "服务器返回数据解析异常"
        } else if (e is JsonSyntaxException) {   //json解析格式异常
            msg = "json解析异常"
            code = -406
        } else if (e is EOFException) {
            msg = "字符格式转换错误"
            code = -407
        } else if (e is ClassCastException) {
            msg = "类型转换错误"
            code = -408
        } else if (e is IOException) {
            msg = "网络IO错误"
            code = -409
        }else
            code = -1
        onError(code ,msg,e.message)
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }
}
