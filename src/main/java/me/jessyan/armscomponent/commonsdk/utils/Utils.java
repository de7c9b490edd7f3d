/*
 * Collects one static launcher per screen. Each builds an ARouter Postcard for a route path
 * through to, attaches extras under the keys the target page reads, and navigates with the given
 * context. Objects and lists go through withObject, and other values go as strings, ints or
 * booleans. Paths and keys must match the target page's route and field names exactly. The last
 * two methods open PictureSelector for the camera or the gallery. They return the picked images to
 * the Activity's onActivityResult under the given request code.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

/**
 * 页面跳转 (ARouter 路由 + 目标页 @Autowired 读取的参数) 与选图/拍照.
 * Objects go as JSON through the app's SerializationService (/service/json).
 */
public class Utils {

    /**
     * Only builds the Postcard; nothing opens until navigation is called.
     */
    private static Postcard to(String path) {
        return ARouter.getInstance().build(path);
    }

    // ---------------- app / login ----------------
    public static void sA2Home(Context ctx, String type) {
        // A null string is stored as a null extra, so the target reads null for it.
        to("/home/HomeActivity").withString("type", type).navigation(ctx);
    }

    public static void sA2Login(Context ctx, String phone) {
        Postcard p = to("/login/LoginActivity").withString("phone", phone);
        if (ctx instanceof Activity) {
            // With an Activity, the login page opens for result with request code 100, so the
            // caller's onActivityResult can react when it closes.
            p.navigation((Activity) ctx, 100);
        } else {
            // From a non-Activity context, ARouter adds FLAG_ACTIVITY_NEW_TASK and no result comes
            // back.
            p.navigation(ctx);
        }
    }

    public static void sA2LoginPrelusion(Context ctx, String type) {
        // type travels as a string here, as with sA2Home and sA2SelectInterest2.
        to("/login/LoginPrelusionActivity").withString("type", type).navigation(ctx);
    }

    public static void sA2SelectInterest2(Context ctx, String type) {
        to("/login/SelectInterestActivity2").withString("type", type).navigation(ctx);
    }

    // ---------------- home ----------------
    public static void sA2WebViewActivity(Context ctx, String title, String url) {
        // The url goes under the key webUrl, not url.
        to("/home/WebViewActivity").withString("title", title).withString("webUrl", url).navigation(ctx);
    }

    public static void sA2WebViewNoTitleActivity(Context ctx, String title, String url) {
        // Same two extras as sA2WebViewActivity, sent on a different route.
        to("/home/WebViewNoTitleActivity").withString("title", title).withString("webUrl", url).navigation(ctx);
    }

    public static void sA2VideoDetail(Context ctx, String gotoTag, String param, VideoListEntity selectVideo,
                                      List<VideoListEntity> videoList, String userId, String topCommentId) {
        // Both the selected video and the whole list are serialized into the extras; param, userId
        // and topCommentId go as strings and may be null.
        to("/home/VideoActivity").withString("gotoTag", gotoTag).withString("param", param)
                .withObject("selectVideo", selectVideo).withObject("videoList", videoList)
                .withString("userId", userId).withString("topCommentId", topCommentId).navigation(ctx);
    }

    public static void sA2ImageTextDetail(Context ctx, String id, String gotoTag, String topCommentId) {
        // id, gotoTag and topCommentId go as strings, and gotoTag uses the same key as in
        // sA2VideoDetail.
        to("/home/ImageTextDetailActivity").withString("id", id).withString("gotoTag", gotoTag)
                .withString("topCommentId", topCommentId).navigation(ctx);
    }

    public static void sA2LookOthers(Context ctx, String userId, int type) {
        // type is an int here, so the target must read it as an int, unlike the string type of the
        // login routes.
        to("/home/LookOthersActivity").withString("userId", userId).withInt("type", type).navigation(ctx);
    }

    public static void sA2CreateCircleEvent(Context ctx, String id, CircleEventEntity circleEventEntity) {
        // The event entity travels as an object extra next to the circle id.
        to("/home/CreateEventActivity").withString("id", id).withObject("circleEventEntity", circleEventEntity).navigation(ctx);
    }

    public static void sA2AitFriend(Context ctx) {
        // No extras are attached.
        to("/home/AitFriendActivity").navigation(ctx);
    }

    public static void sA2Scan(Context ctx) {
        to("/home/ScanActivity").navigation(ctx);
    }

