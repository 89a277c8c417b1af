package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.routing.exceptions.RoutingException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>This class handles the un marshalling of the JSON file contents to the corresponding domain classes.</p>
 */
public final class JSONUnmarshaller<T>{

    private static final Log LOGGER = LogFactory.getLog(JSONUnmarshaller.class);

    private Map<Class, Class> m_mixIns;

    /**
     * Constructor with empty mixins.
     */
    public JSONUnmarshaller(){
        this.m_mixIns = new HashMap<>();
    }

    /**
     * Constructor with mixins provided.
     * @param mixIns target classes mapped to their mixin classes
     */
    public JSONUnmarshaller(Map<Class, Class> mixIns){
        // The map is kept by reference, not copied. A null map fails only later, when unmarshall
        // iterates it.
        this.m_mixIns = mixIns;
    }

    /**
     * Unmarshalls the contents of the JSON file into the specified class.
     * @param jsonFile the JSON file to read
     * @param targetType the class to unmarshall into
     * @return the unmarshalled object
     * @throws RoutingException if the file is missing or cannot be parsed
     */
    public T unmarshall(File jsonFile, Class targetType) throws RoutingException{
        if (jsonFile == null) {
            throw new RoutingException(4159, null);
        }

        // Checked up front so that a missing file reports its absolute path instead of a generic
        // I/O message.
        if (!jsonFile.exists()) {
            throw new RoutingException(4162, new Object[]{jsonFile.getAbsolutePath()});
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Parsing JSON File..." + jsonFile.getAbsolutePath());
        }
        try {
            // A new mapper is built for each call, so the mixins apply only to this read and no
            // mapper state is shared.
            ObjectMapper mapper = new ObjectMapper();
            Iterator<Map.Entry<Class, Class>> iter = m_mixIns.entrySet().iterator();

            while (iter.hasNext()) {
                Map.Entry<Class, Class> mixIn = iter.next();
                mapper.addMixIn(mixIn.getKey(), mixIn.getValue());
            }
            // The cast to T is unchecked; if T and targetType disagree, the ClassCastException
            // appears at the caller.
            return (T) mapper.readValue(jsonFile, targetType);
        } catch (JsonMappingException | JsonParseException e) {
            // Both exceptions extend IOException, so this catch must stay ahead of the IOException
            // one to report error 4166 with the file name.
            LOGGER.error(e.getMessage(), e);
            throw new RoutingException(4166, new Object[]{jsonFile.getName()});
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            throw new RoutingException(e.getMessage());
        }
    }
}
