/*
 * Static Alipay configuration constants: the app ID and RSA signing key fields.
 */
package com.prirevex.wash.util;

public class AliPay {
    //支付宝支付
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    public static final String RSA_PRIVATE = "";
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
}
