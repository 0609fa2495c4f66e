package tv.libre.x5;

public final class R {
    private R() {}

    public static final class anim {
        public static int dialog_fade_out = 2130771992;
        public static int dialog_scale_down = 2130771993;
        public static int dialog_scale_up = 2130771994;
        private anim() {}
    }

    public static final class array {
        public static int options = 2130903040;
        private array() {}
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int green_end = 2131099701;
        public static int green_start = 2131099702;
        public static int ic_launcher_background = 2131099705;
        public static int purple_200 = 2131099728;
        public static int purple_500 = 2131099729;
        public static int purple_700 = 2131099730;
        public static int teal_200 = 2131099743;
        public static int teal_700 = 2131099744;
        public static int white = 2131099747;
        private color() {}
    }

    public static final class dimen {
        public static int fontDefault = 2131165277;
        public static int fontSmall = 2131165278;
        private dimen() {}
    }

    public static final class drawable {
        public static int arrowleft = 2131230799;
        public static int arrowright = 2131230800;
        public static int border = 2131230801;
        public static int btnsel = 2131230810;
        public static int btnshape = 2131230811;
        public static int dialog_bg = 2131230812;
        public static int dialog_btn_selector = 2131230813;
        public static int ic_launcher_background = 2131230820;
        public static int isplay = 2131230821;
        public static int login_btn_select = 2131230822;
        public static int logo_beijing = 2131230823;
        public static int logo_bingtuan = 2131230824;
        public static int logo_cctv1 = 2131230825;
        public static int logo_cctv10 = 2131230826;
        public static int logo_cctv11 = 2131230827;
        public static int logo_cctv12 = 2131230828;
        public static int logo_cctv13 = 2131230829;
        public static int logo_cctv14 = 2131230830;
        public static int logo_cctv15 = 2131230831;
        public static int logo_cctv16 = 2131230832;
        public static int logo_cctv17 = 2131230833;
        public static int logo_cctv2 = 2131230834;
        public static int logo_cctv3 = 2131230835;
        public static int logo_cctv4 = 2131230836;
        public static int logo_cctv5 = 2131230837;
        public static int logo_cctv55 = 2131230838;
        public static int logo_cctv6 = 2131230839;
        public static int logo_cctv7 = 2131230840;
        public static int logo_cctv8 = 2131230841;
        public static int logo_cctv9 = 2131230842;
        public static int logo_chongqing = 2131230843;
        public static int logo_dongfang = 2131230844;
        public static int logo_fenghuangzixun = 2131230845;
        public static int logo_gansu = 2131230846;
        public static int logo_guangdong = 2131230847;
        public static int logo_guangxi = 2131230848;
        public static int logo_guizhou = 2131230849;
        public static int logo_hainan = 2131230850;
        public static int logo_heilongjiang = 2131230851;
        public static int logo_hubei = 2131230852;
        public static int logo_hunan = 2131230853;
        public static int logo_jiangsu = 2131230854;
        public static int logo_xinjiang = 2131230855;
        public static int logo_zhejiang = 2131230856;
        public static int logo_zhengfa = 2131230857;
        public static int menu_btn_background = 2131230858;
        public static int menu_setting_background = 2131230859;
        public static int seekbar_gradient = 2131230873;
        private drawable() {}
    }

