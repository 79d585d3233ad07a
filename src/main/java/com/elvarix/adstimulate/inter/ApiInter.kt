/*
 * Declares the Retrofit service for the app's backend, covering verification codes, registration
 * and login, profile and password changes, ad reward reporting and balance queries, invite
 * statistics, withdrawals and withdrawal accounts, VIP plans and payments, and notices. Every call
 * is a POST to a path relative to the Retrofit base URL. Each returns an RxJava Observable of the
 * raw Retrofit Response wrapping a BaseModel, so callers see the HTTP status and the server's
 * envelope together. Calls that need a session take a token header that defaults to Utils.token.
 * That default is read anew on each call, so a token stored after login or a password change
 * reaches later calls without being passed.
 */
package com.elvarix.adstimulate.inter

import com.elvarix.adstimulate.model.AdPlatformModel
import com.elvarix.adstimulate.model.AliAccountModel
import com.elvarix.adstimulate.model.BannerListModel
import com.elvarix.adstimulate.model.BaseModel
import com.elvarix.adstimulate.model.DonationModel
import com.elvarix.adstimulate.model.IntegerDetailModel
import com.elvarix.adstimulate.model.IntegerModel
import com.elvarix.adstimulate.model.InvaiteListModel
import com.elvarix.adstimulate.model.LoginModel
import com.elvarix.adstimulate.model.NotifyListModel
import com.elvarix.adstimulate.model.ParamsModel
import com.elvarix.adstimulate.model.PayOrderInfoModel
import com.elvarix.adstimulate.model.ShareImgModel
import com.elvarix.adstimulate.model.SmsCodeModel
import com.elvarix.adstimulate.model.UserInfoModel
import com.elvarix.adstimulate.model.UserIntegerModel
import com.elvarix.adstimulate.model.VersionModel
import com.elvarix.adstimulate.model.VideoAdModel
import com.elvarix.adstimulate.model.VipListModel
import com.elvarix.adstimulate.model.WithDrawListModel
import com.elvarix.adstimulate.utils.Utils
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiInter {

    //    发送验证码
    @FormUrlEncoded
    @POST("app/user/sendVercode")
    fun sendVercode(
        @Field("mobile") mobile: String,
        @Field("type") type: Int
    ): Observable<Response<BaseModel<SmsCodeModel>>>

    //    注册
    @FormUrlEncoded
    @POST("app/user/register")
    fun register(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") smsCode: String,
        @Field("parentCode") inviteCode: String
    ): Observable<Response<BaseModel<String>>>

    //    密码登录
    @FormUrlEncoded
    @POST("app/user/login")
    fun login(
        @Field("mobile") mobile: String,
        @Field("password") password: String
    ): Observable<Response<BaseModel<LoginModel>>>

    //    验证码登录
    @FormUrlEncoded
    @POST("app/user/loginByCode")
    fun loginByCode(
        @Field("mobile") mobile: String,
        @Field("code") smsCode: String
    ): Observable<Response<BaseModel<LoginModel>>>

    //    忘记密码
    @FormUrlEncoded
    @POST("app/user/forgetPassword")
    fun forgetPassword(
        @Field("mobile") mobile: String,
        @Field("onePwd") loginPwd: String,
        @Field("code") smsCode: String,
        @Field("twoPwd") reloginPwd: String
    ): Observable<Response<BaseModel<String>>>


    //    用户信息
    @POST("app/user/getUserInfo")
    fun getUserInfo(@Header("token") token: String = Utils.token): Observable<Response<BaseModel<UserInfoModel>>>

    //    版本更新
    @FormUrlEncoded
    @POST("app/version/getLastVersion")
    fun getLastVersion(
        @Field("versionCode") versionCode: Int,
        @Field("versionType") versionType: String = "0"
    ): Observable<Response<BaseModel<VersionModel>>>


    //    广告上报
    @FormUrlEncoded
    @POST("app/recommend/addADReward")
    fun addADReward(
        @Field("advertId") advertId: String,
        @Header("version") version: Int?,
        @Field("imei") imei: String,
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<String>>>

    //    仙豆数量
    @POST("app/recommend/getAdNumInfo")
    fun getAdNumInfo(@Header("token") token: String = Utils.token): Observable<Response<BaseModel<VideoAdModel>>>

    //    广告信息
    @POST("app/recommend/getAdInfo")
    fun getAdInfo(@Header("token") token: String = Utils.token): Observable<Response<BaseModel<VideoAdModel>>>

    //    仙豆详情
    @FormUrlEncoded
    @POST("app/out/getRewardMoneyList")
    fun getRewardMoneyList(
        @Field("pageNo") pageNo: Int?,
        @Field("pageSize") pageSize: Int?,
        @Field("type") type: Int?,
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<List<IntegerDetailModel>>>>

    //    仙豆数量
    @FormUrlEncoded
    @POST("app/out/getRewardPortal")
    fun getRewardPortal(
        @Field("type") type: Int?,
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<IntegerModel>>>

    //     type  转盘0  签到1
    @FormUrlEncoded
    @POST("app/recommend/getAdUrl")
    fun getAdUrl(
        @Field("type") type: Int,
        @Field("deviceId") deviceId: String = "",
        @Field("deviceType") deviceType: Int? = 2,
        @Field("deviceIds") deviceIds: String = "",
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<AdPlatformModel>>>

    //    邀请用户数量
    @POST("app/recommend/getGroupCount")
    fun getGroupCount(@Header("token") token: String = Utils.token): Observable<Response<BaseModel<UserIntegerModel>>>

    //    邀请用户收益
    @FormUrlEncoded
    @POST("app/recommend/getGroupList")
    fun getGroupList(
        @Field("pageNo") pageNo: Int?,
        @Field("pageSize") pageSize: Int?,
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<List<InvaiteListModel>>>>

    //    广告ID
    @POST("app/madvert/getAdvertList")
    fun getAdvertList(): Observable<Response<BaseModel<List<BannerListModel>>>>

    //    摇一摇入账
    @FormUrlEncoded
    @POST("app/out/sendMoney")
    fun sendMoney(
        @Field("code") code: String = "",
        @Field("money") money: String = "",
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<String>>>

    //    摇一摇端口宝箱数
    @POST("app/out/getSendPortal")
    fun getSendPortal(
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<DonationModel>>>

    //    提现明细
    @FormUrlEncoded
    @POST("app/out/getOutMoneyList")
    fun getOutMoneyList(
        @Field("pageNo") pageNo: Int?,
        @Field("pageSize") pageSize: Int?,
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<List<WithDrawListModel>>>>

    //    提现
    @FormUrlEncoded
    @POST("app/out/insertOutMoney")
    fun insertOutMoney(
        @Field("money") money: Double?,
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<String>>>

    //    获取提现说明
    @FormUrlEncoded
    @POST("app/madvert/getParams")
    fun getParams(@Field("type") type: String = "out_tip"): Observable<Response<BaseModel<List<ParamsModel>>>>

    /**
     * Passing a null token leaves out the token header. onePwd is the new password and twoPwd its
     * repetition.
     */
    @FormUrlEncoded
    @POST("app/user/updatePayPassword")
    fun updatePayPassword(
        @Field("onePwd") newPwd: String,
        @Field("twoPwd") repeatPwd: String,
        @Field("code") smsCode: String,
        @Header("token") token: String? = Utils.token
    ): Observable<Response<BaseModel<String>>>

    /**
     * Same field layout as updatePayPassword; only the endpoint differs. The data of a success is
     * the new token.
     */
    @FormUrlEncoded
    @POST("app/user/updatePassword")
    fun updatePassword(
        @Field("onePwd") newPwd: String,
        @Field("twoPwd") repeatPwd: String,
        @Field("code") smsCode: String,
        @Header("token") token: String? = Utils.token
    ): Observable<Response<BaseModel<String>>>

    /**
     * Sends a multipart form rather than a URL-encoded one, so each String goes out as its own
     * part named name, mobile or parentCode, converted by whatever request-body converter the
     * Retrofit instance holds. The file part carries its own name and content type inside the
     * MultipartBody.Part, which is why its annotation has no name. When it is null Retrofit adds
     * no part, so the request can be sent without a file. Since file sits before inviteCode, a
     * caller relying on its null default must pass inviteCode and token by name. A null token
     * leaves out the header, as in updatePayPassword.
     */
    @Multipart
    @POST("app/user/updateUser")
    fun updateUser(
        @Part("name") name: String,
        @Part("mobile") mobile: String,
        @Part file: MultipartBody.Part? = null,
        @Part("parentCode") inviteCode: String, @Header("token") token: String? = Utils.token
    ): Observable<Response<BaseModel<String>>>

    //    完善信息和填写邀请码
    @FormUrlEncoded
    @POST("app/user/completeUser")
    fun completeUser(
        @Field("cardno") cardNo: String,
        @Field("realName") realName: String,
        @Header("token") token: String? = Utils.token
    ): Observable<Response<BaseModel<String>>>

    //    订单取消
    @FormUrlEncoded
    @POST("app/order/cancelOrder")
    fun cancelOrder(@Field("id") id: String, @Header("token") token: String = Utils.token): Observable<Response<BaseModel<String>>>

    //    仙豆兑现
    @FormUrlEncoded
    @POST("app/vip/payVip")
    fun payVip(
        @Field("ruleId") ruleId: String,
        @Field("payType") payType: Int?,
        @Field("password") password: String,
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<PayOrderInfoModel>>>

    //    获取仙豆套餐
    @POST("app/vip/getRuleList")
    fun getRuleList(@Header("token") token: String = Utils.token): Observable<Response<BaseModel<List<VipListModel>>>>

    /**
     * Has the same shape as cancelOrder, a single id form field plus the token header, but goes to
     * the VIP payment path. The id is typed as String, so a caller holding a numeric id must
     * convert it first. The token here is non-null, so unlike the password calls a caller cannot
     * drop the header by passing null. The data is a plain String, so success has to be read from
     * the envelope and HTTP status rather than from a typed model.
     */
    @FormUrlEncoded
    @POST("app/vip/cancelPay")
    fun cancelPay(@Field("id") id: String, @Header("token") token: String = Utils.token): Observable<Response<BaseModel<String>>>

    //    我的提现账户
    @POST("app/user/getUserBank")
    fun getUserBank(@Header("token") token: String = Utils.token): Observable<Response<BaseModel<AliAccountModel>>>

    //    新增提现账户
    @FormUrlEncoded
    @POST("app/user/saveUserBank")
    fun saveUserBank(
        @Field("bankCard") bankCard: String, @Field("userName") userName: String,
        @Header("token") token: String = Utils.token
    ): Observable<Response<BaseModel<String>>>

    //    删除提现账户
    @POST("app/user/delUserBank")
    fun delUserBank(@Header("token") token: String = Utils.token): Observable<Response<BaseModel<String>>>

    //    获取邀请码二维码
    @POST("app/recommend/getMyQRcode")
    fun getMyQRcode(@Header("token") token: String = Utils.token): Observable<Response<BaseModel<ShareImgModel>>>

    //    通知
    @POST("app/notice/getLast")
    fun getNotifyList(@Header("token") token: String = Utils.token): Observable<Response<BaseModel<List<NotifyListModel>>>>
}
