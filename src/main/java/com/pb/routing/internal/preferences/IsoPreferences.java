package com.pb.routing.internal.preferences;

import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.RoadType;
import com.pb.routing.common.util.RoutingUtils;
import com.pb.routing.constants.RoutingBeanConstants;
import com.pb.routing.enums.HistoricSpeedBucket;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A preferences holder class for isochrone service preferences
 */
public final class IsoPreferences extends Preferences {
    /**
     * These names are passed to set and unset to record which preferences the user chose;
     * applyDefaults replaces only values whose key is not set.
     */
    protected static final String RETURN_ACTUAL_PREFERENCES_KEY = "RETURN_ACTUAL_PREFERENCES_KEY";

    protected static final String MAJOR_ROADS_ONLY_KEY = "MAJOR_ROADS_ONLY_KEY";

    protected static final String DEFAULT_AMBIENT_SPEED_KEY = "DEFAULT_AMBIENT_SPEED_KEY";

    protected static final String AMBIENT_SPEED_OVERRIDE_KEY = "AMBIENT_SPEED_OVERRIDE_KEY";

    protected static final String DEFAULT_PROPAGATION_FACTOR_KEY = "DEFAULT_PROPAGATION_FACTOR_KEY";

    protected static final String PROPAGATION_FACTOR_OVERRIDE_KEY = "PROPAGATION_FACTOR_OVERRIDE_KEY";

    protected static final String MAXIMUM_OFF_ROAD_DISTANCE_KEY = "MAXIMUM_OFF_ROAD_DISTANCE_KEY";

    protected static final String RESULT_TYPE_KEY = "RESULT_TYPE_KEY";

    protected static final String SIMPLIFICATION_FACTOR_KEY = "SIMPLIFICATION_FACTOR_KEY";

    protected static final String BANDING_STYLE_KEY = "BANDING_STYLE_KEY";

    protected static final String RETURN_HOLES_KEY = "RETURN_HOLES_KEY";

    protected static final String RETURN_ISLANDS_KEY = "RETURN_ISLANDS_KEY";

    /**
     * setResultType does not check against these, so any int is stored; getResultType(String) maps
     * names to these values.
     */
    public static final int RESULT_TYPE_GEOMETRY = 0;

    public static final int RESULT_TYPE_START_NODES = 1;

    public static final int RESULT_TYPE_ACCESSIBLE_NODES = 2;

    /**
     * setBandingStyle stores any int; only getBandingStyle(String) limits input to these two
     * values.
     */
    public static final int BANDING_STYLE_ENCOMPASSING = 0;

    public static final int BANDING_STYLE_DONUT = 1;

    private static final int DISPLAY_FRACTIONS = 2;

    /**
     * Interpreted in miles by setDefaults.
     */
    private static final int DEFAULT_MAXIMUM_OFF_ROAD_DISTANCE = 60;

    private boolean m_returnActualPreferences;

    private boolean m_majorRoadsOnly;

    private Velocity m_defaultAmbientSpeed;

    /**
     * Maps keyed by RoadType. Values are Velocity in m_ambientOverride and Double in
     * m_propagationOverride.
     */
    private HashMap<RoadType, Velocity> m_ambientOverride;

    private double m_defaultPropagationFactor;

    private HashMap<RoadType, Double> m_propagationOverride;

    private Length m_maxOffRoadDistance;

    private int m_resultType;

    private double m_simplificationFactor;

    private int m_bandingStyle;

    private boolean m_holes;

    private boolean m_islands;

    public IsoPreferences() {
        super();

        // Both maps must exist before setDefaults, which clears them.
        m_ambientOverride = new HashMap<>();
        m_propagationOverride = new HashMap<>();

        setDefaults();
    }

    /**
     * Set the preferences back to their default settings.
     */
    @Override
    protected void setDefaults() {
        // Fields are written directly, not through setters, so restoring defaults marks no key as
        // set. The two clear calls also unset the override keys.
        m_majorRoadsOnly = false;
        m_defaultAmbientSpeed = new Velocity(15.0, VelocityUnit.MPH);
        clearAmbientSpeedOverrides();
        m_defaultPropagationFactor = 0.16;
        clearPropagationFactorOverrides();
        m_maxOffRoadDistance = new Length(DEFAULT_MAXIMUM_OFF_ROAD_DISTANCE, LinearUnit.MILE);
        m_resultType = RESULT_TYPE_GEOMETRY;
        m_simplificationFactor = 0.05;
        m_bandingStyle = BANDING_STYLE_ENCOMPASSING;
        m_holes = true;
        m_islands = true;
        m_returnActualPreferences = false;
        // 600000000 ms is 600000 seconds, about 6.9 days. It is written to the inherited field
        // directly, bypassing setTimeout.
        m_timeOut = 600000000;
    }