    public static void sA2Search(Context ctx) {
        to("/home/SearchActivity").navigation(ctx);
    }

    public static void sA2SearchPoi(Context ctx, String poiInfo, String latitude, String longitude, String city) {
        // Keys differ from the parameter names: latitude goes as strLatitude, longitude as
        // strLongitude and city as cityStr, and all stay strings.
        to("/home/SearchPoiActivity").withString("poiInfo", poiInfo).withString("strLatitude", latitude)
                .withString("strLongitude", longitude).withString("cityStr", city).navigation(ctx);
    }

    public static void sA2SpeedDating(Context ctx) {
        to("/home/SpeedDatingActivity").navigation(ctx);
    }

    public static void sA2SwitchCity(Context ctx) {
        to("/home/SwitchCityActivity").navigation(ctx);
    }

    public static void sA2DraftsList(Context ctx) {
        to("/home/DraftsListActivity").navigation(ctx);
    }

    public static void sA2LivePublishSetting(Context ctx) {
        to("/home/LivePublishSettingActivity").navigation(ctx);
    }

    // ---------------- circle ----------------
    public static void sA2CircleDetail(Context ctx, String id) {
        // The circle id goes under the key id, as in the other circle routes.
        to("/circle/CircleDetailActivity").withString("id", id).navigation(ctx);
    }

    public static void sA2CircleEventDetail(Context ctx, String id) {
        to("/circle/EventDetailActivity").withString("id", id).navigation(ctx);
    }

    public static void sA2CircleEventList(Context ctx, String id, String userId) {
        // Sends the circle id together with userId.
        to("/circle/CircleEventListActivity").withString("id", id).withString("userId", userId).navigation(ctx);
    }

    public static void sA2CircleFriendList(Context ctx, String id) {
        to("/circle/CircleFriendListActivity").withString("id", id).navigation(ctx);
    }

    public static void sA2AllCircle(Context ctx, int selectId) {
        // selectId is an int extra.
        to("/circle/AllCircleActivity").withInt("selectId", selectId).navigation(ctx);
    }

    public static void sA2CreateCircle(Context ctx) {
        to("/circle/CreateCircleActivity").navigation(ctx);
    }

    public static void sA2CreateCircleHint(Context ctx, String msg) {
        to("/circle/CreateCircleHintActivity").withString("msg", msg).navigation(ctx);
    }

    public static void sA2CreateCircleResult(Context ctx, int type, String result, String reason) {
        // type is an int, while result and reason are strings.
        to("/circle/CreateCircleResultActivity").withInt("type", type).withString("result", result)
                .withString("reason", reason).navigation(ctx);
    }

    // ---------------- message ----------------
    public static void sA2ShareMore(Context ctx, String customMsg, String imgUrl, int msgType, List<FocusListEntity> list) {
        // msgType is an int, and the followed-user list travels as an object extra.
        to("/message/ShareMoreActivity").withString("customMsg", customMsg).withString("imgUrl", imgUrl)
                .withInt("msgType", msgType).withObject("list", list).navigation(ctx);
    }

    // ---------------- mine ----------------
    public static void sA2Certification(Context ctx) {
        to("/mine/CertificationActivity").navigation(ctx);
    }

    public static void sA2CertificationStatus(Context ctx) {
        to("/mine/CertificationStatusActivity").navigation(ctx);
    }

    public static void sA2ChangePhone(Context ctx) {
        to("/mine/ChangePhoneActivity").navigation(ctx);
    }

    public static void sA2VerifyPhone(Context ctx) {
        to("/mine/VerifyPhoneActivity").navigation(ctx);
    }

    public static void sA2EditIntro(Context ctx, String intro) {
        // Passes the current intro as the intro string.
        to("/mine/EditIntroActivity").withString("intro", intro).navigation(ctx);
    }

    public static void sA2EditUserInfo(Context ctx, UserBasicEntity entity) {
        // The key is spelled UserBasicEntity, capital letters included.
        to("/mine/EditUserInfoActivity").withObject("UserBasicEntity", entity).navigation(ctx);
    }

    public static void sA2UpNickName(Context ctx, int key, String title) {
        // key is an int and title is a string.
        to("/mine/UpNickNameActivity").withInt("key", key).withString("title", title).navigation(ctx);
    }

    public static void sA2MineFocusFans(Context ctx, String userId, String type) {
        to("/mine/MineFocusFansActivity").withString("userId", userId).withString("type", type).navigation(ctx);
    }

