/*
 * Drives the circle screens end to end under Robolectric: each test seeds rows through db(), signs
 * a user in, opens screens by the app's routes or Utils starters, taps views, and checks what the
 * screens show and which rows db() holds afterwards. started(Class) takes the next started intent
 * and creates that activity from it. Every controller goes into OPEN so closeScreens can tear them
 * all down after the test. Taps go through tap(), which first lets 600 ms of main-looper time
 * pass. Lists are searched with row(), which lays a RecyclerView out at a fixed size before
 * looking through its children.
 */
package com.gallavio.tandian_circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.tandian_circle.mvp.ui.activity.AllCircleActivity;
import com.gallavio.tandian_circle.mvp.ui.activity.CircleDetailActivity;
import com.gallavio.tandian_circle.mvp.ui.activity.CircleEventListActivity;
import com.gallavio.tandian_circle.mvp.ui.activity.CircleFriendListActivity;
import com.gallavio.tandian_circle.mvp.ui.activity.CreateCircleActivity;
import com.gallavio.tandian_circle.mvp.ui.activity.CreateCircleHintActivity;
import com.gallavio.tandian_circle.mvp.ui.activity.CreateCircleResultActivity;
import com.gallavio.tandian_circle.mvp.ui.activity.EventDetailActivity;
import com.gallavio.tandian_circle.mvp.ui.fragment.ANewListFragment;
import com.gallavio.tandian_circle.mvp.ui.fragment.CircleFragment;
import com.gallavio.tandian_circle.mvp.ui.fragment.EventListFragment;
import com.gallavio.tandian_login.mvp.ui.activity.SelectInterestActivity2;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tandian.server.Db;
import testsupport.AppTest;

