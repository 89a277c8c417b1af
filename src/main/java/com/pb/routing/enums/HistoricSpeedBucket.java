package com.pb.routing.enums;

/**
 * The historic traffic time bucket whose speeds a route uses; NONE uses no historic speeds.
 */
public enum HistoricSpeedBucket
{
    NONE, AM_PEAK, PM_PEAK, OFF_PEAK, NIGHT_TIME;

    /**
     * Matches the constant name ignoring case, e.g. "am_peak"; any other text, empty included, throws
     * IllegalArgumentException.
     */
    public static HistoricSpeedBucket toHistoricTrafficTimeBucket(final String bucketVal)
    {
        for (final HistoricSpeedBucket bucket : HistoricSpeedBucket.values())
        {
            if (bucket.name().equalsIgnoreCase(bucketVal))
            {
                return bucket;
            }
        }
        throw new IllegalArgumentException(bucketVal + " is not a valid Historic Speed Bucket.");
    }
}
