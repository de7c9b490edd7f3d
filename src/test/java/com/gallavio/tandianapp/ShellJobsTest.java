/*
 * Drives the app shell under Robolectric and checks four jobs. A push click goes through the
 * splash, reaches home and then opens the screen for its type. The share popup, fetched as a
 * service through ARouter, builds its actions, WeChat cards, posters, chat sends, reports,
 * collects, deletes and edits. Two older launcher activities are also covered. Most tests follow
 * the same path: create rows with db(), turn them into entities with a Gson round trip, call
 * open() or showSharePopup, then call sheet() and tap(). They assert on started intents, toasts,
 * callback codes, EventBus messages and database rows. The Platform.PROPERTY system property and
 * the miniProgramOnline settings row are shared state across tests, so the @After method resets
 * both.
 */
package com.gallavio.tandianapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_home.mvp.ui.activity.HomeActivity;
import com.gallavio.tandian_message.mvp.ui.activity.CommentListActivity;
import com.gallavio.tandian_message.mvp.ui.activity.FansListActivity;
import com.gallavio.tandian_message.mvp.ui.activity.LikeListActivity;
import com.gallavio.tandianapp.mvp.ui.activity.MainActivity;
import com.gallavio.tandianapp.mvp.ui.activity.SplashActivity;
import com.gallavio.tandianapp.mvp.ui.activity.SplashsActivity;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomShopEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import tandian.server.CommonRoutes;
import tandian.server.Db;
import testsupport.AppTest;

/** The app shell's jobs: offline-push routing, the share sheet, the leftover launchers. */
public class ShellJobsTest extends AppTest {

    /**
     * Runs after every test. Clearing the property means the next test starts with no share
     * outcome set. Removing the settings row means the mini program is treated as not online
     * again, which the first share test relies on for its web-link case.
     */
    @After
    public void shareStandInsBack() {
        System.clearProperty(Platform.PROPERTY);
        db().remove("settings", "name", "miniProgramOnline");
    }

    // ---- opening the app from an offline push ----

    @Test
    public void anOfflinePushOpensTheScreenOfItsType() {
        // The push routes only for a signed-in user; the end of this test shows a signed-out push
        // opens nothing past home.
        signIn("13900010001");
        // home stays non-null after the first pass, so only the first push's home intent is set up
        // as a live HomeActivity.
        HomeActivity home = null;
        // Each row pairs the custom payload of a push with the class name expected to start. Types
        // 1, 2, 0, 3 and 4 route to comments, likes, fans, chat and the message list.
        String[][] pushes = {
                {"{\"type\":1}", CommentListActivity.class.getName()},
                {"{\"type\":2}", LikeListActivity.class.getName()},
                {"{\"type\":0}", FansListActivity.class.getName()},
                {"{\"type\":3,\"userId\":\"77\",\"userName\":\"小周\"}", "com.gallavio.tandian_message.mvp.ui.activity.ChatActivity"},
                {"{\"type\":4,\"userId\":\"77\",\"userName\":\"小周\"}", "com.gallavio.tandian_message.mvp.ui.activity.MessageListActivity"},
                {"{\"userId\":\"77\"}", FansListActivity.class.getName()},   // no type: getIntValue gives 0
        };
        for (String[] push : pushes) {
            Intent homeIntent = launchFromPush(push[0]);
            if (home == null) home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
            Intent routed = started(push[1]);
            // Only the chat route carries extras. The payload's userId and userName must arrive as
            // chatUserId and chatName.
            if (push[1].endsWith("ChatActivity")) {
                assertEquals("77", routed.getStringExtra("chatUserId"));
                assertEquals("小周", routed.getStringExtra("chatName"));
            }
        }

        // With an empty token, launchFromPush still expects the splash to start home and finish.
        // After that, nothing else may start.
        DataHelper.setStringSF(app(), "token", "");   // signed out
        launchFromPush("{\"type\":1}");
        // Advancing the main looper 3 seconds lets any delayed start be queued before the queue is
        // checked for emptiness.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Opens the splash as a push click does, lets it reach home and close; the home intent. */
    private static Intent launchFromPush(String custom) {
        // The payload is nested as a string under body.custom, so it travels as JSON text inside a
        // JSON document, next to a msg_id, in the "body" extra.
        Intent click = new Intent(app(), SplashActivity.class)
                .putExtra("body", new Gson().toJson(Db.row("msg_id", "m1", "body", Db.row("custom", custom))));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, click).setup();
        // started() drains the queue up to HomeActivity, so the splash's own intermediate starts
        // are discarded.
        Intent home = started(HomeActivity.class.getName());
        assertTrue(splash.get().isFinishing());
        // Ending the controller's lifecycle before returning means the next push builds a fresh
        // splash rather than reusing this one.
        splash.pause().stop().destroy();
        return home;
    }

