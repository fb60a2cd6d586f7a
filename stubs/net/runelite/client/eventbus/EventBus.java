// Stand-in for the game client's API: calls the @Subscribe methods whose parameter type matches the event,
// in the order their objects were registered.
package net.runelite.client.eventbus;

import com.google.inject.Singleton;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Singleton
public class EventBus
{
	private final List<Object> subscribers = new ArrayList<>();

	public void register(Object subscriber)
	{
		subscribers.add(subscriber);
	}

	public void unregister(Object subscriber)
	{
		subscribers.remove(subscriber);
	}

	public void post(Object event)
	{
		for (Object subscriber : new ArrayList<>(subscribers))
		{
			for (Class<?> type = subscriber.getClass(); type != null; type = type.getSuperclass())
			{
				for (Method method : type.getDeclaredMethods())
				{
					if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0].isInstance(event))
					{
						method.setAccessible(true);
						try
						{
							method.invoke(subscriber, event);
						}
						catch (IllegalAccessException | InvocationTargetException e)
						{
							// A failing subscriber ends the post here; RuneLite's EventBus logs
							// the exception and goes on to the other subscribers.
							throw new IllegalStateException("Subscriber failed on " + event, e);
						}
					}
				}
			}
		}
	}
}
