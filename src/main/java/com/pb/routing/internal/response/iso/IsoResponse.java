/*
 * Collects the results of an iso request, the preferences that were used, and a flag telling
 * whether user preferences were overridden. Results are appended one at a time and looked up by
 * tag. Preferences must be set before they are read.
 */
package com.pb.routing.internal.response.iso;

import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.internal.preferences.IsoPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IsoResponse implements Serializable {

    private List<IsoResult> m_isoResults = new ArrayList<>();
    private IsoPreferences m_preferences;
    private boolean m_prefsOverriden = false;

    public IsoResponse() {
    }

    /**
     * The copy keeps its results in the fixed-size list returned by Arrays.asList, so adding to or
     * clearing the copy is not supported. Copying a response whose preferences were never set
     * fails with the exception thrown by getPreferences.
     */
    protected IsoResponse(IsoResponse isoResponse) {
        m_isoResults = Arrays.asList(isoResponse.getIsoResults());
        this.m_preferences = isoResponse.getPreferences();
        this.m_prefsOverriden = isoResponse.getUserPrefsOverridden();
    }

    public void addIsoResult(IsoResult isoResult) {
        m_isoResults.add(isoResult);
    }

    protected void clearIsoResults() {
        m_isoResults.clear();
    }

    /**
     * Builds a new array on every call, so changes to the returned array never reach the stored
     * list.
     */
    public IsoResult[] getIsoResults() {
        IsoResult[] result = new IsoResult[m_isoResults.size()];
        result = m_isoResults.toArray(result);
        return result;
    }

    /**
     * Scans in insertion order and returns the first result whose tag equals the argument, or null
     * when none matches.
     */
    public IsoResult getIsoResult(String tag) {
        IsoResult result = null;
        for(int i = 0; i < m_isoResults.size(); i++) {
            IsoResult tmpResult = m_isoResults.get(i);
            if (tmpResult.getTag().equals(tag)) {
                result = tmpResult;
                break;
            }
        }
        return result;
    }

    /**
     * Throws rather than returning null while setPreferences has not stored a non-null value.
     */
    public IsoPreferences getPreferences() throws DataNotAvailableException {
        if (m_preferences == null) {
            throw new DataNotAvailableException(1003);
        } else {
            return m_preferences;
        }
    }

    public void setPreferences(IsoPreferences preferences) {
        m_preferences = preferences;
    }

    public boolean getUserPrefsOverridden() { return m_prefsOverriden; }

    public void setUserPrefsOverridden(boolean prefsOverriden) { 
        m_prefsOverriden = prefsOverriden;
    }

}
