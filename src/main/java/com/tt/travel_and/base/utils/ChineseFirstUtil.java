package com.tt.travel_and.base.utils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * 汉字拼音首字母: the first letter of each Chinese character's pinyin, found from the character's
 * GB2312 code (the level-1 characters are ordered by pinyin, so the 23 initial letters each start
 * at a known code). Digits and latin letters pass through upper-cased; other characters are
 * dropped, and a text left with no initial at all gives "#".
 */
public class ChineseFirstUtil {

    private static final Charset GB2312 = Charset.forName("GB2312");

    /** GB2312 code at which each initial's characters begin, in order, and the end of level 1. */
    private static final int[] BOUNDARIES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8,
            0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    };

    private static final char[] LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'
    };

    /**
     * Initials the table cannot give: level-2 GB2312 characters (ordered by radical, not pinyin)
     * that occur in place names, and 重 as read in 重庆.
     */
    private static final Map<Character, Character> PLACE_NAME_INITIALS = new HashMap<>();

    static {
        String[] byLetter = {
                "B亳璧", "C岑重", "D儋岱", "G藁莞", "H邗湟珲", "J莒鄄缙泾暨", "L漯泸溧阆崃崂醴耒涞栾",
                "M渑闵汨岷", "O瓯", "P濮邳鄱郫", "Q衢邛綦", "S睢沭泗歙嵊濉", "T郯滕", "W婺",
                "X盱荥", "Y鄞郓黟邕兖攸偃颍", "Z涿"
        };
        for (String group : byLetter) {
            for (int i = 1; i < group.length(); i++) {
                PLACE_NAME_INITIALS.put(group.charAt(i), group.charAt(0));
            }
        }
    }

    /** E.g. "北京" gives "BJ", "3D打印" gives "3DDY". */
    public static String getSpells(String text) {
        StringBuilder spells = new StringBuilder();
        if (text == null) {
            return "#";
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128) {
                if (Character.isLetterOrDigit(c)) {
                    spells.append(Character.toUpperCase(c));
                }
                continue;
            }
            char initial = getInitial(c);
            if (initial != 0) {
                spells.append(initial);
            }
        }
        return spells.length() == 0 ? "#" : spells.toString();
    }

    /** The initial of one Chinese character, or 0 when it has none. */
    private static char getInitial(char c) {
        Character known = PLACE_NAME_INITIALS.get(c);
        if (known != null) {
            return known;
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return 0;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        if (code < BOUNDARIES[0] || code >= BOUNDARIES[BOUNDARIES.length - 1]) {
            return 0;
        }
        for (int i = LETTERS.length - 1; i >= 0; i--) {
            if (code >= BOUNDARIES[i]) {
                return LETTERS[i];
            }
        }
        return 0;
    }
}
