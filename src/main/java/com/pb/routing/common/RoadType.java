/*
 * Defines a fixed set of road-type values, each pairing a byte key with a display name, and
 * converts between keys, names and these values. The byte key is also the index of the name in
 * m_names, so the constructor derives the name from the key alone. getRoadType(byte) switches on
 * the key to return the shared constant, and getRoadType(String) searches the names and then
 * delegates to it. A separate case-insensitive map ties ambient-speed setting names to the same
 * keys. Class initialisation order matters: m_names must be filled before the constants that read
 * it are built.
 */
package com.pb.routing.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.CaseInsensitiveMap;

public final class RoadType implements Serializable
{
    /**
     * Copied from m_names at construction and returned by getName and toString.
     */
    private String m_name;
    /**
     * The type's identity: equals and hashCode use only this key, and it indexes m_names.
     */
    private byte m_key;

    /**
     * The keys lie in 0x01 to 0x33 (1 to 51), and each one is the index of the type's name in
     * m_names; for example 0x1D is 29, and m_names[29] is "limited access dense urban". A new key
     * needs a matching name at that index, a constant, a case in getRoadType(byte) and, where it
     * applies, an entry in the ambient-speed map.
     */
    private final static byte KEY_LIMITED_ACCESS_DENSE_URBAN = 0x1D;
    private final static byte KEY_LIMITED_ACCESS_URBAN = 0x21;
    private final static byte KEY_LIMITED_ACCESS_SUBURBAN = 0x25;
    private final static byte KEY_LIMITED_ACCESS_RURAL = 0x29;

    /**
     * Within these families the key steps by 7 from one setting to the next (0x01, 0x08, 0x0F,
     * 0x16), matching the seven-entry rows at the start of m_names.
     */
    private final static byte KEY_PRIMARY_HIGHWAY_DENSE_URBAN = 0x01;
    private final static byte KEY_PRIMARY_HIGHWAY_URBAN = 0x08;
    private final static byte KEY_PRIMARY_HIGHWAY_SUBURBAN = 0x0F;
    private final static byte KEY_PRIMARY_HIGHWAY_RURAL = 0x16;

    private final static byte KEY_SECONDARY_HIGHWAY_DENSE_URBAN = 0x02;
    private final static byte KEY_SECONDARY_HIGHWAY_URBAN = 0x09;
    private final static byte KEY_SECONDARY_HIGHWAY_SUBURBAN = 0x10;
    private final static byte KEY_SECONDARY_HIGHWAY_RURAL = 0x17;


    private final static byte KEY_MAJOR_ROAD_DENSE_URBAN = 0x03;
    private final static byte KEY_MAJOR_ROAD_URBAN = 0x0A;
    private final static byte KEY_MAJOR_ROAD_SUBURBAN = 0x11;
    private final static byte KEY_MAJOR_ROAD_RURAL = 0x18;

    private final static byte KEY_NORMAL_ROAD_DENSE_URBAN = 0x04;
    private final static byte KEY_NORMAL_ROAD_URBAN = 0x0B;
    private final static byte KEY_NORMAL_ROAD_SUBURBAN = 0x12;
    private final static byte KEY_NORMAL_ROAD_RURAL = 0x19;

    /**
     * These families step by 4 (0x1E, 0x22, 0x26, 0x2A) and interleave with limited access, so
     * indices 29 to 44 run in groups of four per setting: limited access, major local, local,
     * minor local.
     */
    private final static byte KEY_MAJOR_LOCAL_ROAD_DENSE_URBAN = 0x1E;
    private final static byte KEY_MAJOR_LOCAL_ROAD_URBAN = 0x22;
    private final static byte KEY_MAJOR_LOCAL_ROAD_SUBURBAN = 0x26;
    private final static byte KEY_MAJOR_LOCAL_ROAD_RURAL = 0x2A;

    private final static byte KEY_LOCAL_ROAD_DENSE_URBAN = 0x1F;
    private final static byte KEY_LOCAL_ROAD_URBAN = 0x23;
    private final static byte KEY_LOCAL_ROAD_SUBURBAN = 0x27;
    private final static byte KEY_LOCAL_ROAD_RURAL = 0x2B;