/** The circle package's jobs, each from the app's own screens and routes, against the backend stand-in. */
public class CircleJobsTest extends AppTest {
    /**
     * Holds every activity controller a test builds, the fragment host included. It is static
     * because the static helpers add to it, and closeScreens clears it so the next test starts
     * with none.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    @Test
    public void circleTabShowsCategoriesEventsAndNewCircles() throws ReflectiveOperationException {
        signIn("13900000501");
        Map<String, Object> circle = circle("13900000511", "晨跑打卡圈", 3);
        event(circle, "十公里挑战", "2020-01-01", "2099-12-31");
        // the tab as the home screen makes it (by its route), in a host of its own
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OPEN.add(host);
        AppCompatActivity home = host.get();
        // The route returns a fresh CircleFragment; commitNow attaches it at once, so its view and
        // child fragments exist before the lookups below.
        CircleFragment tab = (CircleFragment) ARouter.getInstance().build("/circle/CircleFragment").navigation(home);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        layout(home);
        RecyclerView sort = tab.getView().findViewById(R.id.recycler_sort);
        waitFor("the categories", () -> sort.getAdapter().getItemCount() == 5);
        RecyclerView events = list(child(tab, EventListFragment.class));
        waitFor("the events", () -> row(events, "十公里挑战") != null);
        // Once tv2 is tapped, the tab's children are expected to include an ANewListFragment,
        // whose list then gets the circle made above.
        click(tab.getView(), R.id.tv2);
        RecyclerView circles = list(child(tab, ANewListFragment.class));
        waitFor("the new circles", () -> row(circles, "晨跑打卡圈") != null);
        landHttpCalls();   // a later answer for the list would draw its rows again, and the tapped one would be gone

        // started() reads the oldest start not yet taken, so any earlier start would be read here
        // instead of the circle row's.
        tap(row(circles, "晨跑打卡圈"));
        assertEquals(circle.get("id").toString(), started().getStringExtra("id"));
        layout(home);
        // The third category row, child index 2, is expected to open AllCircleActivity with
        // selectId 3.
        tap(sort.getChildAt(2));
        Intent all = started();
        assertEquals(AllCircleActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(3, all.getIntExtra("selectId", 0));
    }

    @Test
    public void creationStartsFromTheExaminationState() {
        Map<String, Object> me = signIn("13900000502");
        Utils.sA2AllCircle(app(), -1);
        AllCircleActivity all = started(AllCircleActivity.class);
        click(all, R.id.iv_right);
        CreateCircleHintActivity hint = started(CreateCircleHintActivity.class);
        // With no request row for this user yet, the hint's button leads to the form.
        click(hint, R.id.sb_btn);
        assertEquals(CreateCircleActivity.class.getName(), started().getComponent().getClassName());

        // A request row for this user with status 2 and a reason turns the same tap into the
        // result screen, which shows that reason in tv_result2.
        db().insert("circleRequests", Db.row("userId", me.get("id").toString(), "status", 2, "reason", "名称已被占用"));
        click(all, R.id.iv_right);
        CreateCircleResultActivity result = started(CreateCircleResultActivity.class);
        assertEquals("审核不通过", text(result, R.id.tv_result));
        assertEquals("名称已被占用", text(result, R.id.tv_result2));

        signIn("13800000001"); // owns a seeded circle: refused with the server's message
        // The AllCircleActivity built earlier is reused; only the signed-in user has changed.
        click(all, R.id.iv_right);
        CreateCircleHintActivity refused = started(CreateCircleHintActivity.class);
        // The server's refusal reaches the hint screen as its msg extra.
        assertTrue(refused.getIntent().getStringExtra("msg").contains("只能创建一个圈子"));
        click(refused, R.id.sb_btn);
        // Tapping the button on a refused hint must start nothing, so no start is left to take.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void applicationIsCheckedUploadedAndSubmitted() throws IOException {
        Map<String, Object> me = signIn("13900000503");
        Utils.sA2CreateCircle(app());
        CreateCircleActivity form = started(CreateCircleActivity.class);
        // et_name2 first gets a two-character name so that the first submit is refused.
        type(form, R.id.et_name, "杭州美食达人");
        type(form, R.id.et_name2, "吃货");
        type(form, R.id.et_name3, "西湖边的吃货");
        type(form, R.id.et_content, "一起吃遍杭州");
        // The category is picked in SelectInterestActivity2 and comes back into tv_sort.
        click(form, R.id.ll_sort);
        SelectInterestActivity2 interests = started(SelectInterestActivity2.class);
        RecyclerView sorts = interests.findViewById(R.id.recycler);
        waitFor("the categories", () -> row(sorts, "美食") != null);
        row(sorts, "美食").performClick();
        idle();
        assertEquals("美食", text(form, R.id.tv_sort));
        // The first child of add_photo opens the photo popup, and pickPhoto then uses its tv2 item
        // as the album.
        tap(((ViewGroup) form.findViewById(R.id.add_photo)).getChildAt(0));
        pickPhoto(form, R.id.tv2);

        click(form, R.id.tv_complete2);
        // Worked case: "吃货" has 2 characters, below the 4 the message asks for, so no request row
        // is written.
        assertEquals("请输入4-15字的圈子名称", ShadowToast.getTextOfLatestToast());
        // "杭州吃货联盟" has 6 characters, inside 4 to 15, so the next submit goes through.
        type(form, R.id.et_name2, "杭州吃货联盟");
        click(form, R.id.tv_complete2);
        // The row is looked up by the signed-in user's id as a string, the form in which
        // circleRequests rows keep userId in this test.
        waitFor("the request", () -> !db().where("circleRequests", "userId", me.get("id").toString()).isEmpty());
        Map<String, Object> request = db().where("circleRequests", "userId", me.get("id").toString()).get(0);
        assertEquals("杭州吃货联盟", request.get("circleNameBackups2"));
        // A headUrl under /files/ shows the picked PNG was uploaded before the request was sent.
        assertTrue(request.get("headUrl").toString().contains("/files/"));
        // The form finishes itself once the request is answered, and only then is the result
        // screen taken.
        waitFor("the result screen", () -> form.isFinishing());
        CreateCircleResultActivity result = started(CreateCircleResultActivity.class);
        assertEquals("申请已提交", text(result, R.id.tv_result));
    }

    @Test
    public void allCirclesByCategoryThenSearchedAndFollowed() {
        Map<String, Object> me = signIn("13900000504");
        // Its category is 6, and the right list must drop it once 旅行 is chosen.
        Map<String, Object> cats = circle("13900000514", "猫咪同好会", 6);
        Utils.sA2AllCircle(app(), -2);
        AllCircleActivity all = started(AllCircleActivity.class);
        RecyclerView left = all.findViewById(R.id.recycler_left), right = all.findViewById(R.id.recycler_right);
        // The right list starts on the newest circles, where the fresh circle shows.
        waitFor("the categories and the newest circles", () -> row(left, "最火") != null && row(left, "旅行") != null && row(right, "猫咪同好会") != null);
        tap(row(left, "旅行"));
        waitFor("the travel circles", () -> row(right, "周末旅行打卡圈") != null && row(right, "猫咪同好会") == null);

        type(all, R.id.et_search, "猫咪");
        RecyclerView found = all.findViewById(R.id.recycler_search);
        waitFor("the search", () -> row(found, "猫咪同好会") != null && row(found, "周末旅行打卡圈") == null);
        // sb_focus is looked up inside the found row, so the follow goes to that circle.
        click(row(found, "猫咪同好会"), R.id.sb_focus);
        waitFor("the follow", () -> joined(cats, me));
        // row() lays the list out again, so the text is read from the row as redrawn after the
        // follow.
        assertEquals("已关注", ((TextView) row(found, "猫咪同好会").findViewById(R.id.sb_focus)).getText().toString());
    }

    @Test
    public void circleDetailFollowedThenItsCreatorEditsNoticeAndCover() throws IOException {
        Map<String, Object> me = signIn("13900000505");
        Map<String, Object> circle = circle("13900000515", "咖啡研究所", 1);
        CircleDetailActivity detail = detail(circle);
        // Before anyone follows, the member count reads 1.
        assertEquals("1", text(detail, R.id.tv_friends_num));
        click(detail, R.id.sb_btn);
        // The wait needs both the follow row and the redrawn count of 2, since either may come
        // first.
        waitFor("joined", () -> joined(circle, me) && "2".equals(text(detail, R.id.tv_friends_num)));
        assertEquals("取消关注", text(detail, R.id.sb_btn));
        // A second tap on the same button leaves the circle.
        click(detail, R.id.sb_btn);
        waitFor("left", () -> !joined(circle, me) && "关注".equals(text(detail, R.id.sb_btn)));

        // Signing in with the owner's phone makes the next detail screen the owner's view.
        signIn("13900000515");
        CircleDetailActivity own = detail(circle);
        // The owner gets no follow button; INVISIBLE still keeps its space in the layout.
        assertEquals(View.INVISIBLE, own.findViewById(R.id.sb_btn).getVisibility());
        // ll_notice opens a popup with an edit icon and a text field for the notice.
        click(own, R.id.ll_notice);
        View notice = popup();
        click(notice, R.id.iv_edit);
        ((EditText) notice.findViewById(R.id.et_content)).setText("周六上午杯测");
        click(notice, R.id.tv_confirm);
        // The condition reads both the circle map the test holds and the screen's tv_notice, so it
        // passes only once both carry the new notice.
        waitFor("the notice", () -> "周六上午杯测".equals(circle.get("content")) && "周六上午杯测".equals(text(own, R.id.tv_notice)));
        // iv_top opens the photo popup, and here its tv3 item is the album.
        click(own, R.id.iv_top);
        pickPhoto(own, R.id.tv3);
        // String.valueOf lets a null wallUrl read as "null" and keep waiting instead of throwing.
        waitFor("the cover", () -> String.valueOf(circle.get("wallUrl")).contains("/files/"));
    }

    @Test
    public void membersListedOwnerFirstAndFollowed() {
        Map<String, Object> me = signIn("13900000506");
        Map<String, Object> circle = circle("13900000516", "书友会", 5);
        // A second user, not the owner, who joins the circle directly through a circleFollows row.
        Map<String, Object> reader = db().insert("users", Db.row("phone", "13900000526", "nickName", "书虫", "headUrl", ""));
        db().insert("circleFollows", Db.row("circleId", circle.get("id").toString(), "userId", reader.get("id").toString()));
        Utils.sA2CircleFriendList(app(), circle.get("id").toString());
        CircleFriendListActivity page = started(CircleFriendListActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor("the members", () -> row(list, "书虫") != null);
        // Worked case: the owner's nickname is "圈主" plus the phone from index 7, so "13900000516"
        // gives "圈主0516". The first row must show that name along with the 圈主 label.
        assertTrue(holds(list.getChildAt(0), "圈主0516") && holds(list.getChildAt(0), "圈主"));
        // The btn in 书虫's row follows that user, which lands in follows rather than circleFollows.
        click(row(list, "书虫"), R.id.btn);
        waitFor("the follow", () -> follows(me, reader));
        assertEquals("已关注", ((TextView) row(list, "书虫").findViewById(R.id.btn)).getText().toString());
    }

    @Test
    public void creatorCreatesEditsAndDeletesEvents() {
        // The circle and its owner are made before signing in with the same phone, so the
        // signed-in user is the circle's owner.
        Map<String, Object> circle = circle("13900000507", "露营圈", 2);
        Map<String, Object> owner = signIn("13900000507");
        // Its end lies far ahead, so the list shows it as running.
        Map<String, Object> camp = event(circle, "周末露营", "2020-01-01", "2099-12-31");
        Utils.sA2CircleEventList(app(), circle.get("id").toString(), owner.get("id").toString());
        CircleEventListActivity page = started(CircleEventListActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler);
        waitFor("the events", () -> row(list, "周末露营") != null);
        // No post names this event yet, hence 0 posts.
        assertTrue(holds(row(list, "周末露营"), "0篇内容 · 活动中"));

        // The create button starts a screen of another module, so its class is compared by name.
        click(page, R.id.iv_right);
        Intent create = started();
        assertEquals("com.gallavio.tandian_home.mvp.ui.activity.CreateEventActivity", create.getComponent().getClassName());
        assertEquals(circle.get("id").toString(), create.getStringExtra("id"));
        // A long press opens the row's popup, and ll_top leads to editing with the event as a
        // string extra.
        row(list, "周末露营").performLongClick();
        click(popup(), R.id.ll_top);
        assertTrue(started().getStringExtra("circleEventEntity").contains("周末露营"));
        // A fresh long press reopens the popup, this time for the delete item tv2.
        row(list, "周末露营").performLongClick();
        click(popup(), R.id.tv2);
        // The wait needs the events row gone and the list redrawn without the row.
        waitFor("the deletion", () -> db().find("events", "id", camp.get("id")) == null && row(list, "周末露营") == null);
    }

    @Test
    public void eventDetailShowsRuleWinnersAndPosts() {
        signIn("13900000508");
        Map<String, Object> circle = circle("13900000518", "摄影圈", 4);
        // Both dates lie in the past, so the event has ended.
        Map<String, Object> night = event(circle, "夜景大赛", "2020-01-01", "2020-02-01");
        // These are set on the returned map after the insert, before any screen reads the event.
        night.put("awardResults", "一等奖：阿光");
        night.put("awardPersonnel", "@阿光 ");
        // Names the winner with index 0, the text "@阿光" and the owner's userId, which the screen
        // turns into a clickable span.
        night.put("personnelParameter", "[{\"index\":0,\"userName\":\"阿光\",\"spannedName\":\"@阿光\",\"userId\":\"" + circle.get("userId") + "\"}]");
        // One post tied to this event by activityId, the 1 in the content count below.
        db().insert("videos", Db.row("userId", circle.get("userId"), "videoHead", "外滩夜色", "type", "2", "image", "", "coverUrl", "",
                "circleId", circle.get("id").toString(), "activityId", night.get("id").toString(), "createTime", "2020-01-10 20:00:00"));
        Utils.sA2CircleEventDetail(app(), night.get("id").toString());
        EventDetailActivity page = started(EventDetailActivity.class);
        waitFor("the event", () -> "夜景大赛".equals(text(page, R.id.tv_name)));
        assertEquals("1篇内容 · 活动已结束", text(page, R.id.tv_num));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cv_result).getVisibility());
        assertEquals("@阿光 ", text(page, R.id.tv_user));
        Spanned winners = (Spanned) ((TextView) page.findViewById(R.id.tv_user)).getText();
        // Worked case: "@阿光" covers indexes 0 to 3, so the span ends at 3 and the trailing space
        // of "@阿光 " is not clickable.
        assertEquals(3, winners.getSpanEnd(winners.getSpans(0, winners.length(), ClickableSpan.class)[0]));   // the whole "@阿光"
        click(page, R.id.ll_event_rule);
        assertEquals("夜景大赛的规则", ((TextView) popup().findViewById(R.id.tv_rule)).getText().toString());
        // The posts list sits inside empty_view, so it is looked up there.
        RecyclerView posts = page.findViewById(R.id.empty_view).findViewById(R.id.recycler);
        waitFor("the posts", () -> row(posts, "外滩夜色") != null);
    }

    @Test
    public void publishingAsksToFollowFirstThenOffersThePublishSheet() {
        Map<String, Object> me = signIn("13900000509");
        Map<String, Object> circle = circle("13900000519", "手作圈", 6);
        CircleDetailActivity detail = detail(circle);
        click(detail, R.id.iv_publish);
        // The publish tap first asks the user to follow; tv_ensure confirms, and the follow is
        // sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        waitFor("the follow", () -> joined(circle, me));
        View sheet = popup();
        // After the follow, shared preferences hold the circle's id and name for the publish
        // sheet.
        assertEquals(circle.get("id").toString(), DataHelper.getStringSF(app(), "circle_id"));
        assertEquals("手作圈", DataHelper.getStringSF(app(), "circle_name"));
        // Storage is granted so that ll_photo opens the image picker rather than a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(sheet, R.id.ll_photo);
        assertTrue(started().getComponent().getClassName().startsWith("com.lcw.library.imagepicker"));
    }

    @Test
    public void circleSharedFromTheShareSheet() {
        signIn("13900000510");
        Map<String, Object> circle = circle("13900000520", "跑团", 3);
        CircleDetailActivity detail = detail(circle);
        click(detail, R.id.iv_share);
        View sheet = popup();
        // The tap goes to the parent of the 探店码 label, the item view around it.
        tap((View) find(sheet, "探店码").getParent());
        // popup() returns the newest popup, here the code card, which must name the circle.
        assertTrue(holds(popup(), "跑团"));
    }

    // ---- helpers ----

    /** A circle of a new owner, in the given interest category. */
    private static Map<String, Object> circle(String ownerPhone, String name, int classify) {
        // Worked case: the owner phone "13900000511" gives the nickname "圈主0511" from
        // substring(7). The owner row's id is stored as a string in the circle's userId.
        Map<String, Object> owner = db().insert("users", Db.row("phone", ownerPhone, "nickName", "圈主" + ownerPhone.substring(7), "headUrl", ""));
        // content holds the notice and introduce the intro, each derived from the name; wallUrl
        // starts empty until a cover is picked.
        return db().insert("circles", Db.row("circleName", name, "userId", owner.get("id").toString(), "interestClassificationId", classify,
                "introduce", name + "的简介", "content", name + "的公告", "headUrl", "", "wallUrl", "", "createTime", "2026-12-17 10:00:00"));
    }

