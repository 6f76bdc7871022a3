/*
 * Runs a screen where the user enters a new code twice and, if both entries pass the checks, sends
 * it to GoldService.setTransCode on a background task. Two text watchers shorten each field to 16
 * characters and keep the isCode and isReCode flags current. nextStep reads those flags, and so
 * does onFocusChange. nextStep disables the inputs and starts a spinning loading image. SetPWTask
 * undoes that when it ends, and onStop does the same. On success the task calls submitApply, which
 * closes the screen only when the starting intent asked for it.
 */
package com.pelmedor.gold;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.app.util.BaseTask;
import com.jh.common.collect.BaseCollectActivity;
import com.jh.exception.JHException;
import com.pelmedor.gold.service.GoldService;
import com.pelmedor.gold.util.EditUtil;
import com.pelmedor.gold.util.NewTextWatcher;

public class BaseSettingCodeActivity extends BaseCollectActivity implements
		View.OnClickListener, View.OnFocusChangeListener {

	private ImageView loading;
	private EditText et_reenter_code,et_enter_code;
	private Button bt_next_step;
	private ImageView deleteRecode;
	private ImageView deleteCode;
	private Animation operatingAnim;
	private GoldService goldService;
	private String code;
	/**
	 * Set by the watchers on every change to the result of EditUtil.isNumAndChar for the current
	 * text. Both start true, so a field that has never been edited counts as passing.
	 */
	protected boolean isCode = true;
	protected boolean isReCode = true;
	/**
	 * Intent extra key with the value "passset". This class never reads it.
	 */
	public static final String PASSWORDMAKE = "passset";
	/**
	 * Intent extra key that submitApply reads. It is static but not final.
	 */
	public static String PasswordReviseDialogMAKE = "PasswordReviseDialog";

	private NewTextWatcher codeWatcher = new NewTextWatcher(
			new NewTextWatcher.onTextChangedListener() {

				@Override
				public void onTextChanged(CharSequence charSequence) {
					// Adding an empty string turns the CharSequence into a String, the same as the
					// toString call in reCodeWatcher.
					isCode = EditUtil.isNumAndChar(charSequence + "");
					deleteCode.setVisibility(View.VISIBLE);
					if (TextUtils.isEmpty(charSequence)) {
						deleteCode.setVisibility(View.GONE);
					} else if (charSequence.length() > 16) {
						showToast(R.string.pw_mustbe_16);
						// Keeps the first 16 characters; the replacement is exactly 16 long, so a
						// repeat call for it skips this branch.
						et_enter_code.setText(charSequence.subSequence(0, 16));
						et_enter_code.setSelection(et_enter_code.length());
					}
				}
			});

	private NewTextWatcher reCodeWatcher = new NewTextWatcher(
			new NewTextWatcher.onTextChangedListener() {

				@Override
				public void onTextChanged(CharSequence charSequence) {
					isReCode = EditUtil.isNumAndChar(charSequence.toString());
					deleteRecode.setVisibility(View.VISIBLE);
					if (TextUtils.isEmpty(charSequence)) {
						deleteRecode.setVisibility(View.GONE);
					} else if (charSequence.length() > 16) {
						showToast(R.string.pw_mustbe_16);
						et_reenter_code
								.setText(charSequence.subSequence(0, 16));
						et_reenter_code.setSelection(et_reenter_code.length());
					}
				}
			});

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		goldService = new GoldService();
		setContentView(R.layout.activity_setting_code_view);

		this.loading = (ImageView) findViewById(R.id.loading);
		this.deleteCode = (ImageView) findViewById(R.id.iv_delete_code);
		this.deleteRecode = (ImageView) findViewById(R.id.iv_delete_recode);
		this.et_enter_code = (EditText) findViewById(R.id.et_enter_code);
		this.et_reenter_code = (EditText) findViewById(R.id.et_reenter_code);
		this.bt_next_step = (Button) findViewById(R.id.bt_next_step);
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(getString(R.string.setting_code));

		et_enter_code.addTextChangedListener(codeWatcher);
		et_reenter_code.addTextChangedListener(reCodeWatcher);
		et_enter_code.setOnFocusChangeListener(this);
		et_reenter_code.setOnFocusChangeListener(this);
		deleteCode.setOnClickListener(this);
		deleteRecode.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_delete_code) {
			et_enter_code.setText("");
		} else if (id == R.id.iv_delete_recode) {
			et_reenter_code.setText("");
		}
	}

	/**
	 * 进入下一步
	 * 
	 * @param view
	 */
	public void nextStep(View view) {
		code = et_enter_code.getText().toString().trim();
		String recode = et_reenter_code.getText().toString().trim();
		// Checks run in this order: both fields non-empty, both flags passing, then the two texts
		// equal; each failure shows its own toast.
		if (TextUtils.isEmpty(code) || TextUtils.isEmpty(recode)) {
			showToast(R.string.pw_be_empty);
		} else if (isCode && isReCode) {
			if (!code.equals(recode)) {
				showToast(R.string.recode_error);
			} else {
				setViewEnabled(false);
				startAnimation();
				// The code field is read by SetPWTask later, so it holds the trimmed text from
				// this call.
				excuteTask(new SetPWTask());
			}
		} else {
			showToast(R.string.pw_mustbe_6to16);
		}
	}

	private void initAnimation() {
		operatingAnim = AnimationUtils.loadAnimation(this,
				R.anim.tip);
		operatingAnim.setInterpolator(new LinearInterpolator());
	}

	private void startAnimation() {
		// Loads R.anim.tip on first use with a linear interpolator so the rotation speed stays
		// even.
		if (operatingAnim == null) {
			initAnimation();
		}
		loading.setVisibility(View.VISIBLE);
		loading.startAnimation(operatingAnim);
	}

	private void stopAnimation() {
		// Also loads the animation, because onStop can call this before startAnimation has ever
		// run.
		if (operatingAnim == null) {
			initAnimation();
		}
		loading.setVisibility(View.GONE);
		loading.clearAnimation();
	}

	private class SetPWTask extends BaseTask {
		private boolean isSuccess;

		@Override
		public void doTask() throws JHException {
			try {
				// Sends the trimmed plain code, not a hashed one. Any exception is rethrown as
				// JHException so that BaseTask takes the fail path.
				isSuccess = goldService.setTransCode(GoldMainActivity.userId,
						code);
			} catch (Exception e) {
				e.printStackTrace();
				throw new JHException(e);
			}
		}

		@Override
		public void fail(String errorMessage) {
			showToast(R.string.setpw_fails);
			setViewEnabled(true);
			stopAnimation();
		}

		@Override
		public void success() {
			// A call that completes but returns false shows the failure toast. submitApply is
			// reached only when isSuccess is true.
			if (isSuccess) {
				submitApply(code);
				showToast(R.string.setpw_succes);
			} else {
				showToast(R.string.setpw_fails);
			}
			setViewEnabled(true);
			stopAnimation();
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Warns only when a field loses focus while its flag is false; gaining focus does nothing.
		if (!hasFocus) {
			if (v == et_enter_code) {
				if (!isCode) {
					showToast(R.string.pw_mustbe_6to16);
				}
			} else if (v == et_reenter_code) {
				if (!isReCode) {
					showToast(R.string.pw_mustbe_6to16);
				}
			}
		}
	}

	/**
	 * 点击回退
	 * 
	 * @param v
	 */
	public void onBack(View v) {
		this.finish();
	}
	
	private void setViewEnabled(boolean enabled) {
		bt_next_step.setEnabled(enabled);
		et_enter_code.setEnabled(enabled);
		et_reenter_code.setEnabled(enabled);
	}

	@Override
	protected void onStop() {
		// Stops the animation and re-enables the inputs, so a task still running when the screen
		// leaves does not leave it locked when it returns.
		stopAnimation();
		setViewEnabled(true);
		super.onStop();
	}
	
	public void submitApply(String code) {
		// The extra defaults to false, so without it the screen stays open after a successful set.
		if (getIntent().getBooleanExtra(PasswordReviseDialogMAKE, false)) {
			this.finish();
		}
	}
}
