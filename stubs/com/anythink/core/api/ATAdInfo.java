/*
 * Stand-in for the Taku ads SDK (no registry serves it): facts of the ad shown; none are read.
 */
package com.anythink.core.api;

public class ATAdInfo {}
