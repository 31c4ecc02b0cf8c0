// Stand-in for the platform's HTML sanitizer, on jsoup.
package nc.core.util.utils;

import org.jsoup.Jsoup;
import org.jsoup.safety.Safelist;

public class SanitizeUtils {

    public static String sanitizeHTML(String html, boolean allowHtml) {
        return Jsoup.clean(html, allowHtml ? Safelist.relaxed() : Safelist.none());
    }
}
