/*
 * Holds the parsed reply of the article detail request. ZiXunDetailsAct reads status, has_data,
 * content, data and relations. When has_data is Y, data carries the author and title fields, and
 * content holds the article HTML as fragment lists in the nested Contents class. The other fields
 * have getters and setters but are not read by the activity.
 */
package com.calridor.subsidy.bj.zixun.bean;

import java.util.List;

/**
 * 详情
 */

public class IndexDetacalBean {
	// 状态码
	private int status;
	// 是否登录
	private boolean LOGINED = false;
	private int balance;
	private int bankNumber;
	private String[] payMoney;
	private String share_param;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public boolean getLOGINED() {
		return LOGINED;
	}

	public void setLOGINED(boolean LOGINED) {
		this.LOGINED = LOGINED;
	}

	public int getBalance() {
		return balance;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public int getBankNumber() {
		return bankNumber;
	}

	public void setBankNumber(int bankNumber) {
		this.bankNumber = bankNumber;
	}

	public String[] getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String[] payMoney) {
		this.payMoney = payMoney;
	}

	public String getShare_param() {
		return share_param;
	}

	public void setShare_param(String share_param) {
		this.share_param = share_param;
	}

	public Object getUser() {
		return user;
	}

	public void setUser(Object user) {
		this.user = user;
	}

	private Object user;
	private List<Deticalrelations> relations;
	private List<String> circles = null;
	/**
	 * The activity compares this with "Y" to decide whether the header, related list and read
	 * count are shown.
	 */
	private String has_data;
	private Contents content;
	/**
	 * Typed as Object; the activity casts it to a fastjson JSONObject and reads nickname, avatar,
	 * created and title from it.
	 */
	private Object data = null;

	public List<Deticalrelations> getRelations() {
		return relations;
	}

	public void setRelations(List<Deticalrelations> relations) {
		this.relations = relations;
	}

	public List<String> getCircles() {
		return circles;
	}

	public void setCircles(List<String> circles) {
		this.circles = circles;
	}

	public Contents getContent() {
		return content;
	}

	public void setContent(Contents content) {
		this.content = content;
	}

	public String getHas_data() {
		return has_data;
	}

	public void setHas_data(String has_data) {
		this.has_data = has_data;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	private Object author = null;

	public Object getAuthor() {
		return author;
	}

	public void setAuthor(Object author) {
		this.author = author;
	}

	/**
	 * Inner class. Each list is a sequence of HTML fragments that the activity joins in order, and
	 * content_mobile is preferred when its joined text is non-empty.
	 */
	public class Contents {
		private List<String> content;
		private List<String> content_mobile;

		public List<String> getContent() {
			return content;
		}

		public void setContent(List<String> content) {
			this.content = content;
		}

		public List<String> getContent_mobile() {
			return content_mobile;
		}

		public void setContent_mobile(List<String> content_mobile) {
			this.content_mobile = content_mobile;
		}

	}
}