    private final static byte KEY_MINOR_LOCAL_ROAD_DENSE_URBAN = 0x20;
    private final static byte KEY_MINOR_LOCAL_ROAD_URBAN = 0x24;
    private final static byte KEY_MINOR_LOCAL_ROAD_SUBURBAN = 0x28;
    private final static byte KEY_MINOR_LOCAL_ROAD_RURAL = 0x2C;

    /**
     * The first four ramp keys follow the 7-step pattern of the highway and road families; the
     * last four take indices 45 to 48 in m_names, and isRoadTypeRamp lists all eight.
     */
    private final static byte KEY_RAMP_DENSE_URBAN = 0x05;
    private final static byte KEY_RAMP_URBAN = 0x0C;
    private final static byte KEY_RAMP_SUBURBAN = 0x13;
    private final static byte KEY_RAMP_RURAL = 0x1A;
    private final static byte KEY_RAMP_LIMITED_ACCESS = 0x2D;
    private final static byte KEY_RAMP_MAJOR_ROAD = 0x2E;
    private final static byte KEY_RAMP_PRIMARY_HIGHWAY = 0x2F;
    private final static byte KEY_RAMP_SECONDARY_HIGHWAY = 0x30;

    /**
     * Footpath and ferry fill slots 6 and 7 of the first row of m_names; back road, access way and
     * connector take the last three indices, 49 to 51.
     */
    private final static byte KEY_FOOTPATH = 0x06;
    private final static byte KEY_FERRY = 0x07;
    private final static byte KEY_BACK_ROAD = 0x31;
    private final static byte KEY_ACCESS_WAY = 0x32;
    private final static byte KEY_CONNECTOR = 0x33;

    private final static byte FIRST_ROAD_TYPE_NUMBER = 0x01;
    /**
     * Equals the length of m_names (52 entries, indices 0 to 51), one past the highest key;
     * getRoadType(String) uses it as the exclusive upper bound of its search.
     */
    public final static byte ROAD_TYPE_NUMBER = 0x34;
    /**
     * Maps ambient-speed setting names to road-type keys. CaseInsensitiveMap matches keys without
     * regard to case, so "ambientspeed.roadtype.ferry" finds the same entry as the mixed-case
     * form. Values are boxed Byte keys, not RoadType objects; getRoadType(byte) turns a value into
     * the matching constant.
     */
    private final static Map<String, Byte> AMBIENT_SPEED_TYPE_MAP = new CaseInsensitiveMap();

