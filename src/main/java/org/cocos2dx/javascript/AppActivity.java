// Stand-in for the game engine.
package org.cocos2dx.javascript;

public class AppActivity extends android.app.Activity {
}
