/*
 * Enumerates vehicle classes and maps a text value to one of them by case-insensitive name match.
 */
package com.pb.routing.enums;

public enum VehicleType
{
    ALL, STRAIGHT, SEMI_TRAILOR, STANDARD_DOUBLE, INTERMEDIATE_DOUBLE, LONG_DOUBLE, TRIPLE, OTHER_LONG_COMBINATION_VEHICLE;

    public static VehicleType getValue(final String vehicleVal)
    {
        for (final VehicleType vehicleType : VehicleType.values())
        {
            if (vehicleType.toString().equalsIgnoreCase(vehicleVal))
            {
                return vehicleType;
            }
        }
        // Reached when no constant matches, including a null input, since equalsIgnoreCase(null)
        // is false.
        throw new IllegalArgumentException(vehicleVal + " is not a valid Vehicle Type.");
    }
}
