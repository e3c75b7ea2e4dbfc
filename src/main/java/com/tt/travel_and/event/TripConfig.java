/*
 * Fixed string codes, each a numeric string whose meaning is given in its trailing comment. The
 * class has no state or methods. Incoming codes have to be compared with these by string value,
 * not by reference.
 */
package com.tt.travel_and.event;

public class TripConfig {

    public static final String code1001="1001";//行程开始
    public static final String code1101="1101";//上车打卡成功
    public static final String code1102="1102";//事故提醒
    public static final String code1201="1201";//行程结束
    public static final String code1301="1301";//安全检测通知
    public static final String code1401="1401";//车辆进站通知
    public static final String code1501="1501";//生成疫情行程卡
    public static final String code1601="1601";//行程开始时间变更
    public static final String code1602="1602";//出发地点变更
    public static final String code1603="1603";//上车地点变更
    public static final String code2001="2001";//司机未接单提醒
    public static final String code2002="2002";//取消行程成功
    public static final String code2003="2003";//行程超时自动取消
    public static final String code2004="2004";//司机已接单,指派司机手动取消订单
    public static final String code3002="3002";//根据微信订单号 微信未查询到订单
    public static final String code9010="9010";//未绑定客户提醒弹框
    public static final String code9011="9011";//禁封账号提醒弹框

    //系统繁忙弹框,点击确定不需要做任何处理！！！
    public static final String code30000="30000";//微信支付错误!!包括正在下单超时提示
    public static final String code1234="1234";//语音转文字
}
