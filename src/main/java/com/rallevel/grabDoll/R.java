package com.rallevel.grabDoll;

public final class R {
	public static final class anim {
		public static final int activity_anim_scenic_in = 0x7f040000;
		public static final int activity_anim_scenic_out = 0x7f040001;
		public static final int dcloud_slide_in_from_top = 0x7f040002;
		public static final int dcloud_slide_out_to_top = 0x7f040003;
		public static final int jinbi = 0x7f040004;
	}

	public static final class attr {

		public static final int actionSheetBackground = 0x7f010000;

		public static final int actionSheetPadding = 0x7f01000b;

		public static final int actionSheetStyle = 0x7f01000f;

		public static final int actionSheetTextSize = 0x7f01000e;

		public static final int cancelButtonBackground = 0x7f010001;

		public static final int cancelButtonMarginTop = 0x7f01000d;

		public static final int cancelButtonTextColor = 0x7f010007;

		public static final int destructiveButtonTextColor = 0x7f010009;

		public static final int otherButtonBottomBackground = 0x7f010005;

		public static final int otherButtonMiddleBackground = 0x7f010004;

		public static final int otherButtonSingleBackground = 0x7f010006;

		public static final int otherButtonSpacing = 0x7f01000c;

		public static final int otherButtonTextColor = 0x7f010008;

		public static final int otherButtonTitleBackground = 0x7f010003;

		public static final int otherButtonTopBackground = 0x7f010002;

		public static final int radius = 0x7f010011;

		public static final int titleButtonTextColor = 0x7f01000a;

		public static final int type = 0x7f010010;

	}

