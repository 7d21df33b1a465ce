// A plain stand-in for the analytics/update SDK: the update check's callback.
package com.mobclick.android;

public interface UmengUpdateListener {
	void onUpdateReturned(int status);
}
