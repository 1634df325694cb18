package com.lanmedex.hanjadic;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int dividerWidth = 2130903490;
        public static int metaButtonBarButtonStyle = 2130903980;
        public static int metaButtonBarStyle = 2130903981;
        public static int textStroke = 2130904440;
        public static int textStrokeColor = 2130904441;
        public static int textStrokeWidth = 2130904442;

        private attr() {
        }
    }

    public static final class color {
        public static int android_green = 2131034143;
        public static int answercolor = 2131034146;
        public static int background = 2131034147;
        public static int background2 = 2131034148;
        public static int background3 = 2131034149;
        public static int backpress = 2131034154;
        public static int black = 2131034155;
        public static int black_overlay = 2131034156;
        public static int board_color = 2131034157;
        public static int board_text = 2131034158;
        public static int game_title = 2131034232;
        public static int honeycombish_blue = 2131034235;
        public static int horizontal_line = 2131034236;
        public static int note_color = 2131034920;
        public static int note_text = 2131034921;
        public static int purple_200 = 2131034934;
        public static int purple_500 = 2131034935;
        public static int purple_700 = 2131034936;
        public static int radio_colors = 2131034937;
        public static int select_color = 2131034944;
        public static int teal_200 = 2131034951;
        public static int teal_700 = 2131034952;
        public static int text_blkcolor = 2131034953;
        public static int text_tab_selected = 2131034954;
        public static int text_tab_unselected = 2131034955;
        public static int transparent_black = 2131034958;
        public static int white = 2131034959;
        public static int white_color = 2131034960;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ac_doc_event = 2131165303;
        public static int ac_menu_edit = 2131165304;
        public static int ac_screen_24dp = 2131165305;
        public static int ac_support = 2131165306;
        public static int add_bookmark = 2131165307;
        public static int aic_doc = 2131165334;
        public static int aic_note = 2131165335;
        public static int aic_picture_in = 2131165336;
        public static int aic_picture_ot = 2131165337;
        public static int aic_star = 2131165338;
        public static int aic_study = 2131165339;
        public static int back_d = 2131165342;
        public static int back_u = 2131165343;
        public static int background_pattern = 2131165344;
        public static int bg_title = 2131165345;
        public static int book = 2131165346;
        public static int book2 = 2131165347;
        public static int book_p = 2131165348;
        public static int bottom_line = 2131165349;
        public static int btn_navi_normal = 2131165354;
        public static int btn_navi_press = 2131165355;
        public static int btn_pop_back = 2131165356;
        public static int btn_pop_stop = 2131165357;
        public static int btn_popup = 2131165358;
        public static int btn_select = 2131165363;
        public static int btn_sort = 2131165364;
        public static int busoo_back = 2131165365;
        public static int busso_back_p = 2131165366;
        public static int busso_btn = 2131165367;
        public static int busu_title = 2131165368;
        public static int clear_d = 2131165369;
        public static int clear_u = 2131165370;
        public static int del_history = 2131165390;
        public static int gameback = 2131165396;
        public static int ic_ab_back_holo_dark = 2131165399;
        public static int ic_ab_back_holo_light = 2131165400;
        public static int ic_dashboard_black_24dp = 2131165405;
        public static int ic_home_black_24dp = 2131165406;
        public static int ic_launcher = 2131165408;
        public static int ic_launcher_background = 2131165409;
        public static int ic_menu_copy_holo_dark = 2131165413;
        public static int ic_menu_copy_holo_light = 2131165414;
        public static int ic_menu_cut_holo_dark = 2131165415;
        public static int ic_menu_cut_holo_light = 2131165416;
        public static int ic_menu_paste_holo_dark = 2131165417;
        public static int ic_menu_paste_holo_light = 2131165418;
        public static int ic_notifications_black_24dp = 2131165423;
        public static int ic_selected = 2131165425;
        public static int ic_unselected = 2131165426;
        public static int icon_bt_sort = 2131165427;
        public static int list_focused_example = 2131165478;
        public static int list_focused_holo = 2131165479;
        public static int list_longpressed_holo = 2131165480;
        public static int list_normal = 2131165481;
        public static int list_pressed_example = 2131165482;
        public static int list_pressed_holo_dark = 2131165483;
        public static int list_pressed_holo_light = 2131165484;
        public static int list_selector_disabled_holo_dark = 2131165485;
        public static int list_selector_disabled_holo_light = 2131165486;
        public static int menu_dropdown_panel_example = 2131165508;
        public static int millimeter_background = 2131165509;
        public static int money = 2131165510;
        public static int next_btn = 2131165549;
        public static int note_backbtn = 2131165550;
        public static int note_box = 2131165551;
        public static int note_clearbtn = 2131165552;
        public static int noteicon = 2131165553;
        public static int noti_bg_list = 2131165554;
        public static int noti_normal = 2131165555;
        public static int nxtbtn = 2131165568;
        public static int pin = 2131165569;
        public static int pop_back = 2131165570;
        public static int pop_back_on = 2131165571;
        public static int pop_stop = 2131165572;
        public static int pop_stop_on = 2131165573;
        public static int popup = 2131165574;
        public static int popup_on = 2131165575;
        public static int popwin = 2131165576;
        public static int progress_bg_example = 2131165578;
        public static int progress_primary_example = 2131165579;
        public static int progress_secondary_example = 2131165580;
        public static int purchase = 2131165581;
        public static int quest = 2131165582;
        public static int rank0 = 2131165583;
        public static int rank1 = 2131165584;
        public static int rank2 = 2131165585;
        public static int rank3 = 2131165586;
        public static int roundbox = 2131165587;
        public static int search = 2131165588;
        public static int search_btn = 2131165589;
        public static int search_p = 2131165590;
        public static int segment_button = 2131165591;
        public static int segment_grey = 2131165592;
        public static int segment_grey_focus = 2131165593;
        public static int segment_grey_press = 2131165594;
        public static int segment_radio_grey_left = 2131165595;
        public static int segment_radio_grey_left_focus = 2131165596;
        public static int segment_radio_grey_left_press = 2131165597;
        public static int segment_radio_grey_middle = 2131165598;
        public static int segment_radio_grey_middle_focus = 2131165599;
        public static int segment_radio_grey_middle_press = 2131165600;
        public static int segment_radio_grey_right = 2131165601;
        public static int segment_radio_grey_right_focus = 2131165602;
        public static int segment_radio_grey_right_press = 2131165603;
        public static int segment_radio_left = 2131165604;
        public static int segment_radio_middle = 2131165605;
        public static int segment_radio_right = 2131165606;
        public static int segment_radio_titleleft = 2131165607;
        public static int segment_radio_titlemiddle = 2131165608;
        public static int segment_radio_titleright = 2131165609;
        public static int segment_radio_white_left = 2131165610;
        public static int segment_radio_white_left_focus = 2131165611;
        public static int segment_radio_white_left_press = 2131165612;
        public static int segment_radio_white_middle = 2131165613;
        public static int segment_radio_white_middle_focus = 2131165614;
        public static int segment_radio_white_middle_press = 2131165615;
        public static int segment_radio_white_right = 2131165616;
        public static int segment_radio_white_right_focus = 2131165617;
        public static int segment_radio_white_right_press = 2131165618;
        public static int segment_test_white_left_focus = 2131165619;
        public static int segment_white = 2131165620;
        public static int segment_white_focus = 2131165621;
        public static int selectable_button = 2131165622;
        public static int selectable_button_background = 2131165623;
        public static int slot = 2131165624;
        public static int slotitem = 2131165625;
        public static int snd_off = 2131165626;
        public static int snd_on = 2131165627;
        public static int sound_btn = 2131165628;
        public static int tab_selected_focused_holo = 2131165629;
        public static int tab_selected_holo = 2131165630;
        public static int tab_selected_pressed_focused_holo = 2131165631;
        public static int tab_selected_pressed_holo = 2131165632;
        public static int tab_selector = 2131165633;
        public static int tab_unselected_focused_holo = 2131165634;
        public static int tab_unselected_holo = 2131165635;
        public static int tab_unselected_pressed_focused_holo = 2131165636;
        public static int tab_unselected_pressed_holo = 2131165637;
        public static int title = 2131165639;
        public static int title1 = 2131165640;
        public static int title2 = 2131165641;
        public static int title_num = 2131165642;
        public static int webbtn = 2131165645;
        public static int webbtn2 = 2131165646;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_settings = 2131296333;
        public static int adView = 2131296338;
        public static int ads = 2131296346;
        public static int answer_1 = 2131296355;
        public static int answer_2 = 2131296356;
        public static int answer_3 = 2131296357;
        public static int answer_4 = 2131296358;
        public static int answer_linear = 2131296359;
        public static int bottom = 2131296382;
        public static int bt_ok = 2131296402;
        public static int btn_popup = 2131296403;
        public static int busoo_data_list = 2131296404;
        public static int busoo_hanja_list = 2131296405;
        public static int button1select = 2131296407;
        public static int button2select = 2131296408;
        public static int button_1 = 2131296410;
        public static int button_addbook = 2131296411;
        public static int button_back = 2131296412;
        public static int button_cancle = 2131296413;
        public static int button_clear = 2131296414;
        public static int button_hanja = 2131296415;
        public static int button_link1 = 2131296416;
        public static int button_link2 = 2131296417;
        public static int button_link3 = 2131296418;
        public static int button_pop_size = 2131296419;
        public static int button_pop_stop = 2131296420;
        public static int button_search = 2131296421;
        public static int button_select = 2131296422;
        public static int button_select1 = 2131296423;
        public static int button_select2 = 2131296424;
        public static int button_select3 = 2131296425;
        public static int button_title1 = 2131296427;
        public static int button_title2 = 2131296428;
        public static int checkBox2 = 2131296442;
        public static int clear_btn = 2131296447;
        public static int container = 2131296458;
        public static int del_history = 2131296490;
        public static int edit_message = 2131296534;
        public static int frame_1 = 2131296568;
        public static int frame_2 = 2131296569;
        public static int frame_3 = 2131296570;
        public static int frame_4 = 2131296571;
        public static int game_data_list = 2131296575;
        public static int grade_busso = 2131296579;
        public static int grade_data_list = 2131296580;
        public static int hangletext = 2131296612;
        public static int hanjatext = 2131296613;
        public static int id_busoo = 2131296625;
        public static int id_favor = 2131296626;
        public static int id_game = 2131296627;
        public static int id_grade = 2131296628;
        public static int id_search = 2131296629;
        public static int id_stroke = 2131296630;
        public static int id_study = 2131296631;
        public static int id_word = 2131296632;
        public static int imageView = 2131296637;
        public static int imageView10 = 2131296638;
        public static int imageView2 = 2131296639;
        public static int imageView3 = 2131296640;
        public static int imageView4 = 2131296641;
        public static int imageView5 = 2131296642;
        public static int imageView6 = 2131296643;
        public static int imageView7 = 2131296644;
        public static int imageView8 = 2131296645;
        public static int imageView9 = 2131296646;
        public static int image_logo = 2131296647;
        public static int input_0 = 2131296657;
        public static int input_1 = 2131296658;
        public static int input_10 = 2131296659;
        public static int input_11 = 2131296660;
        public static int input_2 = 2131296661;
        public static int input_3 = 2131296662;
        public static int input_4 = 2131296663;
        public static int input_5 = 2131296664;
        public static int input_6 = 2131296665;
        public static int input_7 = 2131296666;
        public static int input_8 = 2131296667;
        public static int input_9 = 2131296668;
        public static int item1desc = 2131296672;
        public static int item1text = 2131296673;
        public static int item2desc = 2131296674;
        public static int item2text = 2131296675;
        public static int layer_dn = 2131296681;
        public static int layer_up = 2131296682;
        public static int layout_frame = 2131296684;
        public static int layout_main = 2131296685;
        public static int layout_move = 2131296686;
        public static int link_web = 2131296726;
        public static int listBusoo = 2131296728;
        public static int listGrade = 2131296729;
        public static int listHanjaView = 2131296730;
        public static int listHanjaView1 = 2131296731;
        public static int listHanjaView2 = 2131296732;
        public static int listStroke = 2131296734;
        public static int ll_title_layout = 2131296736;
        public static int main2_text = 2131296742;
        public static int mainFrame = 2131296743;
        public static int main_radio1 = 2131296748;
        public static int main_radio2 = 2131296749;
        public static int main_radio3 = 2131296750;
        public static int main_radio4 = 2131296751;
        public static int main_search_btn = 2131296752;
        public static int main_segment = 2131296753;
        public static int main_text = 2131296754;
        public static int mobile_navigation = 2131296798;
        public static int nav_host_fragment_activity_main = 2131296832;
        public static int nav_view = 2131296834;
        public static int naverwebview = 2131296835;
        public static int navigation_favor = 2131296842;
        public static int navigation_note = 2131296844;
        public static int navigation_study = 2131296845;
        public static int navigation_word = 2131296846;
        public static int node_img = 2131296853;
        public static int noteView = 2131296857;
        public static int pager = 2131296871;
        public static int pager_study = 2131296872;
        public static int progressBar1 = 2131296894;
        public static int purchase_btn = 2131296897;
        public static int search_layer = 2131296931;
        public static int search_list = 2131296932;
        public static int sidebusoo = 2131296967;
        public static int sort_btn = 2131296978;
        public static int stroke_busso = 2131297002;
        public static int stroke_data_list = 2131297003;
        public static int study_data_list = 2131297004;
        public static int sub1text = 2131297005;
        public static int sub2text = 2131297006;
        public static int sub3text = 2131297007;
        public static int textHistory = 2131297029;
        public static int textPage = 2131297030;
        public static int textView1 = 2131297035;
        public static int text_a = 2131297036;
        public static int text_dashboard = 2131297037;
        public static int text_desc = 2131297038;
        public static int text_hangle = 2131297039;
        public static int text_hangle1 = 2131297040;
        public static int text_hangle2 = 2131297041;
        public static int text_hangle3 = 2131297042;
        public static int text_hangle4 = 2131297043;
        public static int text_hanja = 2131297044;
        public static int text_home = 2131297045;
        public static int text_notifications = 2131297049;
        public static int text_page = 2131297050;
        public static int text_q = 2131297051;
        public static int text_quest = 2131297052;
        public static int text_score = 2131297053;
        public static int text_title = 2131297054;
        public static int toolbar = 2131297070;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_game = 2131492892;
        public static int activity_hanja = 2131492893;
        public static int activity_hanjalist = 2131492894;
        public static int activity_main = 2131492895;
        public static int activity_permission = 2131492896;
        public static int activity_splash = 2131492897;
        public static int activity_study = 2131492898;
        public static int activity_web = 2131492899;
        public static int bookitem = 2131492907;
        public static int fragment_dashboard = 2131492927;
        public static int fragment_favor = 2131492928;
        public static int fragment_home = 2131492929;
        public static int fragment_note = 2131492930;
        public static int fragment_notifications = 2131492931;
        public static int fragment_study = 2131492932;
        public static int fragment_web = 2131492933;
        public static int fragment_word = 2131492934;
        public static int hanja_worditem = 2131492935;
        public static int menu_dialog = 2131493025;
        public static int note_gameitem = 2131493058;
        public static int note_hanitem = 2131493059;
        public static int note_item = 2131493060;
        public static int note_item_single = 2131493061;
        public static int note_n2item = 2131493062;
        public static int note_n3item = 2131493063;
        public static int note_nitem = 2131493064;
        public static int note_sounditem = 2131493065;
        public static int note_studyitem = 2131493066;
        public static int pageframe_study = 2131493082;
        public static int popup_window_ui = 2131493083;
        public static int result_dialog = 2131493100;
        public static int subview_busoo = 2131493104;
        public static int subview_game = 2131493105;
        public static int subview_grade = 2131493106;
        public static int subview_search = 2131493107;
        public static int subview_stroke = 2131493108;
        public static int subview_study = 2131493109;
        public static int test = 2131493111;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131623936;
        public static int menu_game = 2131623937;
        public static int menu_main = 2131623938;
        public static int menu_study = 2131623939;
        public static int menu_web = 2131623940;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static int snd_answer = 2131886084;
        public static int snd_fanfare = 2131886085;
        public static int snd_good = 2131886086;
        public static int snd_ianswer = 2131886087;
        public static int snd_select = 2131886088;
        public static int snd_unsel = 2131886089;

        private raw() {
        }
    }

    public static final class string {
        public static int action_settings = 2131951643;
        public static int app_name = 2131951665;
        public static int default_web_client_id = 2131951697;
        public static int dialog_back_desc = 2131951699;
        public static int dialog_back_title = 2131951700;
        public static int dialog_no = 2131951701;
        public static int dialog_ok = 2131951702;
        public static int dialog_purchase_desc = 2131951703;
        public static int dialog_purchase_desc1 = 2131951704;
        public static int dialog_req0_text = 2131951705;
        public static int dialog_req1_text = 2131951706;
        public static int dialog_req2_text = 2131951707;
        public static int dialog_req3_text = 2131951708;
        public static int dialog_req4_text = 2131951709;
        public static int dialog_req5_text = 2131951710;
        public static int dialog_req6_text = 2131951711;
        public static int dialog_req7_text = 2131951712;
        public static int dialog_req8_text = 2131951713;
        public static int dialog_req9_text = 2131951714;
        public static int dialog_req_desc = 2131951715;
        public static int dialog_start_desc = 2131951716;
        public static int dialog_start_no = 2131951717;
        public static int dialog_start_title = 2131951718;
        public static int dialog_start_yes = 2131951719;
        public static int dialog_title = 2131951720;
        public static int dialog_yes = 2131951721;
        public static int draw_text1 = 2131951722;
        public static int draw_text2 = 2131951723;
        public static int dummy_button = 2131951724;
        public static int dummy_content = 2131951725;
        public static int edit_message = 2131951726;
        public static int favor_radio1 = 2131951736;
        public static int favor_radio2 = 2131951737;
        public static int firebase_database_url = 2131951738;
        public static int game_result = 2131951739;
        public static int game_result_message = 2131951740;
        public static int gcm_defaultSenderId = 2131951741;
        public static int google_api_key = 2131951742;
        public static int google_app_id = 2131951743;
        public static int google_crash_reporting_api_key = 2131951744;
        public static int google_storage_bucket = 2131951745;
        public static int hanja_activity_web = 2131951746;
        public static int hello_world = 2131951747;
        public static int key_string0 = 2131951751;
        public static int key_string1 = 2131951752;
        public static int key_string10 = 2131951753;
        public static int key_string1000 = 2131951754;
        public static int key_string2 = 2131951755;
        public static int key_string20 = 2131951756;
        public static int key_string30 = 2131951757;
        public static int key_string31 = 2131951758;
        public static int key_string40 = 2131951759;
        public static int key_string41 = 2131951760;
        public static int key_string50 = 2131951761;
        public static int key_string51 = 2131951762;
        public static int key_string60 = 2131951763;
        public static int key_string61 = 2131951764;
        public static int key_string70 = 2131951765;
        public static int key_string71 = 2131951766;
        public static int key_string8 = 2131951767;
        public static int key_string80 = 2131951768;
        public static int key_string9 = 2131951769;
        public static int main_radio1 = 2131951832;
        public static int main_radio2 = 2131951833;
        public static int main_radio3 = 2131951834;
        public static int main_radio4 = 2131951835;
        public static int memu_select = 2131951858;
        public static int permission1_cont1 = 2131951943;
        public static int permission1_cont2 = 2131951944;
        public static int permission_cont1 = 2131951945;
        public static int permission_cont2 = 2131951946;
        public static int permission_cont3 = 2131951947;
        public static int permission_sel = 2131951948;
        public static int permission_title = 2131951949;
        public static int play_desc = 2131951950;
        public static int play_end = 2131951951;
        public static int project_id = 2131951953;
        public static int string_addbook = 2131951968;
        public static int string_format1 = 2131951969;
        public static int study_radio1 = 2131951970;
        public static int study_radio2 = 2131951971;
        public static int title_activity_game = 2131951973;
        public static int title_activity_hanja = 2131951974;
        public static int title_activity_hanjalist = 2131951975;
        public static int title_activity_splash = 2131951976;
        public static int title_activity_study = 2131951977;
        public static int title_activity_web = 2131951978;
        public static int title_daum = 2131951979;
        public static int title_favor = 2131951980;
        public static int title_naver = 2131951981;
        public static int title_nciku = 2131951982;
        public static int title_note = 2131951983;
        public static int title_study = 2131951984;
        public static int title_word = 2131951985;
        public static int update_message = 2131951986;
        public static int update_title = 2131951987;
        public static int web_cancle = 2131951991;
        public static int web_radio1 = 2131951992;
        public static int web_radio2 = 2131951993;
        public static int web_radio3 = 2131951994;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017162;
        public static int ButtonBar = 2132017435;
        public static int ButtonBarButton = 2132017436;
        public static int FullscreenActionBarStyle = 2132017440;
        public static int FullscreenTheme = 2132017441;
        public static int Theme_HanjaDic = 2132017774;
        public static int Theme_MyTheme = 2132017861;
        public static int Theme_MyTheme_NoActionBar = 2132017862;
        public static int custom_dialog_theme = 2132018424;

        private style() {
        }
    }

    public static final class styleable {
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int CustomTextView_textStroke = 0;
        public static int CustomTextView_textStrokeColor = 1;
        public static int CustomTextView_textStrokeWidth = 2;
        public static int HorizontalListView_android_divider = 1;
        public static int HorizontalListView_android_fadingEdgeLength = 0;
        public static int HorizontalListView_android_requiresFadingEdge = 2;
        public static int HorizontalListView_dividerWidth = 3;
        public static int[] ButtonBarContainerTheme = {R.attr.metaButtonBarButtonStyle, R.attr.metaButtonBarStyle};
        public static int[] CustomTextView = {R.attr.textStroke, R.attr.textStrokeColor, R.attr.textStrokeWidth};
        public static int[] HorizontalListView = {16842976, 16843049, 16843685, R.attr.dividerWidth};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int network_security_config = 2132213764;

        private xml() {
        }
    }
}
