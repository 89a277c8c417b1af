package com.pb.routing.internal.preferences;

/**
 * Route preferences for a matrix route; it holds nothing beyond the route preferences.
 */
public class MatrixRoutePreferences extends RoutingPreferences {
}
