/*
 * Wraps a list of news labels in a Serializable holder with a getter and setter.
 */
package com.calridor.subsidy.bj.zixun.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 标签集合
 */
public class IndexLabelResult implements Serializable {
	// 资讯标签集合
	private ArrayList<IndexLabelBean> labels;

	public ArrayList<IndexLabelBean> getLabels() {
		return labels;
	}

	public void setLabels(ArrayList<IndexLabelBean> labels) {
		this.labels = labels;
	}
}
