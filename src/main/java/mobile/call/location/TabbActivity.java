/*
 * Fills two list views from the std_codes and isd_codes string arrays and puts each in a tab of
 * the activity's TabHost, so one list shows at a time.
 */
package mobile.call.location;

import android.app.TabActivity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TabHost;

/**
 * Two tabs: STD, the dialling codes of Indian cities, and ISD, the codes of countries.
 */
public class TabbActivity extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Utils.setThemeToActivity(TabbActivity.this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabb);

		((ListView) findViewById(R.id.std)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.std_codes)));
		((ListView) findViewById(R.id.isd)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.isd_codes)));

		TabHost host = getTabHost();
		// setContent takes views already in the layout, so setContentView must come first; the
		// tags STD and ISD are the ones ScreensTest looks up, and the first tab added is the one
		// shown first.
		host.addTab(host.newTabSpec("STD").setIndicator("STD").setContent(R.id.std));
		host.addTab(host.newTabSpec("ISD").setIndicator("ISD").setContent(R.id.isd));
	}
}
