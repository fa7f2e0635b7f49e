/*
 * Lets the user set the code that AppMain's hide dialog gives as the way to open the app again,
 * stored under "Password" in the private "setting" preferences. Saving reads the text field, uses
 * "789" when the field is empty, commits the value through savePassword and restarts this screen.
 * Cancel and back both start AppMain. savedPassword is the static read path used by other classes,
 * and it falls back to the static password field.
 */
package mobile.call.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

public class ChangePassword extends Activity {
	
	
	private StartAppAd startAppAd = new StartAppAd(this);
	
	/**
	 * The default that savedPassword gives while no code is stored; the preference keeps the last
	 * saved value. It returns to "002" whenever the process restarts.
	 */
	static String password = "002";
	Context context;
	Button savesetting,cancelSetting;
	EditText enterYourPassword;
	SharedPreferences save;
	TextView defaultpassword;
	
	
	       protected void onCreate(Bundle savedInstanceState) 
	       {
	    	   Utils.setThemeToActivity(ChangePassword.this);
	    	   requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	   super.getWindow().setFlags(
	    	   WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    	   WindowManager.LayoutParams.FLAG_FULLSCREEN);
	   		   super.onCreate(savedInstanceState);
	    	   setContentView(R.layout.changepassword);
	    	   
	    	   enterYourPassword=(EditText)findViewById(R.id.editText1) ;
	           savesetting=(Button)findViewById(R.id.savePassword);
	           cancelSetting = (Button)findViewById(R.id.cancelSetting);
	    		defaultpassword = (TextView)findViewById(R.id.defaultpassword);
	    		defaultpassword.setTextColor(Color.BLUE);
	    	   
	    	   cancelSetting.setOnClickListener(new View.OnClickListener()
	    	   {
	    			public void onClick(View v)
	    			{
	    				
	    				// Both buttons show the interstitial that was loaded earlier and then load
	    				// the next one.
	    				startAppAd.showAd();
	    		        startAppAd.loadAd();
	    				
	    				// Starts a new AppMain and closes this screen.
	    				Intent i = new Intent(getApplicationContext(),AppMain.class);	
	    				finish();
	    				startActivity(i);
	    				
	    				 
	    			}
	    		});
	           
	           savesetting.setOnClickListener(new View.OnClickListener()
	    	   {
	    			public void onClick(View v)
	    			{
	    				   
	    				startAppAd.showAd();
	    		        startAppAd.loadAd();
	    				
	    					// The listener is registered only on savesetting, so this check always
	    					// holds. The assignment below also changes the static default that
	    					// savedPassword returns for the rest of the process.
	    					if(v==savesetting)
	    					{
	    					  // On empty input the code falls back to "789", which is stored
	    					  // and shown in the toast.
	    					  password =  enterYourPassword.getText().toString();
	    					
	    						if( password.length() == 0)
	    						{
	    							password = "789";
	    							savePassword(password);
	    						}
	    						else
	    							savePassword(password);
	    					
	    					
	    					Toast.makeText(getApplicationContext(), "You Have Change your Password " +" Open this App "+password	, 500).show();
	    					
	    					// Starting a new ChangePassword and finishing this one reopens the
	    					// screen with the input field empty.
	    					Intent i = new Intent(getApplicationContext(),ChangePassword.class);	
	                        
	    				    startActivity(i);
	    				    
	    				    
	    				    finish();
	    				    
	    				   
		    			    
	    					} 
	    				
	    			}
	    		});
	           
	       }
	  
	 public void onBackPressed() {
			
		 	// The ad SDK's back handling runs first, then super finishes this activity, and
		 	// AppMain is started after that, so back from here always leads to the main screen.
		 	startAppAd.onBackPressed();
		 	super.onBackPressed();
			Intent i = new Intent(getApplicationContext(),AppMain.class);	
		    startActivity(i);
		}
	  
	  /**
	   * The dial code saved under "Password", or the in-memory default while none is saved.
	   */
	  static String savedPassword(Context context) 
	  {
		   // Example: with nothing saved and no save made in this process, it returns "002"; after
		   // saving "45" it returns "45", also after the process restarts.
		   return context.getSharedPreferences("setting", MODE_PRIVATE).getString("Password", password);
	  }
	  
	  private void savePassword(String str) 
	  {
		   // commit() writes synchronously before returning.
		   save=getSharedPreferences("setting", MODE_PRIVATE);
	       SharedPreferences.Editor edit=save.edit();
	       edit.putString("Password", str);  
	       edit.commit();
	}
}
