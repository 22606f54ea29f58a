package net.runelite.api.events;

import lombok.Value;
import net.runelite.api.Actor;

/** Stand-in for the client's AnimationChanged event. */
@Value
public class AnimationChanged {
    Actor actor;
}