    // ---- the share sheet ----

    @Test
    public void weChatSharesGoAsLinkCardOrPosterAndReportTheirOutcome() {
        signIn("13900010011");
        Map<String, Object> author = user("13900010012");
        VideoListEntity video = video(author, "0");
        // Received collects EventBus posts. It is unregistered in finally so that a failed
        // assertion does not leave it subscribed during later tests.
        Received received = new Received();
        EventBus.getDefault().register(received);
        try {
            // The sheet is opened once. Each later sheet() call asserts that the same popup is
            // still showing, so share taps must not close it.
            FragmentActivity host = host();
            open(host, 1, video);
            tap(sheet(), "微信好友");
            // No package com.tencent.mm is installed yet, so this tap must only produce the
            // not-installed toast.
            waitFor("the missing WeChat message", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));

            installWeChat();
            System.setProperty(Platform.PROPERTY, "shared");
            tap(sheet(), "微信好友");   // the mini program is not online: a web link
            waitFor("the share", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
            Platform.ShareParams link = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams();
            assertEquals(Platform.SHARE_WEBPAGE, link.getShareType());
            assertEquals(shareUrl(video), link.getUrl());
            // The share-success message's what field tells targets apart: 1 for the friends share
            // here, 2 for the Moments poster below.
            assertEquals(1, received.shares.get(0).what);

            // With the setting row present, the mini program counts as online. The Moments tap
            // then sends an image carrying data instead of a webpage link.
            db().insert("settings", Db.row("name", "miniProgramOnline"));
            tap(sheet(), "朋友圈");   // online: a poster with the mini-program code, to Moments
            // This waits on the event count rather than the toast, because the latest toast
            // already reads the success text from the previous share.
            waitFor("the poster share", () -> received.shares.size() == 2);
            Platform.ShareParams poster = ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams();
            assertEquals(Platform.SHARE_IMAGE, poster.getShareType());
            assertNotNull(poster.getImageData());
            assertEquals(2, received.shares.get(1).what);

            // With the outcome set to cancelled and the mini program online, a friends tap becomes
            // a mini-program share. It shows the cancel toast and posts no event, so the count
            // stays at 2.
            System.setProperty(Platform.PROPERTY, "cancelled");
            tap(sheet(), "微信好友");
            waitFor("the cancel", () -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(Platform.SHARE_WXMINIPROGRAM, ShareSDK.getPlatform(Wechat.NAME).getLastShareParams().getShareType());
            assertEquals(2, received.shares.size());
        } finally {
            EventBus.getDefault().unregister(received);
        }
    }

    /**
     * For each type code from 0 to 8, this builds the sheet for one kind of content and checks its
     * action labels in order. It then checks the mini-program path of the friends card, the image
     * share to Moments, and the QR poster's own actions.
     */
    @Test
    public void eachKindOffersItsActionsAndItsMiniProgramPage() {
        Map<String, Object> me = signIn("13900010021");
        Map<String, Object> other = user("13900010022");
        String otherId = id(other);
        Map<String, Object> circle = db().insert("circles", Db.row("circleName", "夜跑圈", "headUrl", "", "userId", otherId));
        Map<String, Object> event = db().insert("events", Db.row("circleId", id(circle), "activityName", "周末夜跑", "activityHead", "", "userId", id(me)));
        Map<String, Object> shop = CommonRoutes.shop(db(), id(db().find("users", "phone", "13800000001")));
        Map<String, Object> goods = db().where("products", "mallUserId", shop.get("mallUserId")).get(0);
        installWeChat();
        System.setProperty(Platform.PROPERTY, "shared");
        db().insert("settings", Db.row("name", "miniProgramOnline"));
        VideoListEntity video = video(other, "0");
        VideoListEntity mine = video(me, "2");

        // Columns are: type code, owner id passed to the popup, entity, expected labels of
        // recycler1 joined by commas, and expected mini-program path. Type 3 alone is expected
        // without the "&isShare=true" suffix.
        Object[][] kinds = {
                {0, otherId, video, "探店码,举报,收藏", "pages/videoPlay/videoPlay?videoId=" + video.getVideoId()},
                {1, id(me), mine, "探店码,举报,收藏,删除", "pages/videoPlay/videoPlay?videoId=" + mine.getVideoId()},
                {2, "", entity(CommonRoutes.userNumber(db(), other, id(me)), UserNumberEntity.class), "探店码", "pagesB/personalInformation/personalInformation?userId=" + otherId},
                {3, otherId, entity(Db.row("id", 9, "title", "开播", "nickName", "主播", "coverUrl", ""), LiveListEntity.class), "复制链接,探店码", "pages/clickVideoLogin/liveToast"},
                {4, id(me), mine, "探店码,举报,删除", "pages/favoriteVideo/graphicDetails?videoId=" + mine.getVideoId() + "&id=" + mine.getId()},
                {5, otherId, entity(CommonRoutes.circle(db(), circle, id(me)), CircleListEntity.class), "探店码", "pagesA/communityDetails/communityDetails?id=" + id(circle)},
                {6, id(me), entity(CommonRoutes.event(db(), event, id(me)), CircleEventEntity.class), "探店码,编辑,删除", "pagesA/communityActive/activeDetails?id=" + id(event)},
                {7, "", entity(goods, CustomShopEntity.class), "探店码", "pagesA/goods/commodityDetails?id=" + id(goods)},
                {8, "", entity(shop, StoreInfoEntity.class), "探店码", "pagesB/personalAll/personalShop?userId=" + shop.get("mallUserId")},
        };
        FragmentActivity host = host();
        for (Object[] kind : kinds) {
            int type = (int) kind[0];
            // The service is looked up through its ARouter path and cast to ShowSharePopupUtil
            // before each kind's popup is shown.
            ShowSharePopupUtil service = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
            // Only types 0 and 1 also pass the entity as the video argument; every other kind
            // passes null there.
            service.showSharePopup(host, type, (String) kind[1], kind[2], "https://share.example/download?id=1", type <= 1 ? (VideoListEntity) kind[2] : null,
                    "3", "收藏", "收藏", (code, item) -> { });
            View sheet = sheet();
            assertEquals("kind " + type, kind[3], String.join(",", labels(sheet.findViewById(R.id.recycler1))));
            Platform friends = ShareSDK.getPlatform(Wechat.NAME), moments = ShareSDK.getPlatform(WechatMoments.NAME);
            // The last params of both platforms are captured before tapping. The waits then detect
            // a new share by reference change, which works even when two shares have equal
            // content.
            Platform.ShareParams card = friends.getLastShareParams(), poster = moments.getLastShareParams();
            tap(sheet, "微信好友");
            waitFor("the card of kind " + type, () -> friends.getLastShareParams() != card);
            assertEquals("kind " + type, kind[4] + (type == 3 ? "" : "&isShare=true"), friends.getLastShareParams().getWxPath());
            tap(sheet, "朋友圈");
            waitFor("the poster of kind " + type, () -> moments.getLastShareParams() != poster);
            assertEquals(Platform.SHARE_IMAGE, moments.getLastShareParams().getShareType());

            // After checking the QR poster's three actions, its popup is dismissed so the next
            // kind starts from its own sheet.
            tap(sheet, "探店码");   // the sheet closes, the QR poster opens
            assertEquals("朋友圈,微信好友,保存至相册", String.join(",", labels(sheet().findViewById(R.id.recycler))));
            shadowOf(app()).getLatestPopupWindow().dismiss();
        }
    }

    @Test
    public void aWorkIsSentToAFriendWithANote() {
        Map<String, Object> me = signIn("13900010031");
        // Sending to a friend goes through chat, so the chat sign-in is needed. The follows row is
        // what lists the friend in recycler_friend.
        signInToChat();
        Map<String, Object> friend = user("13900010032");
        db().insert("follows", Db.row("userId", id(me), "followUserId", id(friend)));
        VideoListEntity video = video(friend, "0");
        List<Integer> codes = open(host(), 0, video);
        View sheet = sheet();

        row(sheet.findViewById(R.id.recycler_friend), "更多").findViewById(R.id.root_view).performClick();   // the last entry: all friends
        Intent more = started("com.gallavio.tandian_message.mvp.ui.activity.ShareMoreActivity");
        // ShareMoreActivity receives the work's cover as imgUrl and a customMsg text that contains
        // its videoId.
        assertEquals(video.getCoverUrl(), more.getStringExtra("imgUrl"));
        assertTrue(more.getStringExtra("customMsg").contains(video.getVideoId()));

        // The friend's row is found by nickName, which user() builds from the last four digits of
        // the phone; 13900010032 gives 用户0032.
        View row = row(sheet.findViewById(R.id.recycler_friend), String.valueOf(friend.get("nickName")));
        row.findViewById(R.id.root_view).performClick();
        idle();
        // Choosing a friend reveals the message bar, with the send label in tv_send.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_msg).getVisibility());
        assertEquals("发送", ((TextView) sheet.findViewById(R.id.tv_send)).getText().toString());
        ((EditText) sheet.findViewById(R.id.et_msg)).setText("一起去吃");
        sheet.findViewById(R.id.tv_send).performClick();

        // Two messages are expected for the friend, in this order: the typed note carried as the
        // extra, then a custom message of type 0 for the work.
        waitFor("the two messages", () -> ConversationManagerKit.getInstance().messagesWith(id(friend), false).size() == 2);
        List<MessageInfo> sent = ConversationManagerKit.getInstance().messagesWith(id(friend), false);
        assertEquals("一起去吃", sent.get(0).getExtra());
        assertEquals(0, sent.get(1).getCustomType());
        waitFor("the toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // A completed send reports callback code 4. The video's forword count becomes 1 and two
        // pushes are recorded for the sender.
        waitFor("the recorded share", () -> codes.contains(4));
        assertEquals("1", String.valueOf(db().find("videos", "id", video.getId()).get("forword")));
        waitFor("the pushes", () -> db().where("pushes", "userId", id(me)).size() == 2);
        // The sheet is expected to close once the send has finished.
        assertFalse(shadowOf(app()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void theQrPosterIsSavedAndShared() {
        signIn("13900010041");
        VideoListEntity video = video(user("13900010042"), "0");
        List<Integer> codes = open(host(), 1, video);
        // The sheet's window is kept before the QR tap so the test can prove it closed while the
        // poster popup opened.
        PopupWindow sheet = shadowOf(app()).getLatestPopupWindow();
        tap(sheet(), "探店码");
        assertFalse(sheet.isShowing());
        View poster = sheet();
        assertEquals("朋友圈,微信好友,保存至相册", String.join(",", labels(poster.findViewById(R.id.recycler))));
        assertEquals(video.getUserName(), ((TextView) poster.findViewById(R.id.tv_user_name)).getText().toString());
        // isShown requires the poster area and every ancestor to be visible.
        assertTrue(poster.findViewById(R.id.ll_bitmap).isShown());

        // Saving needs the write permission granted. The registered output stream has the same
        // content id that Gallery.insert returns, so the bytes written for the saved picture land
        // in gallery.picture.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Gallery gallery = Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY).get();
        shadowOf(app().getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery.picture);
        tap(poster, "保存至相册");
        // The success text is looked for in the poster's view tree, not as a toast.
        waitFor("the saved poster", () -> shows(poster.getRootView(), "保存成功"));
        // The picture is saved under the work's videoId with a .jpg suffix.
        assertEquals(video.getVideoId() + ".jpg", gallery.name);
        assertTrue(gallery.picture.size() > 0);
        // Saving counts as a share: callback code 4 fires and the video's forword count becomes 1.
        waitFor("the recorded share", () -> codes.contains(4));
        assertEquals("1", String.valueOf(db().find("videos", "id", video.getId()).get("forword")));

        installWeChat();
        System.setProperty(Platform.PROPERTY, "shared");
        tap(poster, "朋友圈");
        waitFor("the image share", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Platform.SHARE_IMAGE, ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams().getShareType());
    }

    @Test
    public void reportCollectAndCopyALiveLink() {
        // No one is signed in yet. The author's exploreShopNo is set so it appears as
        // reportExploreShopNo in the report URL.
        Map<String, Object> author = user("13900010052");
        author.put("exploreShopNo", "TD52");
        VideoListEntity video = video(author, "0");
        FragmentActivity host = host();
        List<Integer> codes = open(host, 0, video);
        tap(sheet(), "举报");   // signed out: the login first
        assertTrue(started("com.gallavio.tandian_login.mvp.ui.activity.LoginPrelusionActivity").getComponent() != null);

        Map<String, Object> me = signIn("13900010051");
        // The report URL takes the reporter's number from the single stored UserBasicEntity row,
        // not from the signed-in user's database row. That is why this row holds TD51.
        UserBasicEntity stored = new UserBasicEntity();
        stored.setExploreShopNo("TD51");
        DaoManager.getInstance().getSession().getUserBasicEntityDao().deleteAll();   // the login keeps one row: the signed-in user
        DaoManager.getInstance().getSession().getUserBasicEntityDao().insert(stored);
        tap(sheet(), "举报");
        Intent report = started("com.gallavio.tandian_home.mvp.ui.activity.WebViewActivity");
        assertEquals("举报", report.getStringExtra("title"));
        // The report URL combines the videoId, the stored TD51, the author's TD52 and type 0.
        assertEquals("https://clientele.example/tip-off?videoId=" + video.getVideoId() + "&exploreShopNo=TD51&reportExploreShopNo=TD52&type=0",
                report.getStringExtra("webUrl"));

        // The list is fetched once before collecting. Its labels are later read from the same
        // RecyclerView, so the sheet must update that list in place.
        RecyclerView actions = sheet().findViewById(R.id.recycler1);
        tap(sheet(), "收藏");
        // Collect reports code 9 and uncollect reports code 10. The label toggles, and the
        // collected state shows the count "收藏(1)".
        waitFor("the collect", () -> codes.contains(9));
        assertTrue(CommonRoutes.liked(db(), id(me), video.getId()));
        assertTrue(labels(actions).contains("取消收藏"));
        assertTrue(shows(actions, "收藏(1)"));
        tap(sheet(), "取消收藏");
        waitFor("the uncollect", () -> codes.contains(10));
        assertFalse(CommonRoutes.liked(db(), id(me), video.getId()));
        assertTrue(labels(actions).contains("收藏"));
        shadowOf(app()).getLatestPopupWindow().dismiss();

        ShowSharePopupUtil service = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        // Kind 3 offers the copy action. The clipboard must then hold exactly the URL passed as
        // the fifth argument.
        service.showSharePopup(host, 3, id(author), entity(Db.row("id", 9, "title", "开播"), LiveListEntity.class),
                "https://share.example/live?id=9", null, "0", "收藏", "收藏", (code, item) -> { });
        tap(sheet(), "复制链接");
        assertEquals("https://share.example/live?id=9", ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnerDeletesAWorkAndEditsAndDeletesAnEvent() {
        Map<String, Object> me = signIn("13900010061");
        Received received = new Received();
        EventBus.getDefault().register(received);
        try {
            VideoListEntity video = video(me, "0");
            FragmentActivity host = host();
            // A work owned by the signed-in user, opened as type 1, offers delete. Confirming
            // through tv_ensure reports code 7, removes the video row and posts its id under the
            // delete tag.
            List<Integer> codes = open(host, 1, video);
            tap(sheet(), "删除");
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.tv_ensure).performClick();
            waitFor("the delete", () -> codes.contains(7));
            assertNull(db().find("videos", "id", video.getId()));
            assertEquals(video.getId(), received.deleted.get(0).intValue());

            Map<String, Object> circle = db().insert("circles", Db.row("circleName", "读书会", "userId", id(me)));
            Map<String, Object> event = db().insert("events", Db.row("circleId", id(circle), "activityName", "共读", "userId", id(me)));
            CircleEventEntity entity = entity(CommonRoutes.event(db(), event, id(me)), CircleEventEntity.class);
            ShowSharePopupUtil service = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
            // The event sheet gets its own callback list so its codes are not mixed with the
            // video's.
            List<Integer> eventCodes = new ArrayList<>();
            service.showSharePopup(host, 6, id(me), entity, "https://app.example/download?type=4&id=" + id(event), null, "0", "收藏", "收藏",
                    (code, item) -> eventCodes.add(code));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            tap(sheet(), "编辑");
            Intent edit = started("com.gallavio.tandian_home.mvp.ui.activity.CreateEventActivity");
            // The edit screen receives the event's circle id under "id", not the event's own id.
            assertEquals(id(circle), edit.getStringExtra("id"));

            tap(sheet(), "删除");
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
            waitFor("the event delete", () -> eventCodes.contains(7));
            assertNull(db().find("events", "id", id(event)));
            // Deleting the event posts one message under home_create_event_success.
            assertEquals(1, received.eventsChanged);
        } finally {
            EventBus.getDefault().unregister(received);
        }
    }

    // ---- the leftover launchers ----

    @Test
    public void theLeftoverLaunchersDoWhatTheirCodeDoes() {
        // Without the phone-state and storage permissions, SplashsActivity finishes and starts
        // nothing.
        ActivityController<SplashsActivity> denied = Robolectric.buildActivity(SplashsActivity.class).setup();
        assertTrue(denied.get().isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());

        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashsActivity splash = Robolectric.buildActivity(SplashsActivity.class).setup().get();
        // With all three permissions granted, it starts HomeActivity with type "0" and finishes.
        assertEquals("0", started(HomeActivity.class.getName()).getStringExtra("type"));
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The clock is not advanced between the two back presses. The first press keeps
        // MainActivity open and the second closes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ---- helpers ----

    public static class Received {
        /**
         * Each share-success Message, in arrival order; the share test reads its what field.
         */
        final List<Message> shares = new ArrayList<>();
        /**
         * Ids posted under the delete tag, in arrival order.
         */
        final List<Integer> deleted = new ArrayList<>();
        /**
         * Counts posts under the event-success tag; the payload is not kept.
         */
        int eventsChanged;

        @Subscriber(tag = "video_detail_share_weixin_success")
        private void shared(Message message) {
            shares.add(message);
        }

        @Subscriber(tag = "delete_video_or_img_text")
        private void deleted(Integer id) {
            deleted.add(id);
        }

        @Subscriber(tag = "home_create_event_success")
        private void eventChanged(Message message) {
            eventsChanged++;
        }
    }

    /** The device's picture gallery (MediaStore): keeps the name and the bytes of the picture saved into it. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by insert from the DISPLAY_NAME value, so it holds the file name the app chose for
         * the saved picture.
         */
        String name;
        /**
         * Receives the bytes the app writes to the content uri registered in the poster test.
         */
        final ByteArrayOutputStream picture = new ByteArrayOutputStream();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert answers with id 1 appended to the given uri, which is the uri whose
            // output stream the test registers.
            name = values.getAsString(MediaStore.Images.Media.DISPLAY_NAME);
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Each call builds a new, fully set-up FragmentActivity to host a popup.
     */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Opens the sheet for a work as VideoActivity does; the codes its callback gets. */
    private static List<Integer> open(Activity host, int type, VideoListEntity video) {
        // The list is returned live. Codes the callback adds later are seen by the caller's
        // waitFor conditions.
        List<Integer> codes = new ArrayList<>();
        ShowSharePopupUtil service = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        // The owner id is the video's userId as text. If fabulousStatus is 1, the two labels are
        // 收藏 then 取消收藏; otherwise they are reversed.
        service.showSharePopup(host, type, "" + video.getUserId(), video, shareUrl(video), video, "0",
                video.getFabulousStatus() == 1 ? "收藏" : "取消收藏", video.getFabulousStatus() == 1 ? "取消收藏" : "收藏",
                (code, item) -> codes.add(code));
        return codes;
    }

    private static String shareUrl(VideoListEntity video) {
        return "https://share.example/download?type=0&id=" + video.getVideoId();
    }

    private static VideoListEntity video(Map<String, Object> author, String type) {
        // A one-byte stored file serves as both the cover and the image of the work.
        String picture = db().storeFile("cover.jpg", "image/jpeg", new byte[]{1});
        Map<String, Object> v = db().insert("videos", Db.row("userId", id(author), "type", type, "videoHead", "探店一家面馆",
                "coverUrl", picture, "image", picture, "duration", 75, "createTime", "2026-01-01 10:00:00"));
        // videoId is "v" followed by the row id, so row 5 gives "v5".
        v.put("videoId", "v" + v.get("id"));
        return entity(CommonRoutes.video(db(), v, ""), VideoListEntity.class);
    }

    private static Map<String, Object> user(String phone) {
        // The nickname is 用户 plus phone.substring(7), which for an 11-digit phone is its last four
        // digits.
        Map<String, Object> u = db().insert("users", Db.row("phone", phone, "nickName", "用户" + phone.substring(7), "headUrl", "", "sex", 0, "age", 20));
        u.put("userId", id(u));
        return u;
    }

    /**
     * The Gson round trip maps the row's keys onto the entity's fields by name.
     */
    private static <T> T entity(Map<String, Object> json, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(json), type);
    }

    /**
     * String.valueOf turns a missing id into the text "null" rather than throwing.
     */
    private static String id(Map<String, Object> row) {
        return String.valueOf(row.get("id"));
    }

    private static void installWeChat() {
        // Registering a package named com.tencent.mm with the shadow package manager is what makes
        // WeChat count as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
    }

    /** The next started activity of that class (others started meanwhile are passed over). */
    private static Intent started(String className) {
        // A one-element array lets the lambda hand its result out.
        Intent[] found = new Intent[1];
        waitFor("the start of " + className, () -> {
            // Each poll drains the started-activity queue. Intents for other classes are consumed
            // and lost, so a later started() cannot find them.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) return (found[0] = i) != null;
            }
            return false;
        });
        return found[0];
    }

    /** The content of the popup shown last, laid out. */
    private static View sheet() {
        // Idling first lets posted work show the popup. The fixed 1080 by 1920 exact measure and
        // layout make its lists create their child views before they are searched.
        idle();
        PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no popup shown", window);
        assertTrue("the popup is closed", window.isShowing());
        View content = window.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        return content;
    }

    /** The labels a list of actions holds. */
    private static List<String> labels(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Labels are String.valueOf of each adapter item, so they come from the items' toString.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add(String.valueOf(o));
        return out;
    }

    /** Taps the action of that label in any list of the popup (after the double-tap guards' time). */
    private static void tap(View popup, String label) {
        // Every tap first advances the clock 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        RecyclerView list = listHolding(popup, label);
        assertNotNull("no action " + label, list);
        int position = labels(list).indexOf(label);
        // Scrolling to the position and laying the list out 300 pixels tall makes the holder for
        // that position exist, so findViewHolderForAdapterPosition does not return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static RecyclerView listHolding(View v, String label) {
        // The search is depth-first in child order and the first match wins. Only RecyclerViews
        // whose adapter is a BaseQuickAdapter are considered.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter && labels((RecyclerView) v).contains(label)) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView hit = listHolding(((ViewGroup) v).getChildAt(i), label);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The row of the list that shows the text, once the list has it. */
    private static View row(RecyclerView list, String shown) {
        View[] found = new View[1];
        waitFor("a row showing " + shown, () -> {
            // The list is measured and laid out again on every poll, because its rows arrive after
            // loading and need layout before they become children.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
            for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), shown)) return (found[0] = list.getChildAt(i)) != null;
            return false;
        });
        return found[0];
    }

    private static boolean shows(View v, String text) {
        // The match is on exact text, not substring, anywhere in the view's tree.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
