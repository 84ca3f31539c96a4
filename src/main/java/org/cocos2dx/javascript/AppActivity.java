// Stand-in for the game engine's activity, which is not in this project.
package org.cocos2dx.javascript;

import android.app.Activity;

public class AppActivity extends Activity {
}
