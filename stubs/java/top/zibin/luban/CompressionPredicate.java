/*
 * Stand-in for Luban's compression filter (top.zibin.luban.CompressionPredicate): true means the
 * image at the path is compressed, false means it is passed on unchanged.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
