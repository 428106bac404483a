// Stand-in for Minecraft: it hands on to slf4j.
package com.mojang.logging;

import org.slf4j.*;

public class LogUtils {
    public static Logger getLogger() { return LoggerFactory.getLogger(LogUtils.class); }
}
