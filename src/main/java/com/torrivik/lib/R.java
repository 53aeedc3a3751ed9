package com.torrivik.lib;

/** Automatically generated file. DO NOT MODIFY */
public final class R {

	public static final class drawable {
		public static final int app_icon = 2130837579;
		public static final int small_home = 2130837632;
		public static final int clouds = 2130837583;
		public static final int background = 2130837581;
		public static final int guide_background = 2130837614;
		public static final int jreload = 2130837620;
		public static final int logo = 2130837624;
		public static final int weather_bg = 2130837643;
		public static final int weather_bg_new = 2130837645;
		public static final int weather_bg_grass = 2130837644;
		public static final int weather_bg_new_grass = 2130837646;
		public static final int splash = 2130837634;
		public static final int yardage_background = 2130837650;
		public static final int store_list_background = 2130837635;
		public static final int less_transparent_bar = 2130837622;
		public static final int transparent_bar = 2130837639;

		public static final int left = 2130837621;
		public static final int right = 2130837630;
		
		public static final int weather_top = 2130837648;
		public static final int weather_bottom = 2130837647;
		
		public static final int twitter = 2130837640;
		public static final int back = 2130837580;
		public static final int spacer = 2130837633;
		public static final int vert_div = 2130837641;
		public static final int div = 2130837588;
		public static final int location = 2130837623;
		public static final int home = 2130837617;
		
		public static final int flyovers = 2130837592;
		public static final int flyovers_1 = 2130837593;
		public static final int flyovers_2 = 2130837603;
		public static final int flyovers_3 = 2130837604;
		public static final int flyovers_4 = 2130837605;
		public static final int flyovers_5 = 2130837606;
		public static final int flyovers_6 = 2130837607;
		public static final int flyovers_7 = 2130837608;
		public static final int flyovers_8 = 2130837609;
		public static final int flyovers_9 = 2130837610;
		public static final int flyovers_10 = 2130837594;
		public static final int flyovers_11 = 2130837595;
		public static final int flyovers_12 = 2130837596;
		public static final int flyovers_13 = 2130837597;
		public static final int flyovers_14 = 2130837598;
		public static final int flyovers_15 = 2130837599;
		public static final int flyovers_16 = 2130837600;
		public static final int flyovers_17 = 2130837601;
		public static final int flyovers_18 = 2130837602;
		public static final int weather = 2130837642;
		public static final int tourney = 2130837638;
		public static final int scoring = 2130837631;
		public static final int teetimes = 2130837636;
		public static final int guide = 2130837613;
		public static final int events = 2130837589;
		public static final int foodbev = 2130837611;
		public static final int cart = 2130837582;
		public static final int mail = 2130837625;
		public static final int help = 2130837616;
		public static final int web = 2130837649;
		public static final int facebook = 2130837590;
		public static final int contact = 2130837584;
		public static final int phone = 2130837628;
		public static final int teetimes_tel = 2130837637;
		public static final int flag = 2130837591;
		public static final int gallery = 2130837612;
		public static final int handicap = 2130837615;
		public static final int ic_action_refresh = 2130837618;
		public static final int info = 2130837619;
		public static final int order = 2130837627;
		public static final int range = 2130837629;
	}

	/** View ID's  */
	public static final class id {
		public static final int dateprice = 2131493042;
		public static final int scrollview = 2131493043;
		public static final int name = 2131493041;
		public static final int refresh = 2131493040;
		public static final int order = 2131493039;
		public static final int switcher = 2131493038;
		public static final int view_switcher = 2131493037;
		public static final int guide = 2131493036;
		public static final int description = 2131493045;
		public static final int descriptionLabel = 2131493044;
		public static final int detailed_tweet = 2131493046;
		public static final int text = 2131493047;
		public static final int current_frame = 2131493049;
		public static final int forcast_frame = 2131493060;
		public static final int current = 2131493048;
		public static final int forcast = 2131493059;
		public static final int home = 2131492868;
		
