// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api;

/** Stand-in for the client's chat message types. */
public enum ChatMessageType {
    GAMEMESSAGE
}
