/*
 * Carries extra metadata for a data set: type, locale, crs, bounding box, historic traffic time
 * buckets, routing id and a cvr flag. Each field is set once in the constructor; the bbox list is
 * stored and returned as the same reference, so a caller changing it changes this record.
 */
package com.pb.routing.internal.common.dbsource;

import java.io.Serializable;
import java.util.List;

public final class DataSetMetaDataExt implements Serializable
{
    private final String m_type;
    private final String m_locale;
    private final String m_crs;
    private final List<Double> m_bbox;
    private final HistoricTrafficTimeBuckets m_timeBuckets;
    private final String m_routingId;
    private final boolean m_cvr;

    public DataSetMetaDataExt(final String type,
                              final String locale,
                              final String crs,
                              final List<Double> bbox,
                              final HistoricTrafficTimeBuckets timeBuckets,
                              final String routingId,
                              final boolean cvr)
    {
        m_type = type;
        m_locale = locale;
        m_crs = crs;
        m_bbox = bbox;
        m_timeBuckets = timeBuckets;
        m_routingId = routingId;
        m_cvr = cvr;
    }
    
    public String getType()
    {
        return m_type;
    }
    
    public String getLocale()
    {
        return m_locale;
    }
    
    public List<Double> getBbox()
    {
        return m_bbox;
    }
    
    public String getCrs()
    {
        return m_crs;
    }

    public HistoricTrafficTimeBuckets getHistoricTrafficTimeBuckets()
    {
        return m_timeBuckets;
    }

    /**
     * DataSetMetaData.equals checks this value first and falls back to the data set id when it is
     * blank.
     */
    public String getRoutingId()
    {
        return m_routingId;
    }

    public boolean getCvr() {
        return m_cvr;
    }
}