	public static final class color {
		public static final int a = 0x7f070000;
		public static final int actionbar_title = 0x7f070001;
		public static final int albumback = 0x7f070002;
		public static final int all_color = 0x7f070003;
		public static final int app_black = 0x7f070004;
		public static final int app_gray = 0x7f070005;
		public static final int app_main = 0x7f070006;
		public static final int app_white = 0x7f070007;
		public static final int b = 0x7f070008;
		public static final int background = 0x7f070009;
		public static final int background_gray = 0x7f07000a;
		public static final int background_gray1 = 0x7f07000b;
		public static final int bg = 0x7f07000c;
		public static final int bg1 = 0x7f07000d;
		public static final int bg_custom_fafafa = 0x7f07000e;
		public static final int black = 0x7f07000f;
		public static final int btn_touch = 0x7f070010;
		public static final int c = 0x7f070011;
		public static final int colorAccent = 0x7f070012;
		public static final int colorPrimary = 0x7f070013;
		public static final int colorPrimaryDark = 0x7f070014;
		public static final int color_dark_e2 = 0x7f070015;
		public static final int color_dark_e3 = 0x7f070016;
		public static final int color_dark_transparent = 0x7f070017;
		public static final int color_item_normal = 0x7f070018;
		public static final int color_item_press = 0x7f070019;
		public static final int color_qian_red = 0x7f07001a;
		public static final int d = 0x7f07001b;
		public static final int dadada = 0x7f07001c;
		public static final int dark = 0x7f07001d;
		public static final int deep_gray = 0x7f07001e;
		public static final int divide = 0x7f07001f;
		public static final int e = 0x7f070020;
		public static final int e4e4e4 = 0x7f070021;
		public static final int f = 0x7f070022;
		public static final int f5f5f5 = 0x7f070023;
		public static final int ffffff = 0x7f070024;
		public static final int g = 0x7f070025;
		public static final int gray = 0x7f070026;
		public static final int gray1 = 0x7f070027;
		public static final int gray2 = 0x7f070028;
		public static final int gray230 = 0x7f070029;
		public static final int gray_btn = 0x7f07002a;
		public static final int gray_btn1 = 0x7f07002b;
		public static final int gray_btn_touch = 0x7f07002c;
		public static final int gray_qian = 0x7f07002d;
		public static final int green = 0x7f07002e;
		public static final int h = 0x7f07002f;
		public static final int image_pick_title_btn_normal = 0x7f070030;
		public static final int image_pick_title_btn_pressed = 0x7f070031;
		public static final int ime_background = 0x7f070032;
		public static final int kefu1 = 0x7f070033;
		public static final int light = 0x7f070034;
		public static final int lightpink = 0x7f070035;
		public static final int lightsalmon = 0x7f070036;
		public static final int myorder_linearlayout = 0x7f070037;
		public static final int new_backgroundgray = 0x7f070038;
		public static final int new_gray = 0x7f070039;
		public static final int new_red = 0x7f07003a;
		public static final int new_white = 0x7f07003b;
		public static final int none_color = 0x7f07003c;
		public static final int orange = 0x7f07003d;
		public static final int plugin_camera_black = 0x7f07003e;
		public static final int province_line_border = 0x7f07003f;
		public static final int purse_detail_green = 0x7f070040;
		public static final int purse_detail_hongbao = 0x7f070041;
		public static final int purse_detail_red = 0x7f070042;
		public static final int purse_detail_withdraw = 0x7f070043;
		public static final int purse_detail_yongjin = 0x7f070044;
		public static final int qq_color = 0x7f070045;
		public static final int splash_color = 0x7f070046;
		public static final int tab1_btn_3dshiyi = 0x7f070047;
		public static final int tab1_btn_kuanshifenlei = 0x7f070048;
		public static final int tab1_btn_xuqiufabu = 0x7f070049;
		public static final int tab1_btn_yitusoutu = 0x7f07004a;
		public static final int tab2_deep_green = 0x7f07004b;
		public static final int theme_color2 = 0x7f07004c;
		public static final int theme_color2_touch = 0x7f07004d;
		public static final int theme_color2_txt = 0x7f07004e;
		public static final int theme_color2_yuan = 0x7f07004f;
		public static final int theme_color3 = 0x7f070050;
		public static final int top = 0x7f070051;
		public static final int touming = 0x7f070052;
		public static final int transparent = 0x7f070053;
		public static final int transparent_black = 0x7f070054;
		public static final int txt_51_51_51 = 0x7f070055;
		public static final int txt_gray_color80 = 0x7f070056;
		public static final int txt_gray_new = 0x7f070057;
		public static final int txt_gray_qian_color = 0x7f070058;
		public static final int txt_gray_qian_color1 = 0x7f070059;
		public static final int txt_gray_shen_color = 0x7f07005a;
		public static final int viewpager_false = 0x7f07005b;
		public static final int viewpager_true = 0x7f07005c;
		public static final int weixin_icon = 0x7f07005d;
		public static final int white = 0x7f07005e;
		public static final int yellow = 0x7f07005f;
		public static final int yellow_touch = 0x7f070060;
		public static final int zhifubao = 0x7f070061;
	}

	public static final class drawable {
		public static final int actionsheet_bottom_normal = 0x7f020000;
		public static final int actionsheet_bottom_pressed = 0x7f020001;
		public static final int actionsheet_middle_normal = 0x7f020002;
		public static final int actionsheet_middle_pressed = 0x7f020003;
		public static final int actionsheet_single_normal = 0x7f020004;
		public static final int actionsheet_single_pressed = 0x7f020005;
		public static final int actionsheet_top_normal = 0x7f020006;
		public static final int actionsheet_top_pressed = 0x7f020007;

		public static final int anniu1 = 0x7f020008;
		public static final int as_bg_ios6 = 0x7f020009;
		public static final int as_cancel_bt_bg = 0x7f02000a;
		public static final int as_other_bt_bg = 0x7f02000b;
		public static final int bg_0dp_0stroke_white_gray = 0x7f02000c;
		public static final int bg_img = 0x7f02000d;
		public static final int bg_rezhuazhong = 0x7f02000e;
		public static final int bg_white = 0x7f02000f;
		public static final int bg_xiangjizhuanhuan = 0x7f020010;
		public static final int bgplay = 0x7f020011;
		public static final int bi = 0x7f020012;
		public static final int btn_send = 0x7f020013;
		public static final int btn_sian1 = 0x7f020014;
		public static final int btn_sian2 = 0x7f020015;
		public static final int camera = 0x7f020016;
		public static final int chat = 0x7f020017;
		public static final int chat_btn = 0x7f020018;
		public static final int choose_false = 0x7f020019;
		public static final int choose_true = 0x7f02001a;
		public static final int chubi = 0x7f02001b;
		public static final int close_icon = 0x7f02001c;
		public static final int close_login = 0x7f02001d;

