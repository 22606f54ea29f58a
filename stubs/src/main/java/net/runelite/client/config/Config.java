// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.client.config;

/** Stand-in for the client's mark of a plug-in's config interface. */
public interface Config {
}
