/*
 * Drives the store module's screens end to end under Robolectric. Each test signs a user in, seeds
 * or reads rows through db(), and routes to a screen through a Utils call. It then taps views and
 * waits until the server rows or the on-screen text change. The started helper turns the last
 * intent the app recorded into a live activity and keeps its controller in SCREENS; closeScreens
 * tears those controllers down after each test. Maps that db() returns are polled after the app
 * acts, so they show the server's later writes. Every tap goes through click, which first waits
 * 510 ms and then runs the main looper.
 */
package com.gallavio.tandian_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallavio.tandian_store.mvp.ui.activity.AddressListActivity;
import com.gallavio.tandian_store.mvp.ui.activity.AllOrderActivity;
import com.gallavio.tandian_store.mvp.ui.activity.CartActivity;
import com.gallavio.tandian_store.mvp.ui.activity.ConfirmOrderActivity;
import com.gallavio.tandian_store.mvp.ui.activity.EditOrAddAddressActivity;
import com.gallavio.tandian_store.mvp.ui.activity.EditOrderAddressActivity;
import com.gallavio.tandian_store.mvp.ui.activity.LogisticsMessageActivity;
import com.gallavio.tandian_store.mvp.ui.activity.MyOrderActivity;
import com.gallavio.tandian_store.mvp.ui.activity.MyStoreActivity;
import com.gallavio.tandian_store.mvp.ui.activity.OrderDetailActivity;
import com.gallavio.tandian_store.mvp.ui.activity.ProductDetailActivity;
import com.gallavio.tandian_store.mvp.ui.activity.ShopCollectListActivity;
import com.gallavio.tandian_store.mvp.ui.activity.StoreInfoActivity;
import com.gallavio.tandian_store.mvp.ui.activity.StoreShopListActivity;
import com.gallavio.tandian_store.mvp.ui.activity.SubmitEvaluateActivity;
import com.gallavio.tandian_store.mvp.ui.adapter.StoreShopListAdapter;
import com.gallavio.tandian_store.mvp.ui.fragment.OrderFragment;
import com.lljjcoder.style.citythreelist.CityBean;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import tandian.server.Db;
import testsupport.AppTest;