		public static final int dcloud_actionsheet_bottom_normal = 0x7f02001e;
		public static final int dcloud_actionsheet_bottom_pressed = 0x7f02001f;
		public static final int dcloud_actionsheet_middle_normal = 0x7f020020;
		public static final int dcloud_actionsheet_middle_pressed = 0x7f020021;
		public static final int dcloud_actionsheet_single_normal = 0x7f020022;
		public static final int dcloud_actionsheet_single_pressed = 0x7f020023;
		public static final int dcloud_actionsheet_top_normal = 0x7f020024;
		public static final int dcloud_actionsheet_top_pressed = 0x7f020025;
		public static final int dcloud_as_bg_ios6 = 0x7f020026;
		public static final int dcloud_as_cancel_bt_bg = 0x7f020027;
		public static final int dcloud_as_other_bt_bg = 0x7f020028;
		public static final int dcloud_dialog_shape = 0x7f020029;
		public static final int dcloud_dialog_shape_bg = 0x7f02002a;
		public static final int dcloud_image_pick_mask = 0x7f02002b;
		public static final int dcloud_image_pick_no_media = 0x7f02002c;
		public static final int dcloud_image_pick_title_sel = 0x7f02002d;
		public static final int dcloud_longding_bg = 0x7f02002e;
		public static final int dcloud_shadow_left = 0x7f02002f;
		public static final int dcloud_slt_as_ios7_cancel_bt = 0x7f020030;
		public static final int dcloud_slt_as_ios7_other_bt_bottom = 0x7f020031;
		public static final int dcloud_slt_as_ios7_other_bt_middle = 0x7f020032;
		public static final int dcloud_slt_as_ios7_other_bt_single = 0x7f020033;
		public static final int dcloud_slt_as_ios7_other_bt_title = 0x7f020034;
		public static final int dcloud_slt_as_ios7_other_bt_top = 0x7f020035;
		public static final int dcloud_snow_black = 0x7f020036;
		public static final int dcloud_snow_black_progress = 0x7f020037;
		public static final int dcloud_snow_white = 0x7f020038;
		public static final int dcloud_snow_white_progress = 0x7f020039;
		public static final int defaultd = 0x7f02003a;
		public static final int doll = 0x7f02003b;
		public static final int down = 0x7f02003c;
		public static final int ecode = 0x7f02003d;
		public static final int edt_comment = 0x7f02003e;
		public static final int erweima = 0x7f02003f;
		public static final int file_del = 0x7f020040;

		public static final int full_bg = 0x7f020041;
		public static final int gaosimohu = 0x7f020042;
		public static final int guize = 0x7f020043;
		public static final int guize2 = 0x7f020044;
		public static final int hores = 0x7f020045;
		public static final int icon = 0x7f020046;
		public static final int image_pick_mask = 0x7f020047;
		public static final int image_pick_no_media = 0x7f020048;
		public static final int left = 0x7f020049;
		public static final int leftarr = 0x7f02004a;
		public static final int location_del = 0x7f02004b;
		public static final int location_edit = 0x7f02004c;
		public static final int login_bg = 0x7f02004d;
		public static final int login_mail = 0x7f02004e;
		public static final int login_password = 0x7f02004f;
		public static final int login_phone = 0x7f020050;
		public static final int logo = 0x7f020051;