    public static final class id {
        public static int btn_negative = 2131296348;
        public static int btn_positive = 2131296349;
        public static int channelButton = 2131296359;
        public static int channelList = 2131296360;
        public static int channel_layout = 2131296361;
        public static int dialog_root = 2131296384;
        public static int fullscreen = 2131296412;
        public static int hzBtn = 2131296425;
        public static int hzItem = 2131296426;
        public static int hzs_view = 2131296427;
        public static int imageView = 2131296434;
        public static int imageView2 = 2131296435;
        public static int iv_play = 2131296442;
        public static int jdBtn = 2131296443;
        public static int jdItem = 2131296444;
        public static int jds_view = 2131296445;
        public static int liveName = 2131296456;
        public static int liveWebViewContainer = 2131296457;
        public static int menuContainer = 2131296460;
        public static int nextBtn = 2131296468;
        public static int nextProvince = 2131296469;
        public static int notify = 2131296477;
        public static int prevProvince = 2131296493;
        public static int progressApk = 2131296494;
        public static int progressLoad = 2131296495;
        public static int progressTxt = 2131296496;
        public static int progressWrapper = 2131296497;
        public static int progressbar = 2131296500;
        public static int provinceCount = 2131296501;
        public static int provinceName = 2131296502;
        public static int rateBtn = 2131296504;
        public static int rateItem = 2131296505;
        public static int rates_view = 2131296506;
        public static int reloadBtn = 2131296509;
        public static int sbar = 2131296516;
        public static int seekBarBrightness = 2131296531;
        public static int settingsContainer = 2131296533;
        public static int startX5Container = 2131296558;
        public static int startX5Wrapper = 2131296559;
        public static int tvMenu = 2131296595;
        public static int tvMenuTitle = 2131296596;
        public static int tv_Mask = 2131296597;
        public static int tv_androidver = 2131296598;
        public static int tv_appid = 2131296599;
        public static int tv_appname = 2131296600;
        public static int tv_appver = 2131296601;
        public static int tv_channel = 2131296602;
        public static int tv_clearcache = 2131296603;
        public static int tv_exit = 2131296604;
        public static int tv_logo = 2131296605;
        public static int tv_message = 2131296606;
        public static int tv_resolution = 2131296607;
        public static int tv_title = 2131296608;
        public static int tv_usex5 = 2131296609;
        public static int updateApkWrapper = 2131296613;
        public static int updateBtnWrapper = 2131296614;
        public static int updateCancelBtn = 2131296615;
        public static int updateDesc = 2131296616;
        public static int updateOkBtn = 2131296617;
        public static int updateinfo = 2131296618;
        public static int webView = 2131296628;
        public static int webViewContainer = 2131296629;
        public static int webviewWrapper = 2131296630;
        public static int xjBtn = 2131296638;
        public static int xjItem = 2131296639;
        public static int xjs_view = 2131296640;
        private id() {}
    }

    public static final class layout {
        public static int activity_live = 2131492892;
        public static int activity_main = 2131492893;
        public static int activity_start = 2131492894;
        public static int dialog_remote = 2131492896;
        public static int item_channel = 2131492899;
        public static int item_channel_icon = 2131492900;
        public static int item_hz = 2131492901;
        public static int item_jd = 2131492902;
        public static int item_rate = 2131492903;
        public static int item_xj = 2131492904;
        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131623964;
        public static int desc = 2131623972;
        public static int exit = 2131623973;
        public static int font = 2131623974;
        public static int home_url = 2131623990;
        public static int hz = 2131623975;
        public static int jd = 2131623976;
        public static int kong = 2131623977;
        public static int next = 2131623978;
        public static int rate = 2131623979;
        public static int reload = 2131623980;
        public static int updateCancel = 2131623983;
        public static int updateDesc = 2131623984;
        public static int updateOk = 2131623985;
        public static int update_url = 2131623989;
        public static int usex5 = 2131623986;
        public static int xj = 2131623987;
        public static int zb = 2131623988;
        private string() {}
    }

    public static final class style {
        public static int AppBaseTheme = 2131689477;
        public static int AppTheme = 2131689478;
        public static int AppTheme_FullScreen = 2131689479;
        public static int Dialog = 2131689636;
        public static int TvDialogTheme = 2131689751;
        public static int sdw_79351b = 2131689827;
        public static int sdw_white = 2131689828;
        public static int text_15_666666_sdw = 2131689829;
        public static int text_15_ffffff_sdw = 2131689830;
        public static int text_16_666666 = 2131689831;
        public static int text_18_ffffff = 2131689832;
        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2131820544;
        public static int data_extraction_rules = 2131820545;
        public static int file_path = 2131820546;
        private xml() {}
    }
}
