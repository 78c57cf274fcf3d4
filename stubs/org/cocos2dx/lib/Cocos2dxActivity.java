// Stand-in for the cocos2d-x engine's Java side: the Activity that the game's activity extends.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity
{
	public static Activity sGameActivity;

	// The engine hands the package's path to the native side; the stand-in has no native side.
	protected void setPackageName(String packageName)
	{
	}
}