		public static final int m1 = 0x7f020052;
		public static final int m10 = 0x7f020053;
		public static final int m2 = 0x7f020054;
		public static final int m3 = 0x7f020055;
		public static final int m4 = 0x7f020056;
		public static final int m5 = 0x7f020057;
		public static final int m6 = 0x7f020058;
		public static final int m7 = 0x7f020059;
		public static final int m8 = 0x7f02005a;
		public static final int m9 = 0x7f02005b;
		public static final int me = 0x7f02005c;
		public static final int miaobiao = 0x7f02005d;
		public static final int mine_bg = 0x7f02005e;
		public static final int mine_bg_2 = 0x7f02005f;
		public static final int open = 0x7f020060;
		public static final int order_location_border = 0x7f020061;
		public static final int pay_money = 0x7f020062;
		public static final int play = 0x7f020063;
		public static final int player_next = 0x7f020064;
		public static final int player_pause = 0x7f020065;
		public static final int player_play = 0x7f020066;
		public static final int player_pre = 0x7f020067;
		public static final int player_stop = 0x7f020068;
		public static final int push = 0x7f020069;
		public static final int pyqshow = 0x7f02006a;
		public static final int qqkjshow = 0x7f02006b;
		public static final int qqshow = 0x7f02006c;
		public static final int quxiaoyuyue = 0x7f02006d;
		public static final int record_bg = 0x7f02006e;
		public static final int right = 0x7f02006f;
		public static final int shangshang = 0x7f020070;
		public static final int shape_cancel_game = 0x7f020071;
		public static final int shape_start_game = 0x7f020072;
		public static final int shape_wait_game = 0x7f020073;
		public static final int shen_alert_man = 0x7f020074;
		public static final int shen_alert_man2 = 0x7f020075;
		public static final int shen_all_qiejiao = 0x7f020076;
		public static final int shen_bg_list = 0x7f020077;
		public static final int shen_bg_rezhuazhong = 0x7f020078;
		public static final int shen_bg_xiangjizhuanhuan = 0x7f020079;
		public static final int shen_btn_send = 0x7f02007a;
		public static final int shen_btn_sian1 = 0x7f02007b;
		public static final int shen_btn_sian2 = 0x7f02007c;
		public static final int shen_chat_btn = 0x7f02007d;
		public static final int shen_down = 0x7f02007e;
		public static final int shen_full_bg = 0x7f02007f;
		public static final int shen_left = 0x7f020080;
		public static final int shen_miaobiao = 0x7f020081;
		public static final int shen_mine_bg = 0x7f020082;
		public static final int shen_play = 0x7f020083;
		public static final int shen_right = 0x7f020084;
		public static final int shen_up = 0x7f020085;
		public static final int shen_youxia_bg_0dp_0stroke_white_error = 0x7f020086;
		public static final int shen_youxia_bg_0dp_0stroke_white_gray = 0x7f020087;
		public static final int shen_zuoxia_bg_0dp_0stroke_white_gray = 0x7f020088;
		public static final int shezhibg = 0x7f020089;
		public static final int sign_baby_1 = 0x7f02008a;
		public static final int sign_baby_2 = 0x7f02008b;
		public static final int sign_baby_3 = 0x7f02008c;
		public static final int sign_baby_4 = 0x7f02008d;
		public static final int splash = 0x7f02008e;

		public static final int up = 0x7f02008f;
		public static final int view = 0x7f020090;
		public static final int win_bg = 0x7f020091;
		public static final int win_btn_bg = 0x7f020092;
		public static final int win_name_bg = 0x7f020093;
		public static final int wxshow = 0x7f020094;
		public static final int xiaxia = 0x7f020095;
		public static final int yaobai = 0x7f020096;
		public static final int yaoqinma = 0x7f020097;
		public static final int zhancaopika = 0x7f020098;
	}

	public static final class id {
		public static final int all = 0x7f090034;

		public static final int allall = 0x7f090071;

		public static final int artist = 0x7f0900ab;
		public static final int back = 0x7f090008;