		public static final int website = 2131492977;
		public static final int website_frame = 2131492976;
		public static final int email = 2131492975;
		public static final int email_frame;
		public static final int phone = 2131492973;
		public static final int phone_frame = 2131492972;
		public static final int twitter = 2131492979;
		public static final int twitter_frame;
		public static final int location = 2131492983;
		public static final int location_frame = 2131492982;
		public static final int vert_div = 2131492984;
		
		public static final int flyover1 = 2131492985;
		public static final int flyover2 = 2131492987;
		public static final int flyover3 = 2131492990;
		public static final int flyover4 = 2131492986;
		public static final int flyover5 = 2131492989;
		public static final int flyover6 = 2131492988;
		public static final int flyover7 = 2131492992;
		public static final int flyover8 = 2131492991;
		public static final int flyover9 = 2131492993;
		public static final int flyover10 = 2131492994;
		public static final int flyover11 = 2131492995;
		public static final int flyover12 = 2131492996;
		public static final int flyover13 = 2131492997;
		public static final int flyover14 = 2131492998;
		public static final int flyover15 = 2131492999;
		public static final int flyover16 = 2131493000;
		public static final int flyover17 = 2131493001;
		public static final int flyover18 = 2131493002;
		
		public static final int facebook = 2131492981;
		public static final int facebook_frame;
		
		public static final int webview;
		public static final int progressbar_Horizontal;
		public static final int yardage_guide_frame = 2131493009;
		public static final int course_info_frame = 2131493008;
		public static final int course_info = 2131493010;
		
		public static final int contest_frame = 2131493011; 
		public static final int contest = 2131493013;
		public static final int weather_frame = 2131493015;
		public static final int contact_us_frame = 2131493014;
		public static final int contact_us = 2131493016;
		public static final int image = 2131492927;
		public static final int logo = 2131492971;
		
		public static final int photos = 2131493025;
		public static final int photos_frame = 2131493012;
		
		public static final int scoring = 2131493027;
		public static final int scoring_frame = 2131493026;
		public static final int tee_times = 2131493029;
		public static final int tee_times_frame = 2131493028;
		public static final int weather = 2131493030;
		public static final int yardage_guide = 2131493031;
		
		public static final int icon = 2131492930;
		public static final int events_frame = 2131493017;
		public static final int events = 2131493018;
		public static final int food_and_bev = 2131493021;
		public static final int food_and_bev_frame = 2131493019;
		
		public static final int price = 2131493095;
		public static final int date = 2131493093;
		public static final int arrow = 2131493094;
		
		public static final int golf_shop = 2131493022;
		public static final int golf_shop_frame = 2131493020;
		
		public static final int weather_day1;
		public static final int weather_day2;
		public static final int weather_day3;
		
		public static final int anchor = 2131493007;
		public static final int course_image = 2131493073;
		
		public static final int current_image;
		public static final int current_temp;
		public static final int current_hi;
		public static final int current_lo;
		
		public static final int current_condition;
		public static final int current_humidity;
		public static final int current_wind_condition;
		
		public static final int forcast_image;
		public static final int forcast_condition;
		
		public static final int forcast_hi_layout = 2131493064;
		public static final int forcast_lo_layout = 2131493065;
		
		public static final int forcast_hi;
		public static final int forcast_lo;
		
		public static final int forcast_hi_label = 2131493066;
		public static final int forcast_lo_label = 2131493068;
		
		public static final int current_hi_label = 2131493052;
		public static final int current_lo_label = 2131493054;
		
		public static final int day_of_week;
		
		public static final int info = 2131493078;
		
		public static final int prev = 2131493076;
		public static final int next = 2131493077;
		public static final int horzAnchor = 2131493075;
		
		public static final int video_view = 2131493003;
		public static final int rel_webpage_whole = 2131493004;
		
		public static final int clouds = 2131493074;
				
		public static final int back_distance = 2131493082;
		public static final int middle_distance = 2131493081;
		public static final int front_distance = 2131493080;
		public static final int gps_bar = 2131493079;
		public static final int gps_status_icon = 2131493083;

