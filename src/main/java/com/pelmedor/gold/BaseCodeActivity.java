/*
 * Runs a one-field screen where the user types a code of at most 16 characters, checks it on the
 * device and passes an MD5 form of it to a subclass through submitApply. A text watcher shortens
 * over-long input and shows or hides the clear icon as the text changes. nextStep validates the
 * text, then disables the button and field and starts the loading animation before the hand-off.
 * onStop undoes that disabled, animating state, and this class restores it nowhere else.
 */
package com.pelmedor.gold;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.common.app.util.Md5Util;
import com.jh.common.collect.BaseCollectActivity;
import com.pelmedor.gold.util.AnimationUtil;
import com.pelmedor.gold.util.EditUtil;
import com.pelmedor.gold.util.NewTextWatcher;

public abstract class BaseCodeActivity extends BaseCollectActivity implements
		View.OnClickListener {

	private EditText et_enter_code;
	private Button bt_next_step;
	private String code;
	private AnimationUtil animationUtil;
	protected boolean isCode = true;
	private ImageView deleteCode;
	/**
	 * Runs on each edit of et_enter_code, so it relies on deleteCode and et_enter_code being
	 * assigned in onCreate before any text can change.
	 */
	private NewTextWatcher codeWatcher = new NewTextWatcher(
			new NewTextWatcher.onTextChangedListener() {

				@Override
				public void onTextChanged(CharSequence charSequence) {
					// The icon is shown first and hidden again only when the text is empty, so any
					// non-empty text leaves it visible.
					deleteCode.setVisibility(View.VISIBLE);
					if (TextUtils.isEmpty(charSequence)) {
						deleteCode.setVisibility(View.GONE);
					} else if (charSequence.length() > 16) {
						showToast(R.string.pw_mustbe_16);
						// Keeps the first 16 characters, so a pasted 20-character string loses its
						// last four. The new text is exactly 16 long, so a repeat call for it
						// skips this branch.
						et_enter_code.setText(charSequence.subSequence(0, 16));
						et_enter_code.setSelection(et_enter_code.length());
					}
				}
			});

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_enter_code);

		this.et_enter_code = (EditText) findViewById(R.id.et_enter_code);
		this.bt_next_step = (Button) findViewById(R.id.bt_next_step);
		this.deleteCode = (ImageView) findViewById(R.id.iv_delete_code);
		
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(getString(R.string.enter_code));
		
		
		animationUtil = new AnimationUtil(this,findViewById(R.id.iv_loading));
		deleteCode.setOnClickListener(this);
		et_enter_code.addTextChangedListener(codeWatcher);
	}

	/**
	 * 进入下一步
	 * 
	 * @param view
	 */
	public void nextStep(View view) {
		// The order matters: empty text is rejected before EditUtil.isNumAndChar is asked, and
		// surrounding spaces are dropped before either check.
		code = et_enter_code.getText().toString().trim();
		if (TextUtils.isEmpty(code)) {
			showToast(R.string.pw_be_empty);
		} else if (!EditUtil.isNumAndChar(code)) {
			showToast(R.string.pw_mustbe_6to16);
		} else {
			// After submitApply returns, the views stay disabled and the animation keeps running
			// until onStop.
			animationUtil.startAnimation();
			setViewEnabled(false);
			try {
				submitApply(Md5Util.toMD5(code));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void setViewEnabled(boolean enabled) {
		bt_next_step.setEnabled(enabled);
		et_enter_code.setEnabled(enabled);
	}

	@Override
	protected void onStop() {
		setViewEnabled(true);
		animationUtil.stopAnimation();
		super.onStop();
	}

	/**
	 * Receives the value returned by Md5Util.toMD5 for the trimmed code, not the typed text.
	 */
	public abstract void submitApply(String code);

	/**
	 * 点击回退
	 * 
	 * @param v
	 */
	public void onBack(View v) {
		this.finish();
	}

	@Override
	public void onClick(View v) {
		// Only deleteCode is given this listener, and clearing the text makes the watcher hide
		// that icon again.
		et_enter_code.setText("");
	}
}
