// Stand-in for the ironSource mediation SDK (not served here): no network, see README.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
