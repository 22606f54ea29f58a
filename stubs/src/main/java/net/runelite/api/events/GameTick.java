// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api.events;

/** Stand-in for the client's GameTick event, posted once a game tick. */
public class GameTick {
}
