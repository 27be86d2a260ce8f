/*
 * Request payload carrying an int id array on RequestBean; the setter keeps the caller's array
 * itself, so later edits to it show through the getter.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ReceiveActiveBean extends RequestBean {
	private int[] idarr;

	public int[] getIdarr() {
		return idarr;
	}

	public void setIdarr(int[] idarr) {
		this.idarr = idarr;
	}
}