    /**
     * Reset all preferences back to defaults.
     */
    public void reset() {
        // unsetAll clears the user-set marks first, so afterwards applyDefaults copies every
        // server value it handles.
        unsetAll();
        setDefaults();
    }

    /**
     * Set the timeout.
     * @param timeOut - the Timeout in ms
     */
    @Override
    public void setTimeout(int timeOut) {
        super.setTimeout(timeOut);
    }

    /**
     * Get the timeout.
     * @return the timeout in ms
     */
    @Override
    public int getTimeout() {
        return super.getTimeout();
    }

    /**
     * If you set this flag to true, then the actual preferences used by the server for the request will be returned. The
     * default is false.
     * @param returnPreferences - True if actual preferences should be returned.
     */
    @Override
    public void setReturnActualPreferences(boolean returnPreferences) {
        // Marking the key keeps applyDefaults from overwriting this choice with the server value.
        m_returnActualPreferences = returnPreferences;
        set(RETURN_ACTUAL_PREFERENCES_KEY);
    }

    /**
     * Indicates whether or not actual preferences should be returned.
     * @return Indication of whether the actual server preferences should be returned
     */
    @Override
    public boolean getReturnActualPreferences() {
        return m_returnActualPreferences;
    }

    /**
     * Determines whether or not only major roads should be used for isochrone calculation. The default is false.
     * @param useMajorRoadsOnly - If true, only major roads will be used for calculations
     */
    public void setMajorRoadsOnly(boolean useMajorRoadsOnly) {
        m_majorRoadsOnly = useMajorRoadsOnly;
        set(MAJOR_ROADS_ONLY_KEY);
    }

    /**
     * Retrieves whether or not only major roads will be used for isochrone calculation
     * @return Indicates whether only major roads will be used for isochrone calculations.
     */
    public boolean getMajorRoadsOnly() {
        return m_majorRoadsOnly;
    }

    /**
     * Sets the default speed used when travelling on ambient road types such as boats and airplanes. The default speed
     * is 15 mph.
     * @param speed - The ambient speed
     * @exception IllegalArgumentException - if speed is less than 0.
     */
    public void setDefaultAmbientSpeed(final Velocity speed) throws IllegalArgumentException {
        // Zero is accepted, and a null speed fails here with NullPointerException. The object is
        // stored as given.
        if (speed.getValue() < 0) {
            throw new IllegalArgumentException();
        }

        m_defaultAmbientSpeed = speed;
        set(DEFAULT_AMBIENT_SPEED_KEY);
    }

    /**
     * Get the default speed used when travelling on ambient road types such as boats and airplanes. The default speed
     * is 15 mph.
     * @return The ambient speed
     */
    public Velocity getDefaultAmbientSpeed() {
        return m_defaultAmbientSpeed;
    }

    /**
     * Sets the ambient speed override for a particular road type.
     * @param roadType - The ambient road type (Boat, Rail or Airplane)
     * @param speed - The default speed to apply when travelling on this road type
     * @exception IllegalArgumentException - If speed is less than 0
     */
    public void addAmbientSpeedOverride(final RoadType roadType, final Velocity speed)
            throws IllegalArgumentException {
        if (speed.getValue() < 0) {
            throw new IllegalArgumentException();
        }

        // A second override for the same road type replaces the first. The key is marked set even
        // if the speed equals the default.
        m_ambientOverride.put(roadType, speed);
        set(AMBIENT_SPEED_OVERRIDE_KEY);
    }

    /**
     * Get the road types whose ambient speed that has been overridden.
     * @return The road types with an overridden ambient speed
     */
    public RoadType[] getAmbientOverriddenRoadTypes() {
        // Order follows HashMap iteration, not insertion order; the array is empty when there are
        // no overrides.
        RoadType[] roadTypes = new RoadType[m_ambientOverride.size()];
        roadTypes = m_ambientOverride.keySet().toArray(roadTypes);
        return roadTypes;
    }

