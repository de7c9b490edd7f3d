/*
 * Imports a bundled world.json address list into the local AddressEntity table on a background
 * thread, then answers country, province and city queries from that table. getCountryList turns
 * the top-level rows into a picker list: two placeholder rows, the "中国" row, then countries
 * grouped under letter header rows. getProvinceList and getCityList return children by parent id.
 * The queries find no rows until openAssets has inserted them.
 */
package com.gallavio.tandian_mine.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.LogUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.daogen.AddressEntityDao;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.mine.AddressEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

public class AddressUtils {

    /**
     * Empty; nothing in this class calls it.
     */
    public static void test() {
    }

    public static void openAssets() {

        // Runs off the calling thread, and callers get no notice when the import ends or fails.
        new Thread() {
            @Override
            public void run() {
                try {
                    AddressEntityDao addressDao = DaoManager.getInstance().getSession().getAddressEntityDao();

                    List<AddressEntity> list = addressDao.queryBuilder().build().list();
                    // A table that already has any row skips the import, so the asset is loaded
                    // only once into an empty table.
                    if (list != null && list.size() > 0) {
                        return;
                    }

                    InputStream is = BaseApplication.getmAppContext().getAssets().open("world.json");
                    int length = is.available();     //获取文件的字节数
                    byte[] buffer = new byte[length];   //创建byte数组
                    is.read(buffer);     //将文件中的数据读到byte数组中
                    String result = new String(buffer, "UTF-8");
                    is.close();

                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds AddressEntity
                    // objects rather than maps.
                    List<AddressEntity> addressEntityList = gson.fromJson(result, new TypeToken<List<AddressEntity>>() {
                    }.getType());

                    // Inserts the whole list in one transaction.
                    addressDao.insertInTx(addressEntityList);
                } catch (Exception e) {
                    // Any failure, such as a missing asset, bad JSON or a database error, is only
                    // logged, and the table stays as it was.
                    LogUtils.debugInfo("读取world.json失败");
                }
            }
        }.start();
    }

    /**
     * Result order, for example: [id 0 "暂不设置", id -1 holding unSetContent, "中国", header "A" (id
     * -2), each country whose first spell is "A", header "B", ...]. A letter with no countries
     * gets no header. The sentinel ids 0, -1 and -2 let callers tell placeholders and headers from
     * real rows.
     */
    public static List<AddressEntity> getCountryList(String unSetContent) {

        //获取国家数据
        List<AddressEntity> list = null;
        List<AddressEntity> list2 = new ArrayList<>();

        AddressEntityDao addressDao = DaoManager.getInstance().getSession().getAddressEntityDao();
        // Rows with State_id 0 and Country_id 0 are taken as the country level.
        list = addressDao.queryBuilder().where(AddressEntityDao.Properties.State_id.eq(0),
                AddressEntityDao.Properties.Country_id.in(0)).build().list();

        if (list == null) {
            return null;
        }

        //暂不设置
        AddressEntity bean0 = new AddressEntity();
        bean0.setId(0);
        bean0.setCname("暂不设置");
        bean0.setHasChild(false);

        AddressEntity beanUnSet = new AddressEntity();
        beanUnSet.setId(-1);
        beanUnSet.setCname(StringUtil.getContent(unSetContent));
        beanUnSet.setHasChild(false);

        list2.add(bean0);
        list2.add(beanUnSet);

        //中国
        for (AddressEntity bean : list) {
            if ("中国".equals(bean.getCname())) {
                list2.add(bean);
            }
        }

        //首字母
        String[] zms = new String[26];
        // k starts at 65, the character code of 'A', and ends at 90, 'Z'. A country whose first
        // spell is not a single uppercase letter A to Z is left out of the result.
        for (int j = 0, k = 65; j < 26; j++, k++) {
            zms[j] = "" + (char) k;

            int a = 0;
            for (AddressEntity bean : list) {
                // "中国" is listed above the letter groups, so it is skipped here.
                if ("中国".equals(bean.getCname())) {
                    continue;
                }

                if (zms[j].equals(bean.getFirstSpell())) {
                    // a counts the matches for this letter, so the header is added once, just
                    // before the first match.
                    if (a == 0) {
                        AddressEntity bean2 = new AddressEntity();
                        bean2.setId(-2);
                        bean2.setCname(zms[j]);
                        bean2.setHasChild(false);
                        list2.add(bean2);
                    }

                    a++;
                    list2.add(bean);
                }
            }
        }

        return list2;
    }

    /**
     * Returns the rows whose Country_id equals the given country's id.
     */
    public static List<AddressEntity> getProvinceList(int id) {
        AddressEntityDao addressDao = DaoManager.getInstance().getSession().getAddressEntityDao();
        return addressDao.queryBuilder().where(AddressEntityDao.Properties.Country_id.in(id)).build().list();
    }

    public static List<AddressEntity> getCityList(int id) {

        AddressEntityDao addressDao = DaoManager.getInstance().getSession().getAddressEntityDao();
        // Returns the rows whose State_id equals the given province's id.
        return addressDao.queryBuilder().where(AddressEntityDao.Properties.State_id.in(id)).build().list();
    }
}
