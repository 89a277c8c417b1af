package com.pb.routing.constants;

import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.RoadType;
import com.pb.routing.common.Weight;
import com.pb.routing.common.util.RoutingUtils;
import com.pb.routing.enums.HistoricSpeedBucket;
import com.pb.routing.enums.VehicleType;
import com.pb.routing.exceptions.RouteException;
import com.pb.routing.internal.common.VehicleAttributes;
import com.pb.routing.internal.preferences.IsoPreferences;
import com.pb.routing.internal.preferences.MatrixRoutePreferences;
import com.pb.routing.internal.preferences.MultiPointPreferences;
import com.pb.routing.internal.preferences.RoutingDataPreferences;
import com.pb.routing.internal.preferences.RoutingPreferences;
import com.pb.routing.unit.WeightUnit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.commons.lang.LocaleUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utilities class to get the UI value for the call to the bean methods.
 * 
 */
public final class RoutingBeanConstants {

    private static final Log LOG = LogFactory.getLog(RoutingBeanConstants.class);

    private static final String LOGGING_MESSAGES_BUNDLE_BASE = "com.pb.routing.RoutingMessages";

    // Bean options
    private static final String ROUTE_TIME_OUT = "routeTimeout";

    private static final String MATRIX_ROUTE_TIMEOUT = "matrixRouteTimeout";

    private static final String ROUTE_MULTIPOINT_TIMEOUT = "multiPointTimeout";

    private static final String ROUTE_ISO_TIMEOUT = "isoTimeout";

    private static final String ROUTE_UPDATE_FILE_PATH = "routingUpdateFilePath";

    public static final String AMBIENT_SPEED_UNIT = "AmbientSpeedUnit";

    public static final String AMBIENT_SPEED_DEFAULT = "DefaultAmbientSpeed";

    // Ambient Speed
    static final String AMBIENT_SPEED_LIMITEDACCESSDENSEURBAN = "AmbientSpeed.RoadType.LimitedAccessDenseUrban";

    static final String AMBIENT_SPEED_LIMITEDACCESSURBAN = "AmbientSpeed.RoadType.LimitedAccessUrban";

    static final String AMBIENT_SPEED_LIMITEDACCESSSUBURBAN = "AmbientSpeed.RoadType.LimitedAccessSuburban";

    static final String AMBIENT_SPEED_LIMITEDACCESSRURAL = "AmbientSpeed.RoadType.LimitedAccessRural";

    static final String AMBIENT_SPEED_PRIMARYHIGHWAYDENSEURBAN = "AmbientSpeed.RoadType.PrimaryHighwayDenseUrban";

    static final String AMBIENT_SPEED_PRIMARYHIGHWAYURBAN = "AmbientSpeed.RoadType.PrimaryHighwayUrban";

    static final String AMBIENT_SPEED_PRIMARYHIGHWAYSUBURBAN = "AmbientSpeed.RoadType.PrimaryHighwaySuburban";

    static final String AMBIENT_SPEED_PRIMARYHIGHWAYRURAL = "AmbientSpeed.RoadType.PrimaryHighwayRural";

    static final String AMBIENT_SPEED_SECONDARYHIGHWAYDENSEURBAN = "AmbientSpeed.RoadType.SecondaryHighwayDenseUrban";

    static final String AMBIENT_SPEED_SECONDARYHIGHWAYURBAN = "AmbientSpeed.RoadType.SecondaryHighwayUrban";

    static final String AMBIENT_SPEED_SECONDARYHIGHWAYSUBURBAN = "AmbientSpeed.RoadType.SecondaryHighwaySuburban";

    static final String AMBIENT_SPEED_SECONDARYHIGHWAYRURAL = "AmbientSpeed.RoadType.SecondaryHighwayRural";

    static final String AMBIENT_SPEED_MAJORROADDENSEURBAN = "AmbientSpeed.RoadType.MajorRoadDenseUrban";

    static final String AMBIENT_SPEED_MAJORROADURBAN = "AmbientSpeed.RoadType.MajorRoadUrban";

    static final String AMBIENT_SPEED_MAJORROADSUBURBAN = "AmbientSpeed.RoadType.MajorRoadSuburban";

    static final String AMBIENT_SPEED_MAJORROADRURAL = "AmbientSpeed.RoadType.MajorRoadRural";

    static final String AMBIENT_SPEED_NORMALROADDENSEURBAN = "AmbientSpeed.RoadType.NormalRoadDenseUrban";

    static final String AMBIENT_SPEED_NORMALROADURBAN = "AmbientSpeed.RoadType.NormalRoadUrban";

    static final String AMBIENT_SPEED_NORMALROADSUBURBAN = "AmbientSpeed.RoadType.NormalRoadSuburban";

    static final String AMBIENT_SPEED_NORMALROADRURAL = "AmbientSpeed.RoadType.NormalRoadRural";

    static final String AMBIENT_SPEED_MAJORLOCALROADDENSEURBAN = "AmbientSpeed.RoadType.MajorLocalRoadDenseUrban";

    static final String AMBIENT_SPEED_MAJORLOCALROADURBAN = "AmbientSpeed.RoadType.MajorLocalRoadUrban";

    static final String AMBIENT_SPEED_MAJORLOCALROADSUBURBAN = "AmbientSpeed.RoadType.MajorLocalRoadSuburban";

    static final String AMBIENT_SPEED_MAJORLOCALROADRURAL = "AmbientSpeed.RoadType.MajorLocalRoadRural";