/** The store's jobs, each from the app's own route, against the backend stand-in. */
public class StoreJobsTest extends AppTest {
    /**
     * Holds every controller built by started during one test, in start order, so closeScreens can
     * pause, stop and destroy them. It is static because the helpers that fill it are static, and
     * it is emptied after each test.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    @Test
    public void shopSortedByPriceWithStoreInfo() {
        // Each test signs in with a phone number used by no other test here, so per-user rows such
        // as cart, favorites and orders from other tests do not enter its counts.
        signIn("13900000801");
        Map<String, Object> shop = db().table("shops").get(1);
        Utils.sA2StoreShopList(app(), String.valueOf(shop.get("mallUserId")));
        StoreShopListActivity screen = started(StoreShopListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The sort checks below compare only rows 0 and 1, so the list must first hold exactly
        // shop 1's two goods.
        waitFor("the shop's goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // The same header toggles direction: the first tap must put the higher id first, and the
        // second tap reverses it. The id helper reads the adapter's data, not the drawn rows.
        click(screen, R.id.ll3);
        waitFor("新品, newest first", () -> id(list, 0) > id(list, 1));
        click(screen, R.id.ll3);
        waitFor("新品, oldest first", () -> id(list, 0) < id(list, 1));
        // As with ll3, the first tap sorts ascending and the second descending. The strict
        // comparisons only hold if the two goods have different selling prices.
        click(screen, R.id.ll4);
        waitFor("goods by price, cheapest first", () -> price(list, 0) < price(list, 1));
        click(screen, R.id.ll4);
        waitFor("goods by price, dearest first", () -> price(list, 0) > price(list, 1));

        // Tapping the shop name must start StoreInfoActivity, whose goods count of "2" agrees with
        // the list above.
        click(screen, R.id.tv_name);
        StoreInfoActivity info = started(StoreInfoActivity.class);
        assertEquals(shop.get("mallUserName"), text(info, R.id.tv_name));
        assertEquals("2", text(info, R.id.tv_goods_count));
    }


    @Test
    public void productShownThenCollectedAndUncollected() {
        Map<String, Object> me = signIn("13900000802");
        Map<String, Object> goods = goods(1, 0);
        ProductDetailActivity screen = openProduct(goods);
        // contains is used rather than equals because the price view may carry a currency sign or
        // other text around the number.
        assertTrue(text(screen, R.id.tv_price).contains("10.9"));
        assertEquals(db().find("shops", "mallUserId", goods.get("mallUserId")).get("mallUserName"), text(screen, R.id.tv_store_name));
        RecyclerView guesses = screen.findViewById(R.id.recycler_shop);
        // Polled because the guessed-likes list fills from a later call than the product itself.
        waitFor("guessed likes", () -> guesses.getAdapter().getItemCount() > 0);

        // One control both collects and uncollects. The favorites count going 1 and then 0 shows
        // that each tap reaches the server, not just the label.
        click(screen, R.id.ll_collect);
        waitFor("collected", () -> "已收藏".equals(text(screen, R.id.tv_collect)));
        assertEquals(1, db().where("favorites", "userId", me.get("id")).size());
        click(screen, R.id.ll_collect);
        waitFor("uncollected", () -> "收藏".equals(text(screen, R.id.tv_collect)));
        assertEquals(0, db().where("favorites", "userId", me.get("id")).size());
    }

    @Test
    public void chosenSkuAddedToCartThenBoughtNow() {
        Map<String, Object> me = signIn("13900000803");
        Map<String, Object> goods = goods(1, 0);
        ProductDetailActivity screen = openProduct(goods);

        // tv_left opens the SKU popup for adding to cart. Options are picked by their visible
        // labels through clickText, which climbs to the clickable parent.
        click(screen, R.id.tv_left);
        View popup = popup();
        clickText(popup, "蓝色");
        clickText(popup, "大号");
        click(popup, R.id.btn_sku_quantity_plus);
        click(popup, R.id.btn_sku_quantity_plus);
        // After the two plus taps the input must read 2, and the cart row's num below must match
        // that value.
        assertEquals("2", ((TextView) popup.findViewById(R.id.et_sku_quantity_input)).getText().toString());
        click(popup, R.id.btn_submit);
        // The cart row is written by a background call, so it is polled rather than read at once.
        waitFor("the cart row", () -> db().where("cart", "userId", me.get("id")).size() == 1);
        Map<String, Object> row = db().where("cart", "userId", me.get("id")).get(0);
        // The row must point at the SKU whose attributeList holds both chosen labels.
        assertEquals(sku(goods, "蓝色", "大号").get("id"), row.get("attributeId"));
        assertEquals(2, row.get("num"));

        // tv_right is buy-now: its popup is submitted with the quantity untouched. The resulting
        // intent is only inspected, never turned into a screen.
        click(screen, R.id.tv_right);
        click(popup(), R.id.btn_submit);
        Intent buy = shadowOf(app()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        // For buy-now, ids carries the SKU id and isCart is false. Compare the cart path below,
        // where ids is the cart row's own id.
        assertEquals(sku(goods, "蓝色", "大号").get("id"), buy.getStringExtra("ids"));
        assertEquals("1", buy.getStringExtra("num"));
        assertFalse(buy.getBooleanExtra("isCart", true));
    }

    @Test
    public void cartSelectedCountedAndSettledByCartIds() {
        Map<String, Object> me = signIn("13900000804");
        Map<String, Object> red = sku(goods(1, 0), "红色", "小号");
        // The row is seeded directly; the returned map is polled later to see the server raise
        // num.
        Map<String, Object> row = db().insert("cart", Db.row("userId", me.get("id"), "attributeId", red.get("id"), "num", 1));
        Utils.sA2StoreCartList(app());
        CartActivity screen = started(CartActivity.class);
        ExpandableListView list = screen.findViewById(R.id.exListView);
        waitFor("the cart", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        // idle lets the ExpandableListView lay out its rows. Child 1 is the row that holds the add
        // button and the selection box used below.
        idle();
        View item = list.getChildAt(1);

        click(item, R.id.iv_cart_add);
        // Integer.valueOf(2).equals tolerates a missing num and compares the boxed value without
        // unboxing.
        waitFor("two in the cart", () -> Integer.valueOf(2).equals(row.get("num")));
        click(item, R.id.ck_select_all);
        // The settle label counts quantity, not rows: one cart row with num 2 reads "结算(2)".
        assertEquals("结算(2)", text(screen, R.id.tv_settle));

        click(screen, R.id.tv_settle);
        ConfirmOrderActivity confirm = started(ConfirmOrderActivity.class);
        // From the cart, ids is the cart row id, passed as a String, and isCart is true.
        assertEquals(String.valueOf(row.get("id")), confirm.getIntent().getStringExtra("ids"));
        assertTrue(confirm.getIntent().getBooleanExtra("isCart", false));
    }

    @Test
    public void managingTheCartUnchecksSelectAll() {
        Map<String, Object> me = signIn("13900000812");
        db().insert("cart", Db.row("userId", me.get("id"), "attributeId", sku(goods(1, 0), "红色", "小号").get("id"), "num", 1));
        Utils.sA2StoreCartList(app());
        CartActivity screen = started(CartActivity.class);
        ExpandableListView list = screen.findViewById(R.id.exListView);
        waitFor("the cart", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        idle();
        // The selection box inside the list row must also check the ck_settle_all box at the
        // bottom of the screen.
        click(list.getChildAt(1), R.id.ck_select_all);
        CheckBox all = screen.findViewById(R.id.ck_settle_all);
        assertTrue(all.isChecked());
        // 管理 clears every selection, the select-all box with them
        click(screen, R.id.tv_right);
        assertFalse(all.isChecked());
    }


    @Test
    public void orderConfirmedWithAddressStaysUnpaidWhenPaymentIsCancelled() {
        Map<String, Object> me = signIn("13900000805");
        // A seeded address lets the confirm screen show a receiver without going through the
        // address screens.
        db().insert("addresses", Db.row("userId", me.get("id"), "name", "李四", "phone", "13900000005", "areaId", "1",
                "address", "浙江省杭州市", "addressDetails", "2号", "label", 1, "status", 0, "displayStatus", 0));
        // Registers the WeChat package so the package manager reports it installed before the
        // payment step runs.
        installWeChat();
        // false marks a non-cart purchase: ids is a SKU id and the quantity is "2".
        Utils.sA2ConfirmOrder(app(), false, String.valueOf(sku(goods(0, 1), "红色", "小号").get("id")), "2");
        ConfirmOrderActivity screen = started(ConfirmOrderActivity.class);
        waitFor("the priced order", () -> "李四".equals(text(screen, R.id.txt_name)));
        assertTrue(text(screen, R.id.txt_total_money).contains("41.8"));

        // Submitting creates the order on the server. The payment callback screen comes next, and
        // only after it does the app open the order list and finish this screen.
        click(screen, R.id.txt_submit_order);
        weChatAnswers();
        startedLater(AllOrderActivity.class);
        assertTrue(screen.isFinishing());
        List<Map<String, Object>> orders = db().where("orders", "userId", me.get("id"));
        assertEquals(1, orders.size());
        // After the callback the single order is still at status 0, the same state the order
        // helper seeds for unpaid orders.
        assertEquals(0, orders.get(0).get("status"));
    }

    @Test
    public void addressesRefusedAddedPickedAndDeleted() throws ReflectiveOperationException {
        Map<String, Object> me = signIn("13900000806");
        // With true, tapping a row finishes the list, as asserted further down. The second list is
        // opened with false and is used for deletion instead.
        Utils.sA2AddressList(app(), true, null);
        AddressListActivity list = started(AddressListActivity.class);
        waitFor("the empty list", () -> list.findViewById(R.id.tv_no_address).getVisibility() == View.VISIBLE);

        click(list, R.id.tv_add_address);
        EditOrAddAddressActivity edit = started(EditOrAddAddressActivity.class);
        // The region picker is started for a result. The test answers it with three CityBean
        // extras itself instead of running the picker.
        click(edit, R.id.region_address_tv);
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("province", new CityBean("33", "浙江省")).putExtra("city", new CityBean("3301", "杭州市"))
                .putExtra("area", new CityBean("330106", "西湖区")));
        // The contact name is left empty here, so saving must be refused.
        type(edit, R.id.phoneNumber_et, "13900000006");
        type(edit, R.id.address_et, "文三路2号");
        click(edit, R.id.save_sb);
        // A full second gives a wrongly accepted save time to reach the server before the two
        // checks below.
        pause(1000);
        assertFalse(edit.isFinishing());
        assertTrue(db().where("addresses", "userId", me.get("id")).isEmpty());

        // With a name and the label "公司" chosen, the same save now succeeds; the label is stored
        // as 1.
        type(edit, R.id.contactName_et, "王五");
        clickText(edit.getWindow().getDecorView(), "公司");
        click(edit, R.id.save_sb);
        waitFor("the saved address", edit::isFinishing);
        Map<String, Object> saved = db().where("addresses", "userId", me.get("id")).get(0);
        // The stored address is the province, city and area names joined in that order, taken from
        // the picker's result.
        assertEquals("浙江省杭州市西湖区", saved.get("address"));
        assertEquals(1, saved.get("label"));
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor("the address listed", () -> rows.getAdapter().getItemCount() == 1);
        // idle lets the RecyclerView lay out its row, because getChildAt reads only laid-out
        // children.
        idle();
        rows.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        // Called mid-test to destroy the first list and the edit screen before the second list
        // opens, so they do not hear its events.
        closeScreens();

        Utils.sA2AddressList(app(), false, null);
        AddressListActivity again = started(AddressListActivity.class);
        RecyclerView rows2 = again.findViewById(R.id.recycler);
        // Both the adapter count and the laid-out child count are awaited, because the delete
        // button is reached through the child view.
        waitFor("the address listed", () -> rows2.getAdapter().getItemCount() == 1 && rows2.getChildCount() == 1);
        click(rows2.getChildAt(0), R.id.del_tv);
        waitFor("the address deleted", () -> rows2.getAdapter().getItemCount() == 0);
        assertTrue(db().where("addresses", "userId", me.get("id")).isEmpty());
    }

    @Test
    public void ordersByStateReceiptConfirmedAndParcelTracked() {
        Map<String, Object> me = signIn("13900000807");
        // An order seeded at status 2 must appear on tab 3 of the order list opened by the route
        // argument 3.
        Map<String, Object> order = order(me, 2);
        Utils.sA2AllOrder(app(), 3);
        AllOrderActivity screen = started(AllOrderActivity.class);
        RecyclerView list = orderList(screen, 3);
        waitFor("the shipped order", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // tracked opens two more screens from the same order; their controllers also join SCREENS.
        assertEquals("顺丰速运", tracked(order));

        click(list.getChildAt(0), R.id.sb1);
        // Confirming receipt moves the order to status 3, and the order then leaves this tab's
        // list.
        waitFor("the receipt confirmed", () -> Integer.valueOf(3).equals(order.get("status")) && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void unpaidOrderPaidAgainReaddressedAndCancelled() {
        Map<String, Object> me = signIn("13900000808");
        // A status 0 order shows as "待支付" in the detail, and the three buttons below act on it.
        Map<String, Object> order = order(me, 0);
        installWeChat();
        Utils.sA2OrderDetail(app(), String.valueOf(order.get("id")), false);
        OrderDetailActivity screen = started(OrderDetailActivity.class);
        waitFor("the unpaid order", () -> "待支付".equals(text(screen, R.id.tv_order_type)));

        // Paying again goes through the sb_pay popup and the WeChat callback. Afterwards
        // paymentType reads "0" and the status is still 0.
        click(screen, R.id.sb1);
        click(popup(), R.id.sb_pay);
        weChatAnswers();
        assertEquals("0", order.get("paymentType"));
        assertEquals(0, order.get("status"));

        // Only the contact name is changed. The wait polls the order's nested address map, which
        // the save rewrites on the server.
        click(screen, R.id.sb3);
        EditOrderAddressActivity edit = started(EditOrderAddressActivity.class);
        type(edit, R.id.contactName_et, "赵六");
        click(edit, R.id.save_sb);
        waitFor("the new address", () -> "赵六".equals(((Map<?, ?>) order.get("address")).get("name")));

        // The second reason button must store its exact text as the order's reason and move the
        // order to status 5.
        click(screen, R.id.sb2);
        View cancel = popup();
        click(cancel, R.id.rb_cause2);
        click(cancel, R.id.tv_right);
        waitFor("the order cancelled", () -> Integer.valueOf(5).equals(order.get("status")));
        assertEquals("信息填写错误重新拍", order.get("reason"));
    }


    @Test
    public void purchaseReviewedThenReadByTagAndLiked() throws Exception {
        Map<String, Object> me = signIn("13900000809");
        // The order is seeded at status 3, the state the earlier receipt test ends in, and it is
        // reviewed here.
        Map<String, Object> order = order(me, 3);
        String skuId = String.valueOf(sku(goods(0, 1), "红色", "小号").get("id"));
        Utils.sA2SubmitEvaluate(app(), String.valueOf(order.get("id")), skuId, "");
        SubmitEvaluateActivity screen = started(SubmitEvaluateActivity.class);
        // Three bars are rated separately; the stored goodsEvaluate of "5" comes from the first
        // bar.
        rate(screen, R.id.ratingBar, 5);
        rate(screen, R.id.ratingBar2, 4);
        rate(screen, R.id.ratingBar3, 5);
        type(screen, R.id.et_content, "很好用");
        click(screen, R.id.ck_select);
        RecyclerView photos = screen.findViewById(R.id.add_photo);
        // The last cell of the photo grid opens the picker. The test answers that request with one
        // selected MediaFile.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        // A real temporary file gives the upload an existing path to read. The bytes written to it
        // are few and arbitrary.
        File image = File.createTempFile("review", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        MediaFile picked = new MediaFile();
        picked.setPath(image.getPath());
        picked.setSelect(true);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("selectItems", new ArrayList<>(Arrays.asList(picked))));
        click(screen, R.id.tv_right);
        waitFor("the review", () -> !db().where("goodsComments", "orderId", order.get("id")).isEmpty());
        Map<String, Object> review = db().where("goodsComments", "orderId", order.get("id")).get(0);
        assertEquals("5", review.get("goodsEvaluate"));
        assertEquals("0", review.get("anonymous"));
        // A non-empty image field shows the picked photo went through with the review.
        assertFalse(String.valueOf(review.get("image")).isEmpty());

        ProductDetailActivity product = openProduct(goods(0, 1));
        // The product page's review summary shows the newest review's text.
        waitFor("the review summary", () -> "很好用".equals(text(product, R.id.tv_desc)));
        click(product, R.id.ll_evaluate);
        View reviews = product.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
        RecyclerView rows = reviews.findViewById(R.id.recycler);
        // Two reviews are listed, and one of them must be shown under the anonymous name.
        waitFor("the reviews", () -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertNotNull(find(rows, "匿名用户"));
        // Filter tabs are found by their exact text, counts included, so seeding other reviews
        // would change these strings.
        clickText(reviews, "差评 0");
        waitFor("no bad reviews", () -> rows.getAdapter().getItemCount() == 1);
        clickText(reviews, "有图 1");
        waitFor("the review with photos", () -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        // The like on row 1 must add a commentLikes row for the review just submitted, so that
        // review is the second drawn row.
        click(rows.getChildAt(1), R.id.ll_like);
        waitFor("the like", () -> db().where("commentLikes", "commentId", review.get("id")).size() == 1);
    }

    @Test
    public void myOrdersHubCountsCollectedGoodsAndMyStore() {
        Map<String, Object> me = signIn("13900000810");
        // Two unpaid orders make the first counter read "2". The second counter stays hidden
        // because no order is in its state.
        order(me, 0);
        order(me, 0);
        Map<String, Object> liked = goods(0, 0);
        db().insert("favorites", Db.row("userId", me.get("id"), "goodsId", liked.get("id")));
        Utils.sA2MyOrder(app(), "1");
        MyOrderActivity hub = started(MyOrderActivity.class);
        waitFor("the order counts", () -> "2".equals(text(hub, R.id.tv_order_count1)));
        assertEquals(View.GONE, hub.findViewById(R.id.tv_order_count2).getVisibility());

        // The first order entry must open the order list already on page 1 of its ViewPager.
        click(hub, R.id.ll_order1);
        AllOrderActivity orders = started(AllOrderActivity.class);
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.view_pager)).getCurrentItem());
        click(hub, R.id.ll_collect);
        ShopCollectListActivity collected = started(ShopCollectListActivity.class);
        RecyclerView list = collected.findViewById(R.id.recycler);
        waitFor("the collected goods", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertNotNull(find(list, String.valueOf(liked.get("goodsName"))));

        // a buyer without a shop: their own name, and the open-store card leads to the open-store page
        Utils.sA2MyStore(app());
        MyStoreActivity none = started(MyStoreActivity.class);
        // A user without a shop sees their own nickName in the name field.
        waitFor("my name", () -> me.get("nickName").equals(text(none, R.id.tv_name)));
        assertEquals(View.VISIBLE, none.findViewById(R.id.cv_open_store).getVisibility());
        click(none, R.id.rl_open_store);
        Intent open = shadowOf(app()).getNextStartedActivity();
        // The open-store page lives in another module, so its activity is compared by its full
        // class name as a string.
        assertEquals("com.gallavio.tandian_home.mvp.ui.activity.WebViewNoTitleActivity", open.getComponent().getClassName());
        assertTrue(open.getStringExtra("webUrl").endsWith("/open-type"));

        // Signs in again as shop 0's owner, found through the shop's mallUserId in users, to see
        // the seller's version of the screen.
        Map<String, Object> shop = db().table("shops").get(0);
        signIn(String.valueOf(db().find("users", "id", shop.get("mallUserId")).get("phone")));
        Utils.sA2MyStore(app());
        MyStoreActivity store = started(MyStoreActivity.class);
        waitFor("my store", () -> shop.get("mallUserName").equals(text(store, R.id.tv_name)));
        click(store, R.id.layout1);
        StoreShopListActivity own = started(StoreShopListActivity.class);
        // layout1 opens the shop list for the owner's own mallUserId, passed in the "id" extra.
        assertEquals(String.valueOf(shop.get("mallUserId")), own.getIntent().getStringExtra("id"));
    }

    @Test
    public void sellerChattedAndProductShared() {
        signIn("13900000811");
        Map<String, Object> goods = goods(0, 0);
        ProductDetailActivity screen = openProduct(goods);
        // The customer-service control opens the message module's chat, addressed to the seller's
        // mallUserId.
        click(screen, R.id.ll_kefu);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.gallavio.tandian_message.mvp.ui.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals(String.valueOf(goods.get("mallUserId")), chat.getStringExtra("chatUserId"));

        click(screen, R.id.iv_share);
        // Sharing is checked only as far as a popup window being shown.
        assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
    }

    // ---- helpers ----

    /** A tap on the star the count names. */
    private static void rate(Activity screen, int id, int stars) {
        // Taps the middle of the chosen star, assuming five equal stars across the bar. With a 500
        // px bar and 4 stars, x = 3.5 × 500 / 5 = 350, inside the fourth star's 300–400 band.
        View bar = screen.findViewById(id);
        float x = (stars - 0.5f) * bar.getWidth() / 5;
        // A down event and an up event at the same point make one tap; y is fixed at 1 so it stays
        // inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** An order of the user's, as the server keeps it, in the given state (sellers ship outside the app). */
    private static Map<String, Object> order(Map<String, Object> me, int status) {
        // A copy keeps the puts below from altering the SKU row itself. attributeId is stored as a
        // String and the quantity is 1.
        Map<String, Object> line = new LinkedHashMap<>(sku(goods(0, 1), "红色", "小号"));
        line.put("attributeId", String.valueOf(line.get("id")));
        line.put("num", 1);
        Map<String, Object> shop = db().table("shops").get(0);
        // The payment deadline is 1,800,000 ms (30 minutes) ahead of now, so a seeded unpaid order
        // has not yet expired.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 1800_000));
        // nextId keeps order numbers distinct when one test seeds several orders. The nested
        // address and logistics maps give the detail screens something to show.
        return db().insert("orders", Db.row("orderNumber", "T" + db().nextId(), "userId", me.get("id"), "status", status, "extractType", "0",
                "total", "26.90", "freight", "6.00", "orderTime", "2026-12-01 10:00:00", "orderEndTime", end, "mallUserId", shop.get("mallUserId"),
                "mallUserName", shop.get("mallUserName"), "mallUserLogo", "", "orderGoods", new ArrayList<>(Arrays.asList(line)),
                "address", Db.row("id", 1, "name", "张三", "phone", "13900000000", "areaId", "1", "address", "浙江省杭州市西湖区", "addressDetails", "文三路1号",
                        "label", 0, "status", 0, "displayStatus", 0),
                "logistics", Db.row("expName", "顺丰速运", "number", "SF2000000001", "deliverystatus", "1",
                        "list", new ArrayList<>(Arrays.asList(Db.row("status", "卖家已发货", "time", "2026-12-01 12:00:00"))))));
    }

    /** The carrier shown for the order's parcel, from its detail's tracking row. */
    private static String tracked(Map<String, Object> order) {
        // Opens the order's detail and waits for the tracking arrow, which marks the logistics row
        // as present, then taps that row.
        Utils.sA2OrderDetail(app(), String.valueOf(order.get("id")), false);
        OrderDetailActivity detail = started(OrderDetailActivity.class);
        waitFor("the tracking row", () -> detail.findViewById(R.id.iv_logistics_right).getVisibility() == View.VISIBLE);
        click(detail, R.id.rl_logistics_type);
        LogisticsMessageActivity parcel = started(LogisticsMessageActivity.class);
        waitFor("the parcel", () -> !text(parcel, R.id.tv_company).isEmpty());
        return text(parcel, R.id.tv_company);
    }

    private static RecyclerView orderList(AllOrderActivity screen, int tab) {
        // The pager creates tab fragments lazily, so the wait covers both the fragment existing
        // and its view being built.
        waitFor("the tab's orders", () -> orderFragment(screen, tab) != null && orderFragment(screen, tab).getView() != null);
        return orderFragment(screen, tab).getView().findViewById(R.id.recycler);
    }

    private static OrderFragment orderFragment(AllOrderActivity screen, int tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Tabs are matched by the int "id" argument, not by pager position; null is returned
            // when no fragment matches yet.
            if (f instanceof OrderFragment && f.getArguments().getInt("id") == tab) return (OrderFragment) f;
        }
        return null;
    }

