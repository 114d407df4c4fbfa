/*
 * Static validation helpers for user input: password shape, date strings against a caller-given
 * pattern, and Chinese ID card numbers. It also truncates a Date to its day and searches an array
 * for a substring. isPassword and isIDCard return null when the input is valid and a Chinese error
 * message otherwise. The ID check first brings 15- and 18-digit numbers to a common 17-digit body.
 * It then checks digits, birth date, age range and area prefix, and for 18-digit input the
 * trailing check character. The shared non-lenient DATEFORMAT serves removeHourAndMinite, isIDCard
 * and main.
 */
package com.mivano.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {
	/**
	 * The * quantifier also accepts the empty string, but isIDCard always passes exactly 17
	 * characters.
	 */
	private static Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]*");
	/**
	 * Any 6 to 20 characters with no whitespace; letters, digits and symbols are all allowed.
	 */
	private static Pattern PASSWORD_PATTERN = Pattern.compile("^[^\\s]{6,20}$");
	private static SimpleDateFormat DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd");
	static {
		// Non-lenient, so an impossible date such as 1988-02-31 throws ParseException instead of
		// rolling into March.
		DATEFORMAT.setLenient(false);
	}
	// 150年(每年按365天计)的毫秒数 超过150岁则是非法的生日
    private static long _150_OLD = 4730400000000L;

	/** 身份证号所对应的地区码 **/
	private static Map<String, String> ID_CARD_AREA_CODES = new HashMap<String, String>();
	static {
		// Keyed by the first two digits of the ID number. isIDCard only checks that the prefix is
		// present; the place names are not read.
		ID_CARD_AREA_CODES.put("11", "北京");
		ID_CARD_AREA_CODES.put("12", "天津");
		ID_CARD_AREA_CODES.put("13", "河北");
		ID_CARD_AREA_CODES.put("14", "山西");
		ID_CARD_AREA_CODES.put("15", "内蒙古");
		ID_CARD_AREA_CODES.put("21", "辽宁");
		ID_CARD_AREA_CODES.put("22", "吉林");
		ID_CARD_AREA_CODES.put("23", "黑龙江");
		ID_CARD_AREA_CODES.put("31", "上海");
		ID_CARD_AREA_CODES.put("32", "江苏");
		ID_CARD_AREA_CODES.put("33", "浙江");
		ID_CARD_AREA_CODES.put("34", "安徽");
		ID_CARD_AREA_CODES.put("35", "福建");
		ID_CARD_AREA_CODES.put("36", "江西");
		ID_CARD_AREA_CODES.put("37", "山东");
		ID_CARD_AREA_CODES.put("41", "河南");
		ID_CARD_AREA_CODES.put("42", "湖北");
		ID_CARD_AREA_CODES.put("43", "湖南");
		ID_CARD_AREA_CODES.put("44", "广东");
		ID_CARD_AREA_CODES.put("45", "广西");
		ID_CARD_AREA_CODES.put("46", "海南");
		ID_CARD_AREA_CODES.put("50", "重庆");
		ID_CARD_AREA_CODES.put("51", "四川");
		ID_CARD_AREA_CODES.put("52", "贵州");
		ID_CARD_AREA_CODES.put("53", "云南");
		ID_CARD_AREA_CODES.put("54", "西藏");
		ID_CARD_AREA_CODES.put("61", "陕西");
		ID_CARD_AREA_CODES.put("62", "甘肃");
		ID_CARD_AREA_CODES.put("63", "青海");
		ID_CARD_AREA_CODES.put("64", "宁夏");
		ID_CARD_AREA_CODES.put("65", "新疆");
		ID_CARD_AREA_CODES.put("71", "台湾");
		ID_CARD_AREA_CODES.put("81", "香港");
		ID_CARD_AREA_CODES.put("82", "澳门");
		ID_CARD_AREA_CODES.put("91", "国外");
	}

	/**
	 * For example, "abc 123" fails because of the space, while "abc123" passes and yields null.
	 */
	public static String isPassword(String password) {
		String message = null;
		if (TextUtils.isEmpty(password)) {
			message = "密码不能为空！";
		} else {
			Matcher pwdMatcher = PASSWORD_PATTERN.matcher(password);
			if (!pwdMatcher.matches()) {
				message = "密码在6为于20 位之间";
			}
		}
		return message;
	}
	
	/**
	 * 截去 date 时间中的时间部分，只保留日期
	 */
	public static Date removeHourAndMinite(Date date) {
		// Formatting to yyyy-MM-dd and parsing back drops the time of day, giving midnight of that
		// date in the default time zone. A null date, or a parse failure after the stack trace is
		// printed, returns null.
		Date time = null;
		if (date != null) {
			String strDate = DATEFORMAT.format(date);
			try {
				time = DATEFORMAT.parse(strDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return time;
	}
	
	/**
     * 验证日期字符串是否符合 type 指定的格式
     */
    public static boolean isValidDate(String dateStr, String type) {
        if(TextUtils.isEmpty(type) || TextUtils.isEmpty(dateStr))
            return false;
        try {
            // Built per call because the pattern comes from the caller. Strict, and the whole string
            // must be the date: "2014-02-30" or "2014-12-01x" is not valid.
            SimpleDateFormat df = new SimpleDateFormat(type);
            df.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            df.parse(dateStr, position);
            // With a ParsePosition, parse reports failure by leaving the index at 0 instead of
            // throwing. For non-empty input, this one comparison catches both a failed parse and
            // trailing text.
            if (position.getIndex() != dateStr.length()) {
                return false;
            }
        } catch (Exception e) {
            // 格式非法或解析失败，就说明格式不对
            return false;
        }

        return true;
    }
    /** 
     * 判断是否为合法的身份证号码，合法时返回 null，否则返回错误信息
     */
    public static String  isIDCard(String idStr) throws ParseException {
        // idStr must not be null; length is read before any other check.
        if (idStr.length() != 15 && idStr.length() != 18) {
            return "身份证号码长度应该为15位或18位。";
        }
        String id17 = "";
        if (idStr.length() == 18) {
            id17 = idStr.substring(0, 17);
        } else if (idStr.length() == 15) {
            // A 15-digit number AAAAAAYYMMDDSSS becomes AAAAAA19YYMMDDSSS, so both lengths share
            // the later checks. Only 18-digit input is compared with the computed check character.
            id17 = idStr.substring(0, 6) + "19" + idStr.substring(6, 15);
        }
        if (!isNumeric(id17)) {
            return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。";
        }
        // Characters 6 to 13 of the body are the birth date as yyyyMMdd, rebuilt with dashes for
        // the strict shared parser.
        String strYear = id17.substring(6, 10);
        String strMonth = id17.substring(10, 12);
        String strDay = id17.substring(12, 14);
        
        String dateStr = strYear+"-"+strMonth+"-"+strDay;
        
        Date date = null;
        try {
            date = DATEFORMAT.parse(dateStr);
        } catch (Exception e) {
           return "身份证生日无效。";
        }
        Date now = new Date();
        // _150_OLD is 150 × 365 × 86,400,000 ms. A birth date further back than that, or later
        // than now, is rejected.
        if(now.getTime() - date.getTime() > _150_OLD || now.before(date))
            return "身份证生日不在有效范围。";
        if (ID_CARD_AREA_CODES.get(id17.substring(0, 2)) == null) {
            return "身份证地区编码错误。";
        }
        // ================= 验证最后的校验码 =================
        String[] verifyCode = new String[] { "1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2" };
        // Each of the 17 digits is multiplied by its weight and summed, and sum % 11 (0 to 10)
        // picks the expected 18th character. For example, seventeen 1s sum to 100, and 100 % 11 =
        // 1 selects "0".
        int[] wi = new int[] { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id17.charAt(i) - '0') * wi[i];
        }
        int modValue = sum % 11;
        String strVerifyCode = verifyCode[modValue];
        id17 = id17 + strVerifyCode;

        if (idStr.length() == 18) {
            // equalsIgnoreCase lets a lowercase x match the computed X.
            if (!id17.equalsIgnoreCase(idStr)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return null;
    }

    private static boolean isNumeric(String str) {
        Matcher isNum = NUMERIC_PATTERN.matcher(str);
        return isNum.matches();
    }

    /**
     * Returns true when any element contains target as a substring, not only on an exact match;
     * for example, {"abc"} with "b" is true. An empty array gives false, an empty target matches
     * any element, and elements must not be null.
     */
    public static boolean isHave(String[] strs, String target) {
        for (int i = 0; i < strs.length; i++) {
            if (strs[i].indexOf(target) != -1) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Prints parsed dates to the console. Single-digit fields such as 1986-1-1 still parse under
     * the strict format, while 1988-2-31 throws and ends main with the exception.
     */
    public static void main(String[] args) throws ParseException {
        DATEFORMAT.setLenient(false); //严格解析，无效日期会抛出异常
        Date date = DATEFORMAT.parse("2014-12-01");
        System.out.println(date);
        date = DATEFORMAT.parse("2000-12-31");
        System.out.println(date);
        date = DATEFORMAT.parse("1999-12-31");
        System.out.println(date);
        date = DATEFORMAT.parse("1986-1-1");
        System.out.println(date);
        
        date = DATEFORMAT.parse("1988-1-31");
        System.out.println(date);

        date = DATEFORMAT.parse("1988-01-31");
        System.out.println(date);
        
        date = DATEFORMAT.parse("1988-2-31");
        System.out.println(date);
    }
    
}