		public static final int bottomView = 0x7f090088;
		public static final int btnDownload = 0x7f0900ac;
		public static final int btnPause = 0x7f0900ad;
		public static final int btn_online_play = 0x7f0900a8;
		public static final int cancel = 0x7f090031;
		public static final int circle = 0x7f090000;
		public static final int current_play_all = 0x7f090073;
		public static final int current_user = 0x7f090074;
		public static final int dcloud_dialog_btn1 = 0x7f090017;
		public static final int dcloud_dialog_btn2 = 0x7f090018;
		public static final int dcloud_dialog_icon = 0x7f090014;
		public static final int dcloud_dialog_msg = 0x7f090016;
		public static final int dcloud_dialog_rootview = 0x7f090013;
		public static final int dcloud_dialog_title = 0x7f090015;
		public static final int dcloud_iv_loading = 0x7f090021;
		public static final int dcloud_pb_loading = 0x7f090020;
		public static final int dcloud_pd_root = 0x7f09001f;
		public static final int dcloud_tv_loading = 0x7f090023;
		public static final int dcloud_view_seaparator = 0x7f090022;
		public static final int delete = 0x7f090027;
		public static final int dialog_continute_again = 0x7f090033;
		public static final int dialog_continute_no = 0x7f090030;
		public static final int dialog_continute_title = 0x7f09002e;
		public static final int dialog_continute_yes = 0x7f090032;
		public static final int dialog_normal_cancel = 0x7f09002c;
		public static final int dialog_normal_confirm = 0x7f09002d;
		public static final int downloadbutton = 0x7f090003;

		public static final int gaosimohu = 0x7f090087;
		public static final int getui_big_bigtext_defaultView = 0x7f09005a;
		public static final int getui_big_bigview_defaultView = 0x7f090059;
		public static final int getui_big_defaultView = 0x7f090051;
		public static final int getui_big_default_Content = 0x7f090050;
		public static final int getui_big_imageView_headsup = 0x7f09004e;
		public static final int getui_big_imageView_headsup2 = 0x7f090049;
		public static final int getui_big_notification = 0x7f090055;
		public static final int getui_big_notification_content = 0x7f090058;
		public static final int getui_big_notification_date = 0x7f090053;
		public static final int getui_big_notification_icon = 0x7f090052;
		public static final int getui_big_notification_icon2 = 0x7f090054;
		public static final int getui_big_notification_title = 0x7f090056;
		public static final int getui_big_notification_title_center = 0x7f090057;
		public static final int getui_big_text_headsup = 0x7f09004f;
		public static final int getui_bigview_banner = 0x7f090046;
		public static final int getui_bigview_expanded = 0x7f090045;
		public static final int getui_headsup_banner = 0x7f090048;
		public static final int getui_icon_headsup = 0x7f09004a;
		public static final int getui_message_headsup = 0x7f09004d;
		public static final int getui_notification_L = 0x7f090063;
		public static final int getui_notification_L_context = 0x7f090068;
		public static final int getui_notification_L_icon = 0x7f09005c;
		public static final int getui_notification_L_line1 = 0x7f090060;
		public static final int getui_notification_L_line2 = 0x7f090064;
		public static final int getui_notification_L_line3 = 0x7f090067;
		public static final int getui_notification_L_right_icon = 0x7f090069;
		public static final int getui_notification_L_time = 0x7f090066;
		public static final int getui_notification__style2_title = 0x7f09003f;
		public static final int getui_notification_bg = 0x7f090037;
		public static final int getui_notification_date = 0x7f090039;
		public static final int getui_notification_download_L = 0x7f09005d;
		public static final int getui_notification_download_content = 0x7f090043;
		public static final int getui_notification_download_content_L = 0x7f090061;
		public static final int getui_notification_download_info_L = 0x7f090062;
		public static final int getui_notification_download_progressBar_L = 0x7f09005f;
		public static final int getui_notification_download_progressbar = 0x7f090044;
		public static final int getui_notification_download_title_L = 0x7f09005e;
		public static final int getui_notification_headsup = 0x7f090047;
		public static final int getui_notification_icon = 0x7f090038;
		public static final int getui_notification_icon2 = 0x7f09003a;
		public static final int getui_notification_l_layout = 0x7f09005b;
		public static final int getui_notification_style1 = 0x7f09003b;
		public static final int getui_notification_style1_content = 0x7f09003d;
		public static final int getui_notification_style1_title = 0x7f09003c;
		public static final int getui_notification_style2 = 0x7f09003e;
		public static final int getui_notification_style3 = 0x7f090040;
		public static final int getui_notification_style3_content = 0x7f090041;
		public static final int getui_notification_style4 = 0x7f090042;
		public static final int getui_notification_title_L = 0x7f090065;
		public static final int getui_root_view = 0x7f090036;
		public static final int getui_time_headsup = 0x7f09004c;
		public static final int getui_title_headsup = 0x7f09004b;
		public static final int gridGallery = 0x7f09001b;
		public static final int gxsj = 0x7f090070;
		public static final int image = 0x7f09000f;
		public static final int imgNoMedia = 0x7f09001c;
		public static final int imgQueue = 0x7f09001d;
		public static final int imgQueueMask = 0x7f09001e;
		public static final int img_avatar1 = 0x7f090082;