    private static void installWeChat() {
        // Only a package name is set, enough for the package manager to report the app as
        // installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
    }

    /** The activity the app starts after its background work comes back. */
    private static <T extends Activity> T startedLater(Class<T> type) {
        // peek leaves the intent in place, so started can then take and check it.
        waitFor(type.getSimpleName(), () -> shadowOf(app()).peekNextStartedActivity() != null);
        return started(type);
    }

    /**
     * setText replaces the whole field at once, and any TextWatcher on it still runs.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void pause(long ms) {
        // The deadline is exclusive, so at least ms milliseconds pass before the helper returns.
        long after = System.currentTimeMillis() + ms;
        waitFor(ms + " ms", () -> System.currentTimeMillis() > after);
    }

    /** The goods of a seeded shop (0 or 1), the n-th. */
    private static Map<String, Object> goods(int shop, int n) {
        // Goods are those whose mallUserId matches the shop at the given index, taken in the order
        // db() returns them; an index out of range throws.
        return db().where("products", "mallUserId", db().table("shops").get(shop).get("mallUserId")).get(n);
    }

    private static Map<String, Object> sku(Map<String, Object> goods, String color, String size) {
        // Matches on the attributeList's string form containing both labels, and the first match
        // wins. No match fails the test with the labels in the message.
        for (Map<String, Object> k : db().where("skus", "goodsId", goods.get("id"))) {
            if (k.get("attributeList").toString().contains(color) && k.get("attributeList").toString().contains(size)) return k;
        }
        throw new AssertionError("no sku " + color + size);
    }

