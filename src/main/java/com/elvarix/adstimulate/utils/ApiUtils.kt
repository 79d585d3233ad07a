/*
 * Holds the server API paths as string constants, one per operation. Each is relative, with no
 * leading slash, and grouped by its first segments: app/user, app/out, app/madvert, app/notice,
 * app/recommend, app/vip, app/order and app/version. Because they are const val, they can be used
 * as annotation arguments.
 */
package com.elvarix.adstimulate.utils

object ApiUtils {
    const val  sendVercode:String= "app/user/sendVercode"
    const val  login:String= "app/user/login"
    const val  loginByCode:String= "app/user/loginByCode"
    const val  register:String= "app/user/register"
    const val  forgetPassword:String= "app/user/forgetPassword"
    const val  updatePassword:String= "app/user/updatePassword"
    const val  getUserInfo:String= "app/user/getUserInfo"
    const val  completeUser:String= "app/user/completeUser"
    const val  updateUser:String= "app/user/updateUser"
    const val  getSendPortal:String= "app/out/getSendPortal"
    const val  getRewardPortal:String= "app/out/getRewardPortal"
    const val  getRewardMoneyList:String= "app/out/getRewardMoneyList"
    const val  getOutMoneyList:String= "app/out/getOutMoneyList"
    const val  updatePayPassword:String= "app/user/updatePayPassword"
    const val  getUserBank:String= "app/user/getUserBank"
    const val  saveUserBank:String= "app/user/saveUserBank"
    const val  delUserBank:String= "app/user/delUserBank"
    const val  insertOutMoney:String= "app/out/insertOutMoney"
    const val  getAdvertList:String= "app/madvert/getAdvertList"
    const val  getParams:String= "app/madvert/getParams"
    /**
     * The constant name differs from the path it holds, which ends in getLast.
     */
    const val  getNotifyList:String= "app/notice/getLast"
    const val  getMyQRcode:String= "app/recommend/getMyQRcode"
    const val  getGroupCount:String= "app/recommend/getGroupCount"
    const val  getGroupList:String= "app/recommend/getGroupList"
    const val  getRuleList:String= "app/vip/getRuleList"
    const val  payVip:String= "app/vip/payVip"
    const val  cancelOrder:String= "app/order/cancelOrder"
    const val  sendMoney:String= "app/out/sendMoney"
    const val  getAdUrl:String= "app/recommend/getAdUrl"
    const val  addADReward:String= "app/recommend/addADReward"
    const val  getAdInfo:String= "app/recommend/getAdInfo"
    const val  getAdNumInfo:String= "app/recommend/getAdNumInfo"
    const val  cancelPay:String= "app/vip/cancelPay"
    /**
     * Path used to query the latest app version.
     */
    const val  getLastVersion:String= "app/version/getLastVersion"




}
