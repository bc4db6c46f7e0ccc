/*
 * Central constants for the app: server roots, endpoint paths, CMS page links, tag strings, status
 * strings and resource ids for placeholders. The root URLs are fixed when the class loads, either
 * as written or rebuilt from the garlavia.server system property through server(), and the CMS
 * links are joined to CMS_URL at the same time. Endpoint paths containing %s are templates that
 * take one argument. DEVICE_HEIGHT and DEVICE_WIDTH are the only mutable fields.
 */
package com.garlavia.util;

import com.garlavia.R;

public class Config {

    public static final String CAST_DEFAULT_DEVICE_NAME = "Phone";

    /**
     * Server root from the system property garlavia.server (e.g. http://127.0.0.1:8089/); when it
     * is unset every URL below keeps its written value.
     */
    private static final String SERVER = System.getProperty("garlavia.server");

    /**
     * Api keys
     */
    public static final String BASE_URL = server("api/", "https://api.app-server.example/api/");
    /**
     * Static fields initialize top to bottom, so SERVER must stay declared above these calls;
     * moved below them, server() would see null and every root would fall back to its written
     * value. With the property set to a root R, BASE_URL becomes R + "api/" and IMAGE_URL is R
     * itself.
     */
    public static final String IMAGE_URL = server("", "https://api.app-server.example/");
    public static final String PET_IMAGE_URL = server("uploads/profileImage/", "https://media.app-server.example:5000/uploads/profileImage/");
    public static final String CMS_URL = server("", "https://admin.app-server.example/");
    /**
     * Even this external token address is redirected to R + "oauth2/v4/token" when the property is
     * set.
     */
    public static final String GOOGLE_TOKEN_URL = server("oauth2/v4/token", "https://www.googleapis.com/oauth2/v4/token");
    public static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";

    /**
     * Api
     */
    public static final String LOGIN = "login";
    public static final String VERIFY_OTP = "verify-otp";
    public static final String RESEND_OTP = "resend-otp";
    public static final String REGISTRATION = "consumer/registration";
    public static final String EDIT_PET = "edit_pet";
    public static final String EDIT_PET_IMAGE = "edit_pet_image";
    /**
     * Fill with String.format, e.g. String.format(PET_LIST, "42") gives "pets/42"; each %s
     * template here takes exactly one argument.
     */
    public static final String PET_LIST = "pets/%s";
    public static final String GET_STATIONS = "list_play_station/%s";
    public static final String ADD_PET = "pet";
    public static final String DELETE_PET = "delete_pet";
    public static final String PACKAGE_LIST = "package_list";
    public static final String UPDATE_NAME = "consumer/update/name";
    public static final String USER_DETAIL = "user_details/%s";
    public static final String ADD_SUBSCRIPTION ="user/add_subscription" ;
    public static final String SUBSCRIPTION_HISTORY ="subscription/list" ;
    public static final String UPDATE_PROFILE_IMAGE ="user_profile" ;
    public static final String GET_PLAY_STATIONS ="playstation_list/%s" ;
    public static final String REVENUE_CAT_SUBSCRIPTION = "revenue_cat/add_subscription";
    public static final String GET_HOME_CONTNET = "home/%s";
    public static final String PRO_PLAY_STATION = "pro_play_station";
    public static final String FAVORITE_STATIONS = "my_fav_play_station/%s" ;
    public static final String MUSIC_LIST = "musics_list/%s";
    public static final String VERIFY_PROMOCODE = "coupon/verify";
    public static final String APPLY_PROMOCODE = "coupon/apply";
    public static final String SUPPORT = "support/add";
    public static final String MARK_FAV = "mark_fav_station";

