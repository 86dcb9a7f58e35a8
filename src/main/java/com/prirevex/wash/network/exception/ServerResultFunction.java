/*
 * Unwraps a baseBean reply: any status other than 200 is thrown as a ServerException; otherwise
 * Gson re-serializes the payload into a JSON string for later parsing.
 */
package com.prirevex.wash.network.exception;

import android.util.Log;

import com.prirevex.wash.model.base.baseBean;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

public class ServerResultFunction implements Function<baseBean, Object> {
    @Override
    public Object apply(baseBean o) throws Exception {
        Log.e("ServerResultFunction",o.toString());
        if (!o.isSuccess())
            throw new ServerException(o.getStatus(),o.getInfo());
        return new Gson().toJson(o.getobject());
    }
}