    /**
     * Creates an event in the circle, owned by the circle's owner, with the rule text set to the
     * name plus "的规则" as eventDetail checks. Start and end are stored as the strings passed.
     */
    private static Map<String, Object> event(Map<String, Object> circle, String name, String start, String end) {
        return db().insert("events", Db.row("circleId", circle.get("id").toString(), "userId", circle.get("userId"), "activityName", name,
                "activityRule", name + "的规则", "activityHead", "", "activityType", "1", "startTime", start, "endTime", end));
    }

    /**
     * Opens the circle's detail screen through its Utils starter and waits until the title and
     * member count have loaded, so callers read settled text.
     */
    private static CircleDetailActivity detail(Map<String, Object> circle) {
        Utils.sA2CircleDetail(app(), circle.get("id").toString());
        CircleDetailActivity detail = started(CircleDetailActivity.class);
        waitFor("the circle", () -> circle.get("circleName").equals(text(detail, R.id.tv_circle_title)) && !text(detail, R.id.tv_friends_num).isEmpty());
        return detail;
    }

    /**
     * True when any circleFollows row of the circle carries the user's id. The loop runs while
     * holding db()'s monitor, and ids are compared with Db.same because the follow rows here hold
     * them as strings.
     */
    private static boolean joined(Map<String, Object> circle, Map<String, Object> user) {
        synchronized (db()) {
            for (Map<String, Object> f : db().where("circleFollows", "circleId", circle.get("id"))) if (Db.same(f.get("userId"), user.get("id"))) return true;
        }
        return false;
    }

