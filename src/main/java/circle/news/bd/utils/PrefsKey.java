/*
 * Names the preference entries the app reads and writes, such as the theme color index Methods
 * reads through TOOL_TAB_COLOR_POSITION. The first group are public static but not final, so any
 * code can reassign them at runtime and change which entry later reads use; the second group are
 * final constants.
 */
package circle.news.bd.utils;

public class PrefsKey {
    public static String RATING_STATUS = "rating_status";
    public static String DIALOG_VISIBLE_TIME = "dialog_visible_time";
    public static String RATE_DONE = "ratted";
    public static String RATE_NEVER = "never";
    public static String RATE_LATER = "later";
    public static String START_WITH_FAVOURITE = "start_with_favourite";
    public static String FEED_NEWS_LIST = "feed_news_list";
    public static String TOOL_TAB_COLOR_POSITION = "tool_tab_color_position";
    public static String BACKGROUND = "layout_background";
    public static String FRAME_ITEM = "frame_item";

    public static final String IS_FULL_SCREEN_ENABLED = "is_full_screen_enabled";
    public static final String IS_KEEP_SCREEN_ON = "is_keep_screen_on";
    public static final String BROWSER_FONT_POSITION = "browser_font_position";
    public static final String IS_ZOOM_CONTROL_DISABLED = "is_zoom_control_disabled";
    public static final String IS_SCROLL_KEY_ENABLED = "is_scroll_key_enabled";
    public static final String IS_BROWSER_CLEAR_CACHE_ENABLED = "is_browser_clear_cache_enabled";
    public static final String OFF_IMAGE_LOADING = "off_image_loading";
    public static final String USER_LEARNED_DRAWER = "user_learned_drawer";
}
