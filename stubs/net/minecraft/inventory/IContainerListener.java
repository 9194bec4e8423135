// Stand-in for Minecraft 1.12.2 IContainerListener: who is told of a container's changes.
package net.minecraft.inventory;

public interface IContainerListener {
}
