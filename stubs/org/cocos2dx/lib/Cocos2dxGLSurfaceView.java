// Stand-in for the cocos2d-x engine's Java side: the GL view that the engine renders into.
// Nothing is rendered; it keeps the activity and the text field that it is joined to.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView
{
	public Cocos2dxActivity m_Activity;
	public Cocos2dxEditText mTextField;

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setTextField(Cocos2dxEditText textField)
	{
		mTextField = textField;
	}
}
