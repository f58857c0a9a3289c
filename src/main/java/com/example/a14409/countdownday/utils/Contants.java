/*
 * Shared static values: an ad flag, preference keys for theme and ad settings, display-mode
 * strings, login-related ids, and Chinese label strings for the report_event_* entries. Only some
 * fields are final. The others, including showAd and every report_event_* label, are plain public
 * statics that any code may reassign at run time.
 */
package com.example.a14409.countdownday.utils;

public class Contants {

    /**
     * Has no initializer, so it reads false until some code sets it.
     */
    public static boolean showAd ;

    public static final String ALL_MINS = "ALL_MINS";

    /**
     * Mutable int that starts at 1.
     */
    public static int ad_download_type_app=1;

    /**
     * Two distinct key strings for the new and old theme values, stored next to the SP_THEME_TYPE
     * key.
     */
    public static final String SP_THEME_TYPE_NEW="theme_type_new";
    public static final String SP_THEME_TYPE_OLD="theme_type_old";

    public static final String SP_THEME_TYPE="theme_type";
    /**
     * The ONLY_DAY and YEAR_AND_DAY constants hold their own names as values, so each is unique
     * and easy to compare.
     */
    public static final String ONLY_DAY = "ONLY_DAY";
    public static final String YEAR_AND_DAY = "YEAR_AND_DAY";

    /**
     * ISOPENAD and ISADODDER are final key strings, so they stay constant for the life of the
     * process.
     */
    public static final String ISOPENAD = "is_open_ad";

    public static final String ISADODDER  = "is_ad_order";



    /**
     * These three id fields are public and non-final. WECHAT_APP_ID and WE_CHAT_ID start with
     * identical values.
     */
    public static String WX_MINIPROGRAM_ID = "YOUR_MINIPROGRAM_ID";

    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static String WE_CHAT_ID = "YOUR_WECHAT_APP_ID";


    /**
     * An opaque string kept as a mutable static. The shown code never reads it.
     */
    public static String ONE_LOGIN ="Vqt3mYI1oLcWl06hcIki3/wyltH4tf0eq2GYd8KSk8snI+Q3g3ppHHkd7lIWMwUuRh5O7IAZYDZSoljyC7o9Gxx/5HRIqrmMCQ8dv7v5hAKoEffieYhdSF2qmdzM4c+GlvgoC81jIX4QVxK54RcxUVX10m1hIjxGRflEQMybXe2TxHo3BkMOZNf4m1//38BtRCTIyb8Abdi4HuBbvaCS+XH5VMDD5VGpW76mum6N2vyjRpaxXGH0O+9My0gFawM2hazHWqU+aLiH1U8ebIU2kI4Wix1ugTvGNH5r3aMZmMLRGHT2AuzACgYlLB+1EsWR7XgOQABZ4gs=";


    // 隐私政策
    public static String report_event_button_private = "隐私政策button";
    //   微信登录
    public static String report_event_button_wx_login = "微信登录button";
    /**
     * These labels cover the outcomes of one action: success, failure, cancel and denied
     * authorisation, each a separate string.
     */
    public static String report_event_button_wx_login_sucess = "微信登录成功";
    public static String report_event_button_wx_login_fail = "微信登录失败";
    public static String report_event_button_wx_login_cancel = "微信登录取消";
    public static String report_event_button_wx_login_auth_denied = "微信登录拒绝授权";


//    首页button
    public static String report_event_button_home = "首页button";
//   首页loading
    public static String report_event_page_home = "首页loading";

//  我的的loading
    public static String report_event_page_my = "我的loading";

//  vip 的loading
    public static String report_event_page_vip = "VIP会员loading";

    public static String report_event_button_more = "敬请期待button";

//    属于我的button
    public static String report_event_button_my = "我的button";

    public static String report_event_page_history = "已转换loading";

//    开通会员button
    public static String report_event_button_vip = "VIP会员button";

    public static String report_event_button_mp3 = "提取mp3button";

    public static String report_event_button_wma = "wma转换button";

    public static String report_event_button_aac = "aac转换button";

    public static String report_event_button_m4a = "m4a转换button";

    public static String report_event_button_wav = "wav转换button";

    public static String report_event_button_flac = "flac转换button";

    //首页视频提取MP3
    public static String report_event_button_getinvideo = "视频提取mp3button";


    //咨询客服button
    public static String report_event_button_feedback = "咨询客服button";

//    更多的button
    public static String report_event_button_more_file = "更多button";

//    分享文件button
    public static String report_event_button_share_file = "分享button";

//    重命名的button

    public static String report_event_button_edit_file = "重命名button";

    //    播放button
    public static String report_event_button_play_file = "播放button";

    //    删除button
    public static String report_event_button_delete_file = "删除button";


    public static String report_event_button_select = "音频提取button";

    public static String report_event_button_selectfile = "选择文件顶部button";


    /**
     * The report_event_* labels are plain Chinese text with no id prefix, so two fields holding
     * the same text cannot be told apart by value.
     */
    public static String report_event_button_transition = "开始转换button";



    //    套餐一button
    public static String report_event_button_vip_1 = "套餐一";
//    套餐二button
    public static String report_event_button_vip_2 = "套餐二";
//    套餐三button
    public static String report_event_button_vip_3 = "套餐三";

    //    套餐四button
    public static String report_event_button_vip_4 = "套餐四";

    //    成功界面分享button
    public static String report_event_button_share_sucess = "成功界面分享button";
    //    成功界面播放button
    public static String report_event_button_play_sucess = "成功界面播放button";
   //    已转换button
    public static String report_event_button_transiton = "已转换button";

   //    选择文件点击确定button
    public static String report_event_button_select_file = "选择文件确定button";

    /**
     * Payment outcome labels, each as its own string.
     */
    public static String report_event_button_pay_quit = "支付中断";

    public static String report_event_button_pay_open = "支付开通button";

    public static String report_event_button_pay_success = "支付成功";

    public static String report_event_button_pay_fail = "支付失败";


    public static String report_event_button_banner = "banner button";

    public static String report_event_button_transition_sucess = "转换成功button";



    public static String report_event_button_music_orc = "听歌识曲button";

    public static String report_event_button_quit_login = "退出登录button";

    public static String report_event_button_mp3cut="截取mp3button";

    public static String report_event_button_cut_video = "视频截取button";

    public static String report_event_act_overlay_permission = "进入在其他应用上层显示授权界面";

    public static String report_event_tip_pretent = "提示伪装";

    public static String report_event_viptry = "会员试用";

    public static String report_event_open_vip="开通会员";

    public static String report_event_update="点击版本更新";

    public static String report_event_has_file="有转换文件";

    public static String report_event_no_has_file="无转换文件";


}
