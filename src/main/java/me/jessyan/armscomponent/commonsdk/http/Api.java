/*
 * Application-wide constants: WeChat app id, page size, server, image and H5 base addresses, the
 * live websocket address, and string status codes. H5 page links are built by appending a path to
 * WEB_URL.
 */
package me.jessyan.armscomponent.commonsdk.http;

/**
 * ================================================
 * 存放一些与整个应用程序相关的常量 ( 非业务需求常量 )
 * <p>
 * <p>
 * ================================================
 */
public interface Api {
    String APPID = "YOUR_WECHAT_APP_ID";                            //appid
    /**
     * Page size of 30 items.
     */
    int PAGESIZE = 30;

    String APP_COIN_DOMAIN = "http://api.coindog.com/api/v1/currency/ranks";//货币最新行情接口


    String APP_DOMAIN = "https://app.sample-one.example";                  //圈圈
    String APP_YPTX_DOMAIN = "http://site.sample-two.example";                //域名
    String IMAGE_DOMAIN = "http://cdn.sample-two.example/resources/";      //访问图片域名

    String WEB_URL = "https://web.sample-three.example/";  //h5通用链接
    /**
     * Ends in "id=", so callers append the id directly; appending 42 produces a query of id=42.
     */
    String IMAGE_TEXT_SHARE_URL = WEB_URL + "picShare?id=";  //h5分享图文链接

    //外网
    String WEB_URL_OPEN_STORE = "http://web.sample-three.example/open-type";
    String WEB_URL_STORE_LIMIT = "http://web.sample-three.example/Open-limit";

    /**
     * Ends in "?", so callers append their query parameters without adding another question mark.
     */
    String REPORT_URL = WEB_URL + "tip-off?";    //举报url
    /**
     * WebSocketManager.init connects to this address.
     */
    String LIVE_WS_URL = "wss://live.sample-two.example/wslive";  //websocket
    String LIVE_ENTER_URL = WEB_URL+ "anchorAgreement";    //申请直播协议
    String DownLoad_Address = "https://app.sample-one.example/download/app.apk";

    //H5界面
    String LIVE_SHARE_URL = WEB_URL + "liveShare?id=";  //h5分享直播间链接
    String SHARE_URL = WEB_URL + "download?type=";    //h5分享链接
    String FEED_BACK = WEB_URL + "feedBack";    //问题反馈
    String USER_AGREEMENT = WEB_URL + "userAgreement";    //用户协议
    String PRIVACY = WEB_URL + "privacy";    //隐私政策
    String LOGOUT_NOTICE = WEB_URL + "logout-notice"; //注销协议

    /**
     * Codes are strings such as "200", so compare them with equals rather than against an integer.
     */
    String ERROR_TOKEN_FAILURE = "600001";//令牌失效
    String ERROR_TOKEN_REFRESH = "600006";//中等异常
    String REQUEST_SUCCESS = "200";//成功
}
