package com.lanvabex.ridelink;

public final class R {

    public static final class array {
        public static int reply_entries = 2130903040;
        public static int reply_values = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int bg_gray = 2131099681;
        public static int black = 2131099682;
        public static int colorAccent = 2131099701;
        public static int colorAccentSplash = 2131099702;
        public static int colorPrimary = 2131099703;
        public static int colorPrimaryDark = 2131099704;
        public static int colorPrimaryDarkSplash = 2131099705;
        public static int colorPrimarySplash = 2131099706;
        public static int color_input = 2131099707;
        public static int ic_launcher_background = 2131099769;
        public static int loginBGColor = 2131099770;
        public static int primaryTextColor = 2131100601;
        public static int secondary = 2131100612;
        public static int secondaryDark = 2131100613;
        public static int white = 2131100627;
        public static int whiteCardColor = 2131100628;
        public static int whiteTextColor = 2131100629;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int fab_margin = 2131165339;
        public static int headerMoreTextSize = 2131165352;
        public static int headerTextSize = 2131165353;
        public static int loginCardRadius = 2131165364;
        public static int loginViewsMargin = 2131165365;
        public static int nav_header_height = 2131166217;
        public static int nav_header_vertical_spacing = 2131166218;
        public static int newsMoreTextSize = 2131166219;
        public static int normalPadding = 2131166220;
        public static int signup_text_margin_top = 2131166244;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int back_to_home_button = 2131230841;
        public static int baseline_account_balance_wallet_24 = 2131230842;
        public static int baseline_account_circle_24 = 2131230843;
        public static int baseline_add_24 = 2131230844;
        public static int baseline_add_card_24 = 2131230845;
        public static int baseline_approval_24 = 2131230846;
        public static int baseline_arrow_back_18 = 2131230847;
        public static int baseline_arrow_back_20 = 2131230848;
        public static int baseline_arrow_back_24 = 2131230849;
        public static int baseline_arrow_back_36 = 2131230850;
        public static int baseline_email_24 = 2131230851;
        public static int baseline_flight_land_24 = 2131230852;
        public static int baseline_flight_land_white_24 = 2131230853;
        public static int baseline_flight_takeoff_24 = 2131230854;
        public static int baseline_flight_takeoff_white_24 = 2131230855;
        public static int baseline_flight_white_land_24 = 2131230856;
        public static int baseline_holiday_village_24 = 2131230857;
        public static int baseline_how_to_reg_24 = 2131230858;
        public static int baseline_info_20 = 2131230859;
        public static int baseline_info_24 = 2131230860;
        public static int baseline_language_24 = 2131230861;
        public static int baseline_local_phone_24 = 2131230862;
        public static int baseline_location_on_24 = 2131230863;
        public static int baseline_money_off_24 = 2131230864;
        public static int baseline_more_time_24 = 2131230865;
        public static int baseline_note_24 = 2131230866;
        public static int baseline_notifications_24 = 2131230867;
        public static int baseline_payment_24 = 2131230868;
        public static int baseline_person_18 = 2131230869;
        public static int baseline_person_24 = 2131230870;
        public static int baseline_request_quote_24 = 2131230871;
        public static int baseline_sync_alt_24 = 2131230872;
        public static int baseline_sync_alt_white_24 = 2131230873;
        public static int baseline_system_security_update_good_20 = 2131230874;
        public static int baseline_system_security_update_good_24 = 2131230875;
        public static int baseline_timer_off_24 = 2131230876;
        public static int bg_splash_gradient = 2131230877;
        public static int eco_cash = 2131230913;
        public static int go_in_button = 2131231163;
        public static int hero_image = 2131231166;
        public static int hero_profile = 2131231167;
        public static int hero_retainer = 2131231168;
        public static int hero_rides = 2131231169;
        public static int hero_settings = 2131231170;
        public static int hero_trips = 2131231171;
        public static int ic_add = 2131231172;
        public static int ic_back_white = 2131231175;
        public static int ic_hello = 2131231188;
        public static int ic_launcher_background = 2131231190;
        public static int ic_launcher_foreground = 2131231191;
        public static int ic_login_bk = 2131231192;
        public static int ic_refresh = 2131231201;
        public static int input_bg = 2131231204;
        public static int launch_background = 2131231205;
        public static int login_button_bk = 2131231206;
        public static int login_cancel_button_bk = 2131231207;
        public static int login_shape_bk = 2131231208;
        public static int logo = 2131231209;
        public static int mpesa = 2131231232;
        public static int profile_back_button = 2131231285;
        public static int profile_bg = 2131231286;
        public static int profile_round = 2131231287;
        public static int ride_filter_btn_bg = 2131231288;

