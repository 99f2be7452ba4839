/*
 * Holds a news list reply, made up of a status code, a share parameter and the list of news
 * entries, each field with a plain getter and setter.
 */
package com.calridor.subsidy.bj.zixun.bean;

import java.util.List;

/**
 * 资讯列表
 *
 */

public class NewsListResult {
	// 状态码
	private int status;
	// 分享链接
	private String share_param;
	// 返回的资讯列表
	private List<NewsListBean> newses;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getShare_param() {
		return share_param;
	}

	public void setShare_param(String share_param) {
		this.share_param = share_param;
	}

	public List<NewsListBean> getNewses() {
		return newses;
	}

	public void setNewses(List<NewsListBean> newses) {
		this.newses = newses;
	}

}
