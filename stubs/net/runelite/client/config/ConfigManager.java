// Stand-in for the game client's API: settings as "group.key" properties, read through a settings interface.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Properties;

public class ConfigManager
{
	private final Properties settings;

	public ConfigManager(Properties settings)
	{
		this.settings = settings;
	}

	/**
	 * Each method returns the setting "group.keyName" converted to its return type, else the interface's default.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T extends Config> T getConfig(Class<T> type)
	{
		String group = type.getAnnotation(ConfigGroup.class).value();
		InvocationHandler handler = (proxy, method, args) ->
		{
			ConfigItem item = method.getAnnotation(ConfigItem.class);
			String value = item == null ? null : settings.getProperty(group + "." + item.keyName());
			if (value == null)
			{
				return InvocationHandler.invokeDefault(proxy, method, args);
			}
			// Converts only int, boolean and enum settings and passes anything else on as the raw
			// string; RuneLite's ConfigManager also converts types such as Color.
			Class<?> returnType = method.getReturnType();
			if (returnType == int.class)
			{
				return Integer.parseInt(value);
			}
			if (returnType == boolean.class)
			{
				return Boolean.parseBoolean(value);
			}
			if (returnType.isEnum())
			{
				return Enum.valueOf((Class<Enum>) returnType, value);
			}
			return value;
		};
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
	}
}
