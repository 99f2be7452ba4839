package com.calridor.subsidy.bj.zixun.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯标签: one news tab. ZiXunFragment builds a NewsListFragment from it: page is the list
 * endpoint path and params are the extra request parameters of that list.
 */
public class IndexLabelBean implements Serializable {
	// 标签名称
	private String name;
	// 标签ID
	private String label_id;
	// 列表请求的附加参数
	private List<ParamsBean> params;
	// 列表请求的接口路径
	private String page;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel_id() {
		return label_id;
	}

	public void setLabel_id(String label_id) {
		this.label_id = label_id;
	}

	public List<ParamsBean> getParams() {
		return params;
	}

	public void setParams(List<ParamsBean> params) {
		this.params = params;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}
}