		public static final int img_avatar2 = 0x7f090083;
		public static final int img_avatar3 = 0x7f090084;

		public static final int imggg = 0x7f09002f;
		public static final int index = 0x7f09006c;
		public static final int item1 = 0x7f0900a1;
		public static final int item2 = 0x7f0900a3;
		public static final int item3 = 0x7f0900a5;
		public static final int item_chat_name = 0x7f09006a;
		public static final int item_chat_talk = 0x7f09006b;
		public static final int item_popup_malltype_7 = 0x7f09002a;
		public static final int lekaishipin_test = 0x7f090072;
		public static final int listview2 = 0x7f0900a4;
		public static final int listview3 = 0x7f0900a6;
		public static final int ll_title_bar = 0x7f090010;
		public static final int logs = 0x7f090028;
		public static final int main_webview = 0x7f0900a2;
		public static final int music_name = 0x7f0900aa;
		public static final int music_progress = 0x7f0900a9;
		public static final int num = 0x7f09006f;
		public static final int online_music_list = 0x7f0900af;
		public static final int online_text = 0x7f0900ae;
		public static final int pager = 0x7f090009;
		public static final int path = 0x7f090002;
		public static final int progressBar = 0x7f090005;
		public static final int query_page = 0x7f090026;
		public static final int resultView = 0x7f090006;
		public static final int rl_notification = 0x7f09000e;
		public static final int round = 0x7f090001;
		public static final int set_priority = 0x7f090025;
		public static final int show_img = 0x7f090078;
		public static final int start_manage = 0x7f090024;
		public static final int stopbutton = 0x7f090004;
		public static final int tab0 = 0x7f09000a;
		public static final int tab1 = 0x7f09000b;
		public static final int tab2 = 0x7f09000c;
		public static final int tab3 = 0x7f09000d;
		public static final int tab4_userdata_sex_boyLL = 0x7f090029;
		public static final int test_A1_add_money = 0x7f09008c;
		public static final int test_A1_time = 0x7f09007c;
		public static final int test_A1_toubi_all = 0x7f09008a;
		public static final int test_A1_yaobai = 0x7f09008b;
		public static final int test_A1_zhuawawa_all = 0x7f090090;
		public static final int test_A1_zhuawawa_down = 0x7f090095;
		public static final int test_A1_zhuawawa_shang = 0x7f090091;
		public static final int test_A1_zhuawawa_xia = 0x7f090092;
		public static final int test_A1_zhuawawa_you = 0x7f090094;
		public static final int test_A1_zhuawawa_zuo = 0x7f090093;
		public static final int test_A2_time = 0x7f09007d;
		public static final int test_all = 0x7f090086;

		public static final int test_all_view = 0x7f0900a7;
		public static final int test_begin_ll = 0x7f09008d;
		public static final int test_begin_txt = 0x7f09008e;
		public static final int test_btn_add_money = 0x7f090099;
		public static final int test_btn_add_txt = 0x7f09009a;
		public static final int test_btn_back = 0x7f090080;
		public static final int test_chat_edt = 0x7f09009c;
		public static final int test_chat_list = 0x7f090077;
		public static final int test_chat_ll = 0x7f09009b;
		public static final int test_chat_send = 0x7f09009d;
		public static final int test_comment = 0x7f090089;
		public static final int test_current_game_money = 0x7f090097;
		public static final int test_current_people_number = 0x7f09008f;
		public static final int test_current_player = 0x7f090075;
		public static final int test_current_state = 0x7f090076;
		public static final int test_current_user_money = 0x7f090098;
		public static final int test_show_comment = 0x7f09007e;
		public static final int test_txt_human_quantity = 0x7f090081;
		public static final int test_yu_e_all = 0x7f090096;
		public static final int text = 0x7f090012;
		public static final int time = 0x7f090011;
		public static final int timess = 0x7f09002b;
		public static final int title = 0x7f090007;
		public static final int titleBtn = 0x7f09001a;
		public static final int titleView = 0x7f09007f;
		public static final int toast_normal_text = 0x7f0900b0;
		public static final int tuibi_money = 0x7f090079;
		public static final int tuibi_money2 = 0x7f09007a;
		public static final int tuibi_money3 = 0x7f09007b;
		public static final int tvTitleText = 0x7f090019;
		public static final int user_img = 0x7f09006d;

