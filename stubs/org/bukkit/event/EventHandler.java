package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Bukkit's mark of a listener method; no stand-in event can be cancelled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {

    boolean ignoreCancelled() default false;
}
