package mobile.call.location;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Opens a hidden app again: dialling the saved code (ChangePassword.password until one is saved)
 * re-enables AppMain's component, ends that call and starts AppMain.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String pass = ChangePassword.savedPassword(context);
		if (pass.equals(intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER))) {
			context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, AppMain.class),
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
			setResultData(null);
			Intent i = new Intent(context, AppMain.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}
}
