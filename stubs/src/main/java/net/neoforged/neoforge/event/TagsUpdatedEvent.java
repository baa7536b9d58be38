// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.*;

public class TagsUpdatedEvent extends Event {
}
