package gg.normetro.client.plugins.fw;

public abstract class Task {
    private int sleepTicks;

    /** Runs the task once a game tick; true when it acted. */
    public abstract boolean run();

    /** The plug-in runs no task for that many game ticks. */
    protected void sleep(int ticks) {
        sleepTicks = ticks;
    }

    /** The ticks asked for since the last call, which clears them. */
    public int takeSleepTicks() {
        int ticks = sleepTicks;
        sleepTicks = 0;
        return ticks;
    }
}