    /**
     * Remove ambient speed overrides.
     */
    public void clearAmbientSpeedOverrides() {
        m_ambientOverride.clear();
        // Unsetting lets applyDefaults copy the server overrides again.
        unset(AMBIENT_SPEED_OVERRIDE_KEY);
    }

    /**
     * Get the ambient speed for a particular road type.
     * @param roadType - The road type for which we wish to get the ambient speed.
     * @return The ambient speed for this road type
     */
    public Velocity getAmbientSpeed(final RoadType roadType) {
        Velocity speed, result;
        speed = m_ambientOverride.get(roadType);
        // Road types without an override fall back to the default speed. Both setters reject null,
        // so the result is never null.
        if (speed != null) {
            result = speed;
        } else {
            result = m_defaultAmbientSpeed;
        }

        return result;
    }

    /**
     * Set the default propagation factor. Defaults to 0.16.
     * @param factor - A value between 0 and 1.
     * @exception IllegalArgumentException - If factor is greater than 1.0 or less than 0
     */
    public void setDefaultPropagationFactor(double factor) throws IllegalArgumentException {
        // Both ends are inclusive: 0 and 1 are accepted, -0.01 and 1.01 are not.
        if ((factor < 0) || (factor > 1)) {
            throw new IllegalArgumentException();
        }

        m_defaultPropagationFactor = factor;
        set(DEFAULT_PROPAGATION_FACTOR_KEY);
    }

    /**
     *
     * @return the default propagation factor
     */
    public double getDefaultPropagationFactor() {
        return m_defaultPropagationFactor;
    }

    /**
     * Set the propagation factor for a particular road type.
     * @param roadType - The road type whose propagation factor we wish to override
     * @param factor - The propagation factor
     * @exception IllegalArgumentException - If factor is greater than 1.0 or less than 0
     */
    public void addPropagationFactorOverride(final RoadType roadType, double factor)
            throws IllegalArgumentException {
        if ((factor < 0) || (factor > 1)) {
            throw new IllegalArgumentException();
        }

        // Stored boxed because the map holds objects; getPropagationFactor unboxes it.
        m_propagationOverride.put(roadType, factor);
        set(PROPAGATION_FACTOR_OVERRIDE_KEY);
    }

    /**
     *
     *
     * @return the road types currently overridden
     */
    public RoadType[] getPropagationOverriddenRoadTypes() {
        RoadType[] roadTypes = new RoadType[m_propagationOverride.size()];
        roadTypes = m_propagationOverride.keySet().toArray(roadTypes);
        return roadTypes;
    }

    /**
     * Remove all propagation factor overrides.
     */
    public void clearPropagationFactorOverrides() {
        m_propagationOverride.clear();
        unset(PROPAGATION_FACTOR_OVERRIDE_KEY);
    }

    /**
     * Get the propagation factor for a particular road type.
     * @param roadType - The road type
     * @return The propagation factor
     */
    public double getPropagationFactor(final RoadType roadType) {
        Double factor;
        double result;

        factor = m_propagationOverride.get(roadType);
        if (factor != null) {
            result = factor.doubleValue();
        } else {
            result = m_defaultPropagationFactor;
        }

        return result;
    }

    /**
     * Set the maximum off road distance, it cannot be a negative value
     * @param distance the maximum off road distance
     * @exception IllegalArgumentException If distance is a negative value
     */
    public void setMaxOffRoadDistance(final Length distance) throws IllegalArgumentException {
        if (distance.getValue() < 0) {
            throw new IllegalArgumentException();
        }

        m_maxOffRoadDistance = distance;
        set(MAXIMUM_OFF_ROAD_DISTANCE_KEY);
    }

    /**
     *
     *
     * @return the Max distance to travel off road
     */
    public Length getMaxOffRoadDistance() {
        return m_maxOffRoadDistance;
    }

    /**
     * Set the type of result. The default is RESULT_TYPE_GEOMETRY
     * @param resultType The resultType:- RESULT_TYPE_GEOMETRY RESULT_TYPE_START_NODES RESULT_TYPE_ACCESSIBLE_NODES
     */
    public void setResultType(int resultType) {
        // No range check; values outside the RESULT_TYPE constants are stored as given.
        m_resultType = resultType;
        set(RESULT_TYPE_KEY);
    }

