/*
 * Converts any throwable from a request stream into an ApiException carrying a numeric code and a
 * user-facing Chinese message, chosen by the throwable's type. A server-reported token failure
 * also logs the user out by clearing the login fields on App and the values stored through
 * SPUtils.
 */
package com.prirevex.wash.network.exception;

import com.prirevex.wash.App;
import com.prirevex.wash.util.Contact;
import com.prirevex.wash.util.SPUtils;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine  {
    /**
     * Local codes 1000, 1001, 1003 and 1004 mark failures raised on the device; only
     * UN_KNOWN_ERROR is visible outside this class.
     */
    public static final int UN_KNOWN_ERROR = 1000;
    private static final int ANALYTIC_SERVER_DATA_ERROR = 1001;
    private static final int CONNECT_ERROR = 1003;
    private static final int TIME_OUT_ERROR = 1004;

    static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpExc= (HttpException) e;
            // The HTTP status itself becomes the code, so a 404 reply yields code 404 with the
            // generic network message.
            ex = new ApiException(e, httpExc.code());
            ex.setMsg("网络错误");
        }
        else if (e instanceof ServerException){    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            ex = new ApiException(resultException, resultException.getStatus());
            ex.setMsg(resultException.getInfo());
            // Matches only status 400 with exactly this info text; any other 400 keeps the
            // server's own message.
            if (resultException.getStatus() == 400 && resultException.getInfo().equals("token验证失败")) {
                ex.setMsg("您的账号登录信息已失效，请重新登录");
                // Clears the in-memory session first, then overwrites the stored token, member id
                // and phone number with empty strings.
                App.ISLOGIN = false;
                App.MEMBERID = 0;
                App.TOKEN = "";
                App.PhoneNum = "";
                SPUtils.put(App.getInstance, Contact.TOKEN,"");
                SPUtils.put(App.getInstance, Contact.MEMBERID,"");
                SPUtils.put(App.getInstance, Contact.PhoneNum,"");
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {    //均视为解析错误
            ex = new ApiException(e, ANALYTIC_SERVER_DATA_ERROR);
            ex.setMsg("解析错误");
        } else if(e instanceof ConnectException){  //网络错误
            ex = new ApiException(e, CONNECT_ERROR);
            ex.setMsg("网络连接失败");
        } else if (e instanceof SocketTimeoutException) {  //连接超时
            ex = new ApiException(e, TIME_OUT_ERROR);
            ex.setMsg("网络  连接超时");
        }
        else {    //未知错误
            ex = new ApiException(e, UN_KNOWN_ERROR);
            ex.setMsg("未知错误");
        }
        return ex;
    }
}