    static final String AMBIENT_SPEED_LOCALROADDENSEURBAN = "AmbientSpeed.RoadType.LocalRoadDenseUrban";

    static final String AMBIENT_SPEED_LOCALROADURBAN = "AmbientSpeed.RoadType.LocalRoadUrban";

    static final String AMBIENT_SPEED_LOCALROADSUBURBAN = "AmbientSpeed.RoadType.LocalRoadSuburban";

    static final String AMBIENT_SPEED_LOCALROADRURAL = "AmbientSpeed.RoadType.LocalRoadRural";

    static final String AMBIENT_SPEED_MINORLOCALROADDENSEURBAN = "AmbientSpeed.RoadType.MinorLocalRoadDenseUrban";

    static final String AMBIENT_SPEED_MINORLOCALROADURBAN = "AmbientSpeed.RoadType.MinorLocalRoadUrban";

    static final String AMBIENT_SPEED_MINORLOCALROADSUBURBAN = "AmbientSpeed.RoadType.MinorLocalRoadSuburban";

    static final String AMBIENT_SPEED_MINORLOCALROADRURAL = "AmbientSpeed.RoadType.MinorLocalRoadRural";

    static final String AMBIENT_SPEED_RAMPDENSEURBAN = "AmbientSpeed.RoadType.RampDenseUrban";

    static final String AMBIENT_SPEED_RAMPURBAN = "AmbientSpeed.RoadType.RampUrban";

    static final String AMBIENT_SPEED_RAMPSUBURBAN = "AmbientSpeed.RoadType.RampSuburban";

    static final String AMBIENT_SPEED_RAMPRURAL = "AmbientSpeed.RoadType.RampRural";

    static final String AMBIENT_SPEED_RAMPLIMITEDACCESS = "AmbientSpeed.RoadType.RampLimitedAccess";

    static final String AMBIENT_SPEED_RAMPPRIMARYHIGHWAY = "AmbientSpeed.RoadType.RampPrimaryHighway";

    static final String AMBIENT_SPEED_RAMPSECONDARYHIGHWAY = "AmbientSpeed.RoadType.RampSecondaryHighway";

    static final String AMBIENT_SPEED_RAMPMAJORROAD = "AmbientSpeed.RoadType.RampMajorRoad";

    static final String AMBIENT_SPEED_FOOTPATH = "AmbientSpeed.RoadType.Footpath";

    static final String AMBIENT_SPEED_FERRY = "AmbientSpeed.RoadType.Ferry";

    static final String AMBIENT_SPEED_BACKROAD = "AmbientSpeed.RoadType.BackRoad";

    static final String AMBIENT_SPEED_ACCESSWAY = "AmbientSpeed.RoadType.AccessWay";

    static final String AMBIENT_SPEED_CONNECTOR = "AmbientSpeed.RoadType.Connector";

    // location of the rjs.properties file
    private static final String ROUTING_DIRECTORY = "routing";

    private static final String RJS_PROPERTIES_FILENAME = "rjs.properties";

    // Vehicle options
    private static final String VEHICLE_TYPE = "VehicleType";

    private static final String LOOSENING_BARRIER_RESTRICTIONS = "LooseningBarrierRestrictions";

    private static final String VEHICLE_LENGTH_DEFAULT = "DefaultVehicleLength";

    private static final String VEHICLE_WIDTH_DEFAULT = "DefaultVehicleWidth";

    private static final String VEHICLE_HEIGHT_DEFAULT = "DefaultVehicleHeight";

    private static final String VEHICLE_WEIGHT_DEFAULT = "DefaultVehicleWeight";

    private static final String USE_VEHICLE_RESTRICTION = "UseVehicleRestriction";

    private static final String VEHICLE_LENGTH_UNIT = "VehicleLengthUnit";

    private static final String VEHICLE_WIDTH_UNIT = "VehicleWidthUnit";

    private static final String VEHICLE_HEIGHT_UNIT = "VehicleHeightUnit";

    private static final String VEHICLE_WEIGHT_UNIT = "VehicleWeightUnit";

    // Bean options
    public static final String ROUTE_DATASET_LIST = "datasetList";

    public static final String ROUTE_DEFAULT_COORDSYS = "routeDefaultCoordSys";

    public static final String ROUTE_RETURN_SEGMENT_DATA = "ReturnSegmentData";

    /**
	 * Convenience method for calling initProperties.setProperty().  This is just to save typing.
	 * 
     * @param initProperties the Properties into which to set the instance property.
     * @param propertyName the name of the property to set.
     * @param propertyValue the value of the property to set. If null, the property is left unchanged.
	 */
	private static void safeSetProperty(Properties initProperties,
		String propertyName, String propertyValue) {
	    
	    // Null is skipped because Properties, being a Hashtable, rejects null values with a
	    // NullPointerException. A property with no system value stays absent rather than empty.
	    if (propertyValue != null) {
	        initProperties.setProperty(propertyName, propertyValue);
	    }
	}