		public static final int user_nickname = 0x7f09006e;
		public static final int view_message_list_img = 0x7f0900b2;
		public static final int view_message_list_lv = 0x7f0900b1;
		public static final int view_message_list_tv_money = 0x7f0900b3;
		public static final int view_message_list_tv_money2 = 0x7f0900b4;
		public static final int view_message_list_tv_money3 = 0x7f0900b5;
		public static final int wawa = 0x7f090035;
		public static final int webview1 = 0x7f09009e;
		public static final int webview2 = 0x7f09009f;
		public static final int webview3 = 0x7f0900a0;
		public static final int xiangjizhuanhuan = 0x7f090085;
	}

	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int dcloud_activity_main_market = 0x7f030001;
		public static final int dcloud_custom_notification = 0x7f030002;
		public static final int dcloud_dialog = 0x7f030003;
		public static final int dcloud_image_pick_gallery = 0x7f030004;
		public static final int dcloud_image_pick_gallery_item = 0x7f030005;
		public static final int dcloud_loadingview = 0x7f030006;
		public static final int dcloud_main_activity = 0x7f030007;
		public static final int dcloud_main_test_activity = 0x7f030008;
		public static final int dcloud_market_fragment_base = 0x7f030009;
		public static final int dcloud_snow_black_progress = 0x7f03000a;
		public static final int dcloud_snow_white_progress = 0x7f03000b;
		public static final int dialog_begin_game = 0x7f03000c;
		public static final int dialog_continute = 0x7f03000d;
		public static final int dialog_error = 0x7f03000e;

