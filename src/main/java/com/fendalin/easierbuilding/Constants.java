/*
 * Holds the mod's identifier, display name, and a shared logger named after the display name.
 */
package com.fendalin.easierbuilding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "easierbuilding";
    public static final String MOD_NAME = "EasierBuilding";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