	/**
	 * Retrieves initialization properties to use when creating the RoutingUpdate
	 * singleton bean.
	 * 
	 * The values are first taken from the system properties; any values defined in
	 * rjs.properties are then added on top of them.
	 * 
	 * @return initialization properties to use when creating the RoutingUpdate
	 * singleton bean.
	 */
    public static Properties getInitProperties() {
    	
        // A new Properties object is built on each call, so callers may change the result freely.
        Properties initProperties = new Properties();

        // temp directory for route update files
        safeSetProperty(initProperties, ROUTE_UPDATE_FILE_PATH, System.getProperty("java.io.tmpdir"));
        
        // The following properties are only set if they have a value on the system.
        safeSetProperty(initProperties, ROUTE_TIME_OUT, System.getProperty(ROUTE_TIME_OUT));
        safeSetProperty(initProperties, ROUTE_MULTIPOINT_TIMEOUT, System.getProperty(ROUTE_MULTIPOINT_TIMEOUT));
        safeSetProperty(initProperties, MATRIX_ROUTE_TIMEOUT, System.getProperty(MATRIX_ROUTE_TIMEOUT));
        safeSetProperty(initProperties, ROUTE_ISO_TIMEOUT, System.getProperty(ROUTE_ISO_TIMEOUT));
        
        safeSetProperty(initProperties, ROUTE_DEFAULT_COORDSYS, System.getProperty(ROUTE_DEFAULT_COORDSYS));

        /* 
         * Now the properties from rjs.properties.
         */
        String g1ServerModulesDir = System.getProperty("g1.server.modules.dir");
        File propFile = new File(g1ServerModulesDir +
        						 File.separator + ROUTING_DIRECTORY +
        						 File.separator + RJS_PROPERTIES_FILENAME); 

        // Properties to be read in from rjs.properties
        Properties rjsProperties = new Properties();
        // If the file cannot be opened or read, the error is only logged and the system-derived
        // values are returned on their own. When g1.server.modules.dir is unset, string
        // concatenation makes the path start with the text "null".
        try (final FileInputStream is = new FileInputStream(propFile)) {
            rjsProperties.load(is);
        }
        catch (IOException e) {
            // The message text comes from bundle key "11015". The failing path and the exception
            // are appended to it.
            LOG.error(getBundle().getString("11015") + propFile.getPath() +
                    ": " + e);
        }
        
        // add rjs properties
        initProperties.putAll(rjsProperties);

        return initProperties;
    }

    /**
     * Gets the GDO default preferences for routing data
     *              
     * @param options the options set.
     * 
     * @return RoutingDataPreferences
     */
    public static RoutingDataPreferences getOverrideRoutingDataPreferences(Map<String, String> options) {
        RoutingDataPreferences pref = new RoutingDataPreferences();
        
        String value = null;
        
        value = options.get("DistanceUnits");
        LinearUnit distanceUnit = getDistanceUnit(value);
        if (distanceUnit != null) {
            pref.setDistanceUnit(distanceUnit);
        }

        value = options.get("TimeUnits");
        TimeUnit timeUnit = getTimeUnit(value);
        if (timeUnit != null) {
            pref.setTimeUnit(timeUnit);
        }
        
        // Only Kph, Mph, Mtps and Mtpm, in any case, are recognised. Anything else, including
        // null, leaves the preference's default speed unit.
        value = options.get("VelocityUnits");
        if ("Kph".equalsIgnoreCase(value)) {
        	pref.setSpeedUnit(VelocityUnit.KPH);
        } else if ("Mph".equalsIgnoreCase(value)) {
        	pref.setSpeedUnit(VelocityUnit.MPH);
        } else if ("Mtps".equalsIgnoreCase(value)) {
        	pref.setSpeedUnit(VelocityUnit.MTPS);
        } else if ("Mtpm".equalsIgnoreCase(value)) {
        	pref.setSpeedUnit(VelocityUnit.MTPM);
        }

        value = options.get("AngularUnits");
        if ("degree".equalsIgnoreCase(value)) {
        	pref.setAngularUnit(AngularUnit.DEGREE);
        } else if ("radian".equalsIgnoreCase(value)) {
        	pref.setAngularUnit(AngularUnit.RADIAN);
        } else if ("minute".equalsIgnoreCase(value)) {
        	pref.setAngularUnit(AngularUnit.MINUTE);
        } else if ("second".equalsIgnoreCase(value)) {
        	pref.setAngularUnit(AngularUnit.SECOND);
        } else if ("grad".equalsIgnoreCase(value)) {
        	pref.setAngularUnit(AngularUnit.GRADIAN);
        }

        value = options.get("ReturnSegmentGeometry");
        if ("All".equalsIgnoreCase(value)) {
            // The same 2/1/0 codes as geometryStyle in getOverrideRoutingPreferences. An unmatched
            // value leaves the default.
            pref.setReturnSegmentGeometry((short) 2);
        } else if ("End".equalsIgnoreCase(value)) {
            pref.setReturnSegmentGeometry((short) 1);
        } else if ("None".equalsIgnoreCase(value)) {
            pref.setReturnSegmentGeometry((short) 0);
        }
        
        value = options.get("ReturnActualPreferences");
        // Case-sensitive match. Lowercase "y" or "n" leaves the default in place.
        if ("Y".equals(value)) {
        	pref.setReturnActualPreferences(true);
        } else if ("N".equals(value)) {
        	pref.setReturnActualPreferences(false);
        }

        return pref;
    }

