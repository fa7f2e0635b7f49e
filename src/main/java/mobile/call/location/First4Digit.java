/*
 * Looks up where a mobile number belongs from its first four digits. onCreate loads every known
 * prefix from MobileCircleDatabase into an autocomplete adapter. The find button accepts only
 * input exactly four characters long and asks the database for that prefix's location. When three
 * values come back, it prints them as circle, operator and company and shows a matching logo
 * through opratorShow. The database is opened and closed around each read.
 */
package mobile.call.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class First4Digit extends Activity {

	AutoCompleteTextView number;

	Context ctx;

	List<String> all;

	MobileCircleDatabase db;

	Vector<String> loc;

	String oprator;

	ImageView imageOperator;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Utils.setThemeToActivity(First4Digit.this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		db = new MobileCircleDatabase(this);

		setContentView(R.layout.first4digit);

		ctx = this;
		number = (AutoCompleteTextView) findViewById(R.id.mobile_number);
		TextView location = (TextView) findViewById(R.id.location);
		Button find = (Button) findViewById(R.id.find);
		imageOperator = (ImageView) findViewById(R.id.operator);
		
		location.setTextColor(Color.BLUE);
		all = new ArrayList<String>();
		db.open();
		// getAll4Digit replaces the empty list created above, and the adapter below is built from
		// the list it returns.
		all = db.getAll4Digit();
		db.close();

		find.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Only exactly four characters pass, so substring(0, 4) is the whole input; a
				// five-digit entry, for example, gets the toast instead.
				if (number.getText().toString().length() == 4) {
					db.open();

					loc = db.getLocation(number.getText().toString()
							.substring(0, 4));
					System.out.println("Output = " + loc);
					String output = "Number:" + number.getText().toString()
							+ "\n";
					// A result counts only with exactly three entries, read in order as circle,
					// operator and company; null or any other size prints "No result found".
					if (loc != null && loc.size() == 3) {
						output = output + "Circle: " + loc.get(0) + "\n";

						output = output + "Operator: " + loc.get(1) + "\n";

						output = output + "Company: " + loc.get(2) + "\n";
						oprator = loc.get(1);
						opratorShow(imageOperator);
						// The field is cleared only after a successful lookup, so input that found
						// nothing stays in place to be edited.
						number.setText("");
					} else
						output = output + "No result found";

					location.setText(output);
					db.close();
				} else {
					Toast.makeText(getApplicationContext(),
							"Please Enter Initial four Digit Number", 500)
							.show();
				}
			}
		});

		ArrayAdapter<String> Tcodeadapter = new ArrayAdapter<String>(ctx,
				android.R.layout.simple_spinner_dropdown_item, all);
		// Suggestions appear after one typed character.
		number.setThreshold(1);
		number.setAdapter(Tcodeadapter);
		number.setTextColor(Color.BLUE);

		number.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// When the trimmed selection equals an entry in all, the text is set to that
				// entry, which drops surrounding spaces; with no match the text is left as it is.
				String selected = number.getText().toString();
				for (int i = 0; i < all.size(); i++) {
					if (selected.trim().equals(all.get(i))) {
						number.setText(all.get(i));
					}
				}

			}
		});

	}

	/**
	 * Compares oprator with fixed upper-case names and sets the matching drawable on the
	 * imageOperator field, which it also returns. A name with no match leaves the image as it was,
	 * and some names share one drawable.
	 */
	public ImageView opratorShow(ImageView operator) {
		if (oprator.equals("AIRCEL")) {
			imageOperator.setImageResource(R.drawable.aircel);
		}
		if (oprator.equals("AIRTEL")) {
			imageOperator.setImageResource(R.drawable.airtel);
		}
		if (oprator.equals("CELLONE CDMA")) {
			imageOperator.setImageResource(R.drawable.bsnl);
		}
		if (oprator.equals("CELLONE GSM")) {
			imageOperator.setImageResource(R.drawable.bsnl);
		}
		if (oprator.equals("DATACOM")) {
			imageOperator.setImageResource(R.drawable.datacom);
		}
		if (oprator.equals("DOLPHIN")) {
			imageOperator.setImageResource(R.drawable.dolphin);
		}
		if (oprator.equals("ETISALAT")) {
			imageOperator.setImageResource(R.drawable.etisalat);
		}
		if (oprator.equals("IDEA")) {
			imageOperator.setImageResource(R.drawable.idea);
		}
		if (oprator.equals("LOOP MOBILE")) {
			imageOperator.setImageResource(R.drawable.loop);
		}
		if (oprator.equals("MTS CDMA")) {
			imageOperator.setImageResource(R.drawable.mts);
		}
		if (oprator.equals("PING CDMA")) {
			imageOperator.setImageResource(R.drawable.ping);
		}
		if (oprator.equals("RELIANCE CDMA")) {
			imageOperator.setImageResource(R.drawable.relaincecdma);
		}
		if (oprator.equals("RELIANCE GSM")) {
			imageOperator.setImageResource(R.drawable.relaincegsm);
		}
		if (oprator.equals("SPICE")) {
			imageOperator.setImageResource(R.drawable.spice);
		}
		if (oprator.equals("S TEL")) {
			imageOperator.setImageResource(R.drawable.stel);
		}
		if (oprator.equals("T24 (BIG BAZAAR)")) {
			imageOperator.setImageResource(R.drawable.ttwentyfour);
		}
		if (oprator.equals("TATA DOCOMO")) {
			imageOperator.setImageResource(R.drawable.tatadocomo);
		}
		if (oprator.equals("TATA INDICOM")) {
			imageOperator.setImageResource(R.drawable.tataindicom);
		}
		if (oprator.equals("UNINOR")) {
			imageOperator.setImageResource(R.drawable.uninor);
		}
		if (oprator.equals("VIRGIN MOBILE CDMA")) {
			imageOperator.setImageResource(R.drawable.virgencdma);
		}
		if (oprator.equals("VIRGIN MOBILE GSM")) {
			imageOperator.setImageResource(R.drawable.virgingsm);
		}
		if (oprator.equals("VODAFONE")) {
			imageOperator.setImageResource(R.drawable.vodafone);
		}
		return imageOperator;
	}
	
	public void onBackPressed() {
		
		 	// The ad SDK handles back first, then the activity finishes as usual.
		 	startAppAd.onBackPressed();
		 	super.onBackPressed();
			
		}

}