    /**
     * Fills the map with one entry for each of the 45 named types, boxing each byte constant to
     * Byte. This block runs during class initialisation, before m_names and the RoadType constants
     * below are set.
     */
    static
    {
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.AccessWay", KEY_ACCESS_WAY);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.BackRoad", KEY_BACK_ROAD);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.Connector", KEY_CONNECTOR);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.Footpath", KEY_FOOTPATH);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LimitedAccessDenseUrban", KEY_LIMITED_ACCESS_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LimitedAccessRural", KEY_LIMITED_ACCESS_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LimitedAccessSuburban", KEY_LIMITED_ACCESS_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LimitedAccessUrban", KEY_LIMITED_ACCESS_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LocalRoadDenseUrban", KEY_LOCAL_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LocalRoadRural", KEY_LOCAL_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LocalRoadSuburban", KEY_LOCAL_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LocalRoadUrban", KEY_LOCAL_ROAD_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorLocalRoadDenseUrban", KEY_MAJOR_LOCAL_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorLocalRoadRural", KEY_MAJOR_LOCAL_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorLocalRoadSuburban", KEY_MAJOR_LOCAL_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorLocalRoadUrban", KEY_MAJOR_LOCAL_ROAD_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorRoadDenseUrban", KEY_MAJOR_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorRoadRural", KEY_MAJOR_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorRoadSuburban", KEY_MAJOR_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorRoadUrban", KEY_MAJOR_ROAD_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MinorLocalRoadDenseUrban", KEY_MINOR_LOCAL_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MinorLocalRoadRural", KEY_MINOR_LOCAL_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MinorLocalRoadSuburban", KEY_MINOR_LOCAL_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MinorLocalRoadUrban", KEY_MINOR_LOCAL_ROAD_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.NormalRoadDenseUrban", KEY_NORMAL_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.NormalRoadRural", KEY_NORMAL_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.NormalRoadSuburban", KEY_NORMAL_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.NormalRoadUrban", KEY_NORMAL_ROAD_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.Ferry", KEY_FERRY);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.PrimaryHighwayDenseUrban", KEY_PRIMARY_HIGHWAY_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.PrimaryHighwayRural", KEY_PRIMARY_HIGHWAY_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.PrimaryHighwaySuburban", KEY_PRIMARY_HIGHWAY_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.PrimaryHighwayUrban", KEY_PRIMARY_HIGHWAY_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampDenseUrban", KEY_RAMP_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampLimitedAccess", KEY_RAMP_LIMITED_ACCESS);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampMajorRoad", KEY_RAMP_MAJOR_ROAD);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampPrimaryHighway", KEY_RAMP_PRIMARY_HIGHWAY);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampRural", KEY_RAMP_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampSecondaryHighway", KEY_RAMP_SECONDARY_HIGHWAY);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampSuburban", KEY_RAMP_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampUrban", KEY_RAMP_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.SecondaryHighwayDenseUrban",
                KEY_SECONDARY_HIGHWAY_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.SecondaryHighwayRural", KEY_SECONDARY_HIGHWAY_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.SecondaryHighwaySuburban", KEY_SECONDARY_HIGHWAY_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.SecondaryHighwayUrban", KEY_SECONDARY_HIGHWAY_URBAN);
    }

    /**
     * Display names indexed by key. Empty entries mark indices 0, 13, 14, 20, 21, 27 and 28, which
     * no key uses, and getRoadTypeList skips them. The array must stay declared above the RoadType
     * constants, because static fields initialise in textual order and the constructor reads
     * m_names; declared below them, it would still be null and class initialisation would fail
     * with a NullPointerException.
     */
    private static final String[] m_names =
    {
        "",
        "primary highway dense urban",
        "secondary highway dense urban",
        "major road dense urban",
        "normal road dense urban",
        "ramp dense urban",
        "footpath",
        "ferry",
        "primary highway urban",
        "secondary highway urban",
        "major road urban",
        "normal road urban",
        "ramp urban",
        "",
        "",
        "primary highway suburban",
        "secondary highway suburban",
        "major road suburban",
        "normal road suburban",
        "ramp suburban",
        "",
        "",
        "primary highway rural",
        "secondary highway rural",
        "major road rural",
        "normal road rural",
        "ramp rural",
        "",
        "",
        "limited access dense urban",
        "major local road dense urban",
        "local road dense urban",
        "minor local road dense urban",
        "limited access urban",
        "major local road urban",
        "local road urban",
        "minor local road urban",
        "limited access suburban",
        "major local road suburban",
        "local road suburban",
        "minor local road suburban",
        "limited access rural",
        "major local road rural",
        "local road rural",
        "minor local road rural",
        "ramp limited access",
        "ramp major road",
        "ramp primary highway",
        "ramp secondary highway",
        "back road",
        "access way",
        "connector"
    };

    /**
     * Shared instances returned by getRoadType; each is built once during class initialisation,
     * after m_names is ready.
     */
    public final static RoadType LIMITED_ACCESS_DENSE_URBAN = new RoadType(KEY_LIMITED_ACCESS_DENSE_URBAN);
    public final static RoadType LIMITED_ACCESS_URBAN = new RoadType(KEY_LIMITED_ACCESS_URBAN);
    public final static RoadType LIMITED_ACCESS_SUBURBAN = new RoadType(KEY_LIMITED_ACCESS_SUBURBAN);
    public final static RoadType LIMITED_ACCESS_RURAL = new RoadType(KEY_LIMITED_ACCESS_RURAL);

    public final static RoadType PRIMARY_HIGHWAY_DENSE_URBAN = new RoadType(KEY_PRIMARY_HIGHWAY_DENSE_URBAN);
    public final static RoadType PRIMARY_HIGHWAY_URBAN = new RoadType(KEY_PRIMARY_HIGHWAY_URBAN);
    public final static RoadType PRIMARY_HIGHWAY_SUBURBAN = new RoadType(KEY_PRIMARY_HIGHWAY_SUBURBAN);
    public final static RoadType PRIMARY_HIGHWAY_RURAL = new RoadType(KEY_PRIMARY_HIGHWAY_RURAL);

    public final static RoadType SECONDARY_HIGHWAY_DENSE_URBAN = new RoadType(KEY_SECONDARY_HIGHWAY_DENSE_URBAN);
    public final static RoadType SECONDARY_HIGHWAY_URBAN = new RoadType(KEY_SECONDARY_HIGHWAY_URBAN);
    public final static RoadType SECONDARY_HIGHWAY_SUBURBAN = new RoadType(KEY_SECONDARY_HIGHWAY_SUBURBAN);
    public final static RoadType SECONDARY_HIGHWAY_RURAL = new RoadType(KEY_SECONDARY_HIGHWAY_RURAL);

    public final static RoadType MAJOR_ROAD_DENSE_URBAN = new RoadType(KEY_MAJOR_ROAD_DENSE_URBAN);
    public final static RoadType MAJOR_ROAD_URBAN = new RoadType(KEY_MAJOR_ROAD_URBAN);
    public final static RoadType MAJOR_ROAD_SUBURBAN = new RoadType(KEY_MAJOR_ROAD_SUBURBAN);
    public final static RoadType MAJOR_ROAD_RURAL = new RoadType(KEY_MAJOR_ROAD_RURAL);

    public final static RoadType NORMAL_ROAD_DENSE_URBAN = new RoadType(KEY_NORMAL_ROAD_DENSE_URBAN);
    public final static RoadType NORMAL_ROAD_URBAN = new RoadType(KEY_NORMAL_ROAD_URBAN);
    public final static RoadType NORMAL_ROAD_SUBURBAN = new RoadType(KEY_NORMAL_ROAD_SUBURBAN);
    public final static RoadType NORMAL_ROAD_RURAL = new RoadType(KEY_NORMAL_ROAD_RURAL);

    public final static RoadType MAJOR_LOCAL_ROAD_DENSE_URBAN =
            new RoadType(KEY_MAJOR_LOCAL_ROAD_DENSE_URBAN);
    public final static RoadType MAJOR_LOCAL_ROAD_URBAN = new
            RoadType(KEY_MAJOR_LOCAL_ROAD_URBAN);
    public final static RoadType MAJOR_LOCAL_ROAD_SUBURBAN =
            new RoadType(KEY_MAJOR_LOCAL_ROAD_SUBURBAN);
    public final static RoadType MAJOR_LOCAL_ROAD_RURAL = new
            RoadType(KEY_MAJOR_LOCAL_ROAD_RURAL);

    public final static RoadType LOCAL_ROAD_DENSE_URBAN = new
            RoadType(KEY_LOCAL_ROAD_DENSE_URBAN);
    public final static RoadType LOCAL_ROAD_URBAN = new RoadType(KEY_LOCAL_ROAD_URBAN);
    public final static RoadType LOCAL_ROAD_SUBURBAN = new
            RoadType(KEY_LOCAL_ROAD_SUBURBAN);
    public final static RoadType LOCAL_ROAD_RURAL = new RoadType(KEY_LOCAL_ROAD_RURAL);

    public final static RoadType MINOR_LOCAL_ROAD_DENSE_URBAN =
            new RoadType(KEY_MINOR_LOCAL_ROAD_DENSE_URBAN);
    public final static RoadType MINOR_LOCAL_ROAD_URBAN = new
            RoadType(KEY_MINOR_LOCAL_ROAD_URBAN);
    public final static RoadType MINOR_LOCAL_ROAD_SUBURBAN =
            new RoadType(KEY_MINOR_LOCAL_ROAD_SUBURBAN);
    public final static RoadType MINOR_LOCAL_ROAD_RURAL = new
            RoadType(KEY_MINOR_LOCAL_ROAD_RURAL);

    public final static RoadType RAMP_DENSE_URBAN = new RoadType(KEY_RAMP_DENSE_URBAN);
    public final static RoadType RAMP_URBAN = new RoadType(KEY_RAMP_URBAN);
    public final static RoadType RAMP_SUBURBAN = new RoadType(KEY_RAMP_SUBURBAN);
    public final static RoadType RAMP_RURAL = new RoadType(KEY_RAMP_RURAL);
    public final static RoadType RAMP_LIMITED_ACCESS =
            new RoadType(KEY_RAMP_LIMITED_ACCESS);
    public final static RoadType RAMP_PRIMARY_HIGHWAY =
            new RoadType(KEY_RAMP_PRIMARY_HIGHWAY);
    public final static RoadType RAMP_SECONDARY_HIGHWAY =
            new RoadType(KEY_RAMP_SECONDARY_HIGHWAY);
    public final static RoadType RAMP_MAJOR_ROAD = new RoadType(KEY_RAMP_MAJOR_ROAD);

    public final static RoadType FOOTPATH = new RoadType(KEY_FOOTPATH);
    public final static RoadType FERRY = new RoadType(KEY_FERRY);

    public final static RoadType BACK_ROAD = new RoadType(KEY_BACK_ROAD);
    public final static RoadType ACCESS_WAY = new RoadType(KEY_ACCESS_WAY);
    public final static RoadType CONNECTOR = new RoadType(KEY_CONNECTOR);

    /**
     * Private, so outside code gets instances only through the constants, getRoadType and
     * getRoadTypeList.
     */
    private RoadType(byte key)
    {
        // The key is used directly as an array index: a key outside 0 to 51, including any
        // negative byte, would throw ArrayIndexOutOfBoundsException, and a key at an empty slot
        // would give an empty name.
        m_name = m_names[key];
        m_key = key;
    }

    /**
     * Gets a road type object by key.
     *
     * @param key Key value representing road type.
     * @return Road type object for key.
     * @throws IllegalArgumentException if no road type for key
     */
    public static RoadType getRoadType(byte key) throws IllegalArgumentException
    {
        // Returns the shared constant rather than a new object, so for a valid key the result is
        // the same object as the matching constant; for example getRoadType((byte) 0x07) returns
        // FERRY.
        switch (key)
        {
            case KEY_LIMITED_ACCESS_DENSE_URBAN:
                return LIMITED_ACCESS_DENSE_URBAN;
            case KEY_LIMITED_ACCESS_URBAN:
                return LIMITED_ACCESS_URBAN;
            case KEY_LIMITED_ACCESS_SUBURBAN:
                return LIMITED_ACCESS_SUBURBAN;
            case KEY_LIMITED_ACCESS_RURAL:
                return LIMITED_ACCESS_RURAL;
            case KEY_PRIMARY_HIGHWAY_DENSE_URBAN:
                return PRIMARY_HIGHWAY_DENSE_URBAN;
            case KEY_PRIMARY_HIGHWAY_URBAN:
                return PRIMARY_HIGHWAY_URBAN;
            case KEY_PRIMARY_HIGHWAY_SUBURBAN:
                return PRIMARY_HIGHWAY_SUBURBAN;
            case KEY_PRIMARY_HIGHWAY_RURAL:
                return PRIMARY_HIGHWAY_RURAL;
            case KEY_SECONDARY_HIGHWAY_DENSE_URBAN:
                return SECONDARY_HIGHWAY_DENSE_URBAN;
            case KEY_SECONDARY_HIGHWAY_URBAN:
                return SECONDARY_HIGHWAY_URBAN;
            case KEY_SECONDARY_HIGHWAY_SUBURBAN:
                return SECONDARY_HIGHWAY_SUBURBAN;
            case KEY_SECONDARY_HIGHWAY_RURAL:
                return SECONDARY_HIGHWAY_RURAL;
            case KEY_MAJOR_ROAD_DENSE_URBAN:
                return MAJOR_ROAD_DENSE_URBAN;
            case KEY_MAJOR_ROAD_URBAN:
                return MAJOR_ROAD_URBAN;
            case KEY_MAJOR_ROAD_SUBURBAN:
                return MAJOR_ROAD_SUBURBAN;
            case KEY_MAJOR_ROAD_RURAL:
                return MAJOR_ROAD_RURAL;
            case KEY_NORMAL_ROAD_DENSE_URBAN:
                return NORMAL_ROAD_DENSE_URBAN;
            case KEY_NORMAL_ROAD_URBAN:
                return NORMAL_ROAD_URBAN;
            case KEY_NORMAL_ROAD_SUBURBAN:
                return NORMAL_ROAD_SUBURBAN;
            case KEY_NORMAL_ROAD_RURAL:
                return NORMAL_ROAD_RURAL;
            case KEY_MAJOR_LOCAL_ROAD_DENSE_URBAN:
                return MAJOR_LOCAL_ROAD_DENSE_URBAN;
            case KEY_MAJOR_LOCAL_ROAD_URBAN:
                return MAJOR_LOCAL_ROAD_URBAN;
            case KEY_MAJOR_LOCAL_ROAD_SUBURBAN:
                return MAJOR_LOCAL_ROAD_SUBURBAN;
            case KEY_MAJOR_LOCAL_ROAD_RURAL:
                return MAJOR_LOCAL_ROAD_RURAL;
            case KEY_LOCAL_ROAD_DENSE_URBAN:
                return LOCAL_ROAD_DENSE_URBAN;
            case KEY_LOCAL_ROAD_URBAN:
                return LOCAL_ROAD_URBAN;
            case KEY_LOCAL_ROAD_SUBURBAN:
                return LOCAL_ROAD_SUBURBAN;
            case KEY_LOCAL_ROAD_RURAL:
                return LOCAL_ROAD_RURAL;
            case KEY_MINOR_LOCAL_ROAD_DENSE_URBAN:
                return MINOR_LOCAL_ROAD_DENSE_URBAN;
            case KEY_MINOR_LOCAL_ROAD_URBAN:
                return MINOR_LOCAL_ROAD_URBAN;
            case KEY_MINOR_LOCAL_ROAD_SUBURBAN:
                return MINOR_LOCAL_ROAD_SUBURBAN;
            case KEY_MINOR_LOCAL_ROAD_RURAL:
                return MINOR_LOCAL_ROAD_RURAL;
            case KEY_RAMP_DENSE_URBAN:
                return RAMP_DENSE_URBAN;
            case KEY_RAMP_URBAN:
                return RAMP_URBAN;
            case KEY_RAMP_SUBURBAN:
                return RAMP_SUBURBAN;
            case KEY_RAMP_RURAL:
                return RAMP_RURAL;
            case KEY_RAMP_LIMITED_ACCESS:
                return RAMP_LIMITED_ACCESS;
            case KEY_RAMP_PRIMARY_HIGHWAY:
                return RAMP_PRIMARY_HIGHWAY;
            case KEY_RAMP_SECONDARY_HIGHWAY:
                return RAMP_SECONDARY_HIGHWAY;
            case KEY_RAMP_MAJOR_ROAD:
                return RAMP_MAJOR_ROAD;
            case KEY_FOOTPATH:
                return FOOTPATH;
            case KEY_FERRY:
                return FERRY;
            case KEY_BACK_ROAD:
                return BACK_ROAD;
            case KEY_ACCESS_WAY:
                return ACCESS_WAY;
            case KEY_CONNECTOR:
                return CONNECTOR;
        }

        // Reached for any key without a case, such as 0, 13 or any negative byte; the exception
        // carries no message.
        throw new IllegalArgumentException();
    }

    /**
     * Compares the name with m_names ignoring case and, on a hit, returns the shared constant
     * through getRoadType(byte); for example "Ferry" matches index 7 and yields FERRY. It matches
     * the spaced display names, not the ambient-speed map keys.
     */
    public static RoadType getRoadType(String name)throws IllegalArgumentException{
        // Starts at 1 to pass over slot 0 and stops below ROAD_TYPE_NUMBER, which keeps i inside
        // the array; the first matching index wins.
        for(byte i=1; i<ROAD_TYPE_NUMBER;i++){
            // A null name never matches, since String.equalsIgnoreCase returns false for null, so
            // null falls through to the exception below.
            if(m_names[i].equalsIgnoreCase(name)){                
                return getRoadType(i);                
            }            
        }

        // Thrown when no display name matches.
        throw new IllegalArgumentException();
    }

    /**
     * Returns the display name, such as "ramp urban" for key 0x0C.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Returns the byte key, which getRoadType(byte) maps back to the shared constant.
     */
    public byte getKey()
    {
        return m_key;
    }

    /**
     * Gets a value indicating if the road type is a ramp.
     *
     * @return True if the road type is a ramp.
     */
    public boolean isRoadTypeRamp()
    {
        // True for the eight ramp keys, both the four that follow the 7-step pattern and the four
        // at 0x2D to 0x30; every other key falls to default.
        switch (m_key)
        {
            case KEY_RAMP_DENSE_URBAN:
                return true;
            case KEY_RAMP_URBAN:
                return true;
            case KEY_RAMP_SUBURBAN:
                return true;
            case KEY_RAMP_RURAL:
                return true;
            case KEY_RAMP_LIMITED_ACCESS:
                return true;
            case KEY_RAMP_PRIMARY_HIGHWAY:
                return true;
            case KEY_RAMP_SECONDARY_HIGHWAY:
                return true;
            case KEY_RAMP_MAJOR_ROAD:
                return true;
            default:
                return false;
        }
    }

    /**
     * Gets a value indicating if the road type is a primary highway.
     *
     * @return True if the type is a primary highway.
     */
    public boolean isRoadTypePrimaryHighway()
    {
        // Only the four primary-highway keys return true; RAMP_PRIMARY_HIGHWAY has its own key,
        // 0x2F, and so returns false here.
        switch (m_key)
        {
            case KEY_PRIMARY_HIGHWAY_DENSE_URBAN:
                return true;
            case KEY_PRIMARY_HIGHWAY_URBAN:
                return true;
            case KEY_PRIMARY_HIGHWAY_SUBURBAN:
                return true;
            case KEY_PRIMARY_HIGHWAY_RURAL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Gets a list of road types.
     *
     * @return The list of road types.
     */
    public static List<RoadType> getRoadTypeList()
    {
        // Builds a new list on each call, so callers can change it without affecting the class.
        List<RoadType> result = new ArrayList<RoadType>();

        // Walks every index of m_names in ascending order, so the list comes out sorted by key,
        // from primary highway dense urban at 1 to connector at 51.
        for (int n = 0; n < m_names.length; n++)
        {
            // Skipping the empty entries leaves 45 road types.
            if (m_names[n].length() != 0)
            {
                // Creates new instances instead of reusing the constants, so list items are equal
                // to the constants under equals but are not the same objects; compare them with
                // equals, not ==. The cast keeps n unchanged because n is at most 51.
                result.add(new RoadType((byte) n));
            }
        }

        return result;
    }

    /**
     * Returns the display name, so string concatenation and logging show the same text as getName.
     */
    public String toString()
    {
        return m_name;
    }

    /**
     * Two road types are equal when their keys match, so instances from getRoadTypeList or from
     * deserialisation compare equal to the shared constants.
     */
    public boolean equals(Object o)
    {
        // Also covers null, since instanceof is false for null.
        if (!(o instanceof RoadType))
        {
            return false;
        }

        RoadType rt = (RoadType) o;

        // The name is not compared, since the constructor derives it from the key.
        if (this.m_key != rt.m_key)
        {
            return false;
        }

        return true;
    }

    public int hashCode()
    {
        int result = 17;

        // Uses only the key, which keeps it consistent with equals: the result is 17 * 37 + key,
        // so FERRY with key 7 hashes to 636 and CONNECTOR with key 51 to 680.
        result = 37 * result + m_key;

        return result;
    }

    /**
     * Returns the shared static map itself, not a copy, so any change a caller makes is seen by
     * every later caller of this method.
     */
    public static Map<String, Byte> getAmbientSpeedTypeMap(){
        return AMBIENT_SPEED_TYPE_MAP;
    }
}