    /**
     * Gets the GDO default preferences for routing. This method gets all the values that were set for a route.
     * 
     * @param optimizeIntermediatePoints the value of the optimizeIntermediatePoints
     *        parameter. If blank no optimization preference will be set.
     * @param optimizeBy the value of the optimizeBy parameter.
     * @param returnDistance the value of the showDistance parameter.
     * @param distanceUnit the value of the distanceUnit parameter.
     * @param returnTime the value of the showTime parameter.
     * @param timeUnit the value of the timeUnit parameter.
     * @param geometryStyle the value of the geometryStyle parameter.
     * @param returnDirections the value of the returnDirections parameter.
     * @param directionStyle the value of the directionStyle parameter.
     * @param primaryNameOnly the value of the primaryNameOnly parameter.
     * @param majorRoads the value of the majorRoads parameter.
     * @param historicTrafficTimeBucket the object representing historic traffic time bucket.
     * @param language the object representing actual language.
     * @param defaultLanguage the object representing default language.
     * @param retActualPref the value of the return actual preferences parameter.
     * @param focus focus of route.
     * @param roadTypes the object containing road types.
     * @param pref the RoutingPreferences object to use as a base that will be updated
     *             with values from other parameters. It should not be null.
     * 
     * @return RoutingPreferences
     */
    public static RoutingPreferences getOverrideRoutingPreferences(String optimizeIntermediatePoints,
            String optimizeBy, String returnDistance, String distanceUnit, String returnTime, String timeUnit,
            String geometryStyle, String returnDirections, String directionStyle, String primaryNameOnly,
            String majorRoads, String historicTrafficTimeBucket, String language, String defaultLanguage,
            String retActualPref, String focus, Map<String, String> roadTypes, RoutingPreferences pref) {

        // The intermediate-point flag exists only on MultiPointPreferences. For other preference
        // types the value is ignored.
        if (pref instanceof MultiPointPreferences) {
            if ("Y".equals(optimizeIntermediatePoints)) {
                ((MultiPointPreferences) pref).setOptimizeIntermediatePoints(true);
            } else if ("N".equals(optimizeIntermediatePoints)) {
                ((MultiPointPreferences) pref).setOptimizeIntermediatePoints(false);
            }
        }

        if ("Time".equalsIgnoreCase(optimizeBy)) {
            // Code 1 optimises by time and 0 by distance. Any other text leaves the existing
            // setting.
            pref.setOptimizeBy((short) 1);
        } else if ("Distance".equalsIgnoreCase(optimizeBy)) {
            pref.setOptimizeBy((short) 0);
        }

        LinearUnit locDistanceUnit = getDistanceUnit(distanceUnit);
        if (locDistanceUnit != null) {
            pref.setDistanceUnit(locDistanceUnit);
        }

        TimeUnit locTimeUnit = getTimeUnit(timeUnit);
        if (locTimeUnit != null) {
            pref.setTimeUnit(locTimeUnit);
        }

        // "Y" and "N" are matched case-sensitively here, so "y" leaves the setting unchanged.
        // returnDirections and returnTime below ignore case.
        if (!StringUtils.isBlank(retActualPref)) {
            if ("Y".equals(retActualPref)) {
                pref.setReturnActualPreferences(true);
            } else if ("N".equals(retActualPref)) {
                pref.setReturnActualPreferences(false);
            }
        }

        // Geometry codes are 2 for all, 1 for end points only and 0 for none. Unmatched values
        // keep the base value.
        if ("ALL".equalsIgnoreCase(geometryStyle)) {
            pref.setReturnSegmentGeometry((short) 2);
        } else if ("END".equalsIgnoreCase(geometryStyle)) {
            pref.setReturnSegmentGeometry((short) 1);
        } else if ("none".equalsIgnoreCase(geometryStyle)) {
            pref.setReturnSegmentGeometry((short) 0);
        }

        if (!StringUtils.isBlank(directionStyle)) {
            if ("Normal".equalsIgnoreCase(directionStyle)) {
                // Direction style codes are 0 for Normal and 1 for Terse.
                pref.getDirectionsPreferences().setDirectionsStyle((byte) 0);
            } else if ("Terse".equalsIgnoreCase(directionStyle)) {
                pref.getDirectionsPreferences().setDirectionsStyle((byte) 1);
            }
        }

        if (!StringUtils.isBlank(focus)) {
            if ("Start".equalsIgnoreCase(focus)) {
                // Focus codes are 1 for Start, 2 for End and 0 for none.
                pref.getDirectionsPreferences().setFocus((byte) 1);
            } else if ("END".equalsIgnoreCase(focus)) {
                pref.getDirectionsPreferences().setFocus((byte) 2);
            } else if ("none".equalsIgnoreCase(focus)) {
                pref.getDirectionsPreferences().setFocus((byte) 0);
            }
        }

        if (!StringUtils.isBlank(returnDirections)) {
            if ("Y".equalsIgnoreCase(returnDirections)) {
                pref.getDirectionsPreferences().setReturnDirections(true);
            } else if ("N".equalsIgnoreCase(returnDirections)) {
                pref.getDirectionsPreferences().setReturnDirections(false);
            }
        }

        if ("Y".equalsIgnoreCase(returnTime)) {
            pref.getDirectionsPreferences().setShowTime(true);
        } else if ("N".equalsIgnoreCase(returnTime)) {
            pref.getDirectionsPreferences().setShowTime(false);
        }

        // Case-sensitive: only "Y" and "N" change the flag. The same rule applies to
        // primaryNameOnly and majorRoads below.
        if ("Y".equals(returnDistance)) {
            pref.getDirectionsPreferences().setShowDistance(true);
        } else if ("N".equals(returnDistance)) {
            pref.getDirectionsPreferences().setShowDistance(false);
        }

        if ("Y".equals(primaryNameOnly)) {
            pref.getDirectionsPreferences().setShowPrimaryNameOnly(true);
        } else if ("N".equals(primaryNameOnly)) {
            pref.getDirectionsPreferences().setShowPrimaryNameOnly(false);
        }

        if (roadTypes != null) {
            // Make sure that the keys from the UI are converted to RoadType constants
            Iterator<String> keyIter = roadTypes.keySet().iterator();

            while (keyIter.hasNext()) {
                String key = keyIter.next();
                // A key is accepted either as a UI name, which is a key of roadTypeMap, or as a
                // RoadType constant name, which is one of its values. Any other key is skipped
                // silently.
                String mappedKey = RoadTypeConstantsMapping.roadTypeMap.get(key);
                if (mappedKey == null && RoadTypeConstantsMapping.roadTypeMap.containsValue(key)) {
                    mappedKey = key;
                }
                if (mappedKey != null) {
                    RoadType roadType = RoadType.getRoadType(mappedKey);
                    String value = roadTypes.get(key);
                    // "none" in any case leaves that road type's preference as it is. Any other
                    // value is looked up in roadTypePrefMap, and a value missing there throws
                    // IllegalArgumentException with message 4120.
                    if (!"none".equalsIgnoreCase(value)) {
                        pref.setTravelPreference(roadType, getTravelPreference(key, value));
                    }
                }
            }
        }

        // An explicit language wins over the default. LocaleUtils.toLocale expects forms such as
        // "en" or "en_US" and throws IllegalArgumentException on malformed text.
        if (!StringUtils.isBlank(language)) {
            pref.setUserLocale(LocaleUtils.toLocale(language));
        } else if (!StringUtils.isBlank(defaultLanguage)) {
            pref.setUserLocale(LocaleUtils.toLocale(defaultLanguage));
        }

        if ("Y".equals(majorRoads)) {
            pref.setMajorRoadsOnly(true);
        } else if ("N".equals(majorRoads)) {
            pref.setMajorRoadsOnly(false);
        }

        // Only null is skipped. An empty string is still passed to the converter.
        if (historicTrafficTimeBucket != null) {
            pref.setHistoricSpeedBucket(HistoricSpeedBucket.toHistoricTrafficTimeBucket(historicTrafficTimeBucket));
        }
        return pref;
    }

