/*
 * Robolectric tests of AppMain: its buttons start their screens, hiding disables its component
 * until the saved code is dialled, an empty code field saves 789, and the hide dialog's cancel and
 * change buttons start their screens. The helpers click, dial and appMainState read results back
 * from Robolectric shadows and the package manager.
 */
package mobile.call.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppMainTest {

	/**
	 * Clicks the view and returns the next intent the activity's shadow recorded as started, or
	 * null when there was none.
	 */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachButtonOpensItsScreen() throws Exception {
		AppMain main = Robolectric.buildActivity(AppMain.class).setup().get();
		int[] ids = { R.id.tracker, R.id.stdcode, R.id.pinn, R.id.setting, R.id.phone, R.id.info };
		// Paired by index with ids; each started screen is also built with its intent, so a screen
		// whose onCreate throws fails this test.
		Class<?>[] screens = { First4Digit.class, TabbActivity.class, PIN.class, Circle.class, Phone.class, Info.class };
		for (int i = 0; i < ids.length; i++) {
			Intent intent = click(main, ids[i]);
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
		}
		// The theme button starts a view intent for a store web page rather than a screen.
		Intent store = click(main, R.id.appTheme);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=example_publisher", store.getDataString());
	}

	/**
	 * Sends the outgoing-call broadcast as ordered, idles the main looper so receivers run, and
	 * returns the class name of the next activity the application started, or null.
	 */
	static String dial(String number) {
		Application app = RuntimeEnvironment.getApplication();
		app.sendOrderedBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number), null);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		return started == null ? null : started.getComponent().getClassName();
	}

	static int appMainState() {
		Application app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, AppMain.class));
	}

	@Test
	public void hideThenDialSavedCodeOpensAppAgain() {
		ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
		((EditText) change.findViewById(R.id.editText1)).setText("4321");
		assertEquals(ChangePassword.class.getName(), click(change, R.id.savePassword).getComponent().getClassName());
		// Changing the static field after the save shows that the hide toast and the receiver read
		// the saved preference: 4321 is shown and reopens the app, while 002 does not.
		ChangePassword.password = "002"; // as after a restart of the process

		AppMain main = Robolectric.buildActivity(AppMain.class).setup().get();
		main.findViewById(R.id.hide).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, appMainState());
		assertEquals("Apllication will be hide to open again Dial 4321", ShadowToast.getTextOfLatestToast());

		// Dialling the static value starts nothing and leaves AppMain disabled.
		assertNull(dial("002"));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, appMainState());
		assertEquals(AppMain.class.getName(), dial("4321"));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, appMainState());
	}

	@Test
	public void emptyFieldSaves789() {
		ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
		change.findViewById(R.id.savePassword).performClick();
		// An empty field stores 789 under the key Password in the setting preferences.
		assertEquals("789", change.getSharedPreferences("setting", 0).getString("Password", null));
		assertEquals("You Have Change your Password  Open this App 789", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dialogCancelAndChangePassword() {
		AppMain main = Robolectric.buildActivity(AppMain.class).setup().get();
		main.findViewById(R.id.hide).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
		assertEquals(AppMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// A fresh AppMain, so the second dialog and its started intent are read from a new
		// activity.
		main = Robolectric.buildActivity(AppMain.class).setup().get();
		main.findViewById(R.id.hide).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.changePasswordd).performClick();
		assertEquals(ChangePassword.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

}
