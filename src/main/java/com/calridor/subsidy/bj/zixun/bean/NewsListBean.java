package com.calridor.subsidy.bj.zixun.bean;

/**
 * 资讯列表条目: one row of a news list.
 */
public class NewsListBean {
	// 资讯ID
	private String id;
	// 标题
	private String title;
	// 发布时间(时间戳)
	private String created;
	// 作者
	private String nickname;
	// 缩略图
	private String thumb_180x120;
	// 头条："10"为头条; starts as "" so a row without it is a plain row
	private String hot = "";
	// 置顶："10"为置顶; starts as "" so a row without it is a plain row
	private String top = "";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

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

	public String getThumb_180x120() {
		return thumb_180x120;
	}

	public void setThumb_180x120(String thumb_180x120) {
		this.thumb_180x120 = thumb_180x120;
	}

	public String getHot() {
		return hot;
	}

	public void setHot(String hot) {
		this.hot = hot;
	}

	public String getTop() {
		return top;
	}

	public void setTop(String top) {
		this.top = top;
	}
}
