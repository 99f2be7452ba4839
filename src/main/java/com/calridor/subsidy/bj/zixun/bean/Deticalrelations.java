/*
 * Holds one related article of a news detail reply, mapped from its JSON keys through the setters;
 * every field stays a string as sent, including the publish time.
 */
package com.calridor.subsidy.bj.zixun.bean;

/**
 * 相关推荐: one related article under a news detail.
 */
public class Deticalrelations {
	// 资讯ID
	private String id;
	// 发布时间
	private String created;
	// 发布人
	private String nickname;
	// 标题
	private String title;
	// 图片
	private String thumb;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Not parsed or formatted here; any display conversion happens where the value is shown.
	 */
	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
