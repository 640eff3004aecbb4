/*
 * Stores and reads app settings as typed entries in one SharedPreferences file, reached through a
 * lazily created shared instance. The settings cover device IDs, business details, user details
 * and payment totals. getInstance hands out the instance and init binds the preference file. The
 * typed set/get pairs do the raw reads and writes. Each named getter and setter wraps one of those
 * pairs with a fixed key and a catch-all that turns any failure into a default. The preference
 * handle is static and starts null, so init must run before any access; otherwise every named call
 * falls back to its default.
 */
package io.mireno.zed.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Prefs implements PrefsManager {
    /**
     * Created by the first getInstance call and reused after that; it is protected, so a subclass
     * can read or replace it.
     */
    protected static Prefs prefsInstance;
    public static final String PREFS_NAME = "ZedPrefs";
    /**
     * Static, so every Prefs object shares one preference handle. It stays null until init runs,
     * and while it is null every typed get and set throws a NullPointerException.
     */
    private static SharedPreferences mSharedPref;
    /**
     * Assigned only on the first init call; getAppVersion reads it.
     */
    protected Context mContext;

    //device parameters
    public static final String DEVICE_IMEI_NUMBER = "DEVICE_IMEI_NUMBER";
    public static final String DEVICE_IMSI_NUMBER = "DEVICE_IMSI_NUMBER";
    public static final String DEVICE_SERIAL_NUMBER = "DEVICE_SERIAL_NUMBER";

    //business parameters
    public static final String BUSINESS_NAME = "BUSINESS_NAME";
    public static final String BUSINESS_NUMBER = "BUSINESS_NUMBER";
    public static final String BUSINESS_SHORT_CODE = "BUSINESS_SHORT_CODE";
    public static final String BUSINESS_ADDRESS = "BUSINESS_ADDRESS";
    public static final String BUSINESS_PHONE = "BUSINESS_PHONE";

    //user info parameters
    public static final String USERNAME = "USERNAME";
    public static final String PIN = "PIN";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_ROLE = "USER_ROLE";
    public static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    /**
     * The stored key text differs in case from the other keys, so an entry saved under it is found
     * only with this exact spelling.
     */
    public static final String IS_BUSINESS_INFO_CHECKED = "isBusinessInfoChecked";
    /**
     * These three keys hold int entries; reading them with the String getter would fail on the
     * stored type.
     */
    public static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";
    public static final String MPESA_TOTAL_AMOUNT = "MPESA_TOTAL_AMOUNT";
    public static final String CASH_TOTAL_AMOUNT = "CASH_TOTAL_AMOUNT";
    public static final String MPESA_LIST_SIZE = "MPESA_LIST_SIZE";
    public static final String CASH_LIST_SIZE = "CASH_LIST_SIZE";
    public static final String CASH_AMOUNT = "CASH_AMOUNT";
    /**
     * The *_AMOUNT_STRING and *_LIST_SIZE_STRING keys hold strings. They are separate entries from
     * the int totals and the int *_LIST_SIZE keys.
     */
    public static final String CASH_AMOUNT_STRING = "CASH_AMOUNT_STRING";
    public static final String MPESA_AMOUNT_STRING = "MPESA_AMOUNT_STRING";
    public static final String VOOMA_AMOUNT_STRING = "VOOMA_AMOUNT_STRING";
    public static final String EQUITEL_AMOUNT_STRING = "EQUITEL_AMOUNT_STRING";
    /**
     * The constant's name is shortened, but the stored key is CASH_LIST_SIZE_STRING. That is a
     * separate entry from CASH_LIST_SIZE, which holds an int.
     */
    public static final String CSH_LIST_SIZE_STRING = "CASH_LIST_SIZE_STRING";
    public static final String MPESA_LIST_SIZE_STRING = "MPESA_LIST_SIZE_STRING";
    public static final String VOOMA_LIST_SIZE_STRING = "VOOMA_LIST_SIZE_STRING";
    public static final String EQUITEL_LIST_SIZE_STRING = "EQUITEL_LIST_SIZE_STRING";
    public static final String TILL_NUMBER = "TILL_NUMBER";
    public static final String PAYBILL_NUMBER = "PAYBILL_NUMBER";
    public static final String VOOMA_NUMBER = "VOOMA_NUMBER";
    public static final String EQUITEL_NUMBER = "EQUITEL_NUMBER";
    public static final String CASH_DESCRIPTION = "CASH_DESCRIPTION";
    public static final String GROUP = "GROUP";

    /**
     * Creates the instance on the first call and returns the same one after that; the returned
     * instance still needs init before any read or write.
     */
    public static Prefs getInstance(){
        if(prefsInstance == null){
            prefsInstance = new Prefs();
        }
        return prefsInstance;
    }

    /**
     * Opens a private preference file named after the app's package, not PREFS_NAME. Every call
     * rebinds the static handle, but the context is kept only from the first call, when the handle
     * was still null. For example, calling init with an activity and later with the application
     * context leaves mContext pointing at the activity.
     */
    public void init(Context context) {
        if(mSharedPref ==null){
            this.mContext = context;
        }
        mSharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }


    private SharedPreferences.Editor mainEditor(){
        return mSharedPref.edit();
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * right after sees the new value. As the platform defines for putString, a null value removes
     * the key.
     */
    @Override
    public void set(String key, String value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * String.valueOf turns a null result into the text "null". So with a null defValue and no
     * stored entry, the caller gets "null" rather than null. getString throws ClassCastException
     * when the key holds a non-string value.
     */
    @Override
    public String get(String key, String defValue) {
        return String.valueOf(mSharedPref.getString(key, defValue));
    }

    @Override
    public void set(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns defValue only when the key has no entry.
     */
    @Override
    public boolean get(String key, boolean defValue) {
        return mSharedPref.getBoolean(key, defValue);
    }

    /**
     * Each typed setter writes one key through its own editor. Writing a key as one type and
     * reading it with another type's getter throws ClassCastException; the named wrappers below
     * catch that.
     */
    @Override
    public void set(String key, int value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public int get(String key, int defValue) {
        return mSharedPref.getInt(key, defValue);
    }

    @Override
    public void set(String key, float value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    @Override
    public float get(String key, float defValue) {
        return mSharedPref.getFloat(key, defValue);
    }

    /**
     * Removes every entry in the bound file, login state and totals included; afterwards each
     * named getter returns its default.
     */
    @Override
    public void clear() {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.clear();
        editor.apply();
    }

    @Override
    public SharedPreferences.Editor editPreferences() {
        return null;
    }

    @Override
    public SharedPreferences getPreferences() {
        return null;
    }

    /**
     * Reads the installed version name through the context saved by init. If no context was saved,
     * or the package lookup fails, it returns the fixed string below instead.
     */
    public String getAppVersion() {
        try {
            if (mContext != null) {
                PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                return pInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "1.2.6";
    }

    /**
     * The named getters share this shape: read one key with a fallback, and on any exception print
     * the trace and return the starting value. Such exceptions include the NullPointerException
     * raised before init and a stored-type mismatch. Here both paths give an empty string when
     * nothing is stored.
     */
    public String getBusinessNumber() {
        String businessNumber = "";
        try {
            businessNumber = get(BUSINESS_NUMBER,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return businessNumber;
    }

    public String getBusinessShortCode() {
        String businessShortCode = "";
        try {
            businessShortCode = get(BUSINESS_SHORT_CODE,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return businessShortCode;
    }

    /**
     * CreatePDF draws this value as the first line of its page.
     */
    public String getBusinessName() {
        String businessName = "";
        try {
            businessName = get(BUSINESS_NAME,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return businessName;
    }

    public String getDeviceSerialNumber() {
        String serialNumber = "";
        try {
            serialNumber = get(DEVICE_SERIAL_NUMBER,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serialNumber;
    }

    public String getDeviceImeiNumber() {
        String deviceIMEI = "";
        try {
            deviceIMEI = get(DEVICE_IMEI_NUMBER,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceIMEI;
    }

    /**
     * Setters return the value they were given once the write is queued, and return "", false or 0
     * if the call throws. A caller who passes an empty value therefore gets the same result either
     * way.
     */
    public String setGroup(String group) {
        try {
            set(GROUP, group);
            return group;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getGroup() {
        String group = "";
        try {
            group = get(GROUP,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return group;
    }

    /**
     * The starting text only survives the exception path. A missing entry gives "", while a
     * failure such as calling before init returns the literal CASH_DESCRIPTION.
     */
    public String getCashDescription() {
        String cashDescription = "CASH_DESCRIPTION";
        try {
            cashDescription = get(CASH_DESCRIPTION,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cashDescription;
    }

    public String setUserName(String userName) {
        try {
            set(USERNAME, userName);
            return userName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getUserName() {
        String userName = "";
        try {
            userName = get(USERNAME,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userName;
    }

    public String setUserEmail(String userEmail) {
        try {
            set(USER_EMAIL, userEmail);
            return userEmail;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getUserEmail() {
        String email = "";
        try {
            email = get(USER_EMAIL,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return email;
    }

    public String setUserToken(String userToken) {
        try {
            set(USER_TOKEN, userToken);
            return userToken;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getUserToken() {
        String token = "";
        try {
            token = get(USER_TOKEN,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public String getUserPin() {
        String pin = "";
        try {
            pin = get(PIN,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pin;
    }

    public String setUserPin(String pin) {
        try {
            set(PIN, pin);
            return pin;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String setUserPhone(String phone) {
        try {
            set(USER_PHONE_NUMBER, phone);
            return phone;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getUserPhone() {
        String phone = "";
        try {
            phone = get(USER_PHONE_NUMBER, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }

    public String setUserRole(String role) {
        try {
            set(USER_ROLE, role);
            return role;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getUserRole() {
        String role = "";
        try {
            role = get(USER_ROLE, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return role;
    }

    public String setCashDescription(String cashDescription) {
        try {
            set(CASH_DESCRIPTION, cashDescription);
            return cashDescription;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getDeviceImsiNumber() {
        String deviceIMSI = "";
        try {
            deviceIMSI = get(DEVICE_IMSI_NUMBER,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceIMSI;
    }

    public String setBusinessNumber(String businessNumber) {
        try {
            set(BUSINESS_NUMBER, businessNumber);
            return businessNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes the BUSINESS_SHORT_CODE entry, which getBusinessShortCode reads back.
     */
    public String setBusinessShrtCode(String businessShortCode) {
        try {
            set(BUSINESS_SHORT_CODE, businessShortCode);
            return businessShortCode;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String setBusinessName(String businessName) {
        try {
            set(BUSINESS_NAME, businessName);
            return businessName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getBusinessPhone() {
        String businessPhone = "";
        try {
            businessPhone = get(BUSINESS_PHONE,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return businessPhone;
    }

    /**
     * Reads the BUSINESS_ADDRESS key, the same key that setBusinessLocation writes.
     */
    public String getBusinessLocation() {
        String businessLoc = "";
        try {
            businessLoc = get(BUSINESS_ADDRESS,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return businessLoc;
    }

    public String setBusinessPhone(String businessPhone) {
        try {
            set(BUSINESS_PHONE, businessPhone);
            return businessPhone;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String setBusinessLocation(String businessLocation) {
        try {
            set(BUSINESS_ADDRESS, businessLocation);
            return businessLocation;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String setDeviceSerialNumber(String deviceSerialNumber) {
        try {
            set(DEVICE_SERIAL_NUMBER, deviceSerialNumber);
            return deviceSerialNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String setDeviceImeiNumber(String deviceImeiNumber) {
        try {
            set(DEVICE_IMEI_NUMBER, deviceImeiNumber);
            return deviceImeiNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String setDeviceImsiNumber(String deviceImsiNumber) {
        try {
            set(DEVICE_IMSI_NUMBER, deviceImsiNumber);
            return deviceImsiNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns false on failure. A failed write of true therefore reports false, while a failed
     * write of false looks the same as a success.
     */
    public boolean setUserLoggedIn(boolean isLoggedIn) {
        try {
            set(IS_LOGGED_IN, isLoggedIn);
            return isLoggedIn;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gives false both when the flag was never set and when the read throws.
     */
    public boolean getUserLoggedIn() {
        boolean loggedIn = false;
        try {
            loggedIn = get(IS_LOGGED_IN, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loggedIn;
    }

    public boolean setIsBusinessInfoChecked(boolean isBusinessInfoChecked) {
        try {
            set(IS_BUSINESS_INFO_CHECKED, isBusinessInfoChecked);
            return isBusinessInfoChecked;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The two defaults differ. With no stored entry the result is false, but if the read throws,
     * for example before init, the starting value true is returned.
     */
    public boolean getIsBusinessInfoChecked() {
        boolean isChecked = true;
        try {
            isChecked = get(IS_BUSINESS_INFO_CHECKED, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isChecked;
    }

    /**
     * The int setters return 0 on failure, which is indistinguishable from a real amount of 0.
     */
    public int setTotalAmount(int totalAmount) {
        try {
            set(TOTAL_AMOUNT, totalAmount);
            return totalAmount;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A missing entry and a failed read both give 0.
     */
    public int getTotalAmount() {
        int totalAmount = 0;
        try {
            totalAmount = get(TOTAL_AMOUNT, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalAmount;
    }

    public int setMpesaTotalAmount(int totalAmount) {
        try {
            set(MPESA_TOTAL_AMOUNT, totalAmount);
            return totalAmount;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getMpesaTotalAmount() {
        int totalAmount = 0;
        try {
            totalAmount = get(MPESA_TOTAL_AMOUNT, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalAmount;
    }

    public int setCashTotalAmount(int totalAmount) {
        try {
            set(CASH_TOTAL_AMOUNT, totalAmount);
            return totalAmount;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getCashTotalAmount() {
        int totalAmount = 0;
        try {
            totalAmount = get(CASH_TOTAL_AMOUNT, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalAmount;
    }

    /**
     * Writes the int entry; setMpesaListString writes a separate string entry that is not kept in
     * step with this one.
     */
    public int setMpesaListSize(int size) {
        try {
            set(MPESA_LIST_SIZE, size);
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getMpesaListSize() {
        int size = 0;
        try {
            size = get(MPESA_LIST_SIZE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public int setCashListSize(int size) {
        try {
            set(CASH_LIST_SIZE, size);
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getCashListSize() {
        int size = 0;
        try {
            size = get(CASH_LIST_SIZE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public String setCashAmountString(String stringValue) {
        try {
            set(CASH_AMOUNT_STRING, stringValue);
            return stringValue;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * These amount and list readers fall back to "0" both when the key is missing and when the
     * read throws. With no data, the result is the text 0 rather than an empty string.
     */
    public String getCashAmountString() {
        String getStringValue;
        try {
            getStringValue = get(CASH_AMOUNT_STRING, "0");
            return getStringValue;
        } catch (Exception e) {
            e.printStackTrace();
            getStringValue = "0";
            return getStringValue;
        }
    }

    public String setMpesaAmountString(String stringValue) {
        try {
            set(MPESA_AMOUNT_STRING, stringValue);
            return stringValue;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public String getMpesaAmountString() {
        String getStringValue;
        try {
            getStringValue = get(MPESA_AMOUNT_STRING, "0");
            return getStringValue;
        } catch (Exception e) {
            e.printStackTrace();
            getStringValue = "0";
            return getStringValue;
        }
    }

    public String setVoomaAmountString(String stringValue) {
        try {
            set(VOOMA_AMOUNT_STRING, stringValue);
            return stringValue;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public String getVoomaAmountString() {
        String getStringValue;
        try {
            getStringValue = get(VOOMA_AMOUNT_STRING, "0");
            return getStringValue;
        } catch (Exception e) {
            e.printStackTrace();
            getStringValue = "0";
            return getStringValue;
        }
    }

    public String setEquitelAmountString(String stringValue) {
        try {
            set(EQUITEL_AMOUNT_STRING, stringValue);
            return stringValue;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public String getEquitelAmountString() {
        String getStringValue;
        try {
            getStringValue = get(EQUITEL_AMOUNT_STRING, "0");
            return getStringValue;
        } catch (Exception e) {
            e.printStackTrace();
            getStringValue = "0";
            return getStringValue;
        }
    }

    public String setCashListString(String stringValue) {
        try {
            set(CSH_LIST_SIZE_STRING, stringValue);
            return stringValue;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the string entry, not the int CASH_LIST_SIZE that getCashListSize returns. The two are
     * written by separate setters and can hold different values.
     */
    public String getCashListString() {
        String getStringValue;
        try {
            getStringValue = get(CSH_LIST_SIZE_STRING, "0");
            return getStringValue;
        } catch (Exception e) {
            e.printStackTrace();
            getStringValue = "0";
            return getStringValue;
        }
    }

    public String setMpesaListString(String stringValue) {
        try {
            set(MPESA_LIST_SIZE_STRING, stringValue);
            return stringValue;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getMpesaListString() {
        String getStringValue;
        try {
            getStringValue = get(MPESA_LIST_SIZE_STRING, "0");
            return getStringValue;
        } catch (Exception e) {
            e.printStackTrace();
            getStringValue = "0";
            return getStringValue;
        }
    }

    public String setVoomaListString(String stringValue) {
        try {
            set(VOOMA_LIST_SIZE_STRING, stringValue);
            return stringValue;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getVoomaListString() {
        String getStringValue;
        try {
            getStringValue = get(VOOMA_LIST_SIZE_STRING, "0");
            return getStringValue;
        } catch (Exception e) {
            e.printStackTrace();
            getStringValue = "0";
            return getStringValue;
        }
    }

    public String setEquitelListString(String stringValue) {
        try {
            set(EQUITEL_LIST_SIZE_STRING, stringValue);
            return stringValue;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getEquitelListString() {
        String getStringValue;
        try {
            getStringValue = get(EQUITEL_LIST_SIZE_STRING, "0");
            return getStringValue;
        } catch (Exception e) {
            e.printStackTrace();
            getStringValue = "0";
            return getStringValue;
        }
    }

    public String setTillNumber(String tillNumber) {
        try {
            set(TILL_NUMBER, tillNumber);
            return tillNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * This reader and the three number readers after it default to "0", not "". A check for an
     * unset number must therefore compare against "0".
     */
    public String getTillNumber() {
        String tillNumber;
        try {
            tillNumber = get(TILL_NUMBER, "0");
            return tillNumber;
        } catch (Exception e) {
            e.printStackTrace();
            tillNumber = "0";
            return tillNumber;
        }
    }

    public String setPaybillNumber(String paybillNumber) {
        try {
            set(PAYBILL_NUMBER, paybillNumber);
            return paybillNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getPaybillNumber() {
        String paybillNumber;
        try {
            paybillNumber = get(PAYBILL_NUMBER, "0");
            return paybillNumber;
        } catch (Exception e) {
            e.printStackTrace();
            paybillNumber = "0";
            return paybillNumber;
        }
    }

    public String setVoomaNumber(String voomaNumber) {
        try {
            set(VOOMA_NUMBER, voomaNumber);
            return voomaNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getVoomaNumber() {
        String voomaNumber;
        try {
            voomaNumber = get(VOOMA_NUMBER, "0");
            return voomaNumber;
        } catch (Exception e) {
            e.printStackTrace();
            voomaNumber = "0";
            return voomaNumber;
        }
    }

    public String setEquitelNumber(String equitelNumber) {
        try {
            set(EQUITEL_NUMBER, equitelNumber);
            return equitelNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Follows the same pattern as getTillNumber: "0" when the key is missing and "0" when the read
     * throws.
     */
    public String getEquitelNumber() {
        String equitelNumber;
        try {
            equitelNumber = get(EQUITEL_NUMBER, "0");
            return equitelNumber;
        } catch (Exception e) {
            e.printStackTrace();
            equitelNumber = "0";
            return equitelNumber;
        }
    }

}
