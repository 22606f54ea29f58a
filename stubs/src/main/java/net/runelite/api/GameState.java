package net.runelite.api;

/** Stand-in for the client's game states. */
public enum GameState {
    LOGIN_SCREEN,
    LOGGED_IN
}
