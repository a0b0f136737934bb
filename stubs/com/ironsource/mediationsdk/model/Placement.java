// Stand-in for ironSource (com.ironsource.mediationsdk.model): a rewarded video placement.
package com.ironsource.mediationsdk.model;

public class Placement {
}
