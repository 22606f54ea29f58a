// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.client;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.Client;

/** Stand-in for the scripting API's access to the client: the one that the loader sets. */
public class Static {
    @Getter
    @Setter
    private static Client client = new Client();
}
