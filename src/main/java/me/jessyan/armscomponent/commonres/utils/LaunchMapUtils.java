/*
 * Lets the user pick one of three map apps for a destination, and either launches it or sends the
 * user to install it. mapsList names the supported packages, hasMap filters them through
 * isAvilible, and showPopup turns the result into three popup labels, marking each missing app
 * with "(安装)". The labels live in the tv1–tv3 fields of the shared singleton, and each tap handler
 * reads its field at click time. A plain name launches that map through its URI scheme; a marked
 * one opens the app store page for it. The three map launchers catch and log any launch failure.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.popup.BottomToolPopup;

/**
 * 启动第三方地图
 */
public class LaunchMapUtils {
    private static LaunchMapUtils mLaunchMapUtils;

    private LaunchMapUtils() {
    }

    public static LaunchMapUtils getInstance() {
        if (mLaunchMapUtils == null) {
            synchronized (LaunchMapUtils.class) {
                if (mLaunchMapUtils == null) {
                    mLaunchMapUtils = new LaunchMapUtils();
                }
            }
        }
        return mLaunchMapUtils;
    }

    //判断手机是否安装了指定包名的应用
    public boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        //从packageInfos中将包名逐一取出，压入packageNames中
        if (packageInfos != null) {
            // Collects every returned package name and then does a linear contains; a null or
            // empty package list gives false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    //支持的地图包名列表
    public List<String> mapsList() {
        // Builds a new list on each call, in the fixed Baidu, Amap, Tencent order that hasMap
        // keeps.
        List<String> mapPackages = new ArrayList<>();
        mapPackages.add("com.baidu.BaiduMap");//百度
        mapPackages.add("com.autonavi.minimap");//高德
        mapPackages.add("com.tencent.map");//腾讯
        return mapPackages;
    }

    //返回手机中安装的地图软件列表
    public List<String> hasMap(Context context) {
        List<String> mapList = mapsList();
        List<String> mapListHas = new ArrayList<>();
        // Each candidate costs a full scan of installed packages, so this makes three scans in
        // all.
        for (int i = 0; i < mapList.size(); i++) {
            if (isAvilible(context, mapList.get(i))) {
                mapListHas.add(mapList.get(i));
            }
        }
        return mapListHas;
    }

    /**
     * 调用百度地图
     */
    public void toBaidu(Context context, String endLatitude, String endLongitude, String address) {
        try {
            Intent intent = new Intent();
            // Sends only the percent-encoded address, as a geocoder query; the latitude and
            // longitude arguments are not used.
            intent.setData(Uri.parse("baidumap://map/geocoder?src=andr.baidu.openAPIdemo&address=" + Uri.encode(address)));
            context.startActivity(intent);
        } catch (Exception e) {
            // If no app handles the URI, startActivity throws ActivityNotFoundException, which is
            // only logged here.
            e.printStackTrace();
        }
    }

    /**
     * 启动高德
     */
    public void toGaodeNavi(Context context, String endLatitude, String endLongitude, String address) {
        try {
            // Keyword navigation by the encoded address; the coordinates are not used, and
            // setPackage below limits the intent to that one app.
            String uri = "androidamap://keywordNavi?sourceApplication=softname" + "&keyword=" + Uri.encode(address)
                    + " &style=2";
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动腾讯
     */
    public void toTencent(Context context, String endLatitude, String endLongitude, String address) {
        try {
            // Driving route plan to the encoded address, with the raw latitude,longitude pair
            // appended as tocoord.
            String uri = "qqmap://map/routeplan?type=drive&" +
                    "to=" + Uri.encode(address) +
                    "&tocoord=" + endLatitude + "," + endLongitude +
                    "&policy=2" +
                    "&referer=myapp";
            Intent intent = new Intent();
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开app应用商店，失败时提示并用系统浏览器打开下载页
     *
     * @param context context上下文
     * @param appPkg  应用包名
     */

    private void openApplicationMarket(Context context, String appPkg) {

        try {
            String str = "market://details?id=" + appPkg;
            Intent localIntent = new Intent("android.intent.action.VIEW");
            localIntent.setData(Uri.parse(str));
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("打开应用商店失败");
            // Fallback when the store launch fails: a fixed web download page, whichever appPkg
            // was asked for. openLinkBySystem has no catch of its own, so a failure there
            // propagates out of this method.
            openLinkBySystem(context, "http://app.mi.com/detail/163525?ref=search");
        }
    }

    /**
     * 使用系统默认浏览器打开链接
     *
     * @param context context上下文
     * @param link    链接
     */
    private void openLinkBySystem(Context context, String link) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        context.startActivity(intent);
    }

    /**
     * Popup labels shared across calls; showPopup overwrites all three before showing, and the tap
     * handlers read them at click time.
     */
    String tv1 = "百度地图";
    String tv2 = "高德地图";
    String tv3 = "腾讯地图";

    /**
     * 跳转地图
     */
    public void showPopup(Context context, String endLatitude, String endLongitude, String address) {
        List<String> list = hasMap(context);
        final BottomToolPopup mBottomToolPopup = new BottomToolPopup(context);
        // The listener is attached before the labels are set. This works because each handler
        // reads tv1–tv3 when tapped, not when created.
        mBottomToolPopup.setOnClickCallBack(new BottomToolPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                mBottomToolPopup.dismiss();
                // A label equal to the bare name means the app was installed when showPopup ran;
                // otherwise the store page for that package is opened.
                if ("百度地图".equals(tv1)) {
                    toBaidu(context, endLatitude, endLongitude, address);
                } else {
                    openApplicationMarket(context, "com.baidu.BaiduMap");
                }
            }

            @Override
            public void onTv2CallBack(View view) {
                mBottomToolPopup.dismiss();
                if ("高德地图".equals(tv2)) {
                    toGaodeNavi(context, endLatitude, endLongitude, address);
                } else {
                    openApplicationMarket(context, "com.autonavi.minimap");
                }
            }

            @Override
            public void onTv3CallBack(View view) {
                mBottomToolPopup.dismiss();
                if ("腾讯地图".equals(tv3)) {
                    toTencent(context, endLatitude, endLongitude, address);
                } else {
                    openApplicationMarket(context, "com.tencent.map");
                }
            }
        });

        // Worked example: if hasMap returns only "com.autonavi.minimap", the labels become
        // "百度地图(安装)", "高德地图" and "腾讯地图(安装)". A tap on the second then launches navigation, and
        // taps on the others open the store.
        if (!list.contains("com.baidu.BaiduMap")) {
            tv1 = "百度地图(安装)";
        } else {
            tv1 = "百度地图";
        }
        if (!list.contains("com.autonavi.minimap")) {
            tv2 = "高德地图(安装)";
        } else {
            tv2 = "高德地图";
        }
        if (!list.contains("com.tencent.map")) {
            tv3 = "腾讯地图(安装)";
        } else {
            tv3 = "腾讯地图";
        }
        mBottomToolPopup.setText(tv1, tv2, tv3, 1);
        mBottomToolPopup.showPopupWindow();
    }
}
