/*
 * Shows the installed version name in a full-screen text view, then starts a MobclickAgent update
 * check. A listener rewrites the text, and for some statuses shows a toast, when the check
 * answers. The automatic popup is switched off, so the dialog appears only when the listener asks
 * for it.
 */
package com.lorretia.ui.update;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;
import com.mobclick.android.UmengUpdateListener;

/**
 * 版本更新: shows the installed version and asks MobclickAgent for a newer one.
 */
public class UpdateActivity extends Activity {
	TextView tvInfo;
	/**
	 * Stays empty when the package lookup fails, so the text then reads with a blank version.
	 */
	String vername = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			vername = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		tvInfo = new TextView(this);
		tvInfo.setTextSize(20);
		tvInfo.setPadding(20, 20, 20, 20);
		// tvInfo must exist before show is called, as show writes straight into it.
		show("正在检查更新...");
		setContentView(tvInfo);
		//检查更新, 与主页菜单相同
		MobclickAgent.update(this);
		// With the popup off, only case 0 below opens the update dialog.
		MobclickAgent.updateAutoPopup = false;
		MobclickAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int status) {
				// Statuses 1 and 2 give the same answer, and any other value leaves the text as it
				// was.
				switch (status) {
				case 0: // has update
					show("发现新版本");
					MobclickAgent.showUpdateDialog(UpdateActivity.this);
					break;
				case 1: // has no update
				case 2:
					show("当前已是最新版本");
					Toast.makeText(getApplicationContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
					break;
				case 3: // time out
					show("time out");
					Toast.makeText(getApplicationContext(), "time out", Toast.LENGTH_SHORT).show();
					break;
				}
			}
		});
	}

	/**
	 * Each result replaces the whole text, so the version line always stays on top.
	 */
	private void show(String result) {
		tvInfo.setText("当前版本: " + vername + "\n" + result);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with onResume below so MobclickAgent sees each visible period of this screen.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
