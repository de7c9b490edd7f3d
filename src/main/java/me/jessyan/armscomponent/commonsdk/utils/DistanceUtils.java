package me.jessyan.armscomponent.commonsdk.utils;

import com.baidu.location.BDLocation;

import java.math.BigDecimal;

/**
 * 距离计算规则
 */
public class DistanceUtils {

    /**
     * 地球半径(千米)
     */
    private static final double EARTH_RADIUS = 6378.137;

    /**
     * 用高德地图获取的坐标
     *
     * @param aLng1 A经度
     * @param aLat1 A纬度
     * @param bLng2 B经度
     * @param bLat2 B纬度
     * @return 两个经纬度的距离
     */
    public static double getDistance(double aLng1, double aLat1, double bLng2, double bLat2) {
        //仅取一位小数
        final int num = 1;
        //转化为弧度(rad)
        double radLat1 = Math.toRadians(aLat1);
        double radLat2 = Math.toRadians(bLat2);
        double radLng1 = Math.toRadians(aLng1);
        double radLng2 = Math.toRadians(bLng2);
        //计算两点间经度距离
        double radLngs = radLng1 - radLng2;
        // 直接计算乘以地球平均半径之后的结果
        double result = 2 * Math.asin(
                //计算两点间距离公式（以弧度为单位）
                Math.sqrt(
                        Math.pow(Math.sin((radLat1 - radLat2) / 2), 2) +
                                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin((radLngs) / 2), 2)
                )
        ) * EARTH_RADIUS;
        //返回单位，千米
        //取小数
        BigDecimal decimal = new BigDecimal(result).setScale(num, BigDecimal.ROUND_HALF_UP);
        return decimal.doubleValue();
    }


    /**
     * 计算高德距离的 int 类型转换为 double
     *
     * @param intDistance 高德地图返回距离
     * @return 需要距离
     */
    public static double getDistance(int intDistance) {
        final int num = 1;
        //String 类型的 int
        String s = String.valueOf(intDistance);
        //计算单位是千米
        double distance = Double.parseDouble(s) / 1000;
        //取小数
        BigDecimal decimal = BigDecimal.valueOf(distance).setScale(num, BigDecimal.ROUND_HALF_UP);
        return decimal.doubleValue();
    }


    /**
     * 定位是否成功: 网络、GPS 和离线定位的结果
     */
    public static boolean isLocated(BDLocation location) {
        return BDLocation.TypeNetWorkLocation == location.getLocType()
                || BDLocation.TypeGpsLocation == location.getLocType()
                || BDLocation.TypeOffLineLocation == location.getLocType();
    }
}