    /**
     * The same check against follows: true when the user has a row whose followUserId is the other
     * user's id.
     */
    private static boolean follows(Map<String, Object> user, Map<String, Object> other) {
        synchronized (db()) {
            for (Map<String, Object> f : db().where("follows", "userId", user.get("id"))) if (Db.same(f.get("followUserId"), other.get("id"))) return true;
        }
        return false;
    }

    /** In the open photo popup: the album item, then a fresh picture picked there for the screen. */
    private static void pickPhoto(Activity screen, int albumItem) throws IOException {
        // Camera and storage are granted up front so the album item is not held up by a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(popup(), albumItem);
        // nanoTime keeps each picked file's name apart when one test picks twice.
        File png = new File(app().getCacheDir(), "circle" + System.nanoTime() + ".png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        // The result is delivered for the intent the album item started, which started() takes
        // from the queue.
        shadowOf(screen).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }

    /**
     * Looks only among host's direct child fragments and returns the first of the type. If none is
     * found, the test fails with the type's name.
     */
    private static <T extends Fragment> T child(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Assumes the fragment's view holds a view with the recycler id.
     */
    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler);
    }

    /** The shown row of the list that holds a text (after a layout pass), else null. */
    private static View row(RecyclerView list, String text) {
        // An exact 1080 by 1920 measure and layout makes the RecyclerView bind its visible rows
        // even though nothing is drawn. Rows beyond that area are not children and are not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean holds(View v, String text) {
        return find(v, text) != null;
    }