    private static ProductDetailActivity openProduct(Map<String, Object> goods) {
        Utils.sA2ProductDetail(app(), String.valueOf(goods.get("id")));
        ProductDetailActivity screen = started(ProductDetailActivity.class);
        // The shown product name matching the row confirms the detail call has landed.
        waitFor("the product", () -> goods.get("goodsName").equals(text(screen, R.id.tv_name)));
        return screen;
    }

    private static View popup() {
        // idle first, so a popup shown by queued work is already registered as the latest one.
        idle();
        PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no popup shown", window);
        return window.getContentView();
    }

    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static View find(View root, String text) {
        // Depth-first search in child order that returns the first view whose whole text equals
        // the target, or null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static int id(RecyclerView list, int i) {
        // Reads the adapter's data list, so the result does not depend on which rows are laid out.
        return ((StoreShopListAdapter) list.getAdapter()).getData().get(i).getId();
    }

    private static double price(RecyclerView list, int i) {
        List<ShopListEntity> data = ((StoreShopListAdapter) list.getAdapter()).getData();
        // Prices arrive as strings; a non-numeric price makes parseDouble throw.
        return Double.parseDouble(data.get(i).getSellingPrice());
    }

    /** The activity the app started last, created as the system would. */
    private static <T extends Activity> T started(Class<T> type) {
        // Takes the intent off the recorded queue and checks its class, then runs it through
        // create, start, resume and visible with setup.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Recorded so closeScreens can tear it down after the test.
        SCREENS.add(screen);
        return screen.get();
    }