    /**
     *
     *
     * @return the type of result returned
     */
    public int getResultType() {
        return m_resultType;
    }

    /**
     * Sets the simplification factor. The default is 0.05.
     * @param factor A value between 0 and 1.0.
     * @exception IllegalArgumentException If factor is greater than 1 or less than or equal to 0.
     */
    public void setSimplificationFactor(double factor) throws IllegalArgumentException {
        // Zero is excluded but 1.0 is allowed, unlike the propagation factors, where 0 is valid.
        // Message 3002 carries the rejected value.
        if ((factor <= 0) || (factor > 1.0)) {
            throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(3002, new Object[]{
                String.valueOf(factor)
            }));
        }

        m_simplificationFactor = factor;
        set(SIMPLIFICATION_FACTOR_KEY);
    }

    /**
     * Get the simplification factor.
     * @return simplification factor
     */
    public double getSimplificationFactor() {
        return m_simplificationFactor;
    }

    /**
     *
     *
     * @param style the banding style
     */
    public void setBandingStyle(int style) {
        // No range check; any int is stored.
        m_bandingStyle = style;
        set(BANDING_STYLE_KEY);
    }

    /**
     *
     *
     * @return The banding style.
     */
    public int getBandingStyle() {
        return m_bandingStyle;
    }

    /**
     * Set if holes are to be returned.   Defaults to true.
     * @param returnHoles whether holes are returned
     */
    public void setReturnHoles(boolean returnHoles) {
        m_holes = returnHoles;
        set(RETURN_HOLES_KEY);
    }

    /**
     *
     *
     * @return whether we return holes with our geography.
     */
    public boolean getReturnHoles() {
        return m_holes;
    }

    /**
     * Set whether islands are to be returned.   Defaults to true.
     * @param returnIslands whether islands are returned
     */
    public void setReturnIslands(boolean returnIslands) {
        m_islands = returnIslands;
        set(RETURN_ISLANDS_KEY);
    }

    /**
     *
     *
     * @return whether islands will be returned.
     */
    public boolean getReturnIslands() {
        return m_islands;
    }

    /**
     * Get the historic speed bucket preference.
     * @return the historic speed bucket
     */
    @Override
    public HistoricSpeedBucket getHistoricSpeedBucket() {
        return super.getHistoricSpeedBucket();
    }

    /**
     * Set the historic speed bucket preference.
     * @param historicSpeedBucket the historic speed bucket
     */
    @Override
    public void setHistoricSpeedBucket(HistoricSpeedBucket historicSpeedBucket) {
        super.setHistoricSpeedBucket(historicSpeedBucket);
    }

    /**
     * Reconciles preferences provided by server with local and updates the local preferences accordingly
     * @see Preferences#applyDefaults
     * @param serverPrefs the server level preferences
     */
    @Override
    public boolean applyDefaults(Preferences serverPrefs) {
        // Each preference the user has not set is copied from the server through its setter, which
        // marks it set. Calling this again therefore treats those copied values as user choices.
        // The return value is true when any local value changed.
        boolean result = false;
        // Throws ClassCastException unless the server preferences are IsoPreferences.
        IsoPreferences defPrefs = (IsoPreferences)serverPrefs;

        // Set defaults where the user has not requested otherwise.
        if (!isSet(BANDING_STYLE_KEY)) {
            if (defPrefs.getBandingStyle() != getBandingStyle()) {
                result = true;
            }

            setBandingStyle(defPrefs.getBandingStyle());
        }

        if (!isSet(DEFAULT_AMBIENT_SPEED_KEY)) {
            if (!defPrefs.getDefaultAmbientSpeed().equals(getDefaultAmbientSpeed())) {
                result = true;
            }

            // Going through the setter runs validation again, so a server value outside a setter's
            // range throws IllegalArgumentException here.
            setDefaultAmbientSpeed(defPrefs.getDefaultAmbientSpeed());
        }

        if (!isSet(AMBIENT_SPEED_OVERRIDE_KEY)) {
            // Compares whole maps, so any extra, missing or different road type entry counts as a
            // change.
            if (!defPrefs.m_ambientOverride.equals(m_ambientOverride)) {
                result = true;
            }

            // Cleared first so that local overrides absent on the server are dropped. If the
            // server has none, the key stays unset.
            clearAmbientSpeedOverrides();

            for (Iterator<RoadType> i = defPrefs.m_ambientOverride.keySet().iterator(); i.hasNext();) {
                RoadType roadType = i.next();
                Velocity speed = defPrefs.getAmbientSpeed(roadType);
                addAmbientSpeedOverride(roadType, speed);
            }
        }

        if (!isSet(DEFAULT_PROPAGATION_FACTOR_KEY)) {
            if (defPrefs.getDefaultPropagationFactor() != getDefaultPropagationFactor()) {
                result = true;
            }

            setDefaultPropagationFactor(defPrefs.getDefaultPropagationFactor());
        }

        if (!isSet(PROPAGATION_FACTOR_OVERRIDE_KEY)) {
            if (!defPrefs.m_propagationOverride.equals(m_propagationOverride)) {
                result = true;
            }

            // As with ambient overrides, an empty server map leaves this key unset.
            clearPropagationFactorOverrides();

            for (Iterator<RoadType> i = defPrefs.m_propagationOverride.keySet().iterator(); i.hasNext();) {
                RoadType roadType = i.next();
                double factor = defPrefs.getPropagationFactor(roadType);
                addPropagationFactorOverride(roadType, factor);
            }
        }

        // For this preference the server can override a user choice, but only towards true: a user
        // true with a server false stays true.
        if (!isSet(MAJOR_ROADS_ONLY_KEY)) {
            if (defPrefs.getMajorRoadsOnly() != getMajorRoadsOnly()) {
                result = true;
            }

            setMajorRoadsOnly(defPrefs.getMajorRoadsOnly());
        } else {
            // If the server is configured for major roads only, we must also use this setting.
            if (defPrefs.getMajorRoadsOnly() && !getMajorRoadsOnly()) {
                setMajorRoadsOnly(defPrefs.getMajorRoadsOnly());
                result = true;
            }
        }

        if (!isSet(MAXIMUM_OFF_ROAD_DISTANCE_KEY)) {
            if (!defPrefs.getMaxOffRoadDistance().equals(getMaxOffRoadDistance())) {
                result = true;
            }

            setMaxOffRoadDistance(defPrefs.getMaxOffRoadDistance());
        }

        if (!isSet(RESULT_TYPE_KEY)) {
            if (defPrefs.getResultType() != getResultType()) {
                result = true;
            }

            setResultType(defPrefs.getResultType());
        }

        if (!isSet(RETURN_ACTUAL_PREFERENCES_KEY)) {
            if (defPrefs.getReturnActualPreferences() != getReturnActualPreferences()) {
                result = true;
            }

            setReturnActualPreferences(defPrefs.getReturnActualPreferences());
        }

        if (!isSet(RETURN_HOLES_KEY)) {
            if (defPrefs.getReturnHoles() != getReturnHoles()) {
                result = true;
            }

            setReturnHoles(defPrefs.getReturnHoles());
        }

        if (!isSet(RETURN_ISLANDS_KEY)) {
            if (defPrefs.getReturnIslands() != getReturnIslands()) {
                result = true;
            }

            setReturnIslands(defPrefs.getReturnIslands());
        }

        if (!isSet(SIMPLIFICATION_FACTOR_KEY)) {
            if (defPrefs.getSimplificationFactor() != getSimplificationFactor()) {
                result = true;
            }

            setSimplificationFactor(defPrefs.getSimplificationFactor());
        }

        // Example: a user 30000 ms against a server 20000 ms becomes 20000 and sets result true; a
        // user 10000 ms stays and leaves result unchanged.
        int serverTimeout = defPrefs.getTimeout();
        if (!isSet(TIMEOUT_KEY)) {
            if ((getTimeout() != serverTimeout)) {
                result = true;
            }

            setTimeout(serverTimeout);
        } else {
            // A user timeout may not exceed the server's timeout.
            if (serverTimeout < getTimeout()) {
                setTimeout(serverTimeout);
                result = true;
            }
        }

        return result;
    }

    /**
     * Returns all preferences.
     * @return String containing all preferences
     */
    @Override
    public String toString() {
        return toString(false);
    }

    /**
     * Returns all preferences, or only those that have been set by the user, depending on value of setOnly
     * @param setOnly if true, only user set preferences are included
     * @return String containing all preferences or just user set preferences
     */
    public String toString(boolean setOnly) {
        // Default-locale formatting with at most two fraction digits: 0.16 prints as 0.16 and
        // 0.333 as 0.33. The decimal mark follows the locale.
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(DISPLAY_FRACTIONS);

        String lineSeparator = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();
        sb.append(lineSeparator);

        // With setOnly, only preferences marked set are listed; otherwise every line here is shown
        // with current values.
        if (!setOnly || isSet(USER_LOCALE_SET_KEY)) {
            sb.append("\tUser locale: ");
            sb.append(getUserLocale());
            sb.append(lineSeparator);
        }

        // Display results for all set values
        if (!setOnly || isSet(MAJOR_ROADS_ONLY_KEY)) {
            sb.append("\tMajor roads only: ");
            sb.append(getMajorRoadsOnly());
            sb.append(lineSeparator);
        }

        if (!setOnly || isSet(SIMPLIFICATION_FACTOR_KEY)) {
            sb.append("\tSimplification factor: ");
            sb.append(format.format(getSimplificationFactor()));
            sb.append(lineSeparator);
        }

        if (!setOnly || isSet(AMBIENT_SPEED_OVERRIDE_KEY)) {
            // Lists the road types with an ambient speed override, or "none" when there are none.
            sb.append("\tNon ambient travel road types: ");
            sb.append(lineSeparator);

            RoadType[] overriddenRoadTypes = getAmbientOverriddenRoadTypes();

            for (int i = 0; i < overriddenRoadTypes.length; i++) {
                sb.append("\t\t");
                sb.append(overriddenRoadTypes[i].toString());
                sb.append(lineSeparator);
            }

            if (overriddenRoadTypes.length == 0) {
                sb.append("\t\tnone");
                sb.append(lineSeparator);
            }
        }

        if (!setOnly || isSet(DEFAULT_PROPAGATION_FACTOR_KEY)) {
            sb.append("\tDefault propagation factor: ");
            sb.append(format.format(getDefaultPropagationFactor()));
            sb.append(lineSeparator);
        }

        if (!setOnly || isSet(DEFAULT_AMBIENT_SPEED_KEY)) {
            sb.append("\tDefault ambient speed: ");
            sb.append(format.format(getDefaultAmbientSpeed().getValue()));

            // Any unit other than MPH is labelled kph.
            if (getDefaultAmbientSpeed().getUnit().equals(VelocityUnit.MPH)) {
                sb.append(" mph");
            } else {
                sb.append(" kph");
            }

            sb.append(lineSeparator);
        }

        if (!setOnly || isSet(TIMEOUT_KEY)) {
            sb.append("\tTimeout: ");
            // Unlike the other entries, no line separator follows the timeout.
            sb.append(getTimeout());
            sb.append(" ms");
        }

        return sb.toString();
    }

    /**
     *
     *
     * @param bandingStyle the banding style name
     * @return the banding style constant
     * @throws IllegalArgumentException if bandingStyle does not correspond to a valid banding style
     */
    public static int getBandingStyle(String bandingStyle) {
        // The initial -1 is never returned, because unmatched names throw. Matching ignores case,
        // and a null name throws NullPointerException.
        int result = -1;

        if (bandingStyle.equalsIgnoreCase("Donut")) {
            result = BANDING_STYLE_DONUT;
        } else if (bandingStyle.equalsIgnoreCase("Encompassing")) {
            result = BANDING_STYLE_ENCOMPASSING;
        } else {
            throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(3003, new Object[]{
                bandingStyle
            }));
        }

        return result;
    }

    /**
     *
     *
     * @param resultType the result type name
     * @return the result type constant
     * @throws IllegalArgumentException if resultType does not correspond to a valid result type
     */
    public static int getResultType(String resultType) {
        // Matching ignores case, as in getBandingStyle(String). Unmatched names throw with message
        // 3004 followed directly by the rejected name.
        int result = -1;

        if (resultType.equalsIgnoreCase("AccessibleNodes")) {
            result = RESULT_TYPE_ACCESSIBLE_NODES;
        } else if (resultType.equalsIgnoreCase("Geometry")) {
            result = RESULT_TYPE_GEOMETRY;
        } else if (resultType.equalsIgnoreCase("StartNodes")) {
            result = RESULT_TYPE_START_NODES;
        } else {
            throw new IllegalArgumentException(RoutingBeanConstants.getBundle().getString(
                    "3004") + resultType);
        }
        return result;
    }

}
