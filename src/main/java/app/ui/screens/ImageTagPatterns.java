/*
 * A shared regex whose group 1 captures the double-quoted src value of an img tag.
 */
package app.ui.screens;

/** 图片标签匹配正则对象 */
public abstract class ImageTagPatterns {
    public static final kotlin.text.Regex imgTagPattern = new kotlin.text.Regex("<img[^>]+src=\\\"([^\\\">]+)\\\"[^>]*>");
}
