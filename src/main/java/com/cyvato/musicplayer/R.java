package com.cyvato.musicplayer;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int fade_in = 2130837532;

    public static int fade_out = 2130837533;

    private anim() {
    }
  }

  public static final class color {
    public static int F5F5F5 = 2131034112;

    public static int black = 2131034153;

    public static int color_000330 = 2131034166;

    public static int color_171C60 = 2131034167;

    public static int color_272636 = 2131034168;

    public static int color_282631 = 2131034169;

    public static int color_28272C = 2131034170;

    public static int color_2A2B49 = 2131034171;

    public static int color_4F4F4F = 2131034172;

    public static int color_555555 = 2131034173;

    public static int color_585858 = 2131034174;

    public static int color_59A964 = 2131034175;

    public static int color_5C5C5C = 2131034176;

    public static int color_66C464 = 2131034177;

    public static int color_757575 = 2131034178;

    public static int color_8A8A8A = 2131034179;

    public static int color_949494 = 2131034180;

    public static int color_9E9E9E = 2131034181;

    public static int color_9F9B98 = 2131034182;

    public static int color_9FA1A0 = 2131034183;

    public static int color_B2B2B2 = 2131034184;

    public static int color_B6B6B6 = 2131034185;

    public static int color_BABABA = 2131034186;

    public static int color_BDBDBD = 2131034187;

    public static int color_C5C5CD = 2131034188;

    public static int color_CACACA = 2131034189;

    public static int color_D50004 = 2131034190;

    public static int color_D7702D = 2131034191;

    public static int color_DDDDDD = 2131034192;

    public static int color_DFE0E2 = 2131034193;

    public static int color_E6E6E6 = 2131034194;

    public static int color_E9E9E9 = 2131034195;

    public static int color_EA4846 = 2131034196;

    public static int color_EAEAEA = 2131034197;

    public static int color_EDEEF0 = 2131034198;

    public static int color_F3F4F6 = 2131034199;

    public static int color_F4F4F4 = 2131034200;

    public static int color_F5F5F5 = 2131034201;

    public static int color_F6F6F6 = 2131034202;

    public static int color_F7F8FA = 2131034203;

    public static int color_F9F9F9 = 2131034204;

    public static int color_FAFAFA = 2131034205;

    public static int color_FDFAD7 = 2131034206;

    public static int color_FDFDFD = 2131034207;

    public static int color_FECDD0 = 2131034208;

    public static int color_FF3338 = 2131034209;

    public static int color_FFFDF8 = 2131034210;

    public static int color_loading_bg = 2131034211;

    public static int privacy_grey = 2131034790;

    public static int privacy_red = 2131034791;

    public static int tab_text_select = 2131034804;

    public static int tab_text_unselect = 2131034805;

    public static int transparent = 2131034808;

    public static int white = 2131034809;

    private color() {
    }
  }

  public static final class dimen {
    public static int design_bottom_navigation_active_text_size = 2131099745;

    public static int design_bottom_navigation_height = 2131099747;

    public static int design_bottom_navigation_margin = 2131099752;

    public static int design_bottom_navigation_text_size = 2131099754;

    public static int dp_1 = 2131099792;

    public static int dp_10 = 2131099793;

    public static int dp_100 = 2131099794;

    public static int dp_11 = 2131099795;

    public static int dp_110 = 2131099796;

    public static int dp_12 = 2131099797;

    public static int dp_120 = 2131099798;

    public static int dp_13 = 2131099799;

    public static int dp_130 = 2131099800;

    public static int dp_14 = 2131099801;

    public static int dp_15 = 2131099802;

    public static int dp_150 = 2131099803;

    public static int dp_16 = 2131099804;

    public static int dp_18 = 2131099805;

    public static int dp_180 = 2131099806;

    public static int dp_2 = 2131099807;

    public static int dp_20 = 2131099808;

    public static int dp_200 = 2131099809;

    public static int dp_22 = 2131099810;

    public static int dp_24 = 2131099811;

    public static int dp_240 = 2131099812;

    public static int dp_25 = 2131099813;

    public static int dp_26 = 2131099814;

    public static int dp_260 = 2131099815;

    public static int dp_27 = 2131099816;

    public static int dp_280 = 2131099817;

    public static int dp_3 = 2131099818;

    public static int dp_30 = 2131099819;

    public static int dp_300 = 2131099820;

    public static int dp_32 = 2131099821;

    public static int dp_35 = 2131099822;

    public static int dp_4 = 2131099823;

    public static int dp_40 = 2131099824;

    public static int dp_5 = 2131099825;

    public static int dp_50 = 2131099826;

    public static int dp_55 = 2131099827;

    public static int dp_6 = 2131099828;

    public static int dp_60 = 2131099829;

    public static int dp_7 = 2131099830;

    public static int dp_70 = 2131099831;

    public static int dp_75 = 2131099832;

    public static int dp_8 = 2131099833;

    public static int dp_80 = 2131099834;

    public static int dp_90 = 2131099835;

    public static int margin_10dp = 2131100143;

    public static int margin_16dp = 2131100144;

    public static int margin_20dp = 2131100145;

    public static int margin_25dp = 2131100146;

    public static int margin_36dp = 2131100147;

    public static int padding_6dp = 2131100395;

    public static int sp_10 = 2131100396;

    public static int sp_11 = 2131100397;

    public static int sp_12 = 2131100398;

    public static int sp_13 = 2131100399;

    public static int sp_14 = 2131100400;

    public static int sp_15 = 2131100401;

    public static int sp_16 = 2131100402;

    public static int sp_18 = 2131100403;

    public static int sp_20 = 2131100404;

    public static int sp_22 = 2131100405;

    public static int sp_24 = 2131100406;

    public static int sp_25 = 2131100407;

    public static int sp_30 = 2131100408;

    public static int sp_8 = 2131100409;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int activity_close = 2131165304;

    public static int bottom_nav_item_background = 2131165307;

    public static int bottom_navigation_selector = 2131165308;

    public static int bottom_navigator_classify = 2131165309;

    public static int bottom_navigator_home = 2131165310;

    public static int bottom_navigator_mine = 2131165311;

    public static int bottom_navigator_order = 2131165312;

    public static int classify = 2131165321;

    public static int classify_no = 2131165322;

    public static int dialog_loading = 2131165328;

    public static int fanhui = 2131165329;

    public static int ic_common_load_empty = 2131165333;

    public static int ic_launcher_background = 2131165335;

    public static int ic_launcher_foreground = 2131165336;

    public static int input_clear = 2131165347;

    public static int item_activity_my_buy_bg = 2131165348;

    public static int layout_start_up_drawable = 2131165349;

    public static int loading = 2131165350;

    public static int login_privacy_agree = 2131165351;

    public static int login_privacy_none = 2131165352;

    public static int mine = 2131165374;

    public static int mine_no = 2131165375;

    public static int music = 2131165413;

    public static int music_no = 2131165414;

    public static int order = 2131165428;

    public static int order_no = 2131165429;

    public static int playcircle = 2131165430;

    public static int shape_activity_settings_page_card = 2131165431;

    public static int shape_dialog_loading = 2131165432;

    public static int shape_fragment_mine_page_login_now_textview = 2131165433;

    public static int shape_item_fragment_classify_type_select = 2131165434;

    public static int shape_item_fragment_classify_type_unselect = 2131165435;

    public static int shape_radius_16_white = 2131165436;

    public static int sp_logo = 2131165437;

    private drawable() {
    }
  }

  public static final class id {
    public static int activity_SmartRefreshLayout = 2131230795;

    public static int activity_close = 2131230797;

    public static int activity_login_in_account_edittext = 2131230798;

    public static int activity_login_in_account_input_clear = 2131230799;

    public static int activity_login_in_account_lin = 2131230800;

    public static int activity_login_in_agree_privacy_policy_image = 2131230801;

    public static int activity_login_in_back = 2131230802;

    public static int activity_login_in_name_edittext = 2131230803;

    public static int activity_login_in_name_input_clear = 2131230804;

    public static int activity_login_in_name_lin = 2131230805;

    public static int activity_login_in_pr = 2131230806;

    public static int activity_login_in_user = 2131230807;

    public static int activity_login_in_ver_edittext = 2131230808;

    public static int activity_login_in_ver_input_clear = 2131230809;

    public static int activity_login_in_ver_lin = 2131230810;

    public static int activity_my_published_SmartRefreshLayout = 2131230811;

    public static int activity_recycler = 2131230812;

    public static int activity_setting_page_huancun = 2131230813;

    public static int activity_setting_page_huancun_lin = 2131230814;

    public static int activity_webview = 2131230815;

    public static int activity_webview_page_close = 2131230816;

    public static int bottomNavigationView = 2131230842;

    public static int dialog_first_setup_agree = 2131230903;

    public static int dialog_first_setup_not_agree = 2131230904;

    public static int dialog_first_setup_yinsi = 2131230905;

    public static int empty_icon = 2131230931;

    public static int filterOption = 2131230945;

    public static int fragment_mine_page_goto_information = 2131230956;

    public static int fragment_mine_page_goto_login = 2131230957;

    public static int fragment_mine_page_invite_code = 2131230958;

    public static int fragment_mine_page_isLogin_goto_info = 2131230959;

    public static int fragment_mine_page_user_name = 2131230960;

    public static int framelayout_container = 2131230961;

    public static int ic_art = 2131230980;

    public static int ic_fuli = 2131230981;

    public static int ic_mine = 2131230982;

    public static int ic_zhanting = 2131230983;

    public static int instrument_recyclerView = 2131230997;

    public static int item_activity_my_buy_image = 2131231001;

    public static int item_activity_my_buy_image_play = 2131231002;

    public static int item_activity_my_buy_title = 2131231003;

    public static int item_activity_my_buy_type1 = 2131231004;

    public static int item_activity_my_buy_type2 = 2131231005;

    public static int item_activity_my_buy_type3 = 2131231006;

    public static int item_fragment_classify_image = 2131231007;

    public static int item_fragment_classify_image_play = 2131231008;

    public static int item_fragment_classify_title = 2131231009;

    public static int item_fragment_classify_type1 = 2131231010;

    public static int item_fragment_classify_type2 = 2131231011;

    public static int item_fragment_classify_type3 = 2131231012;

    public static int item_fragment_home_image = 2131231013;

    public static int item_fragment_home_image_play = 2131231014;

    public static int item_fragment_home_text = 2131231015;

    public static int item_fragment_order_id = 2131231016;

    public static int item_fragment_order_image = 2131231017;

    public static int item_fragment_order_status = 2131231018;

    public static int item_fragment_order_time = 2131231019;

    public static int item_fragment_order_title = 2131231020;

    public static int login_in = 2131231037;

    public static int login_out = 2131231038;

    public static int mood_recyclerView = 2131231074;

    public static int my_buy = 2131231100;

    public static int recyclerView = 2131231149;

    public static int recyclerView1 = 2131231150;

    public static int recyclerView2 = 2131231151;

    public static int results_recyclerView = 2131231152;

    public static int style_recyclerView = 2131231238;

    public static int title = 2131231275;

    public static int title1 = 2131231276;

    public static int title2 = 2131231277;

    public static int yinsizhengce = 2131231330;

    public static int yonghuxieyi = 2131231331;

    public static int zhuce = 2131231332;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_bottom_navigator_bar_page = 2131427373;

    public static int activity_ceshi = 2131427374;

    public static int activity_login_in = 2131427375;

    public static int activity_main = 2131427376;

    public static int activity_my_buy = 2131427377;

    public static int activity_webview_page = 2131427378;

    public static int dialog_loading = 2131427395;

    public static int fragment_classify = 2131427396;

    public static int fragment_home = 2131427397;

    public static int fragment_mine = 2131427398;

    public static int fragment_order = 2131427399;

    public static int item_activity_my_buy = 2131427400;

    public static int item_fragment_classify = 2131427401;

    public static int item_fragment_classify_type = 2131427402;

    public static int item_fragment_home = 2131427403;

    public static int item_fragment_order = 2131427404;

    public static int pop_first_setup = 2131427462;

    private layout() {
    }
  }

  public static final class menu {
    public static int bottom_navigation_menu = 2131558400;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131755036;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_MusicPlayer = 2131820659;

    public static int ExpressEdittext = 2131820830;

    public static int MyEditText = 2131820851;

    public static int SplashTheme = 2131820937;

    public static int StartUpTheme = 2131820938;

    public static int Theme_ArtArt = 2131821081;

    public static int Theme_MusicPlayer = 2131821162;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    private xml() {
    }
  }
}
