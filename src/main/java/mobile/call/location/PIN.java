package mobile.call.location;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Shows the place name or names of a PIN code, with autocomplete from the PIN numbers in DBA.
 */
public class PIN extends Activity {

	AutoCompleteTextView number;

	TextView place;

	DBA db;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Utils.setThemeToActivity(PIN.this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pin);

		number = (AutoCompleteTextView) findViewById(R.id.pin_number);
		place = (TextView) findViewById(R.id.place);
		Button find = (Button) findViewById(R.id.find);
		place.setTextColor(Color.BLUE);

		db = new DBA(this);
		db.open();
		// The PIN places table starts empty, so it is filled once from the data file.
		List<String> all = db.getPinCodeNumber();
		if (all.isEmpty()) {
			for (String[] row : Utils.readRows(this, "pincode.csv")) {
				db.insertStateDistricPlacePinDetail(row[0], row[1], row[2], row[3]);
			}
			all = db.getPinCodeNumber();
		}
		db.close();

		find.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String pin = number.getText().toString().trim();
				if (pin.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please Enter PIN Code Number", 500).show();
					return;
				}
				db.open();
				// Both lists walk the same (number, place name) rows, so index i pairs them.
				List<String> numbers = db.getAll4DigitNumber();
				List<String> places = db.getPinCodePlaceName();
				db.close();
				String output = "PIN:" + pin + "\n";
				String found = "";
				for (int i = 0; i < numbers.size(); i++) {
					if (numbers.get(i).equals(pin)) {
						found = found + "Place: " + places.get(i) + "\n";
					}
				}
				place.setText(output + (found.length() > 0 ? found : "No result found"));
			}
		});

		number.setThreshold(1);
		number.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, all));
		number.setTextColor(Color.BLUE);
	}
}