    /** The view showing the text, where the view stands in v (v itself included), else null. */
    private static View find(View v, String text) {
        // Depth-first: v itself is checked first, then each child in order, and the match is exact
        // on the full text.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The content of the popup shown last (waiting for the server's answer that shows it). */
    private static View popup() {
        // Waits until the latest popup exists and is showing, since an earlier popup may still be
        // the latest one.
        waitFor("a popup", () -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** The next activity the app starts (waiting for the server's answer that starts it). */
    private static Intent started() {
        // A one-element array lets the lambda hand the taken intent out. getNextStartedActivity
        // removes it from the queue, so each call takes a different start.
        Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The activity the app started last, created as the system would. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = started();
        // Fails when the next start is another screen, before any activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the intent so the screen sees the same extras, and added to OPEN to be closed
        // after the test.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(screen);
        layout(screen.get());
        return screen.get();
    }

    /** The screens a test opened are closed after it, so none of them answers the next test's events. */
    @After
    public void closeScreens() throws ReflectiveOperationException {
        landHttpCalls();   // the screens' answers land while they are alive
        // pause, stop and destroy run each screen down in lifecycle order.
        for (ActivityController<?> screen : OPEN) screen.pause().stop().destroy();
        OPEN.clear();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        // idle() lets the main looper run what the text change queued before the next step.
        idle();
    }

    private static void click(Activity screen, int id) {
        // Searches the whole window, so views outside the content layout are found too.
        click(screen.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        View v = root.findViewById(id);
        // A missing id fails here rather than with a NullPointerException in tap.
        assertNotNull(v);
        tap(v);
    }

    /** A tap, once the app's guard against double taps (500 ms on the device's clock) has passed. */
    private static void tap(View v) {
        // 600 ms is 100 ms past the 500 ms guard, so taps that follow each other in one test are
        // all accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        idle();
    }

    private static String text(Activity screen, int id) {
        // Assumes the id is a TextView; any other view type fails with a ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
