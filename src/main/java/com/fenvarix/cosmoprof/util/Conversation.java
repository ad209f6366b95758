/*
 * Converts strings to and from Base64 text, turning them into bytes with the platform default
 * charset; the DEFAULT flag puts line breaks into long encoded output.
 */
package com.fenvarix.cosmoprof.util;

import android.text.TextUtils;
import android.util.Base64;

public class Conversation {
    public static String encode(String value){
        // Null or empty input is returned unchanged, so neither method throws on null.
        if (!TextUtils.isEmpty(value)){
            byte[] valueEncoded = Base64.encode(value.getBytes(), Base64.DEFAULT);
            return new String(valueEncoded);
        }
        else
            return value;
    }

    public static String decode(String encodeValue){
        if (!TextUtils.isEmpty(encodeValue)){
            byte[] valueDecoded = Base64.decode(encodeValue, Base64.DEFAULT);
            return new String(valueDecoded);
        }
        else
            return encodeValue;
    }
}
