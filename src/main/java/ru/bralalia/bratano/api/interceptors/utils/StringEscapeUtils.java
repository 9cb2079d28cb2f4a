/*
 * Undoes Java-style backslash escapes in one left-to-right pass, copying plain characters and
 * turning each recognized escape into a single char.
 */
package ru.bralalia.bratano.api.interceptors.utils;

public class StringEscapeUtils {

    /**
     * Turns Java escapes (\n, \t, \", \\, backslash-u and hex digits, octal) back into the
     * characters they stand for. An unknown or cut-off escape is kept as written.
     */
    public static String unescapeJava(String str) {
        // A null string, or one with no backslash, is returned as the same reference without
        // copying.
        if (str == null || str.indexOf('\\') < 0) {
            return str;
        }
        StringBuilder out = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            // A backslash that is the last character has nothing to escape, so it is copied as is.
            if (c != '\\' || i + 1 >= str.length()) {
                out.append(c);
                i++;
                continue;
            }
            char next = str.charAt(i + 1);
            switch (next) {
                case 'n': out.append('\n'); i += 2; break;
                case 't': out.append('\t'); i += 2; break;
                case 'r': out.append('\r'); i += 2; break;
                case 'b': out.append('\b'); i += 2; break;
                case 'f': out.append('\f'); i += 2; break;
                case '\'': out.append('\''); i += 2; break;
                case '"': out.append('"'); i += 2; break;
                case '\\': out.append('\\'); i += 2; break;
                case 'u': {
                    int start = i + 2;
                    while (start < str.length() && str.charAt(start) == 'u') {
                        start++;
                    }
                    if (start + 4 <= str.length() && isHex(str, start, start + 4)) {
                        out.append((char) Integer.parseInt(str.substring(start, start + 4), 16));
                        i = start + 4;
                    } else {
                        out.append(c);
                        i++;
                    }
                    break;
                }
                default:
                    if (next >= '0' && next <= '7') {
                        int end = i + 1;
                        // An octal escape takes up to three digits when the first is 0-3 and
                        // otherwise two, which keeps the value within 255. For example, \101 gives
                        // A (65), while \477 reads only 47, giving an apostrophe (39) followed by
                        // a literal 7.
                        int max = next <= '3' ? i + 4 : i + 3;
                        while (end < str.length() && end < max && str.charAt(end) >= '0' && str.charAt(end) <= '7') {
                            end++;
                        }
                        out.append((char) Integer.parseInt(str.substring(i + 1, end), 8));
                        i = end;
                    } else {
                        out.append(c);
                        i++;
                    }
            }
        }
        return out.toString();
    }

    /**
     * True only if every char in [from, to) is a hex digit as Character.digit reads it, which
     * matches what Integer.parseInt accepts.
     */
    private static boolean isHex(String str, int from, int to) {
        for (int i = from; i < to; i++) {
            if (Character.digit(str.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
