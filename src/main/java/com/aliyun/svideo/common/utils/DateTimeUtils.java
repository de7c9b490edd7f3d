/*
 * Formats epoch milliseconds in the device's default time zone with US digits; for example, 0 in
 * UTC gives 1970-01-01-00-00-00.
 */
package com.aliyun.svideo.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间文本 (可用作文件名).
 */
public class DateTimeUtils {

    public static String getDateTimeFromMillisecond(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date(millis));
    }
}