    /**
     *
     * Cms
     */
    public static final String TERMS =CMS_URL + "cms/content/terms_of_use" ;
    /**
     * Built from CMS_URL during class loading, so these follow the override; CMS_URL must stay
     * declared above them for the same ordering reason.
     */
    public static final String PP =CMS_URL + "cms/content/privacy_policy" ;
    public static final String ABOUT =CMS_URL + "cms/content/about_us" ;
    public static final String FAQ_OWNER = CMS_URL + "cms/content/faqs_pet_parent";
    public static final String FAQ__PET_PROFESSIONAL =CMS_URL + "cms/content/faqs_pet_professional" ;
    /**
     * Not routed through server(), so this and APP_SHARE keep their written value even when the
     * property is set.
     */
    public static final String HARMONY_PROJECTS ="https://www.app-server.example/the-harmony-project/" ;
    public static final String PROTIPS_DOG =CMS_URL + "cms/protips/dog" ;
    public static final String PROTIPS_CAT =CMS_URL + "cms/protips/cat" ;
    public static final String APP_SHARE = "https://bit.ly/3rtlOq4";

    /***
     * TAGS
     */
    public static final String IMAGE_RESPONSE = "IMAGE_RESPONSE";
    public static final String IMAGE_PET_RESPONSE = "IMAGE_PET_RESPONSE";
    public static final String UPDATE_PROFILE_NAME = "UPDATE_NAME";
    public static final String USER_RESPONSE = "USER_RESPONSE";
    public static final String PET_RESPONSE = "PET_RESPONSE";
    public static final String POST_SUBSCRIPTION = "POST_SUBSCRIPTION";
    public static final String POST_SUBSCRIPTION_LIST = "POST_SUBSCRIPTION_LIST";
    public static final String POST_VERIFY_RESPONSE = "POST_VERIFY_RESPONSE";
    public static final String POST_APPLY_RESPONSE = "POST_APPLY_RESPONSE";
    public static final String GOOGLE_JSON_RESPONSE = "GOOGLE_JSON_RESPONSE";
    /**
     * Same text as ApiHandlerCustom.VOLLEY_ERROR, so either constant reads the GET handler's
     * failure entry.
     */
    public static final String VOLLEY_ERROR = "VOLLEY_ERROR";
    public static final String OTP_RESPONSE = "OTP_RESPONSE";
    public static final String GET_RESPONSE = "GET_RESPONSE";
    public static final String DELETE_RESPONSE = "DELETE_RESPONSE";
    public static final String POST_JSON_RESPONSE = "POST_JSON_RESPONSE";


    /**
     * Coupon
     */
    public static final String Coupon = "Coupon";
    public static final String Offer_Coupon = "Offer Coupon";
    public static final String FREE_30 = "Free-30";
    public static final String COUPON = "Regular Coupon";


    /**
     * Constants
     */
    public static final String ERROR_402 = "402";
    /**
     * The network handler compares status with "success", not with this "200".
     */
    public static final String SUCCESS = "200";
    /**
     * STATUS and ERROR hold the same text as ApiHandlerCustom's HTTP_STATUS and ERROR.
     */
    public static final String STATUS = "status";
    public static final String YES = "YES";
    public static final String NO = "NO";
    public static final String ERROR = "error";
    public static final String MSG = "msg";
    /**
     * Data-URI prefix: prepend it to a base64-encoded JPEG to form an inline image value.
     */
    public static final String BASE64_PREFIX = "data:image/jpeg;base64,";
    /*Placeholder Images*/
    public static final int USER_PLACEHOLDER =   R.drawable.ic_placeholder;
    public static final int PLACEHOLDER = R.color.app_white;
    public static final int DOG_PLACEHOLDER = R.mipmap.channel;
    public static final int CIRCLE_PLACEHOLDER = R.drawable.circle_blue;
    public static final int USER_PROFILE = R.drawable.ic_profile;
    public static final int DR_PLACEHOLDER = R.mipmap.dr_cover;


    public static final String IN_APP = "In-App";

    /**
     * Concatenation adds no separator, so the property needs a trailing "/": a root "x" would give
     * BASE_URL "xapi/".
     */
    private static String server(String path, String written) {
        return SERVER == null ? written : SERVER + path;
    }

    /**
     * Display
     */
    public static int DEVICE_HEIGHT;
    /**
     * Java's default of 0 holds until other code assigns these; nothing in this class sets them.
     */
    public static int DEVICE_WIDTH;

}
