/*
 * Global mutable settings: publishing channel, ad app id, offer-wall credentials and point
 * amounts; GameActivity reads pointLevel as both the exchange minimum and the deduction.
 */
package com.talvonex.htsj;

public class Config {
	public static enum PublishType
	{
		EPT_ZY,
		EPT_91,
		EPT_DX,

	}
	
	public static PublishType m_PublishType = PublishType.EPT_91;
	
	public static String GetMogoID()
	{
		return "YOUR_MOGO_APP_ID";
	}	
	
	public static int pointLevel = 50;		//最小积分点数
	public static int ShareReward = 10;     //每次分享的奖励
	public static int DianJin_AppId=0;    //点金AppId
	public static String DianJin_AppKey="YOUR_DIANJIN_APP_KEY";    //点金AppKey
}
