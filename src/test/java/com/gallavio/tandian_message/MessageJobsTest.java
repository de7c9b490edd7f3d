/*
 * Drives the message module's screens end to end under Robolectric. Tests seed users, follows,
 * favorites and comments through db() and put chat messages into the conversation store with
 * receive(). They then open a screen by its route or a launcher, tap through it with click() and
 * row(), and check the started intents, the screen text and the rows the app writes back. The
 * helpers keep no state of their own and rest on AppTest's db(), app(), next(), open(), idle() and
 * waitFor(). Lists fill after requests return, so row lookups poll, and each click first moves the
 * main looper's clock forward.
 */
package com.gallavio.tandian_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.tandian_message.mvp.ui.activity.ChatActivity;
import com.gallavio.tandian_message.mvp.ui.activity.CommentListActivity;
import com.gallavio.tandian_message.mvp.ui.activity.FansListActivity;
import com.gallavio.tandian_message.mvp.ui.activity.FriendProfileActivity;
import com.gallavio.tandian_message.mvp.ui.activity.LikeListActivity;
import com.gallavio.tandian_message.mvp.ui.activity.LikePeopleActivity;
import com.gallavio.tandian_message.mvp.ui.activity.MessageListActivity;
import com.gallavio.tandian_message.mvp.ui.activity.ShareMoreActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.utils.JPushUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;
import tandian.server.Db;

/** The jobs of the message package, each reached through the app's routes and run against the backend stand-in. */
public class MessageJobsTest extends AppTest {
    /**
     * One fixed creation time shared by every seeded row that needs one, so no test depends on the
     * clock.
     */
    private static final String T = "2026-01-02 10:00:00";

    @Test
    public void messageTabShowsUnreadCountsAndOpensTheListsAndTheOfficialNotices() throws ReflectiveOperationException {
        Map<String, Object> me = me("13966660901");
        Map<String, Object> fan = user("13966660902");
        Map<String, Object> work = post(me);
        // The follow, the favorite and the comment each come from the fan on my work, which is
        // what the tab's fans, like and comment counts of 1 below are expected to reflect.
        db().insert("follows", Db.row("userId", id(fan), "followUserId", id(me), "createTime", T));
        db().insert("favorites", Db.row("userId", id(fan), "videoId", id(work)));
        db().insert("comments", Db.row("expShopId", id(work), "expUserId", id(fan), "content", "好看", "createTime", T));
        // Comes from the user found by admin(), so its row is the one later matched by admin()'s
        // id.
        receive(admin(), id(me), MessageInfoUtil.buildCustomMessage("{\"title\":\"欢迎\",\"body\":\"你好\",\"jump\":0}", 0));

        View tab = tab().getView();
        // The counts arrive after the tab's requests return, so they are polled; the comment count
        // is asserted only once both others have shown.
        waitFor("the unread counts", () -> "1".equals(text(tab, R.id.tv_fans_num)) && "1".equals(text(tab, R.id.tv_like_num)));
        assertEquals("1", text(tab, R.id.tv_comment_num));

        click(tab.findViewById(R.id.ll_comment));
        assertEquals(CommentListActivity.class.getName(), next().getComponent().getClassName());
        click(tab.findViewById(R.id.ll_fans));
        assertEquals(FansListActivity.class.getName(), next().getComponent().getClassName());

        landHttpCalls();   // the official accounts come in a call of their own: before them the row is a plain chat
        click(row(tab, admin()));
        Intent notices = next();
        assertEquals(MessageListActivity.class.getName(), notices.getComponent().getClassName());
        // The notices screen is told which account to list through the chatUserId extra.
        assertEquals(admin(), notices.getStringExtra("chatUserId"));
    }

