package com.pelmedor.gold;

import java.io.FileOutputStream;
import java.io.IOException;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, standing in for the host app: opens GoldMainActivity with a
 * user id (-DuserId=..., default demo) beside the stub gold server, prints the screen's texts and
 * saves it as target/gold-main.png. Not a test: run it with -Dtest=GoldMainStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoldMainStart {

	/**
	 * Started before the run and stopped after it.
	 */
	@ClassRule
	public static GoldServer server = new GoldServer();

	@Test
	public void start() throws IOException {
		// The user comes from a system property so a run can choose it; "demo" when unset.
		Intent intent = new Intent().putExtra("userId", System.getProperty("userId", "demo"));
		GoldMainActivity screen = Robolectric.buildActivity(GoldMainActivity.class, intent).setup().get();
		System.out.println("userId: " + GoldMainActivity.userId);
		View decor = screen.getWindow().getDecorView();
		printTexts(decor);
		// The decor view has a size because setup() laid it out. The NATIVE graphics mode above is
		// what lets draw fill real pixels.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The target folder must already exist, or FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/gold-main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved to target/gold-main.png");
	}

	/**
	 * Walks the tree depth first. EditText and Button are TextViews, so fields and buttons print
	 * too, each with its hint.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String hint = text.getHint() == null ? "" : " (hint: " + text.getHint() + ")";
			System.out.println(view.getClass().getSimpleName() + ": " + text.getText() + hint);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
