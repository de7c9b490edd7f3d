/*
 * Robolectric tests that drive the app's media screens from end to end against the backend
 * database that db() returns, seeded through the signIn, user and video helpers. Each test seeds
 * rows, then opens a screen through the app's own Utils navigation or by taps. It then drives
 * views by id with click(), which first idles the main looper past the app's tap guards. Results
 * are checked with waitFor until backend rows or adapter contents show the effect. started()
 * consumes the next started-activity intent and builds that activity, so each navigation must be
 * followed by exactly one started() call for the expected class, and private popups, players and
 * lists are reached by reflection through field().
 */
package com.gallavio.tandian_home.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.activity.AitFriendActivity;
import com.gallavio.tandian_home.mvp.ui.activity.CreateEventActivity;
import com.gallavio.tandian_home.mvp.ui.activity.DraftsListActivity;
import com.gallavio.tandian_home.mvp.ui.activity.HomeActivity;
import com.gallavio.tandian_home.mvp.ui.activity.ImageTextDetailActivity;
import com.gallavio.tandian_home.mvp.ui.activity.PublishImageActivity;
import com.gallavio.tandian_home.mvp.ui.activity.SearchPoiActivity;
import com.gallavio.tandian_home.mvp.ui.activity.SpeedDatingActivity;
import com.gallavio.tandian_home.mvp.ui.activity.VideoActivity;
import com.gallavio.tandian_home.mvp.ui.fragment.ClassifyFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.HomeChildFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.HomeFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.MineFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.VideoFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeNearbyFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeRecommendFragment;
import com.gallavio.tandian_home.mvp.ui.fragment.LiveRoomListFragment;
import com.gallavio.tandian_home.mvp.ui.view.popup.CommentPopup;
import com.gallavio.tandian_live.mvp.ui.activity.LivePlayerActivity;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.gallavio.tandian_home.mvp.ui.view.popup.CommentItemPopup;
import com.gallavio.tandian_home.mvp.ui.view.popup.CommentMultiPopup;
import com.gallavio.tandian_home.sdks.aliyunplayer.videolist.AlivcVideoListView;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.aliyun.svideo.crop.AliyunVideoCropActivity;
import com.gallavio.tandian_home.sdks.aliyunplayer.AlivcVideoPlayView;
import com.gallavio.tandian_home.sdks.publish.PublishActivity;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.PublishPopup;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import tandian.server.CommonRoutes;
import tandian.server.Db;
import testsupport.AppTest;

/** The media side of the home package: video, comments, image-text posts, publishing, drafts, events, speed dating, live. */
public class MediaJobsTest extends AppTest {

    /**
     * Opens the video list as the classify feed does: the other user's video is the current entity
     * and all three videos form the list. It checks that the first page shows that video and that
     * its favourite and follow buttons produce backend rows.
     */
    @Test
    public void videoListPlaysAndItsActionsReachTheBackend() {
        Map<String, Object> me = signIn("13900000901");
        Map<String, Object> other = user("13900000902");
        Map<String, Object> theirs = video(other, "别人的视频");
        Map<String, Object> mine = video(me, "我的视频");
        // Both the current entity and the list come from entity(), so the screen receives the same
        // object shape the feeds pass on, built from the rows just inserted.
        Utils.sA2VideoDetail(app(), "classify", "-1", entity(theirs, me), entities(me, theirs, mine), "", "");
        VideoActivity screen = started(VideoActivity.class);
        AlivcVideoPlayView play = screen.findViewById(R.id.playView);
        // Laying the screen out lets the list create the holder for page 0 that findHolder reads
        // next.
        layout(screen);
        View page = ((AlivcVideoListView) play.getChildAt(0)).findHolder(0).itemView;
        assertEquals("别人的视频", ((TextView) page.findViewById(R.id.tv_desc)).getText().toString());

        click(page, R.id.ll_love);
        // The favourite request is asynchronous, so the test polls the favorites table instead of
        // asserting right after the tap.
        waitFor("the favourite", () -> !db().where("favorites", "videoId", theirs.get("id")).isEmpty());
        click(page, R.id.btn);
        // CommonRoutes.follows queries the backend's follow table directly, so this passes only
        // once the request has been handled.
        waitFor("the follow", () -> CommonRoutes.follows(db(), str(me.get("id")), str(other.get("id"))));
    }