    public static void sA2SearchCompany(Context ctx) {
        to("/mine/SearchCompanyActivity").navigation(ctx);
    }

    public static void sA2About(Context ctx) {
        to("/mine/AboutActivity").navigation(ctx);
    }

    public static void sA2LogoutAccountOne(Context ctx) {
        to("/mine/LogoutAccountOneActivity").navigation(ctx);
    }

    public static void sA2SelectAddress(Context ctx, int id, String name, String country, String province) {
        // id is an int; name, country and province are strings.
        to("/mine/SelectAddressActivity").withInt("id", id).withString("name", name)
                .withString("country", country).withString("province", province).navigation(ctx);
    }

    // ---------------- store ----------------
    public static void sA2StoreShopList(Context ctx, String id) {
        to("/store/StoreShopListActivity").withString("id", id).navigation(ctx);
    }

    public static void sA2ProductDetail(Context ctx, String id) {
        // Product and shop routes pass only an id string.
        to("/store/ProductDetailActivity").withString("id", id).navigation(ctx);
    }

    public static void sA2StoreCartList(Context ctx) {
        to("/store/CartActivity").navigation(ctx);
    }

    public static void sA2ConfirmOrder(Context ctx, boolean isCart, String ids, String num) {
        // isCart is a boolean, while ids and num go as strings.
        to("/store/ConfirmOrderActivity").withBoolean("isCart", isCart).withString("ids", ids)
                .withString("num", num).navigation(ctx);
    }

    public static void sA2OrderDetail(Context ctx, String id, boolean isPay) {
        // isPay is a boolean extra sent next to the order id.
        to("/store/OrderDetailActivity").withString("id", id).withBoolean("isPay", isPay).navigation(ctx);
    }

    public static void sA2LogisticsMessage(Context ctx, String id) {
        to("/store/LogisticsMessageActivity").withString("id", id).navigation(ctx);
    }

    public static void sA2SubmitEvaluate(Context ctx, String orderId, String attributeId, String imgUrl) {
        // orderId and attributeId use the same names that upLoadEvaluate in UploadImagePresenter
        // sends.
        to("/store/SubmitEvaluateActivity").withString("orderId", orderId).withString("attributeId", attributeId)
                .withString("imgUrl", imgUrl).navigation(ctx);
    }

    public static void sA2EditOrAddAddress(Context ctx, AddressBean addressBean) {
        to("/store/EditOrAddAddressActivity").withObject("addressBean", addressBean).navigation(ctx);
    }

    public static void sA2EditOrderAddress(Context ctx, AddressBean addressBean, String id) {
        // Sends both the address object and the order id.
        to("/store/EditOrderAddressActivity").withObject("addressBean", addressBean).withString("id", id).navigation(ctx);
    }

    public static void sA2MyStore(Context ctx) {
        to("/store/MyStoreActivity").navigation(ctx);
    }

    public static void sA2MyOrder(Context ctx, String type) {
        // type is a string here, while sA2AllOrder passes its tab as an int.
        to("/store/MyOrderActivity").withString("type", type).navigation(ctx);
    }

    public static void sA2AllOrder(Context ctx, int tab) {
        to("/store/AllOrderActivity").withInt("tab", tab).navigation(ctx);
    }

    public static void sA2AddressList(Context ctx, boolean isSelect, AddressBean addressBean) {
        // isSelect is a boolean, and the address object is sent together with it.
        to("/store/AddressListActivity").withBoolean("isSelect", isSelect).withObject("addressBean", addressBean).navigation(ctx);
    }

    public static void sA2StoreInfo(Context ctx, StoreInfoEntity storeInfoEntity) {
        // The store entity travels as an object extra.
        to("/store/StoreInfoActivity").withObject("storeInfoEntity", storeInfoEntity).navigation(ctx);
    }

    // ---------------- 选图 / 拍照 (结果: PictureSelector.obtainMultipleResult(data)) ----------------
    public static void takePhonto(Activity activity, int requestCode) {
        // Opens the camera for images only, with compression on; the result comes back to the
        // activity's onActivityResult under requestCode.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).compress(true).forResult(requestCode);
    }

    public static void chooseLocalImage(Activity activity, int requestCode, int maxCount) {
        // maxSelectNum caps the number of picks at maxCount, and isCamera(false) leaves the camera
        // entry out of the gallery grid.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(maxCount)
                .isCamera(false).compress(true).forResult(requestCode);
    }
}
