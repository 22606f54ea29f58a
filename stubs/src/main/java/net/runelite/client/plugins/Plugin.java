// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

/** Stand-in for the client's plug-in: a Guice module that the client installs, started and stopped by the client. */
public abstract class Plugin implements Module {
    @Override
    public void configure(Binder binder) {
    }

    protected void startUp() throws Exception {
    }

    protected void shutDown() throws Exception {
    }
}
