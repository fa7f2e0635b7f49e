/*
 * Robolectric checks of the tracker, PIN, setting, codes and phone screens against the bundled
 * data: suggestion counts, exact result text, toasts for bad input, saved ticks read back after a
 * rebuild, tab contents and telephony lines. Most of them go through find, which types into a
 * field and presses the screen's find button.
 */
package mobile.call.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Sets the field's text, clicks the view with id find and returns the result view's text, so
	 * each screen used here needs a find button.
	 */
	static String find(android.app.Activity screen, int field, String text, int result) {
		((TextView) screen.findViewById(field)).setText(text);
		screen.findViewById(R.id.find).performClick();
		return ((TextView) screen.findViewById(result)).getText().toString();
	}

	@Test
	public void trackerFindsCircleOperatorAndCompany() {
		First4Digit tracker = Robolectric.buildActivity(First4Digit.class).setup().get();
		AutoCompleteTextView number = (AutoCompleteTextView) tracker.findViewById(R.id.mobile_number);
		// 26 is the count of autocomplete suggestions and changes with the series data.
		assertEquals(26, number.getAdapter().getCount());
		assertEquals("Number:9810\nCircle: Delhi\nOperator: AIRTEL\nCompany: Bharti Airtel Ltd\n",
				find(tracker, R.id.mobile_number, "9810", R.id.location));
		ImageView logo = (ImageView) tracker.findViewById(R.id.operator);
		assertEquals(R.drawable.airtel, shadowOf(logo.getDrawable()).getCreatedFromResId());
		// After a match, the logo is set from the operator and the input field is cleared.
		assertEquals("", number.getText().toString());
		assertEquals("Number:1234\nNo result found", find(tracker, R.id.mobile_number, "1234", R.id.location));
		// Three digits give a toast, not a result line.
		find(tracker, R.id.mobile_number, "981", R.id.location);
		assertEquals("Please Enter Initial four Digit Number", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pinShowsItsPlaces() {
		PIN pin = Robolectric.buildActivity(PIN.class).setup().get();
		assertEquals(12, ((AutoCompleteTextView) pin.findViewById(R.id.pin_number)).getAdapter().getCount());
		// Both places of one PIN are listed, one line each.
		assertEquals("PIN:110001\nPlace: Connaught Place\nPlace: Parliament House\n", find(pin, R.id.pin_number, "110001", R.id.place));
		assertEquals("PIN:999999\nNo result found", find(pin, R.id.pin_number, "999999", R.id.place));
		find(pin, R.id.pin_number, "", R.id.place);
		assertEquals("Please Enter PIN Code Number", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void circleSavesTickedEntries() {
		Circle circle = Robolectric.buildActivity(Circle.class).setup().get();
		circle.circles.setItemChecked(0, true);
		circle.circles.setItemChecked(4, true);
		circle.operators.setItemChecked(1, true);
		circle.findViewById(R.id.save).performClick();
		// A new instance must get its ticks from the saved tables.
		circle = Robolectric.buildActivity(Circle.class).setup().get();
		assertTrue(circle.circles.isItemChecked(0) && circle.circles.isItemChecked(4) && circle.operators.isItemChecked(1));
		// Exactly three are ticked in total, so tick set no other row.
		assertEquals(3, circle.circles.getCheckedItemCount() + circle.operators.getCheckedItemCount());
		DBA db = new DBA(circle).open();
		// Names are stored as the row texts and read back through a new DBA opened on the same
		// file.
		assertEquals(Arrays.asList("AIRTEL"), db.getSavedOperatorsName());
		assertEquals(Arrays.asList("Andhra Pradesh", "Delhi"), db.getSavedCirclesDesc());
		db.close();
	}

	@Test
	public void codesHaveTwoFilledTabs() {
		TabbActivity codes = Robolectric.buildActivity(TabbActivity.class).setup().get();
		TabHost host = codes.getTabHost();
		assertEquals("STD", shadowOf(host).getSpecByTag("STD").getTag());
		assertEquals("ISD", shadowOf(host).getSpecByTag("ISD").getTag());
		// 14 and 16 are the sizes of the std_codes and isd_codes arrays.
		assertEquals(14, ((ListView) codes.findViewById(R.id.std)).getAdapter().getCount());
		assertEquals(16, ((ListView) codes.findViewById(R.id.isd)).getAdapter().getCount());
	}

	@Test
	public void phoneShowsTelephonyDetails() {
		Context app = RuntimeEnvironment.getApplication();
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// Shadow values are set before the screen is built, since Phone reads them only in
		// onCreate.
		shadowOf(tm).setNetworkOperatorName("Airtel");
		shadowOf(tm).setSimOperatorName("Vodafone IN");
		shadowOf(tm).setNetworkCountryIso("in");
		shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		Phone phone = Robolectric.buildActivity(Phone.class).setup().get();
		assertEquals("Network Operator: Airtel\nSIM Operator: Vodafone IN\nNetwork Country: in\nPhone Type: GSM",
				((TextView) phone.findViewById(R.id.details)).getText().toString());
	}
}
