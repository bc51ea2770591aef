/*
 * Static access to the app's default SharedPreferences. setPreference must run first: it creates
 * the IAPreference wrapper, and loadInfo copies stored flags and numbers into static fields that
 * their getters return without touching storage, while getCountry and getQuality read storage on
 * every call. Each setter updates its field and then writes through IAPreference, returning
 * whether the synchronous commit succeeded. IAPreference holds the key names and typed get and set
 * helpers, all locking on the same SharedPreferences instance.
 */
package io.lanrilix.streamy.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceManager {
    /**
     * Null until setPreference runs, so setters, getCountry, getQuality and removePreference fail
     * before that call, while the cached-field getters just return the defaults below.
     */
    private static IAPreference m_pref = null;

    private static boolean m_isGrid = false;
    private static boolean m_isFirstOpen = true;
    private static boolean m_isVibrator = true;
    private static boolean m_isHowToUseOpened = false;
    private static boolean m_isPremium = false;
    private static boolean playerGuide = false;
    private static String m_country = null;
    private static String m_quality = null;
    private static boolean m_isDataUsage = false;

    private static int m_nMigrationVer = 0;

    /**
     * Calling it again replaces the wrapper and reloads every cached field from storage.
     */
    public static void setPreference(Context context) {
        m_pref = new IAPreference(context);
        loadInfo();
    }

    /**
     * Country is not cached here; its getter reads storage directly.
     */
    private static void loadInfo() {
        m_isGrid = m_pref.getPostViewType();
        m_isFirstOpen = m_pref.getFirstOpen();
        m_isVibrator = m_pref.getVibrator();
        m_isHowToUseOpened = m_pref.getOpenedHowToUse();
        m_nMigrationVer = m_pref.getMigrationVer();
        m_isPremium = m_pref.isPremium();
        m_quality = m_pref.getQuality();
        m_isDataUsage = m_pref.isDataUsage();
        playerGuide = m_pref.isPlayerGuide();

    }

    /**
     * Clears every key in the default preferences file, not only those named in IAPreference, then
     * reloads so the fields take the getter defaults: first open and vibrator become true, quality
     * becomes null, and the rest become false or 0.
     */
    public static void removePreference() {
        m_pref.DeletePreference();
        loadInfo();
    }

    /**
     * Like every setter here, the field changes even when commit returns false, so memory and
     * storage can differ until the next load.
     */
    public static boolean setPostViewType(boolean isGrid) {
        m_isGrid = isGrid;
        return m_pref.setPostViewType(isGrid);
    }

    public static boolean isPostViewGrid() {
        return m_isGrid;
    }

    public static boolean setFirstOpen(boolean isFirstOpen) {
        m_isFirstOpen = isFirstOpen;
        return m_pref.setFirstOpen(isFirstOpen);
    }

    public static boolean isFirstOpen() {
        return m_isFirstOpen;
    }

    public static boolean setVibrator(boolean isVibrator) {
        m_isVibrator = isVibrator;
        return m_pref.setVibrator(isVibrator);
    }

    public static boolean isVibrator() {
        return m_isVibrator;
    }

    public static boolean isOpenedHowToUse() {
        return m_isHowToUseOpened;
    }

    public static boolean setOpenedHowToUse(boolean isOpened) {
        m_isHowToUseOpened = isOpened;
        return m_pref.setOpenedHowToUse(isOpened);
    }

    public static int getMigrationVer() {
        return m_nMigrationVer;
    }

    public static boolean setMigrationVer(int nMigrationVer) {
        m_nMigrationVer = nMigrationVer;
        return m_pref.setMigrationVer(nMigrationVer);
    }

    /**
     * 프리미엄 버전인지 아닌지 알려준다.
     */
    public static boolean isPremium() {
        return m_isPremium;
    }

    public static boolean setPremium(boolean premium) {
        m_isPremium = premium;
        return m_pref.setPremium(premium);
    }

    /**
     * Null when no country was ever stored.
     */
    public static String getCountry() {
        return m_pref.getCountryCode();
    }

    public static boolean setCountry(String country) {
        m_country = country;
        return m_pref.setCountryCode(m_country);
    }

    /**
     * Null until a value is stored; ObjectUtils.getQuality turns a null or blank value into a
     * stored "360p".
     */
    public static String getQuality() {
        return m_pref.getQuality();
    }

    public static boolean setQuality(String quality) {
        m_quality = quality;
        return m_pref.setQuality(m_quality);
    }

    public static boolean isDataUsage() {
        return m_isDataUsage;
    }

    public static boolean setDataUsage(boolean dataUsage) {
        m_isDataUsage = dataUsage;
        return m_pref.setDataUsage(m_isDataUsage);
    }


    public static boolean isPlayerGuide() {
        return playerGuide;
    }


    /**
     * Qualified by the class name because the parameter shadows the static field of the same name.
     */
    public static boolean setPlayerGuide(boolean playerGuide) {
        SharedPreferenceManager.playerGuide = playerGuide;
        return m_pref.setPlayerGuide(SharedPreferenceManager.playerGuide);
    }

    /**
     * Holds the keys and the typed read and write helpers over the context's default
     * SharedPreferences.
     */
    public static class IAPreference {
        /**
         * Also the lock object for every read and write below, so it must be set before any of
         * them runs.
         */
        public SharedPreferences m_Preference = null;

        /**
         * These are the keys as stored on disk; renaming one leaves values saved under the old key
         * unreachable, and reads fall back to their default.
         */
        private final String PREFERENCE_POST_VIEW_TYPE = "PostViewType";
        private final String PREFERENCE_FIRST_OPEN = "FirstOpen";
        private final String PREFERENCE_SETTING_VIBRATOR = "Vibrator";
        private final String PREFERENCE_OPENED_HOW_TO_USE = "HowToUseOpened";
        private final String PREFERENCE_MIGRATION_VER = "MigrationVer";
        private final String PREFERENCE_PREMIUM = "Premium";
        private final String PREFERENCE_COUNTRY = "Country";
        private final String PREFERENCE_QUALITY = "playback_quality";
        private final String PREFERENCE_DATAUSAGE = "dataUsage";
        private final String PREFERENCE_PLAYERGUIDE = "playerguide";

        // init Class
        public IAPreference(Context context) {
            m_Preference = PreferenceManager.getDefaultSharedPreferences(context);


        }

        // Preferences Delete
        public void DeletePreference() {

            // Clear followed by commit writes the emptied file synchronously.
            synchronized (m_Preference) {
                SharedPreferences.Editor editor = m_Preference.edit();
                editor.clear();
                editor.commit();
            }

        }

        // Shared에 쓰기
        private boolean set(String key, String value) {
            // Each typed setter opens a fresh editor, puts one key and commits on the calling
            // thread, returning whether the write reached storage.
            synchronized (m_Preference) {
                SharedPreferences.Editor editor = m_Preference.edit();
                editor.putString(key, value);
                return (editor.commit());
            }
        }

        private boolean set(String key, boolean value) {
            synchronized (m_Preference) {
                SharedPreferences.Editor editor = m_Preference.edit();
                editor.putBoolean(key, value);
                return (editor.commit());
            }
        }

        private boolean set(String key, int value) {
            synchronized (m_Preference) {
                SharedPreferences.Editor editor = m_Preference.edit();
                editor.putInt(key, value);
                return (editor.commit());
            }
        }

        private boolean set(String key, long value) {
            synchronized (m_Preference) {
                SharedPreferences.Editor editor = m_Preference.edit();
                editor.putLong(key, value);
                return (editor.commit());
            }
        }

        // Shared에서 읽기
        private String get(String key, String defValue) {
            // Each typed getter returns defValue when the key is absent; a key stored under a
            // different type throws ClassCastException.
            synchronized (m_Preference) {
                return (m_Preference.getString(key, defValue));
            }
        }

        private boolean get(String key, boolean defValue) {
            synchronized (m_Preference) {
                return (m_Preference.getBoolean(key, defValue));
            }
        }

        private int get(String key, int defValue) {
            synchronized (m_Preference) {
                return (m_Preference.getInt(key, defValue));
            }
        }

        private long get(String key, long defValue) {
            synchronized (m_Preference) {
                return (m_Preference.getLong(key, defValue));
            }
        }

        /**
         * These defaults are what loadInfo and removePreference fall back to; first open and
         * vibrator default to true.
         */
        private boolean getPostViewType() {
            return (get(PREFERENCE_POST_VIEW_TYPE, false));
        }

        private boolean setPostViewType(boolean isGrid) {
            return set(PREFERENCE_POST_VIEW_TYPE, isGrid);
        }

        private boolean getFirstOpen() {
            return (get(PREFERENCE_FIRST_OPEN, true));
        }

        private boolean setFirstOpen(boolean isFirstOpen) {
            return set(PREFERENCE_FIRST_OPEN, isFirstOpen);
        }

        private boolean getVibrator() {
            return (get(PREFERENCE_SETTING_VIBRATOR, true));
        }

        private boolean setVibrator(boolean isVibrator) {
            return set(PREFERENCE_SETTING_VIBRATOR, isVibrator);
        }

        private boolean getOpenedHowToUse() {
            return (get(PREFERENCE_OPENED_HOW_TO_USE, false));
        }

        private boolean setOpenedHowToUse(boolean isOpened) {
            return set(PREFERENCE_OPENED_HOW_TO_USE, isOpened);
        }

        private int getMigrationVer() {
            return (get(PREFERENCE_MIGRATION_VER, 0));
        }

        private boolean setMigrationVer(int nVer) {
            return set(PREFERENCE_MIGRATION_VER, nVer);
        }

        private boolean isPremium() {
            return (get(PREFERENCE_PREMIUM, false));
        }

        private boolean setPremium(boolean isPremium) {
            return set(PREFERENCE_PREMIUM, isPremium);
        }

        private boolean setCountryCode(String countryCode) {
            return set(PREFERENCE_COUNTRY, countryCode);
        }

        /**
         * The null default can only match the String overload of get, since the other overloads
         * take primitives.
         */
        private String getCountryCode() {
            return get(PREFERENCE_COUNTRY, null);
        }

        private boolean setQuality(String quality) {
            return set(PREFERENCE_QUALITY, quality);
        }

        private String getQuality() {
            return get(PREFERENCE_QUALITY, null);
        }

        private boolean setDataUsage(boolean dataUsage) {
            return set(PREFERENCE_DATAUSAGE, dataUsage);
        }

        private boolean isDataUsage() {
            return get(PREFERENCE_DATAUSAGE, false);
        }

        private boolean setPlayerGuide(boolean playerGuide){
            return set(PREFERENCE_PLAYERGUIDE,playerGuide);
        }

        private boolean isPlayerGuide(){
            return get(PREFERENCE_PLAYERGUIDE,false);
        }
    }
}
