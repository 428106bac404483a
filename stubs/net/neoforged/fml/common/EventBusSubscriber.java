// Stand-in for NeoForge.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.*;

/**
 * modid and value lack NeoForge's defaults.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    String modid();
    Dist[] value();
    Bus bus() default Bus.GAME;
    enum Bus { GAME, MOD }
}
