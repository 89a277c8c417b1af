/*
 * Holds the vehicle a route is for. Its type is fixed at construction; the length, width, height
 * and weight, and a flag for loosening barrier restrictions, are each set separately afterwards.
 * The sizes and weight stay null and the flag false until their setter runs. Each getter returns
 * the object its setter was given.
 */
package com.pb.routing.internal.common;

import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Weight;
import com.pb.routing.enums.VehicleType;

import java.io.Serializable;

/**
 * The type, size and weight of the vehicle a route is for; a size left null is not restricted.
 */
public final class VehicleAttributes implements Serializable
{
    private final VehicleType m_vehicleType;
    /**
     * False until set; the shown code only stores and returns it.
     */
    private boolean m_looseningBarrierRestrictions;
    private Length m_length;
    private Length m_width;
    private Length m_height;
    /**
     * Kept in whatever unit it was given; Weight.convertTo and isGreaterThan compare it with a
     * weight in another unit.
     */
    private Weight m_weight;

    public VehicleAttributes(final VehicleType vehicleType)
    {
        m_vehicleType = vehicleType;
    }

    public VehicleType getVehicleType()
    {
        return m_vehicleType;
    }

    public boolean isLooseningBarrierRestrictions()
    {
        return m_looseningBarrierRestrictions;
    }

    public void setLooseningBarrierRestrictions(final boolean looseningBarrierRestrictions)
    {
        m_looseningBarrierRestrictions = looseningBarrierRestrictions;
    }

    /**
     * @return the vehicle length.
     */
    public Length getLength()
    {
        return m_length;
    }

    public void setLength(final Length length)
    {
        m_length = length;
    }

    public Length getWidth()
    {
        return m_width;
    }

    public void setWidth(final Length width)
    {
        m_width = width;
    }

    public Length getHeight()
    {
        return m_height;
    }

    public void setHeight(final Length height)
    {
        m_height = height;
    }

    public Weight getWeight()
    {
        return m_weight;
    }

    public void setWeight(final Weight weight)
    {
        m_weight = weight;
    }
}
