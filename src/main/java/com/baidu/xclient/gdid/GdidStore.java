/*
 * Keeps one process-wide identifier string in an eagerly created singleton; it is null until
 * setStoredId is first called.
 */
package com.baidu.xclient.gdid;

public class GdidStore {
	
	private static final GdidStore instance = new GdidStore();
	
	private volatile String storedId;
	
	public static GdidStore getInstance() {
		return instance;
	}
	
	public String getStoredId() {
		return storedId;
	}
	
	public void setStoredId(String id) {
		storedId = id;
	}

}
