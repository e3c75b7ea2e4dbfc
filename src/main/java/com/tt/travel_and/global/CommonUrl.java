/*
 * Server endpoint addresses for the app. Each of four base addresses covers one port, and each
 * base is joined with an API path to form the full request URLs. An image prefix is kept for
 * server-hosted pictures. Each endpoint is a compile-time string constant, so Java inlines its
 * value into any class that reads it, and a changed base address only reaches callers that are
 * recompiled. Several endpoints end with an open query parameter such as ?flag= or ?vcode=, so
 * callers append the value directly. FLAG supplies the &flag= separator for adding a flag after
 * another parameter.
 */
package com.tt.travel_and.global;

public class CommonUrl {
    /**
     * Base for port 8011, used only by the message list and message detail endpoints below.
     */
    public static final String BASEURL_8011="http://203.0.113.20:8011";
    /**
     * Base for port 8021, used for member login, codes, registration, password, avatar and
     * profile, plus version, invoice creation, discounts and evaluations.
     */
    public static final String BASEURL_8021="http://203.0.113.20:8021";
    /**
     * Base for port 8031, which carries the order, driver, location and invoice-list endpoints.
     */
    public static final String BASEURL_8031="http://203.0.113.20:8031";
    /**
     * Base for port 8051, used only by the payment charge endpoint.
     */
    public static final String BASEURL_8051="http://203.0.113.20:8051";
    /*服务器图片前缀*/
    public static final String SERVER_TRAVEL_IMAGE="http://203.0.113.20/";
    //服务获取消息列表
    public static final String NEWS_LIST=BASEURL_8011+"/app/msg/msglist.api";
    //服务消息详情
    public static final String NEWS_DETAIL=BASEURL_8011+"/app/msg/msgdetail.api";
    //登录
    public static final String LOGIN=BASEURL_8021+"/app/member/login.api";
    //获取验证码
    public static final String VERIFICATION_CODE=BASEURL_8021+"/app/member/sendcode.api?flag=";
    //修改验证码
    public static final String MODIFY_VERIFICATION_CODE= BASEURL_8021+"/app/member/sendcode.api?flag=";
    //注册
    public static final String REGISTER=BASEURL_8021+"/app/member/regist.api?vcode=";
    //修改密码
    public static final String MODIFY_PWD=BASEURL_8021+"/app/member/updatepwd.api?vcode=";
    //上传头像
    public static final String UPLOAD_IMAGE=BASEURL_8021+"/app/member/uploadimg.api";
    //修改用户信息
    public static final String UPDATE_INFO=BASEURL_8021+"/app/member/update.api";
    //获取乘客信息
    public static final String USER_INFO=BASEURL_8031+"/app/orderlist/getmember.api";
    //版本更新
    public static final String VERSION_UPDATE=BASEURL_8021+"/app/version/version.api";
    //开票
    public static final String BILLING=BASEURL_8021+"/app/invoice/insertinvoice.api";
    //查询发票列表
    public static final String COUPONLIST=BASEURL_8031+"/app/orderlist/queryinvoicelist.api";
    //查询优惠
    public static final String COUPON=BASEURL_8021+"/app/discount/querydiscount.api";
    //乘客下单
    public static final String PLACE_ORDER=BASEURL_8031+"/app/orderlist/memberorder.api";
    //司机订单数目
    public static final String DRIVER_ORDER_NUM=BASEURL_8031+"/app/orderlist/driverordersum.api";
    //调起支付宝
    public static final String PAY_ZFB=BASEURL_8051+"/app/pay/charge.api";
    //判断是否评价
    public static final String HAVEDOEVALUATE=BASEURL_8021+"/app/evaluate/queryevaluate.api";
    //发表评论
    public static final String DOEVALUATE=BASEURL_8021+"/app/evaluate/evaluate.api";
    //获取司机信息
    public static final String DRIVER_INFO=BASEURL_8031+"/app/orderlist/getdriver.api";
    //获取最近的车信息
    public static final String NEAR_BY=BASEURL_8031+"/app/order/nearest.api";
    //获取司机当前位置
    public static final String DRIVER_POINT=BASEURL_8031+"/app/orderlist/locationstrack.api";
    //查询司机应付款
    public static final String DRIVER_MONEY=BASEURL_8031+"/app/orderlist/payorder.api";
    //获取订单列表
    public static final String ORDR_LIST=BASEURL_8031+"/app/orderlist/queryorderlist.api";
    //获取订单详情
    public static final String ORDR_DETAIL=BASEURL_8031+"/app/orderlist/orderdetail.api";
    //乘客取消订单
    public static final String CANCEL_ORDER=BASEURL_8031+"/app/orderlist/membercancleorder.api";
    //查看详情
    public static final String LOOK_DETAIL=BASEURL_8031+"/app/orderlist/orderdetail.api";
    //获取未完成的订单
    public static final String NO_FINISH_ORDER=BASEURL_8031+"/app/orderlist/unendmemorder.api";

    //修改订单状态
    public static final String UPDATELOCATIONS=BASEURL_8031+"/app/order/updatelocationsts.api";

    /*分割符*/
    public static final String FLAG = "&flag=";
}
