package com.wc.bot.app;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fade_in = 0x7f01001d;
  }

  public static final class array {
    private array() {}

    public static final int array_Logout_bt_color = 0x7f030000;

    public static final int array_activity_bt_color = 0x7f030001;

    public static final int array_activity_equities_color = 0x7f030002;

    public static final int array_member_advanced_text_color = 0x7f030003;

    public static final int array_member_advanced_title_color2 = 0x7f030004;

    public static final int array_member_bt_color = 0x7f030005;

    public static final int array_member_dosage_color = 0x7f030006;

    public static final int array_member_dosage_color2 = 0x7f030007;

    public static final int array_member_item_color = 0x7f030008;

    public static final int array_member_item_color2 = 0x7f030009;

    public static final int array_member_pay_color = 0x7f03000a;

    public static final int array_member_pay_color2 = 0x7f03000b;

    public static final int array_member_renew_color = 0x7f03000c;

    public static final int array_member_renew_color2 = 0x7f03000d;

    public static final int array_member_tab_color1 = 0x7f03000e;

    public static final int array_member_tab_color2 = 0x7f03000f;

    public static final int array_member_title_advanced_color1 = 0x7f030010;

    public static final int array_member_title_color1 = 0x7f030011;

    public static final int array_member_title_color2 = 0x7f030012;

    public static final int array_mine_tv_color = 0x7f030013;

    public static final int array_service_bt_color = 0x7f030014;

    public static final int color_aigc_again = 0x7f030015;

    public static final int color_aigc_picture = 0x7f030016;

    public static final int color_aigc_text = 0x7f030017;

    public static final int color_aigc_video = 0x7f030018;

    public static final int color_blue_array = 0x7f030019;

    public static final int color_blue_array_two = 0x7f03001a;

    public static final int color_blue_array_unclick = 0x7f03001b;

    public static final int color_member_qy = 0x7f03001c;

    public static final int color_no_pay_button = 0x7f03001d;

    public static final int color_pay_button = 0x7f03001e;

    public static final int color_pay_button_quota = 0x7f03001f;

    public static final int color_pay_select = 0x7f030020;

    public static final int color_record_top = 0x7f030021;

    public static final int color_wc_big = 0x7f030022;

    public static final int color_wc_picture = 0x7f030023;

    public static final int color_wc_text = 0x7f030024;

    public static final int color_wc_video = 0x7f030025;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060028;

    public static final int color_333333 = 0x7f060037;

    public static final int color_3D70FF = 0x7f060038;

    public static final int color_4097A2 = 0x7f060039;

    public static final int color_59659E = 0x7f06003a;

    public static final int color_666666 = 0x7f06003b;

    public static final int color_8A2BE2 = 0x7f06003c;

    public static final int color_999999 = 0x7f06003d;

    public static final int color_9E9EA0 = 0x7f06003e;

    public static final int color_B36C1D = 0x7f06003f;

    public static final int color_BDBEC0 = 0x7f060040;

    public static final int color_CD3F20 = 0x7f060041;

    public static final int color_D16E00 = 0x7f060042;

    public static final int color_DFC4C2 = 0x7f060043;

    public static final int color_E14E47 = 0x7f060044;

    public static final int color_E1E1E1 = 0x7f060045;

    public static final int color_E85E5E = 0x7f060046;

    public static final int color_F0F1F5 = 0x7f060047;

    public static final int color_F0F3FC = 0x7f060048;

    public static final int color_F13546 = 0x7f060049;

    public static final int color_F1F1F1 = 0x7f06004a;

    public static final int color_F2F3F6 = 0x7f06004b;

    public static final int color_F3F3F3 = 0x7f06004c;

    public static final int color_F4F4F4 = 0x7f06004d;

    public static final int color_F6F6F6 = 0x7f06004e;

    public static final int color_F7F8FA = 0x7f06004f;

    public static final int color_F8F9FC = 0x7f060050;

    public static final int color_FC5111 = 0x7f060051;

    public static final int color_FCE7E7 = 0x7f060052;

    public static final int color_FFBC37 = 0x7f060053;

    public static final int color_bdbec0 = 0x7f060054;

    public static final int lucency = 0x7f06008d;

    public static final int transparent = 0x7f0602bc;

    public static final int white = 0x7f0602d9;

    public static final int white92 = 0x7f0602da;
  }

  public static final class dimen {
    private dimen() {}

    public static final int design_bottom_navigation_height = 0x7f070066;

    public static final int fab_margin = 0x7f070093;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_black = 0x7f080057;

    public static final int bg_button_blue_light = 0x7f080058;

    public static final int bg_clean = 0x7f080059;

    public static final int bg_constraint_question = 0x7f08005a;

    public static final int bg_red_dot = 0x7f08005b;

    public static final int bg_text_type = 0x7f08005c;

    public static final int bg_text_type_purple = 0x7f08005d;

    public static final int bg_text_type_yellow = 0x7f08005e;

    public static final int bg_verify_dialog = 0x7f08005f;

    public static final int bg_wc = 0x7f080060;

    public static final int bnv_item_text_selector = 0x7f080061;

    public static final int center_tab_line = 0x7f08006a;

    public static final int custom_progressbar = 0x7f08006b;

    public static final int dialog_bg = 0x7f080071;

    public static final int home_icon_selector = 0x7f080073;

    public static final int icon_checked_bottom = 0x7f08007d;

    public static final int icon_normal_bottom = 0x7f08007e;

    public static final int icon_password = 0x7f08007f;

    public static final int icon_phone = 0x7f080080;

    public static final int icon_vertify = 0x7f080081;

    public static final int img_verify_logo = 0x7f080082;

    public static final int load_msg_progress = 0x7f080084;

    public static final int login_btn_normal = 0x7f080086;

    public static final int login_btn_unable = 0x7f080087;

    public static final int login_icon_selector = 0x7f080088;

    public static final int login_selected = 0x7f080089;

    public static final int login_unselected = 0x7f08008a;

    public static final int mine_icon_selector = 0x7f0800a9;

    public static final int progressbar_background = 0x7f0800c1;

    public static final int ps_demo_custom_selector = 0x7f0800d1;

    public static final int ps_demo_transparent_bg = 0x7f0800d2;

    public static final int record_icon_selector = 0x7f080102;

    public static final int seekbar_thumb = 0x7f080103;

    public static final int seekbar_track = 0x7f080104;

    public static final int shape_aigc_detail = 0x7f080105;

    public static final int tool_icon_selector = 0x7f080109;

    public static final int verify_login_btn_bg = 0x7f080135;
  }

  public static final class font {
    private font() {}

    public static final int d_din_bold = 0x7f090000;

    public static final int oswald_medium = 0x7f090001;

    public static final int oswald_regular = 0x7f090002;
  }

  public static final class id {
    private id() {}

    public static final int FirstFragment = 0x7f0a000c;

    public static final int SecondFragment = 0x7f0a001a;

    public static final int action_FirstFragment_to_SecondFragment = 0x7f0a0047;

    public static final int action_SecondFragment_to_FirstFragment = 0x7f0a0048;

    public static final int back = 0x7f0a0076;

    public static final int back_tiny = 0x7f0a0077;

    public static final int bannerViewPager = 0x7f0a0078;

    public static final int bannerViewPager2 = 0x7f0a0079;

    public static final int banner_image = 0x7f0a007a;

    public static final int blurview = 0x7f0a0083;

    public static final int bottom_progressbar = 0x7f0a0088;

    public static final int bridgeWebView = 0x7f0a008d;

    public static final int btn_action = 0x7f0a0090;

    public static final int button_first = 0x7f0a0097;

    public static final int button_second = 0x7f0a0098;

    public static final int cardView = 0x7f0a009d;

    public static final int cbAgreement = 0x7f0a009f;

    public static final int cbIsShow = 0x7f0a00a0;

    public static final int cbReVisible = 0x7f0a00a1;

    public static final int cbSelected = 0x7f0a00a2;

    public static final int cbVisible = 0x7f0a00a3;

    public static final int clExample = 0x7f0a00b9;

    public static final int clIntentPersonal = 0x7f0a00ba;

    public static final int clMessage = 0x7f0a00bb;

    public static final int clPersonal = 0x7f0a00bc;

    public static final int clQycg = 0x7f0a00bd;

    public static final int cllxwm = 0x7f0a00c1;

    public static final int constraint = 0x7f0a00c8;

    public static final int constraintAIGC = 0x7f0a00c9;

    public static final int constraintAIGCPicture = 0x7f0a00ca;

    public static final int constraintAIGCText = 0x7f0a00cb;

    public static final int constraintAIGCVideo = 0x7f0a00cc;

    public static final int constraintAli = 0x7f0a00cd;

    public static final int constraintAll = 0x7f0a00ce;

    public static final int constraintAllAIGCPicture = 0x7f0a00cf;

    public static final int constraintAllAIGCText = 0x7f0a00d0;

    public static final int constraintAllAIGCVideo = 0x7f0a00d1;

    public static final int constraintAllBig = 0x7f0a00d2;

    public static final int constraintAllPicture = 0x7f0a00d3;

    public static final int constraintAllText = 0x7f0a00d4;

    public static final int constraintAllVideo = 0x7f0a00d5;

    public static final int constraintAnalysis = 0x7f0a00d6;

    public static final int constraintBar = 0x7f0a00d7;

    public static final int constraintBig = 0x7f0a00d8;

    public static final int constraintBottom = 0x7f0a00d9;

    public static final int constraintDMXPE = 0x7f0a00da;

    public static final int constraintExperience = 0x7f0a00db;

    public static final int constraintGJMXPE = 0x7f0a00dc;

    public static final int constraintImg = 0x7f0a00dd;

    public static final int constraintJYBInfo = 0x7f0a00de;

    public static final int constraintNumb = 0x7f0a00df;

    public static final int constraintOrdinary = 0x7f0a00e0;

    public static final int constraintOriginalPrice = 0x7f0a00e1;

    public static final int constraintPay = 0x7f0a00e2;

    public static final int constraintPrice = 0x7f0a00e3;

    public static final int constraintQY = 0x7f0a00e4;

    public static final int constraintQuestion = 0x7f0a00e5;

    public static final int constraintResult = 0x7f0a00e6;

    public static final int constraintSelectNumb = 0x7f0a00e7;

    public static final int constraintStart = 0x7f0a00e8;

    public static final int constraintTPHG = 0x7f0a00e9;

    public static final int constraintTYDS = 0x7f0a00ea;

    public static final int constraintTab = 0x7f0a00eb;

    public static final int constraintText = 0x7f0a00ec;

    public static final int constraintText2 = 0x7f0a00ed;

    public static final int constraintToolbar = 0x7f0a00ee;

    public static final int constraintTypeInfo = 0x7f0a00ef;

    public static final int constraintVIP = 0x7f0a00f0;

    public static final int constraintVIPInfo = 0x7f0a00f1;

    public static final int constraintVideo = 0x7f0a00f2;

    public static final int constraintWC = 0x7f0a00f3;

    public static final int constraintWCBig = 0x7f0a00f4;

    public static final int constraintWCPicture = 0x7f0a00f5;

    public static final int constraintWCText = 0x7f0a00f6;

    public static final int constraintWCVideo = 0x7f0a00f7;

    public static final int constraintWechat = 0x7f0a00f8;

    public static final int current = 0x7f0a0103;

    public static final int customProgress = 0x7f0a0107;

    public static final int customToolBar = 0x7f0a0108;

    public static final int divider = 0x7f0a0120;

    public static final int edit = 0x7f0a0135;

    public static final int editIndustry = 0x7f0a0136;

    public static final int etCode = 0x7f0a013f;

    public static final int etMessage = 0x7f0a0140;

    public static final int etName = 0x7f0a0141;

    public static final int etPassword = 0x7f0a0142;

    public static final int etRePassword = 0x7f0a0143;

    public static final int et_input = 0x7f0a0144;

    public static final int fab = 0x7f0a0148;

    public static final int feedbackRv = 0x7f0a014a;

    public static final int flowLayout = 0x7f0a0158;

    public static final int flowRecordLayout = 0x7f0a0159;

    public static final int frameLayout = 0x7f0a015e;

    public static final int fullscreen = 0x7f0a0162;

    public static final int image = 0x7f0a017a;

    public static final int image1 = 0x7f0a017b;

    public static final int image2 = 0x7f0a017c;

    public static final int image3 = 0x7f0a017d;

    public static final int image4 = 0x7f0a017e;

    public static final int image5 = 0x7f0a017f;

    public static final int image6 = 0x7f0a0180;

    public static final int image7 = 0x7f0a0181;

    public static final int image8 = 0x7f0a0182;

    public static final int imageAIGCMark = 0x7f0a0183;

    public static final int imageAdd = 0x7f0a0184;

    public static final int imageAliPay = 0x7f0a0185;

    public static final int imageAliSelected = 0x7f0a0186;

    public static final int imageAllBottomLine = 0x7f0a0187;

    public static final int imageBack = 0x7f0a0188;

    public static final int imageBackGround = 0x7f0a0189;

    public static final int imageBigDocMark = 0x7f0a018a;

    public static final int imageCJWT = 0x7f0a018b;

    public static final int imageClose = 0x7f0a018c;

    public static final int imageContent = 0x7f0a018d;

    public static final int imageDMXWC = 0x7f0a018e;

    public static final int imageEmpty = 0x7f0a018f;

    public static final int imageExperience1 = 0x7f0a0190;

    public static final int imageExperience2 = 0x7f0a0191;

    public static final int imageExperience3 = 0x7f0a0192;

    public static final int imageExperience4 = 0x7f0a0193;

    public static final int imageExperience5 = 0x7f0a0194;

    public static final int imageExperience6 = 0x7f0a0195;

    public static final int imageExperience7 = 0x7f0a0196;

    public static final int imageExperience8 = 0x7f0a0197;

    public static final int imageExperience9 = 0x7f0a0198;

    public static final int imageFile = 0x7f0a0199;

    public static final int imageFinishBottomLine = 0x7f0a019a;

    public static final int imageGIF = 0x7f0a019b;

    public static final int imageHead = 0x7f0a019c;

    public static final int imageInvite = 0x7f0a019d;

    public static final int imageLXKF = 0x7f0a019e;

    public static final int imageLogin = 0x7f0a019f;

    public static final int imageMines = 0x7f0a01a0;

    public static final int imageOneClick = 0x7f0a01a1;

    public static final int imageOrdinary1 = 0x7f0a01a2;

    public static final int imageOrdinary2 = 0x7f0a01a3;

    public static final int imageOrdinary3 = 0x7f0a01a4;

    public static final int imageOrdinary4 = 0x7f0a01a5;

    public static final int imageOrdinary5 = 0x7f0a01a6;

    public static final int imageOrdinary6 = 0x7f0a01a7;

    public static final int imageOrdinary7 = 0x7f0a01a8;

    public static final int imageOrdinary8 = 0x7f0a01a9;

    public static final int imageOrdinary9 = 0x7f0a01aa;

    public static final int imagePlay = 0x7f0a01ab;

    public static final int imageQYTC = 0x7f0a01ac;

    public static final int imageQuestion = 0x7f0a01ad;

    public static final int imageResult = 0x7f0a01ae;

    public static final int imageSCTH = 0x7f0a01af;

    public static final int imageSafe = 0x7f0a01b0;

    public static final int imageSafeResult = 0x7f0a01b1;

    public static final int imageShare = 0x7f0a01b2;

    public static final int imageTitle = 0x7f0a01b3;

    public static final int imageTop = 0x7f0a01b4;

    public static final int imageType = 0x7f0a01b5;

    public static final int imageTypeOneAIGC = 0x7f0a01b6;

    public static final int imageTypeOneAll = 0x7f0a01b7;

    public static final int imageTypeOneHG = 0x7f0a01b8;

    public static final int imageTypeOneWc = 0x7f0a01b9;

    public static final int imageUnFinishBottomLine = 0x7f0a01ba;

    public static final int imageVideo = 0x7f0a01bb;

    public static final int imageView = 0x7f0a01bc;

    public static final int imageViewBack = 0x7f0a01bd;

    public static final int imageViewBanner = 0x7f0a01be;

    public static final int imageViewLogo = 0x7f0a01bf;

    public static final int imageViewMore = 0x7f0a01c0;

    public static final int imageViewRight = 0x7f0a01c1;

    public static final int imageViewSize = 0x7f0a01c2;

    public static final int imageViewType = 0x7f0a01c3;

    public static final int imageWeChat = 0x7f0a01c4;

    public static final int imageWechatSelected = 0x7f0a01c5;

    public static final int imageWeixin = 0x7f0a01c6;

    public static final int imageXm = 0x7f0a01c7;

    public static final int imageXm1 = 0x7f0a01c8;

    public static final int imageXm2 = 0x7f0a01c9;

    public static final int imageXm3 = 0x7f0a01ca;

    public static final int imageXm4 = 0x7f0a01cb;

    public static final int imageXm5 = 0x7f0a01cc;

    public static final int imageXm6 = 0x7f0a01cd;

    public static final int imageZhekou = 0x7f0a01ce;

    public static final int include = 0x7f0a01d8;

    public static final int ivAvatar = 0x7f0a01df;

    public static final int ivBack = 0x7f0a01e0;

    public static final int ivBg = 0x7f0a01e1;

    public static final int ivClose = 0x7f0a01e2;

    public static final int ivCode = 0x7f0a01e3;

    public static final int ivDel = 0x7f0a01e4;

    public static final int ivHead = 0x7f0a01e6;

    public static final int ivImage = 0x7f0a01e7;

    public static final int ivLoading = 0x7f0a01e8;

    public static final int ivMessage = 0x7f0a01e9;

    public static final int ivQuery = 0x7f0a01ec;

    public static final int ivRecommend = 0x7f0a01ed;

    public static final int ivSelected = 0x7f0a01ee;

    public static final int ivUsus = 0x7f0a01ef;

    public static final int ivVip = 0x7f0a01f0;

    public static final int layoutEmpty = 0x7f0a01fd;

    public static final int layoutProgressText = 0x7f0a01fe;

    public static final int layoutText = 0x7f0a01ff;

    public static final int layoutTitle = 0x7f0a0200;

    public static final int layout_bottom = 0x7f0a0202;

    public static final int layout_top = 0x7f0a0205;

    public static final int lineaerJYBInfo = 0x7f0a020b;

    public static final int lineaerVIPInfo = 0x7f0a020c;

    public static final int linear = 0x7f0a020d;

    public static final int linearBottom = 0x7f0a020e;

    public static final int linearContent = 0x7f0a020f;

    public static final int linearEmpty = 0x7f0a0210;

    public static final int linearHSGS = 0x7f0a0211;

    public static final int linearJYBHSGS = 0x7f0a0212;

    public static final int linearPayType = 0x7f0a0213;

    public static final int linearStart = 0x7f0a0214;

    public static final int linearTab = 0x7f0a0215;

    public static final int linearTypeOne = 0x7f0a0216;

    public static final int linearTypeOneAIGC = 0x7f0a0217;

    public static final int linearTypeOneAll = 0x7f0a0218;

    public static final int linearTypeOneHG = 0x7f0a0219;

    public static final int linearTypeOneWc = 0x7f0a021a;

    public static final int linearTypeTwo = 0x7f0a021b;

    public static final int ll = 0x7f0a021f;

    public static final int llAboutUs = 0x7f0a0220;

    public static final int llAddAll = 0x7f0a0221;

    public static final int llAgen = 0x7f0a0222;

    public static final int llAliPay = 0x7f0a0223;

    public static final int llBg = 0x7f0a0224;

    public static final int llBindPhone = 0x7f0a0225;

    public static final int llBottom = 0x7f0a0226;

    public static final int llDocument = 0x7f0a0227;

    public static final int llEmpty = 0x7f0a0228;

    public static final int llMessage = 0x7f0a0229;

    public static final int llParent = 0x7f0a022a;

    public static final int llPassword = 0x7f0a022b;

    public static final int llPay = 0x7f0a022c;

    public static final int llPicture = 0x7f0a022d;

    public static final int llRefresh = 0x7f0a022e;

    public static final int llSetNickName = 0x7f0a022f;

    public static final int llText = 0x7f0a0230;

    public static final int llTop = 0x7f0a0231;

    public static final int llUsus = 0x7f0a0232;

    public static final int llVideo = 0x7f0a0233;

    public static final int llWeChat = 0x7f0a0234;

    public static final int llWeChatFriend = 0x7f0a0235;

    public static final int llWeChatMoment = 0x7f0a0236;

    public static final int llWeiXin = 0x7f0a0237;

    public static final int loading = 0x7f0a023f;

    public static final int loadingText = 0x7f0a0240;

    public static final int lock_screen = 0x7f0a0247;

    public static final int main = 0x7f0a024a;

    public static final int mainNavigation = 0x7f0a024b;

    public static final int mainViewPager = 0x7f0a024c;

    public static final int messageData = 0x7f0a0279;

    public static final int messageTime = 0x7f0a027a;

    public static final int messageTitle = 0x7f0a027b;

    public static final int mineIvCardBG = 0x7f0a027d;

    public static final int mineIvHead = 0x7f0a027e;

    public static final int mineLlAIGC = 0x7f0a027f;

    public static final int mineLlAppreciation = 0x7f0a0280;

    public static final int mineLlAudit = 0x7f0a0281;

    public static final int mineLlAward = 0x7f0a0282;

    public static final int mineLlEquities = 0x7f0a0283;

    public static final int mineLlHelp = 0x7f0a0284;

    public static final int mineLlOrder = 0x7f0a0285;

    public static final int mineLlQYCG = 0x7f0a0286;

    public static final int mineLlRecharge = 0x7f0a0287;

    public static final int mineLlRecord = 0x7f0a0288;

    public static final int mineLlSet = 0x7f0a0289;

    public static final int mineLlWeiXin = 0x7f0a028a;

    public static final int mineTvAdvancedNum = 0x7f0a028b;

    public static final int mineTvAdvancedNumTitle = 0x7f0a028c;

    public static final int mineTvName = 0x7f0a028d;

    public static final int mineTvNum = 0x7f0a028e;

    public static final int mineTvNumTitle = 0x7f0a028f;

    public static final int mineTvRecharge = 0x7f0a0290;

    public static final int mineTvRechargeTitle = 0x7f0a0291;

    public static final int mineTvRechargeTitle2 = 0x7f0a0292;

    public static final int mine_aboutUs_cl2 = 0x7f0a0293;

    public static final int mine_aboutUs_cl3 = 0x7f0a0294;

    public static final int mine_aboutUs_cl4 = 0x7f0a0295;

    public static final int mine_aboutUs_iv_code = 0x7f0a0296;

    public static final int mine_aboutUs_tv_intro = 0x7f0a0297;

    public static final int mine_aboutUs_tv_message = 0x7f0a0298;

    public static final int mine_aboutUs_tv_phone1 = 0x7f0a0299;

    public static final int name = 0x7f0a02be;

    public static final int nav_graph = 0x7f0a02c0;

    public static final int nav_host_fragment_content_member_server = 0x7f0a02c2;

    public static final int navigationHome = 0x7f0a02c3;

    public static final int navigationMine = 0x7f0a02c4;

    public static final int navigationRecord = 0x7f0a02c5;

    public static final int navigationTool = 0x7f0a02c6;

    public static final int orderRv = 0x7f0a02df;

    public static final int orderStatus = 0x7f0a02e0;

    public static final int originPrice = 0x7f0a02e1;

    public static final int phoneCbAgreement = 0x7f0a02f2;

    public static final int phoneClAgreement = 0x7f0a02f3;

    public static final int phoneEtCode = 0x7f0a02f4;

    public static final int phoneEtPassword = 0x7f0a02f5;

    public static final int phoneEtTel = 0x7f0a02f6;

    public static final int phoneIvLeft = 0x7f0a02f7;

    public static final int phoneTvAgreement = 0x7f0a02f8;

    public static final int phoneTvCode = 0x7f0a02f9;

    public static final int phoneTvDescribe = 0x7f0a02fa;

    public static final int phoneTvErrorCode = 0x7f0a02fb;

    public static final int phoneTvErrorPhone = 0x7f0a02fc;

    public static final int phoneTvLogin = 0x7f0a02fd;

    public static final int phoneTvTitle = 0x7f0a02fe;

    public static final int phoneView = 0x7f0a02ff;

    public static final int price = 0x7f0a0309;

    public static final int progress = 0x7f0a030a;

    public static final int progressBar = 0x7f0a030b;

    public static final int rbBoosterPack = 0x7f0a0321;

    public static final int rbWeiXin = 0x7f0a0322;

    public static final int rbZhiFuBao = 0x7f0a0323;

    public static final int recycler = 0x7f0a0326;

    public static final int recyclerJYB = 0x7f0a0327;

    public static final int recyclerVIP = 0x7f0a0328;

    public static final int recyclerView = 0x7f0a0329;

    public static final int rgAll = 0x7f0a032c;

    public static final int root = 0x7f0a0332;

    public static final int rvAward = 0x7f0a033b;

    public static final int rvBoosterPack = 0x7f0a033c;

    public static final int scrollView = 0x7f0a0346;

    public static final int seekBar = 0x7f0a0352;

    public static final int setLl = 0x7f0a0357;

    public static final int setLlEmpty = 0x7f0a0358;

    public static final int setLlPop = 0x7f0a0359;

    public static final int setLlThree = 0x7f0a035a;

    public static final int setLlTwo = 0x7f0a035b;

    public static final int setLlVersion = 0x7f0a035c;

    public static final int setTvAgreement = 0x7f0a035d;

    public static final int setTvCancel = 0x7f0a035e;

    public static final int setTvConfirm = 0x7f0a035f;

    public static final int setTvEmptyNum = 0x7f0a0360;

    public static final int setTvLogout = 0x7f0a0361;

    public static final int setTvPrivacy = 0x7f0a0362;

    public static final int setTvQuit = 0x7f0a0363;

    public static final int setTvVersion = 0x7f0a0364;

    public static final int small_close = 0x7f0a0371;

    public static final int smartRefresh = 0x7f0a0373;

    public static final int start = 0x7f0a038c;

    public static final int surface_container = 0x7f0a03a0;

    public static final int tabLayout = 0x7f0a03a2;

    public static final int tabPasswordLogin = 0x7f0a03a4;

    public static final int tabPhoneLogin = 0x7f0a03a5;

    public static final int texAliPay = 0x7f0a03b7;

    public static final int text = 0x7f0a03b8;

    public static final int text1 = 0x7f0a03b9;

    public static final int text2 = 0x7f0a03ba;

    public static final int text3 = 0x7f0a03bb;

    public static final int text4 = 0x7f0a03bc;

    public static final int text5 = 0x7f0a03bd;

    public static final int text6 = 0x7f0a03be;

    public static final int textAIGC = 0x7f0a03bf;

    public static final int textAIGCOne = 0x7f0a03c0;

    public static final int textAIGCPictureHeat = 0x7f0a03c1;

    public static final int textAIGCPictureTagOne = 0x7f0a03c2;

    public static final int textAIGCPictureTagThree = 0x7f0a03c3;

    public static final int textAIGCPictureTagTwo = 0x7f0a03c4;

    public static final int textAIGCPictureTitle = 0x7f0a03c5;

    public static final int textAIGCTextHeat = 0x7f0a03c6;

    public static final int textAIGCTextTagOne = 0x7f0a03c7;

    public static final int textAIGCTextTagTwo = 0x7f0a03c8;

    public static final int textAIGCTextTitle = 0x7f0a03c9;

    public static final int textAIGCVideoHeat = 0x7f0a03ca;

    public static final int textAIGCVideoTagOne = 0x7f0a03cb;

    public static final int textAIGCVideoTagTwo = 0x7f0a03cc;

    public static final int textAIGCVideoTitle = 0x7f0a03cd;

    public static final int textAgain = 0x7f0a03ce;

    public static final int textAgainCheck = 0x7f0a03cf;

    public static final int textAgreement = 0x7f0a03d0;

    public static final int textAlbum = 0x7f0a03d1;

    public static final int textAll = 0x7f0a03d2;

    public static final int textAllAIGCPictureHeat = 0x7f0a03d3;

    public static final int textAllAIGCPictureTitle = 0x7f0a03d4;

    public static final int textAllAIGCTextHeat = 0x7f0a03d5;

    public static final int textAllAIGCTextTitle = 0x7f0a03d6;

    public static final int textAllAIGCVideoHeat = 0x7f0a03d7;

    public static final int textAllAIGCVideoTitle = 0x7f0a03d8;

    public static final int textAllBigHeat = 0x7f0a03d9;

    public static final int textAllBigTitle = 0x7f0a03da;

    public static final int textAllPictureHeat = 0x7f0a03db;

    public static final int textAllPictureTitle = 0x7f0a03dc;

    public static final int textAllPrice = 0x7f0a03dd;

    public static final int textAllTextHeat = 0x7f0a03de;

    public static final int textAllTextTagOne = 0x7f0a03df;

    public static final int textAllTextTitle = 0x7f0a03e0;

    public static final int textAllVideoHeat = 0x7f0a03e1;

    public static final int textAllVideoTitle = 0x7f0a03e2;

    public static final int textAnswer = 0x7f0a03e3;

    public static final int textAudio = 0x7f0a03e4;

    public static final int textAudioName = 0x7f0a03e5;

    public static final int textBottom = 0x7f0a03e6;

    public static final int textBottomTypeDesc = 0x7f0a03e7;

    public static final int textBuy = 0x7f0a03e8;

    public static final int textCancel = 0x7f0a03e9;

    public static final int textClean = 0x7f0a03ea;

    public static final int textConfirm = 0x7f0a03eb;

    public static final int textConsume = 0x7f0a03ec;

    public static final int textContent = 0x7f0a03ed;

    public static final int textContentOne = 0x7f0a03ee;

    public static final int textContentThree = 0x7f0a03ef;

    public static final int textContentTwo = 0x7f0a03f0;

    public static final int textCountSize = 0x7f0a03f1;

    public static final int textDMXPE = 0x7f0a03f2;

    public static final int textDMXPENumb = 0x7f0a03f3;

    public static final int textDMXPETitle = 0x7f0a03f4;

    public static final int textDMXWC = 0x7f0a03f5;

    public static final int textDelete = 0x7f0a03f6;

    public static final int textDesc = 0x7f0a03f7;

    public static final int textEDBG = 0x7f0a03f8;

    public static final int textEdit = 0x7f0a03f9;

    public static final int textEmpty = 0x7f0a03fa;

    public static final int textEnd = 0x7f0a03fb;

    public static final int textExperienceVip = 0x7f0a03fc;

    public static final int textExpiredTime = 0x7f0a03fd;

    public static final int textFeedBack = 0x7f0a03fe;

    public static final int textFileName = 0x7f0a03ff;

    public static final int textFileSize = 0x7f0a0400;

    public static final int textFinish = 0x7f0a0401;

    public static final int textGJMXPE = 0x7f0a0402;

    public static final int textGJMXPENumb = 0x7f0a0403;

    public static final int textGJPE = 0x7f0a0404;

    public static final int textGJPETitle = 0x7f0a0405;

    public static final int textGJWC = 0x7f0a0406;

    public static final int textHSGS = 0x7f0a0407;

    public static final int textHistory = 0x7f0a0408;

    public static final int textImageNumber = 0x7f0a0409;

    public static final int textIndustry = 0x7f0a040a;

    public static final int textInterest = 0x7f0a040b;

    public static final int textInviteNumb = 0x7f0a040c;

    public static final int textJYBTitle = 0x7f0a040d;

    public static final int textLS = 0x7f0a040e;

    public static final int textLXKF = 0x7f0a040f;

    public static final int textLimit = 0x7f0a0410;

    public static final int textMainTitle = 0x7f0a0411;

    public static final int textMessageCount = 0x7f0a0412;

    public static final int textMineCenter = 0x7f0a0413;

    public static final int textMore = 0x7f0a0414;

    public static final int textName = 0x7f0a0415;

    public static final int textNoPayToVip = 0x7f0a0416;

    public static final int textNumber = 0x7f0a0417;

    public static final int textOne = 0x7f0a0418;

    public static final int textOrder = 0x7f0a0419;

    public static final int textOrdinaryVip = 0x7f0a041a;

    public static final int textOriginalPrice = 0x7f0a041b;

    public static final int textOriginalPriceUnit = 0x7f0a041c;

    public static final int textPay = 0x7f0a041d;

    public static final int textPhotograph = 0x7f0a041e;

    public static final int textPicture = 0x7f0a041f;

    public static final int textPrice = 0x7f0a0420;

    public static final int textPriceUnit = 0x7f0a0421;

    public static final int textProcess = 0x7f0a0422;

    public static final int textProgress = 0x7f0a0423;

    public static final int textProgressDesc = 0x7f0a0424;

    public static final int textQuestion = 0x7f0a0425;

    public static final int textQuestionNumb = 0x7f0a0426;

    public static final int textQuestionType = 0x7f0a0427;

    public static final int textReceiveNumb = 0x7f0a0428;

    public static final int textRecord = 0x7f0a0429;

    public static final int textRecordHistory = 0x7f0a042a;

    public static final int textRegister = 0x7f0a042b;

    public static final int textResult = 0x7f0a042c;

    public static final int textResultCount = 0x7f0a042d;

    public static final int textRetryLoad = 0x7f0a042e;

    public static final int textRule = 0x7f0a042f;

    public static final int textSchemeChange = 0x7f0a0430;

    public static final int textSecond = 0x7f0a0431;

    public static final int textShare = 0x7f0a0432;

    public static final int textStart = 0x7f0a0435;

    public static final int textSubmit = 0x7f0a0436;

    public static final int textSuggest = 0x7f0a0437;

    public static final int textSumbit = 0x7f0a0438;

    public static final int textTPHGOne = 0x7f0a0439;

    public static final int textTYDS = 0x7f0a043a;

    public static final int textTYDSNumb = 0x7f0a043b;

    public static final int textTYDSTitle = 0x7f0a043c;

    public static final int textTabJYB = 0x7f0a043d;

    public static final int textTabVIP = 0x7f0a043e;

    public static final int textTaskName = 0x7f0a043f;

    public static final int textTaskState = 0x7f0a0440;

    public static final int textThree = 0x7f0a0441;

    public static final int textTime = 0x7f0a0442;

    public static final int textTimeAll = 0x7f0a0443;

    public static final int textTimeCurrent = 0x7f0a0444;

    public static final int textTips = 0x7f0a0445;

    public static final int textTitle = 0x7f0a0446;

    public static final int textTitleAQHG = 0x7f0a0447;

    public static final int textToBuy = 0x7f0a0448;

    public static final int textToolSPHG = 0x7f0a0449;

    public static final int textToolSPJC = 0x7f0a044a;

    public static final int textToolTPHG = 0x7f0a044b;

    public static final int textToolTPJC = 0x7f0a044c;

    public static final int textToolWDWC = 0x7f0a044d;

    public static final int textToolWZJC = 0x7f0a044e;

    public static final int textToolWZWC = 0x7f0a044f;

    public static final int textToolYPHG = 0x7f0a0450;

    public static final int textTopInfo = 0x7f0a0452;

    public static final int textTopType = 0x7f0a0453;

    public static final int textTopTypeDesc = 0x7f0a0454;

    public static final int textTopTypeDescUnlogin = 0x7f0a0455;

    public static final int textTwo = 0x7f0a0456;

    public static final int textTxt = 0x7f0a0457;

    public static final int textType = 0x7f0a0458;

    public static final int textTypeTwoAigcImage = 0x7f0a0459;

    public static final int textTypeTwoAigcText = 0x7f0a045a;

    public static final int textTypeTwoAigcVideo = 0x7f0a045b;

    public static final int textTypeTwoAll = 0x7f0a045c;

    public static final int textTypeTwoAudio = 0x7f0a045d;

    public static final int textTypeTwoDoc = 0x7f0a045e;

    public static final int textTypeTwoImage = 0x7f0a045f;

    public static final int textTypeTwoText = 0x7f0a0460;

    public static final int textTypeTwoVideo = 0x7f0a0461;

    public static final int textUnFinish = 0x7f0a0462;

    public static final int textUpload = 0x7f0a0463;

    public static final int textVIPTitle = 0x7f0a0464;

    public static final int textVideo = 0x7f0a0465;

    public static final int textViewAgen = 0x7f0a0466;

    public static final int textViewSelect = 0x7f0a0467;

    public static final int textViewShare = 0x7f0a0468;

    public static final int textViewSize = 0x7f0a0469;

    public static final int textViewState = 0x7f0a046a;

    public static final int textViewSubmit = 0x7f0a046b;

    public static final int textViewTime = 0x7f0a046c;

    public static final int textViewTitle = 0x7f0a046d;

    public static final int textViewUpload = 0x7f0a046e;

    public static final int textVipInfoTitle = 0x7f0a046f;

    public static final int textWC = 0x7f0a0470;

    public static final int textWCBigHeat = 0x7f0a0471;

    public static final int textWCBigTagOne = 0x7f0a0472;

    public static final int textWCBigTagTwo = 0x7f0a0473;

    public static final int textWCBigTitle = 0x7f0a0474;

    public static final int textWCPictureHeat = 0x7f0a0475;

    public static final int textWCPictureTagOne = 0x7f0a0476;

    public static final int textWCPictureTagTwo = 0x7f0a0477;

    public static final int textWCPictureTitle = 0x7f0a0478;

    public static final int textWCTextHeat = 0x7f0a0479;

    public static final int textWCTextTagOne = 0x7f0a047a;

    public static final int textWCTextTagThree = 0x7f0a047b;

    public static final int textWCTextTagTwo = 0x7f0a047c;

    public static final int textWCTextTitle = 0x7f0a047d;

    public static final int textWCVideoHeat = 0x7f0a047e;

    public static final int textWCVideoTagOne = 0x7f0a047f;

    public static final int textWCVideoTagTwo = 0x7f0a0480;

    public static final int textWCVideoTitle = 0x7f0a0481;

    public static final int textWDQY = 0x7f0a0482;

    public static final int textWechat = 0x7f0a0484;

    public static final int textYHXX = 0x7f0a0485;

    public static final int textZhekou = 0x7f0a0486;

    public static final int textview_first = 0x7f0a0493;

    public static final int textview_second = 0x7f0a0494;

    public static final int thumb = 0x7f0a0495;

    public static final int title = 0x7f0a0497;

    public static final int toast_container = 0x7f0a049c;

    public static final int toolBar = 0x7f0a049e;

    public static final int toolbar = 0x7f0a049f;

    public static final int toolbarTitle = 0x7f0a04a0;

    public static final int topView = 0x7f0a04a4;

    public static final int total = 0x7f0a04a7;

    public static final int tvAgreement = 0x7f0a04b1;

    public static final int tvAllPrice = 0x7f0a04b2;

    public static final int tvAmount = 0x7f0a04b3;

    public static final int tvBack = 0x7f0a04b4;

    public static final int tvBindPhone = 0x7f0a04b5;

    public static final int tvBoosterPack = 0x7f0a04b6;

    public static final int tvBoosterPackDescribe = 0x7f0a04b7;

    public static final int tvBoosterPackTitle = 0x7f0a04b8;

    public static final int tvCancel = 0x7f0a04ba;

    public static final int tvComparison = 0x7f0a04bc;

    public static final int tvConfirm = 0x7f0a04bd;

    public static final int tvContent = 0x7f0a04be;

    public static final int tvContentTypeName = 0x7f0a04bf;

    public static final int tvDescr = 0x7f0a04c0;

    public static final int tvDiscount = 0x7f0a04c1;

    public static final int tvExchange = 0x7f0a04c2;

    public static final int tvExpireTime = 0x7f0a04c3;

    public static final int tvExtraName = 0x7f0a04c4;

    public static final int tvGainCode = 0x7f0a04c5;

    public static final int tvMarkAllRead = 0x7f0a04c6;

    public static final int tvMessage = 0x7f0a04c7;

    public static final int tvName = 0x7f0a04c8;

    public static final int tvNickName = 0x7f0a04c9;

    public static final int tvNum = 0x7f0a04ca;

    public static final int tvNum2 = 0x7f0a04cb;

    public static final int tvOldPrice = 0x7f0a04cc;

    public static final int tvOrderInfo = 0x7f0a04cd;

    public static final int tvOrderTitle = 0x7f0a04ce;

    public static final int tvOriginPrice = 0x7f0a04cf;

    public static final int tvPasswordTitle = 0x7f0a04d0;

    public static final int tvPhone = 0x7f0a04d1;

    public static final int tvPrice = 0x7f0a04d2;

    public static final int tvSave = 0x7f0a04d3;

    public static final int tvSetNickName = 0x7f0a04d4;

    public static final int tvShareSave = 0x7f0a04d5;

    public static final int tvState = 0x7f0a04d6;

    public static final int tvTime = 0x7f0a04d7;

    public static final int tvTips = 0x7f0a04d8;

    public static final int tvTitle = 0x7f0a04d9;

    public static final int tvUserType = 0x7f0a04da;

    public static final int tvUsusDescribe = 0x7f0a04db;

    public static final int tvWeiXin = 0x7f0a04dc;

    public static final int tvWxFriend = 0x7f0a04dd;

    public static final int tvWxPYQ = 0x7f0a04de;

    public static final int tvZxkf = 0x7f0a04df;

    public static final int tv_cancel = 0x7f0a04e1;

    public static final int tv_confirm = 0x7f0a04e2;

    public static final int tv_content = 0x7f0a04e3;

    public static final int tv_title = 0x7f0a04f2;

    public static final int videoPlay = 0x7f0a0505;

    public static final int view = 0x7f0a0507;

    public static final int view2 = 0x7f0a0508;

    public static final int viewBlue = 0x7f0a0509;

    public static final int viewPager = 0x7f0a050b;

    public static final int viewRedDot = 0x7f0a050c;

    public static final int viewTop = 0x7f0a050d;

    public static final int webView = 0x7f0a051b;

    public static final int webview = 0x7f0a051d;

    public static final int xpopup_divider1 = 0x7f0a052d;

    public static final int xpopup_divider2 = 0x7f0a052e;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about_us = 0x7f0d002d;

    public static final int activity_agreement = 0x7f0d002e;

    public static final int activity_aigc_compliance = 0x7f0d002f;

    public static final int activity_aigc_detail = 0x7f0d0030;

    public static final int activity_aigc_splash = 0x7f0d0031;

    public static final int activity_appreciation = 0x7f0d0032;

    public static final int activity_award = 0x7f0d0033;

    public static final int activity_big_doc_detail = 0x7f0d0035;

    public static final int activity_bind_phone = 0x7f0d0036;

    public static final int activity_diamond_detail = 0x7f0d0037;

    public static final int activity_doc_web_view = 0x7f0d0038;

    public static final int activity_dowload_doc = 0x7f0d0039;

    public static final int activity_equities = 0x7f0d003a;

    public static final int activity_faq = 0x7f0d003b;

    public static final int activity_feed_back = 0x7f0d003c;

    public static final int activity_file = 0x7f0d003d;

    public static final int activity_help_with_feed_back = 0x7f0d003e;

    public static final int activity_inspection_record = 0x7f0d003f;

    public static final int activity_login_phone = 0x7f0d0040;

    public static final int activity_logout = 0x7f0d0041;

    public static final int activity_main = 0x7f0d0042;

    public static final int activity_member = 0x7f0d0043;

    public static final int activity_member_server = 0x7f0d0044;

    public static final int activity_message = 0x7f0d0045;

    public static final int activity_message_notice = 0x7f0d0046;

    public static final int activity_order = 0x7f0d0047;

    public static final int activity_personal = 0x7f0d0048;

    public static final int activity_picture_aigc = 0x7f0d0049;

    public static final int activity_picture_wc = 0x7f0d004a;

    public static final int activity_privacy = 0x7f0d004b;

    public static final int activity_qycg_web_view = 0x7f0d004c;

    public static final int activity_rich_text = 0x7f0d004d;

    public static final int activity_safety_compliance = 0x7f0d004e;

    public static final int activity_set = 0x7f0d004f;

    public static final int activity_splash = 0x7f0d0050;

    public static final int activity_video_aigc = 0x7f0d0051;

    public static final int activity_video_wc = 0x7f0d0052;

    public static final int activity_web_view = 0x7f0d0053;

    public static final int base_refresh_list = 0x7f0d0055;

    public static final int content_member_server = 0x7f0d0058;

    public static final int dialog_agreement_privacy = 0x7f0d0069;

    public static final int dialog_aigc_loading = 0x7f0d006a;

    public static final int dialog_aigc_share = 0x7f0d006b;

    public static final int dialog_apply_permission = 0x7f0d006c;

    public static final int dialog_aqhg_explain = 0x7f0d006d;

    public static final int dialog_award = 0x7f0d006e;

    public static final int dialog_big_tips = 0x7f0d006f;

    public static final int dialog_check_loading = 0x7f0d0070;

    public static final int dialog_common_quota = 0x7f0d0071;

    public static final int dialog_consume_limit = 0x7f0d0072;

    public static final int dialog_content_button = 0x7f0d0073;

    public static final int dialog_explain = 0x7f0d0074;

    public static final int dialog_file_deleter_or_edit = 0x7f0d0075;

    public static final int dialog_guide_one_step = 0x7f0d0076;

    public static final int dialog_guide_two_step = 0x7f0d0077;

    public static final int dialog_headimg = 0x7f0d0078;

    public static final int dialog_interest_explain = 0x7f0d0079;

    public static final int dialog_invite_record = 0x7f0d007a;

    public static final int dialog_logout = 0x7f0d007b;

    public static final int dialog_member_agreement = 0x7f0d007c;

    public static final int dialog_nickname = 0x7f0d007d;

    public static final int dialog_notice = 0x7f0d007e;

    public static final int dialog_password = 0x7f0d007f;

    public static final int dialog_pay_select = 0x7f0d0080;

    public static final int dialog_question_info = 0x7f0d0081;

    public static final int dialog_quit = 0x7f0d0082;

    public static final int dialog_safe_share = 0x7f0d0083;

    public static final int dialog_select_industry = 0x7f0d0084;

    public static final int dialog_service = 0x7f0d0085;

    public static final int dialog_share_wechat = 0x7f0d0086;

    public static final int dialog_task_rule = 0x7f0d0087;

    public static final int dialog_universal_instruction = 0x7f0d0088;

    public static final int dialog_upload_file = 0x7f0d0089;

    public static final int dialog_version = 0x7f0d008a;

    public static final int empty_control_video = 0x7f0d008b;

    public static final int fragment_aigc_picture = 0x7f0d008c;

    public static final int fragment_aigc_text = 0x7f0d008d;

    public static final int fragment_aigc_video = 0x7f0d008e;

    public static final int fragment_file = 0x7f0d008f;

    public static final int fragment_file_type = 0x7f0d0090;

    public static final int fragment_first = 0x7f0d0091;

    public static final int fragment_home = 0x7f0d0092;

    public static final int fragment_home_new = 0x7f0d0093;

    public static final int fragment_mine = 0x7f0d0094;

    public static final int fragment_record = 0x7f0d0095;

    public static final int fragment_safe_audio = 0x7f0d0096;

    public static final int fragment_safe_picture = 0x7f0d0097;

    public static final int fragment_safe_video = 0x7f0d0098;

    public static final int fragment_second = 0x7f0d0099;

    public static final int fragment_tool = 0x7f0d009a;

    public static final int img_search_record_tag = 0x7f0d009b;

    public static final int item_award = 0x7f0d009c;

    public static final int item_banner = 0x7f0d009d;

    public static final int item_diamond_detail = 0x7f0d009e;

    public static final int item_faq = 0x7f0d009f;

    public static final int item_file_type = 0x7f0d00a0;

    public static final int item_invite_people = 0x7f0d00a1;

    public static final int item_jyb_info = 0x7f0d00a2;

    public static final int item_member = 0x7f0d00a3;

    public static final int item_member_boosterpack = 0x7f0d00a4;

    public static final int item_member_info = 0x7f0d00a5;

    public static final int item_message = 0x7f0d00a6;

    public static final int item_message_notice = 0x7f0d00a7;

    public static final int item_order = 0x7f0d00a8;

    public static final int item_question_image = 0x7f0d00a9;

    public static final int item_question_pic = 0x7f0d00aa;

    public static final int item_select_industry = 0x7f0d00ab;

    public static final int item_tab_text = 0x7f0d00ac;

    public static final int item_video_aigc = 0x7f0d00ad;

    public static final int layout_common_titlebar = 0x7f0d00ae;

    public static final int layout_diamond_empty = 0x7f0d00af;

    public static final int layout_home_bottom = 0x7f0d00b2;

    public static final int layout_home_header = 0x7f0d00b3;

    public static final int layout_order_empty = 0x7f0d00b6;

    public static final int layout_titlebar_view = 0x7f0d00b7;

    public static final int mine_item_feedback = 0x7f0d00d3;

    public static final int notification_toast = 0x7f0d00f8;

    public static final int popup_center_config_agreement = 0x7f0d00f9;

    public static final int popup_center_config_recharge = 0x7f0d00fa;

    public static final int popup_exclusive_benefits = 0x7f0d00fb;

    public static final int popup_guide_gift = 0x7f0d00fc;

    public static final int popup_old_user_reward = 0x7f0d00fd;

    public static final int text_search_tag_layout = 0x7f0d0125;

    public static final int toolbar_layout_custom = 0x7f0d012b;

    public static final int view_aigc_picture = 0x7f0d013e;

    public static final int view_confim_popup = 0x7f0d013f;

    public static final int view_input_popup = 0x7f0d0140;
  }

  public static final class menu {
    private menu() {}

    public static final int main_navigation = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int appreciation_advanced = 0x7f0f0000;

    public static final int appreciation_standard = 0x7f0f0001;

    public static final int arrow = 0x7f0f0002;

    public static final int award_code = 0x7f0f0003;

    public static final int bg_aicg_picture = 0x7f0f0004;

    public static final int bg_aicg_text = 0x7f0f0005;

    public static final int bg_aicg_video = 0x7f0f0006;

    public static final int bg_aigc = 0x7f0f0007;

    public static final int bg_aigc_card = 0x7f0f0008;

    public static final int bg_dialog_big_tips = 0x7f0f0009;

    public static final int bg_equities_experiencen = 0x7f0f000a;

    public static final int bg_equities_ordinary = 0x7f0f000b;

    public static final int bg_equities_vip = 0x7f0f000c;

    public static final int bg_home = 0x7f0f000d;

    public static final int bg_home_aigc = 0x7f0f000e;

    public static final int bg_home_big_wc = 0x7f0f000f;

    public static final int bg_home_nrhg = 0x7f0f0010;

    public static final int bg_home_text_wc = 0x7f0f0011;

    public static final int bg_home_text_wc_tb1 = 0x7f0f0012;

    public static final int bg_member_tab_jyb = 0x7f0f0013;

    public static final int bg_member_tab_vip = 0x7f0f0014;

    public static final int bg_member_top = 0x7f0f0015;

    public static final int bg_mine_interest_common_button = 0x7f0f0016;

    public static final int bg_mine_interest_experience = 0x7f0f0017;

    public static final int bg_mine_interest_experience_button = 0x7f0f0018;

    public static final int bg_mine_interest_ordinary = 0x7f0f0019;

    public static final int bg_mine_interest_unlogin = 0x7f0f001a;

    public static final int bg_mine_interest_unlogin_button = 0x7f0f001b;

    public static final int bg_mine_interest_vip = 0x7f0f001c;

    public static final int bg_mine_interest_vip_add_button = 0x7f0f001d;

    public static final int bg_mine_interest_vip_button = 0x7f0f001e;

    public static final int bg_mine_interest_vip_renew_button = 0x7f0f001f;

    public static final int bg_splash = 0x7f0f0020;

    public static final int bg_tool_aigc_picture = 0x7f0f0021;

    public static final int bg_tool_aigc_text = 0x7f0f0022;

    public static final int bg_tool_aigc_video = 0x7f0f0023;

    public static final int bg_tool_wc_big = 0x7f0f0024;

    public static final int bg_tool_wc_picture = 0x7f0f0025;

    public static final int bg_tool_wc_text = 0x7f0f0026;

    public static final int bg_tool_wc_video = 0x7f0f0027;

    public static final int bg_wc = 0x7f0f0028;

    public static final int cl_lxwm = 0x7f0f0029;

    public static final int equities_advanced = 0x7f0f002a;

    public static final int equities_image = 0x7f0f002b;

    public static final int equities_ordinary = 0x7f0f002c;

    public static final int equities_standard = 0x7f0f002d;

    public static final int equities_video = 0x7f0f002e;

    public static final int ic_add_click = 0x7f0f002f;

    public static final int ic_add_unclick = 0x7f0f0030;

    public static final int ic_ai_art = 0x7f0f0031;

    public static final int ic_aigc_again = 0x7f0f0032;

    public static final int ic_aigc_ai = 0x7f0f0033;

    public static final int ic_aigc_back = 0x7f0f0034;

    public static final int ic_aigc_friend = 0x7f0f0035;

    public static final int ic_aigc_mark = 0x7f0f0036;

    public static final int ic_aigc_next = 0x7f0f0037;

    public static final int ic_aigc_real = 0x7f0f0038;

    public static final int ic_aigc_receive = 0x7f0f0039;

    public static final int ic_aigc_share = 0x7f0f003a;

    public static final int ic_aigc_share_bottom = 0x7f0f003b;

    public static final int ic_ali_pay = 0x7f0f003c;

    public static final int ic_audio_file = 0x7f0f003d;

    public static final int ic_audio_pause = 0x7f0f003e;

    public static final int ic_audio_play = 0x7f0f003f;

    public static final int ic_back_black = 0x7f0f0041;

    public static final int ic_back_round = 0x7f0f0042;

    public static final int ic_banner_mask = 0x7f0f0043;

    public static final int ic_big_doc_type = 0x7f0f0044;

    public static final int ic_bottom_line = 0x7f0f0045;

    public static final int ic_button_addimage = 0x7f0f0046;

    public static final int ic_cjwt = 0x7f0f0047;

    public static final int ic_clean = 0x7f0f0048;

    public static final int ic_clear_aigc = 0x7f0f0049;

    public static final int ic_close_black = 0x7f0f004a;

    public static final int ic_close_circle = 0x7f0f004b;

    public static final int ic_close_circle2 = 0x7f0f004c;

    public static final int ic_close_gray = 0x7f0f004d;

    public static final int ic_close_white = 0x7f0f004e;

    public static final int ic_czfx = 0x7f0f004f;

    public static final int ic_dmxpe = 0x7f0f0050;

    public static final int ic_dowload_file = 0x7f0f0051;

    public static final int ic_empty_pic = 0x7f0f0052;

    public static final int ic_equities_dmxpe = 0x7f0f0053;

    public static final int ic_equities_gjmxpe = 0x7f0f0054;

    public static final int ic_equities_tyds = 0x7f0f0055;

    public static final int ic_equities_zeng = 0x7f0f0056;

    public static final int ic_equivity_aigcjc = 0x7f0f0057;

    public static final int ic_equivity_aqhgsh = 0x7f0f0058;

    public static final int ic_equivity_cgdc = 0x7f0f0059;

    public static final int ic_equivity_dsbdl = 0x7f0f005a;

    public static final int ic_equivity_hled = 0x7f0f005b;

    public static final int ic_equivity_plsc = 0x7f0f005c;

    public static final int ic_equivity_vip_aigcjc = 0x7f0f005d;

    public static final int ic_equivity_vip_aqhgsh = 0x7f0f005e;

    public static final int ic_equivity_vip_cgdc = 0x7f0f005f;

    public static final int ic_equivity_vip_dsbdl = 0x7f0f0060;

    public static final int ic_equivity_vip_plsc = 0x7f0f0061;

    public static final int ic_equivity_vip_wdwc = 0x7f0f0062;

    public static final int ic_equivity_vip_wzwc = 0x7f0f0063;

    public static final int ic_equivity_vip_zdyfa = 0x7f0f0064;

    public static final int ic_equivity_wdwc = 0x7f0f0065;

    public static final int ic_equivity_wzwc = 0x7f0f0066;

    public static final int ic_equivity_zdyfa = 0x7f0f0067;

    public static final int ic_feed_back_more = 0x7f0f0068;

    public static final int ic_gjmxpe = 0x7f0f0069;

    public static final int ic_help_into = 0x7f0f006a;

    public static final int ic_home_default = 0x7f0f006b;

    public static final int ic_home_select = 0x7f0f006c;

    public static final int ic_into_white = 0x7f0f006d;

    public static final int ic_jyb_zhekou = 0x7f0f006e;

    public static final int ic_jybsygn = 0x7f0f006f;

    public static final int ic_lable_big_doc = 0x7f0f0070;

    public static final int ic_launcher = 0x7f0f0071;

    public static final int ic_line_type = 0x7f0f0072;

    public static final int ic_lxkf = 0x7f0f0073;

    public static final int ic_lxwm = 0x7f0f0074;

    public static final int ic_member_agreement_selected = 0x7f0f0075;

    public static final int ic_member_agreement_unselected = 0x7f0f0076;

    public static final int ic_member_aigcjc = 0x7f0f0077;

    public static final int ic_member_aqhgsh = 0x7f0f0078;

    public static final int ic_member_cgdc = 0x7f0f0079;

    public static final int ic_member_down = 0x7f0f007a;

    public static final int ic_member_dsbdl = 0x7f0f007b;

    public static final int ic_member_experience = 0x7f0f007c;

    public static final int ic_member_plsc = 0x7f0f007d;

    public static final int ic_member_up = 0x7f0f007e;

    public static final int ic_member_vip = 0x7f0f007f;

    public static final int ic_member_wdwc = 0x7f0f0080;

    public static final int ic_member_wzwc = 0x7f0f0081;

    public static final int ic_member_zdyfa = 0x7f0f0082;

    public static final int ic_mine_center_into = 0x7f0f0083;

    public static final int ic_mine_default = 0x7f0f0084;

    public static final int ic_mine_history = 0x7f0f0085;

    public static final int ic_mine_interest = 0x7f0f0086;

    public static final int ic_mine_message = 0x7f0f0087;

    public static final int ic_mine_order = 0x7f0f0088;

    public static final int ic_mine_qrcode = 0x7f0f0089;

    public static final int ic_mine_qytc = 0x7f0f008a;

    public static final int ic_mine_record = 0x7f0f008b;

    public static final int ic_mine_select = 0x7f0f008c;

    public static final int ic_mine_tyds = 0x7f0f008d;

    public static final int ic_mine_wcdmx = 0x7f0f008e;

    public static final int ic_mine_wcgj = 0x7f0f008f;

    public static final int ic_minus_click = 0x7f0f0090;

    public static final int ic_minus_unclick = 0x7f0f0091;

    public static final int ic_msg_avatar = 0x7f0f0092;

    public static final int ic_msg_empty = 0x7f0f0093;

    public static final int ic_name_into = 0x7f0f0094;

    public static final int ic_next_tb = 0x7f0f0095;

    public static final int ic_no_pay = 0x7f0f0096;

    public static final int ic_one_click = 0x7f0f0097;

    public static final int ic_only_pc = 0x7f0f0098;

    public static final int ic_only_pc_quota = 0x7f0f0099;

    public static final int ic_pay_alipay = 0x7f0f009a;

    public static final int ic_pay_select = 0x7f0f009b;

    public static final int ic_pay_sugges = 0x7f0f009c;

    public static final int ic_pay_unselect = 0x7f0f009d;

    public static final int ic_pay_wechat = 0x7f0f009e;

    public static final int ic_play_video = 0x7f0f009f;

    public static final int ic_question_arrow = 0x7f0f00a0;

    public static final int ic_question_audio = 0x7f0f00a1;

    public static final int ic_question_mark = 0x7f0f00a2;

    public static final int ic_question_pic = 0x7f0f00a3;

    public static final int ic_question_text = 0x7f0f00a4;

    public static final int ic_question_up = 0x7f0f00a5;

    public static final int ic_qy_zs = 0x7f0f00a6;

    public static final int ic_qycg = 0x7f0f00a7;

    public static final int ic_qycg_black = 0x7f0f00a8;

    public static final int ic_record_aigc_select = 0x7f0f00a9;

    public static final int ic_record_aigc_unselect = 0x7f0f00aa;

    public static final int ic_record_all_select = 0x7f0f00ab;

    public static final int ic_record_all_unselect = 0x7f0f00ac;

    public static final int ic_record_default = 0x7f0f00ad;

    public static final int ic_record_hg_select = 0x7f0f00ae;

    public static final int ic_record_hg_unselect = 0x7f0f00af;

    public static final int ic_record_select = 0x7f0f00b0;

    public static final int ic_record_wc_select = 0x7f0f00b1;

    public static final int ic_record_wc_unselect = 0x7f0f00b2;

    public static final int ic_save_image = 0x7f0f00b3;

    public static final int ic_scheme_change = 0x7f0f00b4;

    public static final int ic_scth = 0x7f0f00b5;

    public static final int ic_select_industry_close = 0x7f0f00b6;

    public static final int ic_share_play = 0x7f0f00b7;

    public static final int ic_share_save = 0x7f0f00b8;

    public static final int ic_share_wcw = 0x7f0f00b9;

    public static final int ic_share_wx_friend = 0x7f0f00ba;

    public static final int ic_share_wx_pyq = 0x7f0f00bb;

    public static final int ic_task_into_white = 0x7f0f00bc;

    public static final int ic_tool_aigc_picture = 0x7f0f00bd;

    public static final int ic_tool_aigc_select = 0x7f0f00be;

    public static final int ic_tool_aigc_text = 0x7f0f00bf;

    public static final int ic_tool_aigc_unselect = 0x7f0f00c0;

    public static final int ic_tool_aigc_video = 0x7f0f00c1;

    public static final int ic_tool_all_select = 0x7f0f00c2;

    public static final int ic_tool_all_unselect = 0x7f0f00c3;

    public static final int ic_tool_big = 0x7f0f00c4;

    public static final int ic_tool_default = 0x7f0f00c5;

    public static final int ic_tool_heat = 0x7f0f00c6;

    public static final int ic_tool_picture = 0x7f0f00c7;

    public static final int ic_tool_select = 0x7f0f00c8;

    public static final int ic_tool_sphg = 0x7f0f00c9;

    public static final int ic_tool_spjc = 0x7f0f00ca;

    public static final int ic_tool_text = 0x7f0f00cb;

    public static final int ic_tool_tphg = 0x7f0f00cc;

    public static final int ic_tool_tpjc = 0x7f0f00cd;

    public static final int ic_tool_video = 0x7f0f00ce;

    public static final int ic_tool_wc_select = 0x7f0f00cf;

    public static final int ic_tool_wc_unselect = 0x7f0f00d0;

    public static final int ic_tool_wdwc = 0x7f0f00d1;

    public static final int ic_tool_wzjc = 0x7f0f00d2;

    public static final int ic_tool_wzwc = 0x7f0f00d3;

    public static final int ic_tool_yphg = 0x7f0f00d4;

    public static final int ic_tyds = 0x7f0f00d5;

    public static final int ic_video_play = 0x7f0f00d6;

    public static final int ic_wc_upload = 0x7f0f00d7;

    public static final int ic_wc_upload_audio = 0x7f0f00d8;

    public static final int ic_wc_upload_pic = 0x7f0f00d9;

    public static final int ic_wc_upload_video = 0x7f0f00da;

    public static final int ic_wechat_friend = 0x7f0f00db;

    public static final int ic_wechat_moment = 0x7f0f00dc;

    public static final int ic_wechat_pay = 0x7f0f00dd;

    public static final int ic_xm_big = 0x7f0f00de;

    public static final int ic_xm_small = 0x7f0f00df;

    public static final int ic_zc = 0x7f0f00e0;

    public static final int ic_zs_art = 0x7f0f00e1;

    public static final int icon_checked_bottom = 0x7f0f00e2;

    public static final int icon_document = 0x7f0f00e3;

    public static final int icon_head = 0x7f0f00e4;

    public static final int icon_hide = 0x7f0f00e5;

    public static final int icon_into_black = 0x7f0f00e6;

    public static final int icon_into_gray = 0x7f0f00e7;

    public static final int icon_kefu = 0x7f0f00e8;

    public static final int icon_login_bg = 0x7f0f00e9;

    public static final int icon_mine_help = 0x7f0f00ea;

    public static final int icon_more_grey = 0x7f0f00eb;

    public static final int icon_normal_bottom = 0x7f0f00ec;

    public static final int icon_password = 0x7f0f00ed;

    public static final int icon_phone = 0x7f0f00ee;

    public static final int icon_picture = 0x7f0f00ef;

    public static final int icon_picture_size = 0x7f0f00f0;

    public static final int icon_picture_type = 0x7f0f00f1;

    public static final int icon_query = 0x7f0f00f2;

    public static final int icon_save_file = 0x7f0f00f3;

    public static final int icon_service_code = 0x7f0f00f4;

    public static final int icon_shadow_left = 0x7f0f00f5;

    public static final int icon_shadow_left2 = 0x7f0f00f6;

    public static final int icon_show = 0x7f0f00f7;

    public static final int icon_text = 0x7f0f00f8;

    public static final int icon_text_size = 0x7f0f00f9;

    public static final int icon_text_type = 0x7f0f00fa;

    public static final int icon_unvip_ordinary = 0x7f0f00fb;

    public static final int icon_vertify = 0x7f0f00fc;

    public static final int icon_video = 0x7f0f00fd;

    public static final int icon_video_size = 0x7f0f00fe;

    public static final int icon_video_type = 0x7f0f00ff;

    public static final int icon_vip_advanced = 0x7f0f0100;

    public static final int icon_vip_experience = 0x7f0f0101;

    public static final int icon_vip_ordinary = 0x7f0f0102;

    public static final int img_aicg_picture = 0x7f0f0103;

    public static final int img_aicg_text = 0x7f0f0104;

    public static final int img_aicg_video = 0x7f0f0105;

    public static final int img_aigc_share = 0x7f0f0106;

    public static final int img_audio_type = 0x7f0f0107;

    public static final int img_big_doc = 0x7f0f0108;

    public static final int img_check_tips = 0x7f0f0109;

    public static final int img_empty_file = 0x7f0f010a;

    public static final int img_empty_question = 0x7f0f010b;

    public static final int img_exclusive_benefit = 0x7f0f010c;

    public static final int img_guide_ljlq = 0x7f0f010d;

    public static final int img_guide_new = 0x7f0f010e;

    public static final int img_guide_top = 0x7f0f010f;

    public static final int img_guide_yzx = 0x7f0f0110;

    public static final int img_home_logo = 0x7f0f0111;

    public static final int img_home_unlogin = 0x7f0f0112;

    public static final int img_notice = 0x7f0f0113;

    public static final int img_old_user_reward = 0x7f0f0114;

    public static final int img_pay = 0x7f0f0115;

    public static final int img_safe_share_content = 0x7f0f0116;

    public static final int img_select_industry_title = 0x7f0f0117;

    public static final int img_share_audio = 0x7f0f0118;

    public static final int img_splash_bottom = 0x7f0f0119;

    public static final int img_splash_top_text = 0x7f0f011a;

    public static final int img_text_type = 0x7f0f011b;

    public static final int img_wechat_thumb = 0x7f0f011c;

    public static final int img_zz = 0x7f0f011d;

    public static final int left = 0x7f0f011e;

    public static final int login_bt_bg_selected = 0x7f0f0121;

    public static final int login_bt_bg_unselected = 0x7f0f0122;

    public static final int login_selected = 0x7f0f0123;

    public static final int login_unselected = 0x7f0f0124;

    public static final int member_advanced2 = 0x7f0f0125;

    public static final int member_advanced_bg = 0x7f0f0126;

    public static final int member_advanced_bg_2 = 0x7f0f0127;

    public static final int member_advanced_custom = 0x7f0f0128;

    public static final int member_advanced_document_wc = 0x7f0f0129;

    public static final int member_advanced_export = 0x7f0f012a;

    public static final int member_advanced_facility = 0x7f0f012b;

    public static final int member_advanced_image_jc = 0x7f0f012c;

    public static final int member_advanced_selected = 0x7f0f012d;

    public static final int member_advanced_sound = 0x7f0f012e;

    public static final int member_advanced_text = 0x7f0f012f;

    public static final int member_advanced_text_jc = 0x7f0f0130;

    public static final int member_advanced_text_wc = 0x7f0f0131;

    public static final int member_advanced_title_bg = 0x7f0f0132;

    public static final int member_advanced_video_jc = 0x7f0f0133;

    public static final int member_advanced_vip = 0x7f0f0134;

    public static final int member_bg = 0x7f0f0135;

    public static final int member_bg_2 = 0x7f0f0136;

    public static final int member_custom = 0x7f0f0137;

    public static final int member_document_wc = 0x7f0f0138;

    public static final int member_export = 0x7f0f0139;

    public static final int member_facility = 0x7f0f013a;

    public static final int member_image_jc = 0x7f0f013b;

    public static final int member_recommend = 0x7f0f013c;

    public static final int member_recommend2 = 0x7f0f013d;

    public static final int member_sound = 0x7f0f013e;

    public static final int member_standard = 0x7f0f013f;

    public static final int member_standard2 = 0x7f0f0140;

    public static final int member_standard_selected = 0x7f0f0141;

    public static final int member_standard_vip = 0x7f0f0142;

    public static final int member_text_jc = 0x7f0f0143;

    public static final int member_text_wc = 0x7f0f0144;

    public static final int member_title_bg = 0x7f0f0145;

    public static final int member_usus = 0x7f0f0146;

    public static final int member_video_jc = 0x7f0f0147;

    public static final int mine_aigc = 0x7f0f0148;

    public static final int mine_appreciation = 0x7f0f0149;

    public static final int mine_audit = 0x7f0f014a;

    public static final int mine_award = 0x7f0f014b;

    public static final int mine_bg = 0x7f0f014c;

    public static final int mine_card_bg1 = 0x7f0f014d;

    public static final int mine_card_bg2 = 0x7f0f014e;

    public static final int mine_equities = 0x7f0f014f;

    public static final int mine_general = 0x7f0f0150;

    public static final int mine_headimg = 0x7f0f0151;

    public static final int mine_order = 0x7f0f0152;

    public static final int mine_record = 0x7f0f0153;

    public static final int mine_set = 0x7f0f0154;

    public static final int mine_text = 0x7f0f0155;

    public static final int mine_trial_bg = 0x7f0f0156;

    public static final int mine_vip_iv = 0x7f0f0157;

    public static final int phone_weixin = 0x7f0f0158;

    public static final int ps_select_check = 0x7f0f0159;

    public static final int right = 0x7f0f015a;

    public static final int version_bg = 0x7f0f015b;

    public static final int wc_loading = 0x7f0f015c;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f130037;

    public static final int first_fragment_label = 0x7f130049;

    public static final int hello_blank_fragment = 0x7f13004d;

    public static final int lorem_ipsum = 0x7f13005e;

    public static final int main_title_home = 0x7f13006e;

    public static final int main_title_mine = 0x7f13006f;

    public static final int main_title_record = 0x7f130070;

    public static final int main_title_tool = 0x7f130071;

    public static final int next = 0x7f1300ac;

    public static final int previous = 0x7f1300b4;

    public static final int second_fragment_label = 0x7f130102;
  }

  public static final class style {
    private style() {}

    public static final int ActivityDialogStyle = 0x7f140000;

    public static final int Base_Base_Theme_WCW = 0x7f14000f;

    public static final int Base_Theme_WCW = 0x7f140072;

    public static final int CustomSeekBar = 0x7f140115;

    public static final int LauncherTheme = 0x7f140117;

    public static final int MyInactiveTextAppearance = 0x7f140139;

    public static final int Theme_WCW = 0x7f14027b;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    public static final int file_paths = 0x7f160002;
  }
}
