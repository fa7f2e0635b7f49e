/*
 * Shows the circles and operators from two string-array resources as tick lists, ticks the entries
 * saved through DBA when the screen opens, and on Save replaces both saved sets with the rows
 * ticked now. The db field is opened and closed around each use, once in onCreate and once per
 * click.
 */
package mobile.call.location;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The setting screen: the ticked circles and operators are saved through DBA, and ticked again
 * when the screen opens.
 */
public class Circle extends Activity {

	ListView circles, operators;

	DBA db;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Utils.setThemeToActivity(Circle.this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.circle);

		circles = (ListView) findViewById(R.id.circles);
		operators = (ListView) findViewById(R.id.operators);
		Button save = (Button) findViewById(R.id.save);
		circles.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice,
				getResources().getStringArray(R.array.circles)));
		operators.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice,
				getResources().getStringArray(R.array.operators)));

		db = new DBA(this);
		db.open();
		// Runs after setAdapter, since tick walks the adapter's rows; a saved name that matches no
		// row's text ticks nothing.
		tick(circles, db.getSavedCirclesDesc());
		tick(operators, db.getSavedOperatorsName());
		db.close();

		save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				db.open();
				// Both tables are cleared first, so Save replaces rather than adds: an unticked
				// entry is dropped, and with nothing ticked both saved sets end empty.
				db.delete_Saved_Circles();
				db.delete_Saved_Operators();
				for (String circle : ticked(circles)) {
					db.insertCircle(circle, circle);
				}
				for (String operator : ticked(operators)) {
					db.insertOperator(operator, operator);
				}
				db.close();
				Toast.makeText(getApplicationContext(), "Setting saved", 500).show();
			}
		});
	}

	/**
	 * getCheckedItemPositions can hold positions that were set back to false, so only true values
	 * count: tick 0 and 4, untick 4, and this returns just row 0's text.
	 */
	private List<String> ticked(ListView list) {
		List<String> ticked = new ArrayList<String>();
		SparseBooleanArray checked = list.getCheckedItemPositions();
		for (int i = 0; i < checked.size(); i++) {
			if (checked.valueAt(i)) {
				ticked.add((String) list.getItemAtPosition(checked.keyAt(i)));
			}
		}
		return ticked;
	}

	private void tick(ListView list, List<String> saved) {
		for (int i = 0; i < list.getCount(); i++) {
			list.setItemChecked(i, saved.contains(list.getItemAtPosition(i)));
		}
	}
}
