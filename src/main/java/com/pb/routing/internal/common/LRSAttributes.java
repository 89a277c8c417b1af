/*
 * Holds the dimension, weight and restriction limits for one vehicle type and folds several such
 * limits into the most restrictive set. The merge methods keep the smaller length, width, height
 * or weight, comparing after converting into the held unit, and keep the restriction setting with
 * the higher ordinal. isRestrictedByAttributes then checks a vehicle's measurements against
 * whatever limits are held. All limits start null except the setting, which starts at NONE, so the
 * first merge of each dimension simply adopts the incoming value.
 */
package com.pb.routing.internal.common;

import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.pb.routing.common.Weight;
import com.pb.routing.enums.VehicleType;

import java.io.Serializable;

public final class LRSAttributes implements Serializable
{
    /**
     * Enumerated values for longitudinal restriction settings value.
     */
    public enum RestrictionSetting
    {
        /** none. */
        NONE,
        /** preferred. */
        PREFERRED,
        /** immediate access. */
        IMMEDIATE_ACCESS,
        /** soft. */
        SOFT,
        /** prohibited. */
        PROHIBITED
    }
    
    /**
     * Fixed at construction; equals and hashCode both use it, and getClone carries it over.
     */
    private final VehicleType m_vehicleType;
    private Length m_length;
    private Length m_width;
    private Length m_height;
    private Weight m_weight;
    /**
     * Starts at NONE, the lowest ordinal, so any merged non-null setting replaces it or ties with
     * it.
     */
    private RestrictionSetting m_restrictionSetting = RestrictionSetting.NONE;

    public LRSAttributes(final VehicleType vehicleType)
    {
        m_vehicleType = vehicleType;
    }

    public VehicleType getVehicleType()
    {
        return m_vehicleType;
    }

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

    public void setRestrictionSetting(final RestrictionSetting restrictionSetting)
    {
        m_restrictionSetting = restrictionSetting;
    }
    
    /**
     * Converts the incoming weight into the held unit before comparing but stores it in its own
     * unit; a null incoming weight never replaces a held one, and a tie keeps the held value
     * because the test is strict.
     */
    public void mergeWeight(final Weight weight)
    {
        //keep the smaller (more restrictive) weight
        if (m_weight == null ||
            (weight != null && weight.convertTo(m_weight.getUnit()).getValue() < m_weight.getValue()))
        {
            m_weight = weight;
        }
    }
    
    
    /**
     * For example, a held length of 4 in metres and an incoming length converting to 3.66 in
     * metres gives 3.66 < 4, so the incoming object replaces the held one in its original unit.
     */
    public void mergeLength(final Length length)
    {
        if (m_length == null ||
            (length != null && LinearUnit.convert(length.getValue(), length.getUnit(), m_length.getUnit()) < m_length.getValue()))
        {
            m_length = length;
        }
    }
    
    public void mergeWidth(final Length width)
    {
        if (m_width == null ||
            (width != null && LinearUnit.convert(width.getValue(), width.getUnit(), m_width.getUnit()) < m_width.getValue()))
        {
            m_width = width;
        }
    }
    
    public void mergeHeight(final Length height)
    {
        if (m_height == null ||
            (height != null && LinearUnit.convert(height.getValue(), height.getUnit(), m_height.getUnit()) < m_height.getValue()))
        {
            m_height = height;
        }
    }
    
    /**
     * Depends on the declaration order NONE, PREFERRED, IMMEDIATE_ACCESS, SOFT, PROHIBITED: a held
     * SOFT (3) stays against PREFERRED (1) but yields to PROHIBITED (4), so reordering the
     * constants changes which setting wins.
     */
    public void mergeRestrictionSetting(final RestrictionSetting restrictionSetting)
    {
        //save the most restrictive restriction setting
        if (m_restrictionSetting == null)
        {
            // The held setting can be null only after setRestrictionSetting(null); the incoming
            // value is then adopted as is.
            m_restrictionSetting = restrictionSetting;
        }
        else if (restrictionSetting != null && restrictionSetting.ordinal() > m_restrictionSetting.ordinal())
        {
            m_restrictionSetting = restrictionSetting;
        }
    }

    /**
     * Returns true at the first limit the vehicle exceeds; a check is skipped when either the
     * limit or the vehicle's value is null, and a value equal to the limit does not restrict.
     */
    public boolean isRestrictedByAttributes(final VehicleAttributes vehicleAttributes)
    {
        Length attributeLength = vehicleAttributes.getHeight();
        if (attributeLength != null && m_height != null && isGreaterThan(attributeLength, m_height))
        {
            return true;
        }

        attributeLength = vehicleAttributes.getLength();
        if (attributeLength != null && m_length!= null && isGreaterThan(attributeLength, m_length))
        {
            return true;
        }

        attributeLength = vehicleAttributes.getWidth();
        if (attributeLength != null && m_width != null && isGreaterThan(attributeLength, m_width))
        {
            return true;
        }

        final Weight weight = vehicleAttributes.getWeight();
        if (weight != null && m_weight != null && weight.isGreaterThan(m_weight))
        {
            return true;
        }

        return false;
    }
    
    /**
     * Converts the first length into the second's unit so the two values are compared on one
     * scale.
     */
    private static boolean isGreaterThan(final Length thiz, final Length that)
    {
        return thiz.getValue(that.getUnit()) > that.getValue();
    }
    
    public RestrictionSetting getRestrictionSetting()
    {
        return m_restrictionSetting;
    }

    /**
     * Two instances are equal only when all six fields match, with a null field equal only to
     * null.
     */
    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final LRSAttributes that = (LRSAttributes) o;

        if ((m_height != null) ? !m_height.equals(that.m_height) : (that.m_height != null))
        {
            return false;
        }
        if ((m_length != null) ? !m_length.equals(that.m_length) : (that.m_length != null))
        {
            return false;
        }
        if (m_restrictionSetting != that.m_restrictionSetting)
        {
            return false;
        }
        if (m_vehicleType != that.m_vehicleType)
        {
            return false;
        }
        if ((m_weight != null) ? !m_weight.equals(that.m_weight) : (that.m_weight != null))
        {
            return false;
        }
        if ((m_width != null) ? !m_width.equals(that.m_width) : (that.m_width != null))
        {
            return false;
        }

        return true;
    }
    
    /**
     * Combines the same six fields that equals compares, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        int result = m_vehicleType.hashCode();
        result = 31 * result + ((m_length != null) ? m_length.hashCode() : 0);
        result = 31 * result + ((m_width != null) ? m_width.hashCode() : 0);
        result = 31 * result + ((m_height != null) ? m_height.hashCode() : 0);
        result = 31 * result + ((m_weight != null) ? m_weight.hashCode() : 0);
        result = 31 * result + ((m_restrictionSetting != null) ? m_restrictionSetting.hashCode() : 0);

        return result;
    }

    /**
     * The copy shares the same Length and Weight objects; later merges on either instance replace
     * references rather than change those objects, so they don't affect each other.
     */
    public LRSAttributes getClone()
    {
        LRSAttributes lrsAttributes = new LRSAttributes(getVehicleType());
        lrsAttributes.setHeight(getHeight());
        lrsAttributes.setLength(getLength());
        lrsAttributes.setWidth(getWidth());
        lrsAttributes.setWeight(getWeight());
        lrsAttributes.setRestrictionSetting(getRestrictionSetting());

        return lrsAttributes;

    }
}