        private drawable() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131296277;
        public static int SecondFragment = 2131296329;
        public static int about_app_panel = 2131296345;
        public static int accept_quote_btn = 2131296348;
        public static int accept_ride_btn = 2131296349;
        public static int accepted_layout = 2131296350;
        public static int accepted_retainer_rides_filter_btn = 2131296351;
        public static int accepted_rides = 2131296352;
        public static int accepted_rides_filter_btn = 2131296353;
        public static int action_FirstFragment_to_SecondFragment = 2131296391;
        public static int action_SecondFragment_to_FirstFragment = 2131296392;
        public static int action_logout = 2131296404;
        public static int action_password_update = 2131296410;
        public static int action_profile = 2131296411;
        public static int action_refresh = 2131296412;
        public static int action_request_ride = 2131296413;
        public static int action_settings = 2131296414;
        public static int active_trips_filter_btn = 2131296417;
        public static int all_retainer_rides_filter_btn = 2131296427;
        public static int all_rides_filter_btn = 2131296428;
        public static int all_trips_filter_btn = 2131296429;
        public static int amount_paid_heading = 2131296431;
        public static int amount_paid_imageView = 2131296432;
        public static int amount_to_pay = 2131296433;
        public static int appBarLayout = 2131296439;
        public static int back_to_next_of_kin_link = 2131296451;
        public static int back_to_profile_link = 2131296452;
        public static int book_trip_available_seats_view = 2131296466;
        public static int book_trip_btn = 2131296467;
        public static int book_trip_button = 2131296468;
        public static int book_trip_departure_date_view = 2131296469;
        public static int book_trip_destination_view = 2131296470;
        public static int book_trip_fare_view = 2131296471;
        public static int book_trip_my_status_view = 2131296472;
        public static int book_trip_name_view = 2131296473;
        public static int book_trip_origin_view = 2131296474;
        public static int book_trip_return_date_view = 2131296475;
        public static int booked_trips_filter_btn = 2131296476;
        public static int booked_trips_link = 2131296477;
        public static int booking_msg = 2131296478;
        public static int cancel_ride_btn = 2131296495;
        public static int cancel_trip_btn = 2131296496;
        public static int cancelled_rides_filter_btn = 2131296497;
        public static int cancelled_trips_filter_btn = 2131296498;
        public static int client_address = 2131296516;
        public static int client_ccp = 2131296517;
        public static int client_email = 2131296518;
        public static int client_name = 2131296519;
        public static int client_password = 2131296520;
        public static int client_phone = 2131296521;
        public static int client_register_login_link = 2131296522;
        public static int client_register_next_btn = 2131296523;
        public static int client_registration_panel = 2131296524;
        public static int client_surname = 2131296525;
        public static int client_village = 2131296526;
        public static int clients_list_view = 2131296527;
        public static int complete_trip_payment_btn = 2131296534;
        public static int completed_retainer_rides_filter_btn = 2131296535;
        public static int completed_rides_filter_btn = 2131296536;
        public static int completed_trips_filter_btn = 2131296537;
        public static int confirm_update_password = 2131296540;
        public static int contact_us_link = 2131296542;
        public static int current_password = 2131296554;
        public static int decline_quote_btn = 2131296562;
        public static int dobImageView = 2131296580;
        public static int driver_assigned_rides_filter_btn = 2131296589;
        public static int drop_off_location = 2131296590;
        public static int eco_cash_field_view = 2131296596;
        public static int eco_cash_image_view = 2131296597;
        public static int eco_cash_number_input = 2131296598;
        public static int emailImageView = 2131296604;
        public static int expires_layout = 2131296616;
        public static int filter_container = 2131296623;
        public static int forgot_password_btn = 2131296633;
        public static int forgot_password_email = 2131296634;
        public static int homeMsg = 2131296653;
        public static int homeNames = 2131296654;
        public static int home_next_of_kin_link = 2131296655;
        public static int home_settings = 2131296656;
        public static int home_update_password = 2131296657;
        public static int home_update_profile = 2131296658;
        public static int info_header = 2131296681;
        public static int initiated_retainer_rides_filter_btn = 2131296682;
        public static int input_note = 2131296683;
        public static int interested_trips_filter_btn = 2131296684;
        public static int interested_trips_link = 2131296685;
        public static int language_header = 2131296693;
        public static int language_panel = 2131296694;
        public static int linearLayout = 2131296703;
        public static int listed_trips_link = 2131296708;
        public static int login = 2131296710;
        public static int login_btn = 2131296711;
        public static int login_email = 2131296712;
        public static int login_forgot_password_link = 2131296713;
        public static int login_msg = 2131296714;
        public static int login_password = 2131296715;
        public static int login_signup_link = 2131296716;
        public static int main = 2131296719;
        public static int mpesa_field_view = 2131296760;
        public static int mpesa_image_view = 2131296761;
        public static int mpesa_number_input = 2131296762;
        public static int myStatusImageView = 2131296786;
        public static int my_status_heading = 2131296787;
        public static int my_trip_status_view = 2131296788;
        public static int nav_graph = 2131296790;
        public static int next_of_kin_email = 2131296805;
        public static int next_of_kin_names = 2131296806;
        public static int next_of_kin_profile_link = 2131296807;
        public static int nok_address = 2131296810;
        public static int nok_back_btn = 2131296811;
        public static int nok_ccp = 2131296812;
        public static int nok_email = 2131296813;
        public static int nok_name = 2131296814;
        public static int nok_phone = 2131296815;
        public static int nok_register_login_link = 2131296816;
        public static int nok_registration_panel = 2131296817;
        public static int nok_surname = 2131296818;
        public static int nok_update_link = 2131296819;
        public static int nok_village = 2131296820;
        public static int notifications_header = 2131296827;
        public static int notifications_panel = 2131296828;
        public static int passenger_address = 2131296858;
        public static int passenger_names = 2131296859;
        public static int passenger_phone = 2131296860;
        public static int password_reset = 2131296861;
        public static int password_reset_login_link = 2131296862;
        public static int password_reset_msg = 2131296863;
        public static int password_reset_register_link = 2131296864;
        public static int password_update_email = 2131296866;
        public static int password_update_names = 2131296867;
        public static int payment_status_heading = 2131296870;
        public static int payment_status_imageView = 2131296871;
        public static int payments_status_imageView = 2131296872;
        public static int pickup_location = 2131296875;
        public static int pickup_time = 2131296876;
        public static int privacy_link = 2131296886;
        public static int privacy_policy_link = 2131296887;
        public static int profile_address_view = 2131296888;
        public static int profile_email = 2131296889;
        public static int profile_email_view = 2131296890;
        public static int profile_layout = 2131296891;
        public static int profile_name_view = 2131296892;
        public static int profile_names = 2131296893;
        public static int profile_names_panel = 2131296894;
        public static int profile_next_of_kin_link = 2131296895;
        public static int profile_phone_view = 2131296896;
        public static int profile_update_btn = 2131296897;
        public static int profile_update_link = 2131296898;
        public static int profile_village_heading = 2131296899;
        public static int profile_village_view = 2131296900;
        public static int progressBar = 2131296901;
        public static int quote_acceptedImageView = 2131296904;
        public static int quote_accepted_view = 2131296905;
        public static int quote_rejectedImageView = 2131296906;
        public static int quote_rejected_view = 2131296907;
        public static int quoted_rides = 2131296908;
        public static int quoted_rides_filter_btn = 2131296909;
        public static int register = 2131296915;
        public static int register_btn = 2131296916;
        public static int register_msg = 2131296917;
        public static int register_nok_msg = 2131296918;
        public static int reject_ride_btn = 2131296919;
        public static int rejected_layout = 2131296920;
        public static int rejected_retainer_rides_filter_btn = 2131296921;
        public static int rejected_rides_filter_btn = 2131296922;
        public static int request_ride = 2131296924;
        public static int request_ride_btn = 2131296925;
        public static int request_ride_cancel_btn = 2131296926;
        public static int request_ride_msg = 2131296927;
        public static int requested_rides = 2131296928;
        public static int requested_rides_filter_btn = 2131296929;
        public static int reset_pass_email = 2131296930;
        public static int retainer_accepted_rides = 2131296931;
        public static int retainer_card_layout = 2131296932;
        public static int retainer_initiated_rides = 2131296933;
        public static int retainer_rides_recycle_view = 2131296934;
        public static int rideMsg = 2131296937;
        public static int ride_dropoff_row = 2131296938;
        public static int ride_pickup_row = 2131296939;
        public static int ride_quote_notes_imageView = 2131296940;
        public static int ride_row_amount = 2131296941;
        public static int ride_row_requested = 2131296942;
        public static int ride_row_status = 2131296943;
        public static int ride_total_clients = 2131296944;
        public static int ride_view_amount = 2131296945;
        public static int ride_view_drop_off_location = 2131296946;
        public static int ride_view_notes = 2131296947;
        public static int ride_view_passenger_count = 2131296948;
        public static int ride_view_pickup_location = 2131296949;
        public static int ride_view_pickup_time = 2131296950;
        public static int ride_view_quote_notes = 2131296951;
        public static int ride_view_quote_notes_heading = 2131296952;
        public static int ride_view_quoted_amount_quote = 2131296953;
        public static int ride_view_quoted_ay_heading = 2131296954;
        public static int ride_view_quoted_time = 2131296955;
        public static int ride_view_requested_time = 2131296956;
        public static int ride_view_status = 2131296957;
        public static int rides_layout = 2131296958;
        public static int rides_recycle_view = 2131296959;
        public static int scheduled_trips_filter_btn = 2131296974;
        public static int settings_layout = 2131296997;
        public static int show_trip_interest_btn = 2131297004;
        public static int spaceLink = 2131297016;
        public static int splash = 2131297020;
        public static int splashProgress = 2131297021;
        public static int term_conditions_link = 2131297060;
        public static int terms_link = 2131297061;
        public static int textInputEmail = 2131297065;
        public static int textInputPassword = 2131297066;
        public static int toolbar = 2131297090;
        public static int toolbar_layout = 2131297091;
        public static int total_passengers = 2131297095;
        public static int trip_available_seats_view = 2131297108;
        public static int trip_departure_date_view = 2131297109;
        public static int trip_destination_row_view = 2131297110;
        public static int trip_destination_view = 2131297111;
        public static int trip_fare_view = 2131297112;
        public static int trip_go_back_btn = 2131297113;
        public static int trip_my_status_view = 2131297114;
        public static int trip_name_view = 2131297115;
        public static int trip_origin_row_view = 2131297116;
        public static int trip_origin_view = 2131297117;
        public static int trip_paid_amount = 2131297118;
        public static int trip_paid_amount_heading = 2131297119;
        public static int trip_payment_status = 2131297120;
        public static int trip_remaining_balance_view = 2131297121;
        public static int trip_return_date_view = 2131297122;
        public static int trip_row_departure_date_view = 2131297123;
        public static int trip_row_fare_view = 2131297124;
        public static int trip_row_my_status_view = 2131297125;
        public static int trip_row_name_view = 2131297126;
        public static int trip_row_return_date_view = 2131297127;
        public static int trip_row_trip_status_view = 2131297128;
        public static int tripsMsg = 2131297129;
        public static int trips_layout = 2131297130;
        public static int trips_recycle_view = 2131297131;
        public static int update_nok_address = 2131297136;
        public static int update_nok_btn = 2131297137;
        public static int update_nok_ccp = 2131297138;
        public static int update_nok_email = 2131297139;
        public static int update_nok_msg = 2131297140;
        public static int update_nok_name = 2131297141;
        public static int update_nok_phone = 2131297142;
        public static int update_nok_surname = 2131297143;
        public static int update_nok_village = 2131297144;
        public static int update_password = 2131297145;
        public static int update_password_btn = 2131297146;
        public static int update_password_msg = 2131297147;
        public static int update_profile_address = 2131297148;
        public static int update_profile_msg = 2131297149;
        public static int update_profile_name = 2131297150;
        public static int update_profile_surname = 2131297151;
        public static int update_profile_village = 2131297152;
        public static int version_header = 2131297154;
        public static int version_panel = 2131297155;
        public static int view_ride_panel = 2131297159;
        public static int view_ride_quote_accepted_at = 2131297160;
        public static int view_ride_quote_expiry = 2131297161;
        public static int view_ride_quote_rejected_at = 2131297162;
        public static int view_trip_booking_panel = 2131297169;
        public static int withdraw_ride_btn = 2131297176;
        public static int withdrawn_retainer_rides_filter_btn = 2131297177;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_book_trip = 2131492892;
        public static int activity_login = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_next_of_kin = 2131492895;
        public static int activity_password_reset = 2131492896;
        public static int activity_pay_for_trip = 2131492897;
        public static int activity_profile = 2131492898;
        public static int activity_register = 2131492899;
        public static int activity_request_ride = 2131492900;
        public static int activity_retainer_rides = 2131492901;
        public static int activity_rides = 2131492902;
        public static int activity_trips = 2131492903;
        public static int activity_update_next_of_kin = 2131492904;
        public static int activity_update_password = 2131492905;
        public static int activity_update_profile = 2131492906;
        public static int activity_view_retainer_ride = 2131492907;
        public static int activity_view_ride = 2131492908;
        public static int activity_view_trip = 2131492909;
        public static int card_about_app = 2131492914;
        public static int card_app_version = 2131492915;
        public static int card_language = 2131492917;
        public static int card_notifications = 2131492918;
        public static int card_profile = 2131492920;
        public static int card_retainer_rides = 2131492921;
        public static int card_rides = 2131492922;
        public static int card_settings = 2131492923;
        public static int card_trips = 2131492924;
        public static int client_list_row = 2131492925;
        public static int content_nok_update = 2131492926;
        public static int content_password_update = 2131492927;
        public static int content_profile = 2131492928;
        public static int content_profile_update = 2131492929;
        public static int dialog_input_note = 2131492946;
        public static int layout_book_trip = 2131492953;
        public static int layout_login = 2131492956;
        public static int layout_password_rest = 2131492957;
        public static int layout_register = 2131492960;
        public static int layout_request_ride = 2131492961;
        public static int layout_view_retainer_ride_details = 2131492962;
        public static int layout_view_ride_quote = 2131492963;
        public static int layout_view_trip_booking_details = 2131492964;
        public static int loading_dialog = 2131492965;
        public static int main_app_bar = 2131492973;
        public static int retainer_list_row = 2131493053;
        public static int rides_list_row = 2131493054;
        public static int settings_activity = 2131493058;
        public static int splash_activity = 2131493059;
        public static int trip_list_row = 2131493061;

