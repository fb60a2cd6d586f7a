package gg.normetro.client.plugins.fw;

/**
 * A unit of work that the {@link TaskManager} runs each game tick.
 */
public abstract class Task
{
	/**
	 * Runs the task once
	 *
	 * @return if the task did something, which makes it the current task
	 */
	public abstract boolean run();
}
