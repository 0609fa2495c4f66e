/*
 * Fills {key} placeholders in a template string with values from a map.
 */
package tv.libre.x5.util;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TplUtil {
    /**
     * 模版替换
     * @param tpl 模版
     * @param data 填充数据
     * */
    public static String tpl(String tpl, Map<String, Object> data) {
        // Matches braces around word characters and dots, including an empty {}.
        final Pattern pattern = Pattern.compile("\\{([\\w\\.]*)\\}");
        final Matcher matcher = pattern.matcher(tpl);
        while (matcher.find()) {
            String parse = matcher.group();
            String tempValue = "";
            parse = parse.replaceAll("\\{|\\}", "");
            // The whole dotted text is one map key, so {user.name} looks up "user.name"; a missing
            // or null value becomes an empty string.
            if (data.get(parse) != null) {
                tempValue = String.valueOf(data.get(parse));
            }
            tpl = tpl.replace(matcher.group(), tempValue);
        }
        return tpl;
    }
}
