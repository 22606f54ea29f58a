// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api.events;

import lombok.Value;
import net.runelite.api.ChatMessageType;

/** Stand-in for the client's ChatMessage event. */
@Value
public class ChatMessage {
    ChatMessageType type;
    String message;
}
