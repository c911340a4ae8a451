// Stand-in for the ironSource SDK's Placement: a rewarded placement.
package com.ironsource.mediationsdk.model;

public class Placement {
}