		static {
			current_condition = 2131493056;
			current_hi = 2131493053;
			current_humidity = 2131493058;
			current_image = 2131493050;
			current_lo = 2131493055;
			current_temp = 2131493051;
			current_wind_condition = 2131493057;
			day_of_week = 2131493070;
			email_frame = 2131492974;
			facebook_frame = 2131492980;
			forcast_condition = 2131493062;
			forcast_hi = 2131493067;
			forcast_image = 2131493063;
			forcast_lo = 2131493069;
			progressbar_Horizontal = 2131493005;
			twitter_frame = 2131492978;
			weather_day1 = 2131493061;
			weather_day2 = 2131493071;
			weather_day3 = 2131493072;
			webview = 2131493006;
		}
	}

	/** Layout ID's */
	public static final class layout {
		public static final int listitem_more = 2130903098;
		public static final int activity_menu = 2130903073;
		public static final int activity_splash = 2130903078;
		public static final int activity_gallery;
		public static final int activity_yardage_guide = 2130903084;
		public static final int activity_storefront = 2130903079;
		public static final int activity_storeitem = 2130903080;

		public static final int activity_flyover = 2130903067;
		public static final int activity_scoring = 2130903077;
		public static final int activity_flyover_video = 2130903068;
		public static final int listitem_event = 2130903097;

		public static final int listitem_shop = 2130903099;
		public static final int listitem_twitter = 2130903100;
		public static final int activity_twitter = 2130903081;

		public static final int activity_contact;
		public static final int activity_info;
		public static final int activity_info_old = 2130903071;
		public static final int activity_more;
		public static final int activity_video = 2130903082;
		public static final int activity_weather;

		static {
			activity_contact = 2130903065;
			activity_gallery = 2130903069;
			activity_info = 2130903070;
			activity_more = 2130903076;
			activity_weather = 2130903083;
		}
	}

	/** String ID's */
	public static final class string {
		public static final int extra1_title = 2131099685;
		public static final int admob = 2131099736;
		public static final int admob_in_guide = 2131099737;
		public static final int admob_key = 2131099738;
		public static final int admob_testing = 2131099739;
		public static final int app_name = 2131099740;
		public static final int back = 2131099668;
		public static final int contact = 2131099669;
		public static final int contact_email;
		public static final int contact_email_text = 2131099670;
		public static final int contact_fax_text = 2131099671;
		public static final int contact_page_subtitle = 2131099672;
		public static final int contact_phone;
		public static final int contact_phone_text = 2131099673;
		public static final int contact_us = 2131099674;
		public static final int contact_web_text = 2131099675;
		public static final int contact_website;
		public static final int contest = 2131099676;
		public static final int contest_url = 2131099747;
		public static final int course_1 = 2131099748;
		public static final int course_2 = 2131099749;
		public static final int course_3 = 2131099750;
		public static final int course_description = 2131099751;
		public static final int course_info = 2131099677;
		public static final int course_info_icontext = 2131099678;
		public static final int course_name = 2131099752;
		public static final int current_conditions = 2131099679;
		public static final int description = 2131099680;
		public static final int email = 2131099681;
		public static final int escoring_url = 2131099682;
		public static final int events = 2131099683;
		public static final int extra1_link;
		public static final int facebook = 2131099686;
		public static final int facebook_url;
		public static final int flyover_toast = 2131099687;
		public static final int flyovers = 2131099688;
		public static final int food_and_bev = 2131099689;
		public static final int food_order_number = 2131099756;
		public static final int forecast = 2131099690;
		public static final int front = 2131099691;
		public static final int gallery = 2131099692;
		public static final int gallery_mail_subject = 2131099693;
		public static final int gallery_saved = 2131099694;
		public static final int get_directions = 2131099695;
		public static final int golf_shop = 2131099696;
		public static final int google_maps_locate_query;
		public static final int gps_disabled = 2131099697;
		public static final int gps_locking = 2131099698;
		public static final int gps_too_far_away = 2131099699;
		public static final int guide = 2131099700;
		public static final int handicap = 2131099701;
		public static final int high = 2131099702;
		public static final int instructions = 2131099703;
		public static final int local_weather = 2131099704;
		public static final int location = 2131099705;
		public static final int location_error_message = 2131099706;
		public static final int location_error_title = 2131099707;
		public static final int logo_url = 2131099759;
		public static final int low = 2131099708;
		public static final int middle = 2131099709;
		public static final int more = 2131099710;
		public static final int no_internet;
		public static final int ok = 2131099712;
		public static final int overview = 2131099713;
		public static final int parse_app_id = 2131099761;
		public static final int parse_client_id = 2131099762;
		public static final int permission_location_available = 2131099763;
		public static final int permission_location_rationale = 2131099764;
		public static final int permission_location_unavailable = 2131099765;
		public static final int permission_storage_available = 2131099766;
		public static final int permission_storage_rationale = 2131099767;
		public static final int permission_storage_unavailable = 2131099768;
		public static final int phone = 2131099714;
		public static final int photos = 2131099715;
		public static final int photos_url;
		public static final int quick_scoring = 2131099716;
		public static final int quick_scoring_info = 2131099717;
		public static final int scoring = 2131099718;
		public static final int scoring_url = 2131099719;
		public static final int scoring_warning = 2131099720;
		public static final int select_course = 2131099721;
		public static final int share = 2131099722;
		public static final int store_load_error = 2131099723;
		public static final int store_url = 2131099771;
		public static final int tee_time_phone = 2131099772;
		public static final int tee_time_phone_toast = 2131099773;
		public static final int tee_time_webpage = 2131099774;
		public static final int tee_times = 2131099724;
		public static final int tournament_scoring = 2131099725;
		public static final int tournament_scoring_info = 2131099726;
		public static final int twitter = 2131099727;
		public static final int twitter_refresh = 2131099728;
		public static final int twitter_url;
		public static final int units;
		public static final int video_version = 2131099781;
		public static final int view_guide = 2131099729;
		public static final int view_map = 2131099730;
		public static final int weather = 2131099731;
		public static final int weather_query;
		public static final int website = 2131099732;
		public static final int yardage_guide = 2131099733;
		public static final int yardage_guide_text = 2131099734;
		public static final int yardage_guide_text_no_flyover = 2131099735;

