/*
 * Describes a data set with identifying strings and an extension record, and defines when two
 * descriptions refer to the same data set. equals first treats the two as equal when both carry
 * the same non-blank routing id, ignoring case. It then falls back to comparing non-blank ids,
 * ignoring case, and otherwise reports them unequal. Because equal instances may match on
 * different fields, hashCode returns a constant.
 */
package com.pb.routing.internal.common.dbsource;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public final class DataSetMetaData implements Serializable
{
    private final String m_id;
    private final String m_name;
    private final String m_description;
    private final String m_vintage;
    private final String m_component;
    private final String m_product;
    private final DataSetMetaDataExt m_ext;
    private final String m_qualifier;
    
    public DataSetMetaData(final String id,
                           final String countryName,
                           final String description,
                           final String vintage,
                           final String component,
                           final String product,
                           final DataSetMetaDataExt ext,
                           final String qualifier)
    {
        m_id = id;
        // The name field is filled from the constructor's countryName parameter.
        m_name = countryName;
        m_description = description;
        m_vintage = vintage;
        m_component = component;
        m_product = product;
        m_ext = ext;
        m_qualifier = qualifier;
    }
    
    public String getId()
    {
        return m_id;
    }
    
    public String getName()
    {
        return m_name;
    }
    
    public String getDescription()
    {
        return m_description;
    }
    
    public String getVintage()
    {
        return m_vintage;
    }
    
    public String getComponent()
    {
        return m_component;
    }
    
    public DataSetMetaDataExt getExt()
    {
        return m_ext;
    }
    
    public String getProduct()
    {
        return m_product;
    }

    public String getQualifier()
    {
        return m_qualifier;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        
        final DataSetMetaData that = (DataSetMetaData) obj;

        // Both extension records are dereferenced without a null check, so each compared object
        // must carry one.
        final DataSetMetaDataExt thatExt = that.getExt();
        final DataSetMetaDataExt thisExt = this.getExt();
        
        //use the RoutingID as a first equality test
        final String thatRoutingId = thatExt.getRoutingId();
        final String thisRoutingId = thisExt.getRoutingId();
        // For example, routing ids "ABC" and "abc" make the objects equal even when their ids
        // differ; a blank or differing routing id falls through to the id test.
        if (StringUtils.isNotBlank(thatRoutingId)
                && StringUtils.isNotBlank(thisRoutingId)
                && thatRoutingId.equalsIgnoreCase(thisRoutingId))
        {
            return true;
        }
        
        //otherwise compare the data set ids
        final String thatId = that.getId();
        final String thisId = this.getId();
        // When either id is blank, two distinct objects are reported unequal even if every other
        // field matches.
        if (StringUtils.isNotBlank(thatId) && StringUtils.isNotBlank(thisId))
        {
            return thatId.equalsIgnoreCase(thisId);
        }
        
        //if there not enough metadata fields to compare hence cannot say for sure
        return false;
    }

    /**
     * Constant, because equal objects may share only their routing ID or only their id, so no hash
     * of either field stays consistent with equals.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }
    
    
}
