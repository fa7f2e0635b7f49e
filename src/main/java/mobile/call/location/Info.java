package mobile.call.location;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * A short text on what each screen does, and how hiding and the dial code work.
 */
public class Info extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Utils.setThemeToActivity(Info.this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
	}
}
