// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api;

/** Stand-in for the client's game states. */
public enum GameState {
    LOGIN_SCREEN,
    LOGGED_IN
}