    /**
	 * Adds the specified settings to the preferences bean setting.
	 * 
	 * @param pref the IsoPreferences object to use as a base that will be updated with values
	 *                    from other parameters. It should not be null.
	 * @param getAmbientSpeedOptions indicator of whether to get the ambient speed options. If false,
	 *                                ambientSpeeds is ignored.
	 * @param ambientSpeeds the map of ambient speeds to get. This is ignored if
	 *                             getAmbientSpeedOptions is false.
	 */
	public static IsoPreferences getOverrideIsoPreferences(IsoPreferences pref, boolean getAmbientSpeedOptions,
			Map<String, String> ambientSpeeds) {
		// Ambient speeds are applied only when both the flag is set and a map is given. Otherwise
		// pref is returned unchanged.
		if ((getAmbientSpeedOptions) && (ambientSpeeds != null))
			getAmbientSpeedOptions(pref, ambientSpeeds);
		return pref;
	}

    /**
     * Process UI inputs and create a new GDO MatrixRoutePreferences object from them.
     * 
     * @param optimizeBy object of Optimization type distance or time.
     * @param distUnit object of Distance unit.
     * @param timeUnitVal object of Time unit.
     * @param returnActualPref object of return actual preference type.
     * @param roadTypeMap Map of RoadTypes to consider.
     * @param majorRoad the value of the major roads only parameter.
     * @param historicBucket the object representing historic traffic time bucket.
     * 
     * @return the preferences with the populated with the roads types information
     *
     */
    public static MatrixRoutePreferences setOverrideMatrixRoutingPreferences(String optimizeBy, String distUnit,
            String timeUnitVal, String returnActualPref, Map<String, String> roadTypeMap, String majorRoad,
            String historicBucket) {
        // A fresh preferences object is built on each call, so values not supplied keep the
        // MatrixRoutePreferences defaults.
        MatrixRoutePreferences pref = new MatrixRoutePreferences();
        if ("Time".equalsIgnoreCase(optimizeBy)) {
            pref.setOptimizeBy((short) 1);
        } else if ("Distance".equalsIgnoreCase(optimizeBy)) {
            pref.setOptimizeBy((short) 0);
        }

        LinearUnit distanceUnit = getDistanceUnit(distUnit);

        if (distanceUnit != null) {
            pref.setDistanceUnit(distanceUnit);
        }

        TimeUnit timeUnit = getTimeUnit(timeUnitVal);

        if (timeUnit != null) {
            pref.setTimeUnit(timeUnit);
        }

        // Unlike the route variant, "Y" and "N" are matched here in any case.
        if ("Y".equalsIgnoreCase(returnActualPref)) {
            pref.setReturnActualPreferences(true);
        } else if ("N".equalsIgnoreCase(returnActualPref)) {
            pref.setReturnActualPreferences(false);
        }

        setRoadTypePreferences(pref, roadTypeMap);

        if ("Y".equalsIgnoreCase(majorRoad)) {
            pref.setMajorRoadsOnly(true);
        } else if ("N".equalsIgnoreCase(majorRoad)) {
            pref.setMajorRoadsOnly(false);
        }

        // Only null is skipped. Any non-null text is handed to the bucket converter.
        if (historicBucket != null) {
            pref.setHistoricSpeedBucket(HistoricSpeedBucket.toHistoricTrafficTimeBucket(historicBucket));
        }

        return pref;
    }