    /** WeChat (the billing stand-in) comes back to the app's payment callback screen with its answer. */
    private static void weChatAnswers() {
        waitFor("WeChat's answer", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // The callback class is named after the app's package and loaded by reflection; a missing
        // class fails the test.
        String entry = app().getPackageName() + ".wxapi.WXPayEntryActivity";
        assertEquals(entry, shadowOf(app()).peekNextStartedActivity().getComponent().getClassName());
        try {
            started(Class.forName(entry).asSubclass(Activity.class));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Screens of a test are closed after it, so none of them hears the next test's events. */
    @After
    public void closeScreens() throws ReflectiveOperationException {
        landHttpCalls();   // the screens' answers land while they are alive
        // The controllers are stepped through pause, stop and destroy; any that the app already
        // finished throw, and those are skipped.
        for (ActivityController<?> screen : SCREENS) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app itself
            }
        }
        // Emptied so the next test starts with no controllers from this one.
        SCREENS.clear();
    }

    /** A tap, after the app's guard against double taps (500 ms) has passed. */
    private static void click(Activity screen, int id) {
        // Searches the whole window from the decor view, not just the content view.
        click(screen.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        // The extra 10 ms over the app's guard is a margin, so every tap in these tests costs just
        // over half a second.
        pause(510);
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        // idle runs the work the tap queued before the caller checks its effects.
        idle();
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
