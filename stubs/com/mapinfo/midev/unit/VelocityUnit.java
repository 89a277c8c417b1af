// Stand-in for the com.mapinfo.midev unit library, which can't be had: only what the routing code calls.
package com.mapinfo.midev.unit;

public enum VelocityUnit
{
    KPH, MPH, MTPS, MTPM
}
