package com.syvavan.sleep;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int accent = 2131099673;

    public static int black = 2131099682;

    public static int circle_main = 2131099697;

    public static int circle_outer = 2131099698;

    public static int link_color = 2131099791;

    public static int primary = 2131100446;

    public static int purple_200 = 2131100455;

    public static int purple_500 = 2131100456;

    public static int purple_700 = 2131100457;

    public static int splash_app_name_color = 2131100464;

    public static int splash_slogan_color = 2131100465;

    public static int splash_text_shadow_color = 2131100466;

    public static int teal_200 = 2131100473;

    public static int teal_700 = 2131100474;

    public static int text = 2131100475;

    public static int text_primary = 2131100476;

    public static int white = 2131100487;
  }

  public static final class dimen {
    private dimen() {}

    public static int theme_item_width = 2131166243;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_bamboo_mountain = 2131230925;

    public static int bg_bamboo_vertical = 2131230926;

    public static int bg_breathing_circle_main = 2131230927;

    public static int bg_breathing_circle_outer = 2131230928;

    public static int bg_cherry_blossom = 2131230929;

    public static int bg_cherry_vertical = 2131230930;

    public static int bg_meditation_control_button = 2131230931;

    public static int bg_meditation_custom_duration = 2131230932;

    public static int bg_meditation_custom_duration_text = 2131230933;

    public static int bg_meditation_duration_button = 2131230934;

    public static int bg_meditation_start = 2131230935;

    public static int bg_meditation_start_button = 2131230936;

    public static int bg_mountain_mist = 2131230937;

    public static int bg_mountain_vertical = 2131230938;

    public static int bg_sunrise_mountain = 2131230939;

    public static int bg_sunrise_vertical = 2131230940;

    public static int bg_theme_rounded = 2131230941;

    public static int bg_theme_selected = 2131230942;

    public static int bg_white_rounded = 2131230943;

    public static int button_background = 2131230952;

    public static int button_text_background = 2131230953;

    public static int circle_button_background = 2131230954;

    public static int ic_back = 2131231042;

    public static int ic_book_icon = 2131231043;

    public static int ic_check_circle_white = 2131231050;

    public static int ic_circle = 2131231051;

    public static int ic_circle_brush = 2131231052;

    public static int ic_circle_bw = 2131231053;

    public static int ic_launcher_background = 2131231057;

    public static int ic_launcher_foreground = 2131231058;

    public static int ic_music_icon = 2131231066;

    public static int ic_music_icon_alt = 2131231067;

    public static int ic_pause = 2131231068;

    public static int ic_play = 2131231069;

    public static int ic_restart = 2131231070;

    public static int ic_settings = 2131231072;

    public static int ic_share = 2131231073;

    public static int meditation = 2131231343;

    public static int title_background = 2131231396;
  }

  public static final class id {
    private id() {}

    public static int adContainer = 2131361860;

    public static int appNameText = 2131361868;

    public static int autoPlayMusicSwitch = 2131361876;

    public static int backButton = 2131361877;

    public static int backgroundImage = 2131361878;

    public static int breathingCircle = 2131361888;

    public static int breathingText = 2131361889;

    public static int cancelButton = 2131361894;

    public static int completeButton = 2131361914;

    public static int completionMessage = 2131361915;

    public static int completionTitle = 2131361916;

    public static int confirmButton = 2131361918;

    public static int countdownText = 2131361930;

    public static int countdownView = 2131361931;

    public static int customDurationButton = 2131361935;

    public static int customDurationText = 2131361936;

    public static int dialogImage = 2131361953;

    public static int dialogMessage = 2131361954;

    public static int dialogTitle = 2131361955;

    public static int duration10Button = 2131361970;

    public static int duration15Button = 2131361971;

    public static int duration20Button = 2131361972;

    public static int duration5Button = 2131361973;

    public static int durationButtonsContainer = 2131361974;

    public static int durationPicker = 2131361975;

    public static int guideText = 2131362067;

    public static int heartInsightContainer = 2131362069;

    public static int heartWordsButton = 2131362070;

    public static int introText = 2131362085;

    public static int introTitle = 2131362086;

    public static int loadingProgress = 2131362772;

    public static int mainButtonsContainer = 2131362774;

    public static int mainCircle = 2131362775;

    public static int mainHexagramCard = 2131362776;

    public static int mainHexagramInspiration = 2131362777;

    public static int mainHexagramPoem = 2131362778;

    public static int mainHexagramTitle = 2131362779;

    public static int meditationButton = 2131362806;

    public static int meditationContainer = 2131362807;

    public static int musicButton = 2131362844;

    public static int outerCircle1 = 2131362878;

    public static int outerCircle2 = 2131362879;

    public static int pauseButton = 2131362891;

    public static int poemText = 2131362896;

    public static int privacyMessage = 2131362901;

    public static int privacyPolicyLink = 2131362902;

    public static int rootLayout = 2131362918;

    public static int selectDurationText = 2131362946;

    public static int selectedIndicator = 2131362949;

    public static int selectedOverlay = 2131362950;

    public static int settingsButton = 2131362953;

    public static int settingsTitle = 2131362954;

    public static int sleepButton = 2131362961;

    public static int sleepContainer = 2131362962;

    public static int sloganText = 2131362964;

    public static int startButton = 2131362986;

    public static int startButtonContainer = 2131362987;

    public static int themeCard = 2131363030;

    public static int themeRecyclerView = 2131363031;

    public static int themeThumbnail = 2131363032;

    public static int timeText = 2131363034;

    public static int timerText = 2131363035;

    public static int topToolbar = 2131363043;

    public static int transformedHexagramCard = 2131363045;

    public static int transformedHexagramInspiration = 2131363046;

    public static int transformedHexagramPoem = 2131363047;

    public static int transformedHexagramTitle = 2131363048;

    public static int videoTextureView = 2131363084;

    public static int watchAdButton = 2131363096;
  }

  public static final class layout {
    private layout() {}

    public static int activity_heart_insight = 2131558428;

    public static int activity_main = 2131558429;

    public static int activity_meditation = 2131558430;

    public static int activity_settings = 2131558431;

    public static int activity_sleep = 2131558432;

    public static int activity_splash = 2131558433;

    public static int dialog_custom_duration = 2131558451;

    public static int dialog_exit_meditation = 2131558452;

    public static int dialog_network_error = 2131558453;

    public static int dialog_privacy = 2131558454;

    public static int dialog_reward_ad = 2131558455;

    public static int fragment_heart_insight_result = 2131558466;

    public static int fragment_heart_insight_start = 2131558467;

    public static int fragment_meditation_completion = 2131558468;

    public static int fragment_meditation_countdown = 2131558469;

    public static int fragment_meditation_session = 2131558470;

    public static int fragment_meditation_start = 2131558471;

    public static int fragment_sleep_completion = 2131558472;

    public static int fragment_sleep_session = 2131558473;

    public static int fragment_sleep_start = 2131558474;

    public static int item_theme = 2131558477;

    public static int view_breathing_circle = 2131558732;

    public static int view_countdown = 2131558733;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;
  }

  public static final class raw {
    private raw() {}

    public static int breathin = 2131820544;

    public static int breathout = 2131820545;

    public static int countend = 2131820546;
  }

  public static final class string {
    private string() {}

    public static int app_description = 2131886108;

    public static int app_name = 2131886109;

    public static int app_settings = 2131886110;

    public static int app_slogan = 2131886111;

    public static int auto_play_music = 2131886113;

    public static int back = 2131886114;

    public static int cancel = 2131886128;

    public static int complete = 2131886133;

    public static int confirm = 2131886134;

    public static int contact_email = 2131886135;

    public static int current_duration = 2131886136;

    public static int current_plan = 2131886137;

    public static int custom_duration = 2131886138;

    public static int custom_duration_title = 2131886139;

    public static int exhale = 2131886142;

    public static int exit = 2131886143;

    public static int exit_app_prompt = 2131886144;

    public static int exit_meditation = 2131886145;

    public static int exit_meditation_confirm = 2131886146;

    public static int exit_sleep = 2131886147;

    public static int exit_sleep_confirm = 2131886148;

    public static int exit_yoga = 2131886149;

    public static int exit_yoga_confirm = 2131886150;

    public static int expiration_date = 2131886204;

    public static int failed_to_load_products = 2131886208;

    public static int feedback = 2131886209;

    public static int finish = 2131886210;

    public static int go_to_settings = 2131886211;

    public static int guide_text = 2131886212;

    public static int heart_insight_intro_title = 2131886213;

    public static int heart_words = 2131886214;

    public static int heart_words_subtitle = 2131886215;

    public static int inhale = 2131886218;

    public static int later = 2131886260;

    public static int lifetime_vip_status = 2131886261;

    public static int main_hexagram = 2131886280;

    public static int meditation = 2131886303;

    public static int meditation_completed = 2131886304;

    public static int meditation_completion_message = 2131886305;

    public static int meditation_intro = 2131886306;

    public static int meditation_poem = 2131886307;

    public static int meditation_subtitle = 2131886308;

    public static int minutes = 2131886309;

    public static int monthly_vip_status = 2131886310;

    public static int morning_prompt_message = 2131886311;

    public static int morning_prompt_title = 2131886312;

    public static int network_error = 2131886375;

    public static int network_error_confirm = 2131886376;

    public static int network_error_message = 2131886377;

    public static int network_error_title = 2131886378;

    public static int network_unavailable = 2131886379;

    public static int next_pose = 2131886380;

    public static int night_prompt_message = 2131886381;

    public static int night_prompt_title = 2131886382;

    public static int no_products_available = 2131886383;

    public static int no_purchases_to_restore = 2131886384;

    public static int no_subscription_status = 2131886385;

    public static int pause = 2131886391;

    public static int permission_message = 2131886392;

    public static int permission_required = 2131886393;

    public static int photo_permission_denied = 2131886394;

    public static int poetic_quote = 2131886395;

    public static int pose_catcow_description = 2131886396;

    public static int pose_catcow_name = 2131886397;

    public static int pose_catcow_tip = 2131886398;

    public static int pose_easylotus_description = 2131886399;

    public static int pose_easylotus_name = 2131886400;

    public static int pose_easylotus_tip = 2131886401;

    public static int pose_forwardbend_description = 2131886402;

    public static int pose_forwardbend_name = 2131886403;

    public static int pose_forwardbend_tip = 2131886404;

    public static int pose_mountain_description = 2131886405;

    public static int pose_mountain_name = 2131886406;

    public static int pose_mountain_tip = 2131886407;

    public static int pose_supinetwist_description = 2131886408;

    public static int pose_supinetwist_name = 2131886409;

    public static int pose_supinetwist_tip = 2131886410;

    public static int pose_time_remaining = 2131886411;

    public static int pose_tree_description = 2131886412;

    public static int pose_tree_name = 2131886413;

    public static int pose_tree_tip = 2131886414;

    public static int price_unknown = 2131886415;

    public static int privacy_dialog_agree = 2131886416;

    public static int privacy_dialog_disagree = 2131886417;

    public static int privacy_dialog_message = 2131886418;

    public static int privacy_dialog_title = 2131886419;

    public static int privacy_policy = 2131886420;

    public static int privacy_policy_link = 2131886421;

    public static int products_unavailable = 2131886422;

    public static int purchase_cancelled = 2131886423;

    public static int purchase_error = 2131886424;

    public static int purchase_failed = 2131886425;

    public static int purchase_successful = 2131886426;

    public static int purchase_was_cancelled = 2131886427;

    public static int purchases_restored = 2131886428;

    public static int qq_group = 2131886429;

    public static int restore_failed = 2131886430;

    public static int restore_purchases = 2131886431;

    public static int restore_successful = 2131886432;

    public static int resume = 2131886433;

    public static int retry = 2131886434;

    public static int reward_ad_cancel = 2131886435;

    public static int reward_ad_failed = 2131886436;

    public static int reward_ad_loading = 2131886437;

    public static int reward_ad_message = 2131886438;

    public static int reward_ad_title = 2131886439;

    public static int reward_ad_watch = 2131886440;

    public static int save_success = 2131886441;

    public static int select_duration = 2131886446;

    public static int settings = 2131886447;

    public static int settings_title = 2131886448;

    public static int sleep_completed = 2131886451;

    public static int sleep_completion_message = 2131886452;

    public static int sleep_intro_poem = 2131886453;

    public static int sleep_subtitle = 2131886454;

    public static int sleep_title = 2131886455;

    public static int start_heart_insight = 2131886456;

    public static int start_meditation = 2131886457;

    public static int start_sleep = 2131886458;

    public static int start_yoga = 2131886459;

    public static int stop = 2131886461;

    public static int subscribe_now = 2131886462;

    public static int subscription_description = 2131886463;

    public static int subscription_expires_in_days = 2131886464;

    public static int subscription_lifetime_description = 2131886465;

    public static int subscription_lifetime_title = 2131886466;

    public static int subscription_monthly_description = 2131886467;

    public static int subscription_monthly_title = 2131886468;

    public static int subscription_title = 2131886469;

    public static int subscription_unknown = 2131886470;

    public static int subscription_yearly_description = 2131886471;

    public static int subscription_yearly_title = 2131886472;

    public static int swipe_hint = 2131886473;

    public static int terms_of_use = 2131886474;

    public static int thank_you_for_purchase = 2131886475;

    public static int theme_bamboo_description = 2131886476;

    public static int theme_bamboo_title = 2131886477;

    public static int theme_flower_description = 2131886478;

    public static int theme_flower_title = 2131886479;

    public static int theme_mountain_description = 2131886480;

    public static int theme_moutain_title = 2131886481;

    public static int theme_sunrise_description = 2131886482;

    public static int theme_sunrise_title = 2131886483;

    public static int transformed_hexagram = 2131886484;

    public static int yearly_vip_status = 2131886534;

    public static int yoga = 2131886535;

    public static int yoga_completed = 2131886536;

    public static int yoga_entry_subtitle = 2131886537;

    public static int yoga_start_poem = 2131886538;
  }

  public static final class style {
    private style() {}

    public static int MeditationDurationButton = 2131951973;

    public static int NumberPickerStyle = 2131951974;

    public static int Theme_Sleep = 2131952300;

    public static int Theme_Sleep_NoActionBar = 2131952301;

    public static int WhiteDialogTheme = 2131952417;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082690;

    public static int pangle_file_paths = 2132082693;
  }
}
