package com.talvonex.htsj;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int dialog_title_blue=0x7f040002;
        public static final int text_num_gray=0x7f040001;
        public static final int transparent=0x7f040000;
    }
    public static final class dimen {
        public static final int weibosdk_dialog_bottom_margin=0x7f050003;
        public static final int weibosdk_dialog_left_margin=0x7f050000;
        public static final int weibosdk_dialog_right_margin=0x7f050002;
        public static final int weibosdk_dialog_top_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bg_btn=0x7f020000;
        public static final int bg_content=0x7f020001;
        public static final int bg_delwords=0x7f020002;
        public static final int bg_delwords_nor=0x7f020003;
        public static final int bg_delwords_sel=0x7f020004;
        public static final int bg_title=0x7f020005;
        public static final int close_normal=0x7f020006;
        public static final int close_press=0x7f020007;
        public static final int close_selector=0x7f020008;
        public static final int del_pic=0x7f020009;
        public static final int dialog_bg=0x7f02000a;
        public static final int ic_action_search=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int icon_delwords=0x7f02000e;
        public static final int image_background=0x7f02000f;
        public static final int title_logo=0x7f020010;
        public static final int weibosdk_bg_btn=0x7f020011;
        public static final int weibosdk_bg_content=0x7f020012;
        public static final int weibosdk_bg_delwords=0x7f020013;
        public static final int weibosdk_bg_delwords_nor=0x7f020014;
        public static final int weibosdk_bg_delwords_sel=0x7f020015;
        public static final int weibosdk_bg_title=0x7f020016;
        public static final int weibosdk_close_normal=0x7f020017;
        public static final int weibosdk_close_press=0x7f020018;
        public static final int weibosdk_close_selector=0x7f020019;
        public static final int weibosdk_del_pic=0x7f02001a;
        public static final int weibosdk_dialog_bg=0x7f02001b;
        public static final int weibosdk_icon_delwords=0x7f02001c;
        public static final int weibosdk_image_background=0x7f02001d;
        public static final int weibosdk_title_logo=0x7f02001e;
    }
    public static final class id {
        public static final int BtnLogout=0x7f07000b;
        public static final int ExchangePointBtn=0x7f070006;
        public static final int Form_DianJin=0x7f070002;
        public static final int GetPointBtn=0x7f070005;
        public static final int OfferPointLabel=0x7f070004;
        public static final int TextView01=0x7f070003;
        public static final int helloworld_gl_surfaceview=0x7f070001;
        public static final int textField=0x7f070000;
        public static final int textView1=0x7f07000a;
        public static final int weibosdk_btnClose=0x7f070008;
        public static final int weibosdk_btnPhoto=0x7f07000c;
        public static final int weibosdk_btnSend=0x7f070009;
        public static final int weibosdk_etEdit=0x7f070014;
        public static final int weibosdk_flPic=0x7f070011;
        public static final int weibosdk_ivDelPic=0x7f070013;
        public static final int weibosdk_ivImage=0x7f070012;
        public static final int weibosdk_llImage=0x7f07000d;
        public static final int weibosdk_ll_text_limit_unit=0x7f07000f;
        public static final int weibosdk_rlTitle=0x7f070007;
        public static final int weibosdk_rlTotal=0x7f07000e;
        public static final int weibosdk_tv_text_limit=0x7f070010;
    }
    public static final class layout {
        public static final int game_demo=0x7f030000;
        public static final int offerwall_91=0x7f030001;
        public static final int weibosdk_share_mblog_view=0x7f030002;
    }
    public static final class string {
        public static final int ADWO=0x7f060007;
        public static final int AppDriver_AP=0x7f060002;
        public static final int Dianjin=0x7f060008;
        public static final int Ensure=0x7f060001;
        public static final int ExchangePoint=0x7f060004;
        public static final int GetMCoin=0x7f060009;
        public static final int GetPoint=0x7f060006;
        public static final int OfferWallName=0x7f060005;
        public static final int OfferWallPoint=0x7f060003;
        public static final int app_name=0x7f060000;
        public static final int weiboLogout=0x7f06001a;
        public static final int weibosdk_app_name=0x7f06000e;
        public static final int weibosdk_attention=0x7f06000a;
        public static final int weibosdk_cancel=0x7f06000d;
        public static final int weibosdk_close=0x7f060011;
        public static final int weibosdk_comment=0x7f060017;
        public static final int weibosdk_del_pic=0x7f060016;
        public static final int weibosdk_delete_all=0x7f06000b;
        public static final int weibosdk_fav=0x7f060019;
        public static final int weibosdk_forward=0x7f060018;
        public static final int weibosdk_ok=0x7f06000c;
        public static final int weibosdk_photo=0x7f060010;
        public static final int weibosdk_please_login=0x7f060013;
        public static final int weibosdk_send=0x7f06000f;
        public static final int weibosdk_send_failed=0x7f060015;
        public static final int weibosdk_send_sucess=0x7f060014;
        public static final int weibosdk_share_dialog_title=0x7f060012;
    }
}
