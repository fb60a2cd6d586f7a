/*
 * Read at run time by TaskManager for a task's name and whether to register it on the EventBus;
 * every Task class handed to TaskManager.add needs it, since describe returns null without it.
 */
package gg.normetro.client.plugins.fw;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a {@link Task}: its name, and whether it is registered on the EventBus when added.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TaskDesc
{
	String name();

	boolean register() default false;
}