		static {
			contact_email = 2131099744;
			contact_phone = 2131099745;
			contact_website = 2131099746;
			extra1_link = 2131099684;
			facebook_url = 2131099755;
			google_maps_locate_query = 2131099757;
			no_internet = 2131099711;
			photos_url = 2131099769;
			twitter_url = 2131099779;
			units = 2131099780;
			weather_query = 2131099782;
		}
	}
	
	public static final class raw {
		public static final int points = 2131034112;
		public static final int range = 2131034113;
	}
	
	public static final class dimen {
		public static final int guide_distance_textsize = 2131165184;
		public static final int menu_button_height = 2131165201;	
		public static final int more_button_height = 2131165202;	
		public static final int guide_button_height = 2131165199;	
		public static final int gallery_button_height = 2131165198;
		public static final int logo_padding = 2131165200;
	}
	
	public static final class style {
		public static final int Theme = 2131296285;
		public static final int Theme_BA = 2131296286;
		public static final int Theme_BA_Splash = 2131296287;
		public static final int vert_spacer = 2131296613;
		public static final int horz_spacer = 2131296607;
		public static final int contact_button = 2131296602;
		public static final int menu_button = 2131296609;
		public static final int menu_button_frame = 2131296610;
		public static final int more_listbutton = 2131296611;
		public static final int custom_tab_text = 2131296603;
		public static final int custom_tab_widget = 2131296604;
		public static final int foretees_menu_button = 2131296606;	
		public static final int weather_label = 2131296614;
		public static final int weather_text = 2131296615;
		public static final int distance_text = 2131296605;
		public static final int list_divider = 2131296608;
		
		public static final int range_text = 2131296612;
	}
	
	public static final class color {
		public static final int appbg = 2131427334;
		public static final int offwhite = 2131427384;
		public static final int white = 2131427405;
		public static final int grey = 2131427367;
		public static final int black = 2131427339;
		public static final int red = 2131427393;
		public static final int yellow = 2131427406;
		public static final int blue = 2131427340;
		public static final int green = 2131427366;
		public static final int dark = 2131427349;
		public static final int store_list = 2131427400;
	}

}
