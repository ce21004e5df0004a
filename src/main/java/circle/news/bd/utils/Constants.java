/*
 * Shared defaults and names; DEFAULT_VALUE (-1) is the value Methods checks before saving an
 * interstitial deadline. The fields are not final, so any code can reassign them.
 */
package circle.news.bd.utils;

public class Constants {
    public static Long CONFIRM_DISPLAY_INTERVAL = 259200L;
    public static String EMPTY = "empty";
    public static Long DEFAULT_VALUE = -1L;
    public static Boolean DEFAULT_BOOLEAN = false;
    public static int DEFAULT_INT = 0;
    public static String FAVOURITE_LIST = "favourite_list";
    public static String DEFAULT_FEED_NEWS = "0-1-2-7-";
}
