/*
 * Hosts the Cocos2d-x game screen with a bottom banner ad and a points offer wall, and bridges
 * native game code to Android UI. Native code calls the static OnNative methods, which wrap their
 * arguments in a Message and post it to the handler, so dialogs, toasts, intents and ad visibility
 * change on the activity's thread. The "OpenOfferWall" command runs showPromotions, then
 * PopOfferWall, then RegisterOffwallView, which fetches the balance into m_DianJinScore, wires the
 * panel buttons and shows the balance. ExchangeScore spends pointLevel points, credits the game
 * through nativeExchangeScore and asks the platform to consume them. The static helpers all cast
 * and use sGameActivity, which onCreate sets first.
 */
package com.talvonex.htsj;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;
import com.adsmogo.util.AdsMogoUtil;
import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.listener.AppActivatedListener;
import com.nd.dianjin.webservice.WebServiceListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity implements AdsMogoListener, View.OnClickListener {
	
	public static class MessageDownloadedArg
	{
		public String FileName;
	}	
	
	public static class AlertMessageArg
	{
		public String Title;
		public String Msg;		
	}	
	
	public static class ToastMessageArg
	{
		public String Msg;		
	}
	
	public static class MessageOpenUrlArg
	{
		public String Url;
	}	
	
	/**
	 * Created while the activity is constructed, so it is bound to the main thread's looper.
	 * handleMessage picks the action by the runtime type of msg.obj. Any other object is cast to
	 * String and taken as a command name from OnNativeEvent.
	 */
	public Handler handler=new Handler()
	{
		public void handleMessage(Message msg)
		{
			if( msg.obj instanceof MessageDownloadedArg )
			{
				MessageDownloadedArg a = (MessageDownloadedArg)msg.obj;
				String FileName = a.FileName;
				Intent intent = new Intent(Intent.ACTION_VIEW);
	            // Builds an install intent for the APK named FileName at the root of external
	            // storage; the package-archive MIME type is what routes it to an installer.
	            intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), FileName)), "application/vnd.android.package-archive");   
	            startActivity(intent);
			}
			else if( msg.obj instanceof AlertMessageArg )
			{
				AlertMessageArg a = (AlertMessageArg)msg.obj;
				// Uses sGameActivity as the dialog context; the OK button has no listener, so
				// tapping it only dismisses the dialog.
				AlertDialog ad=new AlertDialog.Builder(Cocos2dxActivity.sGameActivity)
				.setTitle( a.Title )
				.setMessage( a.Msg )
				.setPositiveButton("OK",null)
				.create();
				ad.show();
			}
			else if( msg.obj instanceof MessageOpenUrlArg )
			{
				MessageOpenUrlArg a = (MessageOpenUrlArg)msg.obj;
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(a.Url));
				startActivity(i); 				
			} 
			else if( msg.obj instanceof ToastMessageArg )
			{
				ToastMessageArg a = (ToastMessageArg)msg.obj;
				Toast.makeText(getApplicationContext(), a.Msg, Toast.LENGTH_SHORT)
			     .show();				
			}   			
			else
			{
				String CallingFunction = (String)msg.obj;
				Log.v("handleMessage",CallingFunction );
				// Command names must match exactly; unrecognised names are only logged.
				if( CallingFunction.compareTo( "OpenOfferWall" )==0 )
				{
					showPromotions();
				}
				else if( CallingFunction.compareTo( "HideAds" )==0 )
				{
					// The null check covers commands that arrive before onCreate has built the
					// banner.
					if (adMogoLayoutCode != null) {
				 		adMogoLayoutCode.setVisibility( AdsMogoLayout.INVISIBLE );
					}								
				}			
				else if( CallingFunction.compareTo( "ShowAds" )==0 )
				{
					if (adMogoLayoutCode != null) {
				 		adMogoLayoutCode.setVisibility( AdsMogoLayout.VISIBLE );
					}								
				}				
			}
		}
	};

	static
	{
		// Loaded when the class initialises, before any native method such as nativeExchangeScore
		// can be called; a missing library makes class initialisation fail.
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("helloworld");
	}
	
	/**
	 * Static GL view; onPause and onResume forward to it, so they rely on onCreate having set it.
	 */
	public static Cocos2dxGLSurfaceView mGLView;
	
	//显示底部广告
	public AdsMogoLayout adMogoLayoutCode;	
	
    protected void onCreate(Bundle savedInstanceState)
    {
    	// Assigned before super.onCreate so the static helpers that cast sGameActivity can reach
    	// this instance for the rest of creation.
    	sGameActivity  = this;
    	super.onCreate(savedInstanceState);
  
    	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
			// If parsing fails, the exception is only printed and OfferwallDelayDate stays null.
			OfferwallDelayDate = formatter.parse( "2012-7-20" );
		} catch (ParseException e) {
			e.printStackTrace();
		} 
        
		String packageName = getApplication().getPackageName();
		super.setPackageName( packageName );
		setContentView(R.layout.game_demo);
		// The GL view gets this activity and the text field from the game_demo layout, so both ids
		// must exist in that layout.
		mGLView = findViewById(R.id.helloworld_gl_surfaceview);
		mGLView.m_Activity = this;
		mGLView.setTextField(findViewById(R.id.textField));  
		//实例化 底部广告条
        adMogoLayoutCode = new AdsMogoLayout(this, Config.GetMogoID(), false);             
 		//创建 广告条 布局参数
        FrameLayout.LayoutParams adMogoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
 		adMogoLayoutParams.topMargin=0;
 		adMogoLayoutParams.bottomMargin=0;
 		//设置监听事件
        adMogoLayoutCode.setAdsMogoListener(this);
        adMogoLayoutParams.gravity=Gravity.BOTTOM;
        addContentView( adMogoLayoutCode, adMogoLayoutParams) ;
        
		// Must run before any balance, offer-wall or consume call, because PopOfferWall and
		// ExchangeScore depend on it.
		DianJinPlatform.initialize(this,Config.DianJin_AppId , Config.DianJin_AppKey);    //点金初始化
        
        DianJinPlatform.setAppActivatedListener(new AppActivatedListener(){

			@Override
			public void onAppActivatedResponse(int responseCode, Float money)    //点金激活回掉
			{
				// Every response code falls through to default, so activation results are ignored.
				switch(responseCode)
				{
				default:
					break;
				}
			}

		});    		    
        
        //初始化微博分享
        WeiboHelper.initweibo(this);
	}

    public void test()
    {
    }
    
    //自动下载
    public void OfferWallAutoDownload()
    {
    }
    
	/**
	 * True only once the current time is after OfferwallDelayDate.
	 */
	public boolean CanShowAppdriOfferWall()
	{
		Date d = new Date();
		return d.after( OfferwallDelayDate ); 
	}

    Date OfferwallDelayDate = null;

	/**
	 * Shows the offerwall_91 layout in a dialog, then hands its Form_DianJin panel to
	 * RegisterOffwallView. findViewById returns null if that id is absent, and RegisterOffwallView
	 * then does nothing.
	 */
	public void PopOfferWall()
    {
		
		//自定义AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);            
        //通过自定义XML布局，实现AlertDialog
        View OfferWall = LayoutInflater.from(this).inflate(R.layout.offerwall_91, null);                
        builder.setView(OfferWall);  
        Dialog alertDialog = builder.create();
        alertDialog.show();
        
        View Form_DianJin = OfferWall.findViewById( R.id.Form_DianJin );
        RegisterOffwallView( Form_DianJin );		//点金
    }
    
	// 点击事件的单击事件监听接口
	class MJZBClickListener implements View.OnClickListener {
		/**
		 * The activity is kept for the anonymous subclasses' onClick bodies; the base onClick does
		 * nothing.
		 */
		GameActivity m_Activity = null;
		public MJZBClickListener( GameActivity A )
		{
			m_Activity = A;
		}
		public void onClick(View v) {
		}
	};
	
	/**
	 * Cached offer-wall balance. Each successful balance fetch replaces it, and ExchangeScore
	 * reduces it locally.
	 */
	public float m_DianJinScore = 0;

	
    protected void RegisterOffwallView( View Container )
    {
    	if( Container != null )
    	{
    		// Stored so later asynchronous balance callbacks and ExchangeScore can refresh the
    		// same label.
    		m_OfferwallContainer = Container;
    		
		    if( Container.getId() == R.id.Form_DianJin )
		    {
		    	// The request is asynchronous, so until it answers the label shows whatever
		    	// m_DianJinScore already holds. Only response code 0 updates the score; other
		    	// codes are logged.
		    	DianJinPlatform.getBalance(GameActivity.this,new WebServiceListener<Float>()
    			{
					@Override
					public void onResponse(int responseCode, Float balance)
					{
						switch( responseCode )
						{
							case 0:
								((GameActivity)sGameActivity).m_DianJinScore =balance;
								((GameActivity)sGameActivity).UpdateOfferWallStatus( ((GameActivity)sGameActivity).m_OfferwallContainer );
								break;
							case -1:
								Log.v("dianjin","获取M币失败，错误码为:" + responseCode);
								break;
							default:
								Log.v("dianjin","未知错误，错误码为:" + responseCode);
								break;
				
						}
					}    				
    			});
		    }
		    
		    Button GetPointBtn = Container.findViewById( R.id.GetPointBtn );
	        if( GetPointBtn != null )
	        {
	        	GetPointBtn.setOnClickListener( new MJZBClickListener(this){
	        		public void onClick(View v) {
	        			// The panel is found as the button's direct parent, so the buttons must
	        			// sit directly inside Form_DianJin for these handlers to act.
	        			View Container = (View) v.getParent();
	        			if( Container.getId() == R.id.Form_DianJin )
	        			{
	        			   DianJinPlatform.showOfferWall(m_Activity,DianJinPlatform.Oriention.SENSOR);
	        			}
	        		}
	        	});        	      	
	        }    

		    // Shows the cached score at once, before the balance request returns.
		    UpdateOfferWallStatus(Container);

	        Button ExchangePointBtn = Container.findViewById( R.id.ExchangePointBtn );
	        if( ExchangePointBtn != null )
	        {
	        	ExchangePointBtn.setOnClickListener( new MJZBClickListener(this){
	        		public void onClick(View v) {
	        			View Container = (View) v.getParent();
	        			if( Container.getId() == R.id.Form_DianJin )
	        			{
	        				ExchangeScore( EOfferWallType.OfferWallType_DianJin );
	        			}	        			
	        			// Relabels the clicked panel with the locally reduced score right away.
	        			UpdateOfferWallStatus(Container);	        			
	        		}
	        	});                
	        }      
    	}

    }    
    

    
    public View m_OfferwallContainer = null;
    public void UpdateOfferWallStatus( View Container )
    {
    	// Only the Form_DianJin panel is labelled; a score of 120.0 becomes the text "120.0分".
    	TextView OfferPointLabel  = Container.findViewById( R.id.OfferPointLabel );
	    if( Container.getId() == R.id.Form_DianJin )
	    {
	    	String s = String.valueOf( m_DianJinScore );
	    	s += "分";
	    	OfferPointLabel.setText(s);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
       	// The GL view pauses and resumes together with the activity.
       	mGLView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLView.onResume();
	}

    
    //广告条
	@Override
	public void onClickAd(String adInfo) {
		Log.v("=onClickAd=", "Click the buttom ad.");	
	}


	@Override
	public void onFailedReceiveAd() {
		Log.v("=onFailedReceiveAd=", "Failed to receive the buttom ad.");	
	}

	@Override
	public void onReceiveAd(ViewGroup adView, String adInfo) {
		Log.v("=onReceiveAd=", "Receive the buttom ad.");	
	}


	@Override
	protected void onDestroy() {
		
		//摧毁广告条 线程
		if (adMogoLayoutCode!=null) {
		   adMogoLayoutCode.clearThread();
		}
		super.onDestroy();
		//结束下载服务
		stopService(new Intent(this, AutoDownloadService.class));
	}
	

	@Override
	public void onCloseMogoDialog() {
		Log.v("=onCloseMogoDialog=", "Close ad Dialog.");
	}

	@Override
	public void onRequestAd(String adInfo) {
	}

	@Override
	public void onRealClickAd() {
		Log.d(AdsMogoUtil.ADMOGO, "-=onRealClickAd=-");
	}
	
	
	@Override
	public void onCloseAd() {
		Log.v("=onCloseAd=", "Close ad.");
	}	
	
	/**
	 * Target of the "OpenOfferWall" command from the handler.
	 */
	public void showPromotions()
	{
		PopOfferWall();
	}
	
	@Override
	public void onClick(View v) {		
	}

	public enum EOfferWallType
	{
		OfferWallType_Appdriver, OfferWallType_DianJin
	}
		
	public void ExchangeScore( EOfferWallType Type )
	{
		int Point = 0;
		
		if( Type == EOfferWallType.OfferWallType_DianJin )
		{
			// The balance is truncated, so 49.9 counts as 49 and fails the minimum of 50. Other
			// offer-wall types leave Point at 0, so with pointLevel at 50 they always get the
			// refusal toast.
			Point = (int) m_DianJinScore;
		}

		if( Point < Config.pointLevel )
		{
			Toast.makeText(getApplicationContext(), Config.pointLevel + "分以上才能兑换游戏币。", Toast.LENGTH_SHORT)
		     .show();				
		}
		else
		{
			// Exactly pointLevel points are exchanged per call, not the whole balance. With 73.9
			// points, the game is credited 50 and the local score drops to 23.9.
			nativeExchangeScore( Config.pointLevel );
			
			if( Type == EOfferWallType.OfferWallType_DianJin )
			{
				// Deducted locally before the server answers; only a successful consume triggers a
				// fresh getBalance that overwrites this value.
				m_DianJinScore -= Config.pointLevel;
				UpdateOfferWallStatus(m_OfferwallContainer);
				
				DianJinPlatform.consume(GameActivity.this,Config.pointLevel,new WebServiceListener<Integer>()
				{
					@Override
					public void onResponse(int responseCode, Integer consumeId)
					{
						switch(responseCode)
						{
					        case 0:
					        	Toast.makeText(GameActivity.sGameActivity, "消费成功消费动作号为:" + consumeId, Toast.LENGTH_SHORT).show();
					        	DianJinPlatform.getBalance(GameActivity.sGameActivity,new WebServiceListener<Float>()
				    			{
									@Override
									public void onResponse(int responseCode, Float balance)
									{
										switch( responseCode )
										{
											case 0:
												((GameActivity)sGameActivity).m_DianJinScore =balance;
												((GameActivity)sGameActivity).UpdateOfferWallStatus( ((GameActivity)sGameActivity).m_OfferwallContainer );
												break;
											case -1:
												Log.v("dianjin","获取M币失败，错误码为:" + responseCode);
												break;
											default:
												Log.v("dianjin","未知错误，错误码为:" + responseCode);
												break;
							
										}
									}    				
				    			});
					        	break;
					        // Codes 6001 to 6006 each map to a specific failure toast, and none of
					        // them restores m_DianJinScore.
					        case 6001:
					        	Toast.makeText(GameActivity.sGameActivity, "支付请求失败", Toast.LENGTH_SHORT).show();
					        	break;
					        case 6002:
					        	Toast.makeText(GameActivity.sGameActivity, "余额不足", Toast.LENGTH_SHORT).show();
					        	break;
					        case 6003:
					        	Toast.makeText(GameActivity.sGameActivity, "账号不存在", Toast.LENGTH_SHORT).show();
					        	break;
					        case 6004:
					        	Toast.makeText(GameActivity.sGameActivity, "订单号重复", Toast.LENGTH_SHORT).show();
					        	break;
					        case 6005:
					        	Toast.makeText(GameActivity.sGameActivity, "一次性交易金额超过最大限定金额", Toast.LENGTH_SHORT).show();
					        	break;
					        case 6006:
					        	Toast.makeText(GameActivity.sGameActivity, "不存在该类型的消费动作ID", Toast.LENGTH_SHORT).show();
					        	break;
							default:
								Toast.makeText(GameActivity.sGameActivity, "未知错误，错误码为:" + responseCode, Toast.LENGTH_SHORT).show();
								break;
				    
				         }
					}
				});
			}						
		        	
			
			// Shown as soon as the consume request is sent, whatever its response turns out to be.
			Toast.makeText(getApplicationContext(), "兑换" + Config.pointLevel + "积分成功，请返回游戏后查看！", Toast.LENGTH_SHORT)
			     .show();				
		}
	}    
        
	/**
	 * Returns the Wi-Fi MAC without colons, so 00:1A:2B:3C:4D:5E becomes 001A2B3C4D5E. It returns
	 * "none" when the manager, connection info or address is missing or empty.
	 */
	public static String GetMacAddress()
	{
	    WifiManager wifi = (WifiManager) ((GameActivity)sGameActivity).getSystemService(Context.WIFI_SERVICE);
	    	if( wifi != null )
	        {
	    		WifiInfo info = wifi.getConnectionInfo();
	    		if( info != null )
	            {
	    			String mac = info.getMacAddress();
	    			String s = mac != null ? mac.replace( ":","" ) : null;
	    			if( s != null && s.length() > 0 )
	                {
	    				Log.v( "mjzb","mac " + s );
	    				return s;
	    			}
	    		}
	    	}

	        Log.v( "mjzb","mac none" );
	        return "none";
	}
        
	/**
	 * Falls back to "MAC" plus GetMacAddress, so a device with neither value yields "MACnone".
	 */
	public static String GetIMEI()
	{
		Log.v("mjzb", "Getting IMEI");
		TelephonyManager tm = (TelephonyManager) sGameActivity.getSystemService(Context.TELEPHONY_SERVICE);
		if( tm != null )
		{
			String imei = tm.getDeviceId();
			if (imei != null && imei.length() > 0) {
				Log.v("mjzb", "imei " + imei);
				return imei;
			}
			
		}
		
		Log.v("mjzb", "imei none");
		return "MAC" + GetMacAddress();
	}
    	
	//用于游戏引擎的消息通知
	public static native void nativeExchangeScore( int Score );
	public static native void nativeExchangeScoreOnShare( int Share );
	
	/**
	 * Posts the command name as a String so handleMessage reaches its command branch. Like the
	 * other OnNative methods, it needs sGameActivity set and returns before the UI action runs.
	 */
	public static void OnNativeEvent( String s )
	{
		Message m = new Message();
		m.obj = s;
		
		((GameActivity)sGameActivity).handler.sendMessage(m);
	}
		
	/**
	 * Title and message travel in an AlertMessageArg, which handleMessage turns into an OK dialog.
	 */
	public static void OnNativeAlert( String Arg1,String Arg2 )
	{
		AlertMessageArg a = new AlertMessageArg();
		a.Title = Arg1;
		a.Msg = Arg2;
		Message m = new Message();
		m.obj = a;
		((GameActivity)sGameActivity).handler.sendMessage(m);	
	}
	
	public static void OnNativeToast( String Arg1 )
	{
		ToastMessageArg a = new ToastMessageArg();
		a.Msg = Arg1;
		Message m = new Message();
		m.obj = a;		
		((GameActivity)sGameActivity).handler.sendMessage(m);	
	}	
	
	/**
	 * The URL is parsed only on the handler side and opened with an ACTION_VIEW intent.
	 */
	public static void OnNativeOpenUrl( String Arg1 )
	{
		MessageOpenUrlArg a = new MessageOpenUrlArg();
		a.Url = Arg1;
		Message m = new Message();
		m.obj = a;
		((GameActivity)sGameActivity).handler.sendMessage(m);
		
	}
	
    public static void OnNativeBuyItem( String Item )
    {
    }
    

    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to WeiboHelper after the base handling.
        WeiboHelper.OnActivityResult(requestCode, resultCode, data);
    }    
    
    public void OnDownLoaded()
    {
    }
    
	static class AlixOnCancelListener implements android.content.DialogInterface.OnCancelListener
	{
		Activity mcontext;
		
		AlixOnCancelListener(Activity context)
		{
			mcontext = context;
		}
		
		public void onCancel(DialogInterface dialog)
		{	
			// A dialog cancel is turned into a back-key press on the stored activity, with no
			// KeyEvent passed.
			mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}
    
}
