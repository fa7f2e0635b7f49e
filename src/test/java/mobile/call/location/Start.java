/*
 * A test that launches AppMain visibly under Robolectric and prints its view tree: each shown text
 * view with its text, and each other leaf view that has an id by its resource entry name.
 */
package mobile.call.location;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: launches AppMain under Robolectric and prints what its screen shows.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		AppMain main = Robolectric.buildActivity(AppMain.class).setup().visible().get();
		System.out.println("AppMain shows:");
		print(main.getWindow().getDecorView());
	}

	/**
	 * Depth-first: a view that is not VISIBLE skips its whole subtree, and views without an id,
	 * which is negative, are not printed.
	 */
	static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
		else if (view.getId() > 0 && !(view instanceof ViewGroup))
			System.out.println("  [" + view.getClass().getSimpleName() + "] " + view.getResources().getResourceEntryName(view.getId()));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