        private layout() {
        }
    }

    public static final class menu {
        public static int main = 2131623936;
        public static int menu_rides = 2131623937;
        public static int profile_menu = 2131623938;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static int _1_0 = 2131951616;
        public static int accept_quote = 2131951644;
        public static int accept_ride = 2131951645;
        public static int accepted = 2131951646;
        public static int accepted_at = 2131951647;
        public static int account_info = 2131951648;
        public static int active_trips = 2131951649;
        public static int all = 2131951650;
        public static int amount = 2131951651;
        public static int amount_paid = 2131951652;
        public static int and = 2131951653;
        public static int app_language = 2131951655;
        public static int app_name = 2131951656;
        public static int app_version = 2131951657;
        public static int attachment_summary_off = 2131951659;
        public static int attachment_summary_on = 2131951660;
        public static int attachment_title = 2131951661;
        public static int back = 2131951662;
        public static int back_to_nnext_of_kin = 2131951663;
        public static int back_to_nprofile = 2131951664;
        public static int book_trip = 2131951665;
        public static int booked_trips = 2131951666;
        public static int booking_details = 2131951667;
        public static int by_clicking_register_you_agree_to_our = 2131951673;
        public static int cancel = 2131951681;
        public static int cancel_ride = 2131951682;
        public static int cancel_trip = 2131951683;
        public static int cancelled = 2131951684;
        public static int cancelled_trips = 2131951685;
        public static int change_password = 2131951687;
        public static int close = 2131951693;
        public static int commute_like_pro = 2131951712;
        public static int complete_payment = 2131951713;
        public static int completed = 2131951714;
        public static int confirm = 2131951715;
        public static int confirm_password = 2131951716;
        public static int contact_us = 2131951717;
        public static int continue_registration = 2131951718;
        public static int continue_request = 2131951719;
        public static int created = 2131951722;
        public static int current_password = 2131951723;
        public static int decline_quote = 2131951724;
        public static int departing_date = 2131951725;
        public static int destination = 2131951727;
        public static int drop_off_location = 2131951729;
        public static int eco_cash_number = 2131951730;
        public static int email = 2131951731;
        public static int english_international = 2131951732;
        public static int filter_rides = 2131951743;
        public static int first_fragment_label = 2131951744;
        public static int forgot_password = 2131951745;
        public static int from = 2131951746;
        public static int gcm_defaultSenderId = 2131951747;
        public static int google_api_key = 2131951748;
        public static int google_app_id = 2131951749;
        public static int google_crash_reporting_api_key = 2131951750;
        public static int google_storage_bucket = 2131951751;
        public static int has_driver = 2131951752;
        public static int home_address = 2131951754;
        public static int initiated = 2131951756;
        public static int interested_trips = 2131951757;
        public static int loading = 2131951759;
        public static int login = 2131951760;
        public static int login_email_hint = 2131951761;
        public static int login_password_hint = 2131951762;
        public static int login_signup_hint = 2131951763;
        public static int logout = 2131951764;
        public static int lorem_ipsum = 2131951765;
        public static int messages_header = 2131951805;
        public static int mobile_number = 2131951806;
        public static int mpesa_number = 2131951809;
        public static int my_profile = 2131951876;
        public static int my_trip_status = 2131951877;
        public static int name = 2131951878;
        public static int name_surname = 2131951879;
        public static int next = 2131951884;
        public static int next_of_kin = 2131951885;
        public static int next_of_king = 2131951886;
        public static int no = 2131951887;
        public static int no_payment = 2131951888;
        public static int no_status = 2131951890;
        public static int none = 2131951891;
        public static int notifications = 2131951893;
        public static int ok = 2131951894;
        public static int or_login_here = 2131951895;
        public static int origin = 2131951896;
        public static int passenger_list = 2131951897;
        public static int pay = 2131951903;
        public static int payment_status = 2131951904;
        public static int phone = 2131951905;
        public static int pickup_location = 2131951906;
        public static int pickup_time = 2131951907;
        public static int powered_by_mapstrans = 2131951908;
        public static int previous = 2131951910;
        public static int privacy_policy = 2131951911;
        public static int proceed = 2131951912;
        public static int project_id = 2131951913;
        public static int quotation_details = 2131951914;
        public static int quote_expires_at = 2131951915;
        public static int quote_notes = 2131951916;
        public static int quoted = 2131951917;
        public static int quoted_amount = 2131951918;
        public static int quoted_at = 2131951919;
        public static int register = 2131951920;
        public static int reject_ride = 2131951921;
        public static int rejected = 2131951922;
        public static int rejected_at = 2131951923;
        public static int remaining_balance = 2131951924;
        public static int reply_title = 2131951925;
        public static int request_ride = 2131951926;
        public static int requested = 2131951927;
        public static int reset = 2131951928;
        public static int retainer_rides = 2131951929;
        public static int returning_date = 2131951930;
        public static int ride_bookings = 2131951931;
        public static int ride_details = 2131951932;
        public static int ride_notes = 2131951933;
        public static int ridelink_info = 2131951934;
        public static int save_changes = 2131951935;
        public static int scheduled_trips = 2131951936;
        public static int seats_available = 2131951942;
        public static int second_fragment_label = 2131951943;
        public static int select_payment_method = 2131951945;
        public static int settings = 2131951946;
        public static int show_interest = 2131951947;
        public static int signature_title = 2131951950;
        public static int signup_login_hint = 2131951951;
        public static int status = 2131951952;
        public static int submit = 2131951954;
        public static int surname = 2131951956;
        public static int sync_header = 2131951957;
        public static int sync_title = 2131951958;
        public static int terms_amp_conditions = 2131951959;
        public static int terms_and_conditions = 2131951960;
        public static int time_default = 2131951961;
        public static int title_activity_settings = 2131951962;
        public static int to = 2131951963;
        public static int todo = 2131951964;
        public static int total_passengers = 2131951965;
        public static int trip_name = 2131951966;
        public static int trips = 2131951967;
        public static int trips_rides_amp_subscription_rides = 2131951968;
        public static int update_info = 2131951969;
        public static int update_next_of_kin = 2131951970;
        public static int update_password = 2131951971;
        public static int update_profile = 2131951972;
        public static int user_settings = 2131951973;
        public static int village = 2131951976;
        public static int withdrawn = 2131951977;
        public static int yes = 2131951978;
        public static int zero = 2131951979;
        public static int zero_amount = 2131951980;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017163;
        public static int AppTheme_NoActionBar = 2132017164;
        public static int Base_Theme_RideLink = 2132017273;
        public static int BookTripModifiedEditText = 2132017446;
        public static int FullScreenDialog = 2132017465;
        public static int OverflowButtonStyle = 2132017492;
        public static int PopupTheme = 2132017507;
        public static int Theme_RideLink = 2132017907;
        public static int headerText = 2132018441;
        public static int headerTextPrimary = 2132018442;
        public static int linearParent = 2132018443;
        public static int loginButton = 2132018444;
        public static int loginCancelButton = 2132018445;
        public static int loginCard = 2132018446;
        public static int loginParent = 2132018447;
        public static int modifiedEditText = 2132018448;
        public static int nextOfKinStyledBackButton = 2132018449;
        public static int parent = 2132018450;
        public static int profileDetailsImage = 2132018451;
        public static int profileDetailsLayout = 2132018452;
        public static int profileDetailsMiniText = 2132018453;
        public static int profileDetailsTextMain = 2132018454;
        public static int profileDetailsView = 2132018455;
        public static int profileStyledBackButton = 2132018456;
        public static int ride = 2132018457;
        public static int ride_list = 2132018458;
        public static int ridesFilterButton = 2132018459;
        public static int viewParent = 2132018460;
        public static int viewParent_profileText = 2132018461;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int root_preferences = 2132148231;

        private xml() {
        }
    }

    private R() {
    }
}
