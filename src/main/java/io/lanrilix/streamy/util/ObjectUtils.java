/*
 * Static helpers: an emptiness test for strings, maps, lists and object arrays; next-id lookups
 * over the Realm tables; compact count text with K to T suffixes; a seven-day date range in the
 * EST zone; URL, version, country and quality lookups; and ARGB blending. getQuality needs
 * SharedPreferenceManager.setPreference to have run first, and the id helpers use the Realm from
 * GlobalApplication.
 */
package io.lanrilix.streamy.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.db.Playlist;
import io.lanrilix.streamy.db.Top;
import io.lanrilix.streamy.db.Trend;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class ObjectUtils {
    /**
     * viewFormat picks a suffix by its index, 0 for K, rising by one on each recursion; an index
     * of 4 or more has no entry.
     */
    private static char[] suffixes = {'K', 'M', 'B', 'T'};

    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        // Strings made only of whitespace count as empty; types not tested here, such as sets or
        // primitive arrays, are never empty.
        if (object instanceof String && ((String) object).trim().length() == 0) {
            return true;
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object instanceof List) {
            return ((List<?>) object).isEmpty();
        }
        if (object instanceof Object[]) {
            return ((Object[]) object).length == 0;
        }
        return false;
    }

    /**
     * Returns the largest Playlist id plus one, e.g. a max id of 7 gives 8; when max yields null,
     * as for an empty table, or the query throws ArrayIndexOutOfBoundsException, the key is 0. The
     * Top and Trend versions below do the same for their own tables.
     */
    public static int getNextKey() {
        int nextKey = 0;

        try {
            Number currentIdNum = GlobalApplication.getGlobalApplicationContext()
                    .getRealm()
                    .where(Playlist.class)
                    .max("id");
            if (currentIdNum != null) {
                nextKey = currentIdNum.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException e) {

        }

        return nextKey;
    }

    public static int getTopNextKey() {
        int nextKey = 0;
        try {
            Number currentIdNum = GlobalApplication.getGlobalApplicationContext()
                    .getRealm()
                    .where(Top.class)
                    .max("id");

            if (currentIdNum != null) {
                nextKey = currentIdNum.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        return nextKey;
    }

    public static int getTrendNextKey() {
        int nextKey = 0;
        try {
            Number currentIdNum = GlobalApplication.getGlobalApplicationContext()
                    .getRealm()
                    .where(Trend.class)
                    .max("id");
            if (currentIdNum != null) {
                nextKey = currentIdNum.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException e) {

        }

        return nextKey;
    }

    /**
     * 숫자 단위 조정
     *
     * @param count 입력할 숫자
     * @param index 단위 접미사 위치 (0 = K)
     */
    public static String viewFormat(double count, int index) {
        //calculate this to 1 value after decimal point
        double num = (long) (count) / 100;
        // Together with the integer division by 100 above, this turns a raw count into thousands
        // with one decimal, truncated rather than rounded, and the output keeps that decimal only
        // below 10. Example: 1,234,567 at index 0 gives 12345 / 10 = 1234.5, which is 1000 or
        // more, so it recurses with index 1: 1234 / 100 = 12, then 1.2, giving "1.2M". 56,789
        // gives 56.7, printed as "56K", and counts under 100 give "0K".
        num /= 10;

        //is that a whole number? or a one with values after decimal point?
        boolean isWhole = (num * 10) % 10 == 0;

        //check if number is larger than 999 and if index is set correct
        //999 = all before 1k including 1k
        //0 = K
        //1 = M
        //2 = B
        //3 = T
        //4 = ERROR
        if (num < 1000) {
            //return result for numbers lower than 1000 and add suffix according to index
            return (num > 99.9 || isWhole || (!isWhole && num > 9.99) ? (int) num * 10 / 10 + "" : num + "") + "" + suffixes[index];
        } else {
            //if number is larger than 999 shorten it once and call iself again
            return viewFormat(num, index + 1);
        }
    }


    /**
     * Builds a "yyyyMMdd:yyyyMMdd" range from today's date in the EST zone: every weekday offset
     * lands on the Friday 14 to 20 days back, and the range ends on the Thursday six days later.
     * Example: on a Wednesday it steps back 19 days to a Friday and ends 13 days before today.
     */
    public static String calcDate() {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyyMMdd");

        TimeZone timeZone = TimeZone.getTimeZone("EST"); //미국 동부시간
        Calendar calendar = Calendar.getInstance(timeZone);
        // The formatter must share the calendar's zone, otherwise the printed dates would follow
        // the device zone and could be a day off.
        simpledateformat.setTimeZone(timeZone);

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                calendar.add(Calendar.DATE, -16);
                break;
            case Calendar.MONDAY:
                calendar.add(Calendar.DATE, -17);
                break;
            case Calendar.TUESDAY:
                calendar.add(Calendar.DATE, -18);
                break;
            case Calendar.WEDNESDAY:
                calendar.add(Calendar.DATE, -19);
                break;
            case Calendar.THURSDAY:
                calendar.add(Calendar.DATE, -20);
                break;
            case Calendar.FRIDAY:
                calendar.add(Calendar.DATE, -14);
                break;
            case Calendar.SATURDAY:
                calendar.add(Calendar.DATE, -15);
                break;
        }

        String date1 = simpledateformat.format(calendar.getTime());

        // Six days after the start, so the range spans seven days with both ends included.
        calendar.add(Calendar.DATE, 6);
        String date2 = simpledateformat.format(calendar.getTime());

        String newChartRange = date1 + ":" + date2;
        Log.d("test", "newChartRange : " + newChartRange);
        return newChartRange;
    }

    /**
     * Replaces everything from the first "=" onward with a fixed suffix, e.g. "a=b" becomes
     * "a=w720-h400-p-l90-rj"; without any "=", indexOf gives -1, substring throws, and the URL is
     * returned unchanged.
     */
    public static String subStringUtils(String url) {
        int j = url.indexOf("=");
        try {
            url = url.substring(0, j) + "=w720-h400-p-l90-rj";

        } catch (IndexOutOfBoundsException e) {
            return url;
        }


        return url;

    }

    /**
     * Returns the package's versionName, or an empty string when the lookup throws
     * NameNotFoundException.
     */
    public static String getAppVersion(Context context) {
        String version = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        return version;
    }

    /**
     * Lowercases the locale's country code and keeps it only if R.array.country lists it; any
     * other code becomes "us".
     */
    public static String getCountry(Context context) {
        String localCountry = context.getResources().getConfiguration().locale.getCountry().toLowerCase();
        String[] countryArray = context.getResources().getStringArray(R.array.country);
        List<String> allowCountry = Arrays.asList(countryArray);

        if (!allowCountry.contains(localCountry)) {
            localCountry = "us";
        }

        return localCountry;
    }

    /**
     * Maps the stored quality to an index from 0 for "1080p" to 5 for "114p"; a null or blank
     * value stores "360p" and returns 3, and any unlisted string also returns 3 without being
     * stored.
     */
    public static int getQuality() {
        int nReturn = 3;
        if (ObjectUtils.isEmpty(SharedPreferenceManager.getQuality())) {
            SharedPreferenceManager.setQuality("360p");
        } else {
            switch (SharedPreferenceManager.getQuality()) {
                case "1080p":
                    nReturn = 0;
                    break;
                case "720p":
                    nReturn = 1;
                    break;
                case "480p":
                    nReturn = 2;
                    break;
                case "360p":
                    nReturn = 3;
                    break;
                case "240p":
                    nReturn = 4;
                    break;
                case "114p":
                    nReturn = 5;
                    break;
            }
        }

        return nReturn;
    }

    /**
     * 두 색상 사이의 보간 색상을 반환 합니다.
     *
     * @param position { @code float} 0.0 에서 1.0 사이의 두 색 사이의 위치
     * @param colorA   { @code int} 첫 번째 색
     * @param colorB   { @code int} 두 번째 색
     * @return { @code int} 보간 표시 색
     */
    public static int interpolateColor(float position, int colorA, int colorB) {
        final int aA = (colorA >> 24 & 0xff);
        final int aR = (colorA >> 16 & 0xff);
        final int aG = (colorA >> 8 & 0xff);
        final int aB = (colorA & 0xff);

        final int bA = (colorB >> 24 & 0xff);
        final int bR = (colorB >> 16 & 0xff);
        final int bG = (colorB >> 8 & 0xff);
        final int bB = (colorB & 0xff);

        // Each channel moves linearly from A toward B, and the cast truncates toward zero: at
        // position 0.5, alpha going from 0x00 to 0xFF gives 127, and red going from 0xFF to 0x00
        // gives 255 - 127 = 128. A position outside 0 to 1 can push a channel outside 0 to 255,
        // which then spills into the neighbouring channel when packed.
        final int a = aA + (int) ((bA - aA) * position);
        final int r = aR + (int) ((bR - aR) * position);
        final int g = aG + (int) ((bG - aG) * position);
        final int b = aB + (int) ((bB - aB) * position);

        // Alpha goes into the top byte, so any alpha of 128 or more yields a negative int.
        return a << 24 | r << 16 | g << 8 | b;
    }


}
