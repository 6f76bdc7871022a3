package com.pelmedor.gold;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jh.common.collect.BaseCollectActivity;

/**
 * Launcher of the gold component: the host app opens it with the signed-in user's id as the
 * intent extra userId; from here the transaction password is set and a withdrawal applied for.
 */
public class GoldMainActivity extends BaseCollectActivity {

	/**
	 * Static so the other gold screens read the user without an extra. Each creation of this
	 * screen overwrites it with the intent's userId, which is null if the extra is absent.
	 */
	public static String userId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId = getIntent().getStringExtra("userId");
		setContentView(R.layout.activity_gold_main);
	}

	/**
	 * 设置交易密码
	 */
	public void openSettingCode(View view) {
		startActivity(new Intent(this, BaseSettingCodeActivity.class));
	}

	/**
	 * 申请提现
	 */
	public void openApply(View view) {
		Intent intent = new Intent(this, ApplyCodeActivity.class);
		// Both values are only trimmed, not checked, so an empty field sends an empty string.
		intent.putExtra("bankAccount", ((EditText) findViewById(R.id.et_bank_account)).getText().toString().trim());
		intent.putExtra("money", ((EditText) findViewById(R.id.et_money)).getText().toString().trim());
		startActivity(intent);
	}
}
