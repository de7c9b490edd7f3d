package me.jessyan.armscomponent.commonsdk.core;

/**
 * 主要功能是更方便的管理事件总线的 key
 */

public interface EventBusHub {

    // App---------------------------------------------------------------------

    /**
     * App 发布的事件总线 Key
     */
    String APP = "app/";

    // login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login login

    /**
     * login 发布的事件总线 Key
     */
    String LOGIN = "login/";

    /***登录注册成功刷新个人信息*/
    String LOGIN_LOGIN_SUCCESS = "loginSuccess";
    /***退出登录*/
    String LOGIN_OUT_LOGIN = LOGIN + "exitLoginSuccess";
    /***微信登录错误提示绑定手机号码*/
    String LOGIN_SHOW_BIND_VIEW = LOGIN + "showBindView";
    /***微信登录*/
    String LOGIN_WEIXIN_LOGIN = LOGIN + "weixinLogin";
    /*** 退出登录回到首页刷新数据*/
    String LOGIN_OUT_TO_HOME = LOGIN + "login_out_to_home";
    // video video video video video video video video video video video video video video video video video video video video video video video video video video video video video video video video

    /**
     * video 发布的事件总线 Key
     */

    String VIDEO = "video/";
    /**
     * 刷新合成文件
     */

    String VIDEO_COMPOUND = VIDEO + "compound";
    /*** 刷新直播组合视频播放时间*/
    String VIEWO_REFRESH_NUMBER = VIDEO + "update_number_success";
    //-------circle circle circle circle circle circle circle circle circle circle circle circle circle circle circle

    /**
     * circle 发布的事件总线 Key
     */
    String CIRCLE = "circle/";

    /**
     * 创建圈子成功
     */
    String CREATE_CIRCLE_SUCCESS = CIRCLE + "create_circle_success";

    //******************image_text  图文图文图文图文图文图文图文图文图文图文图文图文图文图文图文图文图文图文图文图文图文图文 */
    /**
     * image_text 发布的事件总线 Key
     */
    String IMAGE = "image/";

    String SHARE_WEIXIN_SUCCESS = "share_weixin_success";

    /*** 视频详情分享到微信朋友圈 */
    String VIDEO_DETAIL_SHARE_WEIXIN_SUCCESS = "video_detail_share_weixin_success";

    /*** 直播分享到微信朋友圈 */
    String LIVE_SHARE_WEIXIN_SUCCESS = "live_share_weixin_success";

    /*** 图文详情分享到微信成功朋友圈 */
    String IMAGE_TEXT_DETAIL_SHARE_WEIXIN_SUCCESS = "image_text_detail_share_weixin_success";

    /*** 图文发布成功 */
    String IMAGE_PUBLISH_SUCCESS = IMAGE + "publish_success";

    //*****************livr  直播直播直播直播直播直播直播直播直播直播直播直播直播直播直播直播直播直播 */
    /**
     * livr 发布的事件总线 Key
     */

    String LIVE = "live/";
    /*** 分享成功后弹起赴直播间 */
    String FU_ZHUBO_BEGINNING = LIVE + "fu_zhubo_beginning";

    /*** 切换前后摄像头  用于美颜*/
    String SWITCH_CAMERA = LIVE + "switch_camera";


    //    ********************************    MINE  MINE  MINE  MINE *****************************************/
    /**
     * mine
     */
    String MINE = "mine/";

    /**
     * 刷新收藏列表
     */
    String MINE_COLLECT_REFRESH = MINE + "collect_refresh";

    String MINE_FOCUS_LIST_REFRESH = MINE + "focus_list_refresh";

    /**
     * 刷新-帳戶設置-更新信息成功
     */
    String MINE_ACCOUNT_SET = MINE + "mine_account_set/";
    String UPDATE_INFO_SUCCESS = MINE_ACCOUNT_SET + "update_info_success";

    /**
     * 地址选择(账户设置)
     */
    String MINE_ADDRESS_SELECT_EVENT = MINE_ACCOUNT_SET + "address_select_event";

    /**
     * 刷新-帳戶設置-更新简介成功
     */
    String UPDATE_INTRO_SUCCESS = MINE_ACCOUNT_SET + "update_intro_success";
    /**
     * 刷新-帳戶設置-更新昵称成功
     */
    String UPDATE_NICKNAME_SUCCESS = MINE_ACCOUNT_SET + "update_nickname_success";

