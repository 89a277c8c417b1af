package com.pb.routing.internal.response.matrix;

import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.RouteCalculationException;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Represents the time and distance between two Points in a Matrix Route Response.
 */
public final class RouteCost implements Serializable {

    private Time m_time;
    private Length m_distance;
    private boolean m_fellBackToMajorRoads;
    private boolean m_valid;
    private int m_faultCode;
    private String m_faultMsg = null;

    /** The path to where the Routing native language files are located. */
    private static final String s_messagesBundleBase = "com.pb.routing.RoutingMessages";

    /** The default message bundle for this JVM. */
    private static final ResourceBundle s_defaultBundle =
            ResourceBundle.getBundle(s_messagesBundleBase);

    /**
     * Instantiates a RouteCost from time and distance.
     * @param time the time cost between two points
     * @param distance the distance cost between two points
     * @param fellBackToMajorRoads whether route fell back to major roads
     */
    public RouteCost(Time time, Length distance, boolean fellBackToMajorRoads) {

        // A valid cost must hold both values, because getTime and getDistance return them without
        // further checks.
        if (time==null || distance==null) {

            throw new NullPointerException();

        }

        m_time = time;
        m_distance = distance;
        m_fellBackToMajorRoads = fellBackToMajorRoads;
        m_valid = true;

    }

    /**
     * Instantiates an invalid RouteCost from a fault code.
     * @param faultCode the error code
     * @param fellBackToMajorRoads whether route fell back to major roads
     */
    public RouteCost(int faultCode, boolean fellBackToMajorRoads) {

        m_valid = false;
        m_faultCode = faultCode;
        // The bundle key is the code in decimal, so code 1003 looks up "1003". An unknown code
        // throws MissingResourceException from this constructor.
        m_faultMsg = s_defaultBundle.getString(String.valueOf(faultCode));
        m_fellBackToMajorRoads = fellBackToMajorRoads;

    }

    /**
     * Instantiates an invalid RouteCost from a fault code, with a localized message.
     * @param faultCode the error code
     * @param locale the locale to use
     * @param fellBackToMajorRoads whether route fell back to major roads
     */
    RouteCost(int faultCode, Locale locale, boolean fellBackToMajorRoads) {
        
        m_valid = false;
        m_faultCode = faultCode;
        // The bundle is looked up on every call, with ResourceBundle's usual locale fallback down
        // to the base bundle.
        ResourceBundle bundle = ResourceBundle.getBundle(s_messagesBundleBase, locale);
        m_faultMsg = bundle.getString(String.valueOf(faultCode));
        m_fellBackToMajorRoads = fellBackToMajorRoads;

    }

    /**
     * This constructor is used for making software exceptions.
     * @param faultMsg the error message
     * @param fellBackToMajorRoads whether route fell back to major roads
     */
    RouteCost(String faultMsg, boolean fellBackToMajorRoads) {

        m_valid = false;
        m_faultMsg = faultMsg;
        // Every message-only fault gets the same code, 6002.
        m_faultCode = 6002;
        m_fellBackToMajorRoads = fellBackToMajorRoads;

    }

    /**
     * This constructor is used for making software exceptions.
     * @param faultMsg the error message
     * @param faultCode the error code
     * @param fellBackToMajorRoads whether route fell back to major roads
     */
    RouteCost(String faultMsg, int faultCode, boolean fellBackToMajorRoads) {

        m_valid = false;
        m_faultMsg = faultMsg;
        m_faultCode = faultCode;
        m_fellBackToMajorRoads = fellBackToMajorRoads;

    }

    /**
     * Returns the fault string associated with this routing fault, if any.
     * @return the fault string, or null
     */
    protected String getMessage() {

        return m_faultMsg;

    }

    /**
     * Returns the fault code associated with this routing fault, if any.
     * @return the fault code.
     */
    protected int getCode() {

        return m_faultCode;

    }

    /**
     * Gets the time cost between two points.
     *
     * @return the time cost
     * @throws RouteCalculationException
     *              if this RouteCost represents an invalid
     *              time and distance between two Points.
     */
    public Time getTime() throws RouteCalculationException {

        // For an invalid cost, reading the value raises the stored fault message and code instead
        // of returning null.
        if (!m_valid) {

            throw new RouteCalculationException(m_faultMsg, m_faultCode);

        }

        return m_time;

    }

    /**
     * Gets the distance cost between two points.
     *
     * @return the distance cost
     * @throws RouteCalculationException
     *             if this RouteCost represents an invalid time and
     *             distance between two Points.
     */
    public Length getDistance() throws RouteCalculationException {

        if (!m_valid) {

            throw new RouteCalculationException(m_faultMsg, m_faultCode);

        }

        return m_distance;

    }

    /**
     * Returns whether the route fell back to major roads to calculate the route
     * @return whether the route fell back to major roads to calculate the route
     */
    public boolean getFellBackToMajorRoads() {
        
        return m_fellBackToMajorRoads;
        
    }

    /**
     * Returns whether the Route for this RouteCost was valid.
     * @return whether the Route for this RouteCost was valid.
     */
    public boolean isValid() {

        return m_valid;

    }
    
    @Override
    public String toString() {
        // Values are shown with exactly one decimal place in the default locale. For example,
        // 12.34 minutes appears as "12.3" followed by the unit.
        StringBuffer buf = new StringBuffer(100);
        if (isValid()) {
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMinimumFractionDigits(1);
            numberFormat.setMaximumFractionDigits(1);
            try {
                Time time = getTime();
                Length distance = getDistance();
                buf.append("Time = ");
                buf.append(numberFormat.format(time.getValue()))
                        .append(" ").append(time.getUnit().toString());
                buf.append(", distance = ");
                buf.append(numberFormat.format(distance.getValue()))
                        .append(" ").append(distance.getUnit().toString());
            } catch (RouteCalculationException rce) {
            }
        } else {
            buf.append("No path information was returned from the engine");
        }
        // The suffix is added to both valid and invalid costs.
        if (getFellBackToMajorRoads()) {
            buf.append(" (fell back to major roads).");
        }
        return buf.toString();
    }
}
