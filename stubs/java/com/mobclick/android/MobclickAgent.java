// A plain stand-in for the analytics/update SDK: sends nothing; the offered version is the system property mobclick.offered.version.
package com.mobclick.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class MobclickAgent {
	public static boolean updateAutoPopup = true;
	static UmengUpdateListener listener;

	public static void onError(Context context) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void setUpdateListener(UmengUpdateListener l) {
		listener = l;
	}

	/** Answers later on the main thread: 0 when a newer version is offered, else 1. */
	public static void update(final Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Integer offered = Integer.getInteger("mobclick.offered.version");
				int status = offered != null && offered > versionCode(context) ? 0 : 1;
				if (status == 0 && updateAutoPopup)
					showUpdateDialog(context);
				if (listener != null)
					listener.onUpdateReturned(status);
			}
		});
	}

	public static void showUpdateDialog(Context context) {
		new AlertDialog.Builder(context).setTitle("发现新版本")
				.setMessage("最新版本：" + Integer.getInteger("mobclick.offered.version"))
				.setPositiveButton("确定", null).show();
	}

	static int versionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
