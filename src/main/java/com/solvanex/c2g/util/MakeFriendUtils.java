/*
 * Turns strings into pinyin forms: full pinyin, the initial of each character, or a one-letter
 * group key, sending characters above code 128 to the Pinyin library and keeping the rest as they
 * are.
 */
package com.solvanex.c2g.util;

import com.github.promeg.pinyinhelper.Pinyin;

public class MakeFriendUtils {

    /**
     * All three methods clear and refill this one shared buffer, so each result is copied out by
     * toString before the next call reuses it.
     */
    public static StringBuffer sb = new StringBuffer();

    /**
     * 获取中文再字符串内首字母
     */
    public static String getPinYinHeadChar(String str) {
        sb.setLength(0);// 可以避免重复new
        char[] arr;
        arr = str.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            char ch = arr[i];
            // Characters above 128 go to Pinyin and only the first letter is kept; a failing
            // lookup is printed and that character is left out of the output.
            if (ch > 128) { // 汉字
                try {
                    sb.append(Pinyin.toPinyin(ch).charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public static String getPinYinFirstLetter(String str) {
        sb.setLength(0);// 可以避免重复new

        if (!str.isEmpty()) {
            char firstChar = str.charAt(0);
            // A leading digit and an empty string both yield "#"; any other first character yields
            // the first letter of its pinyin.
            if (Character.isDigit(firstChar)) {
                // 如果第一个字符是数字，则返回"#"
                sb.append("#");
            } else {
                // 获取拼音
                String pinyin = Pinyin.toPinyin(firstChar);
                // 获取拼音的第一个字符
                sb.append(pinyin.charAt(0));
            }
        } else {
            sb.append("#");
        }
        return sb.toString();
    }

    public static String getPinYin(String str) {
        sb.setLength(0);// 可以避免重复new
        char[] arr;
        arr = str.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            char ch = arr[i];
            if (ch > 128) { // 汉字
                try {
                    sb.append(Pinyin.toPinyin(ch));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(ch);
            }
        }

        return sb.toString();
    }
}
