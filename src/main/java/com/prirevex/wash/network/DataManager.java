/*
 * Thin facade over the Retrofit service: each method passes its argument straight to the
 * same-named RetrofitService call and returns that call's Observable untouched, so no request is
 * sent until a caller subscribes. Parameters arrive as a map built by the caller
 * (HttpRequest.getRequest gives an empty one), and the service is obtained once per instance from
 * RetrofitHelper. Checking for success and mapping errors are left to the caller's stream.
 */
package com.prirevex.wash.network;

import android.content.Context;

import com.prirevex.wash.network.retrofit.RetrofitHelper;
import com.prirevex.wash.network.retrofit.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Describe：管理数据源
 */
public class DataManager {

    /**
     * Set once in the constructor and shared by every forwarding method; nothing here reassigns
     * it.
     */
    private RetrofitService mRetrofitService;
    /**
     * The context is only handed to RetrofitHelper.getInstance, and that call decides which client
     * and base URL are used.
     */
    public DataManager(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * Returned as a raw Observable, so the baseBean element type declared by the service is lost;
     * subscribers must cast or map it, for example through ServerResultFunction.
     */
    public Observable getCode(Map<String, Object> map) {
        return mRetrofitService.getCode(map);
    }

    public Observable login(Map<String, Object> map) {
        return mRetrofitService.login(map);
    }

    public Observable feedback(Map<String, Object> map) {
        return mRetrofitService.feedback(map);
    }

    public Observable my(Map<String, Object> map) {
        return mRetrofitService.my(map);
    }

    public Observable index(Map<String, Object> map) {
        return mRetrofitService.index(map);
    }

    public Observable good(Map<String, Object> map) {
        return mRetrofitService.good(map);
    }

    public Observable vote(Map<String, Object> map) {
        return mRetrofitService.vote(map);
    }

    public Observable voteDo(Map<String, Object> map) {
        return mRetrofitService.voteDo(map);
    }

    /**
     * The address methods (add, edit, list, delete, set default, area) differ only in the
     * endpoint; the map must carry whatever fields that endpoint expects.
     */
    public Observable addAddress(Map<String, Object> map) {
        return mRetrofitService.addAddress(map);
    }

    public Observable editAddress(Map<String, Object> map) {
        return mRetrofitService.editAddress(map);
    }

    public Observable address(Map<String, Object> map) {
        return mRetrofitService.address(map);
    }

    public Observable deleteAddress(Map<String, Object> map) {
        return mRetrofitService.deleteAddress(map);
    }

    public Observable setDefaultAddress(Map<String, Object> map) {
        return mRetrofitService.setDefaultAddress(map);
    }

    public Observable categoryLists(Map<String, Object> map) {
        return mRetrofitService.categoryLists(map);
    }

    /**
     * Cart calls follow the same pattern; addCart and subCart hit separate endpoints rather than
     * one call with a signed quantity.
     */
    public Observable cartLists(Map<String, Object> map) {
        return mRetrofitService.cartLists(map);
    }

    public Observable addCart(Map<String, Object> map) {
        return mRetrofitService.addCart(map);
    }

    public Observable subCart(Map<String, Object> map) {
        return mRetrofitService.subCart(map);
    }

    public Observable deleteCart(Map<String, Object> map) {
        return mRetrofitService.deleteCart(map);
    }

    public Observable clearAll(Map<String, Object> map) {
        return mRetrofitService.clearAll(map);
    }

    /**
     * Nothing here enforces an order between before_good_order, good_order and order_pay; callers
     * must sequence them themselves.
     */
    public Observable good_order(Map<String, Object> map) {
        return mRetrofitService.good_order(map);
    }

    public Observable area(Map<String, Object> map) {
        return mRetrofitService.area(map);
    }

    public Observable order_pay(Map<String, Object> map) {
        return mRetrofitService.order_pay(map);
    }

    public Observable before_good_order(Map<String, Object> map) {
        return mRetrofitService.before_good_order(map);
    }

    public Observable desc(Map<String, Object> map) {
        return mRetrofitService.desc(map);
    }

    public Observable my_coupon(Map<String, Object> map) {
        return mRetrofitService.my_coupon(map);
    }

    public Observable get_coupon(Map<String, Object> map) {
        return mRetrofitService.get_coupon(map);
    }

    public Observable del_coupon(Map<String, Object> map) {
        return mRetrofitService.del_coupon(map);
    }

    public Observable recharge_set(Map<String, Object> map) {
        return mRetrofitService.recharge_set(map);
    }

    public Observable recharge(Map<String, Object> map) {
        return mRetrofitService.recharge(map);
    }

    public Observable eight_question(Map<String, Object> map) {
        return mRetrofitService.eight_question(map);
    }

    public Observable all_question(Map<String, Object> map) {
        return mRetrofitService.all_question(map);
    }

    public Observable answer(Map<String, Object> map) {
        return mRetrofitService.answer(map);
    }

    public Observable messagelists(Map<String, Object> map) {
        return mRetrofitService.messagelists(map);
    }

    public Observable set_had_read(Map<String, Object> map) {
        return mRetrofitService.set_had_read(map);
    }

    public Observable order_list(Map<String, Object> map) {
        return mRetrofitService.order_list(map);
    }

    public Observable confirm_get_goods(Map<String, Object> map) {
        return mRetrofitService.confirm_get_goods(map);
    }

    public Observable order_details(Map<String, Object> map) {
        return mRetrofitService.order_details(map);
    }

    public Observable add_img(Map<String, Object> map) {
        return mRetrofitService.add_img(map);
    }

    public Observable del_img(Map<String, Object> map) {
        return mRetrofitService.del_img(map);
    }

    /**
     * Unlike the rest, this takes a single multipart part, sent as the body of a multipart POST,
     * instead of a query map.
     */
    public Observable order_img(MultipartBody.Part dataRequestBody) {
        return mRetrofitService.order_img(dataRequestBody);
    }

}
