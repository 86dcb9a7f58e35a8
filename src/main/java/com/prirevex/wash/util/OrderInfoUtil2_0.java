/*
 * Builds and signs order parameter strings for the app-pay request. buildOrderParamMap fills fixed
 * fields plus a generated trade number and the current timestamp. buildOrderParam and getSign both
 * go through join, which sorts the keys so the sent string and the signed string list pairs in the
 * same order. Only the sent string URL-encodes its values; the signed one uses raw values.
 */
package com.prirevex.wash.util;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 支付宝 app 支付的订单参数与签名（RSA: SHA1withRSA，RSA2: SHA256withRSA）
 */
public class OrderInfoUtil2_0 {

    public static Map<String, String> buildOrderParamMap(String app_id, boolean rsa2) {
        Map<String, String> keyValues = new LinkedHashMap<>();
        keyValues.put("app_id", app_id);
        // biz_content is one JSON string with a fixed amount, subject and body, and only
        // out_trade_no changes between calls.
        keyValues.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\"0.01\",\"subject\":\"1\",\"body\":\"洗衣订单\",\"out_trade_no\":\"" + getOutTradeNo() + "\"}");
        keyValues.put("charset", "utf-8");
        keyValues.put("method", "alipay.trade.app.pay");
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // SimpleDateFormat uses the device's default time zone, so the timestamp is local time.
        keyValues.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        keyValues.put("version", "1.0");
        return keyValues;
    }

    /**
     * 订单参数串：key=URL 编码后的 value，以 & 连接
     */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /**
     * 对按 key 排序的参数串签名，返回 "sign=URL 编码后的签名"
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        try {
            // rsaKey must be a Base64 PKCS#8 private key. Any failure in decoding, signing or
            // encoding is caught and yields "sign=" with an empty value instead of throwing.
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(key);
            // The bytes signed are the key-sorted pairs with raw, unencoded values, converted to
            // UTF-8.
            signature.update(join(map, false).getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 on a single line. It is then URL-encoded because +, / and =
            // would otherwise break the parameter string.
            String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            return "sign=" + URLEncoder.encode(sign, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "sign=";
        }
    }

    private static String join(Map<String, String> map, boolean encode) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorting makes the LinkedHashMap's insertion order irrelevant. For the map built above,
        // app_id, biz_content, charset, method, sign_type, timestamp, version is already
        // alphabetical.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // With encode true, every value must be non-null, because URLEncoder.encode rejects
            // null.
            String value = map.get(key);
            try {
                sb.append(key).append('=').append(encode ? URLEncoder.encode(value, "UTF-8") : value);
            } catch (java.io.UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    private static String getOutTradeNo() {
        // Ten digits of month, day, hour, minute and second, followed by an unpadded random number
        // from 0 to 99999, so the result is 11 to 15 digits long.
        return new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date()) + new Random().nextInt(100000);
    }
}
