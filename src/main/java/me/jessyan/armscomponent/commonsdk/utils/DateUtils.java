/*
 * Formats and parses date-time values, mostly to show a past moment as a short relative label.
 * fromToday sorts the gap between now and a parsed time into just-now, minutes, hours, days, the
 * exact seven-day mark, or a date. Both fromTime variants instead check through handleDate whether
 * the time falls on today's calendar date. All three use getCurrentYearFirstTime to choose between
 * month-day and a full date. Formatters use the default locale and time zone, and parse failures
 * yield an empty string, zero or false instead of an exception.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 1秒
     */
    public static final long SECOND = 1000;

    /**
     * 计算几天以前
     *
     * 类似在朋友圈刚刚,1分钟前,1小时前,24小时前,最近,yyyy-MM-dd形式的显示
     * @param date 传入的日期时间
     * @param format 传入的时间格式
     * @return
     */
    public static String fromToday(String date, String format) {
        //设置时间显示格式
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date parse = null;
        Calendar now;
        String lastTime = "";
        try {
            parse = sdf.parse(date);
            long time = parse.getTime();//毫秒
            now = Calendar.getInstance();
            Date date2 = now.getTime();
            long time2 = date2.getTime();//毫秒
            long intervalTime = time2 - time;//时间差 毫秒数

            // The gap is now minus the parsed time, so a future time gives a negative gap and also
            // lands here. For example, 150000 ms gives 150000 / 60000 = 2 minutes ago, and 30
            // hours gives 108000000 / 86400000 = 1 day ago.
            if (intervalTime <= 1 * 60 * 1000) {
                lastTime = "刚刚";
            } else if (intervalTime < 1 * 60 * 60 * 1000) {
                lastTime = intervalTime / (60 * 1000) + "分钟前";
            } else if (intervalTime < 1 * 24 * 60 * 60 * 1000) {
                lastTime = intervalTime / (60 * 60 * 1000) + "小时前";
            } else if (intervalTime < 7 * 24 * 60 * 60 * 1000) {
                lastTime = intervalTime / (24 * 60 * 60 * 1000) + "天前";
            } else if (intervalTime == 7 * 24 * 60 * 60 * 1000) {
                lastTime = "最近";
            } else if (time >= getCurrentYearFirstTime()) {
                //同一年里 月-日
                lastTime = getDateString(time, "MM-dd");
            }else {
                lastTime = getDateString(time, "yyyy-MM-dd");
            }
        } catch (Exception e) {
            // A parse failure leaves lastTime empty, so the caller gets an empty string.
            e.printStackTrace();
        }
        return lastTime;
    }

    /**
     *
     * 类似在云兔里显示一天以前yyyy-MM-dd形式的显示
     *
     * @return
     */
    public static String fromTime(String date, String format) {
        //设置时间显示格式
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date parse = null;
        try {
            Calendar now;
            String lastTime = "";
            parse = sdf.parse(date);
            long time = parse.getTime();//毫秒
            now = Calendar.getInstance();
            Date date2 = now.getTime();
            long time2 = date2.getTime();//毫秒
            long intervalTime = time2 - time;//时间差 毫秒数
            // Counts whole calendar days between the time's date and today. So 23:59 yesterday,
            // viewed at 00:01, gives 1 and is not shown as today, even though it is only two
            // minutes old.
            long day = handleDate(time);

            if (intervalTime <= 1 * 60 * 1000) {
                lastTime = "刚刚";
            }else if (day < 1) {
                lastTime = "今天 " + getDateString(time, "HH:mm");
            }else if (time >= getCurrentYearFirstTime()) {
                //同一年里 月-日
                lastTime = getDateString(time, "MM-dd");
            }else {
                lastTime = getDateString(time, "yyyy-MM-dd");
            }
            return lastTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     *
     * 新的时间转换 类似在云兔里显示一天以前yyyy-MM-dd形式的显示
     *
     * @return
     */
    public static String fromTime(long time) {
        // Uses the same rules as the string version, but takes epoch milliseconds directly and
        // catches every exception, not just parse errors.
        try {
            Calendar now;
            String lastTime = "";

            now = Calendar.getInstance();
            Date date2 = now.getTime();
            long time2 = date2.getTime();//毫秒
            long intervalTime = time2 - time;//时间差 毫秒数
            long day = handleDate(time);

            if (intervalTime <= 1 * 60 * 1000) {
                lastTime = "刚刚";
            }else if (day < 1) {
                lastTime = "今天 " + getDateString(time, "HH:mm");
            }else if (time >= getCurrentYearFirstTime()) {
                //同一年里 月-日
                lastTime = getDateString(time, "MM-dd");
            }else {
                lastTime = getDateString(time, "yyyy-MM-dd");
            }
            return lastTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取日期字符串
     * @param timeInMillis
     * @param pattern
     * @return
     */
    public static String getDateString(long timeInMillis, String pattern) {
        return new SimpleDateFormat(pattern).format(timeInMillis);
    }
    /**
     * 处理时间，返回与今天相差的天数
     * @param time
     * @return
     * @throws ParseException
     */
    private static long handleDate(long time) throws ParseException {
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving midnight of
        // each date. Their difference divided by 86400000 is the day count: midnight today minus
        // midnight two days ago gives 2.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // yyyy-MM-dd
        Date date = new Date(time);
        Date curDate = sdf.parse(sdf.format(new Date()));
        Date beforeDate = sdf.parse(sdf.format(date));

        return (curDate.getTime() - beforeDate.getTime()) / (24 * 60 * 60 * 1000);

    }

    /**
     * 获取今年的开始
     * @return
     */
    public static long getCurrentYearFirstTime() {
        // Starts from the current moment and resets month, day, hour, minute and second. The
        // millisecond field keeps its current value, so the result can fall up to 999 ms after
        // January 1 00:00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar. MINUTE , 0);
        calendar.set(Calendar. SECOND , 0);
        return calendar.getTime().getTime();
    }


    public static String secondToDate(long second, String format) {
        Calendar calendar = Calendar.getInstance();
        // The argument is in seconds, so it is multiplied by 1000 to get milliseconds. For
        // example, 60 becomes 60000, one minute after the epoch.
        calendar.setTimeInMillis(second * 1000);
        Date date = calendar.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        return simpleDateFormat.format(date);
    }

    /**
     * 返回小时分钟 时间差 02小时12分钟
     * @param startTime
     * @param endTime
     * @return
     */
    public static String timeDiff(long startTime, long endTime) {
        // A 7925-second gap gives hh 2, mm 12 and ss 5, and returns 02小时12分钟, because a nonzero
        // minute count returns at once without seconds. A 45-second gap gives 0分钟45秒, and 3605
        // seconds gives 01小时0分钟05秒.
        long second = (endTime - startTime) / 1000;//秒
        long ss = second % 60;//
        long mm = (second/60) % 60;//分
        long hh = (second/60)/60;//时
        String time = "";
        if (hh > 9) {
            time += hh + "小时";
        }else if (hh > 0) {
            time += "0" + hh + "小时";
        }
        if (mm > 9) {
            return time + mm + "分钟";
        }else if (mm > 0) {
            return time + "0" + mm + "分钟";
        }else {
            time += "0分钟";
        }
        if (ss > 9) {
            time += ss + "秒";
        }else if (ss > 0) {
            time += "0" + ss + "秒";
        }else {
            time += "00秒";
        }

        return time;
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss类型的转成毫秒
     *
     * @param time
     * @param format
     * @return
     */
    public static long getTime(String time, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // Any exception leaves this at 0, the same value the epoch itself would give.
        long lTime = 0;
        try {
            Date date = simpleDateFormat.parse(time);
            lTime = date.getTime();
        } catch (Exception e) {
        }
        return lTime;
    }

    /**
     * 转换时间格式
     * @param longtime 时间字符串
     * @param format1 原格式
     * @param format2 目标格式
     * @return
     */
    public static String switchTime(String longtime,String format1,String format2) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(format1);
        SimpleDateFormat sdf2 = new SimpleDateFormat(format2);
        String result="";
        try {
            // Parses with the source pattern and formats with the target one. A string that does
            // not match format1 gives an empty result.
            result=sdf2.format(sdf1.parse(longtime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    /***
     * 判断现在的时间是否已经大于他给到的时间
     * @param date
     * @param format
     * @return
     */
    public static boolean isBig(String date, String format){
        long time;
        long currentTime;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            time = sdf.parse(date).getTime();
            currentTime = Calendar.getInstance().getTime().getTime();
            // True only when now is strictly later. An equal time or a parse failure gives false.
            return currentTime - time > 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;

    }



    public static String formatLongToTimeStr(int l,String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // The int is treated as epoch milliseconds and formatted in the default time zone. An int
        // holds at most 2147483647 ms, about 24.8 days after the epoch.
        return format.format(l);
    }


}
