package com.calridor.subsidy.bj.zixun.view;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for the news detail page.
 */
public class StringUtils {

	private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
	private static final Pattern SRC = Pattern.compile("\\bsrc\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))",
			Pattern.CASE_INSENSITIVE);

	/**
	 * 获取html中所有图片的地址, in the order they appear. For example
	 * {@code <p><img src="a.jpg"><img class='x' src='b.png'/></p>} gives {"a.jpg", "b.png"}.
	 * Never null: an html without pictures (or a null html) gives an empty array.
	 */
	public static String[] returnImageUrlsFromHtml(String html) {
		List<String> urls = new ArrayList<>();
		if (html != null) {
			Matcher tag = IMG_TAG.matcher(html);
			while (tag.find()) {
				Matcher src = SRC.matcher(tag.group());
				if (src.find()) {
					String url = src.group(1) != null ? src.group(1)
							: src.group(2) != null ? src.group(2) : src.group(3);
					if (url.length() != 0) {
						urls.add(url);
					}
				}
			}
		}
		return urls.toArray(new String[urls.size()]);
	}
}
