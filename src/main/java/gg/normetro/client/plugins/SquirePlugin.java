package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;

/** A plug-in that runs its tasks, highest priority first, on each game tick. */
public abstract class SquirePlugin extends Plugin {
    @Inject
    private Injector injector;
    @Inject
    private EventBus eventBus;
    private final List<Task> taskList = new ArrayList<>();
    private int sleepTicks;

    protected abstract Class<?>[] tasks();

    protected abstract void onStart();

    protected abstract void onStop();

    @Override
    protected void startUp() {
        for (Class<?> type : tasks()) {
            taskList.add((Task) injector.getInstance(type));
        }
        taskList.sort(Comparator.comparingInt((Task task) -> desc(task).priority()).reversed());
        for (Task task : taskList) {
            if (desc(task).register()) {
                eventBus.register(task);
            }
        }
        onStart();
    }

    @Override
    protected void shutDown() {
        for (Task task : taskList) {
            if (desc(task).register()) {
                eventBus.unregister(task);
            }
        }
        taskList.clear();
        onStop();
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        if (sleepTicks > 0) {
            sleepTicks--;
            return;
        }
        for (Task task : taskList) {
            try {
                boolean acted = task.run();
                sleepTicks = Math.max(sleepTicks, task.takeSleepTicks());
                if (acted) {
                    System.out.println(desc(task).name());
                    if (desc(task).blocking()) {
                        return;
                    }
                }
            } catch (Exception e) {
                System.out.println(desc(task).name() + " failed: " + e);
            }
        }
    }

    private static TaskDesc desc(Task task) {
        return task.getClass().getAnnotation(TaskDesc.class);
    }
}
