/*
 * Holds shared static string constants: a file URL into the bundled asset index.html, the WX_
 * values, the pay-callback and first-install names, and the two PAYType_ names.
 */
package com.elvarix.adstimulate.utils;

public class Constants {
    /**
     * Ends in "#/" so that a route can be appended directly after the hash.
     */
    public static final String Base_Local_HtmlPath = "file:///android_asset/index.html#/";

    public static final String WX_APPID = "YOUR_WX_APP_ID";

    public static final String WX_PartnerId = "YOUR_WX_PARTNER_ID";

    public static final String WX_PackageValue = "Sign=WXPay";

    public static final String PAY_CALLBACK = "paycallback";

    public static final String isFirstInstall = "isFirstInstall";

    public static final String	PAYType_Wechatpay = "wechatpay";
    public static final String	PAYType_Alipay = "alipay";

}
