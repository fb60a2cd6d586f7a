/*
 * Keeps tasks in the order they are added and, on each run, tries them in turn until one reports
 * that it did something; that task is the current task until the next run. TaskDesc supplies each
 * task's name and whether it is registered on the EventBus.
 */
package gg.normetro.client.plugins.fw;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import net.runelite.client.eventbus.EventBus;

/**
 * Runs its tasks in order each game tick; the first that does something is the current task.
 */
public class TaskManager
{
	private final EventBus eventBus;
	private final List<Task> tasks = new ArrayList<>();
	private Task currentTask;

	@Inject
	public TaskManager(EventBus eventBus)
	{
		this.eventBus = eventBus;
	}

	public void add(Task... tasks)
	{
		for (Task task : tasks)
		{
			// Registration happens as the task is added, so a registered task receives events even
			// on ticks where an earlier task acts first.
			if (describe(task).register())
			{
				eventBus.register(task);
			}
			this.tasks.add(task);
		}
	}

	public void run()
	{
		// Reset first so that a run where no task acts leaves getCurrentTask returning null.
		currentTask = null;
		for (Task task : tasks)
		{
			if (task.run())
			{
				currentTask = task;
				return;
			}
		}
	}

	/**
	 * Gets the name of the task that did something on the last run
	 *
	 * @return the name, or null when no task did anything
	 */
	public String getCurrentTask()
	{
		return currentTask == null ? null : describe(currentTask).name();
	}

	public void clear()
	{
		tasks.forEach(eventBus::unregister);
		tasks.clear();
		currentTask = null;
	}

	private static TaskDesc describe(Task task)
	{
		return task.getClass().getAnnotation(TaskDesc.class);
	}
}
