package com.mivano.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mivano.app.ShopTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(ShopTestRunner.class)
public class CommonUtilTest {

    @Test
    public void passwordIsSixToTwentyCharactersWithoutSpaces() {
        assertEquals("密码不能为空！", CommonUtil.isPassword(""));
        assertNull(CommonUtil.isPassword("abc123"));
        assertNull(CommonUtil.isPassword("abcdefghij0123456789"));
        assertNotNull(CommonUtil.isPassword("abc12"));
        assertNotNull(CommonUtil.isPassword("abcdefghij01234567890"));
        assertNotNull(CommonUtil.isPassword("abc 123"));
    }

    @Test
    public void idCardChecksLengthDigitsBirthdayAreaAndCheckDigit() throws Exception {
        assertNull(CommonUtil.isIDCard("11010519491231002X"));
        assertNull(CommonUtil.isIDCard("11010519491231002x"));
        assertNull(CommonUtil.isIDCard("110105491231002"));
        assertEquals("身份证无效，不是合法的身份证号码", CommonUtil.isIDCard("110105194912310021"));
        assertEquals("身份证地区编码错误。", CommonUtil.isIDCard("990105194912310021"));
        assertEquals("身份证生日无效。", CommonUtil.isIDCard("110105194902300021"));
        assertEquals("身份证生日不在有效范围。", CommonUtil.isIDCard("110105209912310021"));
        assertEquals("身份证生日不在有效范围。", CommonUtil.isIDCard("110105180001010021"));
        assertEquals("身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。", CommonUtil.isIDCard("1101051949123A002X"));
        assertEquals("身份证号码长度应该为15位或18位。", CommonUtil.isIDCard("1101051949123100"));
    }

    @Test
    public void validDateFollowsTheGivenPattern() {
        assertTrue(CommonUtil.isValidDate("2014-12-01", "yyyy-MM-dd"));
        assertFalse(CommonUtil.isValidDate("2014/12/01", "yyyy-MM-dd"));
        assertFalse(CommonUtil.isValidDate("2014-02-30", "yyyy-MM-dd"));
        assertFalse(CommonUtil.isValidDate("2014-12-01x", "yyyy-MM-dd"));
        assertFalse(CommonUtil.isValidDate("2014-12-01", ""));
        assertFalse(CommonUtil.isValidDate(null, "yyyy-MM-dd"));
    }

    @Test
    public void removesTheTimeOfDay() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date noon = format.parse("2015-03-08 12:34");
        assertEquals(format.parse("2015-03-08 00:00"), CommonUtil.removeHourAndMinite(noon));
        assertNull(CommonUtil.removeHourAndMinite(null));
    }

    @Test
    public void findsASubstringInAnyElement() {
        assertTrue(CommonUtil.isHave(new String[] {"image/jpeg", "image/png"}, "png"));
        assertFalse(CommonUtil.isHave(new String[] {"image/jpeg"}, "gif"));
    }

    @Test
    public void mainPrintsItsDatesAndEndsInParseException() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            assertThrows(ParseException.class, () -> CommonUtil.main(new String[0]));
        } finally {
            System.setOut(out);
        }
        assertEquals(6, printed.toString().trim().split("\n").length);
    }
}
