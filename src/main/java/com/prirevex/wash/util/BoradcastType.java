/*
 * Intent action strings used as broadcast names for login, logout and cart changes. The fields are
 * public static but not final, so any code can reassign them.
 */
package com.prirevex.wash.util;

public class BoradcastType {
    //登录授权后页面刷新广播
    public static String LOGIN_CHANGE = "android.intent.action.LOGIN_CHANGE";
    //跳转购物车的广播
    public static String TO_CART = "android.intent.action.TO_CART";
    //获取购物车的广播
    public static String GET_CART = "android.intent.action.GET_CART";
    //购物车编辑后页面数据变更的广播
    public static String CHANGE_CART = "android.intent.action.CHANGE_CART";
    //退出登录的广播
    public static String LOGIN_OUT = "android.intent.action.LOGIN_OUT";
}
