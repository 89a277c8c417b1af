package com.pb.routing.constants;

import com.pb.routing.common.RoadType;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

/**
 * Maps the road type names and preference names that the UI sends to the bean values.
 */
public final class RoadTypeConstantsMapping
{
    /**
     * UI road type name to RoadType name, e.g. "PrimaryHighwayDenseUrban" to "primary highway dense urban".
     */
    public static final Map<String, String> roadTypeMap = new HashMap<String, String>();

    /**
     * UI travel preference name to its preference value.
     */
    public static final Map<String, Short> roadTypePrefMap = new HashMap<String, Short>();

    static
    {
        for (final RoadType roadType : RoadType.getRoadTypeList())
        {
            roadTypeMap.put(StringUtils.remove(WordUtils.capitalize(roadType.getName()), ' '), roadType.getName());
        }
        roadTypePrefMap.put("Avoid", (short) -1);
        roadTypePrefMap.put("Neutral", (short) 0);
        roadTypePrefMap.put("Prefer", (short) 1);
    }

    private RoadTypeConstantsMapping()
    {
    }
}
