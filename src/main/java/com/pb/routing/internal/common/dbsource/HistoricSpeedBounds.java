package com.pb.routing.internal.common.dbsource;

import java.io.Serializable;

/**
 * The speed bounds of one historic traffic time bucket. Nothing reads a member of it, so it holds none.
 */
public final class HistoricSpeedBounds implements Serializable
{
}
