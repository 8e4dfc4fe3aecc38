package com.duoku.platform.entry;

/** Stand-in for the Duoku SDK's signed-in user. */
public class DkBaseUserInfo {
	private final String uid, sessionId;

	public DkBaseUserInfo(String uid, String sessionId) {
		this.uid = uid;
		this.sessionId = sessionId;
	}

	public String getUid() {
		return uid;
	}

	public String getSessionId() {
		return sessionId;
	}
}