    /**
     * It goes through the roadTypeMap and finds the corresponding key present in the keySet.
     * It takes the corresponding value from roadTypePrefMap and populates the preference object.
     *          
     * @param pref the MatrixRoutePreferences object to use for setting the
     *             route options. It should not be null.
     * @param roadTypeMap Map of RoadTypes to consider.
     */
    public static void setRoadTypePreferences(MatrixRoutePreferences pref, Map<String, String> roadTypeMap) {
        Set<Map.Entry<String, String>> entry;
        String value = null;
        if (roadTypeMap != null) {
            // Make sure that the keys from the UI are converted to RoadType
            // constants
            entry = roadTypeMap.entrySet();
            for (Map.Entry<String, String> e : entry) {
                String mappedKey = RoadTypeConstantsMapping.roadTypeMap.get(e.getKey());

                if (mappedKey == null && RoadTypeConstantsMapping.roadTypeMap.containsValue(e.getKey())) {
                    mappedKey = e.getKey();
                }
                if (mappedKey != null) {
                    RoadType roadType = RoadType.getRoadType(mappedKey);
                    value = roadTypeMap.get(e.getKey());
                    // Only the exact text "None" is skipped here. Other casings go to the
                    // roadTypePrefMap lookup, unlike the case-insensitive test in
                    // getOverrideRoutingPreferences.
                    if (!("None".equals(value))) {
                        pref.setTravelPreference(roadType, getTravelPreference(e.getKey(), value));
                    }
                }
            }
        }
    }

