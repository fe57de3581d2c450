/*
 * Static string helpers for UI text, phone numbers, number parsing, hashing and the clipboard.
 * Parsing helpers return 0 on empty or malformed input instead of throwing, formatPhoneNumber
 * returns an empty string for anything it cannot classify, and sha256 hex-encodes its digest
 * through bytesToHex. nextId hands out ids from a shared atomic counter that wraps around.
 */
package com.ixvoro.android.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    private static final AtomicInteger sequence = new AtomicInteger(1);
    private static String TAG = "StringUtil";

    private StringUtils() {

    }

    /**
     * 标注必填
     */
    public static void markRequired(TextView tv, String content) {
        // Puts a star before the first full-width colon or else appends one, e.g. "Name：" becomes
        // "Name*：" and "Phone" becomes "Phone*"; both spans cover the first star in the text,
        // raising it and colouring it red.
        String contentSymbol = content;
        if (content.contains("：")) {
            contentSymbol = content.substring(0, content.indexOf("：")) + "*：";
        } else {
            contentSymbol = content + "*";
        }
        SpannableString ss = new SpannableString(contentSymbol);
        ss.setSpan(new SuperscriptSpan(), contentSymbol.indexOf("*"), contentSymbol.indexOf("*") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#d13d38")),
                contentSymbol.indexOf("*"), contentSymbol.indexOf("*") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }


    /**
     * 获取粘贴板的内容
     */
    public static String getClipboardText() {
        ClipboardManager cbm =
                (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the first clip item's text, or an empty string when there is no clip, no item or
        // the item has no text.
        String text = "";
        ClipData clip = cbm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence cs = clip.getItemAt(0).getText();
            if (cs != null) {
                text = cs.toString();
            }
        }
        return text;
    }

    /**
     * 格式化电话号码
     */
    public static String formatPhoneNumber(String phoneNumber) {
        String prevPhone = "";
        if (TextUtils.isEmpty(phoneNumber)) {
            return prevPhone;
        }
        // Empty input or input over 20 characters returns the empty string before any matching.
        final int validLength = 20;
        if (phoneNumber.length() > validLength) {
            return prevPhone;
        }
        String curPhone = "";
        try {
            // Strips a leading 86 country code, optionally preceded by + and up to two zeros; e.g.
            // "+8613812345678" becomes "13812345678", which isMobilePhone accepts and is returned
            // without dashes.
            Pattern internationalPattern = Pattern.compile("^(\\+?0{0,2}86)");
            Matcher internationalMatcher = internationalPattern.matcher(phoneNumber);
            curPhone = internationalMatcher.replaceAll("");
            if (isMobilePhone(curPhone)) {
                return curPhone;
            }
            // 400/800 service numbers with seven more digits: "4001234567" becomes "400-123-4567";
            // extra trailing digits form a fourth group, so "40012345678" becomes
            // "400-123-4567-8".
            Pattern numberPattern = Pattern.compile("^(400|800)(\\d{7})");
            Matcher numberMatcher = numberPattern.matcher(curPhone);
            if (numberMatcher.find()) {
                if (curPhone.length() > numberMatcher.end()) {
                    return curPhone.substring(0, 3) + "-" + curPhone.substring(3, 6) + "-"
                            + curPhone.substring(6, 10) + "-" + curPhone.substring(10);
                }
                return curPhone.substring(0, 3) + "-" + curPhone.substring(3, 6) + "-"
                        + curPhone.substring(6);
            }
            // Optional area code (01x or 02x as three digits, otherwise four digits starting 03 to
            // 09) then a 7 or 8 digit number starting 2 to 9. The dash goes after three characters
            // for 01/02 prefixes and after four otherwise: "02123456789" gives "021-23456789",
            // "075523456789" gives "0755-23456789", and a bare "23456789" gives "2345-6789".
            Pattern fixedPattern = Pattern.compile("^((0[1-2][0-9])|(0[3-9]\\d{2}))?([2-9]\\d{6,7})");

            Matcher phoneNumberMatcher = fixedPattern.matcher(curPhone);
            if (phoneNumberMatcher.find()) {
                if (curPhone.startsWith("01") || curPhone.startsWith("02")) {
                    return curPhone.substring(0, 3) + "-" + curPhone.substring(3);
                } else {
                    return curPhone.substring(0, 4) + "-" + curPhone.substring(4);
                }
            }
            return prevPhone;
        } catch (Exception e) {
            return prevPhone;
        }

    }

    //兼容 android7.0 以下异常
    public static Spanned fromHtml(String html) {
        // API 24 and later take the two-argument form with legacy mode, which parses the same way
        // as the one-argument call used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * 去除文本中的 null 字符串
     */
    public static String removeNullText(String text) {
        // Removes every occurrence of "null", even inside words, e.g. "nullable" becomes "able"; a
        // null text throws NullPointerException.
        if (text.contains("null")) {
            return text.replace("null", "");
        }
        return text;
    }

    /**
     * 是否包含中文
     */
    public static boolean containsChinese(String text) {
        // True if any character lies in U+4E00 to U+9FA5 anywhere in the text.
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(text);
        return m.find();
    }

    /**
     * 固定电话
     */
    public static boolean isFixedPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Whole-string match: either 0 plus 2 or 3 area digits plus 7 or 8 digits (10 to 12 digits
        // in all), or any first character other than 0 followed by 7 or 8 digits (8 or 9
        // characters).
        Pattern p = Pattern.compile("(^[0]\\d{2,3}\\d{7,8}$)|(^[^0]\\d{7,8}$)");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 验证文本不含无效xml字符
     */
    public static boolean isValidXmlText(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        // Steps by code point so a surrogate pair is checked as one character; accepts tab, LF, CR
        // and the XML 1.0 character ranges, and returns false at the first other character, such
        // as another control character or U+FFFE. Empty or null text counts as valid.
        for (int i = 0, character; i < text.length(); i += Character.charCount(character)) {
            character = text.codePointAt(i);
            if ((character == 0x9) || (character == 0xA) || (character == 0xD)
                    || ((character >= 0x20) && (character <= 0xD7FF))
                    || ((character >= 0xE000) && (character <= 0xFFFD))
                    || ((character >= 0x10000) && (character <= 0x10FFFF))) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * 移动手机号码验证
     */
    public static boolean isMobilePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Exactly 11 digits: a listed prefix then 8 digits, e.g. "13812345678"; 14 must be
        // followed by 5 or 7, 15 by any digit but 4, 16 by 6 and 19 by 8 or 9.
        Pattern p = Pattern.compile(
                "^((13[0-9])|(14[5,7])|(15[^4,\\D])|(16[6])|(17[0-9])|(18[0-9])|(19[8-9]))\\d{8}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public static String nullIfEmpty(@Nullable String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    public static String maskPhone(String phone) {
        // Keeps the first three and last four of eleven consecutive digits, e.g. "13812345678"
        // becomes "138****5678"; empty or null input gives "".
        return TextUtils.isEmpty(phone) ? "" : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static String sha256(String str) {
        // Encodes with the platform default charset; the 32-byte digest becomes 64 lowercase hex
        // characters via bytesToHex, or the result is null if SHA-256 is unavailable.
        byte[] message = str.getBytes();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(message);
            byte[] digest = md.digest();
            return bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static Double toRoundedDouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0d;
        }
        Double result = 0d;
        try {
            Double d = Double.valueOf(str);
            // BigDecimal.valueOf uses the double's shortest decimal string, so "2.675" rounds
            // half-up to 2.68 rather than 2.67; malformed text is logged and gives 0.
            return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (NumberFormatException e) {
            Log.e("toDouble error", e.getMessage());
        }
        return result;
    }

    public static Double toDouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0d;
        }
        Double result = 0d;
        try {
            // Accepts anything Double.valueOf does, such as "1e3" or "NaN"; malformed text is
            // logged and gives 0.
            result = Double.valueOf(str);
        } catch (NumberFormatException e) {
            Log.e("toDouble error", e.getMessage());
        }
        return result;
    }

    public static int toInt(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int result = 0;
        try {
            // Decimals such as "1.5" and out-of-range values such as "3000000000" throw
            // NumberFormatException and therefore also give 0.
            result = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            //ignore
        }
        return result;
    }

    public static long toLong(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        long result = 0;
        try {
            // Same rules as toInt but over the long range; out-of-range or decimal text gives 0.
            result = Long.valueOf(str);
        } catch (NumberFormatException e) {
            //ignore
        }
        return result;
    }

    public static String keepDigits(String numberStr) {
        //匹配字符串，将字符串中的非数字以空字符串替换
        if (TextUtils.isEmpty(numberStr)) {
            // Empty or null input is returned unchanged; otherwise every character outside 0 to 9
            // is dropped, e.g. "a1-2b3" becomes "123".
            return numberStr;
        }
        Pattern pattern = null;
        String rtn = "";
        try {
            pattern = Pattern.compile("[^0-9]");
            Matcher matcher = pattern.matcher(numberStr);
            rtn = matcher.replaceAll("");
        } catch (Exception e) {
        }
        return rtn;
    }

    /**
     * 复制到粘贴板
     */
    public static void copyToClipboard(String content) {
        ClipboardManager cmb =
                (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("data", content);
        // Replaces the current primary clip with a plain-text clip labelled "data".
        cmb.setPrimaryClip(clip);
    }

    /**
     * 将该double值转成2位小数
     */
    public static Double roundToTwoDecimals(double num) {
        try {
            // BigDecimal.valueOf throws NumberFormatException for NaN or infinity, which is caught
            // so those inputs give 0; e.g. 1.005 becomes 1.01.
            return BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (NumberFormatException e) {
            Log.e("toDouble error", e.getMessage());
            return 0d;
        }
    }

    /**
     * double 转 string
     */
    public static String doubleToString(Double d) {
        try {
            // Returns Double.toString of the value, e.g. 1.5 gives "1.5" and 100.0 gives "100.0".
            return d.toString();
        } catch (Exception e) {
            Log.e("doubleToString error", e.getMessage());
            return null;
        }
    }

    /**
     * 根据字节计算返回带单位的大小
     */
    public static String formatFileSize(long byteNum) {
        String size = null;
        // Negative sizes give null; sizes below 1024 are shown in bytes, e.g. 512 gives "512B".
        if (byteNum < 0) {
            return size;
        } else if (byteNum < 1024) {
            size = byteNum + "B";
        } else {
            String unit;
            DecimalFormat df = new DecimalFormat("#.##");
            double result = byteNum;
            // A zero right-shift by 20 means below 1048576 bytes, shown in K, e.g. 1536 gives
            // "1.5K"; larger sizes are shown in M with up to two decimals, e.g. 5242880 gives
            // "5M", and there is no larger unit.
            if (byteNum >> 20 == 0) {
                unit = "K";
                result /= 1024;
            } else {
                unit = "M";
                result /= 1024;
                result /= 1024;
            }
            size = df.format(result) + unit;
        }
        return size;
    }

    public static int nextId() {
        int current;
        int next;
        do {
            // Returns the current value and advances it, restarting at 1 after 0xFFFFFF, so ids
            // run from 1 to 16777215 and then repeat; a failed compareAndSet means another thread
            // advanced first, so the loop retries with the fresh value.
            current = sequence.get();
            next = current + 1;
            if (next > 0xFFFFFF) {
                next = 1;
            }
        } while (!sequence.compareAndSet(current, next));
        return current;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255 so negatives do not print as
            // ffffffxx; single hex digits get a leading zero, e.g. -1 gives "ff" and 10 gives
            // "0a".
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString();
    }


    /**
     * 匹配通配符
     */
    public static boolean matchesWildcard(@NonNull String source, String pattern) {
        // An empty or null pattern matches anything; otherwise, apart from exact equality, lengths
        // must be equal and each * stands for exactly one character, e.g. "A12" matches "A*2" but
        // not "A*".
        if (TextUtils.isEmpty(pattern)) {
            return true;
        }
        if (TextUtils.equals(source, pattern)) {
            return true;
        }
        if (!pattern.contains("*")) {
            return false;
        }
        if (source.length() != pattern.length()) {
            return false;
        }
        for (int i = 0; i < source.toCharArray().length; i++) {
            if (source.charAt(i) != pattern.charAt(i)) {
                if (!TextUtils.equals("" + pattern.charAt(i), "*")) {
                    return false;
                }
            }
        }
        return true;
    }
}
