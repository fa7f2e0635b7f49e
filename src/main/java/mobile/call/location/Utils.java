package mobile.call.location;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Utils {

	/**
	 * Sets the app's one theme; it is called before setContentView on every screen.
	 */
	public static void setThemeToActivity(Activity activity) {
		activity.setTheme(R.style.AppTheme);
	}

	/**
	 * The comma-separated rows of a data file in assets.
	 */
	public static List<String[]> readRows(Context context, String asset) {
		List<String[]> rows = new ArrayList<String[]>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset)));
			String line;
			while ((line = reader.readLine()) != null) {
				rows.add(line.split(","));
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException(asset + " could not be read", e);
		}
		return rows;
	}
}
