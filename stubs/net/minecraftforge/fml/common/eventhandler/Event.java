// Stand-in for Forge 1.12.2 Event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
