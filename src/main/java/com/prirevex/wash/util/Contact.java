/*
 * Shared app-wide values: integer request codes, the default list page size, key strings for user
 * fields, and two mutable payment fields. Every field is public static and none is final, so any
 * class can read or overwrite them.
 */
package com.prirevex.wash.util;

public class Contact {

        public static String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";
        /**
         * With no initializer, payPrice starts at 0.0 and payTime at null until some code assigns
         * them.
         */
        public static double payPrice;
        public static String payTime;
        /**
         * These five codes all have different values, so a result handler can tell them apart.
         */
        public static int LIST_ADD_ADDRESS = 120;//添加地址回调
        public static int ORDER_TO_ADDRESS = 12312;//添加地址回调
        public static int ORDER_FINISH_ADDRESS = 12212;//添加地址回调
        public static int ORDER_TO_ADDADDRESS = 12232;//添加地址回调
        public static int ORDER_FINISH_ADDADDRESS = 15512;//添加地址回调
        public static int COUPON = 2312;//添加会员卡回调

    public static int PRICE = 3;//按照价格查询触发的见面
    public static int FILTER = 4;

    public static int LISTSIZE = 10;//默认页长

    //请求码
    public static int LOGIN_BY_ACCOUNT = 0;
    public static int LOGIN_BY_CODE = 1;
    /**
     * This has the value 1, the same as LOGIN_BY_CODE and COMMODITY_BY_SEARCH, so code that
     * switches on one of them will also match the others.
     */
    public static int GOODS_LIST_SEARCH = 1;
    public static int LOGIN_BY_WE_CHAT = 2;
    //登录到验证码页面的请求码
    public static int LOGINTOCODE = 0x01;
    //登录到微信页面要验证码的请求码
    public static int WXLOGINTOGETCODE = 0x03;
    //注册到设置密码的请求码
    public static int REGISTERTOPASSWORD = 0x01;
    //找回密码到验证码的请求吗
    public static int RETRIEVEPASSTOCODE = 0x02;
    public static int RETRIEVEPASSTOCODE2 = 0x04;


    /**
     * Key strings whose values echo their field names; imgURL, for example, holds "ImgUrl".
     */
    public static String imgURL = "ImgUrl";
    public static String NAME = "NAME";
    public static String PhoneNum = "PhoneNum";
    public static String NickName = "NickName";
    public static String RealName = "RealName";
    public static String MemberSex = "MemberSex";
    public static String Email = "Email";
    public static String MemberAvatar = "MemberAvatar";
    public static String TOKEN = "TOKEN";
    public static String MEMBERID = "MEMBERID";
    public static String CLIENT_ID = "tuan_yuan_group_app";

    public static int exitTime = 2000;

    public static int TYPEALLBUSINESSES = 0x01;
    public static int COMMODITY_BY_HOMETOP = 3;
    public static int COMMODITY_BY_SEARCH = 1;
    public static int GENERATE_BY_CART = 0;
    //按照销量排序筛选
    public static int SALESVOLUME = 2;

}
