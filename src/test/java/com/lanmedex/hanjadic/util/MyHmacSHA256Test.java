/*
 * Checks that MyHmacSHA256 gives the same Base64 HMAC-SHA256 as javax.crypto's Mac, for keys and
 * messages on both sides of the 64-byte block size. expected turns the key and the message into
 * bytes as ISO-8859-1, one byte per char, so the key "key" gives a 3-byte HMAC key.
 */
package com.lanmedex.hanjadic.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MyHmacSHA256Test {
    static String expected(String key, String message) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.ISO_8859_1), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(message.getBytes(StandardCharsets.ISO_8859_1)));
    }

    static String actual(String key, String message) {
        MyHmacSHA256 hmac = new MyHmacSHA256();
        hmac.init(key);
        return hmac.EncodeBase64(hmac.finalize(message));
    }

    static String repeat(char c, int n) {
        // new char[n] holds n NUL chars, and each is then replaced by c, so repeat('k', 3) gives
        // "kkk".
        return new String(new char[n]).replace('\0', c);
    }

    @Test
    public void equalsJavaxMacForShortBlockAndLongKeys() throws Exception {
        String message = "GET /api/hanja?query=%E5%A4%A9&time=1700000000";
        // Keys of 3, 64 and 100 bytes fall below, at and above the 64-byte block; past it, HMAC
        // hashes the key first.
        for (String key : new String[]{"key", repeat('k', 64), repeat('L', 100)})
            assertEquals("key of " + key.length(), expected(key, message), actual(key, message));
    }

    @Test
    public void messagesAcrossBlockBoundaries() throws Exception {
        // 55, 56 and 64 bytes put the length words into the same or a second block
        for (int n : new int[]{0, 55, 56, 64, 130})
            assertEquals("message of " + n, expected("secret", repeat('m', n)), actual("secret", repeat('m', n)));
    }
}