    /**
     * Plays the video tab's feed, then favourites, follows and unfollows its author. It unlocks
     * one comment's hidden contact after a cancel and a confirm, sends a comment from the popup,
     * and checks that leaving the tab pauses the player.
     */
    @Test
    public void theVideoTabPlaysTheFeedAndItsCommentPopupSendsAndRevealsAContact() throws Exception {
        Map<String, Object> me = signIn("13900000919");
        Map<String, Object> author = user("13900000920");
        Map<String, Object> v = video(author, "推荐的视频");
        // Two comments by the author on the video; the later checks rely only on adapter positions
        // and counts, not on which of the two sorts first.
        db().insert("comments", Db.row("expShopId", str(v.get("id")), "expUserId", str(author.get("id")), "expCommentInfo", "联系我 13900000920",
                "addCode", "1", "createTime", "2026-12-17 11:00:00"));
        db().insert("comments", Db.row("expShopId", str(v.get("id")), "expUserId", str(author.get("id")), "expCommentInfo", "到店找我",
                "addCode", "1", "createTime", "2026-12-17 10:00:00"));
        HomeActivity home = home();
        click(home.getWindow().getDecorView(), R.id.tv_tab_video);
        HomeChildFragment feed = fragment(home, HomeChildFragment.class);
        // A play count of "1" shows the feed started playing the video and reported the play to
        // the backend.
        waitFor("the play count", () -> "1".equals(str(db().find("videos", "id", v.get("id")).get("plays"))));
        landHttpCalls();   // the feed is asked for more than once: its last answer lands before the taps
        AlivcVideoPlayView play = feed.getView().findViewById(R.id.video_play);
        // The player is a private field of the play view, read by reflection so its state and
        // source can be checked.
        AliPlayer player = field(play, "player");
        assertEquals(IPlayer.started, player.getState());
        layout(home);
        View page = ((AlivcVideoListView) play.getChildAt(0)).findHolder(0).itemView;
        click(page, R.id.ll_love);
        waitFor("the favourite", () -> !db().where("favorites", "videoId", v.get("id")).isEmpty());
        click(page, R.id.btn);   // 关注, then again to unfollow
        // The adapter's first entity is kept so the wait below can also require its follow flag;
        // without that, the page could be re-found before the answer redrew it.
        VideoListEntity shown = (VideoListEntity) play.getmVideoAdapter().getDataList().get(0);
        waitFor("the follow", () -> CommonRoutes.follows(db(), str(me.get("id")), str(author.get("id"))) && shown.isFollowStatus());
        layout(home);   // the answer marked the video followed and redrew its page, in a new holder
        page = ((AlivcVideoListView) play.getChildAt(0)).findHolder(0).itemView;
        click(page, R.id.btn);
        waitFor("the unfollow", () -> !CommonRoutes.follows(db(), str(me.get("id")), str(author.get("id"))));

        // the popup's blurred contact costs a view once confirmed, for the comment last tapped
        click(page, R.id.ll_comment);
        // The comment popup is created by the tap above and held in a private field of the feed
        // fragment.
        CommentPopup comments = field(feed, "commentPopup");
        RecyclerView list = comments.getContentView().findViewById(R.id.recycler);
        waitFor("the comments", () -> list.getAdapter().getItemCount() == 2);
        // The list must be measured and laid out, or findViewHolderForAdapterPosition returns null
        // for rows that were never bound.
        measure(list);
        // Row 0's dialog is cancelled and row 1's is confirmed, so exactly one unlock row must
        // exist and its commentId must match the adapter's item at position 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment).performClick();
        ((OptianalDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_cancel).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_comment).performClick();
        ((OptianalDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_ensure).performClick();
        waitFor("the unlock", () -> db().where("commentUnlocks", "userId", str(me.get("id"))).size() == 1);
        assertEquals(((CommentEntity) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1)).getId(),
                db().where("commentUnlocks", "userId", str(me.get("id"))).get(0).get("commentId"));

        // a comment is sent (the list's rows hold a tv_comment too)
        ((View) field(comments, "tvComment")).performClick();
        // The tvComment tap opens the text input as a popup window, so the latest popup window
        // holds the EditText and send button.
        View input = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) input.findViewById(R.id.edt)).setText("想去");
        click(input, R.id.iv_send);
        // Three rows: the two seeded comments plus the one just sent.
        waitFor("the comment in the stand-in", () -> db().where("comments", "expShopId", v.get("id")).size() == 3);

        // another tab pauses the feed
        click(home.getWindow().getDecorView(), R.id.tv_tab_home);
        // Switching to the home tab must move the same player object from started to paused.
        assertEquals(IPlayer.paused, player.getState());
    }

    /**
     * Seeds one live room and checks that the live tab lists it and that a tap opens the player on
     * the room's pullUrl.
     */
    @Test
    public void theLiveTabListsTheRoomsAndEntersOne() {
        signIn("13900000921");
        db().insert("liveRooms", Db.row("title", "面馆直播", "nickName", "主播", "userId", "7", "pullUrl", "rtmp://127.0.0.1/live/7", "coverUrl", "", "headUrl", ""));
        HomeActivity home = home();
        click(home.getWindow().getDecorView(), R.id.tv_tab_live);
        RecyclerView rooms = fragment(home, LiveRoomListFragment.class).getView().findViewById(R.id.recycler);
        waitFor("the room", () -> rooms.getAdapter().getItemCount() == 1);
        measure(rooms);
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        LivePlayerActivity room = started(LivePlayerActivity.class);
        assertEquals("rtmp://127.0.0.1/live/7", room.getPlayer().getSource());
    }

    /**
     * On the viewer's own video, checks the consult form's phone check, the goods popup's link to
     * a product, and deletion from the share popup, which closes the list once it is empty.
     */
    @Test
    public void myVideoOnTheListTakesAConsultShowsItsGoodsAndIsDeleted() {
        Map<String, Object> me = signIn("13900000916");
        Map<String, Object> mine = video(me, "我的面馆");
        Map<String, Object> goods = db().insert("products", Db.row("goodsName", "招牌面", "mainPicture", "", "carouselPicture", "", "expShopId", str(mine.get("id"))));
        Utils.sA2VideoDetail(app(), "classify", "-1", entity(mine, me), entities(me, mine), "", "");
        VideoActivity screen = started(VideoActivity.class);
        layout(screen);
        View page = ((AlivcVideoListView) ((AlivcVideoPlayView) screen.findViewById(R.id.playView)).getChildAt(0)).findHolder(0).itemView;

        // consult: a wrong number is refused, a right one reaches the shop's forms
        click(page, R.id.tv_consult);
        // The consult tap shows a dialog, which ShadowDialog reports as the latest one.
        Dialog consult = ShadowDialog.getLatestDialog();
        ((EditText) consult.findViewById(R.id.et_phone)).setText("1234");
        consult.findViewById(R.id.btn).performClick();
        // Idling lets the refusal toast be posted before it is read.
        idle();
        // "1234" is too short to be a phone number, so the app refuses it with this toast and
        // writes no form.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) consult.findViewById(R.id.et_phone)).setText("13900000999");
        consult.findViewById(R.id.btn).performClick();
        // A valid number yields a form row keyed by the video's id as expExpShopId would read,
        // stored under expShopId.
        waitFor("the form", () -> !db().where("forms", "expShopId", str(mine.get("id"))).isEmpty());

        // the shop popup lists the video's goods and opens one
        click(page, R.id.iv_shop);
        // The shop tap opens a popup window whose recycler lists the products whose expShopId is
        // this video's id.
        RecyclerView goodsList = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        waitFor("the goods", () -> goodsList.getAdapter().getItemCount() == 1);
        measure(goodsList);
        goodsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the product starts a screen whose intent carries the product's id under "id".
        assertEquals(str(goods.get("id")), shadowOf(app()).getNextStartedActivity().getStringExtra("id"));

        // the share popup offers its author the deletion
        click(page, R.id.ll_share);
        // The share popup keeps its actions in the recycler with id recycler1; the loop below
        // finds the row titled 删除 by its text rather than by position.
        RecyclerView actions = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler1);
        measure(actions);
        for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
            View item = actions.findViewHolderForAdapterPosition(i).itemView;
            if ("删除".equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) item.performClick();
        }
        ((ConfirmAlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_ensure).performClick();
        // Confirming removes the video row from the backend.
        waitFor("the deletion", () -> db().find("videos", "id", mine.get("id")) == null);
        // The list held only this video, so deleting it leaves the list empty and the screen
        // finishes.
        waitFor("the empty list to close", screen::isFinishing);
    }

    /**
     * Comments on a video with a mention of a followed friend, then reopens the thread to check
     * the reply count, the mention link, a like, and deletion by the comment's writer.
     */
    @Test
    public void aVideoIsCommentedWithAMentionAndItsThreadShowsTheReplies() throws Exception {
        Map<String, Object> me = signIn("13900000903");
        Map<String, Object> author = user("13900000904");
        Map<String, Object> friend = user("13900000905");
        // The follow row makes this friend the single candidate the @ list offers.
        db().insert("follows", Db.row("userId", me.get("id"), "followUserId", friend.get("id")));
        Map<String, Object> v = video(author, "评论的视频");
        // the message list opens a commented video this way
        Utils.sA2VideoDetail(app(), "comment", str(v.get("id")), null, null, "", "");
        VideoActivity screen = started(VideoActivity.class);
        // The popup is created after the screen loads the video, so the field is polled until it
        // is set.
        CommentMultiPopup comments = waitForField(screen, "mCommentMultiPopup");
        click(comments.getContentView(), R.id.tv_comment);
        CommentItemPopup input = field(comments, "commentItemPopup");
        EditText edt = input.getContentView().findViewById(R.id.edt);
        // Sending with an empty input is refused with a toast and writes nothing.
        click(input.getContentView(), R.id.iv_send);
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());

        edt.setText("好店，推荐");
        RecyclerView friends = input.getContentView().findViewById(R.id.recycler);
        // Each pass appends "@" at the end, waits for the friend list, and picks the same friend;
        // the second pick is the one refused.
        for (int i = 0; i < 2; i++) {
            edt.setSelection(edt.length());
            edt.getText().append("@");
            waitFor("my friends to @", () -> friends.getAdapter().getItemCount() == 1);
            // Measured with explicit bounds so row 0 is bound and can be tapped.
            friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            friends.layout(0, 0, 1080, 800);
            friends.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
        }
        // the same friend twice is refused
        assertEquals(app().getString(R.string.ait), ShadowToast.getTextOfLatestToast());
        click(input.getContentView(), R.id.iv_send);
        // Exactly one row is expected: the refused duplicate mention did not cause a second send.
        waitFor("the comment in the stand-in", () -> db().where("comments", "expShopId", v.get("id")).size() == 1);
        Map<String, Object> first = db().where("comments", "expShopId", v.get("id")).get(0);
        assertTrue(str(first.get("expCommentInfo")).startsWith("好店，推荐"));
        // The mentioned user's id is stored in the comment's parameter column.
        assertTrue(str(first.get("parameter")).contains(str(friend.get("id"))));

        // a reply to it goes under it
        db().insert("comments", Db.row("expShopId", str(v.get("id")), "expUserId", str(author.get("id")), "expCommentInfo", "谢谢", "createTime", "2026-12-17 11:00:00",
                "primaryCommentId", first.get("id"), "deputyCommentId", first.get("id"), "deputyUserId", str(me.get("id"))));
        // The screen is reopened the same way so it loads the thread with the reply in it.
        Utils.sA2VideoDetail(app(), "comment", str(v.get("id")), null, null, "", "");
        VideoActivity again = started(VideoActivity.class);
        CommentMultiPopup thread = waitForField(again, "mCommentMultiPopup");
        TextView count = thread.getContentView().findViewById(R.id.tv);
        // The count starts with "2": the comment and its reply.
        waitFor("the count", () -> count.getText().toString().startsWith("2"));

        // my comment is liked, then deleted (its writer alone gets the dialog)
        android.widget.ExpandableListView rows = (android.widget.ExpandableListView) ((android.view.ViewGroup) thread.getContentView().findViewById(R.id.myCommentView)).getChildAt(0);
        // One group: the top-level comment, with the reply as its child.
        waitFor("my comment", () -> rows.getExpandableListAdapter().getGroupCount() == 1);
        // getGroupView builds a row bound to group 0; taps on it reach the listeners the adapter
        // set.
        View row = rows.getExpandableListAdapter().getGroupView(0, true, null, rows);
        // the mention is a link over the whole "@name" and opens the friend's page
        android.text.Spanned text = (android.text.Spanned) ((TextView) row.findViewById(R.id.data)).getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("@" + friend.get("nickName"), text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // The span's click is guarded like other taps, so the looper is idled past the 2 s guard
        // before onClick is called directly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        links[0].onClick(row.findViewById(R.id.data));
        // The link opens the friend's profile screen with their id under "userId".
        Intent page = next();
        assertEquals("com.gallavio.tandian_home.mvp.ui.activity.LookOthersActivity", page.getComponent().getClassName());
        assertEquals(str(friend.get("id")), page.getStringExtra("userId"));
        row.findViewById(R.id.ll_like).performClick();
        waitFor("the like", () -> db().where("commentLikes", "commentId", first.get("id")).size() == 1);
        // A long press on one's own comment shows the dialog that has the delete action.
        row.findViewById(R.id.data).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor("the deletion", () -> db().find("comments", "id", first.get("id")) == null);
    }

    /**
     * Checks that the comment input rejects text over 4000 characters and accepts at most ten
     * mentions.
     */
    @Test
    public void theCommentInputRefusesOverlongTextAndAnEleventhMention() {
        Map<String, Object> me = signIn("13900000917");
        Map<String, Object> v = video(user("13900000918"), "热闹的视频");
        // Eleven followed users, so the @ list has one more candidate than the mention limit.
        for (int i = 0; i < 11; i++) {
            db().insert("follows", Db.row("userId", me.get("id"), "followUserId", user("139000009" + (50 + i)).get("id")));
        }
        Utils.sA2VideoDetail(app(), "comment", str(v.get("id")), null, null, "", "");
        VideoActivity screen = started(VideoActivity.class);
        CommentMultiPopup comments = waitForField(screen, "mCommentMultiPopup");
        click(comments.getContentView(), R.id.tv_comment);
        CommentItemPopup input = field(comments, "commentItemPopup");
        EditText edt = input.getContentView().findViewById(R.id.edt);

        StringBuilder longText = new StringBuilder();
        // The loop runs 0..4000 inclusive, appending 4001 characters, one over the limit, which
        // triggers the toast.
        for (int i = 0; i <= 4000; i++) longText.append('好');
        edt.setText(longText);
        idle();
        assertEquals("最多输入4000个字符", ShadowToast.getTextOfLatestToast());
        edt.setSelection(edt.length());
        click(input.getContentView(), R.id.iv_ait);
        // At 4001 characters the @ button adds nothing, so the length is unchanged.
        assertEquals(4001, edt.length());

        edt.setText("都来看看");
        RecyclerView friends = input.getContentView().findViewById(R.id.recycler);
        // Each pass picks a different friend, at position i. The first ten become AitListEntity
        // spans in the text, and the eleventh is refused with the ait_max toast.
        for (int i = 0; i < 11; i++) {
            edt.setSelection(edt.length());
            edt.getText().append("@");
            waitFor("my friends to @", () -> friends.getAdapter().getItemCount() == 11);
            measure(friends);
            friends.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
        }
        assertEquals(app().getString(R.string.ait_max), ShadowToast.getTextOfLatestToast());
        // Ten spans remain: the refused eleventh left no span.
        assertEquals(10, edt.getText().getSpans(0, edt.length(), AitListEntity.class).length);
    }

    /**
     * Opens an image-text post (type "2"), then favourites it, follows its author, marks it not
     * interesting and comments on it, checking each backend table.
     */
    @Test
    public void anImageTextPostIsReadLikedAndCommented() {
        Map<String, Object> me = signIn("13900000906");
        Map<String, Object> author = user("13900000907");
        Map<String, Object> post = db().insert("videos", Db.row("userId", str(author.get("id")), "title", "湖边小馆", "videoHead", "湖边小馆",
                "content", "鱼很新鲜", "type", "2", "image", "", "coverUrl", "", "createTime", "2026-12-17 10:00:00"));
        Utils.sA2ImageTextDetail(app(), str(post.get("id")), "", "");
        ImageTextDetailActivity screen = started(ImageTextDetailActivity.class);
        TextView title = screen.findViewById(R.id.tv_title);
        // The title is filled only after the post loads, so the test waits for it.
        waitFor("the post", () -> "湖边小馆".equals(title.getText().toString()));

        click(screen.getWindow().getDecorView(), R.id.ll_like);
        waitFor("the favourite", () -> !db().where("favorites", "videoId", post.get("id")).isEmpty());
        click(screen.getWindow().getDecorView(), R.id.btn);
        waitFor("the follow", () -> CommonRoutes.follows(db(), str(me.get("id")), str(author.get("id"))));
        click(screen.getWindow().getDecorView(), R.id.tv_dislike);
        // The not-interested action writes a noInterest row for the post.
        waitFor("the not-interested", () -> !db().where("noInterest", "videoId", post.get("id")).isEmpty());

        click(screen.getWindow().getDecorView(), R.id.btn_message_input);
        // The input tap creates this popup in a private field of the screen.
        CommentItemPopup input = field(screen, "commentItemPopup");
        ((EditText) input.getContentView().findViewById(R.id.edt)).setText("下次还来");
        click(input.getContentView(), R.id.iv_send);
        waitFor("the comment in the stand-in", () -> db().where("comments", "expShopId", post.get("id")).size() == 1);
    }

    /**
     * Publishes an image post from the classify tab through the picker. It then checks the stored
     * row and that the title appears in the recommended feed and in 我的, where a tap opens the
     * detail.
     */
    @Test
    public void anImageTextPostIsPublishedFromTheClassifyTab() throws Exception {
        Map<String, Object> me = signIn("13900000908");
        // Storage permissions are granted first; otherwise the photo action does not reach the
        // picker.
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = home();
        click(publishPopup(home).getContentView(), R.id.ll_photo);
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's result is faked with the Intent picked() builds, holding one 8x8 PNG.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, picked(image("a.png")));

        PublishImageActivity publish = started(PublishImageActivity.class);
        assertTrue(publish.findViewById(R.id.et_title).isShown() && publish.findViewById(R.id.et_content).isShown() && publish.findViewById(R.id.ll_sort).isShown());
        click(publish.getWindow().getDecorView(), R.id.tv_complete2);
        // Submitting without a title is refused with a toast.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_title)).setText("新开的面馆");
        ((EditText) publish.findViewById(R.id.et_content)).setText("牛肉面好吃");
        click(publish.getWindow().getDecorView(), R.id.tv_complete2);
        waitFor("the post in the stand-in", () -> !db().where("videos", "title", "新开的面馆").isEmpty());
        Map<String, Object> post = db().where("videos", "title", "新开的面馆").get(0);
        assertEquals(str(me.get("id")), post.get("userId"));
        // The image was uploaded, so its stored address points under /files/.
        assertTrue(str(post.get("image")).contains("/files/"));
        // "8" is the width in pixels of the bitmap image() draws.
        assertEquals("8", post.get("videWidth"));

        // its title shows in the recommended feed and in 我的, where a tap opens it (not "发布失败")
        HomeActivity again = home();
        // HomeRecommendFragment is a child of HomeFragment, so the activity-level lookup is
        // chained with the child-manager one.
        waitFor("the title in the feed", () -> shows(fragment(fragment(again, HomeFragment.class), HomeRecommendFragment.class).getView(), "新开的面馆"));
        click(again.getWindow().getDecorView(), R.id.tv_tab_mine);
        View mine = fragment(fragment(again, MineFragment.class), VideoFragment.class).getView();
        waitFor("the title in 我的", () -> shows(mine, "新开的面馆"));
        ((RecyclerView) mine.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ImageTextDetailActivity detail = started(ImageTextDetailActivity.class);
        assertEquals(str(post.get("id")), detail.getIntent().getStringExtra("id"));
        // The detail's picture list field stays null until the post's images load.
        waitFor("the detail's pictures", () -> field(detail, "arrayList") != null);
    }

    /**
     * Picks a searched place for an image post. It checks that the address is shown and stored,
     * and that the nearby tab then lists the post.
     */
    @Test
    public void aPlaceIsSearchedAndPickedForAnImageTextPost() throws Exception {
        signIn("13900000919");
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app(), PublishImageActivity.class);
        // The picked image's extras are copied into the intent, so the screen opens as if the
        // picker had returned.
        intent.putExtras(picked(image("c.png")).getExtras());
        PublishImageActivity publish = Robolectric.buildActivity(PublishImageActivity.class, intent).setup().get();
        click(publish.getWindow().getDecorView(), R.id.ll_address);
        SearchPoiActivity search = started(SearchPoiActivity.class);
        ((EditText) search.findViewById(R.id.edt)).setText("广州塔");
        RecyclerView places = search.findViewById(R.id.recycler);
        // the first row is "不显示位置"
        waitFor("the places", () -> places.getAdapter().getItemCount() == 2);
        measure(places);
        places.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Picking a place finishes the search screen and writes the name back into the publish
        // screen.
        assertTrue(search.isFinishing());
        assertEquals("广州塔", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());

        ((EditText) publish.findViewById(R.id.et_title)).setText("塔下的茶餐厅");
        ((EditText) publish.findViewById(R.id.et_content)).setText("奶茶不错");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));   // past the double-tap guard of the address tap
        click(publish.getWindow().getDecorView(), R.id.tv_complete2);
        waitFor("the post in the stand-in", () -> !db().where("videos", "title", "塔下的茶餐厅").isEmpty());
        assertEquals("广州塔", db().where("videos", "title", "塔下的茶餐厅").get(0).get("address"));

        // 同城 of the place's city lists it
        DataHelper.setStringSF(app(), "is_agree_privacy", "1");
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeFragment tabs = fragment(home(), HomeFragment.class);
        click(tabs.getView(), R.id.tv2);
        RecyclerView nearby = fragment(tabs, HomeNearbyFragment.class).getView().findViewById(R.id.recycler);
        // heads() reads the videoHead of each item in the nearby adapter.
        waitFor("the post in 同城", () -> heads(nearby).contains("塔下的茶餐厅"));
    }

    /**
     * Publishes a picked video into a circle event. It checks the upload status and cover, the row
     * in 我的, the played source's bytes, and that the backend holds one copy of the clip.
     */
    @Test
    public void aPickedVideoIsComposedPublishedAndUploadedToMyVideos() throws Exception {
        Map<String, Object> me = signIn("13900000915");
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // published into a circle's event, as the event's publish button leaves it
        Map<String, Object> circle = db().insert("circles", Db.row("circleName", "早餐圈", "userId", str(me.get("id")), "headUrl", ""));
        Map<String, Object> event = db().insert("events", Db.row("circleId", str(circle.get("id")), "userId", str(me.get("id")), "activityName", "早餐打卡"));
        // The publish screen reads the circle and event ids from shared preferences, as the
        // event's publish button leaves them.
        DataHelper.setStringSF(app(), "circle_id", str(circle.get("id")));
        DataHelper.setStringSF(app(), "event_id", str(event.get("id")));
        HomeActivity home = home();
        click(publishPopup(home).getContentView(), R.id.ll_photo);
        // The picker intent is consumed so the next one read is the crop screen's; the video
        // choice goes through the picker's callback instead.
        shadowOf(home).getNextStartedActivityForResult();
        // a tap on a video in the picker
        MediaFile clip = new MediaFile();
        // The clip file holds PNG bytes under an .mp4 name and is tagged video/mp4; only its bytes
        // matter for the upload check.
        clip.setPath(image("clip.mp4").getPath());
        clip.setMime("video/mp4");
        clip.setDuration(5000);
        ConfigManager.getInstance().getSelectVideoCallback().selectVideoSuccess(clip);
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(AliyunVideoCropActivity.class, crop).setup();

        PublishActivity publish = started(PublishActivity.class);
        View root = publish.getWindow().getDecorView();
        ((EditText) publish.findViewById(R.id.et_title)).setText("门口的早餐摊");
        click(root, R.id.tv_complete2);
        // Publishing starts the home screen rather than staying on the publish screen.
        Intent back = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        click(again.getWindow().getDecorView(), R.id.tv_tab_mine);
        // uploaded (status 1) with its cover
        waitFor("the uploaded video", () -> {
            for (Map<String, Object> v : db().where("videos", "userId", str(me.get("id")))) {
                if ("门口的早餐摊".equals(v.get("title")) && "1".equals(str(v.get("uploadStatus"))) && str(v.get("coverUrl")).contains("/files/")) return true;
            }
            return false;
        });
        // 我的 shows its title; a tap shows its title, circle and event and plays it from the file the upload sent to the backend
        Map<String, Object> posted = db().where("videos", "title", "门口的早餐摊").get(0);
        View mine = fragment(fragment(again, MineFragment.class), VideoFragment.class).getView();
        RecyclerView rows = mine.findViewById(R.id.recycler);
        // Waits until the first row of 我的 carries the backend row's videoUrl with status 1, so the
        // tap below opens the uploaded version.
        waitFor("the uploaded row", () -> {
            List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            return !data.isEmpty() && posted.get("videoUrl") != null && posted.get("videoUrl").equals(((VideoListEntity) data.get(0)).getVideoUrl())
                    && ((VideoListEntity) data.get(0)).getUploadStatus() == 1;
        });
        assertTrue(shows(mine, "门口的早餐摊"));
        // the row is tapped as uploaded (status 1), and the tap plays the row's address
        String shown = ((VideoListEntity) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getVideoUrl();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoActivity screen = started(VideoActivity.class);
        layout(screen);
        View page = ((AlivcVideoListView) ((AlivcVideoPlayView) screen.findViewById(R.id.playView)).getChildAt(0)).findHolder(0).itemView;
        assertEquals("门口的早餐摊", ((TextView) page.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("早餐圈", ((TextView) page.findViewById(R.id.tv_circle_title)).getText().toString());
        assertEquals("圈活动： 早餐打卡", ((TextView) page.findViewById(R.id.sb_event)).getText().toString());
        AliPlayer player = field(screen.findViewById(R.id.playView), "player");
        assertEquals(shown, player.getSource());
        // Fetches the played address over HTTP and compares it with the clip on disk, proving the
        // player points at the uploaded file.
        okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(shown).build()).execute();
        byte[] bytes = java.nio.file.Files.readAllBytes(new File(clip.getPath()).toPath());
        assertArrayEquals(bytes, served.body().bytes());
        // one publish puts the clip once: once the app is quiet, the backend holds one copy of it
        landHttpCalls();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        landHttpCalls();
        // The backend's private file map is read by reflection and filtered under the db's own
        // lock while its values are streamed.
        Map<String, tandian.server.Resp.Raw> files = field(db(), "files");
        synchronized (db()) {
            assertEquals(1, files.values().stream().filter(f -> java.util.Arrays.equals(bytes, f.bytes)).count());
        }
    }

    /**
     * Saves an image post as a draft, lists it, reopens it with its title, and deletes it from the
     * list.
     */
    @Test
    public void aDraftIsSavedListedReopenedAndDeleted() throws Exception {
        signIn("13900000909");
        Intent intent = new Intent(app(), PublishImageActivity.class);
        intent.putExtras(picked(image("b.png")).getExtras());
        PublishImageActivity publish = Robolectric.buildActivity(PublishImageActivity.class, intent).setup().get();
        ((EditText) publish.findViewById(R.id.et_title)).setText("没写完的");
        // The draft action saves and finishes the publish screen.
        click(publish.getWindow().getDecorView(), R.id.tv_right2);
        assertTrue(publish.isFinishing());

        Utils.sA2DraftsList(app());
        DraftsListActivity drafts = started(DraftsListActivity.class);
        RecyclerView list = drafts.findViewById(R.id.recycler);
        layout(drafts);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PublishImageActivity reopened = started(PublishImageActivity.class);
        assertEquals("没写完的", ((EditText) reopened.findViewById(R.id.et_title)).getText().toString());
        assertTrue(reopened.findViewById(R.id.et_title).isShown() && reopened.findViewById(R.id.et_content).isShown());

        // The delete button is inside the drafts list's row; confirming the dialog empties the
        // list.
        click(list.findViewHolderForAdapterPosition(0).itemView, R.id.iv_delete);
        ConfirmAlertDialog confirm = (ConfirmAlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ensure).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Picks a followed friend on the mention screen and checks the EventBus message the pick
     * sends.
     */
    @Test
    public void aFriendIsPickedForAnAtMention() {
        Map<String, Object> me = signIn("13900000910");
        Map<String, Object> friend = user("13900000911");
        db().insert("follows", Db.row("userId", me.get("id"), "followUserId", friend.get("id")));
        // A one-element array lets the anonymous subscriber hand the received entity back to the
        // test.
        Object[] picked = new Object[1];
        Object receiver = new Object() {
            @Subscriber(tag = "home_ait_friend_success")
            private void picked(AitListEntity entity) {
                picked[0] = entity;
            }
        };
        // The default bus is shared, so the receiver is unregistered in finally even when an
        // assertion fails.
        EventBus.getDefault().register(receiver);
        try {
            Utils.sA2AitFriend(app());
            AitFriendActivity screen = started(AitFriendActivity.class);
            RecyclerView list = screen.findViewById(R.id.recycler);
            waitFor("the friends", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            layout(screen);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            assertTrue(screen.isFinishing());
            assertEquals(str(friend.get("id")), ((AitListEntity) picked[0]).getUserId());
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
    }

    /**
     * Creates a circle event after the empty-name refusal, with both dates and a gallery cover,
     * and checks the stored name and uploaded cover.
     */
    @Test
    public void aCircleEventIsCreatedWithItsCover() throws Exception {
        Map<String, Object> me = signIn("13900000912");
        Map<String, Object> circle = db().insert("circles", Db.row("circleName", "面馆圈", "userId", str(me.get("id")), "headUrl", ""));
        Utils.sA2CreateCircleEvent(app(), str(circle.get("id")), null);
        CreateEventActivity screen = started(CreateEventActivity.class);
        View root = screen.getWindow().getDecorView();
        click(root, R.id.tv_complete2);
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_name)).setText("面馆品鉴会");
        click(root, R.id.rb_not_have);
        // Each date row opens a DatePickerDialog whose positive button accepts the preset date.
        for (int day : new int[]{R.id.ll_start_time, R.id.ll_end_time}) {
            click(root, day);
            ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        ((EditText) screen.findViewById(R.id.et_content)).setText("到店打卡发图文");
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The cover chooser is a private popup; its tv2 action opens the gallery for a result.
        BottomShootPopup cover = field(screen, "bottomShootPopup2");
        click(cover.getContentView(), R.id.tv2);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The gallery result is faked with a file Uri to a generated PNG.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image("cover.png"))));
        click(root, R.id.tv_complete2);
        waitFor("the event in the stand-in", () -> !db().where("events", "circleId", str(circle.get("id"))).isEmpty());
        Map<String, Object> event = db().where("events", "circleId", str(circle.get("id"))).get(0);
        assertEquals("面馆品鉴会", event.get("activityName"));
        assertTrue(str(event.get("activityHead")).contains("/files/"));
    }

    /**
     * Checks that the speed-dating list shows six of the eight videos, that submitting with none
     * ticked writes nothing, and that one tick submits and closes.
     */
    @Test
    public void speedDatingSubmitsTheTickedVideos() {
        signIn("13900000913");
        Map<String, Object> author = user("13900000914");
        for (int i = 0; i < 8; i++) video(author, "速配" + i);
        Utils.sA2SpeedDating(app());
        SpeedDatingActivity screen = started(SpeedDatingActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor("six videos", () -> list.getAdapter().getItemCount() == 6);
        click(screen.getWindow().getDecorView(), R.id.sb_btn);
        // With no box ticked, the button submits nothing to the speedDating table.
        assertEquals(0, db().table("speedDating").size());
        layout(screen);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ck_select)).performClick();
        click(screen.getWindow().getDecorView(), R.id.sb_btn);
        waitFor("the submission", () -> screen.isFinishing());
        assertEquals(1, db().table("speedDating").size());
        assertEquals("提交成功，请等待品牌方联系你", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    static HomeActivity home() {
        // Opens the home screen through the app's navigation with argument "0" and builds the
        // started activity.
        Utils.sA2Home(app(), "0");
        return started(HomeActivity.class);
    }

    /** The classify tab's publish popup, opened from its publish button. */
    static PublishPopup publishPopup(HomeActivity home) {
        click(home.getWindow().getDecorView(), R.id.tv_tab_classify);
        ClassifyFragment classify = fragment(home, ClassifyFragment.class);
        // The publish button is inside the classify fragment, so the classify tab is opened first.
        click(classify.getView(), R.id.iv_publish);
        return field(classify, "publishPopup");
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level fragments;
     * throws AssertionError when none matches.
     */
    static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + host);
    }

    /**
     * Same lookup in a fragment's child manager; calls are chained to reach nested tabs.
     */
    static <T extends Fragment> T fragment(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + host);
    }

    /** The titles of a list's posts, as its adapter reads them. */
    static List<String> heads(RecyclerView list) {
        // An unset adapter yields an empty list, so waitFor can poll before the list has loaded.
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) return out;
        // Every item is cast to VideoListEntity, so this applies only to lists of posts.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add(((VideoListEntity) o).getVideoHead());
        return out;
    }

    /** Whether the screen part, laid out, shows the text. */
    static boolean shows(View root, String text) {
        // Measured first so a list inside the view has bound rows for the search.
        measure(root);
        return holds(root, text);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; a substring does
     * not count.
     */
    private static boolean holds(View v, String text) {
        // A TextView returns its own result without looking at children.
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A picture in the app's files, as the gallery holds it. */
    static File image(String name) throws Exception {
        // Writes an 8x8 ARGB bitmap as PNG into the app's files dir, replacing any file of that
        // name.
        File f = new File(app().getFilesDir(), name);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** What the image picker hands back: the picked pictures under "selectItems". */
    static Intent picked(File... files) {
        // Each file becomes a selected MediaFile of type image/png, whatever its name.
        ArrayList<MediaFile> items = new ArrayList<>();
        for (File f : files) {
            MediaFile m = new MediaFile();
            m.setPath(f.getPath());
            m.setMime("image/png");
            m.setSelect(true);
            items.add(m);
        }
        Bundle bundle = new Bundle();
        // The list is stored as a Serializable under "selectItems", the key the picker's result
        // uses.
        bundle.putSerializable("selectItems", items);
        return new Intent().putExtras(bundle);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls until the field is non-null, then reads it once more to return it.
     */
    static <T> T waitForField(Object owner, String name) {
        waitFor(name, () -> field(owner, name) != null);
        return field(owner, name);
    }

    static String str(Object o) {
        // String.valueOf, so ids of any type compare as strings and null becomes "null".
        return String.valueOf(o);
    }

    static Map<String, Object> user(String phone) {
        // The nickname is 作者 plus the phone from index 7 on; for an eleven-digit phone that is its
        // last four digits. The row's id is copied into "userId" as a string.
        Map<String, Object> u = db().insert("users", Db.row("phone", phone, "nickName", "作者" + phone.substring(7), "headUrl", "", "sex", 1, "age", 25));
        u.put("userId", str(u.get("id")));
        return u;
    }

    /** A published video as the upload leaves it in the stand-in. */
    static Map<String, Object> video(Map<String, Object> author, String title) {
        // Inserts a video with uploadStatus "3", type "0" and a fixed videoUrl, as the upload
        // leaves it.
        Map<String, Object> v = db().insert("videos", Db.row("userId", str(author.get("id")), "title", title, "videoHead", title, "content", title,
                "type", "0", "coverUrl", "", "videoUrl", "http://127.0.0.1/none.mp4", "uploadStatus", "3", "videoClassification", "1",
                "createTime", "2026-12-17 10:00:00"));
        // videoId is "vod" plus the row id, e.g. id 12 gives "vod12".
        v.put("videoId", "vod" + v.get("id"));
        return v;
    }

    /** A post as the feeds hand it on to the detail screens. */
    static VideoListEntity entity(Map<String, Object> post, Map<String, Object> viewer) {
        // The route's map is turned into JSON and back, so the entity matches what the feed routes
        // send to this viewer.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(CommonRoutes.video(db(), post, str(viewer.get("id")))), VideoListEntity.class);
    }

    @SafeVarargs
    static List<VideoListEntity> entities(Map<String, Object> viewer, Map<String, Object>... posts) {
        // One entity per post, in argument order, all built for the same viewer.
        List<VideoListEntity> out = new ArrayList<>();
        for (Map<String, Object> p : posts) out.add(entity(p, viewer));
        return out;
    }

    /** The activity the app started last, created as the system would. */
    static <T extends Activity> T started(Class<T> type) {
        // Each call consumes one started intent, so an earlier unconsumed start makes the class
        // check fail.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, then idle() runs the work those callbacks posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** A tap, after the app's guards against double taps and double submits (2 s) have passed. */
    static void click(View root, int id) {
        // Idling 2100 ms clears the app's 2 s double-tap and double-submit guards, so back-to-back
        // clicks are not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** Lays a list out tall and wide enough to hold all its rows. */
    static void measure(View list) {
        // Exact measure specs of 2160 by 4000 pixels give room to bind every row the tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2160, 4000);
    }
}
