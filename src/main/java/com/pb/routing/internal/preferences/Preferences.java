package com.pb.routing.internal.preferences;

import com.pb.routing.enums.HistoricSpeedBucket;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The base of the service preferences. It records which preferences the user chose, by key, so that
 * applyDefaults takes the server's value only for the others.
 */
public abstract class Preferences implements Serializable {
    protected static final String TIMEOUT_KEY = "TIMEOUT_KEY";

    protected static final String USER_LOCALE_SET_KEY = "USER_LOCALE_SET_KEY";

    private static final String HISTORIC_SPEED_BUCKET_KEY = "HISTORIC_SPEED_BUCKET_KEY";

    private static final String RETURN_ACTUAL_PREFERENCES_KEY = "RETURN_ACTUAL_PREFERENCES_KEY";

    private final Set<String> m_setKeys = new HashSet<String>();

    /**
     * The timeout in ms.
     */
    protected int m_timeOut;

    private Locale m_userLocale = Locale.getDefault();

    private HistoricSpeedBucket m_historicSpeedBucket = HistoricSpeedBucket.NONE;

    private boolean m_returnActualPreferences;

    /**
     * Set the preferences back to their default settings. Not called here: subclasses call it once their
     * own fields exist.
     */
    protected abstract void setDefaults();

    /**
     * Marks a preference as chosen by the user.
     * @param key the preference key
     */
    protected void set(String key) {
        m_setKeys.add(key);
    }

    /**
     * Marks a preference as not chosen by the user.
     * @param key the preference key
     */
    protected void unset(String key) {
        m_setKeys.remove(key);
    }

    /**
     * @param key the preference key
     * @return whether the user chose this preference
     */
    public boolean isSet(String key) {
        return m_setKeys.contains(key);
    }

    /**
     * Marks every preference as not chosen by the user.
     */
    protected void unsetAll() {
        m_setKeys.clear();
    }

    /**
     * Set the timeout.
     * @param timeOut - the Timeout in ms
     */
    public void setTimeout(int timeOut) {
        m_timeOut = timeOut;
        set(TIMEOUT_KEY);
    }

    /**
     * @return the timeout in ms
     */
    public int getTimeout() {
        return m_timeOut;
    }

    /**
     * @param locale the locale of the user, for messages and formatting
     */
    public void setUserLocale(Locale locale) {
        m_userLocale = locale;
        set(USER_LOCALE_SET_KEY);
    }

    /**
     * @return the locale of the user; the default locale unless set
     */
    public Locale getUserLocale() {
        return m_userLocale;
    }

    /**
     * @param historicSpeedBucket the historic speed bucket; NONE unless set
     */
    public void setHistoricSpeedBucket(HistoricSpeedBucket historicSpeedBucket) {
        m_historicSpeedBucket = historicSpeedBucket;
        set(HISTORIC_SPEED_BUCKET_KEY);
    }

    /**
     * @return the historic speed bucket
     */
    public HistoricSpeedBucket getHistoricSpeedBucket() {
        return m_historicSpeedBucket;
    }

    /**
     * @param returnPreferences - True if the actual preferences used by the server should be returned.
     */
    public void setReturnActualPreferences(boolean returnPreferences) {
        m_returnActualPreferences = returnPreferences;
        set(RETURN_ACTUAL_PREFERENCES_KEY);
    }

    /**
     * @return whether the actual server preferences should be returned
     */
    public boolean getReturnActualPreferences() {
        return m_returnActualPreferences;
    }

    /**
     * Reconciles preferences provided by server with local and updates the local preferences accordingly:
     * a preference the user has not set takes the server's value, and a user timeout may not exceed the
     * server's.
     * @param serverPrefs the server level preferences
     * @return whether any local value changed
     */
    public boolean applyDefaults(Preferences serverPrefs) {
        boolean result = false;

        if (!isSet(USER_LOCALE_SET_KEY)) {
            result |= !serverPrefs.getUserLocale().equals(getUserLocale());
            setUserLocale(serverPrefs.getUserLocale());
        }

        if (!isSet(HISTORIC_SPEED_BUCKET_KEY)) {
            result |= serverPrefs.getHistoricSpeedBucket() != getHistoricSpeedBucket();
            setHistoricSpeedBucket(serverPrefs.getHistoricSpeedBucket());
        }

        if (!isSet(RETURN_ACTUAL_PREFERENCES_KEY)) {
            result |= serverPrefs.getReturnActualPreferences() != getReturnActualPreferences();
            setReturnActualPreferences(serverPrefs.getReturnActualPreferences());
        }

        int serverTimeout = serverPrefs.getTimeout();
        if (!isSet(TIMEOUT_KEY) || serverTimeout < getTimeout()) {
            result |= getTimeout() != serverTimeout;
            setTimeout(serverTimeout);
        }

        return result;
    }
}
