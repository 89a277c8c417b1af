// Stand-in for the com.mapinfo.midev coordinate-system library, which can't be had. A coordinate-system
// engine is not rebuilt: the routing requests only hold a CoordSys, so this plain class has no members.
package com.mapinfo.midev.coordsys;

import java.io.Serializable;

public class CoordSys implements Serializable
{
}