    /**
     * Returns the roadTypePrefMap value of a road type preference.
     * @throws IllegalArgumentException with message 4120 if the value is not in roadTypePrefMap.
     */
    private static short getTravelPreference(String roadType, String value) {
        Short preference = RoadTypeConstantsMapping.roadTypePrefMap.get(value);
        if (preference == null) {
            throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(4120, new Object[] { roadType,
                    value }));
        }
        return preference;
    }

    /**
     * Return a Linear distance unit attribute.
     * @param value input value of the Linear unit.
     *
     * @return Linear distance unit.
     */
    public static LinearUnit getDistanceUnit(String value) {
        // Blank means "not supplied" and returns null, so callers keep their existing unit. Only a
        // non-blank, unknown value is an error.
        LinearUnit unit = null;
        if (StringUtils.isBlank(value)) {
            return unit;
        }
        unit = validateDistanceUnit(value);

        if (unit == null) {
            throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(4119, new Object[] { value }));
        }
        return unit;
    }


    /**
     * Utility method that validates and converts the string value into a linear distance unit attribute.
     *
     * @param value input string value.
     * @return distance unit attribute, null if invalid.
     */
    public static LinearUnit validateDistanceUnit(String value) {
        LinearUnit unit;
        // value must not be null, because switching on a null String throws NullPointerException.
        // Matching ignores case, so "KM" and "Kilometers" are both accepted.
        switch (value.toLowerCase()) {
            case "mi":
            case "miles":
            case "mile": unit = LinearUnit.MILE; break;
            case "m":
            case "meters":
            case "meter":unit = LinearUnit.METER; break;
            case "yd":
            case "yards":
            case "yard": unit = LinearUnit.YARD; break;
            case "ft":
            case "feet":
            case "foot": unit = LinearUnit.FOOT; break;
            case "km":
            case "kilometers":
            case "kilometer": unit = LinearUnit.KILOMETER; break;
            default: unit = null;
        }
        return unit;
    }

    /**
     * Return a time unit attribute.
     *
     * @param value value of the Time unit.
     *
     * @return time unit.
     */
    public static TimeUnit getTimeUnit(String value) {
        TimeUnit unit = null;
        // Blank returns null so the caller's unit is left as it is. A non-blank unknown value
        // throws with message 4118.
        if (StringUtils.isBlank(value)) {
            return unit;
        }

        unit = validateTimeUnit(value);

        if (unit == null) {
            throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(4118, new Object[] { value }));
        }

        return unit;
    }

    /**
	 * Utility method that validates and converts the string value into a time unit attribute. If valid, the
	 * attribute returned. If invalid, null is returned.
	 * 
	 * @param value input string value.
	 * @return time unit attribute, null if invalid.
	 */
	public static TimeUnit validateTimeUnit(String value) {
		TimeUnit unit;
        // Only abbreviations and singular and plural names are accepted, for example "min" or
        // "minutes". "m" is a distance unit and is not accepted here.
        switch (value.toLowerCase()) {
            case "s":
            case "seconds":
            case "second":  unit = TimeUnit.SECOND; break;
            case "min":
            case "minutes":
            case "minute":  unit = TimeUnit.MINUTE; break;
            case "h":
            case "hours":  
            case "hour":  unit = TimeUnit.HOUR; break;
            case "msec":
            case "millisecond":
            case "milliseconds":unit = TimeUnit.MILLISECOND; break;
            default: unit = null;
        }
		return unit;
	}

    /**
	 * Return a VelocityUnit attribute.
	 * 
	 * @param velocityUnit velocity unit name to validate.
	 * 
	 * @return VelocityUnit unit attribute, MPH if invalid.
	 */
	public static VelocityUnit getVelocityUnit(String velocityUnit) {
		// Any input validateVelocityUnit rejects, including null, yields MPH, so this method never
		// throws.
		VelocityUnit vu = VelocityUnit.MPH;
		try {
			vu = validateVelocityUnit(velocityUnit);
		} catch (IllegalArgumentException ex) {
			// keep the MPH default
		}
		return vu;
	}

    /**
     * Utility method that validates and converts the string value into a velocity unit attribute. Valid values are:
     * kph, mph, mtps, mps, mtpm.
     * 
     * @param velocityUnit velocity unit name to validate.
     * 
     * @return VelocityUnit unit attribute.
     * @throws IllegalArgumentException if the value is invalid.
     */
    public static VelocityUnit validateVelocityUnit(String velocityUnit) {

        if ("KPH".equalsIgnoreCase(velocityUnit)) {
            return VelocityUnit.KPH;
        } else if ("MPH".equalsIgnoreCase(velocityUnit)) {
            return VelocityUnit.MPH;
        } else if ("MTPS".equalsIgnoreCase(velocityUnit) || ("MPS".equalsIgnoreCase(velocityUnit))) {
            return VelocityUnit.MTPS;
        } else if ("MTPM".equalsIgnoreCase(velocityUnit)) {
            return VelocityUnit.MTPM;
        }

        throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(4120, new Object[] {
        		AMBIENT_SPEED_UNIT, velocityUnit }));
    }

    /**
	 * Utility to process input options specifying the ambient speeds. Any key in the map
	 * that is not an ambient speed option causes an IllegalArgumentException. The ambient
	 * speed unit and default ambient speed options are removed from the supplied map.
	 * 
	 * @param prefs the bean to populate.
	 * @param options the input options.
	 */
	private static void getAmbientSpeedOptions(IsoPreferences prefs, Map<String, String> options) {
		String value = null;

		VelocityUnit vu = null;
		// A present but blank unit is an error. An absent unit leaves value null, and
		// getVelocityUnit then returns MPH.
		if (options.containsKey(AMBIENT_SPEED_UNIT)) {
			value = options.get(AMBIENT_SPEED_UNIT);
			if (StringUtils.isBlank(value)) {
				throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(4120, new Object[] {
						AMBIENT_SPEED_UNIT, value }));
			}
		}
		// A non-blank unit that is not recognised also falls back to MPH, because getVelocityUnit
		// catches the exception.
		vu = getVelocityUnit(value);
		// Both special keys are removed from the caller's map before the loop below, which would
		// otherwise reject them as unknown road types. The caller's map is changed.
		options.remove(AMBIENT_SPEED_UNIT);
		
		// The default speed is read after the unit is resolved so it uses the same unit. A missing
		// key leaves the default unset, but an empty string fails parsing and throws.
		value = options.get(AMBIENT_SPEED_DEFAULT);
		options.remove(AMBIENT_SPEED_DEFAULT);
		if (value != null) {
			double ds;
			try {
				ds = Double.parseDouble(value);
				prefs.setDefaultAmbientSpeed(new Velocity(ds, vu));
			} catch (NumberFormatException e) {
				String errorMessage = RoutingUtils.getRoutingBundleMessage(4120, new Object[] { AMBIENT_SPEED_DEFAULT,
						value });
				LOG.error(errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
		}
		
        Map<String, Byte> ambientSpeedTypeMap = RoadType.getAmbientSpeedTypeMap();
        // Every remaining key must be an ambient speed road type. Overrides added before an
        // unknown key is reached stay in prefs when the exception is thrown.
        for (Map.Entry<String, String> entry : options.entrySet()) {
            if (ambientSpeedTypeMap.containsKey(entry.getKey())) {
                byte ambientSpeedVal = ambientSpeedTypeMap.get(entry.getKey());
                addAmbientSpeed(options, entry.getKey(), prefs, RoadType.getRoadType(ambientSpeedVal), vu);
            } else {
				// The message from bundle key "3011" is followed by the offending key.
				throw new IllegalArgumentException(getBundle().getString("3011") + entry.getKey());
            }
        }
 
	}

    /**
     * Utility to process a single input specifying an ambient speed. Blank values are skipped.
     * 
     * @param options the input options.
     * @param ambientRoadType the road types.
     * @param prefs the bean to populate.
     * @param roadType the bean's road type.
     * @param vu the velocity unit.
     */
    private static void addAmbientSpeed(Map<String, String> options, String ambientRoadType, IsoPreferences prefs,
            RoadType roadType, VelocityUnit vu) {
        String value = options.get(ambientRoadType);
        // Blank values are skipped, so an empty entry neither overrides the speed nor raises an
        // error.
        if (StringUtils.isNotBlank(value)) {
            double ds;
            try {
                ds = Double.parseDouble(value);
                prefs.addAmbientSpeedOverride(roadType, new Velocity(ds, vu));
            } catch (NumberFormatException e) {
                String errorMessage = RoutingUtils.getRoutingBundleMessage(4120, new Object[] { ambientRoadType, value });
                LOG.error(errorMessage);
                throw new IllegalArgumentException(errorMessage);
            }
        }

    }

    /**
     * Gets the VehicleAttributes object with the vehicle preferences set.
     * 
     * @param options the options.
     *
     * @return VehicleAttributes, or null if vehicle restrictions are not used.
     * @throws RouteException if a vehicle dimension value is invalid.
     */
    public static VehicleAttributes getVehicleAttributes(Map options) throws RouteException {

        String value = (String) options.get(USE_VEHICLE_RESTRICTION);
        VehicleType vehicleType = null;

        // Restrictions are off only when the option is missing or "N" in any case. Any other
        // value, such as "yes", turns them on.
        if (value == null || "N".equalsIgnoreCase(value)) {
            return null;
        }
        // A raw Map is used, so a non-String value for any of these keys fails with
        // ClassCastException.
        value = (String) options.get(VEHICLE_TYPE);
        vehicleType = VehicleType.getValue(value);

        VehicleAttributes vehicleAttributes = new VehicleAttributes(vehicleType);

        // Set values only if selected
        value = (String) options.get(LOOSENING_BARRIER_RESTRICTIONS);
        if ("Y".equalsIgnoreCase(value)) {
            vehicleAttributes.setLooseningBarrierRestrictions(true);
        } else if ("N".equalsIgnoreCase(value)) {
            vehicleAttributes.setLooseningBarrierRestrictions(false);
        }

        // transfer value from UI into GDO VehicleAttributes object

        value = (String) options.get(VEHICLE_LENGTH_UNIT);
        // A blank unit gives null, which is then passed into the Length. A non-blank unrecognised
        // unit throws IllegalArgumentException.
        LinearUnit vehicleLengthUnit = getDistanceUnit(value);

        value = (String) options.get(VEHICLE_LENGTH_DEFAULT);
        // The value is validated first: zero leaves the length unset, and a negative or
        // non-numeric value raises RouteException.
        if (value != null && getVehicleAttributeValue(VEHICLE_LENGTH_DEFAULT, value) != 0) {
            vehicleAttributes.setLength(new Length(getVehicleAttributeValue(VEHICLE_LENGTH_DEFAULT, value),
                    vehicleLengthUnit));
        }

        value = (String) options.get(VEHICLE_WIDTH_UNIT);
        LinearUnit vehicleWidthUnit = getDistanceUnit(value);

        value = (String) options.get(VEHICLE_WIDTH_DEFAULT);
        if (value != null && getVehicleAttributeValue(VEHICLE_WIDTH_DEFAULT, value) != 0) {
            vehicleAttributes.setWidth(new Length(getVehicleAttributeValue(VEHICLE_WIDTH_DEFAULT, value),
                    vehicleWidthUnit));
        }

        value = (String) options.get(VEHICLE_HEIGHT_UNIT);
        LinearUnit vehicleHeightUnit = getDistanceUnit(value);

        value = (String) options.get(VEHICLE_HEIGHT_DEFAULT);
        if (value != null && getVehicleAttributeValue(VEHICLE_HEIGHT_DEFAULT, value) != 0) {
            vehicleAttributes.setHeight(new Length(getVehicleAttributeValue(VEHICLE_HEIGHT_DEFAULT, value),
                    vehicleHeightUnit));
        }

        value = (String) options.get(VEHICLE_WEIGHT_UNIT);
        // Unlike the distance units, an unrecognised weight unit does not throw. It gives null,
        // and that null is passed into the Weight.
        WeightUnit vehicleWeightUnit = getWeightUnit(value);

        value = (String) options.get(VEHICLE_WEIGHT_DEFAULT);
        if (value != null && getVehicleAttributeValue(VEHICLE_WEIGHT_DEFAULT, value) != 0) {
            vehicleAttributes.setWeight(new Weight(getVehicleAttributeValue(VEHICLE_WEIGHT_DEFAULT, value),
                    vehicleWeightUnit));
        }

        return vehicleAttributes;
    }

    /****
     * To Check for vehicle attribute dimensional values are non-negative numbers or valid.
     */
    private static double getVehicleAttributeValue(String attributeName, String attributeValue)
            throws RouteException {
        double value;

        try {
            value = Double.parseDouble(attributeValue);
        } catch (NumberFormatException e) {
            throw new RouteException(attributeName + getBundle().getString("4121") + attributeValue);
        }
        // Zero passes this check. Only negative values are rejected, with the attribute name and
        // value in the message.
        if (value < 0.0) {
            throw new RouteException(attributeName + getBundle().getString("4121") + attributeValue);
        }
        return value;
    }

    /**
     * Returns the WeightUnit for specified string. If value is blank or invalid null is returned.
     * 
     * @param value the value to convert.
     *
     * @return WeightUnit or null.
     */
    public static WeightUnit getWeightUnit(String value) {
        WeightUnit unit = null;

        if (StringUtils.isBlank(value)) {
            return unit;
        }

        // Matching is exact and case-sensitive, so "KG" or "pound" give null. "Metric Tonnes" must
        // include the space.
        switch (value) {
        case "Kilogram":
        case "kg":unit = WeightUnit.KILOGRAM;
            break;
        case "Pound":
        case "lb":unit = WeightUnit.POUND;
            break;
        case "Metric Tonnes":
        case "t": unit = WeightUnit.METRIC_TONNE;
            break;
        case "Ton":unit = WeightUnit.TON;
            break;
        }

        return unit;
    }

	/**
	 * Retrieves the routing resource bundle.
	 *
	 * @return the routing resource bundle.
	 */
	public static ResourceBundle getBundle() {
		// A missing bundle or key raises MissingResourceException. ResourceBundle caches loaded
		// bundles, so repeated calls do not reload the file.
		return ResourceBundle.getBundle(LOGGING_MESSAGES_BUNDLE_BASE);
	}

}
