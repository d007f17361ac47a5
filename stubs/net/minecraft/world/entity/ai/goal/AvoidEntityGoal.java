// Stand-in for Minecraft's AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;

public class AvoidEntityGoal extends Goal {}
