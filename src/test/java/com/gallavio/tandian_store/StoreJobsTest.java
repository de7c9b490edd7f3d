package com.gallavio.tandian_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gallavio.tandian_store.mvp.ui.activity.StoreInfoActivity;
import com.gallavio.tandian_store.mvp.ui.activity.StoreShopListActivity;
import com.gallavio.tandian_store.mvp.ui.adapter.StoreShopListAdapter;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

/** The store's jobs (issue 8), each from the app's own route, against the backend stand-in. */
public class StoreJobsTest extends AppTest {

    @Test
    public void shopSortedByPriceWithStoreInfo() {
        signIn("13900000801");
        Map<String, Object> shop = db().table("shops").get(1);
        Utils.sA2StoreShopList(app(), String.valueOf(shop.get("mallUserId")));
        StoreShopListActivity screen = started(StoreShopListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor("the shop's goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        click(screen, R.id.ll4);
        waitFor("goods by price, cheapest first", () -> price(list, 0) < price(list, 1));
        click(screen, R.id.ll4);
        waitFor("goods by price, dearest first", () -> price(list, 0) > price(list, 1));

        click(screen, R.id.tv_name);
        StoreInfoActivity info = started(StoreInfoActivity.class);
        assertEquals(shop.get("mallUserName"), text(info, R.id.tv_name));
        assertEquals("2", text(info, R.id.tv_goods_count));
    }

    // ---- helpers ----

    private static double price(RecyclerView list, int i) {
        List<ShopListEntity> data = ((StoreShopListAdapter) list.getAdapter()).getData();
        return Double.parseDouble(data.get(i).getSellingPrice());
    }

    /** The activity the app started last, created as the system would. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, after the app's guard against double taps (500 ms) has passed. */
    private static void click(Activity screen, int id) {
        long after = System.currentTimeMillis() + 510;
        waitFor("the double-tap guard", () -> System.currentTimeMillis() > after);
        View v = screen.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
