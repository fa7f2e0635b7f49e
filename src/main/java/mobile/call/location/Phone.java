/*
 * Reads the telephony service once in onCreate and shows its network operator, SIM operator,
 * network country and phone type as four labelled lines in one text view.
 */
package mobile.call.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * This phone's network operator, SIM operator, network country and phone type.
 */
public class Phone extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Utils.setThemeToActivity(Phone.this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone);

		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Stays NONE for any phone type other than GSM or CDMA; the two checks cannot both hold,
		// so their order does not matter.
		String type = "NONE";
		if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM)
			type = "GSM";
		if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA)
			type = "CDMA";
		((TextView) findViewById(R.id.details)).setText("Network Operator: " + tm.getNetworkOperatorName()
				+ "\nSIM Operator: " + tm.getSimOperatorName()
				+ "\nNetwork Country: " + tm.getNetworkCountryIso()
				+ "\nPhone Type: " + type);
	}
}
