/*
 * Shows a full-screen splash image on a white background for one second, then starts AppActivity
 * and closes itself, while back presses are ignored.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

public class Splash extends Activity {
	private LinearLayout mainLayout = null;
	private ImageView iv = null;
	private Handler h;

	/**
	 * Set in onCreate and used by the delayed runnable as the Intent's context.
	 */
	public static Splash instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        instance = this;
        
        mainLayout = new LinearLayout(this);
        mainLayout.setLayoutParams(new LayoutParams(
        		LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mainLayout.setBackgroundColor(Color.WHITE);
        
        // 显示图像
        iv = new ImageView(this);
        iv.setLayoutParams(new LayoutParams(
        		LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // CENTER draws the image at its own size, without scaling, in the middle of the view.
        iv.setScaleType(ImageView.ScaleType.CENTER);
		// The drawable named "splash" is looked up by name at runtime, not through a generated
		// resource constant.
		int id=getResources().getIdentifier("splash","drawable",getPackageName());
		iv.setImageResource(id);
        mainLayout.addView(iv);
        
        // Adding the content to main screen
        setContentView(mainLayout);
		
        Runnable r = new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Splash.instance,AppActivity.class);
				startActivity(intent);
				// Finishing removes the splash from the back stack, so leaving AppActivity does
				// not return here.
				finish();
			}
        };
        h = new Handler();
        h.postDelayed(r, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token clears every pending post, so a splash destroyed before the delay ends
        // never starts AppActivity.
        h.removeCallbacksAndMessages(null);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode){
			//禁用返回键
			case KeyEvent.KEYCODE_BACK:
				// Returning true consumes the back key, so the splash cannot be dismissed.
				return true;
				
		}
		return super.onKeyDown(keyCode, event);
	}
}