    @Test
    public void chatAsksToSpendAChatCountThenSendsAndSeesText() {
        Map<String, Object> me = me("13966660911");
        Map<String, Object> b = user("13966660912"), c = user("13966660913");
        // Two unread chats are needed: the first tap goes through the pay prompt, the second
        // checks that the stored choice skips it.
        receive(id(b), id(me), MessageInfoUtil.buildTextMessage("在吗"));
        receive(id(c), id(me), MessageInfoUtil.buildTextMessage("你好"));
        View tab = tab().getView();

        click(row(tab, id(b)));
        // dialog() polls until the latest dialog is showing, since it is shown after the tap
        // returns.
        Dialog ask = dialog();
        assertEquals("聊天需要消耗聊天次数", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ((CompoundButton) ask.findViewById(R.id.rb_hint)).setChecked(true); // don't remind again
        click(ask.findViewById(R.id.tv_ensure));
        Intent open = next();
        assertEquals(id(b), open.getStringExtra("chatUserId"));
        // The chat is opened as paid, and paid() finds the chatsPaid row written for me and b.
        assertTrue(open.getBooleanExtra("chatIsPay", false));
        assertNotNull(paid(me, b));

        // next() only gives the started intent, so the chat screen is built from it here.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        ChatLayout layout = chat.findViewById(R.id.tim_chat_layout);
        assertNotNull(row(layout, "在吗"));
        EditText input = layout.getInputLayout().getInputText();
        input.setText("我在");
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();
        assertNotNull(row(layout, "我在"));
        // Index 1 because index 0 is the received text seeded above; the sent text is read back
        // through getExtra().
        assertEquals("我在", ConversationManagerKit.getInstance().messagesWith(id(b), false).get(1).getExtra());

        // "don't remind" was stored: the next unpaid chat is paid for without asking
        click(row(tab, id(c)));
        // No dialog is awaited here: the intent is already the next one started.
        assertEquals(id(c), next().getStringExtra("chatUserId"));
        assertNotNull(paid(me, c));
    }

    @Test
    public void liveCardInAChatFollowsTheStreamerAndOpensThePlayer() {
        Map<String, Object> me = me("13966660921");
        Map<String, Object> streamer = user("13966660922");
        // A custom card of type 1 carrying the streamer's id, name, pull URL and room id, which
        // the player intent is later checked against.
        String card = "{\"customType\":1,\"data\":{\"userId\":\"" + id(streamer) + "\",\"nickName\":\"主播小王\",\"pullUrl\":\"rtmp://127.0.0.1/live/9\",\"id\":9,\"title\":\"探店直播\"}}";
        receive(id(streamer), id(me), MessageInfoUtil.buildCustomMessage(card, 1));

        JPushUtils.getInstance().startChatActivity(app(), id(streamer), "主播小王");
        ChatActivity chat = open(ChatActivity.class);
        View name = row(chat.findViewById(R.id.tim_chat_layout), "主播小王");
        TextView focus = name.findViewById(R.id.tv_focus);
        // The follow label depends on a request for the follow state, so it is polled before
        // tapping.
        waitFor("the follow state", () -> "＋ 关注".equals(focus.getText().toString()));
        click(focus);
        waitFor("the follow", () -> "已关注".equals(focus.getText().toString()));
        // The follow must reach the server's follows table, not just the label.
        assertTrue(follows(me, streamer));

        // The card is reached as the grandparent of the follow button, and tapping it opens the
        // player.
        click((View) focus.getParent().getParent());
        Intent player = next();
        // The player belongs to another module and is checked by its class name as text.
        assertEquals("com.gallavio.tandian_live.mvp.ui.activity.LivePlayerActivity", player.getComponent().getClassName());
        assertEquals("rtmp://127.0.0.1/live/9", player.getStringExtra("play_url"));
        assertEquals(id(streamer), player.getStringExtra("pusher_id"));
    }

    @Test
    public void officialNoticesOpenWhatTheyLinkAndTheSettings() {
        Map<String, Object> me = me("13966660931");
        // An event row marked deleted, whose id matches the notice's activityId below.
        db().insert("events", Db.row("id", 99931, "activityName", "旧活动", "delStatus", "1"));
        // A notice of messageType 2 pointing at the deleted event: tapping it should end in a
        // toast rather than a page.
        receive(admin(), id(me), MessageInfoUtil.buildCustomMessage("{\"title\":\"活动通知\",\"body\":\"活动开始了\",\"messageType\":2,\"activityId\":\"99931\"}", 0));
        // A notice with jump 1 and an h5Url: tapping it opens a web page with that URL and the
        // account's name as title.
        receive(admin(), id(me), MessageInfoUtil.buildCustomMessage("{\"title\":\"新版本\",\"body\":\"看看更新了什么\",\"jump\":1,\"h5Url\":\"https://www.app.example/news\"}", 0));

        JPushUtils.getInstance().startMessageListActivity(app(), admin(), "探店官方");
        MessageListActivity notices = open(MessageListActivity.class);
        // The title shown is the name passed to startMessageListActivity.
        assertEquals("探店官方", text(notices.getWindow().getDecorView(), R.id.tv_title));
        click(row(notices.getWindow().getDecorView(), "活动通知"));
        waitFor("the deleted event's toast", () -> "活动已删除".equals(ShadowToast.getTextOfLatestToast()));

        click(row(notices.getWindow().getDecorView(), "新版本"));
        Intent page = next();
        assertEquals("https://www.app.example/news", page.getStringExtra("webUrl"));
        assertEquals("探店官方", page.getStringExtra("title"));

        click(notices.findViewById(R.id.tv_right));
        Intent settings = next();
        assertEquals(FriendProfileActivity.class.getName(), settings.getComponent().getClassName());
        // The type extra 1 and the ChatInfo whose id is the account's id are what the profile
        // screen reads.
        assertEquals(1, settings.getIntExtra("type", 0));
        assertEquals(admin(), ((ChatInfo) settings.getSerializableExtra("content")).getId());
        FriendProfileActivity profile = Robolectric.buildActivity(FriendProfileActivity.class, settings).setup().get();
        assertEquals(View.GONE, profile.findViewById(R.id.ll_profile).getVisibility()); // a system account has no profile page
    }

    @Test
    public void chatSettingsTurnDoNotDisturbOnAndOff() {
        Map<String, Object> me = me("13966660941");
        Map<String, Object> b = user("13966660942");
        JPushUtils.getInstance().startChatActivity(app(), id(b), "小红");
        ChatActivity chat = open(ChatActivity.class);
        // The chat title bar's right icon opens the chat settings.
        click(((ChatLayout) chat.findViewById(R.id.tim_chat_layout)).getTitleBar().getRightIcon());
        FriendProfileActivity profile = open(FriendProfileActivity.class);
        assertEquals("小红", text(profile.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_profile).getVisibility());

        CompoundButton dnd = profile.findViewById(R.id.sw_no_disturb);
        assertFalse(dnd.isChecked());
        dnd.setChecked(true);
        // The local do-not-disturb flag changes at once, while the server row is written by a
        // request and is polled.
        assertTrue(ConversationManagerKit.getInstance().isDndConversation(id(b)));
        waitFor("the server's do-not-disturb", () -> db().find("noDisturb", "reImUserId", id(b)) != null);
        // The server row is keyed by the other user in reImUserId and owned by me in userId.
        assertEquals(id(me), db().find("noDisturb", "reImUserId", id(b)).get("userId"));
        dnd.setChecked(false);
        assertFalse(ConversationManagerKit.getInstance().isDndConversation(id(b)));
        waitFor("do-not-disturb off", () -> db().find("noDisturb", "reImUserId", id(b)) == null);

        // For an ordinary user the profile row is shown and opens that user's page with their id.
        click(profile.findViewById(R.id.ll_profile));
        Intent page = next();
        assertEquals("com.gallavio.tandian_home.mvp.ui.activity.LookOthersActivity", page.getComponent().getClassName());
        assertEquals(id(b), page.getStringExtra("userId"));
    }

    @Test
    public void commentsAndMentionsAreReadAndABlurredOneIsUnlockedForACount() {
        Map<String, Object> me = me("13966660951");
        Map<String, Object> a = user("13966660952"), other = user("13966660953");
        Map<String, Object> work = post(me), theirs = post(other);
        db().insert("comments", Db.row("expShopId", id(work), "expUserId", id(a), "content", "拍得真好", "createTime", T));
        // addCode 1 marks this comment as the blurred one; the returned map is read again below to
        // see its read mark.
        Map<String, Object> hidden = db().insert("comments", Db.row("expShopId", id(work), "expUserId", id(a), "content", "加我微信", "createTime", T, "addCode", 1));
        // A comment on someone else's post that mentions me, through a parameter list naming my id
        // at index 0.
        db().insert("comments", Db.row("expShopId", id(theirs), "expUserId", id(other), "content", "@我 来看", "createTime", T,
                "parameter", "[{\"userId\":\"" + id(me) + "\",\"userName\":\"@我\",\"index\":0}]"));

        ARouter.getInstance().build("/message/CommentListActivity").navigation(app());
        CommentListActivity list = open(CommentListActivity.class);
        View screen = list.getWindow().getDecorView();
        assertNotNull(row(screen, "拍得真好"));
        assertNotNull(row(screen, "@我 来看"));
        // The hint states three comments may still be unlocked; one unlock should take it to two.
        assertEquals("当前还能查看3人评论，增加次数请联系所属公司管理员", text(screen, R.id.tv_hint));
        // Opening the list marks comments read on the server, which shows up in the stored row.
        waitFor("the read marks", () -> "1".equals(String.valueOf(hidden.get("readStatus"))));

        // Tapping the blurred comment's text asks to spend a count, and the dialog is confirmed.
        click(row(screen, "加我微信").findViewById(R.id.tv_comment));
        click(dialog().findViewById(R.id.tv_ensure));
        waitFor("the unlock", () -> text(screen, R.id.tv_hint).contains("还能查看2人"));
        // Exactly one commentUnlocks row is written for me.
        assertEquals(1, db().where("commentUnlocks", "userId", id(me)).size());
    }

    @Test
    public void fansAreFollowedBack() {
        Map<String, Object> me = me("13966660961");
        Map<String, Object> fan = user("13966660962");
        // Kept so its readStatus can be polled after the list opens.
        Map<String, Object> follow = db().insert("follows", Db.row("userId", id(fan), "followUserId", id(me), "createTime", T));

        ARouter.getInstance().build("/message/FansListActivity").navigation(app());
        FansListActivity fans = open(FansListActivity.class);
        View row = row(fans.getWindow().getDecorView(), String.valueOf(fan.get("nickName")));
        TextView btn = row.findViewById(R.id.btn);
        // The fan is not followed yet, so the button offers a follow-back.
        assertEquals("回关", btn.getText().toString());
        waitFor("the read mark", () -> "1".equals(String.valueOf(follow.get("readStatus"))));

        click(btn);
        waitFor("the follow back", () -> follows(me, fan));
        // The row is looked up again because the list redraws after the follow.
        assertEquals("相互关注", ((TextView) row(fans.getWindow().getDecorView(), String.valueOf(fan.get("nickName"))).findViewById(R.id.btn)).getText().toString());
    }

    @Test
    public void likesOnMyWorkOpenWhoLikedItAndFollowThem() {
        Map<String, Object> me = me("13966660971");
        Map<String, Object> f1 = user("13966660972"), f2 = user("13966660973");
        Map<String, Object> work = post(me);
        // Two favorites on the same work show as one row naming two people; the first is kept to
        // poll its read mark.
        Map<String, Object> first = db().insert("favorites", Db.row("userId", id(f1), "videoId", id(work)));
        db().insert("favorites", Db.row("userId", id(f2), "videoId", id(work)));

        ARouter.getInstance().build("/message/LikeListActivity").navigation(app());
        LikeListActivity likes = open(LikeListActivity.class);
        View row = row(likes.getWindow().getDecorView(), "等2人喜欢了你的作品");
        waitFor("the read mark", () -> "1".equals(String.valueOf(first.get("readStatus"))));
        click(row);
        Intent who = next();
        assertEquals(LikePeopleActivity.class.getName(), who.getComponent().getClassName());
        // The id extra carries the work's id, which the people list loads.
        assertEquals(id(work), who.getStringExtra("id"));

        LikePeopleActivity people = Robolectric.buildActivity(LikePeopleActivity.class, who).setup().get();
        TextView btn = row(people.getWindow().getDecorView(), String.valueOf(f1.get("nickName"))).findViewById(R.id.btn);
        assertEquals("关注", btn.getText().toString());
        click(btn);
        waitFor("the follow", () -> follows(me, f1));
    }

    @Test
    public void anItemIsSharedToTwoFriendsWithANote() {
        Map<String, Object> me = me("13966660981");
        Map<String, Object> f1 = user("13966660982"), f2 = user("13966660983");
        db().insert("follows", Db.row("userId", id(me), "followUserId", id(f1)));
        db().insert("follows", Db.row("userId", id(me), "followUserId", id(f2)));
        // A custom card of type 0 for a video, checked as the second message sent to each friend.
        String card = "{\"customType\":0,\"data\":{\"videoId\":\"v1\",\"userName\":\"我\"}}";

        Utils.sA2ShareMore(app(), card, "", 0, new ArrayList<>());
        ShareMoreActivity share = open(ShareMoreActivity.class);
        View screen = share.getWindow().getDecorView();
        // Sending with nobody chosen must send nothing.
        click(share.findViewById(R.id.tv_send));
        assertEquals(0, ConversationManagerKit.getInstance().messagesWith(id(f1), false).size()); // nobody chosen yet

        click(row(screen, String.valueOf(f1.get("nickName"))));
        click(row(screen, String.valueOf(f2.get("nickName"))));
        // With two friends chosen, the send button switches to sending to each separately.
        assertEquals("分别发送", text(screen, R.id.tv_send));
        ((EditText) share.findViewById(R.id.et_msg)).setText("看看这个");
        click(share.findViewById(R.id.tv_send));
        // Each friend gets two messages, the note and then the card, so f2's count of 2 means both
        // sends are done.
        waitFor("the sends", () -> ConversationManagerKit.getInstance().messagesWith(id(f2), false).size() == 2);
        for (Map<String, Object> f : new Map[]{f1, f2}) {
            List<MessageInfo> sent = ConversationManagerKit.getInstance().messagesWith(id(f), false);
            assertEquals("看看这个", sent.get(0).getExtra());
            assertEquals(0, sent.get(1).getCustomType());
        }
        // Two friends times two messages gives four pushes from me.
        waitFor("the pushes", () -> db().where("pushes", "userId", id(me)).size() == 4);
        for (Map<String, Object> f : new Map[]{f1, f2}) {   // each friend's own two notices
            List<String> bodies = new ArrayList<>();
            for (Map<String, Object> p : db().where("pushes", "reUserId", id(f))) bodies.add(String.valueOf(p.get("body")));
            // Sorting with null uses natural order, so the check does not depend on push order.
            bodies.sort(null);
            assertEquals(Arrays.asList("[分享了一条视频]", "看看这个"), bodies);
        }
    }

    // ---- the stand-ins' data: users, posts, messages from others ----

    /** The signed-in user, signed in to the chat service too, as the app's start does. */
    private static Map<String, Object> me(String phone) {
        // Signs in to the chat service after the account sign-in, since the chat screens need
        // both.
        Map<String, Object> me = signIn(phone);
        signInToChat();
        return me;
    }

    private static Map<String, Object> user(String phone) {
        // The nickname ends with the phone's last four digits: for "13966660902", substring(7)
        // gives "0902".
        Map<String, Object> u = db().insert("users", Db.row("phone", phone, "nickName", "用户" + phone.substring(7), "headUrl", "", "sex", 0, "age", 20, "createTime", T));
        // Copies the id under userId too, as the app's user objects carry it.
        u.put("userId", id(u));
        return u;
    }

    private static Map<String, Object> post(Map<String, Object> author) {
        // A type "0" work by the given author.
        return db().insert("videos", Db.row("userId", id(author), "type", "0", "title", "作品", "coverUrl", "", "createTime", T));
    }

    private static String id(Map<String, Object> row) {
        // Ids are compared as text throughout, whatever type the database stores.
        return String.valueOf(row.get("id"));
    }

    private static String admin() {
        // Expects the user with phone "10000" to be seeded; if it is missing, id() fails on null.
        return id(db().find("users", "phone", "10000"));
    }

    /** A message that from sent to the user to. */
    private static void receive(String from, String to, MessageInfo msg) {
        // Sets the sender and the receiving peer, then hands the message to the conversation store
        // as if it had arrived.
        msg.setFromUser(from);
        msg.setPeer(to);
        ConversationManagerKit.getInstance().addMessage(msg, null);
    }

    private static boolean follows(Map<String, Object> user, Map<String, Object> other) {
        // True if any of the user's follows names the other user, compared as text.
        for (Map<String, Object> f : db().where("follows", "userId", id(user))) if (id(other).equals(String.valueOf(f.get("followUserId")))) return true;
        return false;
    }

    private static Map<String, Object> paid(Map<String, Object> user, Map<String, Object> other) {
        // Returns the first chatsPaid row from the user to the other user, or null if none.
        for (Map<String, Object> p : db().where("chatsPaid", "userId", id(user))) if (id(other).equals(p.get("reUserId"))) return p;
        return null;
    }

    // ---- screens ----

    /** The message tab as the home host makes it, by its route. */
    private static Fragment tab() {
        // A bare FragmentActivity hosts the fragment the route returns, in place of the app's home
        // screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/message/MessageListFragment").navigation(host);
        // commitNow makes the fragment's view exist before getView() is called, and idle() runs
        // the work it posts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    private static Dialog dialog() {
        // Passes only when a dialog is both created and showing.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Lets the double-click guards (on the system clock) pass, then clicks. */
    private static void click(View v) {
        // Moves the main looper's clock 510 ms forward, which also runs any delayed work that
        // falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        v.performClick();
        idle();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list row (of any RecyclerView under the view) that shows the text. */
    private static View row(View screen, String shown) {
        // The one-element array lets the polling lambda hand back the found row.
        View[] found = new View[1];
        waitFor("a row showing " + shown, () -> (found[0] = find(screen, shown, null)) != null);
        return found[0];
    }

    private static View find(View v, String shown, View row) {
        // A direct child of a RecyclerView becomes the current row for everything below it.
        if (v.getParent() instanceof RecyclerView) row = v;
        // Only TextViews inside a row count, and the text must match exactly; the row, not the
        // TextView, is returned.
        if (row != null && v instanceof TextView && shown.equals(((TextView) v).getText().toString())) return row;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Depth-first in child order, so the first matching row wins.
                View hit = find(g.getChildAt(i), shown, row);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
