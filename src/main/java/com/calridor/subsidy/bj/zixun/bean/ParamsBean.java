package com.calridor.subsidy.bj.zixun.bean;

import java.io.Serializable;

/**
 * 资讯列表请求参数: one name/value pair NewsListFragment adds to its list request. Serializable,
 * since the list of them travels in the fragment's arguments.
 */
public class ParamsBean implements Serializable {
	// 参数名
	private String name;
	// 参数值
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