		public static final int dialog_error1 = 0x7f03000f;
		public static final int dialog_wawa = 0x7f030010;
		public static final int getui_notification = 0x7f030011;
		public static final int item_chat = 0x7f030012;
		public static final int item_zhuawawadaren = 0x7f030013;
		public static final int item_zuijin = 0x7f030014;
		public static final int talrovik_shen = 0x7f030015;
		public static final int talrovik_shen_webview = 0x7f030016;
		public static final int talrovik_test = 0x7f030017;
		public static final int lekaishipin = 0x7f030018;
		public static final int main = 0x7f030019;
		public static final int onlinelist_item = 0x7f03001a;
		public static final int onlinelist_view = 0x7f03001b;
		public static final int shen_dialog_begin_game = 0x7f03001c;
		public static final int toast_normal = 0x7f03001d;
		public static final int view_message_list = 0x7f03001e;
	}

	public static final class raw {
		public static final int beep = 0x7f050000;

		public static final int get_music = 0x7f050001;
		public static final int keep = 0x7f050002;
	}

	public static final class string {

		public static final int action_settings = 0x7f060001;
		public static final int app_name = 0x7f060002;

		public static final int button = 0x7f060003;
		public static final int dcloud_gallery_app_name = 0x7f060000;
		public static final int error = 0x7f060004;

		public static final int fileaddress = 0x7f060005;

		public static final int fileaddress2 = 0x7f060006;
		public static final int hello_world = 0x7f060007;
		public static final int jiahao = 0x7f060008;
		public static final int path = 0x7f060009;
		public static final int quxiao = 0x7f06000a;
		public static final int sdcarderror = 0x7f06000b;
		public static final int stopbutton = 0x7f06000c;
		public static final int success = 0x7f06000d;
		public static final int xiangjizhuanhua = 0x7f06000e;
		public static final int xianshi = 0x7f06000f;
		public static final int xiaoxi = 0x7f060010;
		public static final int zuojiantou = 0x7f060011;
	}

	public static final class style {
		public static final int ActionSheetStyleIOS6 = 0x7f080000;
		public static final int ActionSheetStyleIOS7 = 0x7f080001;
		public static final int AppBaseTheme = 0x7f080002;

		public static final int AppTheme = 0x7f080003;
		public static final int AppTheme_Transparent = 0x7f080004;
		public static final int DCloudTheme = 0x7f080005;
		public static final int DeviceDefault = 0x7f080006;
		public static final int DeviceDefault_Light = 0x7f080007;
		public static final int DialogStyleBottom = 0x7f080008;
		public static final int ListLinearLayout = 0x7f080009;
		public static final int ListLinearLayout12 = 0x7f08000a;
		public static final int ListLinearLayout_leftTxt = 0x7f08000b;
		public static final int ListLinearLayout_rightTxt = 0x7f08000c;
		public static final int Normal_BackGround = 0x7f08000d;
		public static final int NotificationText = 0x7f08000e;
		public static final int NotificationTitle = 0x7f08000f;
		public static final int OpenStreamAppTransferActivityTheme = 0x7f080010;

		public static final int TranslucentTheme = 0x7f080011;
		public static final int cailiao_huhuan = 0x7f080012;
		public static final int color_img = 0x7f080013;
		public static final int dcloud_anim_dialog_window_in_out = 0x7f080014;
		public static final int dcloud_defalut_dialog = 0x7f080015;
		public static final int divide0do5dp_all = 0x7f080016;
		public static final int divide0do5dp_margin10dp = 0x7f080017;
		public static final int divide0dp5dp_all_vertical = 0x7f080018;
		public static final int featureLossDialog = 0x7f080019;
		public static final int main_bottom_all = 0x7f08001a;
		public static final int main_bottom_img = 0x7f08001b;
		public static final int main_bottom_txt = 0x7f08001c;
		public static final int myOrderLinearLayout11 = 0x7f08001d;
		public static final int myOrderLinearLayout4 = 0x7f08001e;
		public static final int myOrderfengexian = 0x7f08001f;
		public static final int streamDelete19Dialog = 0x7f080020;
		public static final int tab1_line1_txt_ll = 0x7f080021;
		public static final int tab1_line1_txt_txt = 0x7f080022;
		public static final int tab1_line_txt_ll = 0x7f080023;
		public static final int tab1_line_txt_txt = 0x7f080024;
		public static final int tab1_select_all = 0x7f080025;
	}

	public static final class styleable {

		public static final int[] ActionSheet = { 0x7f010000, 0x7f010001,
				0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
				0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
				0x7f01000e };

		public static final int ActionSheet_actionSheetBackground = 0;

		public static final int ActionSheet_actionSheetPadding = 11;

		public static final int ActionSheet_actionSheetTextSize = 14;

		public static final int ActionSheet_cancelButtonBackground = 1;

		public static final int ActionSheet_cancelButtonMarginTop = 13;

		public static final int ActionSheet_cancelButtonTextColor = 7;

		public static final int ActionSheet_destructiveButtonTextColor = 9;

		public static final int ActionSheet_otherButtonBottomBackground = 5;

		public static final int ActionSheet_otherButtonMiddleBackground = 4;

		public static final int ActionSheet_otherButtonSingleBackground = 6;

		public static final int ActionSheet_otherButtonSpacing = 12;

		public static final int ActionSheet_otherButtonTextColor = 8;

		public static final int ActionSheet_otherButtonTitleBackground = 3;

		public static final int ActionSheet_otherButtonTopBackground = 2;

		public static final int ActionSheet_titleButtonTextColor = 10;
		public static final int[] ActionSheets = { 0x7f01000f };
		public static final int ActionSheets_actionSheetStyle = 0;
		public static final int[] RoundImageView = { 0x7f010010, 0x7f010011 };
		public static final int RoundImageView_radius = 1;
		public static final int RoundImageView_type = 0;
	}
}
