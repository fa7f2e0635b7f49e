/*
 * Serves as the launcher screen. onCreate applies the theme, goes fullscreen, starts the StartApp
 * ad SDK, wires each button to onClick, and prints the rows stored in DBA's operator table.
 * onClick maps each view id to another activity, in most cases after showing an interstitial ad
 * and loading the next one. The hide button instead builds the confirmation dialog in
 * onCreateDialog; confirming there disables this activity's component and tells the user which
 * code, read through ChangePassword.savedPassword, to dial to open the app again. The static bool
 * flag is shared by every instance, so the splash ad appears only once until back is pressed here.
 */
package mobile.call.location;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class AppMain extends Activity implements View.OnClickListener{

	
	Button setting,phone,hide,find,info,stidcode,tracker,i1,bpinn,i2,i3,bisd,i4,bstd,contacts;
	Context context;
	Intent intent;
	DBA db;
	Dialog dlg;
	SharedPreferences sharedPreferences;
	ImageView appTheme;
	MobileCircleDatabase dbm;
	int count=0;
	Animation animation1,animation2;
	/**
	 * Created with this activity as its context when the object is built; onPause and onResume
	 * pass those lifecycle events on to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Static, so it survives recreation of this activity within one process; false means the
	 * splash has not been shown yet, and onBackPressed resets it so the next launch shows the
	 * splash again.
	 */
	public static Boolean bool = false;
	
	public void onBackPressed() {
		bool = false;
	    super.onBackPressed();
	}
	
	
	
	

	
	protected void onCreate(Bundle savedInstanceState) {
		// The theme and window features are set before super.onCreate and setContentView, because
		// requestWindowFeature has to run before any content is added.
		Utils.setThemeToActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
			
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		// When an activity is recreated, for example on rotation, bool is already true, so the
		// splash is skipped.
		if (bool==false) {
			StartAppAd.showSplash(this, savedInstanceState);
			bool = true;
		}
		setContentView(R.layout.appmain);
		
		StartAppAd.showSlider(this);
		
		
		hide= (Button)findViewById(R.id.hide);
		phone=(Button)findViewById(R.id.phone);
		bpinn=(Button)findViewById(R.id.pinn);
		stidcode=(Button)findViewById(R.id.stdcode);
		tracker = (Button)findViewById(R.id.tracker);
		setting = (Button)findViewById(R.id.setting);
		appTheme= (ImageView)findViewById(R.id.appTheme);
		info = (Button)findViewById(R.id.info);
		

		
		
	
		
		context=this;
		
		db = new DBA(context);
		phone.setOnClickListener(this);
		hide.setOnClickListener(this);
		phone.setOnClickListener(this);
		tracker.setOnClickListener(this);
		bpinn.setOnClickListener(this);
		stidcode.setOnClickListener(this);
		setting.setOnClickListener(this);
		appTheme.setOnClickListener(this);
		info.setOnClickListener(this);
		
		
		db = new DBA(context);
		
		// open creates the helper and the writable database, and makes the tables on first use;
		// the close below has to pair with it.
		db.open();
				
		// getSavedOperatorsName reads column index 2, which is OP_DESC; an empty table gives an
		// empty list, and the loop then prints nothing.
		List<String>Blocked_OperatorDesc = db.getSavedOperatorsName();				
		for(int i=0;i<Blocked_OperatorDesc.size();i++)
		{
			 System.out.println("arr["+i+"] = " +Blocked_OperatorDesc.get(i));
		}	
		db.close(); 		
		
	}


	public void onClick(View view) 
	{
		
		switch(view.getId())
		{
		
		
	
			
	    case R.id.tracker: 
	                        
	        // Every case except pinn shows the interstitial that was loaded earlier and then loads
	        // the next one, so an ad is ready for the next click.
	        startAppAd.showAd();
	        startAppAd.loadAd();	
	        	
	    	intent = new Intent(getApplicationContext(),First4Digit.class);
	    	startActivity(intent);
	                break;
	    
	    case R.id.stdcode: 
	    	                  
	    	startAppAd.showAd();
	        startAppAd.loadAd();
	    	
	    	intent = new Intent(getApplicationContext(),TabbActivity.class);
	    	startActivity(intent);
            break;	
	                        
	    case R.id.pinn: 
	                   
	    	
	    	
	    	intent = new Intent(getApplicationContext(),PIN.class);
	    	startActivity(intent);
            break;	
	    	   
	    case R.id.setting: 
	                   
	    	startAppAd.showAd();
	        startAppAd.loadAd();
	    	
	    	intent = new Intent(getApplicationContext(),Circle.class);
	    	startActivity(intent);
            break;	
            
	    case R.id.phone: 
	                           
	    	startAppAd.showAd();
	        startAppAd.loadAd();
	    	
	    	intent = new Intent(getApplicationContext(),Phone.class);
	    	startActivity(intent);
            break;	
	                      	    
	    case R.id.hide: 
	                               
	    	startAppAd.showAd();
	        startAppAd.loadAd();
	    	// showDialog(0) makes the activity call onCreateDialog(0) and show the dialog it
	    	// returns.
	    	showDialog(0);
	    	onCreateDialog(0);

	            break;	   
	                        
	    case R.id.info: 
	                          
	    	startAppAd.showAd();
	        startAppAd.loadAd();
	    	intent = new Intent(getApplicationContext(),Info.class);
	    	startActivity(intent);
	            break;
	            
	    case R.id.appTheme: 
	                         
	    	startAppAd.showAd();
	        startAppAd.loadAd();
	    
	    	  Intent i = new Intent(Intent.ACTION_VIEW,
			  Uri.parse("https://play.google.com/store/apps/developer?id=example_publisher"));
			  startActivity(i);
	           break;
		}	
		
	}
		
	 /**
	  * Builds the hide confirmation dialog for id 0 and returns null for any other id.
	  */
	 protected  Dialog onCreateDialog(int id)
	 {	  
	  Dialog nDialog;
	  switch (id) 
	  {
	   case 0:
	      nDialog = new Dialog(this);
	      nDialog.setContentView(R.layout.name_dialog_2);
	      nDialog.setTitle("Confirmation!!!");
	      Button ok = (Button)nDialog.findViewById(R.id.ok);
	      Button cancel = (Button)nDialog.findViewById(R.id.cancel);
	      Button changepass = (Button)nDialog.findViewById(R.id.changePasswordd);
	     
	      ok.setOnClickListener(new View.OnClickListener() {
	          
	          public void onClick(View arg0) 
	          {
	                	  // The dial code shown in the toast is the one stored in the "setting"
	                	  // preferences, ChangePassword's static field being the default.
	                	  String pass = ChangePassword.savedPassword(AppMain.this);
	                 
	                      // Hides the launcher entry by disabling this activity component
	                      ComponentName componentToDisable = new ComponentName("mobile.call.location", 
	                       
	                              "mobile.call.location.AppMain");                   
	                       // Disabling the component removes the launcher entry, and DONT_KILL_APP
	                       // keeps the process running, so the toast and finish below still run.
	                       // The entry stays hidden until something enables the component again.
	                       getPackageManager().
	                       
	                       setComponentEnabledSetting(componentToDisable, 
	                                              PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
	                                              PackageManager.DONT_KILL_APP);
	                       
	                       Intent home_intent = new Intent(Intent.ACTION_MAIN);
	                       home_intent.addCategory( Intent.CATEGORY_HOME );
	                       home_intent.addCategory( Intent.CATEGORY_DEFAULT );
	                       home_intent.removeCategory( Intent.CATEGORY_LAUNCHER );
	                       
	                       Toast.makeText(getApplicationContext(), "Apllication will be hide to open again Dial "+pass, 500).show();
	                       
	                       finish();
 	          }
	      });
	      
	      cancel.setOnClickListener(new View.OnClickListener()
	      {
	    	    public void onClick(View v)
	    	    {
	    	    	startAppAd.showAd();
	    	        startAppAd.loadAd();
	    	    	
	    	    	  // Cancel starts a new AppMain and finishes this one rather than only closing
	    	    	  // the dialog; like the other ad cases, it shows the loaded interstitial
	    	    	  // first.
	    	    	  Intent i = new Intent(getApplicationContext(),AppMain.class);
	   				  startActivity(i);
	   				  finish( );
	    	    }
	    	   }); 
	      
	      changepass.setOnClickListener(new View.OnClickListener()
	      {
	    	    public void onClick(View v)
	    	    {
	    	    	
	    	    	  // Opens ChangePassword so the code can be set before hiding. Its back
	    	    	  // handler starts AppMain again.
	    	    	  Intent i = new Intent(AppMain.this,ChangePassword.class);
	   				  startActivity(i);
	   				  finish( );
	    	    }
	    	   }); 
	      
	      
	      break;	  
	  default:
	      nDialog = null;
	   break;
	  }
	  return nDialog; 
	 }
	 
	 @Override
	 public void onPause() 
	 {
	     super.onPause();
	     startAppAd.onPause();
	 }
	 /** StartApp Ad **/
		@Override
		public void onResume() {
			super.onResume();
			startAppAd.onResume();
		}
	 
}
