package com.pb.routing.internal.response.iso;

import java.io.Serializable;

/**
 * One isochrone result, found in its response by its tag.
 */
public class IsoResult implements Serializable
{
    private final String m_tag;

    public IsoResult(final String tag)
    {
        m_tag = tag;
    }

    public String getTag()
    {
        return m_tag;
    }
}