    /**
     * 刷新-帳戶設置-更新选择星座成功
     */
    String UPDATE_SELECT_INTEREST_SUCCESS = MINE_ACCOUNT_SET + "update_select_interest_success";

    /***我的提现 公司搜索*/
    String MINE_SELECT_SEARCH_COMPANY = MINE + "select_search_company";

    /*** 我的*/
    String MINE_CANCEL_FOLLOW = "mine_cancel_follow";
    String MINE_ADD_FOLLOW = "mine_add_follow";

//   *************************************** pay  pay  pay  pay  pay  pay  pay  pay  pay  pay  pay   *************************************************************

    /**
     *  pay
     */
    String PAY = "pay/";

    /***微信支付成功 */
    String PAY_WX_PAY_SUCCESS = "pay_wx_pay_success";

    /*** 支付失败 */
    String PAY_WX_PAY_FAILED = "PAY_WX_PAY_FAILED";

    /*** 支付取消 */
    String PAY_WX_PAY_CANCEL = "PAY_WX_PAY_CANCEL";


    /***联动 联动 联动 联动 联动 联动 联动 联动 联动 联动 联动 联动 联动 */
    /*** 地址选择事件*/
    String STORE_ADDRESS_SELECT_EVENT = "address_select_event";

    /***地址添加成功*/
    String STORE_ADDRESS_ADD_SUCCESS = "address_add_success";
    /***地址编辑成功*/
    String STORE_ADDRESS_EDIT_SUCCESS = "address_edit_success";
    /***地址选择后刷新*/
    String STORE_ADDRESS_UPDATE_SUCCESS = "address_update_success";
    /***地址删除成功*/
    String STORE_ADDRESS_DELETE_SUCCESS = "address_delete_success";
    /***地址删除事件*/
    String STORE_ADDRESS_DELETE_EVENT = "address_delete_event";
    /***刷新订单状态*/
    String STORE_REFRESH_ORDER_LIST = "store_refresh_order_list";
    /***
     * 返回到首页刷新总的未读数
     * **/
    String UNREAD_TOTAL_REFRESH = "unread_total_refresh";
    /***
     * 首页专用刷新总的未读消息数
     * **/
    String HOME_UNREAD_TOTAL_REFRESH = "home_unread_total_refresh";


    /*** 选择开赛时间*/
    String VIDEO_PUBLISH_SELECT_SORT = VIDEO + "publish_select_sort";

    /*** 选择开赛地址*/
    String VIDEO_PUBLISH_SELECT_ADDRESS = VIDEO + "publish_select_address";
    String VIEWO_PUBLISH = VIDEO + "publish";

    /**
     * 保存
     */
    String SAVE_DRAFTS_SUCCESS = "save_drafts_success";
    /***
     * 删除保存的视频
     */
    String DELETE_DRAFTS_SUCCESS = "delete_drafts_success";

    /***保存或者删除视频**/
    String DELETE_VIDEO_OR_IMG_TEXT = "delete_video_or_img_text";

    /***
     * 首页切换到消息tab
     */
    String HOME_TAB_SELECT_MESSAGE = "home_tab_select_message";

    /***
     * 首页切换tab
     */
    String HOME_TAB_SELECT = "home_tab_select";

    /***
     * 登录成功之后解决跳转问题
     */
    String HOME_MESSAGE_REFRESH = "home_message_refresh";

    /*****
     * 首页创建成功
     ******/
    String HOME_CREATE_EVENT_SUCCESS = "home_create_event_success";

    /******
     * 首页点击创建按钮弹出弹框
     */
    String HOME_OPEN_MENU = "home_open_menu";

    /***
     * 切换定位
     */
    String HOME_SELECT_CITY = "home_select_city";

    /*****
     * 切换全城 精选
     */
    String HOME_SELECT_HOT = "home_select_hot";

    /*****
     * 添加@的好友
     */
    String HOME_AIT_FRIEND_SUCCESS = "home_ait_friend_success";

    /***************************关注和 取消关注****************************************/
    /**
     * 添加关注
     */
    String ADD_FOLLOW = "add_follow";
    String CANCEL_FOLLOW = "cancel_follow";

    /**
     * 添加圈子 关注
     */

    String ADD_CIRCLE_FOLLOW = "add_circle_follow";
    String CANCEL_CIRCLE_FOLLOW = "cancel_circle_follow";

    String PLAYS_SUCCESS = "plays_success";



}
