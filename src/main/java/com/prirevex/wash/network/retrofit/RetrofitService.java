/*
 * Declares the server endpoints for Retrofit: each method is a POST whose parameters go into the
 * URL query string via @QueryMap, and whose reply is parsed into a raw baseBean emitted by an
 * RxJava Observable. The one exception is order_img, which uploads a multipart part. DataManager
 * forwards to these methods one for one.
 */
package com.prirevex.wash.network.retrofit;

import com.prirevex.wash.model.base.baseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Describe：网络请求接口管理类
 */
public interface RetrofitService {

    /**
     * Read from the system property wash.server when it is set, otherwise the fixed default host
     * is used; as an interface constant it is fixed when the class is initialized.
     */
    String BASE_URL = System.getProperty("wash.server", "http://203.0.113.10");
    /**
     * BASE_URL with a trailing slash appended, so a relative path can be concatenated directly.
     */
    String IMG_URL = BASE_URL + "/";

    @POST("/member/code")
    Observable<baseBean> getCode(@QueryMap Map<String, Object> map);

    @POST("/member/login")
    Observable<baseBean> login(@QueryMap Map<String, Object> map);

    @POST("/member/feedback")
    Observable<baseBean> feedback(@QueryMap Map<String, Object> map);

    @POST("/member/my")
    Observable<baseBean> my(@QueryMap Map<String, Object> map);

    @POST("/index/index")
    Observable<baseBean> index(@QueryMap Map<String, Object> map);

    @POST("/good/lists")
    Observable<baseBean> good(@QueryMap Map<String, Object> map);

    @POST("/vote/index")
    Observable<baseBean> vote(@QueryMap Map<String, Object> map);

    @POST("/vote/vote")
    Observable<baseBean> voteDo(@QueryMap Map<String, Object> map);

    @POST("/address/add")
    Observable<baseBean> addAddress(@QueryMap Map<String, Object> map);

    @POST("/address/edit")
    Observable<baseBean> editAddress(@QueryMap Map<String, Object> map);

    @POST("/address/lists")
    Observable<baseBean> address(@QueryMap Map<String, Object> map);

    @POST("/address/delete")
    Observable<baseBean> deleteAddress(@QueryMap Map<String, Object> map);

    @POST("/address/setDefault")
    Observable<baseBean> setDefaultAddress(@QueryMap Map<String, Object> map);

    @POST("/category/lists")
    Observable<baseBean> categoryLists(@QueryMap Map<String, Object> map);

    @POST("/cart/lists")
    Observable<baseBean> cartLists(@QueryMap Map<String, Object> map);

    @POST("/cart/add")
    Observable<baseBean> addCart(@QueryMap Map<String, Object> map);

    @POST("/cart/sub")
    Observable<baseBean> subCart(@QueryMap Map<String, Object> map);

    @POST("/cart/delete")
    Observable<baseBean> deleteCart(@QueryMap Map<String, Object> map);

    @POST("/cart/clearAll")
    Observable<baseBean> clearAll(@QueryMap Map<String, Object> map);

    @POST("/order/good_order")
    Observable<baseBean> good_order(@QueryMap Map<String, Object> map);

    @POST("/address/area")
    Observable<baseBean> area(@QueryMap Map<String, Object> map);

    @POST("/order/order_pay")
    Observable<baseBean> order_pay(@QueryMap Map<String, Object> map);

    @POST("/order/before_good_order")
    Observable<baseBean> before_good_order(@QueryMap Map<String, Object> map);

    @POST("/member/desc")
    Observable<baseBean> desc(@QueryMap Map<String, Object> map);

    @POST("/member/my_coupon")
    Observable<baseBean> my_coupon(@QueryMap Map<String, Object> map);

    @POST("/member/get_coupon")
    Observable<baseBean> get_coupon(@QueryMap Map<String, Object> map);

    @POST("/member/del_coupon")
    Observable<baseBean> del_coupon(@QueryMap Map<String, Object> map);

    @POST("/index/recharge_set")
    Observable<baseBean> recharge_set(@QueryMap Map<String, Object> map);

    /**
     * This path and the next two lack a leading slash, so Retrofit resolves them relative to the
     * base URL's path rather than the host root; with a base URL that has no path, both forms
     * reach the same address.
     */
    @POST("order/recharge")
    Observable<baseBean> recharge(@QueryMap Map<String, Object> map);

    @POST("message/eight_question")
    Observable<baseBean> eight_question(@QueryMap Map<String, Object> map);

    @POST("message/all_question")
    Observable<baseBean> all_question(@QueryMap Map<String, Object> map);

    @POST("/message/answer")
    Observable<baseBean> answer(@QueryMap Map<String, Object> map);

    @POST("/message/lists")
    Observable<baseBean> messagelists(@QueryMap Map<String, Object> map);

    @POST("/message/set_had_read")
    Observable<baseBean> set_had_read(@QueryMap Map<String, Object> map);

    @POST("/order/order_list")
    Observable<baseBean> order_list(@QueryMap Map<String, Object> map);

    @POST("/order/confirm_get_goods")
    Observable<baseBean> confirm_get_goods(@QueryMap Map<String, Object> map);

    @POST("/order/order_details")
    Observable<baseBean> order_details(@QueryMap Map<String, Object> map);

    @POST("/order/add_img")
    Observable<baseBean> add_img(@QueryMap Map<String, Object> map);

    @POST("/order/del_img")
    Observable<baseBean> del_img(@QueryMap Map<String, Object> map);

    @Multipart
    @POST("/order/order_img")
    Observable<baseBean> order_img(@Part MultipartBody.Part multipartBody);

}
